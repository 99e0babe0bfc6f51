/*
 * Holds a notification type id and its name as a parcelable pair, written and read back in the
 * order id_notify_type then notify_type through NotificationTypeCreator.
 */
package com.velnora.clockme_in.notification

import android.os.Parcel
import android.os.Parcelable

data class NotificationType(
        val id_notify_type:String? ,
        val notify_type:String? ):Parcelable {
        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(id_notify_type)
                out.writeString(notify_type)
        }

        class NotificationTypeCreator : Parcelable.Creator<NotificationType> {
                override fun createFromParcel(parcel: Parcel): NotificationType {
                        return NotificationType(
                                parcel.readString(),
                                parcel.readString()
                        )
                }

                override fun newArray(size: Int): Array<NotificationType?> {
                        return arrayOfNulls(size)
                }
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<NotificationType> = NotificationTypeCreator()
        }
}
