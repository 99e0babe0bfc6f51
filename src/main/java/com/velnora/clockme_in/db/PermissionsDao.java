/*
 * Declares Room queries, insert and delete for the Permissions table. Room builds the
 * implementation from these annotations.
 */
package com.velnora.clockme_in.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface PermissionsDao {
    @Query("SELECT * FROM Permissions")
    List<Permissions> getAll();
    @Query("DELETE  FROM Permissions")
    void delteAllRecord();


    /**
     * Rows must match both module and permission_name, so a null argument returns nothing.
     */
    @Query("SELECT * FROM Permissions Where module = :module And permission_name = :permission")
    List<Permissions> getPermissions(String module, String permission);

    @Insert
    void insertAll(Permissions... permissions);

    @Delete
    void delete(Permissions users);
}
