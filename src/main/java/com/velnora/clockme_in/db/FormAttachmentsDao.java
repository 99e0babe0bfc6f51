/*
 * Declares the data-access operations for FormAttachments records: batch insert, lookups filtered
 * by id_user and uuqid and optionally narrowed by id_form and local_id, a count, an existence
 * check, field updates and deletes.
 */
package com.velnora.clockme_in.db;

import java.util.List;

public interface FormAttachmentsDao {

    void insertAll(FormAttachments... array);

    void updateSyncedFlag(String id_user, String uuqid, String local_id, String device_admin, String synced);

    List<FormAttachments> getFormAttachments(String id_user, String uuqid);

    List<FormAttachments> getAllNotSyncedFormAttachments(String id_user, String uuqid);

    /**
     * Unlike the other lookups, takes no id_user or uuqid filter.
     */
    List<FormAttachments> getAllFormAttachments();

    void deleteFormAttachmentById(String id_user, String uuqid, String id_form, String local_id);

    public void deleteAllRecord();

    List<FormAttachments> getFormAttachmentById(String id_user, String uuqid, String id_form, String local_id);

    int getFormAttachmentsCount(String id_user, String uuqid);

    int isFormAttachmentsExist(String id_user, String uuqid, String id_form, String local_id);

    void updateFormAttachments(String id_user, String uuqid, String id_form, String local_id, String value, String device_admin);
}
