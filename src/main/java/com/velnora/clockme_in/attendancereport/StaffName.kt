/*
 * Pairs a staff name with a subType string as a Parcelable value; both strings may be null and are
 * written and read in the order staffName, then subType.
 */
package com.velnora.clockme_in.attendancereport

import android.os.Parcel
import android.os.Parcelable

data class StaffName(
    val staffName: String?,
    val subType: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(staffName)
        parcel.writeString(subType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StaffName> {
            override fun createFromParcel(parcel: Parcel): StaffName {
                // The read order must match writeToParcel, because swapping two String reads would
                // compile but exchange the values.
                return StaffName(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<StaffName?> {
                return arrayOfNulls(size)
            }
        }
    }
}
