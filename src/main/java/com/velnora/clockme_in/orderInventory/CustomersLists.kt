/*
 * Carries a customer's id, name and is_customer flag through an Android Parcel, with
 * CustomersListsCreator, the CREATOR, reading back exactly what writeToParcel writes. The nullable
 * Int id is preceded by a marker int, and the reader depends on that layout.
 */
package com.velnora.clockme_in.orderInventory

import android.os.Parcel
import android.os.Parcelable

data class CustomersLists(
    val id_customer:Int?,
    val customer_name:String?,
    val is_customer:String?
): Parcelable

{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading 1 marks a present id; 0 alone stands for null
        out.writeInt(if(id_customer == null) 0 else {
            // This write runs while the outer argument is being evaluated, so the marker lands
            // before the id: id 7 is written as 1, then 7.
            out.writeInt(1)
            id_customer
        })
        out.writeString(customer_name)
        out.writeString(is_customer)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomersLists> = CustomersListsCreator()
    }

    class CustomersListsCreator : Parcelable.Creator<CustomersLists> {
        override fun createFromParcel(parcel: Parcel): CustomersLists {
            return CustomersLists(
                if(parcel.readInt() == 0){
                    null
                } else{
                    parcel.readInt()
                },
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CustomersLists?> {
            return arrayOfNulls(size)
        }
    }
}
