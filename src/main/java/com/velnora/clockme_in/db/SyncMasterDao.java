/*
 * Declares the operations on SyncMaster records: batch insert, deleting one record, delteAll,
 * delteAllRecord taking a string, ten update methods that each take an id_fireId string and a
 * value string, and getAll taking a table name.
 */
package com.velnora.clockme_in.db;

import java.util.List;

public interface SyncMasterDao {

    void insertAll(SyncMaster... users);

    void delete(SyncMaster user);

    void delteAll();

    void delteAllRecord(String user);

    void updateCallNotes(String id_fireId,String callNotes);

    void updateDevice(String id_fireId,String callNotes);

    void updateCategory(String id_fireId,String callNotes);

    void updateCustomer(String id_fireId,String callNotes);

    void updateSource(String id_fireId,String callNotes);

    void updateStatus(String id_fireId,String callNotes);

    void updateProduct(String id_fireId,String callNotes);

    void updateInventory(String id_fireId,String callNotes);

    void updateDisposition(String id_fireId,String callNotes);

    void updateManufacturer(String id_fireId,String callNotes);

    List<SyncMaster> getAll(String tableName);

}
