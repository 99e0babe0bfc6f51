/*
 * Declares Room queries for the SchedulesFinance table, whose rows can be addressed by local_id,
 * id_schedule_online, id_schedule_online_dt or lead_id. Reads filter by date pattern with
 * customer, employee or beat, by customer/date/check-in, by any of those ids, or by sync_flag.
 * Writes insert with ABORT, delete by id or all rows, and update times, status, beat, lead, flags
 * and call type. Methods with :names bind by name, and those with ? bind in parameter order.
 */
package com.velnora.clockme_in.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface SchedulesFinanceDao {
    @Query("SELECT * FROM SchedulesFinance")
    List<SchedulesFinance> getAll();
    /**
     * date is matched with LIKE and can carry % or _; cust_id must match customer_id_customer
     * exactly.
     */
    @Query("SELECT * FROM SchedulesFinance where date LIKE :date and customer_id_customer=?")
    List<SchedulesFinance> getByDate(String date,String cust_id);
    /**
     * IS matches NULL to NULL, so a null employee_id selects rows where the column is NULL.
     */
    @Query("SELECT * FROM SchedulesFinance where date LIKE :date and employee_id IS  :employee_id AND beat_id IN (:beat_id)")
    List<SchedulesFinance> getByDateNcustomerId(String date, String employee_id, List<String> beat_id);
    @Query("SELECT * FROM SchedulesFinance WHERE customer_id_customer=? and date=? and check_in=?")
    List<SchedulesFinance> getByCustomerId(String customerId, String date, String checkIn);

    @Query("SELECT * FROM SchedulesFinance WHERE local_id=? ")
    List<SchedulesFinance> getByLocalId(Integer localId);

    /**
     * A row matches if any one of the three ids equals its argument; a null argument matches
     * nothing for that id.
     */
    @Query("SELECT * FROM SchedulesFinance WHERE local_id=? or id_schedule_online=? or id_schedule_online_dt=? ")
    List<SchedulesFinance> getByLocalIdOrOnlineId(Integer localId,Integer onlineId,String onlineID_DT);
    @Query("SELECT * FROM SchedulesFinance WHERE id_schedule_online=?  ")
    List<SchedulesFinance> getByScheduleId(String localId);
    /**
     * Returns the new row ids in argument order; a constraint violation throws and the insert is
     * aborted.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    long[] insertAll(SchedulesFinance... schedules);

    @Delete
    void delete(SchedulesFinance schedules);
    @Query("DELETE FROM SchedulesFinance where local_id=? ")
    void deleteById(Integer id);
    @Query("DELETE FROM SchedulesFinance where id_schedule_online=? ")
    void deleteByScheduleId(String id_schedule);
    @Query("DELETE FROM SchedulesFinance")
    void delteAllRecord();

    /**
     * Binds by name: the row is picked by :id, the last parameter, and date, times, status,
     * beat_id and lead_id are overwritten.
     */
    @Query("Update SchedulesFinance set date=:date, check_in=:checkIn, check_out=:checkOut,status=:status,beat_id=:beate_id,lead_id=:Lead_id where local_id=:id")
    void update(Integer onlineId, String date, String checkIn, String checkOut, String status, String type, Integer beate_id, Integer Lead_id, Integer id);

    /**
     * Picks rows by id_schedule_online and writes the given id into their local_id along with the
     * other fields.
     */
    @Query("Update SchedulesFinance set date=:date, check_in=:checkIn, check_out=:checkOut,status=:status,beat_id=:beate_id,local_id=:id where id_schedule_online=:onlineId")
    void update1(Integer id,Integer onlineId,String date, String checkIn, String checkOut, String status, String type, Integer beate_id);

    /**
     * The first argument is written to sync_flag and the second selects local_id.
     */
    @Query("Update SchedulesFinance set sync_flag=? where local_id=?")
    void updateSchedulesFlag(String id, Integer localid);

    @Query("Update SchedulesFinance set check_in_flag=? where local_id=?")
    void updateScheduleCheckInFalg(Integer id, String localid);

    @Query("Update SchedulesFinance set check_in_flag=? where local_id=?")
    void updateScheduleCheckIn(Integer id, String localid);
    /**
     * Binds by name: id goes to id_schedule_online, leadId to lead_id and the value passed as date
     * to sync_flag, and localid picks the row.
     */
    @Query("Update SchedulesFinance set id_schedule_online=:id, lead_id=:leadId,sync_flag=:date where local_id=:localid")
    void updateIdSchedule(String id, String date, Integer localid, Integer leadId);

    /**
     * Because of limit 1 it returns at most one row with that sync_flag.
     */
    @Query("select * from SchedulesFinance where sync_flag =? limit 1")
    List<SchedulesFinance> getNotSync(String date);

    /**
     * Writes the online id and times to the row whose local_id equals localid.
     */
    @Query("Update SchedulesFinance set id_schedule_online=:id, date=:date, check_in=:checkIn, check_out=:checkOut where local_id=:localid")
    void updateIdScheduleDt(String id, String date,String checkIn,String checkOut, String type, Integer localid);

    @Query("Update SchedulesFinance set id_schedule_online=?, date=?, check_in=?, check_out=? where id_schedule_online_dt=?")
    void updateIdScheduleDtBeat(String id, String date,String checkIn,String checkOut, String type, Integer localid);

    /**
     * Sets status, check_out and type on the row picked by local_id.
     */
    @Query("Update SchedulesFinance set status=:status , check_out=:checkOut , type=:callType  where local_id=:local_id")
    void updateCallType(String status, String callType, String checkOut,Integer local_id,String leadssd);

    /**
     * Because of limit 1 the list holds at most one schedule for the given lead_id.
     */
    @Query("select * from SchedulesFinance where lead_id =? limit 1")
    List<SchedulesFinance> getByLead(String id);
}
