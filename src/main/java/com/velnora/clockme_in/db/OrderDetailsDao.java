/*
 * Declares the Room queries over Map_order_details, whose rows are order lines. A line is found by
 * its local order id in uuqid_local together with inventory_id, or by the server ids orderDetailId
 * and order_id. Most updates and deletes target one uuqid_local and inventory_id pair, while
 * UpdateFromServerOrderDetailId matches on orderDetailId. The confirm, isMinus and isPlus columns
 * act as flags that are set to the text '1'.
 */
package com.velnora.clockme_in.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface OrderDetailsDao {
    @Query("SELECT * FROM Map_order_details where uuqid_local=:local_id and inventory_id=:inventory_id")
    List<map_order_details> getByLocalOrderIdInventoryId(Integer local_id, Integer inventory_id);

    @Query("SELECT * FROM Map_order_details where uuqid_local=:id")
    List<map_order_details> getByLocalOrderId(Integer id);
    /**
     * Returns only lines whose confirm is '1', which is the value UpdateQtyAndConfirm writes.
     */
    @Query("SELECT * FROM Map_order_details where uuqid_local=:id and confirm ='1'")
    List<map_order_details> getByLocalOrderIdAll(Integer id);
    /**
     * The OR matches a line by either id, so a line is found by uuqid_local even when its
     * orderDetailId is unset.
     */
    @Query("SELECT * FROM Map_order_details where orderDetailId=:o_id or uuqid_local=:u_id")
    List<map_order_details> getByOrderDetailIdIdAll(Integer o_id, Integer u_id);
    @Query("SELECT * FROM Map_order_details where confirm ='1' and order_id=:id")
    List<map_order_details> getConfirmedOrder(Integer id);

    @Query("SELECT * FROM Map_order_details where inventory_id=:id and customerId=:cId")
    List<map_order_details> getByInventoryIdAndCutomerId(Integer id, Integer cId);
    /**
     * Removes every line of the local order, whatever its inventory_id.
     */
    @Query("Delete from Map_order_details where uuqid_local = :local_id")
    void delteByLocalOrderId(Integer local_id);

    @Query("Delete from Map_order_details where uuqid_local = :uuqid and inventory_id = :invId")
    void delteByLocalOrderIdInventoryIdMinus(Integer uuqid, Integer invId);

    @Query("Delete from Map_order_details where order_id = :order_id")
    void deleteByOrderId(Integer order_id);


    /**
     * Returns the new row ids in the same order as the arguments.
     */
    @Insert
    long[] insertAll(map_order_details... mapOrderDetails);

    /**
     * Sets the confirm flag and overwrites qty in one statement. If no line matches the pair,
     * nothing changes and no error is raised.
     */
    @Query("update Map_order_details set confirm ='1',qty=:qty  where uuqid_local=:uuqid and inventory_id=:invId")
    void UpdateQtyAndConfirm(Integer uuqid, Integer invId, Integer qty);

    @Query("update Map_order_details set isMinus ='1'  where uuqid_local=:uuqid and inventory_id=:invId")
    void UpdateByLocalOrderIdInventoryIdMinus(Integer uuqid, Integer invId);

    @Query("update Map_order_details set isPlus ='1'  where uuqid_local=:uuqid and inventory_id=:invId")
    void UpdateByLocalOrderIdInventoryIdPlus(Integer uuqid, Integer invId);
    @Query("update Map_order_details set qtyOnShelf =:qtyOnShelf  where uuqid_local=:uuqid and inventory_id=:invId")
    void UpdateByLocalOrderIdInventoryIdqtyOnShelf(Integer uuqid, Integer invId, Integer qtyOnShelf);
    @Query("update Map_order_details set suggested =:suggested  where uuqid_local=:uuqid and inventory_id=:invId")
    void UpdateByLocalOrderIdInventoryIdSuggested(Integer uuqid, Integer invId, Integer suggested);
    @Query("update Map_order_details set discountType =:discType  where uuqid_local=:uuqid and inventory_id=:invId")
    void UpdateByLocalOrderIdInventoryIdDiscType(Integer uuqid, Integer invId, String discType);
    @Query("update Map_order_details set manualy =:manually  where uuqid_local=:uuqid and inventory_id=:invId")
    void UpdateByLocalOrderIdInventoryIdManualy(Integer uuqid, Integer invId, Integer manually);
    @Query("update Map_order_details set price=:price  where uuqid_local=:u_id and inventory_id=:in_id")
    void UpdatePriceByLocalOrderIdInventoryId(Integer u_id, Integer in_id, Float price);

    @Query("Update Map_order_details set orderDetailId=:o_id where uuqid_local=:u_id and inventory_id=:i_id ")
    void UpdateOrderDetailId(Integer u_id, Integer i_id, Integer o_id);
    /**
     * Matches on orderDetailId. The status argument is written into the confirm column, and
     * individual is written into inventory_id.
     */
    @Query("Update Map_order_details set order_id=:order_id, inventory_id=:individual, price=:price, " +
            "discountType=:discountType,qty=:qty, customerId=:customerId, sync=:sync, confirm=:status," +
            " remarks=:remarks where orderDetailId=:orderDetailId ")
    void UpdateFromServerOrderDetailId(Integer order_id, Integer individual, Integer orderDetailId,
                                       Float price, String discountType,Integer qty, Integer customerId,
                                       String sync, String status, String remarks);


    @Delete
    void delete(map_order_details order);

    /**
     * Unlike the other lookups, this one takes inventory_id as a String.
     */
    @Query("SELECT * FROM Map_order_details Where inventory_id=:inventory_id")
    List<map_order_details> getByInventoryId(String inventory_id);


    @Query("SELECT * FROM Map_order_details Where order_id=:id and inventory_id=:i_id")
    List<map_order_details> getOrderDetailsByOrderAndInventory(Integer id, Integer i_id);

    @Query("SELECT * FROM Map_order_details Where uuqid_local=:id")
    List<map_order_details> getOrderDetailsByLocalId(Integer id);

    /**
     * Clears the whole table, including lines that are confirmed or already synced.
     */
    @Query("Delete from Map_order_details")
    void delteAllRecord();
    
    @Query("Select * from Map_order_details")
    List<map_order_details> getAll();
}
