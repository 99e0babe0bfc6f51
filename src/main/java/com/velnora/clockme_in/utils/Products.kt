/*
 * Parcelable pair of a product id and its name, both nullable.
 */
package com.velnora.clockme_in.utils

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Products(
        val id_product: String?,
        val pname: String?
) : Parcelable
