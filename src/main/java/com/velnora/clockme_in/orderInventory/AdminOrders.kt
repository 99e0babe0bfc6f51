/*
 * Holds one order with its customer, user, amount, timestamps and nested order lines, and flattens
 * it into an Android Parcel. Nullable numbers go out as a 0/1 presence flag, with the value
 * following only when present. AdminOrdersCreator reads the same sequence back, so writeToParcel
 * order and constructor argument order must stay aligned.
 */
package com.velnora.clockme_in.orderInventory

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class AdminOrders(
    val id_order_local: Int?,
    val id_order: Int?,
    val id_customer: Int?,
    val id_user: Int?,
    val amount: Double?,
    val customer_name: String?,
    val mail: String?,
    var expanded: Boolean = false,
    val createddt: String?,
    val modifieddt: String?,
    val uname: String?,
    val is_customer: String?,
    val order_list: ArrayList<AdminOrderDetails>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if( id_order_local==null) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            dest.writeInt(id_order_local)
        }
        if(id_order==null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id_order)
        }
        if(id_customer==null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id_customer)
        }
        if(id_user==null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id_user)
        }
        if(amount==null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(amount)
        }
        dest.writeString(customer_name)
        dest.writeString(mail)
        // expanded cannot be null, so it is stored as a plain int, 1 for true and 0 for false,
        // with no presence flag.
        dest.writeInt((if (expanded) 1 else 0));
        dest.writeString(createddt)
        dest.writeString(modifieddt)
        dest.writeString(uname)
        dest.writeString(is_customer)
        if(order_list==null) {
            dest.writeInt(0)
        } else {
            // The list is written as a flag, then a count, then each AdminOrderDetails inline
            // through its own writeToParcel. Reading it back relies on AdminOrderDetails.CREATOR
            // consuming exactly what that method writes.
            dest.writeInt(1)
            dest.writeInt(order_list.size)
            order_list.forEach { it.writeToParcel(dest, flags) }
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdminOrders> = AdminOrdersCreator()
    }
    class AdminOrdersCreator : Parcelable.Creator<AdminOrders> {
        override fun createFromParcel(source: Parcel): AdminOrders {
            // Arguments are evaluated left to right, so each presence flag is read just before its
            // value. For example, a null id_order_local followed by an id_order of 7 arrives as 0,
            // then 1, 7.
            return AdminOrders(
                if(source.readInt()==0) null else source.readInt(),
                if(source.readInt()==0) null else source.readInt(),
                if(source.readInt()==0) null else source.readInt(),
                if(source.readInt()==0) null else source.readInt(),
                if(source.readInt()==0) null else source.readDouble(),
                source.readString(),
                source.readString(),
                source.readInt() != 0,
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if(source.readInt() !=0) source.readInt().let { ArrayList<AdminOrderDetails>(it).apply {
                    generateSequence{AdminOrderDetails.CREATOR.createFromParcel(source)}.take(it).toCollection(this) } } else null
            )
        }
        override fun newArray(size: Int) = arrayOfNulls<AdminOrders>(size)
    }
}
