package com.velnora.clockme_in.manageuser

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One row of GetUser, as ManageUsersFragment lists it and AddUserFragment edits it. Every field
 * has a default, so Gson leaves "" where the server sends no value.
 */
@Parcelize
data class ManageUsers(
    val id_user: String = "",
    val uuqid: String = "",
    val uuqid_sec: String = "",
    val uname: String = "",
    val phone: String = "",
    val email: String = "",
    val user_type: String = "",
    val sub_type: String = "",
    val id_user_type: String = "",
    val manager_user: String = "",
    val is_remove: String = "",
    val numerical_code: String = ""
) : Parcelable
