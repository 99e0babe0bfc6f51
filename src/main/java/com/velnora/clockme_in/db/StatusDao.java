/*
 * Declares the StatusTable operations that StatusDao_Impl runs: batch insert, deletes, a status
 * update by id_status, and full or filtered reads.
 */
package com.velnora.clockme_in.db;

import java.util.List;

public interface StatusDao {

    void insertAll(StatusTable... users);

    void delete(StatusTable user);

    void delteAllRecord();

    void deleteByStatusId(String user);

    void updateStatus(String id_device,String callNotes);


    List<StatusTable> getAll();

    List<StatusTable> getAllBylocal_id(String id_device);

}
