/*
 * Declares customer storage operations: listing all rows, lookups by one id, by a list of ids or
 * by a search string, batch inserts, an update passing every field as a String, and deletes.
 */
package com.velnora.clockme_in.db;

import java.util.List;

public interface CustomersDao {
    List<Customers> getAll();

    List<Customers> getByCustomerId(String id);


    List<Customers> getByCustomerIdAll(List<String> customer_ids);

    void insertAll(Customers... customers);

    void update(String remote_customer_id,String firstname,String lastname,String business,String id_user,String is_remove,String createddt,String modifieddt,String additionalInfo) ;


    List<Customers> getBySearch(String search);


    void delteAllRecord();

    void delete(Customers customers);

    void deleteByCustomerId(String id);

}
