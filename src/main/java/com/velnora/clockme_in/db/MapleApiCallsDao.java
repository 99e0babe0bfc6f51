package com.velnora.clockme_in.db;

import java.util.List;

/**
 * DAO for the MapleApiCalls table, covering lookups by sync state, schedule and check-in, plus
 * flag updates.
 */
public interface MapleApiCallsDao {

    /**
     * Get All Api Calls
     * @return The Api Calls
     */
    List<MapleApiCalls> getAll();

    /**
     * Get All Api Calls not sync
     * @return The Api Calls
     */
    List<MapleApiCalls> getNotSync(String uuqidsec);

    /**
     * Get All Api Calls by local schedule id
     * @return The Api Calls
     */
    List<MapleApiCalls> getByLocalId(Integer id_schedule_local);

    /**
     * Get All Api Calls  by schedule id
     * @return The Api Calls
     */
    List<MapleApiCalls> getByScheduleId(String id_schedule_global);

    /**
     * Get All Api Calls  by schedule id and flag
     * @return The Api Calls
     */
    List<MapleApiCalls> getByScheduleIdFlag(String id_schedule_global, String flag);

    /**
     * Get All Api Calls by checkin id
     * @return The Api Calls
     */
    List<MapleApiCalls> getByCheckinId(Integer id_schedule_global);

    /**
     * Insert api calls
     *
     * @param mapleapi The api calls to be inserted.
     */
    long[] insertAll(MapleApiCalls... mapleapi);


    /**
     * This sets the flag text for the row with this local_id under this uuqidsec.
     */
    void updateMapleApiCalls(String uuqidsec, Integer local_id, String flag);

    void updateMapleApiCallsFlag(String id_schedule_global, Integer uuqidsec);

    void updateMapleApiCallsFlagid(String id_schedule_global, Integer uuqidsec);



    /**
     * Delete an api call
     *
     * @param mapleapi The api call to be deleted.
     */
    void delete(MapleApiCalls mapleapi);

    /**
     * Delete all records.
     */
    void delteAllRecord();

    /**
     * Delete by flag.
     */
    void deleteByFlag();

    /**
     * Delete by id.
     */
    void deleteById(Integer local_file_name);
}
