package com.velnora.clockme_in.db;

import java.util.List;

/**
 * Data access for the CheckInAdvanced table (advanced calls);
 * CheckInAdvancedDao_Impl is the implementation that runs.
 */
public interface CheckInAdvancedDao {
    /**
     * Takes any number of records in one call, including none.
     */
    long[] insertAll(CheckInAdvanced... advanced);

    void delete(CheckInAdvanced user);

    void delteAllRecord();

    void deleteByFlag();

    void deleteById(Integer local_id);

    void updateCheckInFlag(String sync_flag, Integer local_id);

    /**
     * Here local_id comes before file_path, while update_Images puts file_path before local_id.
     * All the other arguments are Strings, so a call with the arguments out of order still
     * compiles.
     */
    void update_Recording(String uuqid_sec, String records, String filename, String flag,
            Integer local_id, String file_path);

    void update_Images(String uuqid_sec, String imges, String files, String flag, String file_path,
            Integer local_id, String file_path_all);

    /**
     * In this DAO the String argument comes first as local_id and the Integer second as uuqid_sec.
     * That is the reverse of updateFileList in the other check-in DAOs.
     */
    void updateFileList(String local_id, Integer uuqid_sec);

    void update(String uuqid_sec, String content, Integer localid);

    void updateIdSchedule(String uuqid_sec, String id_schedule, Integer localid);

    void updateIdSchedulenCheckin(String uuqid_sec, String id_schedule, Integer localid,
            String checkinId);

    void update_records(String uuqid_sec, String id_schedule, String uuqid, String latitude,
            String longitude, String isFaakegps, String id_customer, String business_name,
            String actual_address, String call_notes, String id_checkin, String call_end_time,
            String flag, String call_type, String follow_up, String customer_name,
            String contact_no, String email);

    void update_callDuration(String uuqid_sec, String id_schedule, String uuqid, String latitude,
            String longitude, String isFaakegps, String id_customer, String business_name,
            String entered_address, String actual_address, String image, String files,
            String isRecording_attached, String fileName, String call_notes, String id_checkin,
            String checkindt, String end_calltime, String start_calltime, String flag,
            String call_type, String follow_up, String customer_name, String contact_no,
            String email, String file_paths, String file_path_local, String recording_path);

    /**
     * Only localid is an Integer. The other arguments are Strings matched by position alone, so
     * two swapped values compile unnoticed.
     */
    void update_onEndCall(String uuqid_sec, String uuqid, String latitude, String longitude,
            String isFaakegps, String id_customer, String business_name, String entered_address,
            String actual_address, String image, String files, String isRecording_attached,
            String fileName, String call_notes, String end_calltime, String flag, String call_type,
            String follow_up, String customer_name, String contact_no, String email,
            String file_names, Integer localid, String file_path_local, String recording_path);

    List<CheckInAdvanced> getAll();

    List<CheckInAdvanced> getNotSync(String flag);

    List<CheckInAdvanced> getById(String id_schedule);

    List<CheckInAdvanced> getByDate(String checkindt);

    /**
     * Returns a List even for a single local id, so callers must allow for an empty result.
     */
    List<CheckInAdvanced> getByLocalId(Integer local_id);

    /**
     * Unlike the other DAOs' getByCustomerId, this lookup also takes a check-in time and a date.
     */
    List<CheckInAdvanced> getByCustomerId(String customerId, String checkintime, String checkindate);

    List<CheckInAdvanced> getByCustomerIdcallDuration(String customerId);
}
