/*
 * Declares the Room queries for the Sales table: list all rows or those sharing a uuqid_sec,
 * insert with ABORT on conflict, delete by entity, by local_id or all rows, and update earnings
 * and percentage by uuqid_sec.
 */
package com.velnora.clockme_in.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface SalesDao {
    @Query("SELECT * FROM Sales")
    List<Sales> getAllSchemes();

    @Query("SELECT * FROM Sales WHERE   uuqid_sec=? ")
    List<Sales> getByUusec(String uuqid_sec);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertAll(Sales... sales);

    @Delete
    void delete(Sales sales);

    @Query("DELETE  FROM Sales")
    void delteAllRecord();

    @Query("DELETE  FROM Sales where local_id=?")
    void delteRecord(int localId);

    @Query("Update Sales set total_earing=?, sales_percentage=? where uuqid_sec=?")
    void update(String uuqid_sec, int sales_percentage, String total_earing);

}
