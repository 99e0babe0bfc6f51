/*
 * Pairs a user name with a mutable, nullable checked state and sends both through Android Parcels,
 * using a presence flag so that null, false and true stay distinct.
 */
package com.velnora.clockme_in.settings

import android.os.Parcel
import android.os.Parcelable

data class ReportObject(
    val uname: String?,
    var isChecked: Boolean?) : Parcelable {

    // A leading flag int marks whether isChecked is present
    constructor(parcel: Parcel) : this(
        uname = parcel.readString(),
        isChecked = if (parcel.readInt() == 0) null else parcel.readInt() != 0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uname)
        val checked = isChecked
        if (checked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // With the flag, false parcels as 1,0, true as 1,1 and null as just 0, which matches
            // what the parcel constructor reads back.
            parcel.writeInt(if (checked) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReportObject> {
        override fun createFromParcel(parcel: Parcel): ReportObject {
            return ReportObject(parcel)
        }

        override fun newArray(size: Int): Array<ReportObject?> {
            return arrayOfNulls(size)
        }
    }
}
