/*
 * Parcelable record of one call note: its id, user id, note text and creation date, each a
 * nullable string.
 */
package com.velnora.clockme_in.utils

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class CallNotes(val id_call_notes: String?, val id_user: String?, val notes: String?,
                     val createddate: String?
): Parcelable
