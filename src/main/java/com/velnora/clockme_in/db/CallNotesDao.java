/*
 * Declares the CallNotes data operations: whole-table and per-id reads, full or per-id deletion,
 * batch insert, entity delete, and a three-field update selected by id_call_notes.
 */
package com.velnora.clockme_in.db;

import java.util.List;

public interface CallNotesDao {
    public List<CallNotes> getAll();

    public List<CallNotes> getAllBylocal_id(String id_call_notes);

    public void delteAllRecord();

    public void deleteByCallNotesId(String id_call_notes);

    public void insertAll(CallNotes... localrecords);

    public void delete(CallNotes key);

    public void update(String id_call_notes, String id_user, String notes,String createddate);
}
