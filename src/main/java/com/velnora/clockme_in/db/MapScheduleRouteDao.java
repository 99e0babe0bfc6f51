/*
 * Declares Room access to the MapScheduleRoute table: insert, delete by entity, a sync_flag update
 * by local_id, a full wipe and two reads. getAll returns at most one row: the one with the highest
 * local_id whose sync_flag is the text 'false'.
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
public interface MapScheduleRouteDao {


    @Update(onConflict = OnConflictStrategy.IGNORE)
    @Query("Update MapScheduleRoute set sync_flag=:sync where local_id=:local_id")
    public void update(String sync,Integer local_id);

    @Insert
    public void insertAll(MapScheduleRoute... users);
    @Delete
    public void delete(MapScheduleRoute userList);



    @Query("DELETE FROM MapScheduleRoute")
    void delteRecord();

    @Query("SELECT * FROM MapScheduleRoute where sync_flag='false' order by local_id desc limit 1")
    List<MapScheduleRoute> getAll();

    @Query("SELECT * FROM MapScheduleRoute")
    List<MapScheduleRoute> getAllRec();

}
