/*
 * Declares the data operations on mapDeviceCheckin records: lookups by check-in id, by check-in id
 * plus device id, and their local and admin forms. It also declares deletes by local id, check-in
 * id or the whole table, a batch insert returning one long per record, and three update forms
 * keyed on local_id.
 */
package com.velnora.clockme_in.db;

import java.util.List;

public interface mapDeviceCheckinDao {
    List<mapDeviceCheckin> getAll();

    List<mapDeviceCheckin> getByCheckinIdDeviceID(Integer id_checkin, Integer deviceID);

    List<mapDeviceCheckin> getByCheckinIdDeviceIDLocal(String id_checkin, Integer deviceID);

    List<mapDeviceCheckin> getByCheckinIdAdmin(Integer id_checkin);

    List<mapDeviceCheckin> getByCheckinId(Integer id_checkin);

    List<mapDeviceCheckin> getByCheckinIdLocal(Integer id_checkin);

    void delteByLocalId(Integer local_id);

    void delteAllByCheckinId(Integer id_checkin);

    void delteAllByCheckinIdLocal(Integer id_checkin_local);

    void delteAllRecord();

    long[] insertAll(mapDeviceCheckin... DeviceCheckins);

    void update(Integer local_id, Integer deviceID, String sign_string, String time, Integer id_checkin);

    void updateFromSync(Integer local_id, String sign_string, String time, Integer id_checkin);

    void updatByLocaleId(Integer local_id, Integer deviceID, String id_device_local, String time, Integer id_checkin, Integer isSyncedSign);

    void delete(mapDeviceCheckin DeviceCheckin);
}
