/*
 * Declares the data access operations for FormsData rows, addressed by form, field and schedule
 * ids or by a subset of them.
 */
package com.velnora.clockme_in.db;

import java.util.List;

public interface FormsDataDao {
    List<FormsData> getFormsDataByFormAndField(String id_form, String id_field, String id_schedule);

    List<FormsData> getNotSynced(String id_form, String id_field, String id_schedule);
    List<FormsData> getFormsDataByFormAndSchedule(String id_form, String id_schedule);
    List<FormsData> getFormsDataByFormAndScheduleAndCondition(String id_form, String id_schedule,String condition);

    /**
     * Both existence checks return an int rather than a boolean.
     */
    int isFormDataExist(String id_form, String id_field, String id_schedule);
    int isFormDataExistAndSynced(String id_form, String id_field, String id_schedule);
    void insertAll(FormsData... formsData);

    /**
     * Every argument is a String passed by position, so callers must keep this long parameter
     * order exactly.
     */
    void updateFormData(String id_form, String id_field,String id_schedule, String checked,String notes,String uri,String icon_image,String date_updated, String signature_image, String field_value);
    void updateSyncedFlag(String id_form, String id_field,String id_schedule, String synced,String date_updated,String signature_image,String field_label_notes);
    void updateFormDataForNA(String id_form, String id_field,String id_schedule, String synced,String date_updated,String signature_image,String field_label_notes);
    void updateNotSyncedFlag(String id_form, String id_field, String id_schedule);
    /**
     * deleteById takes a form id and an opportunity type rather than a numeric id.
     */
    public void deleteById(String id_form,String opportunity_type);
    public void deleteAllRecord();

}
