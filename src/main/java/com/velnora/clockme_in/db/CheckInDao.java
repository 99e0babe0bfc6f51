package com.velnora.clockme_in.db;

import java.util.List;

/**
 * Data access for the CheckIn table (standard and velocity calls);
 * CheckInDao_Impl is the implementation that runs.
 */
public interface CheckInDao {
    void delete(CheckIn checkIn);

    void deleteByFlag();

    void deleteById(Integer id);

    void delteAllRecord();

    List<CheckIn> getAll();

    List<CheckIn> getByCheckinId(Integer id_checkin);

    List<CheckIn> getByCustomerId(String customerId);

    /**
     * Filters by customer, uuqid_sec and a month string together.
     */
    List<CheckIn> getByCustomerIdMonth(String customerId, String uuqid_sec, String month);

    List<CheckIn> getByCustomerId_callDuration(String id_schedule);

    List<CheckIn> getByDate(String checkindt);

    List<CheckIn> getById(String id_schedule);

    /**
     * Returns a List even for a single local id, so callers must allow for an empty result.
     */
    List<CheckIn> getByLocalId(Integer local_id);

    List<CheckIn> getNotSync(String flag);

    long[] insertAll(CheckIn... checkIn);

    void update(String uuqid_sec, String notes, Integer local_id);

    /**
     * Keyed by local_id. updateCheckInFlagid_checkin sets the same flag keyed by id_checkin, and
     * both ids are Integers, so calling the wrong one still compiles.
     */
    void updateCheckInFlag(String sync_flag, Integer local_id);

    void updateCheckInFlagid_checkin(String sync_flag, Integer id_checkin);

    void updateFileList(String uuqid_sec, Integer local_id);

    void updateIdSchedulenCheckin(String uuqid_sec, String schedule_online_id, Integer local_id,
            String id_checkin);

    /**
     * Takes no local_id, so which rows change rests on the other arguments.
     */
    void updateVelocity_recording(String uuqid_short, String id_schedule, String uuqid,
            String recording_filename);

    void updateVelocity_records(String uuqid_short, String id_schedule, String uuqid,
            String latitude, String longitude, String isfake_gps, String id_customer,
            String business_name, String actual_address, String call_notes, String id_checkin,
            String end_calltime, String sync_flag, String file_paths);

    /**
     * Here local_id sits between file_paths and file_path_local. In update_Recording it sits
     * between sync_flag and recording_path_local.
     */
    void update_Images(String uuqid_sec, String isattachments, String fileList, String sync_flag,
            String file_paths, Integer local_id, String file_path_local);

    void update_Recording(String uuqid_sec, String isrecording_attanched, String fileList,
            String sync_flag, Integer local_id, String recording_path_local);

    void update_callDuration(String uuqid_sec, String id_schedule, String uuqid, String latitude,
            String longitude, String isfake_gps, String id_customer, String business_name,
            String entered_address, String actual_address, String isattachments, String fileList,
            String isrecording_attached, String recording_filename, String call_notes,
            String id_checkin, String checkindt, String end_calltime, String start_calltime,
            String sync_flag, String file_paths, String file_path_local, String recording_path_local);

    /**
     * local_id is the only non-String among twenty arguments, so the rest are matched by position
     * alone.
     */
    void update_onEndCall(String uuqid_sec, String uuqid, String latitude, String longitude,
            String isfake_gps, String id_customer, String business_name, String entered_address,
            String actual_address, String isattachments, String fileList,
            String isrecording_attached, String recording_filename, String call_notes,
            String end_calltime, String sync_flag, String file_paths, Integer local_id,
            String file_path_local, String recording_path_local);

    void update_records(String uuqid_sec, String id_schedule, String uuqid, String latitude,
            String longitude, String isfake_gps, String id_customer, String business_name,
            String actual_address, String call_notes, String id_checkin, String end_calltime,
            String sync_flag);
}
