/*
 * Holds one attendance record as nullable strings: the date, in and out times, overtime,
 * early-exit, late-entry and overtime flags, and a record id. It is Parcelable: writeToParcel
 * writes all eight fields in declaration order, and CREATOR reads them back by position in that
 * same order.
 */
package com.velnora.clockme_in.attendancelog

import android.os.Parcel
import android.os.Parcelable

data class AttendanceUser(
    val date: String?,
    var in_time: String?,
    var out_time: String?,
    val over_time: String?,
    val is_early_exit: String?,
    val is_late_entry: String?,
    val is_over_time: String?,
    val id_attendance: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(in_time)
        parcel.writeString(out_time)
        parcel.writeString(over_time)
        parcel.writeString(is_early_exit)
        parcel.writeString(is_late_entry)
        parcel.writeString(is_over_time)
        parcel.writeString(id_attendance)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AttendanceUser> {
            override fun createFromParcel(parcel: Parcel): AttendanceUser {
                // Arguments match by position only, and every field is a String, so reordering a
                // write in writeToParcel would still compile but would quietly swap fields here.
                return AttendanceUser(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<AttendanceUser?> {
                return arrayOfNulls(size)
            }
        }
    }
}
