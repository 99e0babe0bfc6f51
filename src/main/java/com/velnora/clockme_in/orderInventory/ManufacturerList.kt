/*
 * Holds one manufacturer record (ids, name, removal flag and timestamps) and lets Android pass it
 * between components inside a Parcel. writeToParcel lays the fields out in constructor order, and
 * the nested creator reads them back in exactly that order, so any field added or moved must be
 * changed on both sides together. The companion exposes that creator as CREATOR, which the
 * platform uses to rebuild instances.
 */
package com.velnora.clockme_in.orderInventory

import android.os.Parcel
import android.os.Parcelable

data class ManufacturerList (
    val local_id: Int?,
    val id_manufacturer: Int?,
    val manufacturer: String?,
    val id_user: Int?,
    val is_remove: Int?,
    val createddt: String?,
    val modifieddt: String?
) : Parcelable{
    // Hand-written Parcelable implementation; nullable numbers are prefixed with a presence flag
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null value writes only the 0 flag, while local_id = 5 writes 1 then 5, so the reader
        // must take the value only after a nonzero flag.
        if (local_id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(local_id)
        }
        if (id_manufacturer == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id_manufacturer)
        }
        // Strings need no flag because writeString and readString carry null themselves.
        out.writeString(manufacturer)
        if (id_user == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id_user)
        }
        if (is_remove == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(is_remove)
        }
        out.writeString(createddt)
        out.writeString(modifieddt)
    }

    /** A custom Parcelable Creator class for ManufacturerList to handle null values  */
    class ManufacturerParcelCreator : Parcelable.Creator<ManufacturerList> {
        override fun createFromParcel(parcel: Parcel): ManufacturerList {
            // Kotlin evaluates arguments left to right, so each flag read is followed immediately
            // by its value read, matching the write order field for field.
            return ManufacturerList(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ManufacturerList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ManufacturerList> = ManufacturerParcelCreator()
    }
}
