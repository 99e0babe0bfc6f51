package com.velnora.clockme_in.manageuser

/** A user type of GetUserType: key_value is the role (staff, family, admins), type its name. */
data class StaffType(
    val id_user_type: String? = "",
    val key_value: String? = "",
    val type: String? = "",
    val disporder: String? = ""
)
