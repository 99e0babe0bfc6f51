/*
 * Declares Room queries for the SchedulesHospital table, whose rows are addressed by local_id and
 * id_schedule_online. Reads filter by date pattern, by customer/date/check-in, by either id, or by
 * sync_flag. Writes insert with ABORT and return the new row ids, delete by id or all rows, and
 * update times, status, type, beat, flags and the online id. Methods with :names bind by name, and
 * those with ? bind in parameter order.
 */
package com.velnora.clockme_in.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface SchedulesHospitalDao {
    @Query("SELECT * FROM SchedulesHospital")
    List<SchedulesHospital> getAll();
    /**
     * LIKE lets the caller pass a pattern; without wildcards it is an exact match that ignores
     * ASCII case.
     */
    @Query("SELECT * FROM SchedulesHospital where date LIKE :date")
    List<SchedulesHospital> getByDate(String date);
    @Query("SELECT * FROM SchedulesHospital WHERE customer_id_customer=? and date=? and check_in=?")
    List<SchedulesHospital> getByCustomerId(String customerId, String date, String checkIn);

    @Query("SELECT * FROM SchedulesHospital WHERE local_id=? ")
    List<SchedulesHospital> getByLocalId(Integer localId);

    @Query("SELECT * FROM SchedulesHospital WHERE id_schedule_online=?  ")
    List<SchedulesHospital> getByScheduleId(String localId);
    /**
     * Returns the new row ids in argument order; ABORT makes a constraint violation throw.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    long[] insertAll(SchedulesHospital... schedules);

    @Delete
    void delete(SchedulesHospital schedules);
    @Query("DELETE FROM SchedulesHospital where local_id=? ")
    void deleteById(Integer id);
    @Query("DELETE FROM SchedulesHospital where id_schedule_online=? ")
    void deleteByScheduleId(String id_schedule);
    @Query("DELETE FROM SchedulesHospital")
    void delteAllRecord();

    /**
     * Binds by name; the row is picked by :id, and type is written along with date, times, status
     * and beat_id.
     */
    @Query("Update SchedulesHospital set date=:date, check_in=:checkIn, check_out=:checkOut,status=:status,type=:type,beat_id=:beate_id where local_id=:id")
    void update(Integer id, String date, String checkIn, String checkOut, String status, String type, Integer beate_id);


    /**
     * The first argument is written to sync_flag and the second selects local_id.
     */
    @Query("Update SchedulesHospital set sync_flag=? where local_id=?")
    void updateSchedulesFlag(String id, Integer localid);

    @Query("Update SchedulesHospital set check_in_flag=? where local_id=?")
    void updateScheduleCheckInFalg(Integer id, String localid);

    @Query("Update SchedulesHospital set check_in_flag=? where local_id=?")
    void updateScheduleCheckIn(Integer id, String localid);
    /**
     * Binds positionally: the first argument goes to id_schedule_online, the second to sync_flag
     * and the third to local_id.
     */
    @Query("Update SchedulesHospital set id_schedule_online=?, sync_flag=? where local_id=?")
    void updateIdSchedule(String id, String date, Integer localid);

    /**
     * Because of limit 1 it returns at most one row with that sync_flag.
     */
    @Query("select * from SchedulesHospital where sync_flag =? limit 1")
    List<SchedulesHospital> getNotSync(String date);

    /**
     * Also overwrites type, together with the online id and times, on the row picked by localid.
     */
    @Query("Update SchedulesHospital set id_schedule_online=:id, date=:date, check_in=:checkIn, check_out=:checkOut, type=:type where local_id=:localid")
    void updateIdScheduleDt(String id, String date,String checkIn,String checkOut, String type, Integer localid);

    @Query("Update SchedulesHospital set status=:status , check_out=:checkOut , type=:callType  where local_id=:local_id")
    void updateCallType(String status, String callType, String checkOut,Integer local_id,String leadssd);

}
