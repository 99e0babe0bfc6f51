/*
 * Lets a two-string record, uuqid and date, pass through a Parcel: writeToParcel emits uuqid then
 * date, and LocateDummyUserCreator reads them back in that same order through the CREATOR field.
 */
package com.velnora.clockme_in.notification

import android.os.Parcel
import android.os.Parcelable

data class LocateDummyUser(
        val uuqid:String? ,
        val date:String?): Parcelable{
        /**
         * Zero means the parcel holds no file descriptors, which is true here because only strings
         * are written.
         */
        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(uuqid)
                out.writeString(date)
        }

        class LocateDummyUserCreator : Parcelable.Creator<LocateDummyUser> {
                override fun createFromParcel(parcel: Parcel): LocateDummyUser {
                        return LocateDummyUser(
                                parcel.readString(),
                                parcel.readString()
                        )
                }

                override fun newArray(size: Int): Array<LocateDummyUser?> {
                        return arrayOfNulls(size)
                }
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<LocateDummyUser> = LocateDummyUserCreator()
        }
}
