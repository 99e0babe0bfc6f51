/*
 * Declares Room access to the map_signature table: an insert that returns row IDs, delete by
 * entity, a full wipe and a sync_flag update by local_id. The two reads are each capped at one row
 * and have no ORDER BY, so which row they return is not fixed.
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
public interface MapSignatureDao {


    @Update(onConflict = OnConflictStrategy.IGNORE)
    @Query("Update map_signature set sync_flag=:sync where local_id=:local_id")
    public void updateFileSync(String sync,String local_id);
    @Insert
    long[]  insertAll(map_signature... users);

    @Delete
    public void delete(map_signature user);

    @Query("DELETE FROM map_signature ")
    void delteAllRecord();


    @Query("SELECT * FROM map_signature limit 1")
    List<map_signature> getAll();


    @Query("SELECT * FROM map_signature where sync_flag=:sync limit 1")
    List<map_signature> getNotSync(String sync);




}
