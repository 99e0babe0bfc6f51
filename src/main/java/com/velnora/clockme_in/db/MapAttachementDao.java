/*
 * Declares the Room operations on map_attachments. Its text sync_flag is matched against 'false'
 * by getNotSync and set to 'true' by updateFileSync for one uuqidsec and file.
 */
package com.velnora.clockme_in.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface MapAttachementDao {

    @Query("SELECT * FROM map_attachments")
    List<map_attachments> getAll();

    @Query("DELETE  FROM map_attachments")
    void delteAllRecord();

    @Insert
    long[] insertAll(map_attachments... attachments);

    @Delete
    void delete(map_attachments  attachments);

    /**
     * The flag is text, so only rows holding exactly 'false' are returned; NULL flags are left
     * out.
     */
    @Query("SELECT * FROM map_attachments WHERE  sync_flag='false' and uuqidsec=:uuqidsecFilter")
    List<map_attachments> getNotSync(final String uuqidsecFilter);

    @Query("Update map_attachments set sync_flag='true' where uuqidsec=:uuqidsec and local_file_name=:localFileName")
    void updateFileSync(final String uuqidsec, final String localFileName);
}
