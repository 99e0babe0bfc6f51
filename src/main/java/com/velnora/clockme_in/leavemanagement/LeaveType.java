/*
 * Holds one leave type, an id and a display name, which Gson fills from the "id_leavetype" and
 * "leavetype" keys. It is Parcelable so it can be passed between Android components. Equality and
 * hashing use both fields, and either may be null.
 */
package com.velnora.clockme_in.leavemanagement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class LeaveType implements Parcelable {
    @SerializedName("id_leavetype") public final String idLeaveType;
    @SerializedName("leavetype") public final String leaveType;
    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<LeaveType> CREATOR = new LeaveTypeCreator();

    public final String getIdLeaveType() {
        return this.idLeaveType;
    }

    public final String getLeaveType() {
        return this.leaveType;
    }

    public LeaveType(String idLeaveType, String leaveType) {
        super();
        this.idLeaveType = idLeaveType;
        this.leaveType = leaveType;
    }

    @Override
    public String toString() {
        return "LeaveType(id_leavetype=" + this.idLeaveType + ", leavetype=" + this.leaveType + ")";
    }

    @Override
    public int hashCode() {
        // Combines the two fields as 31*h(id) + h(type), with a null field counting as 0; for id
        // "1" (hash 49) and a null type the result is 49*31 = 1519.
        int result = (this.idLeaveType != null ? this.idLeaveType.hashCode() : 0) * 31;
        String type = this.leaveType;
        return result + (type != null ? type.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LeaveType) {
                LeaveType that = (LeaveType) other;
                // Intrinsics.areEqual treats two nulls as equal, so two instances with null ids
                // and the same name match.
                if (Intrinsics.areEqual(this.idLeaveType, that.idLeaveType) && Intrinsics.areEqual(this.leaveType, that.leaveType)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int arg) {
        // The write order must match the read order in createFromParcel: id first, then name.
        out.writeString(this.idLeaveType);
        out.writeString(this.leaveType);
    }

    public static final class LeaveTypeCreator implements Parcelable.Creator<LeaveType> {
        @Override
        public final LeaveType createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the first readString gives the id and the
            // second the name, matching writeToParcel.
            return new LeaveType(parcel.readString(), parcel.readString());
        }

        @Override
        public final LeaveType[] newArray(int size) {
            return new LeaveType[size];
        }
    }
}
