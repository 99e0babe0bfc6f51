/*
 * Moves a caller and date pair across a Parcel; the writer and NotificationDummyUserCreator share
 * one fixed order, caller first, and equality comes from the data class comparing both strings.
 */
package com.velnora.clockme_in.notification

import android.os.Parcel
import android.os.Parcelable

data class NotificationDummyUser(
        val caller:String? ,
        val date:String? ): Parcelable {
        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(caller)
                out.writeString(date)
        }

        class NotificationDummyUserCreator : Parcelable.Creator<NotificationDummyUser> {
                override fun createFromParcel(parcel: Parcel): NotificationDummyUser {
                        return NotificationDummyUser(
                                parcel.readString(),
                                parcel.readString()
                        )
                }

                /**
                 * Gives Android typed storage for a parcelable array; every slot starts as null,
                 * hence the element type NotificationDummyUser?.
                 */
                override fun newArray(size: Int): Array<NotificationDummyUser?> {
                        return arrayOfNulls(size)
                }
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<NotificationDummyUser> = NotificationDummyUserCreator()
        }
}
