/*
 * Declares the data operations on CustomersFinanceTable rows: listing, bulk insert, a
 * field-by-field update with the customer id passed last, deletion, keyword search, and lookups by
 * customer id. It also covers beats, the customer ids in a given beat, and leads, including
 * converting a lead into a customer by id and setting its area, city and state.
 */
package com.velnora.clockme_in.db;

import java.util.List;

public interface CustomersFinanceDao {
    List<CustomersFinanceTable> getAll();

    void insertAll(CustomersFinanceTable... customers);

    void update(String customer_name, String business_name,String mobile, String email,
                    String credit_days, String customer_address, String credit_limit,
                    String outstanding_amount,String credit_balance, String total_sales_amount,
                    String extra_field1, String extra_field2, String id_customer);

    void delete(CustomersFinanceTable customers);

    void delteAllRecord();

    void deleteByCustomerId(String id_customer);

    List<CustomersFinanceTable> getBySearch(String keyword);

    List<CustomersFinanceTable> getByCustomerId(String  cid);

    List<CustomersFinanceTable> getBeats();

    List<CustomersFinanceTable> getCustomerIdsByBeat(String beat_name);

    List<CustomersFinanceTable> getAllLeads();

    List<CustomersFinanceTable> getLeadById(String  id);

    void updateLeadToCustById(String id);

    void updateAreaCityState(String area,String city , String state,String id);

}
