package com.velnora.clockme_in.utils

import android.os.Parcel
import android.os.Parcelable

data class Status (val id_status:String?, val status: String?):Parcelable {
    //Parcelable writer
    override fun writeToParcel(parcel:Parcel, flag: Int) {
        //write data to parcel
        parcel.writeString(id_status)
        // Read order in createFromParcel must match this write order; swapping the two writes
        // would silently exchange id_status and status on unparceling.
        parcel.writeString(status)
    }
    /**
     * Zero because no file descriptors are written.
     */
    override fun describeContents():Int = 0

    //Parcelable Creator
    class StatusCreator: Parcelable.Creator<Status> {
        override fun createFromParcel(parcel: Parcel): Status = Status(parcel.readString(),
            parcel.readString())
        override fun newArray(size:Int):Array<Status?> = arrayOfNulls(size)
    }

    companion object {
        // static CREATOR field that Android looks up to unparcel instances
        @JvmField
        val CREATOR: Parcelable.Creator<Status> = StatusCreator()
    }
}
