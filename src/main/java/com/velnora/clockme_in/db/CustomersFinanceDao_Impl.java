/*
 * Implements the CustomersFinanceDao interface on a Room database, moving CustomersFinanceTable
 * objects to and from the seventeen-column CustomersFinanceTable SQL table. Writes go through an
 * insertion adapter, a deletion adapter or one of five reusable shared statements, all created in
 * the constructor. Each write method binds its arguments and then runs its statement inside its
 * own begin, mark-successful, end transaction, so an exception rolls that change back. Reads take
 * a pooled RoomSQLiteQuery, bind any arguments, open a cursor and look up column indexes once.
 * They then copy each row field by field into a new entity, keeping SQL NULL as Java null, and
 * close the cursor and release the query in finally. The string '1' in the beat column is what
 * getAllLeads and getLeadById select on, and updateLeadToCustById overwrites it with '0'.
 */
package com.velnora.clockme_in.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CustomersFinanceDao_Impl implements CustomersFinanceDao {
  /**
   * The single database that every adapter, shared statement and query in this class is bound to,
   * so they all share its connection and its current transaction.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the whole-entity INSERT; insertAll is its only user.
   */
  private final EntityInsertionAdapter<CustomersFinanceTable> __insertionAdapterOfCustomersFinanceTable;

  /**
   * Despite its type name, this holder defines only a DELETE keyed on local_id, and it is used
   * only by delete.
   */
  private final EntityDeletionOrUpdateAdapter<CustomersFinanceTable> __deletionAdapterOfCustomersFinanceTable;

  /**
   * Parameterless statement that empties the table; delteAllRecord only acquires, executes and
   * releases it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelteAllRecord;

  /**
   * Statement with one placeholder, removing every row whose id_customer equals it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByCustomerId;

  /**
   * Thirteen-placeholder UPDATE: twelve SET values first, then the id_customer key.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  /**
   * Statement with one placeholder that writes the literal string '0' into beat for a given
   * id_customer.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLeadToCustById;

  /**
   * Statement with four placeholders that rewrites only the area, city and state columns for a
   * given id_customer.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAreaCityState;

  /**
   * Only builds the holder objects. Their SQL text comes from each createQuery and is compiled
   * when a statement is first acquired, so constructing this class does not itself run anything
   * against the database.
   */
  public CustomersFinanceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insertion adapter: createQuery supplies the statement text, and bind fills it from one
    // entity per inserted object.
    this.__insertionAdapterOfCustomersFinanceTable = new EntityInsertionAdapter<CustomersFinanceTable>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a row that breaks a constraint of the table makes this statement fail
        // with an exception, and SQLite undoes that statement. insertAll then never marks its
        // transaction successful, so rows inserted earlier in the same call are rolled back too.
        // The seventeen placeholders follow the column list order, which bind must match one for
        // one.
        return "INSERT OR ABORT INTO `CustomersFinanceTable` (`local_id`,`customer_name`,`business_name`,`mobile`,`email`,`id_customer`,`credit_days`,`customer_address`,`closingdate`,`closingamount`,`id_source`,`id_status`,`credit_limit`,`beat`,`customer_area`,`customer_city`,`customer_state`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 17 in column-list order: local_id as a long, the other sixteen
      // fields as text. A null getter result is bound as SQL NULL rather than skipped, so every
      // position is set before each execution. Reordering the column list in createQuery without
      // reordering these calls would store values in the wrong columns without any error.
      @Override
      public void bind(SupportSQLiteStatement stmt, CustomersFinanceTable value) {
        // local_id is the only numeric column; its boxed Integer is widened for bindLong, so 42 is
        // bound as 42L.
        if (value.getLocal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocal_id());
        }
        if (value.getCustomer_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCustomer_name());
        }
        if (value.getBusiness_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBusiness_name());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMobile());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        // id_customer is bound as a string here, and every method below that filters on
        // id_customer also binds its argument as a string.
        if (value.getId_customer() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getId_customer());
        }
        if (value.getCredit_days() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCredit_days());
        }
        if (value.getCustomer_address() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCustomer_address());
        }
        if (value.getClosingdate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getClosingdate());
        }
        if (value.getClosingamount() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getClosingamount());
        }
        if (value.getId_source() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getId_source());
        }
        if (value.getId_status() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getId_status());
        }
        if (value.getCredit_limit() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCredit_limit());
        }
        // beat is plain text; the lead queries below compare it with the string '1', not a number.
        if (value.getBeat() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBeat());
        }
        if (value.getCustomer_area() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCustomer_area());
        }
        if (value.getCustomer_city() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCustomer_city());
        }
        if (value.getCustomer_state() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCustomer_state());
        }
      }
    };
    // Deletion adapter: the row to remove is chosen by the entity's local_id alone, and no other
    // field of the passed object takes part.
    this.__deletionAdapterOfCustomersFinanceTable = new EntityDeletionOrUpdateAdapter<CustomersFinanceTable>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CustomersFinanceTable` WHERE `local_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomersFinanceTable value) {
        // A null local_id binds NULL. Since `local_id = NULL` is never true in SQL, deleting an
        // entity without a local_id removes nothing and does not fail.
        if (value.getLocal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocal_id());
        }
      }
    };
    // A shared statement is handed out by acquire and returned by release. While one caller holds
    // it, another acquire gets a newly compiled statement instead, so bindings from different
    // callers never mix.
    this.__preparedStmtOfDelteAllRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row is deleted whatever its beat or id values.
        final String _query = "DELETE  FROM CustomersFinanceTable";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByCustomerId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The match is on the text key. If several rows share that id_customer, all of them go.
        final String _query = "DELETE  FROM CustomersFinanceTable where id_customer=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // local_id, id_customer, customer_area, customer_city and customer_state are left
        // untouched; the three location columns change only through updateAreaCityState or a fresh
        // insert. The key placeholder is thirteenth because the WHERE clause comes after the SET
        // list.
        final String _query = "Update CustomersFinanceTable set customer_name=?, business_name=?,mobile=?,email=?,credit_days=?,customer_address=?,closingdate=?,closingamount=?,id_source=?,id_status=?,credit_limit=?,beat=? where id_customer=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLeadToCustById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // '0' is written into the SQL as a literal rather than bound, so only the customer id is
        // bound.
        final String _query = "Update CustomersFinanceTable set beat='0' where id_customer=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAreaCityState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is area, city, state, then the id_customer key.
        final String _query = "Update CustomersFinanceTable set customer_area=?,customer_city=?,customer_state=?  where id_customer=?";
        return _query;
      }
    };
  }

  /**
   * Inserts every entity of the varargs array in one transaction: either all rows are stored or,
   * if any insert throws, none are. An empty array runs an empty transaction and stores nothing.
   * The passed objects are not given the local_id values the database may assign.
   */
  @Override
  public void insertAll(final CustomersFinanceTable... users) {
    // Room check that rejects this blocking call when it is made from inside a suspending
    // (coroutine) transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustomersFinanceTable.insert(users);
      // Marking success is the last step inside try. If insert throws, this is skipped and
      // endTransaction in finally rolls everything back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose local_id equals the given entity's local_id. The affected-row count
   * returned by handle is dropped, so a missing row is not reported.
   */
  @Override
  public void delete(final CustomersFinanceTable user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity through the adapter's bind and executes the DELETE once.
      __deletionAdapterOfCustomersFinanceTable.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Clears the table in one transaction. The statement is acquired before the transaction and
   * released in finally after endTransaction, so it goes back for reuse even when execution
   * throws.
   */
  @Override
  public void delteAllRecord() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelteAllRecord.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of removed rows, which is not used; an already
      // empty table simply removes zero.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelteAllRecord.release(_stmt);
    }
  }

  /**
   * Binds the key before opening the transaction, then deletes every row whose id_customer
   * matches. A null customerId binds NULL, and `id_customer=NULL` matches no row, so nothing is
   * deleted. An id with no rows is not an error: zero affected rows returns normally.
   */
  @Override
  public void deleteByCustomerId(final String customerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCustomerId.acquire();
    // Placeholder positions are 1-based, as SQLite numbers them.
    int _argIndex = 1;
    if (customerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the statement is free for reuse only once this call
      // has fully finished with it.
      __preparedStmtOfDeleteByCustomerId.release(_stmt);
    }
  }

  /**
   * Overwrites twelve columns of every row with the given id_customer. The key is the first Java
   * parameter but the last SQL placeholder, which is why idCustomer is bound at 13, after the
   * twelve SET values. Every argument is written, including nulls: a null email sets that column
   * to NULL rather than keeping the old value. An unknown id changes nothing and raises no error.
   */
  @Override
  public void update(final String idCustomer, final String customerName, final String businessName,
      final String mobile, final String email, final String creditDays,
      final String customerAddress, final String closingdate, final String closingAmount,
      final String id_source, final String id_status, final String creditLimit, final String beat) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    // _argIndex is set again for each value so that each argument goes to its own placeholder. For
    // example, creditDays goes to 5 because credit_days is fifth in the SET list.
    int _argIndex = 1;
    if (customerName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerName);
    }
    _argIndex = 2;
    if (businessName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, businessName);
    }
    _argIndex = 3;
    if (mobile == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mobile);
    }
    _argIndex = 4;
    if (email == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, email);
    }
    _argIndex = 5;
    if (creditDays == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, creditDays);
    }
    _argIndex = 6;
    if (customerAddress == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerAddress);
    }
    _argIndex = 7;
    if (closingdate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, closingdate);
    }
    // closingAmount fills the eighth SET slot, which is the closingamount column.
    _argIndex = 8;
    if (closingAmount == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, closingAmount);
    }
    _argIndex = 9;
    if (id_source == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_source);
    }
    // id_status goes to 10, directly after id_source at 9, matching the SET list.
    _argIndex = 10;
    if (id_status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_status);
    }
    _argIndex = 11;
    if (creditLimit == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, creditLimit);
    }
    // beat is part of this SET list, so update can also move a row into or out of the '1' value
    // that the lead queries select on.
    _argIndex = 12;
    if (beat == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, beat);
    }
    // The key is bound last, at 13, to fill the WHERE placeholder.
    _argIndex = 13;
    if (idCustomer == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, idCustomer);
    }
    // Only execution sits inside the transaction; the binding above reads no table.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  /**
   * Sets customer_area, customer_city and customer_state on every row with the given id_customer
   * and leaves all other columns as they are. The three values go to positions 1 to 3 and the key
   * to 4. Nulls are written as NULL, and an unknown id changes no row.
   */
  @Override
  public void updateAreaCityState(final String idCustomer, final String customerArea,
      final String customerCity, final String customerState) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAreaCityState.acquire();
    int _argIndex = 1;
    if (customerArea == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerArea);
    }
    _argIndex = 2;
    if (customerCity == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerCity);
    }
    _argIndex = 3;
    if (customerState == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerState);
    }
    _argIndex = 4;
    if (idCustomer == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, idCustomer);
    }
    // Same transaction pattern as the other writes: any exception from execution skips the success
    // mark, so endTransaction rolls back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAreaCityState.release(_stmt);
    }
  }

  /**
   * Sets beat to the string '0' on all rows with the given id_customer. Those rows then no longer
   * match beat='1', so getAllLeads and getLeadById stop returning them, while getAll and
   * getByCustomerId still do. Rows already at '0', or an id with no rows, make no visible change.
   */
  @Override
  public void updateLeadToCustById(final String customerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLeadToCustById.acquire();
    int _argIndex = 1;
    if (customerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLeadToCustById.release(_stmt);
    }
  }

  /**
   * Returns every row as a new list of fully populated entities. There is no ORDER BY, so the
   * order is whatever SQLite yields and callers cannot rely on it. An empty table gives an empty
   * list, not null.
   */
  @Override
  public List<CustomersFinanceTable> getAll() {
    final String _sql = "SELECT * FROM CustomersFinanceTable";
    // The 0 is the number of bind arguments. acquire takes a query object from a shared pool, and
    // release in finally returns it there.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used as returned rather than copied first; null means no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if a name is missing from the result, so a mismatch between table and entity fails here
      // instead of reading the wrong column.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "business_name");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfIdCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "id_customer");
      final int _cursorIndexOfCreditDays = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_days");
      final int _cursorIndexOfCustomerAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_address");
      final int _cursorIndexOfClosingdate = CursorUtil.getColumnIndexOrThrow(_cursor, "closingdate");
      final int _cursorIndexOfClosingamount = CursorUtil.getColumnIndexOrThrow(_cursor, "closingamount");
      final int _cursorIndexOfIdSource = CursorUtil.getColumnIndexOrThrow(_cursor, "id_source");
      final int _cursorIndexOfIdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "id_status");
      final int _cursorIndexOfCreditLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_limit");
      final int _cursorIndexOfBeat = CursorUtil.getColumnIndexOrThrow(_cursor, "beat");
      final int _cursorIndexOfCustomerArea = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_area");
      final int _cursorIndexOfCustomerCity = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_city");
      final int _cursorIndexOfCustomerState = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_state");
      // Sized in advance from the cursor's row count, so the list does not grow while rows are
      // added.
      final List<CustomersFinanceTable> _result = new ArrayList<CustomersFinanceTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CustomersFinanceTable _item;
        _item = new CustomersFinanceTable();
        final Integer _tmpLocal_id;
        // The isNull check keeps a NULL local_id as null. The Cursor contract leaves getInt's
        // result for NULL up to the implementation, so getInt is only called on a non-null value.
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmpLocal_id);
        final String _tmpCustomer_name;
        // Every text column follows the same steps: check isNull, then getString, then the setter.
        // A column stored as empty text comes back as "", not null.
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomer_name = null;
        } else {
          _tmpCustomer_name = _cursor.getString(_cursorIndexOfCustomerName);
        }
        _item.setCustomer_name(_tmpCustomer_name);
        final String _tmpBusiness_name;
        if (_cursor.isNull(_cursorIndexOfBusinessName)) {
          _tmpBusiness_name = null;
        } else {
          _tmpBusiness_name = _cursor.getString(_cursorIndexOfBusinessName);
        }
        _item.setBusiness_name(_tmpBusiness_name);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        _item.setMobile(_tmpMobile);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpId_customer;
        if (_cursor.isNull(_cursorIndexOfIdCustomer)) {
          _tmpId_customer = null;
        } else {
          _tmpId_customer = _cursor.getString(_cursorIndexOfIdCustomer);
        }
        _item.setId_customer(_tmpId_customer);
        final String _tmpCredit_days;
        if (_cursor.isNull(_cursorIndexOfCreditDays)) {
          _tmpCredit_days = null;
        } else {
          _tmpCredit_days = _cursor.getString(_cursorIndexOfCreditDays);
        }
        _item.setCredit_days(_tmpCredit_days);
        final String _tmpCustomer_address;
        if (_cursor.isNull(_cursorIndexOfCustomerAddress)) {
          _tmpCustomer_address = null;
        } else {
          _tmpCustomer_address = _cursor.getString(_cursorIndexOfCustomerAddress);
        }
        _item.setCustomer_address(_tmpCustomer_address);
        final String _tmpClosingdate;
        if (_cursor.isNull(_cursorIndexOfClosingdate)) {
          _tmpClosingdate = null;
        } else {
          _tmpClosingdate = _cursor.getString(_cursorIndexOfClosingdate);
        }
        _item.setClosingdate(_tmpClosingdate);
        final String _tmpClosingamount;
        if (_cursor.isNull(_cursorIndexOfClosingamount)) {
          _tmpClosingamount = null;
        } else {
          _tmpClosingamount = _cursor.getString(_cursorIndexOfClosingamount);
        }
        _item.setClosingamount(_tmpClosingamount);
        final String _tmpId_source;
        if (_cursor.isNull(_cursorIndexOfIdSource)) {
          _tmpId_source = null;
        } else {
          _tmpId_source = _cursor.getString(_cursorIndexOfIdSource);
        }
        _item.setId_source(_tmpId_source);
        final String _tmpId_status;
        if (_cursor.isNull(_cursorIndexOfIdStatus)) {
          _tmpId_status = null;
        } else {
          _tmpId_status = _cursor.getString(_cursorIndexOfIdStatus);
        }
        _item.setId_status(_tmpId_status);
        final String _tmpCredit_limit;
        if (_cursor.isNull(_cursorIndexOfCreditLimit)) {
          _tmpCredit_limit = null;
        } else {
          _tmpCredit_limit = _cursor.getString(_cursorIndexOfCreditLimit);
        }
        _item.setCredit_limit(_tmpCredit_limit);
        final String _tmpBeat;
        if (_cursor.isNull(_cursorIndexOfBeat)) {
          _tmpBeat = null;
        } else {
          _tmpBeat = _cursor.getString(_cursorIndexOfBeat);
        }
        _item.setBeat(_tmpBeat);
        final String _tmpCustomer_area;
        if (_cursor.isNull(_cursorIndexOfCustomerArea)) {
          _tmpCustomer_area = null;
        } else {
          _tmpCustomer_area = _cursor.getString(_cursorIndexOfCustomerArea);
        }
        _item.setCustomer_area(_tmpCustomer_area);
        final String _tmpCustomer_city;
        if (_cursor.isNull(_cursorIndexOfCustomerCity)) {
          _tmpCustomer_city = null;
        } else {
          _tmpCustomer_city = _cursor.getString(_cursorIndexOfCustomerCity);
        }
        _item.setCustomer_city(_tmpCustomer_city);
        final String _tmpCustomer_state;
        if (_cursor.isNull(_cursorIndexOfCustomerState)) {
          _tmpCustomer_state = null;
        } else {
          _tmpCustomer_state = _cursor.getString(_cursorIndexOfCustomerState);
        }
        _item.setCustomer_state(_tmpCustomer_state);
        // Each row becomes its own new object. Nothing is cached between calls, so two calls never
        // share entity instances.
        _result.add(_item);
      }
      return _result;
    } finally {
      // finally closes the cursor and returns the query to the pool even when a column lookup or
      // read throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows whose beat is '1', each exactly once. The LEFT JOIN to SchedulesFinance on
   * id_customer is used only for ordering; it keeps customers who have no schedule. GROUP BY
   * a.local_id folds the several joined rows of a customer with many schedules back into one row.
   */
  @Override
  public List<CustomersFinanceTable> getAllLeads() {
    // Order is appointdt descending, then business_name ascending. SQLite ranks NULL below every
    // value, so unscheduled customers come last: appointdt values '5', '2' and NULL sort as '5',
    // '2', NULL. For a grouped customer, appointdt comes from one row of that group, as SQLite
    // does for a column that is neither grouped nor aggregated.
    final String _sql = "SELECT a.* FROM CustomersFinanceTable a LEFT JOIN SchedulesFinance b ON a.id_customer = b.id_customer WHERE a.beat='1' group by a.local_id order by b.appointdt desc, a.business_name asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // a.* limits the result to CustomersFinanceTable's own columns. The joined table's
      // id_customer therefore cannot appear as a second column of the same name, and these lookups
      // resolve exactly as in getAll.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "business_name");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfIdCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "id_customer");
      final int _cursorIndexOfCreditDays = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_days");
      final int _cursorIndexOfCustomerAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_address");
      final int _cursorIndexOfClosingdate = CursorUtil.getColumnIndexOrThrow(_cursor, "closingdate");
      final int _cursorIndexOfClosingamount = CursorUtil.getColumnIndexOrThrow(_cursor, "closingamount");
      final int _cursorIndexOfIdSource = CursorUtil.getColumnIndexOrThrow(_cursor, "id_source");
      final int _cursorIndexOfIdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "id_status");
      final int _cursorIndexOfCreditLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_limit");
      final int _cursorIndexOfBeat = CursorUtil.getColumnIndexOrThrow(_cursor, "beat");
      final int _cursorIndexOfCustomerArea = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_area");
      final int _cursorIndexOfCustomerCity = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_city");
      final int _cursorIndexOfCustomerState = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_state");
      final List<CustomersFinanceTable> _result = new ArrayList<CustomersFinanceTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CustomersFinanceTable _item;
        _item = new CustomersFinanceTable();
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmpLocal_id);
        final String _tmpCustomer_name;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomer_name = null;
        } else {
          _tmpCustomer_name = _cursor.getString(_cursorIndexOfCustomerName);
        }
        _item.setCustomer_name(_tmpCustomer_name);
        final String _tmpBusiness_name;
        if (_cursor.isNull(_cursorIndexOfBusinessName)) {
          _tmpBusiness_name = null;
        } else {
          _tmpBusiness_name = _cursor.getString(_cursorIndexOfBusinessName);
        }
        _item.setBusiness_name(_tmpBusiness_name);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        _item.setMobile(_tmpMobile);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpId_customer;
        if (_cursor.isNull(_cursorIndexOfIdCustomer)) {
          _tmpId_customer = null;
        } else {
          _tmpId_customer = _cursor.getString(_cursorIndexOfIdCustomer);
        }
        _item.setId_customer(_tmpId_customer);
        final String _tmpCredit_days;
        if (_cursor.isNull(_cursorIndexOfCreditDays)) {
          _tmpCredit_days = null;
        } else {
          _tmpCredit_days = _cursor.getString(_cursorIndexOfCreditDays);
        }
        _item.setCredit_days(_tmpCredit_days);
        final String _tmpCustomer_address;
        if (_cursor.isNull(_cursorIndexOfCustomerAddress)) {
          _tmpCustomer_address = null;
        } else {
          _tmpCustomer_address = _cursor.getString(_cursorIndexOfCustomerAddress);
        }
        _item.setCustomer_address(_tmpCustomer_address);
        final String _tmpClosingdate;
        if (_cursor.isNull(_cursorIndexOfClosingdate)) {
          _tmpClosingdate = null;
        } else {
          _tmpClosingdate = _cursor.getString(_cursorIndexOfClosingdate);
        }
        _item.setClosingdate(_tmpClosingdate);
        final String _tmpClosingamount;
        if (_cursor.isNull(_cursorIndexOfClosingamount)) {
          _tmpClosingamount = null;
        } else {
          _tmpClosingamount = _cursor.getString(_cursorIndexOfClosingamount);
        }
        _item.setClosingamount(_tmpClosingamount);
        final String _tmpId_source;
        if (_cursor.isNull(_cursorIndexOfIdSource)) {
          _tmpId_source = null;
        } else {
          _tmpId_source = _cursor.getString(_cursorIndexOfIdSource);
        }
        _item.setId_source(_tmpId_source);
        final String _tmpId_status;
        if (_cursor.isNull(_cursorIndexOfIdStatus)) {
          _tmpId_status = null;
        } else {
          _tmpId_status = _cursor.getString(_cursorIndexOfIdStatus);
        }
        _item.setId_status(_tmpId_status);
        final String _tmpCredit_limit;
        if (_cursor.isNull(_cursorIndexOfCreditLimit)) {
          _tmpCredit_limit = null;
        } else {
          _tmpCredit_limit = _cursor.getString(_cursorIndexOfCreditLimit);
        }
        _item.setCredit_limit(_tmpCredit_limit);
        final String _tmpBeat;
        if (_cursor.isNull(_cursorIndexOfBeat)) {
          _tmpBeat = null;
        } else {
          _tmpBeat = _cursor.getString(_cursorIndexOfBeat);
        }
        _item.setBeat(_tmpBeat);
        final String _tmpCustomer_area;
        if (_cursor.isNull(_cursorIndexOfCustomerArea)) {
          _tmpCustomer_area = null;
        } else {
          _tmpCustomer_area = _cursor.getString(_cursorIndexOfCustomerArea);
        }
        _item.setCustomer_area(_tmpCustomer_area);
        final String _tmpCustomer_city;
        if (_cursor.isNull(_cursorIndexOfCustomerCity)) {
          _tmpCustomer_city = null;
        } else {
          _tmpCustomer_city = _cursor.getString(_cursorIndexOfCustomerCity);
        }
        _item.setCustomer_city(_tmpCustomer_city);
        final String _tmpCustomer_state;
        if (_cursor.isNull(_cursorIndexOfCustomerState)) {
          _tmpCustomer_state = null;
        } else {
          _tmpCustomer_state = _cursor.getString(_cursorIndexOfCustomerState);
        }
        _item.setCustomer_state(_tmpCustomer_state);
        // Rows are appended in the query's ORDER BY sequence, so the list keeps the
        // appointment-then-name order.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row whose id_customer equals customerId. The list is empty when none match and
   * can hold more than one entity, since the query does not limit matches. A null customerId binds
   * NULL and returns an empty list.
   */
  @Override
  public List<CustomersFinanceTable> getByCustomerId(final String customerId) {
    final String _sql = "SELECT * FROM CustomersFinanceTable WHERE   id_customer=? ";
    // 1 is the number of placeholders in _sql; binding index 1 below fills it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "business_name");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfIdCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "id_customer");
      final int _cursorIndexOfCreditDays = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_days");
      final int _cursorIndexOfCustomerAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_address");
      final int _cursorIndexOfClosingdate = CursorUtil.getColumnIndexOrThrow(_cursor, "closingdate");
      final int _cursorIndexOfClosingamount = CursorUtil.getColumnIndexOrThrow(_cursor, "closingamount");
      final int _cursorIndexOfIdSource = CursorUtil.getColumnIndexOrThrow(_cursor, "id_source");
      final int _cursorIndexOfIdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "id_status");
      final int _cursorIndexOfCreditLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_limit");
      final int _cursorIndexOfBeat = CursorUtil.getColumnIndexOrThrow(_cursor, "beat");
      final int _cursorIndexOfCustomerArea = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_area");
      final int _cursorIndexOfCustomerCity = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_city");
      final int _cursorIndexOfCustomerState = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_state");
      // Each read method has its own copy of this mapping, so a column added to the table and read
      // in one method has to be added to each copy.
      final List<CustomersFinanceTable> _result = new ArrayList<CustomersFinanceTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CustomersFinanceTable _item;
        _item = new CustomersFinanceTable();
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmpLocal_id);
        final String _tmpCustomer_name;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomer_name = null;
        } else {
          _tmpCustomer_name = _cursor.getString(_cursorIndexOfCustomerName);
        }
        _item.setCustomer_name(_tmpCustomer_name);
        final String _tmpBusiness_name;
        if (_cursor.isNull(_cursorIndexOfBusinessName)) {
          _tmpBusiness_name = null;
        } else {
          _tmpBusiness_name = _cursor.getString(_cursorIndexOfBusinessName);
        }
        _item.setBusiness_name(_tmpBusiness_name);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        _item.setMobile(_tmpMobile);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpId_customer;
        if (_cursor.isNull(_cursorIndexOfIdCustomer)) {
          _tmpId_customer = null;
        } else {
          _tmpId_customer = _cursor.getString(_cursorIndexOfIdCustomer);
        }
        _item.setId_customer(_tmpId_customer);
        final String _tmpCredit_days;
        if (_cursor.isNull(_cursorIndexOfCreditDays)) {
          _tmpCredit_days = null;
        } else {
          _tmpCredit_days = _cursor.getString(_cursorIndexOfCreditDays);
        }
        _item.setCredit_days(_tmpCredit_days);
        final String _tmpCustomer_address;
        if (_cursor.isNull(_cursorIndexOfCustomerAddress)) {
          _tmpCustomer_address = null;
        } else {
          _tmpCustomer_address = _cursor.getString(_cursorIndexOfCustomerAddress);
        }
        _item.setCustomer_address(_tmpCustomer_address);
        final String _tmpClosingdate;
        if (_cursor.isNull(_cursorIndexOfClosingdate)) {
          _tmpClosingdate = null;
        } else {
          _tmpClosingdate = _cursor.getString(_cursorIndexOfClosingdate);
        }
        _item.setClosingdate(_tmpClosingdate);
        final String _tmpClosingamount;
        if (_cursor.isNull(_cursorIndexOfClosingamount)) {
          _tmpClosingamount = null;
        } else {
          _tmpClosingamount = _cursor.getString(_cursorIndexOfClosingamount);
        }
        _item.setClosingamount(_tmpClosingamount);
        final String _tmpId_source;
        if (_cursor.isNull(_cursorIndexOfIdSource)) {
          _tmpId_source = null;
        } else {
          _tmpId_source = _cursor.getString(_cursorIndexOfIdSource);
        }
        _item.setId_source(_tmpId_source);
        final String _tmpId_status;
        if (_cursor.isNull(_cursorIndexOfIdStatus)) {
          _tmpId_status = null;
        } else {
          _tmpId_status = _cursor.getString(_cursorIndexOfIdStatus);
        }
        _item.setId_status(_tmpId_status);
        final String _tmpCredit_limit;
        if (_cursor.isNull(_cursorIndexOfCreditLimit)) {
          _tmpCredit_limit = null;
        } else {
          _tmpCredit_limit = _cursor.getString(_cursorIndexOfCreditLimit);
        }
        _item.setCredit_limit(_tmpCredit_limit);
        final String _tmpBeat;
        if (_cursor.isNull(_cursorIndexOfBeat)) {
          _tmpBeat = null;
        } else {
          _tmpBeat = _cursor.getString(_cursorIndexOfBeat);
        }
        _item.setBeat(_tmpBeat);
        final String _tmpCustomer_area;
        if (_cursor.isNull(_cursorIndexOfCustomerArea)) {
          _tmpCustomer_area = null;
        } else {
          _tmpCustomer_area = _cursor.getString(_cursorIndexOfCustomerArea);
        }
        _item.setCustomer_area(_tmpCustomer_area);
        final String _tmpCustomer_city;
        if (_cursor.isNull(_cursorIndexOfCustomerCity)) {
          _tmpCustomer_city = null;
        } else {
          _tmpCustomer_city = _cursor.getString(_cursorIndexOfCustomerCity);
        }
        _item.setCustomer_city(_tmpCustomer_city);
        final String _tmpCustomer_state;
        if (_cursor.isNull(_cursorIndexOfCustomerState)) {
          _tmpCustomer_state = null;
        } else {
          _tmpCustomer_state = _cursor.getString(_cursorIndexOfCustomerState);
        }
        _item.setCustomer_state(_tmpCustomer_state);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one entity per distinct beat value that is neither empty nor NULL, with only beat and
   * id_customer set; every other field keeps what a new CustomersFinanceTable holds. For example,
   * beats '0', '1', '1' and '' give two entities, for '0' and '1'. Each id_customer is taken from
   * one row of that beat's group.
   */
  @Override
  public List<CustomersFinanceTable> getBeats() {
    // beat!='' also drops NULL beats, because NULL != '' evaluates to NULL rather than true.
    final String _sql = "SELECT beat,id_customer FROM CustomersFinanceTable where beat!=''  GROUP BY beat";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only two columns are in this result, so only their indexes are looked up; asking for any
      // other entity column here would throw.
      final int _cursorIndexOfBeat = CursorUtil.getColumnIndexOrThrow(_cursor, "beat");
      final int _cursorIndexOfIdCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "id_customer");
      final List<CustomersFinanceTable> _result = new ArrayList<CustomersFinanceTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CustomersFinanceTable _item;
        _item = new CustomersFinanceTable();
        final String _tmpBeat;
        if (_cursor.isNull(_cursorIndexOfBeat)) {
          _tmpBeat = null;
        } else {
          _tmpBeat = _cursor.getString(_cursorIndexOfBeat);
        }
        _item.setBeat(_tmpBeat);
        final String _tmpId_customer;
        if (_cursor.isNull(_cursorIndexOfIdCustomer)) {
          _tmpId_customer = null;
        } else {
          _tmpId_customer = _cursor.getString(_cursorIndexOfIdCustomer);
        }
        _item.setId_customer(_tmpId_customer);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Like getByCustomerId, but keeps only rows whose beat is '1'. Once updateLeadToCustById has set
   * that customer's beat to '0', this returns an empty list.
   */
  @Override
  public List<CustomersFinanceTable> getLeadById(final String customerId) {
    final String _sql = "SELECT * FROM CustomersFinanceTable where beat='1' and id_customer=?;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null customerId binds NULL, so id_customer=NULL matches nothing and the list comes back
    // empty.
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "business_name");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfIdCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "id_customer");
      final int _cursorIndexOfCreditDays = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_days");
      final int _cursorIndexOfCustomerAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_address");
      final int _cursorIndexOfClosingdate = CursorUtil.getColumnIndexOrThrow(_cursor, "closingdate");
      final int _cursorIndexOfClosingamount = CursorUtil.getColumnIndexOrThrow(_cursor, "closingamount");
      final int _cursorIndexOfIdSource = CursorUtil.getColumnIndexOrThrow(_cursor, "id_source");
      final int _cursorIndexOfIdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "id_status");
      final int _cursorIndexOfCreditLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_limit");
      final int _cursorIndexOfBeat = CursorUtil.getColumnIndexOrThrow(_cursor, "beat");
      final int _cursorIndexOfCustomerArea = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_area");
      final int _cursorIndexOfCustomerCity = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_city");
      final int _cursorIndexOfCustomerState = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_state");
      // Zero, one or several rows may come back. A caller that expects a single lead has to take
      // the first element and handle the empty case.
      final List<CustomersFinanceTable> _result = new ArrayList<CustomersFinanceTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CustomersFinanceTable _item;
        _item = new CustomersFinanceTable();
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmpLocal_id);
        final String _tmpCustomer_name;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomer_name = null;
        } else {
          _tmpCustomer_name = _cursor.getString(_cursorIndexOfCustomerName);
        }
        _item.setCustomer_name(_tmpCustomer_name);
        final String _tmpBusiness_name;
        if (_cursor.isNull(_cursorIndexOfBusinessName)) {
          _tmpBusiness_name = null;
        } else {
          _tmpBusiness_name = _cursor.getString(_cursorIndexOfBusinessName);
        }
        _item.setBusiness_name(_tmpBusiness_name);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        _item.setMobile(_tmpMobile);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpId_customer;
        if (_cursor.isNull(_cursorIndexOfIdCustomer)) {
          _tmpId_customer = null;
        } else {
          _tmpId_customer = _cursor.getString(_cursorIndexOfIdCustomer);
        }
        _item.setId_customer(_tmpId_customer);
        final String _tmpCredit_days;
        if (_cursor.isNull(_cursorIndexOfCreditDays)) {
          _tmpCredit_days = null;
        } else {
          _tmpCredit_days = _cursor.getString(_cursorIndexOfCreditDays);
        }
        _item.setCredit_days(_tmpCredit_days);
        final String _tmpCustomer_address;
        if (_cursor.isNull(_cursorIndexOfCustomerAddress)) {
          _tmpCustomer_address = null;
        } else {
          _tmpCustomer_address = _cursor.getString(_cursorIndexOfCustomerAddress);
        }
        _item.setCustomer_address(_tmpCustomer_address);
        final String _tmpClosingdate;
        if (_cursor.isNull(_cursorIndexOfClosingdate)) {
          _tmpClosingdate = null;
        } else {
          _tmpClosingdate = _cursor.getString(_cursorIndexOfClosingdate);
        }
        _item.setClosingdate(_tmpClosingdate);
        final String _tmpClosingamount;
        if (_cursor.isNull(_cursorIndexOfClosingamount)) {
          _tmpClosingamount = null;
        } else {
          _tmpClosingamount = _cursor.getString(_cursorIndexOfClosingamount);
        }
        _item.setClosingamount(_tmpClosingamount);
        final String _tmpId_source;
        if (_cursor.isNull(_cursorIndexOfIdSource)) {
          _tmpId_source = null;
        } else {
          _tmpId_source = _cursor.getString(_cursorIndexOfIdSource);
        }
        _item.setId_source(_tmpId_source);
        final String _tmpId_status;
        if (_cursor.isNull(_cursorIndexOfIdStatus)) {
          _tmpId_status = null;
        } else {
          _tmpId_status = _cursor.getString(_cursorIndexOfIdStatus);
        }
        _item.setId_status(_tmpId_status);
        final String _tmpCredit_limit;
        if (_cursor.isNull(_cursorIndexOfCreditLimit)) {
          _tmpCredit_limit = null;
        } else {
          _tmpCredit_limit = _cursor.getString(_cursorIndexOfCreditLimit);
        }
        _item.setCredit_limit(_tmpCredit_limit);
        final String _tmpBeat;
        if (_cursor.isNull(_cursorIndexOfBeat)) {
          _tmpBeat = null;
        } else {
          _tmpBeat = _cursor.getString(_cursorIndexOfBeat);
        }
        _item.setBeat(_tmpBeat);
        final String _tmpCustomer_area;
        if (_cursor.isNull(_cursorIndexOfCustomerArea)) {
          _tmpCustomer_area = null;
        } else {
          _tmpCustomer_area = _cursor.getString(_cursorIndexOfCustomerArea);
        }
        _item.setCustomer_area(_tmpCustomer_area);
        final String _tmpCustomer_city;
        if (_cursor.isNull(_cursorIndexOfCustomerCity)) {
          _tmpCustomer_city = null;
        } else {
          _tmpCustomer_city = _cursor.getString(_cursorIndexOfCustomerCity);
        }
        _item.setCustomer_city(_tmpCustomer_city);
        final String _tmpCustomer_state;
        if (_cursor.isNull(_cursorIndexOfCustomerState)) {
          _tmpCustomer_state = null;
        } else {
          _tmpCustomer_state = _cursor.getString(_cursorIndexOfCustomerState);
        }
        _item.setCustomer_state(_tmpCustomer_state);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Substring search: a row matches if customer_name, business_name, mobile or email contains
   * search. For example, "98" matches a row whose mobile is "9876". SQLite's LIKE ignores case for
   * ASCII letters by default, and any % or _ inside search still acts as a wildcard. The result
   * has no ORDER BY.
   */
  @Override
  public List<CustomersFinanceTable> getBySearch(final String search) {
    // Each pattern is '%' || search || '%'. An empty search gives '%%', which matches every row
    // with at least one of the four columns non-null. A null search makes all four patterns NULL,
    // so no row matches.
    final String _sql = "SELECT * FROM CustomersFinanceTable WHERE   customer_name LIKE  '%' || ? || '%' or business_name LIKE  '%' || ? || '%' or mobile LIKE  '%' || ? || '%' or email LIKE  '%' || ? || '%'";
    // Four placeholders, all filled with the same search value below, one per searched column.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 2;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 3;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 4;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "business_name");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfIdCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "id_customer");
      final int _cursorIndexOfCreditDays = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_days");
      final int _cursorIndexOfCustomerAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_address");
      final int _cursorIndexOfClosingdate = CursorUtil.getColumnIndexOrThrow(_cursor, "closingdate");
      final int _cursorIndexOfClosingamount = CursorUtil.getColumnIndexOrThrow(_cursor, "closingamount");
      final int _cursorIndexOfIdSource = CursorUtil.getColumnIndexOrThrow(_cursor, "id_source");
      final int _cursorIndexOfIdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "id_status");
      final int _cursorIndexOfCreditLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_limit");
      final int _cursorIndexOfBeat = CursorUtil.getColumnIndexOrThrow(_cursor, "beat");
      final int _cursorIndexOfCustomerArea = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_area");
      final int _cursorIndexOfCustomerCity = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_city");
      final int _cursorIndexOfCustomerState = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_state");
      // The entity mapping matches getAll, because the WHERE clause filters rows but SELECT *
      // keeps every column.
      final List<CustomersFinanceTable> _result = new ArrayList<CustomersFinanceTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CustomersFinanceTable _item;
        _item = new CustomersFinanceTable();
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmpLocal_id);
        final String _tmpCustomer_name;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomer_name = null;
        } else {
          _tmpCustomer_name = _cursor.getString(_cursorIndexOfCustomerName);
        }
        _item.setCustomer_name(_tmpCustomer_name);
        final String _tmpBusiness_name;
        if (_cursor.isNull(_cursorIndexOfBusinessName)) {
          _tmpBusiness_name = null;
        } else {
          _tmpBusiness_name = _cursor.getString(_cursorIndexOfBusinessName);
        }
        _item.setBusiness_name(_tmpBusiness_name);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        _item.setMobile(_tmpMobile);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpId_customer;
        if (_cursor.isNull(_cursorIndexOfIdCustomer)) {
          _tmpId_customer = null;
        } else {
          _tmpId_customer = _cursor.getString(_cursorIndexOfIdCustomer);
        }
        _item.setId_customer(_tmpId_customer);
        final String _tmpCredit_days;
        if (_cursor.isNull(_cursorIndexOfCreditDays)) {
          _tmpCredit_days = null;
        } else {
          _tmpCredit_days = _cursor.getString(_cursorIndexOfCreditDays);
        }
        _item.setCredit_days(_tmpCredit_days);
        final String _tmpCustomer_address;
        if (_cursor.isNull(_cursorIndexOfCustomerAddress)) {
          _tmpCustomer_address = null;
        } else {
          _tmpCustomer_address = _cursor.getString(_cursorIndexOfCustomerAddress);
        }
        _item.setCustomer_address(_tmpCustomer_address);
        final String _tmpClosingdate;
        if (_cursor.isNull(_cursorIndexOfClosingdate)) {
          _tmpClosingdate = null;
        } else {
          _tmpClosingdate = _cursor.getString(_cursorIndexOfClosingdate);
        }
        _item.setClosingdate(_tmpClosingdate);
        final String _tmpClosingamount;
        if (_cursor.isNull(_cursorIndexOfClosingamount)) {
          _tmpClosingamount = null;
        } else {
          _tmpClosingamount = _cursor.getString(_cursorIndexOfClosingamount);
        }
        _item.setClosingamount(_tmpClosingamount);
        final String _tmpId_source;
        if (_cursor.isNull(_cursorIndexOfIdSource)) {
          _tmpId_source = null;
        } else {
          _tmpId_source = _cursor.getString(_cursorIndexOfIdSource);
        }
        _item.setId_source(_tmpId_source);
        final String _tmpId_status;
        if (_cursor.isNull(_cursorIndexOfIdStatus)) {
          _tmpId_status = null;
        } else {
          _tmpId_status = _cursor.getString(_cursorIndexOfIdStatus);
        }
        _item.setId_status(_tmpId_status);
        final String _tmpCredit_limit;
        if (_cursor.isNull(_cursorIndexOfCreditLimit)) {
          _tmpCredit_limit = null;
        } else {
          _tmpCredit_limit = _cursor.getString(_cursorIndexOfCreditLimit);
        }
        _item.setCredit_limit(_tmpCredit_limit);
        final String _tmpBeat;
        if (_cursor.isNull(_cursorIndexOfBeat)) {
          _tmpBeat = null;
        } else {
          _tmpBeat = _cursor.getString(_cursorIndexOfBeat);
        }
        _item.setBeat(_tmpBeat);
        final String _tmpCustomer_area;
        if (_cursor.isNull(_cursorIndexOfCustomerArea)) {
          _tmpCustomer_area = null;
        } else {
          _tmpCustomer_area = _cursor.getString(_cursorIndexOfCustomerArea);
        }
        _item.setCustomer_area(_tmpCustomer_area);
        final String _tmpCustomer_city;
        if (_cursor.isNull(_cursorIndexOfCustomerCity)) {
          _tmpCustomer_city = null;
        } else {
          _tmpCustomer_city = _cursor.getString(_cursorIndexOfCustomerCity);
        }
        _item.setCustomer_city(_tmpCustomer_city);
        final String _tmpCustomer_state;
        if (_cursor.isNull(_cursorIndexOfCustomerState)) {
          _tmpCustomer_state = null;
        } else {
          _tmpCustomer_state = _cursor.getString(_cursorIndexOfCustomerState);
        }
        _item.setCustomer_state(_tmpCustomer_state);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the ids of all customers in the given beat, joined into one comma-separated string and
   * wrapped in a single entity that has only id_customer set. group_concat without GROUP BY
   * aggregates the whole filtered table, so the list always has exactly one element. Rows with ids
   * '7' and '9' in beat 'B' give '7,9', in no guaranteed order. With no matching row, or a null
   * beat, id_customer is null.
   */
  @Override
  public List<CustomersFinanceTable> getCustomerIdsByBeat(final String beat) {
    // The alias reuses the name id_customer so the result can be read into the entity's id field,
    // even though it now holds several ids separated by commas.
    final String _sql = "SELECT group_concat(id_customer, ',') as id_customer FROM CustomersFinanceTable where beat=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (beat == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, beat);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // This finds the alias produced by group_concat, not the table column itself.
      final int _cursorIndexOfIdCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "id_customer");
      final List<CustomersFinanceTable> _result = new ArrayList<CustomersFinanceTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CustomersFinanceTable _item;
        _item = new CustomersFinanceTable();
        final String _tmpId_customer;
        if (_cursor.isNull(_cursorIndexOfIdCustomer)) {
          _tmpId_customer = null;
        } else {
          _tmpId_customer = _cursor.getString(_cursorIndexOfIdCustomer);
        }
        // A caller splitting this value on ',' gets the individual ids; an id that itself contains
        // a comma would be split as well.
        _item.setId_customer(_tmpId_customer);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists the type converter classes this DAO depends on; none are needed because every column
   * maps directly to String or Integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
