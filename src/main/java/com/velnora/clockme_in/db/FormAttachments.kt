/*
 * Links one attachment to a field, schedule and form; sync_flag is a string that defaults to
 * "false", not a Boolean.
 */
package com.velnora.clockme_in.db

data class FormAttachments (
    var local_id: Int? = null,

    var id_field_attachment: String? = "",
    var id_field: String? = "",
    var id_schedule: String? = "",
    var id_form: String? = "",
    var attachments: String? = "",
    var sync_flag: String? = "false"

)
