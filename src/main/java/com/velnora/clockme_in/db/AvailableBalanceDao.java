/*
 * Declares AvailableBalance storage: varargs insert, reads by uuid or of all rows, deletes, and
 * three updates by uuid that set a balance and differ in whether a date and an image also change.
 */
package com.velnora.clockme_in.db;

import java.util.List;

public interface AvailableBalanceDao {

        void insertAll(AvailableBalance... value);

        List<AvailableBalance> getByUusec(String uuid);

        List<AvailableBalance> getAll();

        public void delete(AvailableBalance AvailableBalance);

        public void delteRecord(int id);

        public void delteAllRecord();

        void update(String uuid,Double balance,String Date,String image);

        void updateBalanceOnly(String uuid,Double balance);

        void updateBalance(String uuid,Double balance,String Date);
}
