/*
 * Declares the AuditSchedule table operations. It has list lookups by uuid, id or date, over all
 * rows or distinct ones, plus a varargs insert and deletes by uuid or of everything. It also has
 * int-returning existence checks and status updates on start, on end or alone, plus one wide
 * update of most columns. AppDatabase exposes it through AuditScheduleDao().
 */
package com.velnora.clockme_in.db;

import java.util.List;

public interface AuditScheduleDao {
    List<AuditSchedule> getAuditSchedule(String uuid);

    List<AuditSchedule> getAuditScheduleById(String id);

    List<AuditSchedule> getLastAuditSchedule();

    List<AuditSchedule> getPreviousAuditScheduleById(String date);

    List<AuditSchedule> getAllAuditSchedule();

    List<AuditSchedule> getDistinctAuditSchedule();

    void insertAll(AuditSchedule... sources);

    void deleteById(String uuid);

    void deleteAllRecord();

    int isAuditScheduleExist(String uuid);

    int isAuditScheduleExistByStatus(String uuid, String status);

    int isInProcessAuditScheduleExist(String id);

    List<AuditSchedule> getNotSyncedById(String status, String id);

    void updateAuditScheduleStatus(String status,String flag,String id);

    void updateAuditScheduleStatusOnStart(String status, String startTime, String flag, String id);

    void updateAuditScheduleStatusOnEnd(String status,String endTime,String flag, String id);

    /**
     * Takes 24 Strings with id last, after flag. Every argument has the same type, so two swapped
     * arguments still compile and are written into the wrong columns.
     */
    void updateAuditSchedule(String id_org, String date, String address, String latitude, String longitude,
                             String est_id, String beat_plan_id, String plan_id, String category_id,
                             String source_id, String number, String status, String start_time, String out_time, String time_in, String time_out,
                             String q_address, String q_latitude, String q_longitude, String q_accuracy, String q_altitude, String q_distance, String flag, String id);

    /**
     * The count comes back as a String, not a number.
     */
    String getAuditCategoryCount(String idAudit);
}
