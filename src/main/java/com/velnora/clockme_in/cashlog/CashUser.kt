/*
 * Carries one cash receipt record, with client, amount, status, cheque and attachment details,
 * through an Android Parcel so it can be passed between components. writeToParcel writes the
 * fields in a fixed sequence, and CashUserCreator reads them back in that same sequence. The
 * attachment list is framed by a presence flag and a count.
 */
package com.velnora.clockme_in.cashlog

import android.os.Parcel
import android.os.Parcelable
import com.velnora.clockme_in.attachment.AttachmentName

data class CashUser(
    val business_name: String?,
    var client_name: String?,
    var id_cash_receipt: String?,
    val amount: String?,
    val cash_status: String?,
    val admin_name: String?,
    val date: String?,
    val phone: String?,
    val file_list: ArrayList<AttachmentName>?,
    val cheque_number: String?,
    val receipt_date: String?,
    val staff_name: String?,
    val uuqid_sec: String?,
    val is_cheque: String?,
    val transaction_id: String?,
    val notes: String?
): Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them, so any reordered, added or
     * removed field must change both methods together, or later fields shift.
     */
    class CashUserCreator : Parcelable.Creator<CashUser> {
        override fun createFromParcel(parcel: Parcel): CashUser {
            val business_name = parcel.readString()
            val client_name = parcel.readString()
            val id_cash_receipt = parcel.readString()
            val amount = parcel.readString()
            val cash_status = parcel.readString()
            val admin_name = parcel.readString()
            val date = parcel.readString()
            val phone = parcel.readString()

            // A presence flag precedes the attachment count and items
            val file_list : ArrayList<AttachmentName>?
            if (parcel.readInt() == 0) {
                file_list = null
            } else {
                // N is the count writeToParcel wrote after the flag, and each of the N
                // AttachmentName items is read back through its own CREATOR.
                val N = parcel.readInt()
                file_list = ArrayList<AttachmentName>(N)
                for (i in 0 until N) {
                    file_list.add(AttachmentName.CREATOR.createFromParcel(parcel))
                }
            }

            val cheque_number = parcel.readString()
            val receipt_date = parcel.readString()
            val staff_name = parcel.readString()
            val uuqid_sec = parcel.readString()
            val is_cheque = parcel.readString()
            val transaction_id = parcel.readString()
            val notes = parcel.readString()

            return CashUser(business_name, client_name, id_cash_receipt, amount, cash_status, admin_name, date, phone, file_list, cheque_number, receipt_date, staff_name, uuqid_sec, is_cheque, transaction_id, notes)
        }

        /**
         * Supplies arrays when Android unparcels several records at once; the slots start null.
         */
        override fun newArray(size: Int): Array<CashUser?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(business_name)
        out.writeString(client_name)
        out.writeString(id_cash_receipt)
        out.writeString(amount)
        out.writeString(cash_status)
        out.writeString(admin_name)
        out.writeString(date)
        out.writeString(phone)

        // A null list writes only a 0. A list of two writes 1, then 2, then both items. An empty
        // list writes 1 and then 0, so it reads back as an empty list, not as null.
        if (file_list == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(file_list.size)
            for (name in file_list) {
                name.writeToParcel(out, flags)
            }
        }

        out.writeString(cheque_number)
        out.writeString(receipt_date)
        out.writeString(staff_name)
        out.writeString(uuqid_sec)
        out.writeString(is_cheque)
        out.writeString(transaction_id)
        out.writeString(notes)
    }

    companion object {
        @JvmField
        val CREATOR = CashUserCreator()
    }
}
