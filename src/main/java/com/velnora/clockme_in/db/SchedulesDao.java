/*
 * Declares Room queries for the Schedules table, whose rows are addressed locally by local_id and
 * remotely by id_schedule_online. Reads filter by date pattern, by customer/date/check-in, by
 * either id, or by sync_flag. Writes insert rows and return their new ids, delete rows, and update
 * times, status, flags and the online id. Methods with ? placeholders bind in parameter order, and
 * those with :names bind by name.
 */
package com.velnora.clockme_in.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface SchedulesDao {
    @Query("SELECT * FROM Schedules")
    List<Schedules> getAll();

    /**
     * LIKE takes a pattern; without % or _ it works as an exact match that ignores ASCII letter
     * case.
     */
    @Query("SELECT * FROM Schedules where date LIKE :date")
    List<Schedules> getByDate(String date);

    @Query("SELECT * FROM Schedules WHERE customer_id_customer=? and date=? and check_in=?")
    List<Schedules> getByCustomerId(String customerId, String date, String checkIn);

    @Query("SELECT * FROM Schedules WHERE local_id=? ")
    List<Schedules> getByLocalId(Integer localId);

    @Query("SELECT * FROM Schedules WHERE id_schedule_online=?  ")
    List<Schedules> getByScheduleId(String localId);
    /**
     * Returns the new row ids in argument order; ABORT makes a constraint violation throw.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    long[] insertAll(Schedules... schedules);

    @Delete
    void delete(Schedules schedules);
    @Query("DELETE FROM Schedules where local_id=? ")
    void deleteById(Integer id);
    @Query("DELETE FROM Schedules where id_schedule_online=? ")
    void deleteByScheduleId(String id_schedule);
    @Query("DELETE FROM Schedules")
    void delteAllRecord();

    @Query("Update Schedules set date=:date, check_in=:checkIn, check_out=:checkOut,status=:status where local_id=:id")
    void update(Integer id, String date, String checkIn, String checkOut, String status, String type);


    /**
     * Binds positionally: the first argument is written to sync_flag and the second selects the
     * row by local_id.
     */
    @Query("Update Schedules set sync_flag=? where local_id=?")
    void updateSchedulesFlag(String id, Integer localid);

    @Query("Update Schedules set check_in_flag=? where local_id=?")
    void updateScheduleCheckInFalg(Integer id, String localid);

    /**
     * Runs the same statement as updateScheduleCheckInFalg: the Integer goes to check_in_flag and
     * the String selects local_id.
     */
    @Query("Update Schedules set check_in_flag=? where local_id=?")
    void updateScheduleCheckIn(Integer id, String localid);
    @Query("Update Schedules set id_schedule_online=?, sync_flag=? where local_id=?")
    void updateIdSchedule(String id, String date, Integer localid);

    /**
     * Because of limit 1 the list holds at most one row whose sync_flag equals the argument.
     */
    @Query("select * from Schedules where sync_flag =? limit 1")
    List<Schedules> getNotSync(String date);

    /**
     * Binds positionally; the last argument selects the row by local_id.
     */
    @Query("Update Schedules set id_schedule_online=?, date=?, check_in=?, check_out=? where local_id=?")
    void updateIdScheduleDt(String id, String date,String checkIn,String checkOut, String localid);

}
