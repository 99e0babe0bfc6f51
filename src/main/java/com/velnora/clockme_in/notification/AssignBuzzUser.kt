/*
 * Carries one buzz call between the notification layer and AssignBuzzActivity as a Parcelable
 * intent extra. The six fields are written in constructor order, with the state stored as its enum
 * name, and ParcelCreator reads them back in the same order, so the two lists must change
 * together. fromNotificationData builds an instance from push data and sets id_user_logs to "0".
 */
package com.velnora.clockme_in.notification

import android.os.Parcel
import android.os.Parcelable

data class AssignBuzzUser(
    var name: String?,
    var msg_type: String?,
    val calling_id: String?,
    val type: String?,
    val id_user_logs: String?,
    var state: CallState
) : Parcelable {
    /**
     * In AssignBuzzActivity, CALLING marks an outgoing call and CANCELED closes the screen, while
     * every other state is shown as an incoming call.
     */
    enum class CallState {
        PENDING, ACCEPTED, REJECTED, CANCELED, CALLING
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(name)
        out.writeString(msg_type)
        out.writeString(calling_id)
        out.writeString(type)
        out.writeString(id_user_logs)
        out.writeString(state.name)
    }

    class ParcelCreator : Parcelable.Creator<AssignBuzzUser> {
        override fun createFromParcel(parcel: Parcel): AssignBuzzUser {
            // valueOf throws if the stored state name matches no CallState constant.
            return AssignBuzzUser(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                CallState.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<AssignBuzzUser?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AssignBuzzUser> = ParcelCreator()
        /**
         * The keys name, msg_type and type must be present, or the !! throws, while a missing
         * schedule_id becomes an empty string. For example, msg_type "accept" with schedule_id
         * "12" and notify_store_manager "7" gives calling_id "7" and state ACCEPTED.
         */
        fun fromNotificationData(data: Map<String, String>): AssignBuzzUser? {
            val name = data["name"]!!
            val msgType = data["msg_type"]!!
            var scheduleId = if (data["schedule_id"] != null) data["schedule_id"]!! else ""
            // notify_store_manager, when present, replaces the schedule id
            if (data["notify_store_manager"] != null){
                scheduleId = data["notify_store_manager"]!!
            }
            val type = data["type"]!!
            var state: CallState? = null
            // Only "calling", "accept" and "cancel" map to a state; any other msg_type returns null,
            // so the notifier reports onError.
            when (msgType) {
                "calling" -> state = CallState.PENDING
                "accept" -> state = CallState.ACCEPTED
                "cancel" -> state = CallState.CANCELED
            }
            return AssignBuzzUser(name, msgType, scheduleId, type, "0", state ?: return null)
        }

        fun isValid(data: Map<String, String>): Boolean {
            val name = data["name"]!!
            return true
        }
    }
}
