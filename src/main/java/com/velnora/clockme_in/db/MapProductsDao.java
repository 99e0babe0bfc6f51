/*
 * Declares the operations on stored MapProduct rows: listing all rows, or those of a check-in id
 * and uuqid_sec (plain or grouped), inserting, deleting one, all or matching rows, and two kinds
 * of update.
 */
package com.velnora.clockme_in.db;

import java.util.List;

public interface MapProductsDao {
    List<MapProduct> getAll();

    List<MapProduct> getByCheckinId(Integer checkin_id, String uuqid_sec);

    List<MapProduct> getByCheckinIdGroupby(Integer checkin_id,String uuqid_sec);

    void insertAll(MapProduct... mapProduct);

    void delete(MapProduct mapProduct);

    void delteAllRecord();

    void update( Integer checkinId, Integer local_id,Integer p_id,String product_name,  String product_unit  );

    void updateFromSync( Integer local_id, Integer map_id_product,Integer p_id);

    void delteAllByCheckinId( Integer checkinId);

    void delteAllByLocalId( Integer local_id);

}
