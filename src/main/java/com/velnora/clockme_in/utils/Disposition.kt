/*
 * Parcelable pair of a disposition's id and its text, both nullable strings.
 */
package com.velnora.clockme_in.utils

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Disposition(val id_dispositions: String?, val dispositions: String?): Parcelable
