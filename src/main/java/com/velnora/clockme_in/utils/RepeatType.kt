/*
 * Parcelable wrapper holding one nullable repeat type string.
 */
package com.velnora.clockme_in.utils

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RepeatType(
    val type: String?
): Parcelable
