/*
 * Declares Room queries over the MapScheduleAction table. Updates are all keyed by local_id, some
 * also by uuqid or action_id; deletes go by uuqid, by schedule_id, by entity or remove every row.
 * The insert returns the new row IDs, and every lookup returns a list of at most one row because
 * each SELECT ends in limit 1. Room binds each :name placeholder to the parameter of that name, so
 * the parameter order in a signature does not matter.
 */
package com.velnora.clockme_in.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface MapScheduleActionDao {

    @Query("Update MapScheduleAction set action_id =:action_id , sync_flag=:sync_flag where  uuqid=:uuqid and local_id=:local_id ")
    void update_actionId(Integer local_id,String uuqid,Integer action_id,String sync_flag);

    /**
     * The checkin_id argument is stored in the schedule_id column.
     */
    @Query("Update MapScheduleAction set action_id =:action_id, notes=:notes,status=:status, sync_flag =:sync_flag, schedule_id=:checkin_id where  local_id=:local_id")
    void update(Integer local_id,Integer action_id,String notes,Integer checkin_id,String status,String sync_flag);
    /**
     * Only rows matching all three of local_id, uuqid and action_id change; action_id is a filter
     * here, not a new value.
     */
    @Query("Update MapScheduleAction set  notes=:notes, status=:status, schedule_id=:checkin_id, sync_flag=:sync_flag where local_id=:local_id and uuqid=:uuqid  and action_id =:action_id ")
    void update_actions(Integer local_id,String uuqid,String notes, Integer action_id,String status,String sync_flag,Integer checkin_id);
    @Query("Update MapScheduleAction set  notes=:notes, status=:status, sync_flag =:sync_flag, schedule_id=:schedule_id where  local_id=:local_id and uuqid=:uuqid")
    void update_actionsCheckin(Integer local_id,String uuqid,String notes,String status,String sync_flag,Integer schedule_id, Integer action_id);
    @Query("Update MapScheduleAction set  notes=:notes, sync_flag=:sync_flag where  local_id=:local_id")
    void updateNotes(Integer local_id,String notes,String sync_flag);

    /**
     * Updates by local_id only and leaves notes and status as stored.
     */
    @Query("Update MapScheduleAction set  action_id=:action_id, schedule_id=:schedule_id, sync_flag=:sync_flag where  local_id=:local_id")
    void updateFromSync(Integer local_id,Integer action_id,Integer schedule_id,String sync_flag);


    @Query("Update MapScheduleAction set  action_id=:action_id, schedule_id=:schedule_id, sync_flag=:sync_flag where  uuqid=:uuqid and local_id=:local_id")
    void update_from_schedule(Integer local_id,String uuqid,String schedule_id,Integer action_id,String sync_flag);


    @Query("DELETE FROM MapScheduleAction where uuqid=:uuqid")
    void deleteById(Integer uuqid);

    @Query("DELETE FROM MapScheduleAction where schedule_id=:schedule_id ")
    void deleteByScheduleId(String schedule_id);


    /**
     * Room returns one row ID per inserted object, in argument order. The default conflict
     * strategy aborts on a constraint clash.
     */
    @Insert
    long[]  insertAll(MapScheduleAction... users);

    @Delete
    public void delete(MapScheduleAction user);

    @Query("DELETE FROM MapScheduleAction ")
    void delteAllRecord();


    /**
     * With limit 1 and ascending local_id, this yields only the row with the lowest local_id, or
     * an empty list.
     */
    @Query("SELECT * FROM MapScheduleAction order by local_id asc limit 1")
    List<MapScheduleAction> getAll();
    //--- get by action id
    @Query("SELECT * FROM MapScheduleAction where action_id=:id limit 1")
    List<MapScheduleAction> getByActionId(Integer id);

    /**
     * status!='' also skips rows whose status is NULL, because a comparison with NULL is never
     * true.
     */
    @Query("SELECT * FROM MapScheduleAction where schedule_id=:scheduleId and status!='' limit 1")
    List<MapScheduleAction> getByScheduleIdTicked(Integer scheduleId);
    @Query("SELECT * FROM MapScheduleAction where schedule_id=:scheduleId  limit 1")
    List<MapScheduleAction> getByScheduleId(Integer scheduleId);

    /**
     * There is no ORDER BY, so which matching row comes back is not fixed.
     */
    @Query("SELECT * FROM MapScheduleAction where sync_flag=:status  limit 1")
    List<MapScheduleAction> getNotSync(String status);



    //--- get by  checkin id desc
    @Query("SELECT * FROM MapScheduleAction where schedule_id=:id order by LOCAL_ID DESC limit 1")
    List<MapScheduleAction> getByCheckinId(Integer id);

    @Query("SELECT * FROM MapScheduleAction where local_id=:id order by LOCAL_ID DESC limit 1")
    List<MapScheduleAction> getByLocalId(Integer id);

    }
