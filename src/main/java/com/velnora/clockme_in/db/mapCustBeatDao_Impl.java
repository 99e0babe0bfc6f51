/*
 * Stores and reads rows of the mapCustBeat table, each linking a customer id to a beat name,
 * through Room. The constructor builds one insert adapter, one delete-by-local_id adapter and
 * three reusable shared statements. Each write method acquires its statement, binds arguments,
 * runs it inside a transaction and releases it in finally. Read methods bind a query, run it
 * through DBUtil, copy each cursor row into a new mapCustBeat with a null check per column, and
 * always close the cursor and release the query. Every method first asserts it is not running
 * inside a suspending transaction.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class mapCustBeatDao_Impl implements mapCustBeatDao {
  // Database that every adapter and statement below is bound to; all transactions begin and end on
  // it.
  private final RoomDatabase __db;

  // OR ABORT means a constraint conflict fails the statement instead of replacing the existing
  // row.
  private final EntityInsertionAdapter<mapCustBeat> __insertionAdapterOfmapCustBeat;

  // Only local_id is bound, so every other field of the passed entity is ignored when deleting.
  private final EntityDeletionOrUpdateAdapter<mapCustBeat> __deletionAdapterOfmapCustBeat;

  // Shared statements are compiled once and handed out through acquire/release pairs in the
  // methods below.
  private final SharedSQLiteStatement __preparedStmtOfDelteAllRecord;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByCustomerId;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  public mapCustBeatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfmapCustBeat = new EntityInsertionAdapter<mapCustBeat>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `mapCustBeat` (`local_id`,`id_customer`,`beat_name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, mapCustBeat value) {
        // Placeholders are bound in column order, and a null field binds SQL NULL because bindLong
        // on a null Integer would throw on unboxing.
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
        if (value.getBeat_name() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getBeat_name());
        }
      }
    };
    this.__deletionAdapterOfmapCustBeat = new EntityDeletionOrUpdateAdapter<mapCustBeat>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `mapCustBeat` WHERE `local_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, mapCustBeat value) {
        // A null local_id binds NULL, and "local_id = NULL" is never true, so no row is deleted.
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
        final String _query = "DELETE  FROM mapCustBeat";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByCustomerId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM mapCustBeat where id_customer=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update mapCustBeat set beat_name=?  where id_customer=?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final mapCustBeat... beatMaps) {
    // One transaction wraps the whole varargs batch: if any row aborts, the exception skips
    // setTransactionSuccessful and endTransaction rolls back the rows already inserted by this
    // call.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfmapCustBeat.insert(beatMaps);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final mapCustBeat beatMap) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfmapCustBeat.handle(beatMap);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delteAllRecord() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back for reuse even when execution throws.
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
    // A null id binds NULL, which matches no row, so the delete removes nothing.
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
  public List<mapCustBeat> getAll() {
    // Rows with an empty beat_name are skipped, and NULL beat names are skipped too because NULL
    // != '' is not true. GROUP BY gives one row per distinct beat, and SQLite fills local_id and
    // id_customer from one row of that group. Example: (1,"C1","North"), (2,"C2","North"),
    // (3,"C3","") yield a single item for "North".
    final String _sql = "SELECT * FROM mapCustBeat where beat_name!='' GROUP BY beat_name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "id_customer");
      final int _cursorIndexOfBeatName = CursorUtil.getColumnIndexOrThrow(_cursor, "beat_name");
      // The row count is used only as the initial list capacity.
      final List<mapCustBeat> _result = new ArrayList<mapCustBeat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final mapCustBeat _item;
        _item = new mapCustBeat();
        final Integer _tmpLocal_id;
        // The isNull check keeps a NULL column as null, because getInt would return 0 for it.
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
        final String _tmpBeat_name;
        if (_cursor.isNull(_cursorIndexOfBeatName)) {
          _tmpBeat_name = null;
        } else {
          _tmpBeat_name = _cursor.getString(_cursorIndexOfBeatName);
        }
        _item.setBeat_name(_tmpBeat_name);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<mapCustBeat> getByBeatName(final String beat_name) {
    // An aggregate without GROUP BY always yields exactly one row. Customers C1 and C2 on "North"
    // give id_customer "C1,C2". When nothing matches, group_concat gives NULL, so the list still
    // holds one item, with a null id_customer.
    final String _sql = "SELECT group_concat(id_customer, ',') as id_customer FROM mapCustBeat WHERE   beat_name=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (beat_name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, beat_name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "id_customer");
      // Only id_customer is read back, so local_id and beat_name are never set on these items.
      final List<mapCustBeat> _result = new ArrayList<mapCustBeat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final mapCustBeat _item;
        _item = new mapCustBeat();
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

  @Override
  public List<mapCustBeat> getByCustomerId(final String id_customer) {
    // Returns every mapping row for one customer. A null id binds NULL, which matches nothing, so
    // the list comes back empty.
    final String _sql = "SELECT * FROM mapCustBeat WHERE   id_customer=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id_customer == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id_customer);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "id_customer");
      final int _cursorIndexOfBeatName = CursorUtil.getColumnIndexOrThrow(_cursor, "beat_name");
      final List<mapCustBeat> _result = new ArrayList<mapCustBeat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final mapCustBeat _item;
        _item = new mapCustBeat();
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
        final String _tmpBeat_name;
        if (_cursor.isNull(_cursorIndexOfBeatName)) {
          _tmpBeat_name = null;
        } else {
          _tmpBeat_name = _cursor.getString(_cursorIndexOfBeatName);
        }
        _item.setBeat_name(_tmpBeat_name);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void update(final String id_customer, final String beat_name) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    // The placeholders run beat_name first and id_customer second, the reverse of the parameter
    // order, so the indexes must stay matched to the SQL text.
    int _argIndex = 1;
    if (beat_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, beat_name);
    }
    _argIndex = 2;
    if (id_customer == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_customer);
    }
    __db.beginTransaction();
    try {
      // Sets the beat on every row for that customer. No rows change if the customer has none.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  // The entity uses no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
