package com.velnora.clockme_in.db;

import java.util.List;

/**
 * Data access for the LocationTracking table: points are stored as they are taken, sent in one
 * batch, and deleted one by one as the server confirms them by local_id.
 */
public interface LocationTrackingDao {
    /**
     * Points passed in one call are inserted in one transaction: all stored or none.
     */
    void insertAllLocation(LocationTracking... locations);

    List<LocationTracking> getAllLocation();

    void delteLocationById(Integer local_id);
}
