/*
 * Declares DeviceTable operations: an update that also sets data_sent and uuid, and bulk deletes
 * by uuid or of every row.
 */
package com.velnora.clockme_in.db;

import java.util.List;

public interface DeviceTableDao {

    List<DeviceTable> getAll(String uuid);

    void insertAll(DeviceTable... customers);
    void update(Integer data_sent ,String last_update,Integer device_id, String uuid);
    void delete(DeviceTable device);

    void deleteByDeviceId(Integer device_id);
    void delteAllRecordByUuqid(String uuid);
    void delteAllRecord();

    List<DeviceTable> getByDeviceId(Integer device_id);
}
