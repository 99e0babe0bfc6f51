package com.velnora.clockme_in.db;

import java.util.List;

/**
 * DAO for follow-up log rows, which are keyed by schedule id and by local schedule id.
 */
public interface Map_FollowUp_LogDao {

    /**
     * Get All Following Up by Id
     * @return The Following UP logs
     */
    List<Map_FollowUp_Log> getByScheduleLocId(Integer id);

    /**
     * Count Following Up logs of a schedule id
     * @return The Following UP logs
     */
    List<Map_FollowUp_Log> getScheduleCount(Integer id);

    /**
     * Count Following Up logs of a schedule local id
     * @return The Following UP logs
     */
    List<Map_FollowUp_Log> getScheduleLocalCount(Integer id);

    /**
     * Insert Following Up logs
     *
     * @param LogsId The logs to be inserted.
     */
    void insertAll(Map_FollowUp_Log... LogsId);

    /**
     * Delete a Following Up log
     *
     * @param Logs The log to be deleted.
     */
    void delete(Map_FollowUp_Log Logs);


    /**
     * Delete all logs of a schedule.
     */
    void delteAllRecordByScheduleId(Integer scheduleid);


}
