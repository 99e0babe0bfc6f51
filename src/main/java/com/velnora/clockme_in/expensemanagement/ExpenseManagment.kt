/*
 * Carries one expense entry, with amounts kept as strings, between Android components as a
 * Parcelable. writeToParcel writes the fields in declaration order, and the nested creator
 * rebuilds an instance by reading them back in that same order, so the two methods must be changed
 * together.
 */
package com.velnora.clockme_in.expensemanagement

import android.os.Parcel
import android.os.Parcelable

data class ExpenseManagment(val description:String?,
                            val amount:String?,
                            val is_attachment:String?,
                            val id_expenses:Int?,
                            val total_amount:String?,
                            val avail_bal:String?="0",
                            val file_name : String?,
                            val file_path : String?,
                            val euqid:String?,
                            val local_id:Int?,
                            val approved:String?) : Parcelable {

    /**
     * Returns no flags, since only strings and ints are written and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out:Parcel,flags:Int) {
        out.writeString(description)
        out.writeString(amount)
        out.writeString(is_attachment)

        // Null writes just 0, while id_expenses = 7 writes 1 then 7, so the reader takes one or
        // two ints for this field.
        if (id_expenses==null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            out.writeInt(id_expenses)
        }
        out.writeString(total_amount)
        out.writeString(avail_bal)
        out.writeString(file_name)
        out.writeString(file_path)
        out.writeString(euqid)
        if (local_id==null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            out.writeInt(local_id)
        }
        out.writeString(approved)
    }

    class ExpenseManagmentCreator : Parcelable.Creator<ExpenseManagment> {
        override fun createFromParcel(parcel: Parcel): ExpenseManagment {
            // Nullable integers are preceded by a presence flag (0 = null)
            return ExpenseManagment(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString())
        }

        /**
         * The framework calls this when unparceling arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<ExpenseManagment?> {
            return arrayOfNulls(size)
        }

    }
    companion object {

        // Field name should be CREATOR.
        @JvmField
        val CREATOR : Parcelable.Creator<ExpenseManagment> = ExpenseManagmentCreator()
    }
}
