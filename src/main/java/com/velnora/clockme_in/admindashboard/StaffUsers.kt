/*
 * Holds one staff record as nullable strings and makes it Parcelable by hand, so it can be passed
 * in a Bundle or Intent. writeToParcel and createFromParcel must handle the fields in the same
 * order. Because the constructor call in createFromParcel is positional, adding, removing or
 * reordering a field means changing both in step, or values land in the wrong properties.
 */
package com.velnora.clockme_in.admindashboard

import android.os.Parcel
import android.os.Parcelable

/**
 * The "0" default for manager_user applies only when the class is constructed directly;
 * unparceling passes whatever was written, including null.
 */
data class StaffUsers(
    val amount: String?,
    val attendance: String?,
    val date: String?,
    val id_attendance: String?,
    val id_balance: String?,
    val in_time: String?,
    val message: String?,
    val out_time: String?,
    val response: String?,
    val uuqid: String?,
    val uuqid_sec: String?,
    val uname: String?,
    val type: String?,
    val key_value: String?,
    val numeric_code: String?,
    val phone: String?,
    val id_user_type: String?,
    val latitude: String?,
    val longitude: String?,
    val manager_user: String? = "0",
    val sub_type:String?,
    val count_manager:String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(attendance)
        parcel.writeString(date)
        parcel.writeString(id_attendance)
        parcel.writeString(id_balance)
        parcel.writeString(in_time)
        parcel.writeString(message)
        parcel.writeString(out_time)
        parcel.writeString(response)
        parcel.writeString(uuqid)
        parcel.writeString(uuqid_sec)
        parcel.writeString(uname)
        parcel.writeString(type)
        parcel.writeString(key_value)
        parcel.writeString(numeric_code)
        parcel.writeString(phone)
        parcel.writeString(id_user_type)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(manager_user)
        parcel.writeString(sub_type)
        parcel.writeString(count_manager)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * It is named CREATOR because Android's Parcelable contract looks up a static CREATOR field to
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<StaffUsers> {
        override fun createFromParcel(parcel: Parcel): StaffUsers {
            return StaffUsers(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        /**
         * Returns an array of the requested size filled with nulls, for the platform to populate.
         */
        override fun newArray(size: Int): Array<StaffUsers?> {
            return arrayOfNulls(size)
        }
    }

}
