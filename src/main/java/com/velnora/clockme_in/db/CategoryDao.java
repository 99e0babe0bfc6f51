/*
 * Declares key_category data operations: reads of all rows, by keycat_id or of the last record, a
 * table wipe, deletes by keycat_id or by entity, a batch insert, and UpdateById, which takes
 * keycat_id and five field values.
 */
package com.velnora.clockme_in.db;

import java.util.List;

public interface CategoryDao {
    public List<key_category> getAll();

    public List<key_category> getById(Integer keycat_id);
    public List<key_category> getLastRecord();
    public void delteAllRecord();

    public void deleteByCategoryId(Integer keycat_id);

    public void insertAll(key_category... localrecords);

    public void delete(key_category key);

    public void UpdateById(Integer keycat_id,String keycat_name,Integer user_id,Integer cat_type,String colorEnum,String category_description);
}
