package com.velnora.clockme_in.orderInventory

import android.os.Parcel
import android.os.Parcelable

/**
 * One line of an admin order (an entry of AdminOrders.order_list): the item, its size, the
 * quantity ordered at its unit price and the offer that applied. Written into the parent's
 * parcel inline, so writeToParcel and the creator must read the same order.
 */
data class AdminOrderDetails(
    val id_order_details: Int?,
    val id_inventory: Int?,
    val item_name: String?,
    val size: String?,
    val qty: Int?,
    val unitprice: Double?,
    val id_discount_type: String?,
    val discmessage: String?,
    val id_inventory_discount_qty: String?
) : Parcelable {
    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable number is written as a presence int (0 for null, 1 for a value) followed by
     * the value only when present; qty = 3 writes 1 then 3, a null qty writes only 0. The creator
     * reads back in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id_order_details == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id_order_details)
        }
        if (id_inventory == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id_inventory)
        }
        dest.writeString(item_name)
        dest.writeString(size)
        if (qty == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(qty)
        }
        if (unitprice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(unitprice)
        }
        dest.writeString(id_discount_type)
        dest.writeString(discmessage)
        dest.writeString(id_inventory_discount_qty)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdminOrderDetails> = AdminOrderDetailsCreator()
    }

    class AdminOrderDetailsCreator : Parcelable.Creator<AdminOrderDetails> {
        override fun createFromParcel(source: Parcel): AdminOrderDetails {
            return AdminOrderDetails(
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readDouble(),
                source.readString(),
                source.readString(),
                source.readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<AdminOrderDetails>(size)
    }
}
