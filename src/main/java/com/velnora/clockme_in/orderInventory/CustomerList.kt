/*
 * Holds one customer's business, contact, credit and outstanding-balance details as nullable
 * strings so they can travel through an Android Parcel. writeToParcel writes the nine fields in
 * declaration order. CustomerListCreator, exposed through CREATOR, reads them back by position
 * into the constructor, so both sequences must keep the same order.
 */
package com.velnora.clockme_in.orderInventory

import android.os.Parcel
import android.os.Parcelable

data class CustomerList (
    val business_name: String?,

    val customer_name: String?,

    val mobile: String?,

    val id_customer: String?,

    val email: String?,

    val credit_days: String?,

    val credit_limit: String?,

    val customer_address: String?,

    val outstanding_amount: String? = ""

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString keeps nulls, so a null field is restored as null instead of taking a default.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(business_name)
        out.writeString(customer_name)
        out.writeString(mobile)
        out.writeString(id_customer)
        out.writeString(email)
        out.writeString(credit_days)
        out.writeString(credit_limit)
        out.writeString(customer_address)
        out.writeString(outstanding_amount)
   }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomerList> = CustomerListCreator()
    }

    class CustomerListCreator : Parcelable.Creator<CustomerList> {
        override fun createFromParcel(parcel: Parcel): CustomerList {
            // All nine arguments are passed, so the empty-string default of outstanding_amount
            // never applies when reading from a parcel.
            return CustomerList(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CustomerList?> {
            return arrayOfNulls(size)
        }
    }


}
