/*
 * Carries one sales-scheme target row through Android Parcels, with its figures as nullable
 * strings and its ids as ints. writeToParcel emits the fields in a fixed order, and CREATOR
 * rebuilds them through the parcel constructor.
 */
package com.velnora.clockme_in.salestarget

import android.os.Parcel
import android.os.Parcelable

data class SalesTargetList(
    val scheme_name: String?,
    val target: String?,
    val completed: String?,
    val incentive: String?,
    val id_scheme_staff: Int,
    val id_scheme: Int,
    val id_user: Int,
    val uname: String?) : Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them; reordering either side
     * shifts every later value into the wrong field.
     */
    constructor(parcel: Parcel) : this(
        scheme_name = parcel.readString(),
        target = parcel.readString(),
        completed = parcel.readString(),
        incentive = parcel.readString(),
        id_scheme_staff = parcel.readInt(),
        id_scheme = parcel.readInt(),
        id_user = parcel.readInt(),
        uname = parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(scheme_name)
        parcel.writeString(target)
        parcel.writeString(completed)
        parcel.writeString(incentive)
        parcel.writeInt(id_scheme_staff)
        parcel.writeInt(id_scheme)
        parcel.writeInt(id_user)
        parcel.writeString(uname)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SalesTargetList> {
        override fun createFromParcel(parcel: Parcel): SalesTargetList {
            return SalesTargetList(parcel)
        }

        /**
         * Gives an all-null array of the requested size; size 0 gives an empty array.
         */
        override fun newArray(size: Int): Array<SalesTargetList?> {
            return arrayOfNulls(size)
        }
    }

}
