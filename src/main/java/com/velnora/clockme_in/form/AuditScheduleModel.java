/*
 * Holds one schedule row of 28 values as an immutable object that can be passed between Android
 * components as a Parcelable. writeToParcel writes 26 strings and two nullable Integer counts in a
 * fixed order. Creator.createFromParcel reads them back in that same order, straight into the
 * constructor's parameters. Equality and hashing cover all 28 fields, so two instances built from
 * the same values are interchangeable as map keys or in list comparisons. toString prints every
 * field under snake_case labels.
 */
package com.velnora.clockme_in.form;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class AuditScheduleModel implements Parcelable {
   public final String idSchedule;
   public final String idForm;
   public final String idAudit;
   public final String auditName;
   public final String formName;
   public final String formTime;
   public final String formTimeTill;
   public final String appointmentDt;
   public final String idOrg;
   public final String orgName;
   public final String orgAddress;
   public final String orgCity;
   public final String orgRegion;
   public final String orgState;
   public final String orgCountry;
   public final String orgPincode;
   public final String component;
   /**
    * Both counts are nullable Integers, not ints, so the parcel format carries an extra presence
    * flag for each of them.
    */
   public final Integer questionCount;
   public final Integer answerCount;
   public final String authLetter;
   public final String localAuthLetter;
   public final String storeKey;
   public final String appointmentTm;
   public final String expiryDt;
   public final String status;
   public final String syncFlag;
   public final String scheduleSyncFlag;
   public final String overallNa;

   /**
    * Android looks up a Parcelable's creator through a public static field with exactly this name;
    * renaming it breaks unparcelling.
    */
   public static final Parcelable.Creator<AuditScheduleModel> CREATOR = new Creator();

   public static final class Creator implements Parcelable.Creator<AuditScheduleModel> {
      @Override
      public final AuditScheduleModel createFromParcel(Parcel parcel) {
         // Java evaluates arguments left to right, so the reads follow the constructor's parameter
         // order and must mirror writeToParcel exactly. For each count, the flag is read first and
         // the value is read only when the flag is non-zero. A questionCount of 5 was written as 1
         // then 5 and reads back as 5. A null was written as the single int 0, so nothing more is
         // consumed for it.
         return new AuditScheduleModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
      }

      @Override
      public final AuditScheduleModel[] newArray(int size) {
         // Returns an array of nulls of the given size; Parcel fills the elements itself.
         return new AuditScheduleModel[size];
      }
   }

   @Override
   public String toString() {
      // The labels are snake_case and differ from the Java field names, so a search for a field
      // name will not find its label here.
      return "AuditScheduleModel(id_schedule=" + this.idSchedule + ", id_form=" + this.idForm + ", id_audit=" + this.idAudit + ", audit_name=" + this.auditName + ", form_name=" + this.formName + ", form_time=" + this.formTime + ", form_time_till=" + this.formTimeTill + ", appointment_dt=" + this.appointmentDt + ", id_org=" + this.idOrg + ", org_name=" + this.orgName + ", org_address=" + this.orgAddress + ", org_city=" + this.orgCity + ", org_region=" + this.orgRegion + ", org_state=" + this.orgState + ", org_country=" + this.orgCountry + ", org_pincode=" + this.orgPincode + ", component=" + this.component + ", question_count=" + this.questionCount + ", answer_count=" + this.answerCount + ", auth_letter=" + this.authLetter + ", local_auth_letter=" + this.localAuthLetter + ", store_key=" + this.storeKey + ", appointment_tm=" + this.appointmentTm + ", expiry_dt=" + this.expiryDt + ", status=" + this.status + ", sync_flag=" + this.syncFlag + ", schedule_sync_flag=" + this.scheduleSyncFlag + ", overall_na=" + this.overallNa + ')';
   }

   @Override
   public int hashCode() {
      // Folds the fields in declaration order: each step adds the next field's hash and multiplies
      // by 31, and a null field adds 0. Overflow wraps in int arithmetic. For example, if only
      // idSchedule is set, to a string with hash 1, the result is 31 to the 27th power modulo
      // 2^32. The field order and the set of fields must stay in step with equals.
      int result = (this.idSchedule == null ? 0 : this.idSchedule.hashCode()) * 31;
      result = (result + (this.idForm == null ? 0 : this.idForm.hashCode())) * 31;
      result = (result + (this.idAudit == null ? 0 : this.idAudit.hashCode())) * 31;
      result = (result + (this.auditName == null ? 0 : this.auditName.hashCode())) * 31;
      result = (result + (this.formName == null ? 0 : this.formName.hashCode())) * 31;
      result = (result + (this.formTime == null ? 0 : this.formTime.hashCode())) * 31;
      result = (result + (this.formTimeTill == null ? 0 : this.formTimeTill.hashCode())) * 31;
      result = (result + (this.appointmentDt == null ? 0 : this.appointmentDt.hashCode())) * 31;
      result = (result + (this.idOrg == null ? 0 : this.idOrg.hashCode())) * 31;
      result = (result + (this.orgName == null ? 0 : this.orgName.hashCode())) * 31;
      result = (result + (this.orgAddress == null ? 0 : this.orgAddress.hashCode())) * 31;
      result = (result + (this.orgCity == null ? 0 : this.orgCity.hashCode())) * 31;
      result = (result + (this.orgRegion == null ? 0 : this.orgRegion.hashCode())) * 31;
      result = (result + (this.orgState == null ? 0 : this.orgState.hashCode())) * 31;
      result = (result + (this.orgCountry == null ? 0 : this.orgCountry.hashCode())) * 31;
      result = (result + (this.orgPincode == null ? 0 : this.orgPincode.hashCode())) * 31;
      result = (result + (this.component == null ? 0 : this.component.hashCode())) * 31;
      result = (result + (this.questionCount == null ? 0 : this.questionCount.hashCode())) * 31;
      result = (result + (this.answerCount == null ? 0 : this.answerCount.hashCode())) * 31;
      result = (result + (this.authLetter == null ? 0 : this.authLetter.hashCode())) * 31;
      result = (result + (this.localAuthLetter == null ? 0 : this.localAuthLetter.hashCode())) * 31;
      result = (result + (this.storeKey == null ? 0 : this.storeKey.hashCode())) * 31;
      result = (result + (this.appointmentTm == null ? 0 : this.appointmentTm.hashCode())) * 31;
      result = (result + (this.expiryDt == null ? 0 : this.expiryDt.hashCode())) * 31;
      result = (result + (this.status == null ? 0 : this.status.hashCode())) * 31;
      result = (result + (this.syncFlag == null ? 0 : this.syncFlag.hashCode())) * 31;
      result = (result + (this.scheduleSyncFlag == null ? 0 : this.scheduleSyncFlag.hashCode())) * 31;
      // The last field is added without a final multiplication, matching the usual 31-based
      // scheme.
      return result + (this.overallNa == null ? 0 : this.overallNa.hashCode());
   }

   @Override
   public boolean equals(Object other) {
      // A reference match short-circuits. Any other object must be an AuditScheduleModel whose 28
      // fields all match.
      if (this == other) {
         return true;
      } else if (!(other instanceof AuditScheduleModel)) {
         return false;
      } else {
         AuditScheduleModel model = (AuditScheduleModel)other;
         // Intrinsics.areEqual is a null-safe equals, so two nulls count as equal and a null never
         // equals a non-null value. The fields are checked in declaration order, and the first
         // mismatch returns false.
         if (!Intrinsics.areEqual(this.idSchedule, model.idSchedule)) {
            return false;
         } else if (!Intrinsics.areEqual(this.idForm, model.idForm)) {
            return false;
         } else if (!Intrinsics.areEqual(this.idAudit, model.idAudit)) {
            return false;
         } else if (!Intrinsics.areEqual(this.auditName, model.auditName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.formName, model.formName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.formTime, model.formTime)) {
            return false;
         } else if (!Intrinsics.areEqual(this.formTimeTill, model.formTimeTill)) {
            return false;
         } else if (!Intrinsics.areEqual(this.appointmentDt, model.appointmentDt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.idOrg, model.idOrg)) {
            return false;
         } else if (!Intrinsics.areEqual(this.orgName, model.orgName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.orgAddress, model.orgAddress)) {
            return false;
         } else if (!Intrinsics.areEqual(this.orgCity, model.orgCity)) {
            return false;
         } else if (!Intrinsics.areEqual(this.orgRegion, model.orgRegion)) {
            return false;
         } else if (!Intrinsics.areEqual(this.orgState, model.orgState)) {
            return false;
         } else if (!Intrinsics.areEqual(this.orgCountry, model.orgCountry)) {
            return false;
         } else if (!Intrinsics.areEqual(this.orgPincode, model.orgPincode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.component, model.component)) {
            return false;
         } else if (!Intrinsics.areEqual(this.questionCount, model.questionCount)) {
            return false;
         } else if (!Intrinsics.areEqual(this.answerCount, model.answerCount)) {
            return false;
         } else if (!Intrinsics.areEqual(this.authLetter, model.authLetter)) {
            return false;
         } else if (!Intrinsics.areEqual(this.localAuthLetter, model.localAuthLetter)) {
            return false;
         } else if (!Intrinsics.areEqual(this.storeKey, model.storeKey)) {
            return false;
         } else if (!Intrinsics.areEqual(this.appointmentTm, model.appointmentTm)) {
            return false;
         } else if (!Intrinsics.areEqual(this.expiryDt, model.expiryDt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.status, model.status)) {
            return false;
         } else if (!Intrinsics.areEqual(this.syncFlag, model.syncFlag)) {
            return false;
         } else if (!Intrinsics.areEqual(this.scheduleSyncFlag, model.scheduleSyncFlag)) {
            return false;
         } else {
            // Reaching the last field means all earlier fields matched, so its result decides the
            // whole comparison.
            return Intrinsics.areEqual(this.overallNa, model.overallNa);
         }
      }
   }

   @Override
   public int describeContents() {
      // 0 declares that no file descriptors are written into the parcel.
      return 0;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      // The write order is the wire format read by Creator.createFromParcel. Inserting, removing
      // or reordering a field here needs the same change there, or every later field is read into
      // the wrong slot. Parcel.writeString accepts null, so null strings round-trip.
      out.writeString(this.idSchedule);
      out.writeString(this.idForm);
      out.writeString(this.idAudit);
      out.writeString(this.auditName);
      out.writeString(this.formName);
      out.writeString(this.formTime);
      out.writeString(this.formTimeTill);
      out.writeString(this.appointmentDt);
      out.writeString(this.idOrg);
      out.writeString(this.orgName);
      out.writeString(this.orgAddress);
      out.writeString(this.orgCity);
      out.writeString(this.orgRegion);
      out.writeString(this.orgState);
      out.writeString(this.orgCountry);
      out.writeString(this.orgPincode);
      out.writeString(this.component);
      // Nullable counts are written as a presence flag followed by the value
      Integer questionCount = this.questionCount;
      // A null count writes only 0. A present count writes 1, then the value, so a count of 0
      // itself is written as 1, 0 and is never mistaken for null.
      if (questionCount == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(questionCount);
      }

      Integer answerCount = this.answerCount;
      if (answerCount == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(answerCount);
      }

      // The strings resume after the two counts, in the same order as the constructor's remaining
      // parameters.
      out.writeString(this.authLetter);
      out.writeString(this.localAuthLetter);
      out.writeString(this.storeKey);
      out.writeString(this.appointmentTm);
      out.writeString(this.expiryDt);
      out.writeString(this.status);
      out.writeString(this.syncFlag);
      out.writeString(this.scheduleSyncFlag);
      out.writeString(this.overallNa);
   }

   /**
    * Stores each argument as given, with no checks, so any field, including the two counts, may be
    * null.
    */
   public AuditScheduleModel(String idSchedule, String idForm, String idAudit, String auditName, String formName, String formTime, String formTimeTill, String appointmentDt, String idOrg, String orgName, String orgAddress, String orgCity, String orgRegion, String orgState, String orgCountry, String orgPincode, String component, Integer questionCount, Integer answerCount, String authLetter, String localAuthLetter, String storeKey, String appointmentTm, String expiryDt, String status, String syncFlag, String scheduleSyncFlag, String overallNa) {
      this.idSchedule = idSchedule;
      this.idForm = idForm;
      this.idAudit = idAudit;
      this.auditName = auditName;
      this.formName = formName;
      this.formTime = formTime;
      this.formTimeTill = formTimeTill;
      this.appointmentDt = appointmentDt;
      this.idOrg = idOrg;
      this.orgName = orgName;
      this.orgAddress = orgAddress;
      this.orgCity = orgCity;
      this.orgRegion = orgRegion;
      this.orgState = orgState;
      this.orgCountry = orgCountry;
      this.orgPincode = orgPincode;
      this.component = component;
      this.questionCount = questionCount;
      this.answerCount = answerCount;
      this.authLetter = authLetter;
      this.localAuthLetter = localAuthLetter;
      this.storeKey = storeKey;
      this.appointmentTm = appointmentTm;
      this.expiryDt = expiryDt;
      this.status = status;
      this.syncFlag = syncFlag;
      this.scheduleSyncFlag = scheduleSyncFlag;
      this.overallNa = overallNa;
   }

   /**
    * Only some fields have getters; the rest are read directly through their public final fields.
    */
   public final String getIdSchedule() {
      return this.idSchedule;
   }

   public final String getIdForm() {
      return this.idForm;
   }

   public final String getIdAudit() {
      return this.idAudit;
   }

   public final String getAuditName() {
      return this.auditName;
   }

   public final String getFormName() {
      return this.formName;
   }

   public final String getFormTime() {
      return this.formTime;
   }

   public final String getFormTimeTill() {
      return this.formTimeTill;
   }

   public final String getAppointmentDt() {
      return this.appointmentDt;
   }

   public final String getOrgName() {
      return this.orgName;
   }

   public final String getOrgAddress() {
      return this.orgAddress;
   }

   public final String getOrgRegion() {
      return this.orgRegion;
   }

   public final Integer getQuestionCount() {
      return this.questionCount;
   }

   public final Integer getAnswerCount() {
      return this.answerCount;
   }

   public final String getAuthLetter() {
      return this.authLetter;
   }

   public final String getLocalAuthLetter() {
      return this.localAuthLetter;
   }

   public final String getStoreKey() {
      return this.storeKey;
   }

   public final String getAppointmentTm() {
      return this.appointmentTm;
   }

   public final String getExpiryDt() {
      return this.expiryDt;
   }

   public final String getStatus() {
      return this.status;
   }

   public final String getSyncFlag() {
      return this.syncFlag;
   }

   public final String getScheduleSyncFlag() {
      return this.scheduleSyncFlag;
   }

   public final String getOverallNa() {
      return this.overallNa;
   }
}
