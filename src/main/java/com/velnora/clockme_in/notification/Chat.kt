/*
 * Carries one notification message between Android components by flattening its six nullable
 * strings into a Parcel and rebuilding them through CREATOR. writeToParcel and
 * ChatCreator.createFromParcel must walk the fields in the same order, because a Parcel stores no
 * field names and values are matched only by position.
 */
package com.velnora.clockme_in.notification

import android.os.Parcel
import android.os.Parcelable

data class Chat(
        val createddate:String? ,
        val message:String? ,
        val id_notify_type:String? ,
        val id_user_to:String? ,
        val id_user_from:String? ,
        val name_user_from:String?) : Parcelable {
        override fun describeContents(): Int {
                return 0
        }

        /**
         * Writes in constructor order and ignores flags since only strings go out; a null field is
         * written as null and comes back as null.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(createddate)
                out.writeString(message)
                out.writeString(id_notify_type)
                out.writeString(id_user_to)
                out.writeString(id_user_from)
                out.writeString(name_user_from)
        }

        class ChatCreator : Parcelable.Creator<Chat> {
                override fun createFromParcel(parcel: Parcel): Chat {
                        return Chat(
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString()
                        )
                }

                override fun newArray(size: Int): Array<Chat?> {
                        return arrayOfNulls(size)
                }
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Chat> = ChatCreator()
        }
}
