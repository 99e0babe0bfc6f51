/*
 * Packs a five-string record into a Parcel and rebuilds it via CREATOR, with every field nullable
 * to match what readString can return. Reordering or adding a constructor parameter needs the same
 * change in both writeToParcel and createFromParcel, or values shift into the wrong fields.
 */
package com.velnora.clockme_in.notification

import android.os.Parcel
import android.os.Parcelable

data class LocateUser(
        val uuqid:String? ,
        val receiver:String? ,
        val date:String? ,
        val in_time:String? ,
        val is_accepted:String? ): Parcelable {
        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(uuqid)
                out.writeString(receiver)
                out.writeString(date)
                out.writeString(in_time)
                out.writeString(is_accepted)
        }

        class LocateUserCreator : Parcelable.Creator<LocateUser> {
                /**
                 * Reads by position: the third readString, for example, becomes date because
                 * writeToParcel wrote date third.
                 */
                override fun createFromParcel(parcel: Parcel): LocateUser {
                        return LocateUser(
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString()
                        )
                }

                override fun newArray(size: Int): Array<LocateUser?> {
                        return arrayOfNulls(size)
                }
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<LocateUser> = LocateUserCreator()
        }
}
