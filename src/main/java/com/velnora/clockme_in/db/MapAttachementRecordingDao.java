/*
 * Declares Room operations on map_attachements_recording with the same shape as the attachment
 * DAO: full reads and deletes, and inserts that return row ids. Its text sync_flag is listed as
 * 'false' per uuqidsec and set to 'true' for one file.
 */
package com.velnora.clockme_in.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface MapAttachementRecordingDao {

    @Query("SELECT * FROM map_attachements_recording")
    List<map_attachements_recording> getAll();

    @Query("DELETE  FROM map_attachements_recording")
    void delteAllRecord();

    @Insert
    long[] insertAll(map_attachements_recording... attachements_recordings);

    @Delete
    void delete(map_attachements_recording  attachements_recording);

    @Query("SELECT * FROM map_attachements_recording WHERE  sync_flag='false' and uuqidsec=:uuqidsecFilter")
    List<map_attachements_recording> getNotSync(final String uuqidsecFilter);

    /**
     * A null uuqidsec or file name compares with NULL and changes no row.
     */
    @Query("Update map_attachements_recording set sync_flag='true' where uuqidsec=:uuqidsec and local_file_name=:localFileName")
    void updateFileSync(final String uuqidsec, final String localFileName);
}
