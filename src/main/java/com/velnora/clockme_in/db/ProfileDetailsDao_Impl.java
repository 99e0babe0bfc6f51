/*
 * Reads and writes ProfileDetails rows in a RoomDatabase. The constructor builds one insertion
 * adapter and three shared statements, and the write methods reuse them. Each write binds its
 * arguments in the SQL's placeholder order and runs in its own transaction, which rolls back if
 * anything throws before setTransactionSuccessful. Each read binds one argument into a pooled
 * RoomSQLiteQuery and maps every cursor row into a new ProfileDetails. Borrowed statements,
 * cursors and pooled queries are released in finally blocks, after the transaction ends or the
 * cursor closes.
 */
package com.velnora.clockme_in.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProfileDetailsDao_Impl implements ProfileDetailsDao {
  /**
   * Database that owns the connection and the transactions; every statement below is created
   * against it.
   */
  private final RoomDatabase __db;

  /**
   * Turns a ProfileDetails into the five bind values of the INSERT OR ABORT, and is reused for
   * each element passed to insertAll.
   */
  private final EntityInsertionAdapter<ProfileDetails> __insertionAdapterOfProfileDetails;

  /**
   * A SharedSQLiteStatement compiles its SQL on first acquire and hands the same statement out
   * again, so callers must release it before the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateByCustomer;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncFlag;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRecord;

  /**
   * Only builds the statement holders here; no SQL is compiled until a method first acquires one.
   */
  public ProfileDetailsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfileDetails = new EntityInsertionAdapter<ProfileDetails>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw and undo that statement; because insertAll
        // wraps the whole batch in one transaction, the earlier inserts of the batch are rolled
        // back as well.
        return "INSERT OR ABORT INTO `ProfileDetails` (`local_id`,`id_customer`,`id_cust_profile`,`details`,`sync_flag`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ProfileDetails value) {
        // Placeholders are 1-based and follow the column list; each nullable getter is checked
        // first so a null becomes SQL NULL instead of making bindLong or bindString throw.
        if (value.getLocal_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getLocal_id());
        }
        if (value.getId_customer() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getId_customer());
        }
        if (value.getId_cust_profile() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getId_cust_profile());
        }
        if (value.getDetails() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getDetails());
        }
        if (value.getSync_flag() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getSync_flag());
        }
      }
    };
    this.__preparedStmtOfUpdateByCustomer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is details, id_cust_profile, sync_flag, id_customer, which differs
        // from the method's parameter order; updateByCustomer binds to match this SQL.
        final String _query = "Update ProfileDetails set details=?, id_cust_profile=?, sync_flag=? where id_customer=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSyncFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only id_cust_profile and sync_flag and leaves details untouched.
        final String _query = "Update ProfileDetails set id_cust_profile=?,sync_flag=? where id_customer=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every row in the table.
        final String _query = "DELETE FROM ProfileDetails";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final ProfileDetails... profileDetails) {
    // This is a blocking call, and Room rejects it when the thread is inside a suspending
    // (coroutine) transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Example: three objects where the second breaks a constraint throw at the second insert, so
      // setTransactionSuccessful is skipped and endTransaction also undoes the first insert.
      __insertionAdapterOfProfileDetails.insert(profileDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateByCustomer(final String id_customer, final String id_cust_profile,
      final String details, final String sync_flag) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared statement; the finally block returns it even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateByCustomer.acquire();
    if (details == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, details);
    }
    if (id_cust_profile == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, id_cust_profile);
    }
    if (sync_flag == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, sync_flag);
    }
    // A null id_customer is bound as NULL, and id_customer = NULL is never true in SQL, so no row
    // is updated.
    if (id_customer == null) {
      _stmt.bindNull(4);
    } else {
      _stmt.bindString(4, id_customer);
    }
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so an unknown customer changes nothing and inserts
      // nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement is free for the next call whatever the
      // outcome.
      __preparedStmtOfUpdateByCustomer.release(_stmt);
    }
  }

  @Override
  public void updateSyncFlag(final String id_customer, final String id_cust_profile,
      final String sync_flag) {
    __db.assertNotSuspendingTransaction();
    // Follows the same flow as updateByCustomer, with three bind values instead of four.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncFlag.acquire();
    if (id_cust_profile == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, id_cust_profile);
    }
    if (sync_flag == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, sync_flag);
    }
    if (id_customer == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, id_customer);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSyncFlag.release(_stmt);
    }
  }

  @Override
  public void deleteAllRecord() {
    __db.assertNotSuspendingTransaction();
    // No arguments to bind; the borrowed statement is returned after the transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRecord.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllRecord.release(_stmt);
    }
  }

  @Override
  public List<ProfileDetails> getNotSynced(final String sync_flag) {
    final String _sql = "SELECT * FROM ProfileDetails where sync_flag=?";
    // Pooled query sized for one bind argument and returned to the pool in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null sync_flag matches nothing because = NULL is never true, so the result is an empty
    // list.
    if (sync_flag == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, sync_flag);
    }
    __db.assertNotSuspendingTransaction();
    // Runs without copying the cursor and without a cancellation signal.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name and reused for every row; a missing column
      // throws before any row is read.
      final int _cursorIndexOfLocalId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdCustomer = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id_customer");
      final int _cursorIndexOfIdCustProfile = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id_cust_profile");
      final int _cursorIndexOfDetails = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "details");
      final int _cursorIndexOfSyncFlag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      // Capacity is preset to the row count; an empty cursor gives an empty list, not null.
      final List<ProfileDetails> _result = new ArrayList<ProfileDetails>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProfileDetails _item;
        _item = new ProfileDetails();
        final Integer _tmpLocal_id;
        // Checks NULL before reading, because getInt would turn NULL into 0; NULL is kept as a
        // null Integer.
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmpLocal_id);
        final String _tmpId_customer;
        if (_cursor.isNull(_cursorIndexOfIdCustomer)) {
          _tmpId_customer = null;
        } else {
          _tmpId_customer = _cursor.getString(_cursorIndexOfIdCustomer);
        }
        _item.setId_customer(_tmpId_customer);
        final String _tmpId_cust_profile;
        if (_cursor.isNull(_cursorIndexOfIdCustProfile)) {
          _tmpId_cust_profile = null;
        } else {
          _tmpId_cust_profile = _cursor.getString(_cursorIndexOfIdCustProfile);
        }
        _item.setId_cust_profile(_tmpId_cust_profile);
        final String _tmpDetails;
        if (_cursor.isNull(_cursorIndexOfDetails)) {
          _tmpDetails = null;
        } else {
          _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
        }
        _item.setDetails(_tmpDetails);
        final String _tmpSync_flag;
        if (_cursor.isNull(_cursorIndexOfSyncFlag)) {
          _tmpSync_flag = null;
        } else {
          _tmpSync_flag = _cursor.getString(_cursorIndexOfSyncFlag);
        }
        _item.setSync_flag(_tmpSync_flag);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the pooled query on every exit path, including an exception
      // during mapping.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ProfileDetails> getByCustomer(final String id_customer) {
    // Because of limit 1 the list holds at most one row, and SQLite picks which one when several
    // share the customer id.
    final String _sql = "SELECT * FROM ProfileDetails where id_customer=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id_customer == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id_customer);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdCustomer = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id_customer");
      final int _cursorIndexOfIdCustProfile = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id_cust_profile");
      final int _cursorIndexOfDetails = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "details");
      final int _cursorIndexOfSyncFlag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      final List<ProfileDetails> _result = new ArrayList<ProfileDetails>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProfileDetails _item;
        _item = new ProfileDetails();
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmpLocal_id);
        final String _tmpId_customer;
        if (_cursor.isNull(_cursorIndexOfIdCustomer)) {
          _tmpId_customer = null;
        } else {
          _tmpId_customer = _cursor.getString(_cursorIndexOfIdCustomer);
        }
        _item.setId_customer(_tmpId_customer);
        final String _tmpId_cust_profile;
        if (_cursor.isNull(_cursorIndexOfIdCustProfile)) {
          _tmpId_cust_profile = null;
        } else {
          _tmpId_cust_profile = _cursor.getString(_cursorIndexOfIdCustProfile);
        }
        _item.setId_cust_profile(_tmpId_cust_profile);
        final String _tmpDetails;
        if (_cursor.isNull(_cursorIndexOfDetails)) {
          _tmpDetails = null;
        } else {
          _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
        }
        _item.setDetails(_tmpDetails);
        final String _tmpSync_flag;
        if (_cursor.isNull(_cursorIndexOfSyncFlag)) {
          _tmpSync_flag = null;
        } else {
          _tmpSync_flag = _cursor.getString(_cursorIndexOfSyncFlag);
        }
        _item.setSync_flag(_tmpSync_flag);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCountByCustomer(final String id_customer) {
    // COUNT(*) always yields one row, so the 0 fallback only covers an empty cursor; a null
    // id_customer counts 0.
    final String _sql = "SELECT COUNT(*) FROM ProfileDetails where id_customer=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id_customer == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id_customer);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column maps directly to String or Integer, so no type
   * converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
