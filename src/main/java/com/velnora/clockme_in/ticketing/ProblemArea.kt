package com.velnora.clockme_in.ticketing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A problem area a support ticket is filed under (id_issue, id_user, issue_name, createddt). */
@Parcelize
data class ProblemArea(
    val idIssue: String?,
    val idUser: String?,
    val issueName: String?,
    val createdDate: String?
) : Parcelable
