/*
 * Declares DeviceTable operations: listing by uuid, bulk insert, update, delete, and lookup by
 * device id.
 */
package com.velnora.clockme_in.db;

import java.util.List;

public interface DeviceDao {

    List<DeviceTable> getAll(String uuid);

    void insertAll(DeviceTable... customers);
    void update(Integer device_id, String last_update);
    void delete(DeviceTable device);

    void deleteByDeviceId(Integer device_id);


    List<DeviceTable> getByDeviceId(Integer device_id);
}
