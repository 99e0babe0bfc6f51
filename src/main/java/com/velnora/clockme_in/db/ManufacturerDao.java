/*
 * Declares the Room operations on the key_manufacturer table. Rows can be read all at once, by
 * id_manufacturer, or as the one with the highest id_manufacturer. Rows can be deleted all at once
 * or by id, overwritten field by field, or inserted and deleted as entities.
 */
package com.velnora.clockme_in.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface ManufacturerDao {

    @Query("SELECT * FROM key_manufacturer")
    List<key_manufacturer> getAll();

    /**
     * Returns a list of at most one element, which is empty when the table has no rows.
     */
    @Query("SELECT * FROM key_manufacturer  ORDER by id_manufacturer desc limit 1")
    List<key_manufacturer> getLastRecord();

    @Query("SELECT * FROM key_manufacturer  where id_manufacturer=:idManufacturerFilter")
    List<key_manufacturer> getById(final Integer idManufacturerFilter);

    @Query("DELETE  FROM key_manufacturer")
    void delteAllRecord();

    @Query("DELETE  FROM key_manufacturer where id_manufacturer=:idManufacturer")
    void deleteByManufacturerId(final Integer idManufacturer);

    /**
     * Every listed column is overwritten, so passing null for a field stores NULL instead of
     * keeping the old value.
     */
    @Query("Update key_manufacturer set manufacturer=:manufacturer,id_user=:idUser,is_remove=:isRemove,createddt=:createddt,modifieddt=:modifieddt  where id_manufacturer=:idManufacturer")
    void UpdateById(final Integer idManufacturer, final String manufacturer, final Integer idUser,
                           final Integer isRemove, final String createddt, final String modifieddt);

    @Insert
    void insertAll(key_manufacturer... ManufacturerArrys);

    @Delete
    void delete(key_manufacturer ManufacturerArrys);
}
