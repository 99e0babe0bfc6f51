/*
 * Holds one expense entry as nine nullable strings and lets Android pass it between components
 * inside a Parcel. writeToParcel writes the fields in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order into the constructor. The two lists
 * must therefore change together: adding or reordering a field on only one side shifts every later
 * value into the wrong property.
 */
package com.velnora.clockme_in.expensesreport

import android.os.Parcel
import android.os.Parcelable

data class ExpensesReport(
        val date_of_expenses: String?,
        val description: String?,
        val amount: String?,
        val is_attachment: String?,
        val avail_bal:String?,
        val total_amount:String?,
        val file_name: String?,
        val file_path: String?,
        val approved: String?
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null, and readString returns it as null, so empty fields survive the
     * round trip; flags is not used.
     */
    override fun writeToParcel(parcel_out: Parcel, flags: Int) {

        parcel_out.writeString(date_of_expenses)
        parcel_out.writeString(description)
        parcel_out.writeString(amount)
        parcel_out.writeString(is_attachment)
        parcel_out.writeString(avail_bal)
        parcel_out.writeString(total_amount)
        parcel_out.writeString(file_name)
        parcel_out.writeString(file_path)
        parcel_out.writeString(approved)
    }

    companion object {

        @JvmField
        val CREATOR:Parcelable.Creator<ExpensesReport> = object:Parcelable.Creator<ExpensesReport> {
            override fun createFromParcel(parcel_in: Parcel): ExpensesReport {

                return ExpensesReport(
                        parcel_in.readString(),
                        parcel_in.readString(),
                        parcel_in.readString(),
                        parcel_in.readString(),
                        parcel_in.readString(),
                        parcel_in.readString(),
                        parcel_in.readString(),
                        parcel_in.readString(),
                        parcel_in.readString()
                )
            }

            // Every slot starts as null, and the framework fills the array itself.
            override fun newArray(size: Int): Array<ExpensesReport?> = arrayOfNulls(size)

        }
    }

}
