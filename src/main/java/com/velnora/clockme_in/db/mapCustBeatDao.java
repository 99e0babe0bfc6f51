/*
 * Declares the mapCustBeat operations: read all rows or filter by id_customer or beat_name,
 * insert, delete by entity, by customer or all rows, and set beat_name for a customer.
 */
package com.velnora.clockme_in.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface mapCustBeatDao {
    @Query("SELECT * FROM mapCustBeat")
    List<mapCustBeat> getAll();

    @Query("SELECT * FROM mapCustBeat where id_customer=:customerId")
    List<mapCustBeat> getByCustomerId(String customerId);

    @Query("SELECT * FROM mapCustBeat where beat_name=:beatName")
    List<mapCustBeat> getByBeatName(String beatName);

    @Insert
    void insertAll(mapCustBeat... mapCustBeat);


    @Delete
    void delete(mapCustBeat mapCustBeat);

    @Query("DELETE  FROM mapCustBeat where id_customer=:customerId" )
    void deleteByCustomerId(String customerId);

    @Query("DELETE  FROM mapCustBeat" )
    void delteAllRecord();

    /**
     * Changes beat_name on every row with that id_customer.
     */
    @Query("Update mapCustBeat set beat_name=:beatName where id_customer=:customerId")
    void update(String customerId, String beatName);
}
