/*
 * Mutable record of one form field's value, comment and attachment lists within a schedule.
 */
package com.velnora.clockme_in.db

/**
 * sync_flag holds the text "false" by default, not a Boolean; local_id alone starts null.
 */
data class FormsData(
    var local_id: Int? = null,
    var id_form_field: String? = "",
    var id_form: String? = "",
    var id_schedule: String? = "",
    var id_field: String? = "",
    var field_value: String? = "",
    var comment: String? = "",
    var attachments: String? = "",
    var deleted_attachments: String? = "",
    var date: String? = "",
    var sync_flag: String? = "false"
)
