/*
 * Declares Room operations on ProfileDetails, keyed by customer_id. They cover reading all of a
 * customer's rows or only those with is_edited equal to 1, a row count, a full clear and bulk
 * insert. Two updates bind their positional ? arguments in the order of the method parameters.
 */
package com.velnora.clockme_in.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface ProfileDetailsDao {
    @Query("SELECT * FROM ProfileDetails where customer_id=?")
    List<ProfileDetails> getByCustomer(String customer_id);

    @Query("SELECT * FROM ProfileDetails where is_edited=1 and  customer_id=?")
    List<ProfileDetails> getNotSynced(String customer_id);

    /**
     * count(*) returns 0, not null, when the customer has no rows.
     */
    @Query("SELECT count(*) FROM ProfileDetails where customer_id=?")
    int getCountByCustomer(String customer_id);

    @Query("DELETE  FROM ProfileDetails")
    public void deleteAllRecord();

    @Insert
    void insertAll(ProfileDetails... profileDetails);

    @Query("Update ProfileDetails set phone=? ,password=? ,fcm_key=?   where customer_id=?")
    void updateByCustomer(String phone, String password,String fcm_key, String customer_id);

    @Query("Update ProfileDetails set  is_edited=?   where customer_id=? and phone=?")
    void updateSyncFlag(String is_edited, String customer_id,String phone);

}
