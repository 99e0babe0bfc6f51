/*
 * Carries one secondary-user record as five nullable strings through a Parcel. Fields are written
 * in constructor order and read back in the same order by CREATOR, so any change to the field list
 * must be made in both places.
 */
package com.velnora.clockme_in.expensesreport

import android.os.Parcel
import android.os.Parcelable

/**
 * manager_user falls back to an empty string only when a caller omits it. createFromParcel always
 * passes the value it read, so a null that was written stays null.
 */
data class SecondaryUsers(
        val id_user_sec:String?,
        val uname:String?,
        val sub_type:String?,
        val uuqid_sec:String?,
        val manager_user:String?=""
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel_out: Parcel, flags: Int) {

        parcel_out.writeString(id_user_sec)
        parcel_out.writeString(uname)
        parcel_out.writeString(sub_type)
        parcel_out.writeString(uuqid_sec)
        parcel_out.writeString(manager_user)
    }


    companion object {

        @JvmField
        val CREATOR:Parcelable.Creator<SecondaryUsers> = object:Parcelable.Creator<SecondaryUsers> {
            override fun createFromParcel(parcel_in: Parcel): SecondaryUsers {
                return SecondaryUsers(
                        parcel_in.readString(),
                        parcel_in.readString(),
                        parcel_in.readString(),
                        parcel_in.readString(),
                        parcel_in.readString()
                )
            }

            override fun newArray(size: Int): Array<SecondaryUsers?> = arrayOfNulls(size)

        }
    }

}
