package com.velnora.clockme_in.db;

import java.util.List;

/**
 * Data access for the key_inventory table (the order catalogue);
 * InventoryDao_Impl is the implementation that runs.
 */
public interface InventoryDao {
    long[] insertAll(key_inventory... inventories);

    void delete(key_inventory inventory);

    void deleteByInventoryId(Integer id_inventory);

    void delteAllRecord();

    /**
     * Every column is a separate positional argument, most of them Strings, so two swapped
     * arguments still compile and write values into the wrong columns; keep callers in this exact
     * order.
     */
    void UpdateById(Integer id_inventory, String item_id, String item_name, String item_desc,
            String sku, String batchno, Integer id_category, Integer id_manufacturer, String size,
            Float unitprice, Integer discount, Integer id_user, Integer is_remove, String createddt,
            String modifieddt, String file_name, String category, String manufacturer, String notes,
            String discmessage, Integer id_inventory_discount, String id_discount_type,
            String item_threshold, String reimburs_value, String inv_disc_value,
            String offer_valid_until, String max_qty_offer_valid, String is_active,
            String disccreateddt, String discmodifieddt, String id_inventory_discount_qty,
            Float actual_price);

    List<key_inventory> getAll();

    List<key_inventory> getLastRecord();

    List<key_inventory> getAllFrom(int local_id);

    List<key_inventory> getById(Integer ds);

    /**
     * The filters take primitive int ids, so a caller holding a null Integer throws on unboxing
     * before any query runs.
     */
    List<key_inventory> filterInventoryByIdCategory(int id_category);

    List<key_inventory> filterInventoryByIdManufacturer(int id_manufacturer);

    List<key_inventory> filterInventoryByBoth(int id_category, int id_manufacturer);

    List<key_inventory> searchInventory(String searchName);
}
