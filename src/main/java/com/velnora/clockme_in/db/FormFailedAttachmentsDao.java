/*
 * Declares the insert, update, lookup, count and delete operations for FormFailedAttachments rows,
 * most keyed by schedule and form ids.
 */
package com.velnora.clockme_in.db;

import java.util.List;

public interface FormFailedAttachmentsDao {
    void insertAll(FormFailedAttachments... formFailedAttachments);

    void updateFormFailedAttachments(String id_field_attachment, String id_field, String id_schedule, String id_form, String attachments);

    List<FormFailedAttachments> getFormFailedAttachments(String id_schedule, String id_form);

    List<FormFailedAttachments> getAllNotSyncedFormFailedAttachments(String id_schedule, String id_form);

    /**
     * Looks rows up by a single Integer instead of the four text ids used elsewhere.
     */
    List<FormFailedAttachments> getFormFailedAttachmentsById(Integer id);

    int isFormFailedAttachmentsExist(String id_field_attachment, String id_field, String id_schedule, String id_form);

    int getFormFailedAttachmentsCount(String id_schedule, String id_form);

    void deleteRecord(String id_field_attachment, String id_field, String id_schedule, String id_form);

    void deleteAllRecord();
}
