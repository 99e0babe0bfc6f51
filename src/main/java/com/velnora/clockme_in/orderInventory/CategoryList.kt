/*
 * Holds one category row and flattens it into an Android Parcel. Nullable ints go out as a 0/1
 * presence flag, with the value following only when present, and strings are written directly.
 * CategoryListCreator reads the same sequence back in constructor order.
 */
package com.velnora.clockme_in.orderInventory

import android.os.Parcel
import android.os.Parcelable

data class CategoryList(
    val local_id: Int?,
    val id_category: Int?,
    val category: String?,
    val id_user: Int?,
    val is_remove: Int?,
    val createddt: String?,
    val modifieddt: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if(local_id==null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(local_id)
        }

        if(id_category==null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id_category)
        }
        // The string sits between the int pairs, so moving it on only one side shifts every later
        // read.
        dest.writeString(category)

        if(id_user==null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id_user)
        }

        if(is_remove==null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(is_remove)
        }

        dest.writeString(createddt)
        dest.writeString(modifieddt)
    }
    companion object {
        @JvmField
        val CREATOR:  Parcelable.Creator<CategoryList> = CategoryListCreator()
    }
    class CategoryListCreator : Parcelable.Creator<CategoryList> {
        override fun createFromParcel(source: Parcel): CategoryList {
            // Reads follow argument order. For example, a null local_id followed by an id_category
            // of 3 arrives as 0, then 1, 3.
            return CategoryList(
                if(source.readInt()==0) null else source.readInt(),
                if(source.readInt()==0) null else source.readInt(),
                source.readString(),
                if(source.readInt()==0) null else source.readInt(),
                if(source.readInt()==0) null else source.readInt(),
                source.readString(),
                source.readString()
            )
        }
        override fun newArray(size: Int) = arrayOfNulls<CategoryList>(size)
    }
}
