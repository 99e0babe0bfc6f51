package com.velnora.clockme_in.db;

import java.util.List;

/**
 * Attendance rows; most reads are by date and user (uuqid_sec).
 */
public interface AttendanceDao {
    List<Attendance> getAll();

    List<Attendance> getByAttendanceDesc(String date,String uuqid_sec,String in_time);

    List<Attendance> getDashboradData(String date, String uuqid_sec);

    List<Attendance> getByDate(String date,String startDate,String endDate);

    List<Attendance> getByAttendanceID(int id_attendance);

    List<Attendance> getDashboradDataByAttendanceID(Integer id_attendance,String uuqid_sec);

    void insertAll(Attendance... Attendance);

    public void delete(Attendance Attendance);

    public void delteRecord(int local_id);

    public void delteRecordByid_attendance(int id_attendance);

    public void delteAllRecord();

    void updateAttendanceFlag(String sync_flag, Integer local_id);

    void update(String out_time,String attendance,String uuqid_sec,String sync_flag,String current_address,Integer local_id,String out_latitude,String out_longitude);

    /**
     * Sets the server's id_attendance on the row with this local id and attendance status.
     */
    void update_id_attendance(String attendance,int localID,int id_attendance);

    void updateByIDAttendance(String out_time, String attendance, String uuqid_sec, String sync_flag, String date, Integer id_attendance, String out_latitude, String out_longitude);

    /**
     * Rows with this sync_flag; "false" gives those not yet synchronised.
     */
    List<Attendance> getNotSync(String sync_flag);
}
