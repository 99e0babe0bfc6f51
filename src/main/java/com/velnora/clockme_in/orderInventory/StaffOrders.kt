/*
 * Holds one staff order (ids, amount, customer details, dispatch information and timestamps) plus
 * a mutable expanded flag, and serialises all of it to a Parcel so it can move between Android
 * components. Reads and writes are purely positional: the creator consumes values in the same
 * sequence writeToParcel emits them, so a mismatch shifts every later field. Because expanded is
 * written too, its current value is carried across along with the data fields.
 */
package com.velnora.clockme_in.orderInventory

import android.os.Parcel
import android.os.Parcelable

data class StaffOrders (
    val id_order_local: Int?,
    val id_order: Int?,
    val id_customer: Int?,
    val id_user: Int?,
    val amount: Double?,
    val customer_name: String?,
    val email: String?,
    var expanded: Boolean = false,
    val createddt: String?,
    val modifieddt: String?,
    val special_instruction: String?,
    val order_dispatch: String?,
    val dispatch_date: String?,
    val id_order_ref: String?
) : Parcelable {
    // Hand-written Parcelable implementation; nullable numbers are prefixed with a presence flag
    override fun describeContents(): Int {
        // Returning 0 declares that no field is a file descriptor needing special handling.
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (id_order_local == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id_order_local)
        }
        if (id_order == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id_order)
        }
        if (id_customer == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id_customer)
        }
        if (id_user == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id_user)
        }
        // The amount uses the same presence flag but writes a double, so the reader must call
        // readDouble after a nonzero flag rather than readInt.
        if (amount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(amount)
        }
        out.writeString(customer_name)
        out.writeString(email)
        // The expanded flag is non-null, so it is stored as 1 or 0 with no presence flag, and the
        // reader treats any nonzero int as true.
        out.writeInt(if (expanded) 1 else 0)
        out.writeString(createddt)
        out.writeString(modifieddt)
        out.writeString(special_instruction)
        out.writeString(order_dispatch)
        out.writeString(dispatch_date)
        out.writeString(id_order_ref)
    }

    /** A custom Parcelable Creator class for StaffOrders to handle null values  */
    class StaffOrdersParcelCreator : Parcelable.Creator<StaffOrders> {
        override fun createFromParcel(parcel: Parcel): StaffOrders {
            // Although expanded has a default, it sits mid-list and is passed positionally here,
            // so the six trailing strings stay aligned with their constructor parameters.
            return StaffOrders(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, for the platform to populate
         * when reading arrays of orders.
         */
        override fun newArray(size: Int): Array<StaffOrders?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StaffOrders> = StaffOrdersParcelCreator()
    }
}
