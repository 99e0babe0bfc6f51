/*
 * Gives Room-backed access to the Customers table, implementing CustomersDao. Writes go through
 * one insertion adapter, one deletion adapter and three shared prepared statements, all built once
 * in the constructor; each write runs in its own transaction. Reads build a RoomSQLiteQuery, run
 * it through DBUtil.query, and copy each cursor row into a new Customers object, column by column.
 * local_id is written as a long and read back as an Integer, while every other column is written
 * and read as a string. Every method that touches the database first asserts it is not inside a
 * suspending transaction, and releases any cursor or statement it acquires in a finally block.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CustomersDao_Impl implements CustomersDao {
  /**
   * The single database that every adapter and shared statement is bound to; it also opens and
   * closes the transaction around each write.
   */
  private final RoomDatabase __db;

  /**
   * Because the insert is INSERT OR ABORT, a constraint conflict throws out of insertAll before
   * setTransactionSuccessful runs, so the whole batch is rolled back.
   */
  private final EntityInsertionAdapter<Customers> __insertionAdapterOfCustomers;

  /**
   * Deletes by local_id alone, so every other field of the Customers passed in is ignored when
   * choosing the row.
   */
  private final EntityDeletionOrUpdateAdapter<Customers> __deletionAdapterOfCustomers;

  /**
   * SharedSQLiteStatement reuses one compiled statement while it is free, so each acquire here
   * must be paired with a release, as the finally blocks below do.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelteAllRecord;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByCustomerId;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  public CustomersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomers = new EntityInsertionAdapter<Customers>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind indices 1 to 10 in bind below, so adding or moving a
        // column means renumbering every bind call.
        return "INSERT OR ABORT INTO `Customers` (`local_id`,`customer_name`,`business_name`,`mobile`,`email`,`id_customer`,`credit_days`,`customer_address`,`credit_limit`,`outstanding_amount`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Customers value) {
        // Each nullable getter is mapped to bindNull because bindString and bindLong cannot carry
        // a Java null; the same pattern repeats for all ten columns.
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
        if (value.getId_customer() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getId_customer());
        }
        if (value.getCredit_days() == null) {
          stmt.bindNull(7);
        } else {
          // credit_days, credit_limit and outstanding_amount are stored as text, so any sorting or
          // arithmetic on them must convert the values first.
          stmt.bindString(7, value.getCredit_days());
        }
        if (value.getCustomer_address() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCustomer_address());
        }
        if (value.getCredit_limit() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCredit_limit());
        }
        if (value.getOutstanding_amount() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOutstanding_amount());
        }
      }
    };
    this.__deletionAdapterOfCustomers = new EntityDeletionOrUpdateAdapter<Customers>(__db) {
      @Override
      public String createQuery() {
        // A Customers whose local_id is null binds NULL, and `local_id = NULL` is never true in
        // SQL, so such an object deletes nothing.
        return "DELETE FROM `Customers` WHERE `local_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Customers value) {
        if (value.getLocal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocal_id());
        }
      }
    };
    this.__preparedStmtOfDelteAllRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties the table but leaves its schema in place.
        final String _query = "DELETE  FROM Customers";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByCustomerId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row that carries the bound id_customer, which may be zero, one or several
        // rows.
        final String _query = "DELETE  FROM Customers where id_customer=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rewrites every column except local_id and id_customer, matched by id_customer;
        // placeholders 1 to 8 are the new values and placeholder 9 is the key.
        final String _query = "Update Customers set customer_name=?, business_name=?,mobile=?,email=?,credit_days=?,customer_address=?,credit_limit=?,outstanding_amount=? where id_customer=?";
        return _query;
      }
    };
  }

  /**
   * No type converters are listed because every column maps directly to an Integer or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final Customers... customers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts the varargs elements in array order inside one transaction; a zero-length call
      // commits an empty transaction.
      __insertionAdapterOfCustomers.insert(customers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Customers customers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which is discarded here, so a missing row is
      // not reported.
      __deletionAdapterOfCustomers.handle(customers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delteAllRecord() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction opens and released in the finally block after
    // endTransaction, so it goes back for reuse even if execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelteAllRecord.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelteAllRecord.release(_stmt);
    }
  }

  @Override
  public void deleteByCustomerId(final String id_customer) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCustomerId.acquire();
    // A null id binds NULL, and `id_customer=NULL` never matches, so the call deletes nothing.
    if (id_customer == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, id_customer);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByCustomerId.release(_stmt);
    }
  }

  @Override
  public List<Customers> getAll() {
    final String _sql = "SELECT * FROM Customers";
    // The pooled query object is sized for zero arguments and is handed back by release in the
    // finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and the null cancellation signal
    // means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws when a column is missing, so a renamed column fails here
      // instead of silently yielding nulls.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "business_name");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfIdCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "id_customer");
      final int _cursorIndexOfCreditDays = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_days");
      final int _cursorIndexOfCustomerAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_address");
      final int _cursorIndexOfCreditLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_limit");
      final int _cursorIndexOfOutstandingAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "outstanding_amount");
      // getCount sizes the list up front; an empty table returns an empty list, never null.
      final List<Customers> _result = new ArrayList<Customers>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Customers _item;
        _item = new Customers();
        final Integer _tmpLocal_id;
        // getInt has no value for SQL NULL, so the null check keeps a missing local_id as null in
        // the Integer field.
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
        final String _tmpCredit_limit;
        if (_cursor.isNull(_cursorIndexOfCreditLimit)) {
          _tmpCredit_limit = null;
        } else {
          _tmpCredit_limit = _cursor.getString(_cursorIndexOfCreditLimit);
        }
        _item.setCredit_limit(_tmpCredit_limit);
        final String _tmpOutstanding_amount;
        if (_cursor.isNull(_cursorIndexOfOutstandingAmount)) {
          _tmpOutstanding_amount = null;
        } else {
          _tmpOutstanding_amount = _cursor.getString(_cursorIndexOfOutstandingAmount);
        }
        _item.setOutstanding_amount(_tmpOutstanding_amount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Customers> getByCustomerId(final String id_customer) {
    // A list is returned because id_customer is matched by equality and may occur in several rows;
    // a null argument binds NULL and yields an empty list.
    final String _sql = "SELECT * FROM Customers WHERE   id_customer=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id_customer == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id_customer);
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
      final int _cursorIndexOfCreditLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_limit");
      final int _cursorIndexOfOutstandingAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "outstanding_amount");
      final List<Customers> _result = new ArrayList<Customers>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Customers _item;
        _item = new Customers();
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
        final String _tmpCredit_limit;
        if (_cursor.isNull(_cursorIndexOfCreditLimit)) {
          _tmpCredit_limit = null;
        } else {
          _tmpCredit_limit = _cursor.getString(_cursorIndexOfCreditLimit);
        }
        _item.setCredit_limit(_tmpCredit_limit);
        final String _tmpOutstanding_amount;
        if (_cursor.isNull(_cursorIndexOfOutstandingAmount)) {
          _tmpOutstanding_amount = null;
        } else {
          _tmpOutstanding_amount = _cursor.getString(_cursorIndexOfOutstandingAmount);
        }
        _item.setOutstanding_amount(_tmpOutstanding_amount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Customers> getByCustomerIdAll(final List<String> cid) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Customers WHERE   id_customer IN (");
    // The SQL text depends on the list size, so a null list throws here before any query is built.
    final int _inputSize = cid.size();
    // Appends size comma-separated placeholders, for example three ids give `IN (?,?,?)`; an empty
    // list gives `IN ()`.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of placeholders, because binding below fills
    // indices 1 to _inputSize.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in list iteration order; a null element binds NULL, and that slot matches no
    // row.
    for (String _item : cid) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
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
      final int _cursorIndexOfCreditLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_limit");
      final int _cursorIndexOfOutstandingAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "outstanding_amount");
      final List<Customers> _result = new ArrayList<Customers>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Named _item_1 because _item is already the loop variable of the binding loop above.
        final Customers _item_1;
        _item_1 = new Customers();
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item_1.setLocal_id(_tmpLocal_id);
        final String _tmpCustomer_name;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomer_name = null;
        } else {
          _tmpCustomer_name = _cursor.getString(_cursorIndexOfCustomerName);
        }
        _item_1.setCustomer_name(_tmpCustomer_name);
        final String _tmpBusiness_name;
        if (_cursor.isNull(_cursorIndexOfBusinessName)) {
          _tmpBusiness_name = null;
        } else {
          _tmpBusiness_name = _cursor.getString(_cursorIndexOfBusinessName);
        }
        _item_1.setBusiness_name(_tmpBusiness_name);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        _item_1.setMobile(_tmpMobile);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item_1.setEmail(_tmpEmail);
        final String _tmpId_customer;
        if (_cursor.isNull(_cursorIndexOfIdCustomer)) {
          _tmpId_customer = null;
        } else {
          _tmpId_customer = _cursor.getString(_cursorIndexOfIdCustomer);
        }
        _item_1.setId_customer(_tmpId_customer);
        final String _tmpCredit_days;
        if (_cursor.isNull(_cursorIndexOfCreditDays)) {
          _tmpCredit_days = null;
        } else {
          _tmpCredit_days = _cursor.getString(_cursorIndexOfCreditDays);
        }
        _item_1.setCredit_days(_tmpCredit_days);
        final String _tmpCustomer_address;
        if (_cursor.isNull(_cursorIndexOfCustomerAddress)) {
          _tmpCustomer_address = null;
        } else {
          _tmpCustomer_address = _cursor.getString(_cursorIndexOfCustomerAddress);
        }
        _item_1.setCustomer_address(_tmpCustomer_address);
        final String _tmpCredit_limit;
        if (_cursor.isNull(_cursorIndexOfCreditLimit)) {
          _tmpCredit_limit = null;
        } else {
          _tmpCredit_limit = _cursor.getString(_cursorIndexOfCreditLimit);
        }
        _item_1.setCredit_limit(_tmpCredit_limit);
        final String _tmpOutstanding_amount;
        if (_cursor.isNull(_cursorIndexOfOutstandingAmount)) {
          _tmpOutstanding_amount = null;
        } else {
          _tmpOutstanding_amount = _cursor.getString(_cursorIndexOfOutstandingAmount);
        }
        _item_1.setOutstanding_amount(_tmpOutstanding_amount);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Customers> getBySearch(final String keyword) {
    // The same keyword is bound to all four placeholders, giving a substring match on any of the
    // four columns; for example "lab" matches a business_name of "Slab Works". Any % or _ inside
    // the keyword acts as a wildcard, not as a literal character.
    final String _sql = "SELECT * FROM Customers WHERE   customer_name LIKE  '%' || ? || '%' or business_name LIKE  '%' || ? || '%' or mobile LIKE  '%' || ? || '%' or email LIKE  '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // A null keyword makes `'%' || NULL || '%'` NULL, so no LIKE is true and the result is empty;
    // an empty keyword instead matches every row where any of the four columns is non-null.
    if (keyword == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, keyword);
    }
    if (keyword == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, keyword);
    }
    if (keyword == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, keyword);
    }
    if (keyword == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, keyword);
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
      final int _cursorIndexOfCreditLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_limit");
      final int _cursorIndexOfOutstandingAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "outstanding_amount");
      final List<Customers> _result = new ArrayList<Customers>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Customers _item;
        _item = new Customers();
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
        final String _tmpCredit_limit;
        if (_cursor.isNull(_cursorIndexOfCreditLimit)) {
          _tmpCredit_limit = null;
        } else {
          _tmpCredit_limit = _cursor.getString(_cursorIndexOfCreditLimit);
        }
        _item.setCredit_limit(_tmpCredit_limit);
        final String _tmpOutstanding_amount;
        if (_cursor.isNull(_cursorIndexOfOutstandingAmount)) {
          _tmpOutstanding_amount = null;
        } else {
          _tmpOutstanding_amount = _cursor.getString(_cursorIndexOfOutstandingAmount);
        }
        _item.setOutstanding_amount(_tmpOutstanding_amount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void update(final String id_customer, final String customer_name,
      final String business_name, final String mobile, final String email,
      final String credit_days, final String customer_address, final String credit_limit,
      final String outstanding_amount) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction opens; the key is the method's
    // first parameter but is bound last, at index 9.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    if (customer_name == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, customer_name);
    }
    if (business_name == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, business_name);
    }
    if (mobile == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, mobile);
    }
    if (email == null) {
      _stmt.bindNull(4);
    } else {
      _stmt.bindString(4, email);
    }
    if (credit_days == null) {
      _stmt.bindNull(5);
    } else {
      _stmt.bindString(5, credit_days);
    }
    if (customer_address == null) {
      _stmt.bindNull(6);
    } else {
      _stmt.bindString(6, customer_address);
    }
    if (credit_limit == null) {
      _stmt.bindNull(7);
    } else {
      _stmt.bindString(7, credit_limit);
    }
    if (outstanding_amount == null) {
      _stmt.bindNull(8);
    } else {
      _stmt.bindString(8, outstanding_amount);
    }
    // id_customer selects the rows to update; null binds NULL, which matches nothing.
    if (id_customer == null) {
      _stmt.bindNull(9);
    } else {
      _stmt.bindString(9, id_customer);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the affected row count, which is ignored, so an unmatched id
      // changes nothing and inserts nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }
}
