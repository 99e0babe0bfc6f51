/*
 * Carries a scheme image string and an optional numeric id through Android Parcels, writing a
 * presence flag before the id so that null survives the round trip.
 */
package com.velnora.clockme_in.salestarget

import android.os.Parcel
import android.os.Parcelable

data class SchemeDetails(
    val scheme_image: String?,
    val id_image: Int?) : Parcelable {

    // A leading flag int marks whether id_image is present
    constructor(parcel: Parcel) : this(
        scheme_image = parcel.readString(),
        id_image = if (parcel.readInt() == 0) null else parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(scheme_image)
        // A null id writes only flag 0, so the reader yields null and reads no second int; any id,
        // including 0, writes flag 1 and then the value.
        if (id_image == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id_image)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SchemeDetails> {
        override fun createFromParcel(parcel: Parcel): SchemeDetails {
            return SchemeDetails(parcel)
        }

        override fun newArray(size: Int): Array<SchemeDetails?> {
            return arrayOfNulls(size)
        }
    }

}
