/*
 * Declares the data operations on MapleSchedules rows. They cover lookups by local id, schedule
 * id, date, sync flag and by customer with date and status. They also cover bulk insert returning
 * row ids, and deletes by entity, local id or schedule id. Updates set flags, check-in fields or,
 * in updateIdScheduleDt, the whole set of schedule fields. Integer ids select rows, while flags
 * and other values travel as strings.
 */
package com.velnora.clockme_in.db;

import java.util.List;

public interface MapleSchedulesDao {
    List<MapleSchedules> getAll();

    void delteAllRecord();

    List<MapleSchedules> getByDate(String date);

    List<MapleSchedules> getNotSync(String flag);

    List<MapleSchedules> getByLocalId(Integer id);

    List<MapleSchedules> getByScheduleId(String schedule_id);

    List<MapleSchedules> getByCustomerId(String customer_id, String date, String status);

    long[] insertAll(MapleSchedules... maplelocation);

    void delete(MapleSchedules MapleLocation);

    void deleteById(Integer id);

    void deleteByScheduleId(String schedule_id);

    void updateSchedulesFlag(String flag, Integer id);

    void updateIdSchedule(String localId, String flag, Integer id);

    void update(Integer id, String checkin, String checkout, String checkin_flag, String start_time);

    void updateScheduleCheckIn(Integer id, String checkin);

    void updateScheduleCheckInFalg(Integer id, String check_flag);

    void updateIdScheduleDt(String localId, String customerId, String timezone, String colour, String date, String startTime, String endTime, String breakTime, String location, String notes, String title, String clientName, String status, String alert, Integer id, String checkin, String checkout, String checkinFlag, String updateDate);
}
