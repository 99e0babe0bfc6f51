/*
 * Declares Room queries for the SchedulesFinanceBeat table, whose rows can be addressed by
 * local_id, id_schedule_online or id_schedule_online_dt. Reads filter by date pattern combined
 * with customer, employee or beat, by customer/date/check-in, by any of the three ids, or by
 * sync_flag. Writes insert with ABORT, delete by id or all rows, and update times, status, beat,
 * flags, online ids and call type. Methods with :names bind by name, and those with ? bind in
 * parameter order.
 */
package com.velnora.clockme_in.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface SchedulesFinanceBeatDao {
    @Query("SELECT * FROM SchedulesFinanceBeat")
    List<SchedulesFinanceBeat> getAll();
    /**
     * date goes through LIKE, so it can carry % or _; cust_id must match customer_id_customer
     * exactly.
     */
    @Query("SELECT * FROM SchedulesFinanceBeat where date LIKE :date and customer_id_customer=?")
    List<SchedulesFinanceBeat> getByDate(String date,String cust_id);
    /**
     * IS matches NULL to NULL, so a null employee_id selects rows that have no employee. IN
     * expands beat_id into one placeholder per element, and an empty list matches no row.
     */
    @Query("SELECT * FROM SchedulesFinanceBeat where date LIKE :date and employee_id IS :employee_id AND beat_id IN (:beat_id)")
    List<SchedulesFinanceBeat> getByDateNcustomerId(String date, String employee_id, List<String> beat_id);
    @Query("SELECT * FROM SchedulesFinanceBeat WHERE customer_id_customer=? and date=? and check_in=?")
    List<SchedulesFinanceBeat> getByCustomerId(String customerId, String date, String checkIn);

    @Query("SELECT * FROM SchedulesFinanceBeat WHERE local_id=? ")
    List<SchedulesFinanceBeat> getByLocalId(Integer localId);

    /**
     * A row matches when any one of the three ids equals its argument; a null argument matches
     * nothing for that id.
     */
    @Query("SELECT * FROM SchedulesFinanceBeat WHERE local_id=? or id_schedule_online=? or id_schedule_online_dt=? ")
    List<SchedulesFinanceBeat> getByLocalIdOrOnlineId(Integer localId,Integer onlineId,String onlineID_DT);
    @Query("SELECT * FROM SchedulesFinanceBeat WHERE id_schedule_online=?  ")
    List<SchedulesFinanceBeat> getByScheduleId(String localId);
    /**
     * Returns the new row ids in argument order; a constraint violation throws because of ABORT.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    long[] insertAll(SchedulesFinanceBeat... schedules);

    @Delete
    void delete(SchedulesFinanceBeat schedules);
    @Query("DELETE FROM SchedulesFinanceBeat where local_id=? ")
    void deleteById(Integer id);
    @Query("DELETE FROM SchedulesFinanceBeat where id_schedule_online=? ")
    void deleteByScheduleId(String id_schedule);
    @Query("DELETE FROM SchedulesFinanceBeat")
    void delteAllRecord();

    /**
     * Binds by name; the row is picked by :id, and date, times, status and beat_id are
     * overwritten.
     */
    @Query("Update SchedulesFinanceBeat set date=:date, check_in=:checkIn, check_out=:checkOut,status=:status,beat_id=:beate_id where local_id=:id")
    void update(Integer id, String date, String checkIn, String checkOut, String status, String type, Integer beate_id);

    /**
     * Picks rows by id_schedule_online and writes the given id into their local_id along with the
     * other fields.
     */
    @Query("Update SchedulesFinanceBeat set date=:date, check_in=:checkIn, check_out=:checkOut,status=:status,beat_id=:beate_id,local_id=:id where id_schedule_online=:onlineId")
    void update1(Integer id,Integer onlineId,String date, String checkIn, String checkOut, String status, String type, Integer beate_id);

    /**
     * The first argument goes to sync_flag and the second selects local_id.
     */
    @Query("Update SchedulesFinanceBeat set sync_flag=? where local_id=?")
    void updateSchedulesFlag(String id, Integer localid);

    @Query("Update SchedulesFinanceBeat set check_in_flag=? where local_id=?")
    void updateScheduleCheckInFalg(Integer id, String localid);

    @Query("Update SchedulesFinanceBeat set check_in_flag=? where local_id=?")
    void updateScheduleCheckIn(Integer id, String localid);
    @Query("Update SchedulesFinanceBeat set id_schedule_online=?, sync_flag=? where local_id=?")
    void updateIdSchedule(String id, String date, Integer localid);

    /**
     * Because of limit 1 it returns at most one row whose sync_flag equals the argument.
     */
    @Query("select * from SchedulesFinanceBeat where sync_flag =? limit 1")
    List<SchedulesFinanceBeat> getNotSync(String date);

    /**
     * Writes the online id and the times to the row whose local_id equals localid.
     */
    @Query("Update SchedulesFinanceBeat set id_schedule_online=:id, date=:date, check_in=:checkIn, check_out=:checkOut where local_id=:localid")
    void updateIdScheduleDt(String id, String date,String checkIn,String checkOut, String type, Integer localid);

    /**
     * Writes the same columns as updateIdScheduleDt, but picks rows by id_schedule_online_dt
     * instead of local_id.
     */
    @Query("Update SchedulesFinanceBeat set id_schedule_online=:id, date=:date, check_in=:checkIn, check_out=:checkOut where id_schedule_online_dt=:localid")
    void updateIdScheduleDtBeat(String id, String date,String checkIn,String checkOut, String type, Integer localid);

    /**
     * Sets status, check_out and type on the row picked by local_id.
     */
    @Query("Update SchedulesFinanceBeat set status=:status , check_out=:checkOut , type=:callType  where local_id=:local_id")
    void updateCallType(String status, String callType, String checkOut,Integer local_id,String leadssd);
}
