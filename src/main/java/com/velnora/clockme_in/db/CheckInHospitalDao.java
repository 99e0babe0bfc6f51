package com.velnora.clockme_in.db;

import java.util.List;

/**
 * Data access for the CheckInHospital table (hospital calls);
 * CheckInHospitalDao_Impl is the implementation that runs.
 */
public interface CheckInHospitalDao {
    long[] insertAll(CheckInHospital... records);

    void delete(CheckInHospital record);

    /**
     * Unlike update in the other check-in DAOs, this one also takes checkindt.
     */
    void update(String uuqid_sec, String call_notes, Integer local_id, String checkindt);

    void updateCheckInFlag(String sync_flag, Integer local_id);

    void updateIdSchedulenCheckin(String uuqid_sec, String id_schedule, Integer local_id,
            String id_checkin);

    void update_callDuration(String uuqid_sec, String id_schedule, String uuqid, String latitude,
            String longitude, String isfake_gps, String id_customer, String business_name,
            String entered_address, String actual_address, String isattachment, String file_list,
            String isrecording_attached, String recording_filename, String call_notes,
            String id_checkin, String checkindt, String end_calltime, String start_calltime,
            String sync_flag, String file_paths, String file_path_local,
            String recording_path_local, String followup_date);

    void update_records(String uuqid_sec, String id_schedule, String uuqid, String latitude,
            String longitude, String isfake_gps, String id_customer, String business_name,
            String actual_address, String call_notes, String id_checkin, String end_calltime,
            String sync_flag);

    /**
     * local_id and call_schedule_type are adjacent Integers, so swapping them still compiles.
     * Every other argument is a String matched by position.
     */
    void update_onEndCall(String uuqid_sec, String uuqid, String latitude, String longitude,
            String isfake_gps, String id_customer, String business_name, String entered_address,
            String actual_address, String isattachment, String file_list,
            String isrecording_attached, String recording_filename, String call_notes,
            String end_calltime, String sync_flag, String file_paths, Integer local_id,
            Integer call_schedule_type, String file_path_local, String recording_path_local,
            String followup_date);

    void delteAllRecord();

    void deleteByFlag();

    void deleteById(Integer local_id);

    void updateFileList(String uuqid_sec, Integer local_id);

    /**
     * Here local_id comes before recording_path_local, and in update_Images before
     * file_path_local. The remaining arguments are Strings matched by position.
     */
    void update_Recording(String uuqid_sec, String isrecording_attached, String recording_filename,
            String sync_flag, Integer local_id, String recording_path_local);

    void update_Images(String uuqid_sec, String isattachment, String file_list, String sync_flag,
            String file_paths, Integer local_id, String file_path_local);

    List<CheckInHospital> getAll();

    /**
     * Takes a String named local_id. getByCustomerIdLive takes id_customer instead, and
     * getByLocalId takes an Integer.
     */
    List<CheckInHospital> getByCustomerId(String local_id);

    List<CheckInHospital> getByCustomerIdLive(String id_customer);

    List<CheckInHospital> getByCustomerId_callDuration(String id_schedule);

    List<CheckInHospital> getByLocalId(Integer local_id);

    List<CheckInHospital> getById(String id_schedule);

    List<CheckInHospital> getByDate(String checkindt);

    List<CheckInHospital> getNotSync(String sync_flag);
}
