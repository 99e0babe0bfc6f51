/*
 * Declares the Room queries over ParticipantHospital rows, which are found by local_id,
 * local_schedule_id or checkin_id. deleteByLocalId only marks a row by setting sync to 'delete',
 * and getNotSync and getByCheckinId then skip it. delete and delteAllRecord remove rows outright.
 */
package com.velnora.clockme_in.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface ParticipantHospitalDao {
    @Insert
    long[] insertAll(ParticipantHospital ... participantHospital);

    @Query("Select * from ParticipantHospital where local_schedule_id = :ups")
    List<ParticipantHospital> getByLocalScheduleId(Integer ups);

    @Query("Select * from ParticipantHospital where status = :status and  sync != 'delete'")
    List<ParticipantHospital> getNotSync(String status);

    @Query("Select * from ParticipantHospital where local_id = :pid")
    List<ParticipantHospital>  getByLocalId(Integer pid);

    @Query("Select * from ParticipantHospital where checkin_id = :cid and status='new' and sync!='delete'")
    List<ParticipantHospital>  getByCheckinId(Integer cid);
    /**
     * DISTINCT over these eight columns yields one row per unique combination. Fields outside the
     * select list are not read, and rows marked 'delete' are not filtered out here.
     */
    @Query("Select distinct customer_id,checkin_id,image,customer_group,latitude,longitude,doctor_name,recorder from ParticipantHospital where checkin_id = :cid and status='new'")
    List<ParticipantHospital>  getByCheckinIdGroupby(Integer cid);

    @Query("Update ParticipantHospital set sync='delete' where local_id = :local_id")
    void deleteByLocalId(Integer local_id);

    /**
     * Updates every participant row of the check-in at once.
     */
    @Query("Update ParticipantHospital set status=:status, confirm_remarks=:confirm_remarks, confirm_recorder=:confirm_recorder, sync= :sync where checkin_id = :checkin_id")
    void update_from_checkin(Integer checkin_id, String status, String confirm_remarks, Integer confirm_recorder, String sync);

    @Query("Update ParticipantHospital set participantId=:participantId, status=:preStatus where local_id=:local_id")
    void update_ParticipantId(Integer local_id, Integer participantId, String preStatus);

    @Delete
    void delete(ParticipantHospital checkIn_details);

    @Query("DELETE FROM ParticipantHospital")
    void delteAllRecord();

    @Query("SELECT * FROM ParticipantHospital")
    List<ParticipantHospital> getAll();
}
