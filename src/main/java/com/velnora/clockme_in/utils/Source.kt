/*
 * Parcelable pair of a source id and its name, both nullable.
 */
package com.velnora.clockme_in.utils

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Source(
        val id_source: String?,
    val source: String?
): Parcelable
