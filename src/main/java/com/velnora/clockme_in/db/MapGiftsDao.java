/*
 * Declares the operations on stored MapGifts rows: listing all rows or those of one check-in
 * (plain or grouped), inserting, deleting one, all or matching rows, and two kinds of update.
 */
package com.velnora.clockme_in.db;

import java.util.List;

public interface MapGiftsDao {
    List<MapGifts> getAll();

    List<MapGifts> getByCheckinId(Integer checkin_id);

    List<MapGifts> getByCheckinIdGroupby(Integer checkin_id);

    void insertAll(MapGifts... mapGifts);

    void delete(MapGifts mapGifts);

    void delteAllRecord();

    void update( Integer checkinId, Integer local_id,String gift_item,  String gift_unit  );


    void updateFromSync( Integer local_id, Integer map_id_gifts);

    void delteAllByCheckinId(Integer checkinId);

    void delteByLocalId(Integer local_id);


}
