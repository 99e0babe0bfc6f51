/*
 * Holds eleven string values as a Parcelable that can be passed between Android components. data
 * and attachments are the only mutable fields. writeToParcel writes all eleven in declaration
 * order, and Creator.createFromParcel reads them back in the same order into the constructor.
 * equals, hashCode and toString cover every field, including the two mutable ones.
 */
package com.velnora.clockme_in.form;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class FormsModel implements Parcelable {
   public final String idForm;
   public final String formName;
   public final String idOrg;
   public final String isRemove;
   public final String component;
   /**
    * Not final, so code holding the object may replace data or attachments after construction.
    */
   public String data;
   public String attachments;
   public final String date;
   public final String fromTime;
   public final String tillTime;
   public final String syncFlag;

   /**
    * Must keep this exact name for Android to find the creator when unparcelling.
    */
   public static final Parcelable.Creator<FormsModel> CREATOR = new Creator();

   public static final class Creator implements Parcelable.Creator<FormsModel> {
      @Override
      public final FormsModel createFromParcel(Parcel parcel) {
         // The eleven reads map to the constructor's parameters in order, so the order must match
         // writeToParcel exactly.
         return new FormsModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
      }

      @Override
      public final FormsModel[] newArray(int size) {
         return new FormsModel[size];
      }
   }

   @Override
   public String toString() {
      return "FormsModel(id_form=" + this.idForm + ", form_name=" + this.formName + ", id_org=" + this.idOrg + ", is_remove=" + this.isRemove + ", component=" + this.component + ", data=" + this.data + ", attachments=" + this.attachments + ", date=" + this.date + ", from_time=" + this.fromTime + ", till_time=" + this.tillTime + ", sync_flag=" + this.syncFlag + ')';
   }

   @Override
   public int hashCode() {
      // Each field's hash is added and the sum multiplied by 31 in declaration order, with null
      // adding 0. Because data and attachments are included, changing either one changes the hash
      // code. An instance stored as a key in a hash-based collection must not have them changed
      // while it is stored there.
      int result = (this.idForm == null ? 0 : this.idForm.hashCode()) * 31;
      result = (result + (this.formName == null ? 0 : this.formName.hashCode())) * 31;
      result = (result + (this.idOrg == null ? 0 : this.idOrg.hashCode())) * 31;
      result = (result + (this.isRemove == null ? 0 : this.isRemove.hashCode())) * 31;
      result = (result + (this.component == null ? 0 : this.component.hashCode())) * 31;
      result = (result + (this.data == null ? 0 : this.data.hashCode())) * 31;
      result = (result + (this.attachments == null ? 0 : this.attachments.hashCode())) * 31;
      result = (result + (this.date == null ? 0 : this.date.hashCode())) * 31;
      result = (result + (this.fromTime == null ? 0 : this.fromTime.hashCode())) * 31;
      result = (result + (this.tillTime == null ? 0 : this.tillTime.hashCode())) * 31;
      return result + (this.syncFlag == null ? 0 : this.syncFlag.hashCode());
   }

   /**
    * Two forms are equal only if all eleven fields match, so two instances with the same idForm
    * but different data are not equal.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FormsModel)) {
         return false;
      } else {
         FormsModel model = (FormsModel)other;
         // Intrinsics.areEqual treats two nulls as equal. The checks stop at the first differing
         // field.
         if (!Intrinsics.areEqual(this.idForm, model.idForm)) {
            return false;
         } else if (!Intrinsics.areEqual(this.formName, model.formName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.idOrg, model.idOrg)) {
            return false;
         } else if (!Intrinsics.areEqual(this.isRemove, model.isRemove)) {
            return false;
         } else if (!Intrinsics.areEqual(this.component, model.component)) {
            return false;
         } else if (!Intrinsics.areEqual(this.data, model.data)) {
            return false;
         } else if (!Intrinsics.areEqual(this.attachments, model.attachments)) {
            return false;
         } else if (!Intrinsics.areEqual(this.date, model.date)) {
            return false;
         } else if (!Intrinsics.areEqual(this.fromTime, model.fromTime)) {
            return false;
         } else if (!Intrinsics.areEqual(this.tillTime, model.tillTime)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.syncFlag, model.syncFlag);
         }
      }
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      // The write order is the parcel format. data and attachments are written with whatever
      // values they hold at the moment of the call.
      out.writeString(this.idForm);
      out.writeString(this.formName);
      out.writeString(this.idOrg);
      out.writeString(this.isRemove);
      out.writeString(this.component);
      out.writeString(this.data);
      out.writeString(this.attachments);
      out.writeString(this.date);
      out.writeString(this.fromTime);
      out.writeString(this.tillTime);
      out.writeString(this.syncFlag);
   }

   /**
    * Stores every argument as given, with no validation; any field may be null.
    */
   public FormsModel(String idForm, String formName, String idOrg, String isRemove, String component, String data, String attachments, String date, String fromTime, String tillTime, String syncFlag) {
      this.idForm = idForm;
      this.formName = formName;
      this.idOrg = idOrg;
      this.isRemove = isRemove;
      this.component = component;
      this.data = data;
      this.attachments = attachments;
      this.date = date;
      this.fromTime = fromTime;
      this.tillTime = tillTime;
      this.syncFlag = syncFlag;
   }

   public final String getIdForm() {
      return this.idForm;
   }

   public final String getFormName() {
      return this.formName;
   }

   /**
    * Returns the current value, which may have been replaced since construction because the field
    * is mutable.
    */
   public final String getData() {
      return this.data;
   }

   public final String getDate() {
      return this.date;
   }

   public final String getFromTime() {
      return this.fromTime;
   }

   public final String getTillTime() {
      return this.tillTime;
   }
}
