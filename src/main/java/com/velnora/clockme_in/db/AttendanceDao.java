package com.velnora.clockme_in.db;

import java.util.List;

/**
 * Attendance rows; most reads are bounded by a startDate to endDate range.
 */
public interface AttendanceDao {
    List<Attendance> getAll();

    List<Attendance> getByAttendanceDesc(String attendanceDesc,String startDate,String endDate);

    List<Attendance> getDashboradData(String startDate, String endDate);

    List<Attendance> getByDate(String date,String startDate,String endDate);

    List<Attendance> getByAttendanceID(int uuid);

    List<Attendance> getDashboradDataByAttendanceID(Integer uuid,String date);

    void insertAll(Attendance... Attendance);

    public void delete(Attendance Attendance);

    public void delteRecord(int id_attendance);

    public void delteRecordByid_attendance(int id_attendance);

    public void delteAllRecord();

    void updateAttendanceFlag(String uuid, Integer flag);

    void update(String id_org,String attendance_type,String date,String time,String location,Integer flag,String remarks,String uuid);

    /**
     * Sets both the local id and id_attendance on the row matching uuid.
     */
    void update_id_attendance(String uuid,int localID,int id_attendance);

    void updateByIDAttendance(String id_org, String attendance_type, String date, String time, String location, Integer flag, String remarks, String uuid);

    /**
     * Rows for uuid that are not yet synchronised.
     */
    List<Attendance> getNotSync(String uuid);
}
