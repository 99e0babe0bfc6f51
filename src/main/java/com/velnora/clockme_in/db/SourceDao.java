/*
 * Declares Room queries for sourceTable, addressed by source_id: look up one id or all rows,
 * insert with ABORT on conflict, delete by entity, by id or all rows, and rename a source through
 * source_name.
 */
package com.velnora.clockme_in.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface SourceDao {
    @Query("SELECT * FROM sourceTable where source_id=  ? ")
    List<SourceTable> getAllBylocal_id(String id);

    @Query("SELECT * FROM sourceTable")
    List<SourceTable> getAll();

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertAll(SourceTable... sources);

    @Delete
    void delete(SourceTable source);

    @Query("DELETE FROM sourceTable")
    void delteAllRecord();

    @Query("DELETE FROM sourceTable where source_id=? ")
    void deleteBySourceId(String id);

    @Query("Update sourceTable set source_name=? where source_id=?")
    void update(String source_name, String id);
}
