/*
 * Runs the Sales table operations declared by SalesDao against a RoomDatabase. The constructor
 * builds one insertion adapter, one deletion adapter and three shared statements. Each write binds
 * its arguments in the SQL's placeholder order and runs in its own transaction, which rolls back
 * if anything throws before setTransactionSuccessful. Both reads bind into a pooled
 * RoomSQLiteQuery, map every cursor row into a new Sales, and close the cursor and release the
 * query in finally.
 */
package com.velnora.clockme_in.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SalesDao_Impl implements SalesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Sales> __insertionAdapterOfSales;

  /**
   * Deletes by the primary key local_id only; the other fields of the Sales passed in are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<Sales> __deletionAdapterOfSales;

  private final SharedSQLiteStatement __preparedStmtOfDelteAllRecord;

  private final SharedSQLiteStatement __preparedStmtOfDelteRecord;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  public SalesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSales = new EntityInsertionAdapter<Sales>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, and inside insertAll's transaction that
        // undoes the whole batch.
        return "INSERT OR ABORT INTO `Sales` (`local_id`,`uuqid_sec`,`uuqid`,`sales_percentage`,`total_earing`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Sales value) {
        if (value.getLocal_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getLocal_id());
        }
        if (value.getUuqid_sec() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getUuqid_sec());
        }
        if (value.getUuqid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getUuqid());
        }
        // sales_percentage is a primitive int, so it is always bound as a number and never as
        // NULL.
        statement.bindLong(4, value.getSales_percentage());
        if (value.getTotal_earing() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getTotal_earing());
        }
      }
    };
    this.__deletionAdapterOfSales = new EntityDeletionOrUpdateAdapter<Sales>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Sales` WHERE `local_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Sales value) {
        // A null local_id binds NULL, local_id = NULL matches no row, and delete removes nothing.
        if (value.getLocal_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getLocal_id());
        }
      }
    };
    this.__preparedStmtOfDelteAllRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM Sales";
        return _query;
      }
    };
    this.__preparedStmtOfDelteRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM Sales where local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders run total_earing, sales_percentage, uuqid_sec, the reverse of update's
        // parameter order.
        final String _query = "Update Sales set total_earing=?, sales_percentage=? where uuqid_sec=?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final Sales... sales) {
    // This is a blocking call, and Room rejects it when the thread is inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts each element in argument order; if one throws, endTransaction rolls back those
      // already inserted.
      __insertionAdapterOfSales.insert(sales);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Sales sales) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE once for the given entity, and the affected-row count is discarded.
      __deletionAdapterOfSales.handle(sales);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delteAllRecord() {
    __db.assertNotSuspendingTransaction();
    // Removes every row; the shared statement is returned after the transaction ends.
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
  public void delteRecord(final int localId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelteRecord.acquire();
    // The int localId is bound directly, so there is no null case; an id with no row deletes
    // nothing.
    _stmt.bindLong(1, localId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelteRecord.release(_stmt);
    }
  }

  @Override
  public void update(final String uuqid_sec, final int sales_percentage, final String total_earing) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    // Binds in SQL order: total_earing to 1, sales_percentage to 2, uuqid_sec to 3. Example:
    // update("A", 10, "500") sets total_earing '500' and sales_percentage 10 on rows whose
    // uuqid_sec is 'A'.
    if (total_earing == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, total_earing);
    }
    _stmt.bindLong(2, sales_percentage);
    // A null uuqid_sec matches no row, so nothing changes.
    if (uuqid_sec == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, uuqid_sec);
    }
    __db.beginTransaction();
    try {
      // Every row sharing the uuqid_sec is updated, not just the first one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public List<Sales> getAllSchemes() {
    final String _sql = "SELECT * FROM Sales";
    // Takes zero bind arguments because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once by name; a missing column throws before any row is
      // mapped.
      final int _cursorIndexOfLocalId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfUuqidSec = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid_sec");
      final int _cursorIndexOfUuqid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid");
      final int _cursorIndexOfSalesPercentage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sales_percentage");
      final int _cursorIndexOfTotalEaring = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "total_earing");
      // Capacity is preset to the row count; with no rows the result is an empty list.
      final List<Sales> _result = new ArrayList<Sales>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Sales _item;
        _item = new Sales();
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmpLocal_id);
        final String _tmpUuqid_sec;
        if (_cursor.isNull(_cursorIndexOfUuqidSec)) {
          _tmpUuqid_sec = null;
        } else {
          _tmpUuqid_sec = _cursor.getString(_cursorIndexOfUuqidSec);
        }
        _item.setUuqid_sec(_tmpUuqid_sec);
        final String _tmpUuqid;
        if (_cursor.isNull(_cursorIndexOfUuqid)) {
          _tmpUuqid = null;
        } else {
          _tmpUuqid = _cursor.getString(_cursorIndexOfUuqid);
        }
        _item.setUuqid(_tmpUuqid);
        // Has no null check because the field is a primitive int.
        _item.setSales_percentage(_cursor.getInt(_cursorIndexOfSalesPercentage));
        final String _tmpTotal_earing;
        if (_cursor.isNull(_cursorIndexOfTotalEaring)) {
          _tmpTotal_earing = null;
        } else {
          _tmpTotal_earing = _cursor.getString(_cursorIndexOfTotalEaring);
        }
        _item.setTotal_earing(_tmpTotal_earing);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the pooled query even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Sales> getByUusec(final String uuqid_sec) {
    final String _sql = "SELECT * FROM Sales WHERE   uuqid_sec=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null uuqid_sec matches nothing under =, so the list comes back empty.
    if (uuqid_sec == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, uuqid_sec);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfUuqidSec = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid_sec");
      final int _cursorIndexOfUuqid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid");
      final int _cursorIndexOfSalesPercentage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sales_percentage");
      final int _cursorIndexOfTotalEaring = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "total_earing");
      // May hold several rows, since uuqid_sec is only filtered, not limited.
      final List<Sales> _result = new ArrayList<Sales>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Sales _item;
        _item = new Sales();
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmpLocal_id);
        final String _tmpUuqid_sec;
        if (_cursor.isNull(_cursorIndexOfUuqidSec)) {
          _tmpUuqid_sec = null;
        } else {
          _tmpUuqid_sec = _cursor.getString(_cursorIndexOfUuqidSec);
        }
        _item.setUuqid_sec(_tmpUuqid_sec);
        final String _tmpUuqid;
        if (_cursor.isNull(_cursorIndexOfUuqid)) {
          _tmpUuqid = null;
        } else {
          _tmpUuqid = _cursor.getString(_cursorIndexOfUuqid);
        }
        _item.setUuqid(_tmpUuqid);
        _item.setSales_percentage(_cursor.getInt(_cursorIndexOfSalesPercentage));
        final String _tmpTotal_earing;
        if (_cursor.isNull(_cursorIndexOfTotalEaring)) {
          _tmpTotal_earing = null;
        } else {
          _tmpTotal_earing = _cursor.getString(_cursorIndexOfTotalEaring);
        }
        _item.setTotal_earing(_tmpTotal_earing);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because all columns map directly to String, Integer or int, so no
   * converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
