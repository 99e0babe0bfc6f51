/*
 * Declares the Room operations on the Products table: reads by uuqid or id_product, bulk insert,
 * deletes by entity, uuqid, id_product or all rows, and a rename of product_name by id_product.
 */
package com.velnora.clockme_in.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface ProductsDao {
    @Query("SELECT * FROM Products where uuqid=?")
    List<Products> getAll(String uuqid);

    @Insert
    void insertAll(Products... products);

    @Delete
    void delete(Products products);

    @Query("DELETE  FROM Products ")
    void delteAllRecord();

    @Query("SELECT * FROM Products where id_product=?")
    public List<Products> getByProductId(Integer id_product);

    /**
     * Named parameters bind by name, so the order of the placeholders in the SQL, not the argument
     * order, decides the binding.
     */
    @Query("Update Products set product_name=:product_name  where id_product=:id_product")
    public void update(Integer id_product,String product_name);

    @Query("DELETE  FROM Products where uuqid=?")
    public void delteAllRecordByUuqid(String uuqid);

    @Query("DELETE  FROM Products where id_product=?")
    public void deleteByProductsId(Integer id_product);

}
