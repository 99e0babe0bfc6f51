/*
 * Carries one scheduled customer call as 23 nullable string properties and lets Android pass it
 * between components by flattening it into a Parcel. writeToParcel writes every property in
 * declaration order, and the CREATOR companion rebuilds an instance by reading the same number of
 * strings back in that order, so the two lists must stay aligned.
 */
package com.velnora.clockme_in.welcomescreen

import android.os.Parcel
import android.os.Parcelable

/**
 * Defaults apply only when building an instance in code; createFromParcel passes all 23 arguments
 * by position, so a parcelled copy gets whatever string was written, including null.
 */
data class ScheduleCalls(
    val id_schedule: String?,
    val customer_name: String?,
    val appointment_dt: String? = "",
    val id_checkin: String?,
    val business_name: String?,
    val file_name: String?,
    val id_customer: String?,
    val call_notes: String?,
    val rec_file_name: String?,
    val actual_address: String?,
    val start_calltime: String?,
    val end_calltime: String?,
    val contact_number: String? = "",
    val email: String? = "",
    val customer_address: String?,
    val call_type: String? = "",
    val follow_up_no: String? = "",
    val local_id: String?,
    val check_in_time: String?,
    val file_path_local: String?,
    val Rec_file_path_local: String?,
    val deviceName: String? = "",
    val price: String? = ""
) : Parcelable {

    /**
     * This order is the wire format: adding, removing or reordering a property without the same
     * change in createFromParcel shifts every later value, e.g. swapping email and contact_number
     * would read each back into the other.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id_schedule)
        parcel.writeString(customer_name)
        parcel.writeString(appointment_dt)
        parcel.writeString(id_checkin)
        parcel.writeString(business_name)
        parcel.writeString(file_name)
        parcel.writeString(id_customer)
        parcel.writeString(call_notes)
        parcel.writeString(rec_file_name)
        parcel.writeString(actual_address)
        parcel.writeString(start_calltime)
        parcel.writeString(end_calltime)
        parcel.writeString(contact_number)
        parcel.writeString(email)
        parcel.writeString(customer_address)
        parcel.writeString(call_type)
        parcel.writeString(follow_up_no)
        parcel.writeString(local_id)
        parcel.writeString(check_in_time)
        parcel.writeString(file_path_local)
        parcel.writeString(Rec_file_path_local)
        parcel.writeString(deviceName)
        parcel.writeString(price)
    }

    /**
     * Zero means the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR, and naming the companion this way exposes it
     * under that name.
     */
    companion object CREATOR : Parcelable.Creator<ScheduleCalls> {
        override fun createFromParcel(parcel: Parcel): ScheduleCalls {
            return ScheduleCalls(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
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

        /**
         * Called by the framework to allocate the array when a typed array of these is read from a
         * parcel.
         */
        override fun newArray(size: Int): Array<ScheduleCalls?> {
            return arrayOfNulls(size)
        }
    }
}
