/*
 * Holds four string values as an immutable Parcelable that can be passed between Android
 * components. writeToParcel writes the fields in declaration order, and Creator.createFromParcel
 * reads them back in that same order, straight into the constructor. equals and hashCode both use
 * all four fields, with nulls allowed in any of them.
 */
package com.velnora.clockme_in.form;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Audits implements Parcelable {
   public final String idAudit;
   public final String auditName;
   public final String idOrg;
   public final String idOutlet;

   /**
    * The field name CREATOR is required for Android to unparcel this type.
    */
   public static final Parcelable.Creator<Audits> CREATOR = new Creator();

   public static final class Creator implements Parcelable.Creator<Audits> {
      @Override
      public final Audits createFromParcel(Parcel parcel) {
         // The reads follow the constructor's parameter order and must match writeToParcel one to
         // one.
         return new Audits(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
      }

      @Override
      public final Audits[] newArray(int size) {
         return new Audits[size];
      }
   }

   public final String getIdAudit() {
      return this.idAudit;
   }

   public final String getAuditName() {
      return this.auditName;
   }

   public Audits(String idAudit, String auditName, String idOrg, String idOutlet) {
      this.idAudit = idAudit;
      this.auditName = auditName;
      this.idOrg = idOrg;
      this.idOutlet = idOutlet;
   }

   @Override
   public String toString() {
      return "Audits(id_audit=" + this.idAudit + ", audit_name=" + this.auditName + ", id_org=" + this.idOrg + ", id_outlet=" + this.idOutlet + ')';
   }

   @Override
   public int hashCode() {
      // For example, idAudit "a" (hash 97) with the other three fields null gives ((97 × 31 + 0) ×
      // 31 + 0) × 31 + 0 = 2889727.
      int result = (this.idAudit == null ? 0 : this.idAudit.hashCode()) * 31;
      result = (result + (this.auditName == null ? 0 : this.auditName.hashCode())) * 31;
      result = (result + (this.idOrg == null ? 0 : this.idOrg.hashCode())) * 31;
      return result + (this.idOutlet == null ? 0 : this.idOutlet.hashCode());
   }

   @Override
   public boolean equals(Object other) {
      // The same object returns true at once. Otherwise the other object must be an Audits with
      // all four fields null-safely equal.
      if (this != other) {
         if (!(other instanceof Audits)) {
            return false;
         } else {
            Audits audits = (Audits)other;
            if (!Intrinsics.areEqual(this.idAudit, audits.idAudit)) {
               return false;
            } else if (!Intrinsics.areEqual(this.auditName, audits.auditName)) {
               return false;
            } else if (!Intrinsics.areEqual(this.idOrg, audits.idOrg)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.idOutlet, audits.idOutlet);
            }
         }
      } else {
         return true;
      }
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      // This order is the parcel format; any change must be mirrored in createFromParcel.
      out.writeString(this.idAudit);
      out.writeString(this.auditName);
      out.writeString(this.idOrg);
      out.writeString(this.idOutlet);
   }
}
