/*
 * Holds one staff member's hour settings (in and out times, overtime and allowance values, and a
 * note flag) as nullable fields, and lets Android pass them between components as a Parcelable.
 * writeToParcel writes the fields in declaration order. The Parcel constructor, reached through
 * CREATOR.createFromParcel, reads them back in that same order, so any change to one list must be
 * made to the other.
 */
package com.velnora.clockme_in.settings

import android.os.Parcel
import android.os.Parcelable

data class StaffHoursSettings(
    val id_staff_hour:String?,
    val in_time:String?,
    val food_allowance: String?,
    val out_time: String?,
    val overtime: String?,
    val is_overtime: Boolean?,
    val conveyance_allowance: String?,
    val food_allowance_amt: String?,
    val overtime_amt: String?,
    val conveyance_allowance_amt: String?,
    val is_note_mandatory: String?,
) :Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // presence flag first, then the value itself
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id_staff_hour)
        parcel.writeString(in_time)
        parcel.writeString(food_allowance)
        parcel.writeString(out_time)
        parcel.writeString(overtime)
        // true writes 1 then 1, false writes 1 then 0, and null writes only 0. The constructor
        // reads the second int only when the first is non-zero, which keeps the following strings
        // aligned.
        parcel.writeInt(if (is_overtime == null) 0 else 1)
        is_overtime?.let { parcel.writeInt(if (is_overtime) 1 else 0) }
        parcel.writeString(conveyance_allowance)
        parcel.writeString(food_allowance_amt)
        parcel.writeString(overtime_amt)
        parcel.writeString(conveyance_allowance_amt)
        parcel.writeString(is_note_mandatory)
    }

    companion object CREATOR : Parcelable.Creator<StaffHoursSettings> {
        override fun createFromParcel(parcel: Parcel): StaffHoursSettings {
            return StaffHoursSettings(parcel)
        }

        override fun newArray(size: Int): Array<StaffHoursSettings?> {
            return arrayOfNulls(size)
        }
    }


}
