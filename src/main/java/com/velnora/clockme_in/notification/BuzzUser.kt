package com.velnora.clockme_in.notification

import android.os.Parcel
import android.os.Parcelable

data class BuzzUser(var name: String?, var msg_type: String?, val calling_id: String?,
                    val type: String?,
                    val id_user_logs: String?,  var state: CallState): Parcelable {

    companion object {

        /**
         * Builds a user from a push message's data map; each of the five keys must be present, or
         * the cast throws.
         */
        fun fromData(data: Map<String, String>): BuzzUser? {
            val name = data["name"] as String
            val msgType = data["msg_type"] as String
            val callingId = data["calling_id"] as String
            val type = data["type"] as String
            val idUserLogs = data["id_user_logs"] as String


            // Only "calling", "cancel" and "accept" are mapped; an incoming "calling" becomes
            // PENDING, not CALLING.
            when (msgType) {
                "calling" -> return BuzzUser(name, msgType, callingId, type, idUserLogs,  CallState.PENDING)
                "cancel" -> return BuzzUser(name,msgType, callingId, type, idUserLogs,  CallState.CANCELED)
                "accept" -> return BuzzUser(name, msgType, callingId, type,idUserLogs,  CallState.ACCEPTED)

            }
            // Any other msg_type reaches this line and returns null, so the notifier reports onError.
            return null
        }

        // Only checks that the data carries a name
        fun isValid(data: Map<String, String>): Boolean {
            val name = data["name"]
            var isValid = true
            if (name == null) {
                isValid = false
            }

            return isValid
        }


        @JvmField
        val CREATOR = ParcelCreator()
    }
    //Classes that are using Parcelable should also have a CREATOR of type
    //Parcelable.Creator<>. This Parcelable.Creator<> instance is responsible
    //for creating instances of the associated Parcelable class from Parcels
    class ParcelCreator : Parcelable.Creator<BuzzUser> {

        /**
         * The fields must be read in the exact order writeToParcel writes them; the state travels
         * as its enum name.
         */
        override fun createFromParcel(parcel: Parcel): BuzzUser {
            return BuzzUser(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    CallState.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<BuzzUser?> {
            return arrayOfNulls(size)
        }


    }


    enum class CallState {
        PENDING,
        ACCEPTED,
        REJECTED,
        CANCELED,
        CALLING;
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(msg_type)
        out.writeString(calling_id)
        out.writeString(type)
        out.writeString(id_user_logs)
        // Writing the name rather than the ordinal keeps parcels readable if the enum constants
        // are reordered.
        out.writeString(state.name)
    }
}
