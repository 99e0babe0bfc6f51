/*
 * Packs a file's name and path into a Parcelable value so it can be written to a Parcel and
 * rebuilt later; writeToParcel and CREATOR must handle the two strings in the same order.
 */
package com.velnora.clockme_in.attachment

import android.os.Parcel
import android.os.Parcelable

data class AttachmentName(
    val file_name: String?,
    val file_path: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(file_name)
        parcel.writeString(file_path)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AttachmentName> {
            override fun createFromParcel(parcel: Parcel): AttachmentName {
                // Reads name first and then path, as they were written, so null values come back
                // as null.
                return AttachmentName(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<AttachmentName?> {
                return arrayOfNulls(size)
            }
        }
    }
}
