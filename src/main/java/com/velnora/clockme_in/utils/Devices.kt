/*
 * Parcelable record of a device's id, name and price, each a nullable string written by Parcelize.
 */
package com.velnora.clockme_in.utils

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Devices(val id_device: String?, val pname: String?, val device_price: String?): Parcelable
