package com.velnora.clockme_in.auditreview.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Immutable audit record, except for orgAddress. It implements both Serializable and Parcelable so
 * it can travel in intents either way. Every field may be null.
 */
public final class Audit implements Serializable, Parcelable {
    @Nullable
    public final String appointmentDt;
    @Nullable
    public final String orgName;
    @Nullable
    public final String scheduleId;
    @Nullable
    public final String orgId;
    @Nullable
    public final String userId;
    @Nullable
    public final String uniqueId;
    @Nullable
    public final String userName;
    @Nullable
    public final String companyName;
    @Nullable
    public final String scheduleType;
    @Nullable
    public final String ownerId;
    @Nullable
    public final String auditId;
    @Nullable
    public final String startTime;
    @Nullable
    public final String endTime;
    @Nullable
    public final String storeKey;
    @Nullable
    public final String expiryDt;
    @Nullable
    public final String auditName;
    /**
     * orgAddress is the only mutable field, and it takes part in equals and hashCode. Changing it
     * while an Audit is a key in a hash set or map strands that entry.
     */
    @Nullable
    public String orgAddress;
    @Nullable
    public final String auditStatus;

    @Nullable
    public final String getAppointmentDt() {
        return this.appointmentDt;
    }

    @Nullable
    public final String getAuditName() {
        return this.auditName;
    }

    @Nullable
    public final String getAuditStatus() {
        return this.auditStatus;
    }

    @Nullable
    public final String getEndTime() {
        return this.endTime;
    }

    @Nullable
    public final String getScheduleId() {
        return this.scheduleId;
    }

    @Nullable
    public final String getOrgAddress() {
        return this.orgAddress;
    }

    @Nullable
    public final String getOrgName() {
        return this.orgName;
    }

    @Nullable
    public final String getStartTime() {
        return this.startTime;
    }

    @Nullable
    public final String getUniqueId() {
        return this.uniqueId;
    }

    @Nullable
    public final String getUserName() {
        return this.userName;
    }

    @Nullable
    public final String getStoreKey() {
        return this.storeKey;
    }

    /**
     * Writes orgAddress in place; see the field note about hash collections.
     */
    public final void setOrgAddress(@Nullable String orgAddress) {
        this.orgAddress = orgAddress;
    }

    /**
     * The parameter order must match both writeToParcel and the positional reads in AuditCreator.
     * Swapping two parameters silently swaps the values after a parcel round trip.
     */
    public Audit(@Nullable String appointmentDt,
                 @Nullable  String orgName,
                 @Nullable  String scheduleId,
                 @Nullable  String orgId,
                 @Nullable  String userId,
                 @Nullable  String uniqueId,
                 @Nullable  String userName,
                 @Nullable  String companyName,
                 @Nullable  String scheduleType,
                 @Nullable String ownerId,
                 @Nullable String auditId,
                 @Nullable String startTime,
                 @Nullable String endTime,
                 @Nullable String storeKey,
                 @Nullable String expiryDt,
                 @Nullable String auditName,
                 @Nullable String orgAddress,
                 @Nullable String auditStatus) {
        this.appointmentDt = appointmentDt;
        this.orgName = orgName;
        this.scheduleId = scheduleId;
        this.orgId = orgId;
        this.userId = userId;
        this.uniqueId = uniqueId;
        this.userName = userName;
        this.companyName = companyName;
        this.scheduleType = scheduleType;
        this.ownerId = ownerId;
        this.auditId = auditId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.storeKey = storeKey;
        this.expiryDt = expiryDt;
        this.auditName = auditName;
        this.orgAddress = orgAddress;
        this.auditStatus = auditStatus;
    }

    /**
     * Value equality over all eighteen fields, null-safe through Intrinsics.areEqual. Two audits
     * with every field null are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Audit)) return false;
        Audit audit = (Audit) o;
        if (!Intrinsics.areEqual(appointmentDt, audit.appointmentDt))
            return false;
        if (!Intrinsics.areEqual(orgName, audit.orgName))
            return false;
        if (!Intrinsics.areEqual(scheduleId, audit.scheduleId))
            return false;
        if (!Intrinsics.areEqual(orgId, audit.orgId))
            return false;
        if (!Intrinsics.areEqual(userId, audit.userId))
            return false;
        if (!Intrinsics.areEqual(uniqueId, audit.uniqueId))
            return false;
        if (!Intrinsics.areEqual(userName, audit.userName))
            return false;
        if (!Intrinsics.areEqual(companyName, audit.companyName))
            return false;
        if (!Intrinsics.areEqual(scheduleType, audit.scheduleType))
            return false;
        if (!Intrinsics.areEqual(ownerId, audit.ownerId))
            return false;
        if (!Intrinsics.areEqual(auditId, audit.auditId))
            return false;
        if (!Intrinsics.areEqual(startTime, audit.startTime))
            return false;
        if (!Intrinsics.areEqual(endTime, audit.endTime))
            return false;
        if (!Intrinsics.areEqual(storeKey, audit.storeKey))
            return false;
        if (!Intrinsics.areEqual(expiryDt, audit.expiryDt))
            return false;
        if (!Intrinsics.areEqual(auditName, audit.auditName))
            return false;
        if (!Intrinsics.areEqual(orgAddress, audit.orgAddress))
            return false;
        if (!Intrinsics.areEqual(auditStatus, audit.auditStatus))
            return false;
        return true;
    }

    /**
     * Uses the usual 31-multiplier fold, with null fields counting as 0. The last step is written
     * out with a separate variable but gives the same result as the other steps. For example, with
     * only auditStatus set and its hash h, the result is h. It must stay consistent with equals
     * over the same eighteen fields.
     */
    public int hashCode() {
        int result = appointmentDt == null ? 0 : appointmentDt.hashCode();
        result = result * 31 + (orgName == null ? 0 : orgName.hashCode());
        result = result * 31 + (scheduleId == null ? 0 : scheduleId.hashCode());
        result = result * 31 + (orgId == null ? 0 : orgId.hashCode());
        result = result * 31 + (userId == null ? 0 : userId.hashCode());
        result = result * 31 + (uniqueId == null ? 0 : uniqueId.hashCode());
        result = result * 31 + (userName == null ? 0 : userName.hashCode());
        result = result * 31 + (companyName == null ? 0 : companyName.hashCode());
        result = result * 31 + (scheduleType == null ? 0 : scheduleType.hashCode());
        result = result * 31 + (ownerId == null ? 0 : ownerId.hashCode());
        result = result * 31 + (auditId == null ? 0 : auditId.hashCode());
        result = result * 31 + (startTime == null ? 0 : startTime.hashCode());
        result = result * 31 + (endTime == null ? 0 : endTime.hashCode());
        result = result * 31 + (storeKey == null ? 0 : storeKey.hashCode());
        result = result * 31 + (expiryDt == null ? 0 : expiryDt.hashCode());
        result = result * 31 + (auditName == null ? 0 : auditName.hashCode());
        result = result * 31 + (orgAddress == null ? 0 : orgAddress.hashCode());
        // Integer overflow in these multiplications wraps around, which is expected for a hash.
        int shifted = result * 31;
        if (auditStatus != null) {
            result = auditStatus.hashCode();
        } else {
            result = 0;
        }

        return shifted + result;
    }

    public String toString() {
        // The labels use underscore names such as appointment_dt and id_schedule, which differ
        // from the Java field names. Anything that parses this text depends on those labels.
        return "Audit(appointment_dt=" + this.appointmentDt + ", org_name=" + this.orgName + ", id_schedule=" + this.scheduleId + ", id_org=" + this.orgId + ", id_user=" + this.userId + ", uniqueid=" + this.uniqueId + ", uname=" + this.userName + ", company_name=" + this.companyName + ", schedule_type=" + this.scheduleType + ", id_owner=" + this.ownerId + ", id_audit=" + this.auditId + ", start_time=" + this.startTime + ", end_time=" + this.endTime + ", store_key=" + this.storeKey + ", expiry_dt=" + this.expiryDt + ", audit_name=" + this.auditName + ", org_address=" + this.orgAddress + ", audit_status=" + this.auditStatus + ")";
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the parcel format: eighteen strings in constructor order. Any field added
     * or reordered here must change createFromParcel the same way.
     */
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.appointmentDt);
        out.writeString(this.orgName);
        out.writeString(this.scheduleId);
        out.writeString(this.orgId);
        out.writeString(this.userId);
        out.writeString(this.uniqueId);
        out.writeString(this.userName);
        out.writeString(this.companyName);
        out.writeString(this.scheduleType);
        out.writeString(this.ownerId);
        out.writeString(this.auditId);
        out.writeString(this.startTime);
        out.writeString(this.endTime);
        out.writeString(this.storeKey);
        out.writeString(this.expiryDt);
        out.writeString(this.auditName);
        out.writeString(this.orgAddress);
        out.writeString(this.auditStatus);
    }
    public static final class AuditCreator implements Creator<Audit> {
        @NotNull
        public final Audit createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The eighteen readString calls run left to right, as Java argument evaluation
            // guarantees, so they line up with the write order. Null strings survive the round
            // trip as null.
            return new Audit(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @NotNull
        public final Audit[] newArray(int size) {
            return new Audit[size];
        }
    }

    @NotNull
    public static final Creator<Audit> CREATOR = new AuditCreator();

}
