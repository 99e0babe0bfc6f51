/*
 * Declares the operations on unfulfilled-order records: inserting them, updating their location,
 * activity or sync fields, deleting them all, and querying them by id, order and inventory, or by
 * order id.
 */
package com.velnora.clockme_in.db;

import java.util.List;

public interface UnfulfilledOrderDao {
    void insertUnfulfilledOrder(map_order_unfulfilled... unfulfilledOrders);

    void updateUnfulfilledOrder(int id,int inventory_location_id,int is_active, int sync_date);

    void updateUnfulfilledOrderById(Integer orderId, int inventoryId, int isActive);
    void updateAllUnfulfilledOrderToRemove(int inventoryId);

    void delteAllRecord();

    List<map_order_unfulfilled> getUnfulfilledOrdersById(int id);
    List<map_order_unfulfilled> getUnfulfilledOrdersByOrderAndInventory(Integer orderId, Integer inventoryId);
    List<key_order> getUnfulfilledOrders(String order_id);
}
