/*
 * Room entity storing one expense record per table row, with amounts, dates and times all held as
 * nullable strings.
 */
package com.velnora.clockme_in.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * id_expenses has no default, so every construction must pass it; sync_flag and approved start as
 * the text "false" and "0".
 */
@Entity
data class AddExpenses(
    @PrimaryKey(autoGenerate = true)
    var local_id: Int? = null,
    var uuqid_sec: String? = "",
    var uuqid: String? = "",
    var id_expenses: Int?,
    var description: String? = "",
    var amount: String? = "",
    var is_attachment: String? = "",
    var date_of_expenses: String? = "",
    var sync_flag: String? = "false",
    var file_list: String? = "",
    var time_of_expenses: String? = "",
    var approved: String? = "0"


)
