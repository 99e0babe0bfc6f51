package com.velnora.clockme_in.db;

import java.util.List;

/**
 * Data access for the MapleCheckIn table (logistics calls);
 * MapleCheckInDao_Impl is the implementation that runs.
 */
public interface MapleCheckInDao {
    void delete(MapleCheckIn mapleCheckIn);

    void deleteByFlag();

    void deleteById(Integer id);

    void delteAllRecord();

    List<MapleCheckIn> getAll();

    List<MapleCheckIn> getByCheckinId(Integer idCheckin);

    List<MapleCheckIn> getByCustomerId(String id_customer);

    List<MapleCheckIn> getByCustomerIdMonth(String id_customer, String monthyear, String uuqid_sec);

    List<MapleCheckIn> getByCustomerId_callDuration(String id_customer);

    List<MapleCheckIn> getByDate(String checkindt);

    List<MapleCheckIn> getById(String id);

    List<MapleCheckIn> getByLocalId(Integer gps_id);

    /**
     * The flag value to match is passed in, not fixed, so callers choose which sync state to list.
     */
    List<MapleCheckIn> getNotSync(String syncflag);

    long[] insertAll(MapleCheckIn... mapleCheckIn);

    void update(String uuqid_sec, String call_notes, Integer local_id);

    /**
     * Takes local_id as the key argument, while updateCheckInFlagid_checkin takes id_checkin; pick
     * the one matching the id the caller holds.
     */
    void updateCheckInFlag(String sync_flag, Integer local_id);

    void updateCheckInFlagid_checkin(String sync_flag, Integer id_checkin);

    void updateFileList(String uuqid_sec, Integer local_id);

    void updateIdSchedulenCheckin(String uuqid_sec, String id_schedule, Integer local_id,
            String id_checkin);

    void updateSchedulesOtpFlag(String id_schedule, String uuqid_sec);

    void updateVelocity_recording(String eroid_sec, String id_schedule, String uuqid,
            String recording_filename);

    /**
     * Long runs of String parameters: arguments are positional and swapping two still compiles, so
     * keep callers in declared order.
     */
    void updateVelocity_records(String uuqid_sec, String id_schedule, String uuqid, String latitude,
            String longitude, String isfake_gps, String id_customer, String business_name,
            String actual_address, String call_notes, String id_checkin, String endcall_time,
            String sync_flag, String file_paths);

    void update_Images(String uuqid_sec, String isattachment, String file_list, String sync_flag,
            String file_paths, Integer local_id, String file_path_local);

    void update_Recording(String uuqid_sec, String isrecording_attached, String recording_filename,
            String sync_flag, Integer local_id, String recording_path_local);

    /**
     * Takes checkindt, start_calltime and end_calltime all as Strings; nothing in the type keeps
     * them apart, only position.
     */
    void update_callDuration(String uuqid_sec, String id_schedule, String uuqid, String latitude,
            String longitude, String isfake_gps, String id_customer, String business_name,
            String entered_address, String actual_address, String isattachment, String file_list,
            String isrecording_attached, String recording_filename, String signature_attached,
            String signature_filename, String call_notes, String id_checkin, String checkindt,
            String end_calltime, String start_calltime, String sync_flag, String file_paths,
            String file_path_local, String recording_path_local);

    /**
     * update_onEndCall takes local_id among its arguments, whereas update_records and
     * updateVelocity_records take none.
     */
    void update_onEndCall(String uuqid_sec, String uuqid, String latitude, String longitude,
            String isfake_gps, String id_customer, String business_name, String entered_address,
            String actual_address, String isattachment, String file_list,
            String isrecording_attached, String recording_filename, String signature_attached,
            String signature_filename, String call_notes, String end_calltime, String sync_flag,
            String file_paths, Integer local_id, String file_path_local, String recording_path_local);

    void update_records(String uuqid_sec, String id_schedule, String uuqid, String latitude,
            String longitude, String isfake_gps, String id_customer, String business_name,
            String actual_address, String call_notes, String id_checkin, String end_calltime,
            String sync_flag, String display_order, String xfer_order_id, String logistics_events,
            String product_name, String xfer_name, String xfer_address, String xfer_qty,
            String xfer_mobile, String xfer_remark);
}
