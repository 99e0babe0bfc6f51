/*
 * Holds one audit-form record in mutable nullable fields; the text fields start empty and local_id
 * starts null.
 */
package com.velnora.clockme_in.db

data class AuditForms(
    var local_id: Int? = null,
    var id_audit: String? = "",
    var id_form: String? = "",
    var form_name: String? = "",
    var id_org: String? = "",
    var remove_is: String? = "",
    var component: String? = "",
    var component_count: String? = "",
    var overall_na: String? = ""
)
