/*
 * Holds one outlet's ten string fields as an immutable value that can be passed between Android
 * components as a Parcelable. writeToParcel writes the fields in declaration order, and
 * OutletsCreator reads them back in that same order into the constructor, so the two must change
 * together. equals and hashCode both cover all ten fields and treat null as equal to null, and
 * toString lists every field.
 */
package com.velnora.clockme_in.form;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Outlets implements Parcelable {
   /**
    * Android looks up this static field by the name CREATOR to rebuild instances from a Parcel.
    */
   public static final Parcelable.Creator<Outlets> CREATOR = new OutletsCreator();
   public final String orgId;
   public final String orgName;
   public final String orgAddress;
   public final String storeKey;
   public final String orgPincode;
   public final String orgCountry;
   public final String orgRegion;
   public final String orgState;
   public final String orgCity;
   public final String orgOwnerId;

   /**
    * Any argument may be null: equals, hashCode and the parcel round trip all handle null strings.
    */
   public Outlets(String orgId, String orgName, String orgAddress, String storeKey, String orgPincode, String orgCountry, String orgRegion, String orgState, String orgCity, String orgOwnerId) {
      super();
      this.orgId = orgId;
      this.orgName = orgName;
      this.orgAddress = orgAddress;
      this.storeKey = storeKey;
      this.orgPincode = orgPincode;
      this.orgCountry = orgCountry;
      this.orgRegion = orgRegion;
      this.orgState = orgState;
      this.orgCity = orgCity;
      this.orgOwnerId = orgOwnerId;
   }

   public final String getOrgId() {
      return this.orgId;
   }

   public final String getOrgName() {
      return this.orgName;
   }

   public final String getOrgOwnerId() {
      return this.orgOwnerId;
   }

   @Override
   public int describeContents() {
      // No field holds a file descriptor, so there are no special contents to report.
      return 0;
   }

   /**
    * Fields are compared in declaration order, stopping at the first difference;
    * Intrinsics.areEqual counts two nulls as equal, so outlets missing the same fields still
    * match.
    */
   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof Outlets)) {
         return false;
      } else {
         Outlets outlets = (Outlets)o;
         if (!Intrinsics.areEqual(this.orgId, outlets.orgId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.orgName, outlets.orgName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.orgAddress, outlets.orgAddress)) {
            return false;
         } else if (!Intrinsics.areEqual(this.storeKey, outlets.storeKey)) {
            return false;
         } else if (!Intrinsics.areEqual(this.orgPincode, outlets.orgPincode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.orgCountry, outlets.orgCountry)) {
            return false;
         } else if (!Intrinsics.areEqual(this.orgRegion, outlets.orgRegion)) {
            return false;
         } else if (!Intrinsics.areEqual(this.orgState, outlets.orgState)) {
            return false;
         } else if (!Intrinsics.areEqual(this.orgCity, outlets.orgCity)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.orgOwnerId, outlets.orgOwnerId);
         }
      }
   }

   @Override
   public int hashCode() {
      // Starts at 0 so that a null owner id adds nothing, just as the null branches do for the
      // other fields.
      int orgOwnerIdHash = 0;
      String value = this.orgId;
      int orgIdHash;
      if (value == null) {
         orgIdHash = 0;
      } else {
         orgIdHash = value.hashCode();
      }

      value = this.orgName;
      int orgNameHash;
      if (value == null) {
         orgNameHash = 0;
      } else {
         orgNameHash = value.hashCode();
      }

      value = this.orgAddress;
      int orgAddressHash;
      if (value == null) {
         orgAddressHash = 0;
      } else {
         orgAddressHash = value.hashCode();
      }

      value = this.storeKey;
      int storeKeyHash;
      if (value == null) {
         storeKeyHash = 0;
      } else {
         storeKeyHash = value.hashCode();
      }

      value = this.orgPincode;
      int orgPincodeHash;
      if (value == null) {
         orgPincodeHash = 0;
      } else {
         orgPincodeHash = value.hashCode();
      }

      value = this.orgCountry;
      int orgCountryHash;
      if (value == null) {
         orgCountryHash = 0;
      } else {
         orgCountryHash = value.hashCode();
      }

      value = this.orgRegion;
      int orgRegionHash;
      if (value == null) {
         orgRegionHash = 0;
      } else {
         orgRegionHash = value.hashCode();
      }

      value = this.orgState;
      int orgStateHash;
      if (value == null) {
         orgStateHash = 0;
      } else {
         orgStateHash = value.hashCode();
      }

      value = this.orgCity;
      int orgCityHash;
      if (value == null) {
         orgCityHash = 0;
      } else {
         orgCityHash = value.hashCode();
      }

      value = this.orgOwnerId;
      if (value != null) {
         orgOwnerIdHash = value.hashCode();
      }

      // Folds the field hashes with multiplier 31 in the same order equals checks them, so equal
      // outlets hash equally, and int overflow simply wraps; for example, if orgId hashes to 1 and
      // the other nine fields are null, the result is 1 multiplied by 31 nine times, wrapped to
      // int.
      return ((((((((orgIdHash * 31 + orgNameHash) * 31 + orgAddressHash) * 31 + storeKeyHash) * 31 + orgPincodeHash) * 31 + orgCountryHash) * 31 + orgRegionHash) * 31 + orgStateHash) * 31 + orgCityHash) * 31 + orgOwnerIdHash;
   }

   @Override
   public String toString() {
      // The labels use underscored names rather than the Java field names, for example id_org for
      // orgId and id_org_owner for orgOwnerId.
      return "Outlets(id_org=" + this.orgId + ", org_name=" + this.orgName + ", org_address=" + this.orgAddress + ", store_key=" + this.storeKey + ", org_pincode=" + this.orgPincode + ", org_country=" + this.orgCountry + ", org_region=" + this.orgRegion + ", org_state=" + this.orgState + ", org_city=" + this.orgCity + ", id_org_owner=" + this.orgOwnerId + ")";
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      // This write order is the read order in createFromParcel; adding or moving a field in only
      // one of them shifts every later value into the wrong field.
      out.writeString(this.orgId);
      out.writeString(this.orgName);
      out.writeString(this.orgAddress);
      out.writeString(this.storeKey);
      out.writeString(this.orgPincode);
      out.writeString(this.orgCountry);
      out.writeString(this.orgRegion);
      out.writeString(this.orgState);
      out.writeString(this.orgCity);
      out.writeString(this.orgOwnerId);
   }

   public static final class OutletsCreator implements Parcelable.Creator<Outlets> {
      @Override
      public final Outlets createFromParcel(Parcel parcel) {
         // Java evaluates these readString calls left to right, which matches both the
         // constructor's parameter order and the write order.
         return new Outlets(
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
         );
      }

      @Override
      public final Outlets[] newArray(int size) {
         // Used by Parcel when reading arrays of outlets; each slot starts as null.
         return new Outlets[size];
      }
   }
}
