package com.velnora.clockme_in.welcomescreen;

/**
 * One finance (or FMCG) schedule call as GetScheduleCallsFinance returns it and the finance lists
 * show it: the call, its customer and check-in, the follow-up with its disposition, source and
 * status, and the key-customer and closing figures. Gson fills it from a reply row; the lists
 * rebuild it from local rows.
 */
public class ScheduleCallsFinance {
    /**
     * Field names must match the reply keys exactly, because Gson fills fields by name; a renamed
     * field is simply left null.
     */
    private String id_schedule;
    private String customer_name;
    private String appointment_dt;
    /**
     * "0" means not checked in, and the schedule adapters compare against that exact string.
     */
    private String id_checkin;
    private String business_name;
    private String file_name;
    private String id_customer;
    private String call_notes;
    private String rec_file_name;
    private String actual_address;
    private String start_calltime;
    /**
     * May hold the marker "checkin" instead of a time; with call duration off, the adapters then
     * treat the call as checked in.
     */
    private String end_calltime;
    private String contact_number;
    private String email;
    private String customer_address;
    private String call_type;
    private String follow_up_no;
    private String local_id;
    private String check_in_time;
    /**
     * Boxed here and below, so a value missing from the reply stays null rather than 0, and
     * unboxing such a null throws.
     */
    private Integer call_schedule_type;
    private String file_path_local;
    private String rec_file_path_local;
    private String followup_date;
    private String id_dispositions;
    private String id_source;
    private String id_status;
    private String followup_id;
    private String followup_id_local;
    private Integer tsm_accompanied;
    private Integer is_key_cust;
    private String expected_days;
    /**
     * Kept as text as received, so any arithmetic has to parse these first.
     */
    private String closed_value;

    /**
     * Thirty-two positional arguments, mostly neighbouring Strings: a swapped pair still compiles,
     * so every caller must keep exactly this order.
     */
    public ScheduleCallsFinance(String id_schedule, String customer_name, String appointment_dt, String id_checkin, String business_name, String file_name, String id_customer, String call_notes, String rec_file_name, String actual_address, String start_calltime, String end_calltime, String contact_number, String email, String customer_address, String call_type, String follow_up_no, String local_id, String check_in_time, Integer call_schedule_type, String file_path_local, String rec_file_path_local, String followup_date, String id_dispositions, String id_source, String id_status, String followup_id, String followup_id_local, Integer tsm_accompanied, Integer is_key_cust, String expected_days, String closed_value) {
        this.id_schedule = id_schedule;
        this.customer_name = customer_name;
        this.appointment_dt = appointment_dt;
        this.id_checkin = id_checkin;
        this.business_name = business_name;
        this.file_name = file_name;
        this.id_customer = id_customer;
        this.call_notes = call_notes;
        this.rec_file_name = rec_file_name;
        this.actual_address = actual_address;
        this.start_calltime = start_calltime;
        this.end_calltime = end_calltime;
        this.contact_number = contact_number;
        this.email = email;
        this.customer_address = customer_address;
        this.call_type = call_type;
        this.follow_up_no = follow_up_no;
        this.local_id = local_id;
        this.check_in_time = check_in_time;
        this.call_schedule_type = call_schedule_type;
        this.file_path_local = file_path_local;
        this.rec_file_path_local = rec_file_path_local;
        this.followup_date = followup_date;
        this.id_dispositions = id_dispositions;
        this.id_source = id_source;
        this.id_status = id_status;
        this.followup_id = followup_id;
        this.followup_id_local = followup_id_local;
        this.tsm_accompanied = tsm_accompanied;
        this.is_key_cust = is_key_cust;
        this.expected_days = expected_days;
        this.closed_value = closed_value;
    }

    /**
     * Getters only; nothing in this class changes a field once it is set.
     */
    public String getId_schedule() {
        return id_schedule;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getAppointment_dt() {
        return appointment_dt;
    }

    public String getId_checkin() {
        return id_checkin;
    }

    public String getBusiness_name() {
        return business_name;
    }

    public String getFile_name() {
        return file_name;
    }

    public String getId_customer() {
        return id_customer;
    }

    public String getCall_notes() {
        return call_notes;
    }

    public String getRec_file_name() {
        return rec_file_name;
    }

    public String getActual_address() {
        return actual_address;
    }

    public String getStart_calltime() {
        return start_calltime;
    }

    public String getEnd_calltime() {
        return end_calltime;
    }

    public String getContact_number() {
        return contact_number;
    }

    public String getEmail() {
        return email;
    }

    public String getCustomer_address() {
        return customer_address;
    }

    public String getCall_type() {
        return call_type;
    }

    public String getFollow_up_no() {
        return follow_up_no;
    }

    public String getLocal_id() {
        return local_id;
    }

    public String getCheck_in_time() {
        return check_in_time;
    }

    public Integer getCall_schedule_type() {
        return call_schedule_type;
    }

    public String getFile_path_local() {
        return file_path_local;
    }

    public String getRec_file_path_local() {
        return rec_file_path_local;
    }

    public String getFollowup_date() {
        return followup_date;
    }

    public String getId_dispositions() {
        return id_dispositions;
    }

    public String getId_source() {
        return id_source;
    }

    public String getId_status() {
        return id_status;
    }

    public String getFollowup_id() {
        return followup_id;
    }

    public String getFollowup_id_local() {
        return followup_id_local;
    }

    public Integer getTsm_accompanied() {
        return tsm_accompanied;
    }

    public Integer getIs_key_cust() {
        return is_key_cust;
    }

    public String getExpected_days() {
        return expected_days;
    }

    public String getClosed_value() {
        return closed_value;
    }
}
