/*
 * Stores and reads mapDeviceCheckin rows through a Room database, over a table with seven columns:
 * four integer ids (local_id, id_checkin, id_device, id_checkin_device), device_name and price as
 * text, and id_checkin_local. Writes take entity fields or method arguments, bind them in
 * placeholder order onto reusable compiled statements, and run each call inside its own
 * transaction. Reads bind their arguments to a pooled RoomSQLiteQuery, walk the resulting cursor
 * and build fresh entity objects, keeping SQL NULL as Java null. The constructor creates the
 * insert and delete adapters and seven statement holders once, and every method reuses them. Each
 * call acquires its statement and releases it in a finally block. No order of calls is required
 * beyond constructing the object with a database.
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

/**
 * Implements mapDeviceCheckinDao on a RoomDatabase. Instances keep no row data, only the database
 * handle and the statement holders built in the constructor.
 */
public final class mapDeviceCheckinDao_Impl implements mapDeviceCheckinDao {
  /**
   * Database that every method runs against. It opens and ends the transactions used here, and the
   * holders below compile their SQL through it.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole mapDeviceCheckin objects as new rows. Only insertAll uses it.
   */
  private final EntityInsertionAdapter<mapDeviceCheckin> __insertionAdapterOfmapDeviceCheckin;

  /**
   * Configured with a DELETE keyed on local_id, so it removes rows by that column alone. Only
   * delete() uses it.
   */
  private final EntityDeletionOrUpdateAdapter<mapDeviceCheckin> __deletionAdapterOfmapDeviceCheckin;

  /**
   * Each SharedSQLiteStatement field holds one fixed SQL text and hands out a compiled statement
   * through acquire. The method using it must release that statement afterward so later calls can
   * reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelteAllRecord;

  private final SharedSQLiteStatement __preparedStmtOfDelteAllByCheckinId;

  private final SharedSQLiteStatement __preparedStmtOfDelteAllByCheckinIdLocal;

  private final SharedSQLiteStatement __preparedStmtOfDelteByLocalId;

  /**
   * Used by updateFromSync to change the descriptive columns of the row found by local_id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateFromSync;

  /**
   * Used by update() to change rows picked by the id_checkin and id_device pair.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  /**
   * Used by updatByLocaleId to change rows picked by id_checkin and local_id together.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatByLocaleId;

  /**
   * Builds every adapter and holder against the given database. The SQL strings are only returned
   * from createQuery, so each statement is compiled later, on its first acquire.
   */
  public mapDeviceCheckinDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfmapDeviceCheckin = new EntityInsertionAdapter<mapDeviceCheckin>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict abort the statement with an exception instead of
        // replacing or skipping the row, and insertAll's transaction then rolls back the whole
        // batch. The seven placeholders map in order to bind indexes 1 to 7 below.
        return "INSERT OR ABORT INTO `mapDeviceCheckin` (`local_id`,`id_checkin`,`id_device`,`device_name`,`price`,`id_checkin_device`,`id_checkin_local`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, mapDeviceCheckin value) {
        // A field that is absent is bound as SQL NULL, because every index needs a concrete value.
        // The indexes must stay in step with the column list above. Integer fields go through
        // bindLong, while device_name and price go through bindString, so price is stored as text.
        if (value.getLocal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocal_id());
        }
        if (value.getId_checkin() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId_checkin());
        }
        if (value.getId_device() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId_device());
        }
        if (value.getDevice_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDevice_name());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPrice());
        }
        if (value.getId_checkin_device() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getId_checkin_device());
        }
        if (value.getId_checkin_local() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId_checkin_local());
        }
      }
    };
    this.__deletionAdapterOfmapDeviceCheckin = new EntityDeletionOrUpdateAdapter<mapDeviceCheckin>(__db) {
      @Override
      public String createQuery() {
        // The row is found by local_id only, so the other fields of the passed object are ignored.
        // A null local_id binds NULL, which equals nothing in SQL, so no row is removed.
        return "DELETE FROM `mapDeviceCheckin` WHERE `local_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, mapDeviceCheckin value) {
        if (value.getLocal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocal_id());
        }
      }
    };
    // Holder for the unfiltered delete. Its SQL has no placeholders, so nothing is bound before it
    // runs.
    this.__preparedStmtOfDelteAllRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM mapDeviceCheckin";
        return _query;
      }
    };
    this.__preparedStmtOfDelteAllByCheckinId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Can remove many rows, one for each row sharing the id_checkin value. A null argument
        // matches no rows, because NULL = NULL is not true in SQL.
        final String _query = "DELETE  FROM mapDeviceCheckin where id_checkin=?";
        return _query;
      }
    };
    this.__preparedStmtOfDelteAllByCheckinIdLocal = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same shape as the id_checkin delete, but it filters on the id_checkin_local column.
        final String _query = "DELETE  FROM mapDeviceCheckin where id_checkin_local=?";
        return _query;
      }
    };
    this.__preparedStmtOfDelteByLocalId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes by local_id, as delete() does, but from a bare key instead of an entity.
        final String _query = "DELETE  FROM mapDeviceCheckin where local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFromSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholders are device_name, price, id_checkin_device and then local_id.
        // updateFromSync binds them in exactly that order, so reordering the SET list means
        // changing that method too.
        final String _query = "Update mapDeviceCheckin set device_name=?,price=?,id_checkin_device=? where  local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Can change several rows if the id_checkin and id_device pair repeats. The placeholder
        // order is device_name, price, id_checkin_local, id_checkin, id_device, which is not the
        // order of update()'s parameters.
        final String _query = "Update mapDeviceCheckin set device_name=?, price=?,id_checkin_local=? where  id_checkin=? and id_device=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatByLocaleId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has six placeholders: device_name, price, id_device, id_checkin_device, id_checkin,
        // local_id. Because both id_checkin and local_id must match, a row whose stored id_checkin
        // differs from the argument is left untouched.
        final String _query = "Update mapDeviceCheckin set device_name=?, price=?, id_device=?, id_checkin_device=? where  id_checkin=? and local_id=?";
        return _query;
      }
    };
  }

  /**
   * Runs all inserts in one transaction. The adapter binds and executes its INSERT once per
   * element and collects each new row id. If any insert throws, setTransactionSuccessful is
   * skipped and endTransaction rolls back every row from this call. For three devices the result
   * holds three ids in argument order, and with no arguments it is an empty array.
   */
  @Override
  public long[] insertAll(final mapDeviceCheckin... devices) {
    // Room's thread check runs before a transaction is opened, so a failed check leaves nothing to
    // undo.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfmapDeviceCheckin.insertAndReturnIdsArray(devices);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose local_id matches the given object, inside its own transaction. A missing
   * row is not an error; the DELETE simply affects zero rows.
   */
  @Override
  public void delete(final mapDeviceCheckin device) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfmapDeviceCheckin.handle(device);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the table with one statement. The compiled statement is acquired before the
   * transaction and released only after endTransaction, so this call holds it for the whole run.
   */
  @Override
  public void delteAllRecord() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelteAllRecord.acquire();
    __db.beginTransaction();
    try {
      // The returned count of removed rows is discarded, so an already empty table is not an
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release runs last and inside finally. If it were skipped, the holder would stay marked as
      // busy and every later acquire would compile a new statement.
      __preparedStmtOfDelteAllRecord.release(_stmt);
    }
  }

  /**
   * Binds the single argument onto the acquired statement before the transaction opens, then
   * deletes all rows carrying that id_checkin. A concurrent caller gets its own statement, so it
   * never sees this value.
   */
  @Override
  public void delteAllByCheckinId(final Integer id_checkin) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelteAllByCheckinId.acquire();
    int _argIndex = 1;
    // bindLong cannot take null, so null is bound as SQL NULL. The condition id_checkin = NULL is
    // never true, so a null argument deletes nothing.
    if (id_checkin == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id_checkin);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelteAllByCheckinId.release(_stmt);
    }
  }

  /**
   * Same flow as delteAllByCheckinId, filtering on id_checkin_local. A null argument likewise
   * removes no rows.
   */
  @Override
  public void delteAllByCheckinIdLocal(final Integer id_checkin_local) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelteAllByCheckinIdLocal.acquire();
    int _argIndex = 1;
    if (id_checkin_local == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id_checkin_local);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelteAllByCheckinIdLocal.release(_stmt);
    }
  }

  /**
   * Deletes by local_id through a shared statement instead of the deletion adapter, so callers
   * need only the key. The effect matches delete() for an entity with the same local_id.
   */
  @Override
  public void delteByLocalId(final Integer local_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelteByLocalId.acquire();
    int _argIndex = 1;
    if (local_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, local_id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelteByLocalId.release(_stmt);
    }
  }

  /**
   * Binds each value to an explicit index because the parameter order differs from the placeholder
   * order: device_name 1, price 2, id_checkin_local 3, then the filter values id_checkin 4 and
   * id_device 5. For example, update(7, 3, "A", "10", 2) sets device_name A, price 10 and
   * id_checkin_local 2 on rows with id_checkin 7 and id_device 3.
   */
  @Override
  public void update(final Integer id_checkin, final Integer id_device, final String device_name,
      final String price, final Integer id_checkin_local) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    if (device_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, device_name);
    }
    // Each block sets its own index before binding, so moving a block does not shift the others.
    // The index must still match the SQL text.
    _argIndex = 2;
    if (price == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, price);
    }
    _argIndex = 3;
    if (id_checkin_local == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id_checkin_local);
    }
    _argIndex = 4;
    if (id_checkin == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id_checkin);
    }
    _argIndex = 5;
    if (id_device == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id_device);
    }
    __db.beginTransaction();
    try {
      // The number of changed rows is ignored, so callers cannot tell whether any row matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  /**
   * Overwrites device_name, price and id_checkin_device on the row whose local_id equals id. Nulls
   * are written as NULL rather than skipped, so passing null for price clears the stored price.
   * For example, updateFromSync(5, "Pump", "20", 41) gives local_id 5 those three values and
   * leaves its check-in and device ids unchanged.
   */
  @Override
  public void updateFromSync(final Integer id, final String device_name, final String price,
      final Integer id_checkin_device) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFromSync.acquire();
    int _argIndex = 1;
    if (device_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, device_name);
    }
    _argIndex = 2;
    if (price == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, price);
    }
    _argIndex = 3;
    if (id_checkin_device == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id_checkin_device);
    }
    // The key is bound last because local_id is the fourth placeholder, after the three SET
    // values.
    _argIndex = 4;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFromSync.release(_stmt);
    }
  }

  /**
   * Rewrites four columns, including id_device, on rows matching both id_checkin and local_id.
   * Binding follows the SQL, not the parameter list: device_name, price, id_device and
   * id_checkin_device take indexes 1 to 4, then id_checkin and local_id take 5 and 6.
   */
  @Override
  public void updatByLocaleId(final Integer id_checkin, final Integer id_device,
      final String device_name, final String price, final Integer local_id,
      final Integer id_checkin_device) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatByLocaleId.acquire();
    int _argIndex = 1;
    if (device_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, device_name);
    }
    _argIndex = 2;
    if (price == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, price);
    }
    _argIndex = 3;
    if (id_device == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id_device);
    }
    _argIndex = 4;
    if (id_checkin_device == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id_checkin_device);
    }
    // Indexes 5 and 6 hold the WHERE values. A null in either makes the condition false for every
    // row, so nothing is updated.
    _argIndex = 5;
    if (id_checkin == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id_checkin);
    }
    _argIndex = 6;
    if (local_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, local_id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatByLocaleId.release(_stmt);
    }
  }

  /**
   * Reads the whole table into a new list, with one fresh mapDeviceCheckin per row in cursor
   * order. An empty table gives an empty list, never null. The SQL has no ORDER BY, so callers
   * should not rely on row order.
   */
  @Override
  public List<mapDeviceCheckin> getAll() {
    final String _sql = "SELECT * FROM mapDeviceCheckin";
    // Pooled query object with zero arguments. It must be released in finally so it returns to
    // Room's pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false tells DBUtil not to copy the cursor into memory, and null means no cancellation signal
    // is attached.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop, so the column order of SELECT
      // * does not matter. A missing column throws IllegalArgumentException here rather than
      // giving misread data.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "id_checkin");
      final int _cursorIndexOfIdDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "id_device");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfIdCheckinDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "id_checkin_device");
      final int _cursorIndexOfIdCheckinLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "id_checkin_local");
      // Sized from getCount so the list does not grow while it fills.
      final List<mapDeviceCheckin> _result = new ArrayList<mapDeviceCheckin>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final mapDeviceCheckin _item;
        _item = new mapDeviceCheckin();
        final Integer _tmpLocal_id;
        // isNull is checked first because getInt returns 0 for a NULL cell. Without the check, a
        // missing local_id would come back as 0, which a caller could take for a real key.
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmpLocal_id);
        final Integer _tmpId_checkin;
        if (_cursor.isNull(_cursorIndexOfIdCheckin)) {
          _tmpId_checkin = null;
        } else {
          _tmpId_checkin = _cursor.getInt(_cursorIndexOfIdCheckin);
        }
        _item.setId_checkin(_tmpId_checkin);
        final Integer _tmpId_device;
        if (_cursor.isNull(_cursorIndexOfIdDevice)) {
          _tmpId_device = null;
        } else {
          _tmpId_device = _cursor.getInt(_cursorIndexOfIdDevice);
        }
        _item.setId_device(_tmpId_device);
        final String _tmpDevice_name;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDevice_name = null;
        } else {
          _tmpDevice_name = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _item.setDevice_name(_tmpDevice_name);
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          // price is read back as the same text that bindString stored; no number parsing happens
          // here.
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        _item.setPrice(_tmpPrice);
        final Integer _tmpId_checkin_device;
        if (_cursor.isNull(_cursorIndexOfIdCheckinDevice)) {
          _tmpId_checkin_device = null;
        } else {
          _tmpId_checkin_device = _cursor.getInt(_cursorIndexOfIdCheckinDevice);
        }
        _item.setId_checkin_device(_tmpId_checkin_device);
        final Integer _tmpId_checkin_local;
        if (_cursor.isNull(_cursorIndexOfIdCheckinLocal)) {
          _tmpId_checkin_local = null;
        } else {
          _tmpId_checkin_local = _cursor.getInt(_cursorIndexOfIdCheckinLocal);
        }
        _item.setId_checkin_local(_tmpId_checkin_local);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released. Both steps run even if a column lookup
      // threw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the same mapping as getAll, restricted to rows with the given id_checkin. A null argument
   * binds NULL and so returns an empty list.
   */
  @Override
  public List<mapDeviceCheckin> getByCheckinId(final Integer id_checkin) {
    final String _sql = "SELECT * FROM mapDeviceCheckin where id_checkin=?";
    // The second argument, 1, is the number of placeholders in the SQL. The pooled object is sized
    // for that many bindings.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id_checkin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id_checkin);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "id_checkin");
      final int _cursorIndexOfIdDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "id_device");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfIdCheckinDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "id_checkin_device");
      final int _cursorIndexOfIdCheckinLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "id_checkin_local");
      final List<mapDeviceCheckin> _result = new ArrayList<mapDeviceCheckin>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final mapDeviceCheckin _item;
        _item = new mapDeviceCheckin();
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmpLocal_id);
        final Integer _tmpId_checkin;
        if (_cursor.isNull(_cursorIndexOfIdCheckin)) {
          _tmpId_checkin = null;
        } else {
          _tmpId_checkin = _cursor.getInt(_cursorIndexOfIdCheckin);
        }
        _item.setId_checkin(_tmpId_checkin);
        final Integer _tmpId_device;
        if (_cursor.isNull(_cursorIndexOfIdDevice)) {
          _tmpId_device = null;
        } else {
          _tmpId_device = _cursor.getInt(_cursorIndexOfIdDevice);
        }
        _item.setId_device(_tmpId_device);
        final String _tmpDevice_name;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDevice_name = null;
        } else {
          _tmpDevice_name = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _item.setDevice_name(_tmpDevice_name);
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        _item.setPrice(_tmpPrice);
        final Integer _tmpId_checkin_device;
        if (_cursor.isNull(_cursorIndexOfIdCheckinDevice)) {
          _tmpId_checkin_device = null;
        } else {
          _tmpId_checkin_device = _cursor.getInt(_cursorIndexOfIdCheckinDevice);
        }
        _item.setId_checkin_device(_tmpId_checkin_device);
        final Integer _tmpId_checkin_local;
        if (_cursor.isNull(_cursorIndexOfIdCheckinLocal)) {
          _tmpId_checkin_local = null;
        } else {
          _tmpId_checkin_local = _cursor.getInt(_cursorIndexOfIdCheckinLocal);
        }
        _item.setId_checkin_local(_tmpId_checkin_local);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows for one id_checkin_local, collapsed by GROUP BY price, device_name, so rows
   * sharing both values come back once. SQLite fills the other selected columns from one row of
   * each group, so local_id and id_device describe only that member. For example, three rows with
   * the same name at price 10 and one at price 12 yield two items.
   */
  @Override
  public List<mapDeviceCheckin> getByCheckinIdLocal(final Integer id_checkin_local) {
    final String _sql = "SELECT * FROM mapDeviceCheckin where id_checkin_local=? group by price,device_name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id_checkin_local == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id_checkin_local);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "id_checkin");
      final int _cursorIndexOfIdDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "id_device");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfIdCheckinDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "id_checkin_device");
      final int _cursorIndexOfIdCheckinLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "id_checkin_local");
      final List<mapDeviceCheckin> _result = new ArrayList<mapDeviceCheckin>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final mapDeviceCheckin _item;
        _item = new mapDeviceCheckin();
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmpLocal_id);
        final Integer _tmpId_checkin;
        if (_cursor.isNull(_cursorIndexOfIdCheckin)) {
          _tmpId_checkin = null;
        } else {
          _tmpId_checkin = _cursor.getInt(_cursorIndexOfIdCheckin);
        }
        _item.setId_checkin(_tmpId_checkin);
        final Integer _tmpId_device;
        if (_cursor.isNull(_cursorIndexOfIdDevice)) {
          _tmpId_device = null;
        } else {
          _tmpId_device = _cursor.getInt(_cursorIndexOfIdDevice);
        }
        _item.setId_device(_tmpId_device);
        final String _tmpDevice_name;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDevice_name = null;
        } else {
          _tmpDevice_name = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _item.setDevice_name(_tmpDevice_name);
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        _item.setPrice(_tmpPrice);
        final Integer _tmpId_checkin_device;
        if (_cursor.isNull(_cursorIndexOfIdCheckinDevice)) {
          _tmpId_checkin_device = null;
        } else {
          _tmpId_checkin_device = _cursor.getInt(_cursorIndexOfIdCheckinDevice);
        }
        _item.setId_checkin_device(_tmpId_checkin_device);
        final Integer _tmpId_checkin_local;
        if (_cursor.isNull(_cursorIndexOfIdCheckinLocal)) {
          _tmpId_checkin_local = null;
        } else {
          _tmpId_checkin_local = _cursor.getInt(_cursorIndexOfIdCheckinLocal);
        }
        _item.setId_checkin_local(_tmpId_checkin_local);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same grouping as getByCheckinIdLocal, but filtered on id_checkin. The list has one entry per
   * distinct price and device_name pair among that check-in's rows.
   */
  @Override
  public List<mapDeviceCheckin> getByCheckinIdAdmin(final Integer id_checkin) {
    final String _sql = "SELECT * FROM mapDeviceCheckin where id_checkin=? group by price,device_name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id_checkin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id_checkin);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "id_checkin");
      final int _cursorIndexOfIdDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "id_device");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfIdCheckinDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "id_checkin_device");
      final int _cursorIndexOfIdCheckinLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "id_checkin_local");
      final List<mapDeviceCheckin> _result = new ArrayList<mapDeviceCheckin>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final mapDeviceCheckin _item;
        _item = new mapDeviceCheckin();
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmpLocal_id);
        final Integer _tmpId_checkin;
        if (_cursor.isNull(_cursorIndexOfIdCheckin)) {
          _tmpId_checkin = null;
        } else {
          _tmpId_checkin = _cursor.getInt(_cursorIndexOfIdCheckin);
        }
        _item.setId_checkin(_tmpId_checkin);
        final Integer _tmpId_device;
        if (_cursor.isNull(_cursorIndexOfIdDevice)) {
          _tmpId_device = null;
        } else {
          _tmpId_device = _cursor.getInt(_cursorIndexOfIdDevice);
        }
        _item.setId_device(_tmpId_device);
        final String _tmpDevice_name;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDevice_name = null;
        } else {
          _tmpDevice_name = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _item.setDevice_name(_tmpDevice_name);
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        _item.setPrice(_tmpPrice);
        final Integer _tmpId_checkin_device;
        if (_cursor.isNull(_cursorIndexOfIdCheckinDevice)) {
          _tmpId_checkin_device = null;
        } else {
          _tmpId_checkin_device = _cursor.getInt(_cursorIndexOfIdCheckinDevice);
        }
        _item.setId_checkin_device(_tmpId_checkin_device);
        final Integer _tmpId_checkin_local;
        if (_cursor.isNull(_cursorIndexOfIdCheckinLocal)) {
          _tmpId_checkin_local = null;
        } else {
          _tmpId_checkin_local = _cursor.getInt(_cursorIndexOfIdCheckinLocal);
        }
        _item.setId_checkin_local(_tmpId_checkin_local);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The parameters arrive as (id_device, id_checkin), but the SQL needs id_checkin first, so
   * id_checkin is bound to index 1 and id_device to index 2. Swapping the bind blocks would look
   * up the wrong pair without any error. Returns every row matching both values, the same rows
   * update() would change.
   */
  @Override
  public List<mapDeviceCheckin> getByCheckinIdDeviceID(final Integer id_device,
      final Integer id_checkin) {
    final String _sql = "SELECT * FROM mapDeviceCheckin where id_checkin=? and id_device=?";
    // Two placeholders, so the pooled query is acquired with room for two bindings.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id_checkin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id_checkin);
    }
    _argIndex = 2;
    if (id_device == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id_device);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "id_checkin");
      final int _cursorIndexOfIdDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "id_device");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfIdCheckinDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "id_checkin_device");
      final int _cursorIndexOfIdCheckinLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "id_checkin_local");
      final List<mapDeviceCheckin> _result = new ArrayList<mapDeviceCheckin>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final mapDeviceCheckin _item;
        _item = new mapDeviceCheckin();
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmpLocal_id);
        final Integer _tmpId_checkin;
        if (_cursor.isNull(_cursorIndexOfIdCheckin)) {
          _tmpId_checkin = null;
        } else {
          _tmpId_checkin = _cursor.getInt(_cursorIndexOfIdCheckin);
        }
        _item.setId_checkin(_tmpId_checkin);
        final Integer _tmpId_device;
        if (_cursor.isNull(_cursorIndexOfIdDevice)) {
          _tmpId_device = null;
        } else {
          _tmpId_device = _cursor.getInt(_cursorIndexOfIdDevice);
        }
        _item.setId_device(_tmpId_device);
        final String _tmpDevice_name;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDevice_name = null;
        } else {
          _tmpDevice_name = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _item.setDevice_name(_tmpDevice_name);
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        _item.setPrice(_tmpPrice);
        final Integer _tmpId_checkin_device;
        if (_cursor.isNull(_cursorIndexOfIdCheckinDevice)) {
          _tmpId_checkin_device = null;
        } else {
          _tmpId_checkin_device = _cursor.getInt(_cursorIndexOfIdCheckinDevice);
        }
        _item.setId_checkin_device(_tmpId_checkin_device);
        final Integer _tmpId_checkin_local;
        if (_cursor.isNull(_cursorIndexOfIdCheckinLocal)) {
          _tmpId_checkin_local = null;
        } else {
          _tmpId_checkin_local = _cursor.getInt(_cursorIndexOfIdCheckinLocal);
        }
        _item.setId_checkin_local(_tmpId_checkin_local);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Matches on id_checkin_device and device_name, bound in SQL order, which is the reverse of the
   * parameter list. A null device_name is bound as NULL and matches nothing, so the result is then
   * empty.
   */
  @Override
  public List<mapDeviceCheckin> getByCheckinIdDeviceIDLocal(final String device_name,
      final Integer id_checkin_device) {
    final String _sql = "SELECT * FROM mapDeviceCheckin where id_checkin_device=? and device_name=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id_checkin_device == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id_checkin_device);
    }
    _argIndex = 2;
    if (device_name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, device_name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "id_checkin");
      final int _cursorIndexOfIdDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "id_device");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfIdCheckinDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "id_checkin_device");
      final int _cursorIndexOfIdCheckinLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "id_checkin_local");
      final List<mapDeviceCheckin> _result = new ArrayList<mapDeviceCheckin>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final mapDeviceCheckin _item;
        _item = new mapDeviceCheckin();
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmpLocal_id);
        final Integer _tmpId_checkin;
        if (_cursor.isNull(_cursorIndexOfIdCheckin)) {
          _tmpId_checkin = null;
        } else {
          _tmpId_checkin = _cursor.getInt(_cursorIndexOfIdCheckin);
        }
        _item.setId_checkin(_tmpId_checkin);
        final Integer _tmpId_device;
        if (_cursor.isNull(_cursorIndexOfIdDevice)) {
          _tmpId_device = null;
        } else {
          _tmpId_device = _cursor.getInt(_cursorIndexOfIdDevice);
        }
        _item.setId_device(_tmpId_device);
        final String _tmpDevice_name;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDevice_name = null;
        } else {
          _tmpDevice_name = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _item.setDevice_name(_tmpDevice_name);
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        _item.setPrice(_tmpPrice);
        final Integer _tmpId_checkin_device;
        if (_cursor.isNull(_cursorIndexOfIdCheckinDevice)) {
          _tmpId_checkin_device = null;
        } else {
          _tmpId_checkin_device = _cursor.getInt(_cursorIndexOfIdCheckinDevice);
        }
        _item.setId_checkin_device(_tmpId_checkin_device);
        final Integer _tmpId_checkin_local;
        if (_cursor.isNull(_cursorIndexOfIdCheckinLocal)) {
          _tmpId_checkin_local = null;
        } else {
          _tmpId_checkin_local = _cursor.getInt(_cursorIndexOfIdCheckinLocal);
        }
        _item.setId_checkin_local(_tmpId_checkin_local);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports the type converter classes this DAO relies on. The list is empty because every column
   * maps directly to Integer or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
