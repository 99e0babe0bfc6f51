/*
 * Parcels a five-string record whose order is caller, receiver, date, in_time, is_accepted in both
 * writeToParcel and createFromParcel. Only the strings are written, with no type tag or version,
 * so the reader depends entirely on that positional order.
 */
package com.velnora.clockme_in.notification

import android.os.Parcel
import android.os.Parcelable

data class NotificationUser(
        val caller:String? ,
        val receiver:String? ,
        val date:String? ,
        val in_time:String? ,
        val is_accepted:String? ): Parcelable {
        /**
         * Returns 0 because none of the five fields is a file descriptor.
         */
        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(caller)
                out.writeString(receiver)
                out.writeString(date)
                out.writeString(in_time)
                out.writeString(is_accepted)
        }

        class NotificationUserCreator : Parcelable.Creator<NotificationUser> {
                /**
                 * A null written for any field comes back as null, so a missing is_accepted stays
                 * null rather than becoming an empty string.
                 */
                override fun createFromParcel(parcel: Parcel): NotificationUser {
                        return NotificationUser(
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString()
                        )
                }

                override fun newArray(size: Int): Array<NotificationUser?> {
                        return arrayOfNulls(size)
                }
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<NotificationUser> = NotificationUserCreator()
        }
}
