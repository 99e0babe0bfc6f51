/*
 * Holds one notification's message, date, type id and sender and recipient ids and names, and
 * flattens them into an Android Parcel. writeToParcel writes the seven strings in declaration
 * order, and NotificationsCreator reads them back in that same order, so adding or moving a field
 * means changing both sides together.
 */
package com.velnora.clockme_in.notification

import android.os.Parcel
import android.os.Parcelable

data class Notifications(
    val createddate: String?,
    val message: String?,
    val id_notify_type: String?,
    val id_user_to: String?,
    val id_user_from: String?,
    val name_user_from: String?,
    val name_user_to: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(createddate)
        dest.writeString(message)
        dest.writeString(id_notify_type)
        dest.writeString(id_user_to)
        dest.writeString(id_user_from)
        dest.writeString(name_user_from)
        dest.writeString(name_user_to)
    }

    companion object {
        @JvmField
        val CREATOR:  Parcelable.Creator<Notifications> = NotificationsCreator()
    }
    class NotificationsCreator : Parcelable.Creator<Notifications> {
        override fun createFromParcel(source: Parcel) = Notifications(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
        )
        override fun newArray(size: Int) = arrayOfNulls<Notifications>(size)
    }
}
