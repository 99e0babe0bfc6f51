/*
 * Declares the Room queries over Key_order, where uuqid is the local order id and order_id the
 * server one. The orderStatus value 'NotSubmit' marks pending orders, and a syncFlag of 'delete'
 * keeps an order out of most list queries. Per-user lists filter the human_error column by the
 * user id argument. UpdateOrderId and UpdateFromServer copy server values onto a row found by its
 * uuqid.
 */
package com.velnora.clockme_in.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface OrdersDao {
    @Query("SELECT * FROM Key_order where uuqid=:u_id ")
    List<key_order> getByLocalId(Integer u_id);

    @Query("Delete from Key_order where uuqid = :uuqid")
    void delteByLocalOrderId(Integer uuqid);

    @Query("Update Key_order set customerId=:customerId , syncFlag=:syncFlag  where uuqid=:uuqid")
    void updateCustomerIdByLocalOrderId(Integer uuqid, Integer customerId, String syncFlag);

    @Query("SELECT * FROM `Key_order` ORDER BY `Key_order`.`order_id` ASC")
    List<key_order> getAll();

    @Query("SELECT * FROM `Key_order` where order_id =:oId")
    List<key_order> getOrderById(Integer oId);
    /**
     * Removes only unsubmitted orders; orders with any other orderStatus stay.
     */
    @Query("DELETE FROM Key_order WHERE orderStatus = 'NotSubmit' ")
    void delteAllPending();
    @Query("DELETE FROM Key_order")
    void delteAllRecord();

    /**
     * Pending orders are those with orderStatus 'NotSubmit'. Because "!=" with NULL is never true
     * in SQL, a row whose syncFlag is NULL is left out as well.
     */
    @Query("SELECT * FROM Key_order where orderStatus='NotSubmit' and syncFlag != 'delete'")
    List<key_order> getPending();
    /**
     * This is the complement of getPending, except for rows whose orderStatus or syncFlag is NULL,
     * which neither query returns.
     */
    @Query("SELECT * FROM Key_order where orderStatus !='NotSubmit' and syncFlag != 'delete'")
    List<key_order> getConfirm();

    /**
     * Because of limit 1, the list holds at most one order.
     */
    @Query("SELECT * FROM Key_order where order_id=:id and syncFlag=:syncFlag limit 1")
    List<key_order> getByOrderIdConfirm(Integer id, String syncFlag);

    @Query("SELECT * FROM Key_order where uuqid=:id and syncFlag=:syncFlag limit 1")
    List<key_order> getByLocalIdConfirm(Integer id, String syncFlag);

    @Query("SELECT * FROM Key_order where human_error=:u_id order by uuqid desc")
    List<key_order> getByUserId(String u_id);

    @Query("SELECT * FROM Key_order where human_error=:u_id and syncFlag!='delete' ")
    List<key_order> getByUserIdFilter(String u_id);

    /**
     * Both bounds are inclusive and order_date is compared as text, so the range holds only if
     * stored dates sort as text in time order, such as a zero-padded year-month-day form.
     */
    @Query("SELECT * FROM Key_order where order_date>=:start AND human_error=:u_id AND order_date<= :end and syncFlag!='delete' order by uuqid desc")
    List<key_order> getByDateRange(String start, String end, String u_id);

    /**
     * Joins on customerId = person_id and requires an exact company_name match. SELECT * reads
     * columns of both tables, which are mapped into key_order.
     */
    @Query("SELECT * FROM `Key_order` INNER JOIN customers ON Key_order.customerId = customers.person_id WHERE customers.company_name = :name AND Key_order.human_error=:u_id and Key_order.syncFlag!='delete'")
    List<key_order> getByCustomerName(String name, String u_id);

    @Query("SELECT * FROM `Key_order` INNER JOIN customers ON Key_order.customerId = customers.person_id WHERE customers.company_name = :name AND order_date>=:start AND Key_order.human_error=:u_id AND order_date<= :end and Key_order.syncFlag!='delete' order by uuqid desc")
    List<key_order> getByDateRangeCustomerName(String start, String end, String name, String u_id);


    @Query("Update Key_order set order_id = :order_id where uuqid = :uuqid")
    void UpdateOrderId(Integer uuqid, Integer order_id);

    @Query("Update Key_order set orderStatus = :orderStatus,syncFlag=:syncActivity where uuqid=:local_oId")
    void UpdateStatus(Integer local_oId, String orderStatus, String syncActivity);
    @Query("Update Key_order set syncFlag = :syncFlag where uuqid=:local_oId")
    void UpdateSyncFlag(Integer local_oId, String syncFlag);

    @Query("Update Key_order set total_amount=:amount where uuqid=:u_id")
    void UpdateByTotalAmount(Integer u_id, double amount);

    @Query("Update Key_order set dispatchedStatus=:dispatchedStatus," +
            " dispatchedDate=:dispatchedDate, dispatchedBy=:dispatchedBy," +
            " remarks=:remarks, syncFlag=:syncFlag where uuqid=:u_id")
    void UpdateDispatchedOrder(  Integer u_id,
                                 String dispatchedStatus,
                                 String dispatchedDate,
                                 Integer dispatchedBy,
                                 String remarks, String syncFlag);

    /**
     * Finds the row by its local uuqid and writes the server values into it; syncFlag and remarks
     * are replaced too.
     */
    @Query("Update Key_order set order_id=:order_id, customerId=:customerId, human_error=:human_error, total_amount=:total_amount, order_date=:order_date, syncFlag=:syncFlag , remarks=:remarks where uuqid=:uuid")
    void UpdateFromServer( Integer uuid, Integer order_id,Integer customerId,Integer human_error, Integer human,
                           Double total_amount, String order_date, Integer summary, String remarks, String syncFlag);

    @Delete
    void delete(key_order mapOrder);

    @Query("DELETE FROM Key_order WHERE order_id=:id")
    void deleteByOrderId(Integer id);

    /**
     * Returns the new row ids in the same order as the arguments.
     */
    @Insert
    public long[] insertAll(key_order... mapOrderDetails);

}
