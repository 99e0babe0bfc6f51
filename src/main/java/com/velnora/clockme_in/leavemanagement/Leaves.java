/*
 * Holds one leave record as fifteen string fields that Gson fills from the JSON keys named in each
 * @SerializedName. They cover ids, the date range and day count, reason, request type, creation,
 * soft-delete and approval data, and status. It is Parcelable so it can travel in Intents and
 * Bundles, with writeToParcel and LeavesCreator keeping one fixed field order. equals, hashCode
 * and toString cover all fifteen fields, and any field may be null. All values, dates and counts
 * included, stay as strings and are not parsed here.
 */
package com.velnora.clockme_in.leavemanagement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Leaves implements Parcelable {
    @SerializedName("id_staff_leave") public final String idStaffLeave;
    @SerializedName("id_leave") public final String idLeave;
    @SerializedName("id_leavetype") public final String idLeaveType;
    @SerializedName("id_user") public final String idUser;
    @SerializedName("fromdate") public final String fromDate;
    @SerializedName("todate") public final String toDate;
    @SerializedName("noofdays") public final String noOfDays;
    @SerializedName("reason") public final String reason;
    @SerializedName("requesttype") public final String requestType;
    @SerializedName("createdt") public final String createdDate;
    @SerializedName("createdby") public final String createdBy;
    @SerializedName("softdel") public final String softDeleted;
    @SerializedName("approveddt") public final String approvedDate;
    @SerializedName("approvedby") public final String approvedBy;
    @SerializedName("status") public final String status;
    /**
     * Android finds this field by name when rebuilding a Leaves from a Parcel.
     */
    public static final Parcelable.Creator<Leaves> CREATOR = new LeavesCreator();

    public final String getIdStaffLeave() {
        return this.idStaffLeave;
    }

    public final String getIdLeaveType() {
        return this.idLeaveType;
    }

    public final String getFromDate() {
        return this.fromDate;
    }

    public final String getToDate() {
        return this.toDate;
    }

    public final String getNoOfDays() {
        return this.noOfDays;
    }

    public final String getReason() {
        return this.reason;
    }

    public final String getRequestType() {
        return this.requestType;
    }

    public final String getApprovedDate() {
        return this.approvedDate;
    }

    public final String getStatus() {
        return this.status;
    }

    /**
     * Parameters come in the order that writeToParcel writes and createFromParcel reads; adding or
     * moving a field means changing all three together.
     */
    public Leaves(
            String idStaffLeave,
            String idLeave,
            String idLeaveType,
            String idUser,
            String fromDate,
            String toDate,
            String noOfDays,
            String reason,
            String requestType,
            String createdDate,
            String createdBy,
            String softDeleted,
            String approvedDate,
            String approvedBy,
            String status
    ) {
        super();
        this.idStaffLeave = idStaffLeave;
        this.idLeave = idLeave;
        this.idLeaveType = idLeaveType;
        this.idUser = idUser;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.noOfDays = noOfDays;
        this.reason = reason;
        this.requestType = requestType;
        this.createdDate = createdDate;
        this.createdBy = createdBy;
        this.softDeleted = softDeleted;
        this.approvedDate = approvedDate;
        this.approvedBy = approvedBy;
        this.status = status;
    }

    @Override
    public String toString() {
        // Labels use the JSON key names rather than the Java field names.
        return "Leaves(id_staff_leave=" + this.idStaffLeave + ", id_leave=" + this.idLeave + ", id_leavetype=" + this.idLeaveType + ", id_user=" + this.idUser + ", fromdate=" + this.fromDate + ", todate=" + this.toDate + ", noofdays=" + this.noOfDays + ", reason=" + this.reason + ", requesttype=" + this.requestType + ", createdt=" + this.createdDate + ", createdby=" + this.createdBy + ", softdel=" + this.softDeleted + ", approveddt=" + this.approvedDate + ", approvedby=" + this.approvedBy + ", status=" + this.status + ")";
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order as h = h*31 + hash(field), with null counting as
        // 0; int overflow wraps. For example, with only status set to "1" the result is 49, while
        // with only idStaffLeave set to "1" it is 49 times 31 to the 14th power, wrapped to int.
        int head = (this.idStaffLeave != null ? this.idStaffLeave.hashCode() : 0) * 31;
        String field = this.idLeave;
        // Each line folds in two or three fields, and the trailing *31 makes room for the field
        // folded on the next line.
        int result = ((head + (field != null ? field.hashCode() : 0)) * 31 + (this.idLeaveType != null ? this.idLeaveType.hashCode() : 0)) * 31;
        field = this.idUser;
        result = ((result + (field != null ? field.hashCode() : 0)) * 31 + (this.fromDate != null ? this.fromDate.hashCode() : 0)) * 31;
        field = this.toDate;
        result = ((result + (field != null ? field.hashCode() : 0)) * 31 + (this.noOfDays != null ? this.noOfDays.hashCode() : 0)) * 31;
        field = this.reason;
        result = (result + (field != null ? field.hashCode() : 0)) * 31;
        String requestTypeValue = this.requestType;
        result = ((result + (requestTypeValue != null ? requestTypeValue.hashCode() : 0)) * 31 + (this.createdDate != null ? this.createdDate.hashCode() : 0)) * 31;
        String createdByValue = this.createdBy;
        result = ((result + (createdByValue != null ? createdByValue.hashCode() : 0)) * 31 + (this.softDeleted != null ? this.softDeleted.hashCode() : 0)) * 31;
        String approvedDateValue = this.approvedDate;
        result = ((result + (approvedDateValue != null ? approvedDateValue.hashCode() : 0)) * 31 + (this.approvedBy != null ? this.approvedBy.hashCode() : 0)) * 31;
        String statusValue = this.status;
        return result + (statusValue != null ? statusValue.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Leaves) {
                Leaves that = (Leaves) other;
                // All fifteen fields must match under null-safe comparison, so two records that
                // differ only in status are not equal.
                if (Intrinsics.areEqual(this.idStaffLeave, that.idStaffLeave) && Intrinsics.areEqual(this.idLeave, that.idLeave) && Intrinsics.areEqual(this.idLeaveType, that.idLeaveType) && Intrinsics.areEqual(this.idUser, that.idUser) && Intrinsics.areEqual(this.fromDate, that.fromDate) && Intrinsics.areEqual(this.toDate, that.toDate) && Intrinsics.areEqual(this.noOfDays, that.noOfDays) && Intrinsics.areEqual(this.reason, that.reason) && Intrinsics.areEqual(this.requestType, that.requestType) && Intrinsics.areEqual(this.createdDate, that.createdDate) && Intrinsics.areEqual(this.createdBy, that.createdBy) && Intrinsics.areEqual(this.softDeleted, that.softDeleted) && Intrinsics.areEqual(this.approvedDate, that.approvedDate) && Intrinsics.areEqual(this.approvedBy, that.approvedBy) && Intrinsics.areEqual(this.status, that.status)) {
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
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int arg) {
        // Each field is written as a nullable string, so null values come back as null after the
        // round trip.
        out.writeString(this.idStaffLeave);
        out.writeString(this.idLeave);
        out.writeString(this.idLeaveType);
        out.writeString(this.idUser);
        out.writeString(this.fromDate);
        out.writeString(this.toDate);
        out.writeString(this.noOfDays);
        out.writeString(this.reason);
        out.writeString(this.requestType);
        out.writeString(this.createdDate);
        out.writeString(this.createdBy);
        out.writeString(this.softDeleted);
        out.writeString(this.approvedDate);
        out.writeString(this.approvedBy);
        out.writeString(this.status);
    }

    public static final class LeavesCreator implements Parcelable.Creator<Leaves> {
        @Override
        public final Leaves createFromParcel(Parcel parcel) {
            // Java evaluates these fifteen readString calls left to right, so each value lands in
            // the constructor slot matching its position in writeToParcel.
            return new Leaves(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Leaves[] newArray(int size) {
            // Required by Parcelable.Creator for arrays; every slot starts as null.
            return new Leaves[size];
        }
    }
}
