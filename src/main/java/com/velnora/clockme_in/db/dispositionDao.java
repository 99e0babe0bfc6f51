/*
 * Declares the DispositionTable operations: list all rows or those with a given id_dispositions,
 * insert, delete by entity, by id_dispositions or all rows, and rewrite dispositions for an id.
 */
package com.velnora.clockme_in.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface dispositionDao {
    @Query("SELECT * FROM DispositionTable")
    List<DispositionTable> getAll();

    /**
     * Despite the method name, this filters on id_dispositions, not local_id.
     */
    @Query("SELECT * FROM DispositionTable where id_dispositions=:IdDispositions")
    List<DispositionTable> getAllBylocal_id(String IdDispositions);

    @Insert
    void insertAll(DispositionTable... DispositionTable);

    @Delete
    void delete(DispositionTable DispositionTable);

    @Query("DELETE  FROM DispositionTable where id_dispositions=:IdDispositions" )
    void deleteByDispositionId(String IdDispositions);

    @Query("DELETE  FROM DispositionTable" )
    void delteAllRecord();

    @Query("Update DispositionTable set dispositions=:Dispositions " +
            " where id_dispositions=:IdDispositions")
    void update(String IdDispositions, String Dispositions);
}
