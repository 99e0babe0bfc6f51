package com.velnora.clockme_in.form;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * One action item of an audit (a GetActionItemsByAuditor row): the checkpoint that needs rectifying,
 * its control, guidelines, due date and status ("1" pending, "2" completed). control_data,
 * control_score, data and attachments hold the JSON text as the server sends it.
 */
public final class ActionItemsModel implements Parcelable {
   /**
    * All fields are final and may be null; a changed item means a new instance.
    */
   public final String idAction;
   public final String idSchedule;
   public final String idAudit;
   public final String idField;
   public final String dueDate;
   public final String status;
   public final String idUser;
   public final String comment;
   public final String idForm;
   public final String idCategory;
   public final String categoryName;
   public final String controlType;
   public final String controlPlaceHolder;
   public final String controlData;
   public final String controlScore;
   public final String isAttachment;
   public final String isComment;
   public final String referencePic;
   public final String guidelines;
   public final String guidelinesScore;
   public final String data;
   public final String attachments;

   /**
    * Twenty-two String parameters in the order createFromParcel reads and writeToParcel writes;
    * reordering here without both breaks parcelling silently, since all are Strings.
    */
   public ActionItemsModel(String idAction, String idSchedule, String idAudit, String idField, String dueDate, String status, String idUser, String comment, String idForm, String idCategory, String categoryName, String controlType, String controlPlaceHolder, String controlData, String controlScore, String isAttachment, String isComment, String referencePic, String guidelines, String guidelinesScore, String data, String attachments) {
      this.idAction = idAction;
      this.idSchedule = idSchedule;
      this.idAudit = idAudit;
      this.idField = idField;
      this.dueDate = dueDate;
      this.status = status;
      this.idUser = idUser;
      this.comment = comment;
      this.idForm = idForm;
      this.idCategory = idCategory;
      this.categoryName = categoryName;
      this.controlType = controlType;
      this.controlPlaceHolder = controlPlaceHolder;
      this.controlData = controlData;
      this.controlScore = controlScore;
      this.isAttachment = isAttachment;
      this.isComment = isComment;
      this.referencePic = referencePic;
      this.guidelines = guidelines;
      this.guidelinesScore = guidelinesScore;
      this.data = data;
      this.attachments = attachments;
   }

   /**
    * Getters return the same values as the public fields; both are read-only.
    */
   public final String getIdAction() {
      return this.idAction;
   }

   public final String getIdSchedule() {
      return this.idSchedule;
   }

   public final String getIdAudit() {
      return this.idAudit;
   }

   public final String getIdField() {
      return this.idField;
   }

   public final String getDueDate() {
      return this.dueDate;
   }

   public final String getStatus() {
      return this.status;
   }

   public final String getIdUser() {
      return this.idUser;
   }

   public final String getComment() {
      return this.comment;
   }

   public final String getIdForm() {
      return this.idForm;
   }

   public final String getIdCategory() {
      return this.idCategory;
   }

   public final String getCategoryName() {
      return this.categoryName;
   }

   public final String getControlType() {
      return this.controlType;
   }

   public final String getControlPlaceHolder() {
      return this.controlPlaceHolder;
   }

   public final String getControlData() {
      return this.controlData;
   }

   public final String getControlScore() {
      return this.controlScore;
   }

   public final String getIsAttachment() {
      return this.isAttachment;
   }

   public final String getIsComment() {
      return this.isComment;
   }

   public final String getReferencePic() {
      return this.referencePic;
   }

   public final String getGuidelines() {
      return this.guidelines;
   }

   public final String getGuidelinesScore() {
      return this.guidelinesScore;
   }

   public final String getData() {
      return this.data;
   }

   public final String getAttachments() {
      return this.attachments;
   }

   /**
    * Android finds this field by the name CREATOR when unparcelling, so it must stay public,
    * static and named so.
    */
   public static final Parcelable.Creator<ActionItemsModel> CREATOR = new Creator();

   public static final class Creator implements Parcelable.Creator<ActionItemsModel> {
      @Override
      public final ActionItemsModel createFromParcel(Parcel parcel) {
         // The strings are read in constructor order, which must match writeToParcel exactly.
         return new ActionItemsModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
      }

      @Override
      public final ActionItemsModel[] newArray(int size) {
         // Returns an array of the given size with every slot null.
         return new ActionItemsModel[size];
      }
   }

   @Override
   public String toString() {
      // Uses the snake_case server names, not the field names, and prints every field, comment and
      // data included.
      return "ActionItemsModel(id_action=" + this.idAction + ", id_schedule=" + this.idSchedule + ", id_audit=" + this.idAudit + ", id_field=" + this.idField + ", due_date=" + this.dueDate + ", status=" + this.status + ", id_user=" + this.idUser + ", comment=" + this.comment + ", id_form=" + this.idForm + ", id_category=" + this.idCategory + ", category_name=" + this.categoryName + ", control_type=" + this.controlType + ", control_place_holder=" + this.controlPlaceHolder + ", control_data=" + this.controlData + ", control_score=" + this.controlScore + ", is_attachment=" + this.isAttachment + ", is_comment=" + this.isComment + ", reference_pic=" + this.referencePic + ", guidelines=" + this.guidelines + ", guidelines_score=" + this.guidelinesScore + ", data=" + this.data + ", attachments=" + this.attachments + ")";
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof ActionItemsModel)) return false;
      ActionItemsModel o = (ActionItemsModel) other;
      // All 22 fields take part, and Objects.equals treats two nulls as equal. A new field must be
      // added here, in hashCode, in toString and in both parcel methods.
      return Objects.equals(idAction, o.idAction)
            && Objects.equals(idSchedule, o.idSchedule)
            && Objects.equals(idAudit, o.idAudit)
            && Objects.equals(idField, o.idField)
            && Objects.equals(dueDate, o.dueDate)
            && Objects.equals(status, o.status)
            && Objects.equals(idUser, o.idUser)
            && Objects.equals(comment, o.comment)
            && Objects.equals(idForm, o.idForm)
            && Objects.equals(idCategory, o.idCategory)
            && Objects.equals(categoryName, o.categoryName)
            && Objects.equals(controlType, o.controlType)
            && Objects.equals(controlPlaceHolder, o.controlPlaceHolder)
            && Objects.equals(controlData, o.controlData)
            && Objects.equals(controlScore, o.controlScore)
            && Objects.equals(isAttachment, o.isAttachment)
            && Objects.equals(isComment, o.isComment)
            && Objects.equals(referencePic, o.referencePic)
            && Objects.equals(guidelines, o.guidelines)
            && Objects.equals(guidelinesScore, o.guidelinesScore)
            && Objects.equals(data, o.data)
            && Objects.equals(attachments, o.attachments);
   }

   @Override
   public int hashCode() {
      // Hashes exactly the fields equals compares, so equal items always share a hash.
      return Objects.hash(idAction, idSchedule, idAudit, idField, dueDate, status, idUser, comment, idForm, idCategory, categoryName, controlType, controlPlaceHolder, controlData, controlScore, isAttachment, isComment, referencePic, guidelines, guidelinesScore, data, attachments);
   }

   @Override
   public int describeContents() {
      // 0 means the parcel holds only strings and no file descriptors.
      return 0;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      // writeString accepts null and readString gives it back as null, so null fields survive; the
      // write order must match the read order in createFromParcel.
      out.writeString(this.idAction);
      out.writeString(this.idSchedule);
      out.writeString(this.idAudit);
      out.writeString(this.idField);
      out.writeString(this.dueDate);
      out.writeString(this.status);
      out.writeString(this.idUser);
      out.writeString(this.comment);
      out.writeString(this.idForm);
      out.writeString(this.idCategory);
      out.writeString(this.categoryName);
      out.writeString(this.controlType);
      out.writeString(this.controlPlaceHolder);
      out.writeString(this.controlData);
      out.writeString(this.controlScore);
      out.writeString(this.isAttachment);
      out.writeString(this.isComment);
      out.writeString(this.referencePic);
      out.writeString(this.guidelines);
      out.writeString(this.guidelinesScore);
      out.writeString(this.data);
      out.writeString(this.attachments);
   }
}
