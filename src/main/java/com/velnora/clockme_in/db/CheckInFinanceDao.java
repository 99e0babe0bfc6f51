package com.velnora.clockme_in.db;

import java.util.List;

/**
 * Data access for the CheckInFinance table (finance and FMCG calls);
 * CheckInFinanceDao_Impl is the implementation that runs.
 */
public interface CheckInFinanceDao {
    void delete(CheckInFinance finance);

    void deleteByFlag();

    void deleteById(Integer id);

    void delteAllRecord();

    List<CheckInFinance> getAll();

    List<CheckInFinance> getByDate(String date);

    List<CheckInFinance> getNotSync(String sync_flag);

    /**
     * Matches one month for one uuqid_sec across a whole list of customer ids in a single call.
     */
    List<CheckInFinance> getByMonth(String yr_month, String uuqid_sec, List<String> customerIds);

    List<CheckInFinance> getByLocalId(Integer local_id);

    List<CheckInFinance> getByIdCustomer(String uuqid_sec, String id_customer);

    List<CheckInFinance> getByCustomerId_callDuration(String id_schedule);

    /**
     * Takes a String named local_id, while getByLocalId takes an Integer.
     */
    List<CheckInFinance> getByCustomerId(String local_id);

    List<CheckInFinance> getById(String id_schedule);

    long[] insertAll(CheckInFinance... finances);

    /**
     * local_id is the third argument here. tsm_accompanied and key_cust are Integers set among
     * Strings, so their positions must be kept.
     */
    void update(String uuqid_sec, String call_notes, Integer local_id, String id_source,
            String id_dispositions, String id_status, String followup_date, Integer tsm_accompanied,
            Integer key_cust, String expected_days, String closed_value);

    void update_callDuration(String uuqid_sec, String id_schedule, String uuqid, String latitude,
            String longitude, String isfake_gps, String id_customer, String business_name,
            String entered_address, String actual_address, String isattachment, String file_list,
            String isrecording_attached, String recording_filename, String call_notes,
            String id_checkin, String checkindt, String end_calltime, String start_calltime,
            String sync_flag, String file_paths, String file_path_local,
            String recording_path_local, String followup_date, String id_source,
            String id_dispositions, String id_status, String followup_id_local,
            String customer_name, String contact_number, String email);

    /**
     * The argument is named followup_id here, but followup_id_local in update_callDuration and
     * update_onEndCall.
     */
    void update_records(String uuqid_sec, String id_schedule, String uuqid, String latitude,
            String longitude, String isfake_gps, String id_customer, String business_name,
            String actual_address, String call_notes, String id_checkin, String end_calltime,
            String sync_flag, String followup_date, String id_source, String id_dispositions,
            String id_status, String followup_id, String customer_name, String contact_number,
            String email);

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
            String followup_date, String id_source, String id_dispositions, String id_status,
            String followup_id_local, String customer_name, String contact_number, String email,
            String volume, String consumption, String extra_contact, String customer_area,
            String customer_city, String customer_state, String retailer_wholesaler,
            String competition_details, String competition_sales);

    void update_Recording(String uuqid_sec, String isrecording_attached, String recording_filename,
            String sync_flag, Integer local_id, String recording_path_local);

    void update_Images(String uuqid_sec, String isattachment, String file_list, String sync_flag,
            String file_paths, Integer local_id, String file_path_local);

    void updateFileList(String uuqid_sec, Integer local_id);

    /**
     * Takes an extra customer_is argument that updateIdSchedulenCheckin in the other check-in DAOs
     * does not have.
     */
    void updateIdSchedulenCheckin(String uuqid_sec, String id_schedule, Integer local_id,
            String checkinId, String customer_is);

    void updateCheckInFlag(String sync_flag, Integer local_id);
}
