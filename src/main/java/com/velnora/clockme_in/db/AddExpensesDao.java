/*
 * Declares the operations on stored AddExpenses rows. It has list lookups by one date, by a start
 * and end date pair, by an integer id, by a uuid string, or with no argument. It also has a
 * varargs insert, single-row and delete-all removals, and several column updates that each pick
 * the target row by their string and integer arguments. AppDatabase hands out an implementation
 * through addExpensesDao().
 */
package com.velnora.clockme_in.db;

import java.util.List;

public interface AddExpensesDao {

        List<AddExpenses> getAllExpensesByDate(String date);

        List<AddExpenses> getAllExpenses(String startDate,String endDate);

        List<AddExpenses> getAllExpensesById(int id);

        List<AddExpenses> getExpensesByUuqid(String uuid);

        List<AddExpenses> getExpensesByUuqid1();

        /**
         * Varargs, so one call can insert any number of expense rows, including none.
         */
        void insertExpenses(AddExpenses... value);

        public void delete(AddExpenses subscriber);

        public void delteExpenses(Integer id_expenses);

        public void delteAllExpenses();

        void updateExpenses(String expenseId,String expId,String title,String amount,String date,Integer image,String remarks,Integer attendanceType,String uuid);

        void updateExpensesOnline(String expenseId,String expId,String title,String amount,String date,Integer image,String remarks,String uuid);

        void updateExpensesWithoutImage(String expenseId,String expId,String title,Integer image,String remarks,Integer flag,String uuid);

        void updateExpensesId(Integer newId,Integer expenseId);

        void updateExpensesFlag(String uuid, Integer attendanceType);

}
