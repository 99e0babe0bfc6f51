/*
 * Holds the same attachment columns as FormAttachments, but has no sync_flag field.
 */
package com.velnora.clockme_in.db

data class FormFailedAttachments (
    var local_id: Int? = null,

    var id_field_attachment: String? = "",
    var id_field: String? = "",
    var id_schedule: String? = "",
    var id_form: String? = "",
    var attachments: String? = ""

)
