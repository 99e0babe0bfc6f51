/*
 * Implements the DeviceTable data-access contract on a Room database, turning DeviceTable objects
 * into rows of the DeviceTable table and rows back into objects. The constructor builds one
 * insertion adapter, one deletion adapter and four reusable SQL statements, all tied to the same
 * RoomDatabase held in __db. Each write method first asserts it is not inside a suspending
 * transaction, binds any arguments, and runs its SQL between beginTransaction and endTransaction,
 * so an exception before setTransactionSuccessful rolls the change back. The two query methods
 * bind one argument, walk a cursor into a new list of DeviceTable objects, and close the cursor
 * and release the query in a finally block.
 */
package com.velnora.clockme_in.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DeviceTableDao_Impl implements DeviceTableDao {
  /**
   * Database that every adapter and statement below is bound to; it also supplies the transaction
   * calls used by each write method.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DeviceTable> __insertionAdapterOfDeviceTable;

  private final EntityDeletionOrUpdateAdapter<DeviceTable> __deletionAdapterOfDeviceTable;

  /**
   * Shared statements compile their SQL once and hand the same statement out again; each acquire
   * must be matched by a release, which every method using one does in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelteAllRecord;

  private final SharedSQLiteStatement __preparedStmtOfDelteAllRecordByUuqid;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByDeviceId;

  /**
   * Backs update(); its four placeholders are filled in the order the SQL text lists them, not in
   * the order of the method's parameters.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  public DeviceTableDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceTable = new EntityInsertionAdapter<DeviceTable>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a row that breaks a constraint, such as a duplicate key, throw;
        // insertAll then skips setTransactionSuccessful, so the whole batch is rolled back rather
        // than partly written.
        return "INSERT OR ABORT INTO `DeviceTable` (`local_id`,`id_device`,`id_user`,`uuqid`,`device_name`,`createddt`,`modifieddt`,`remove_is`,`device_price`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceTable value) {
        // Each of the nine fields goes to the placeholder at its position in the column list,
        // local_id at 1 through device_price at 9. A null Integer must go through bindNull,
        // because unboxing it for bindLong would throw.
        if (value.getLocal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocal_id());
        }
        if (value.getId_device() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId_device());
        }
        if (value.getId_user() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId_user());
        }
        if (value.getUuqid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUuqid());
        }
        if (value.getDevice_name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDevice_name());
        }
        if (value.getCreateddt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCreateddt());
        }
        if (value.getModifieddt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getModifieddt());
        }
        if (value.getRemove_is() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getRemove_is());
        }
        if (value.getDevice_price() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDevice_price());
        }
      }
    };
    this.__deletionAdapterOfDeviceTable = new EntityDeletionOrUpdateAdapter<DeviceTable>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on local_id alone and the other fields of the passed object are
        // ignored; a null local_id binds NULL, and since = NULL is never true in SQL, nothing is
        // deleted.
        return "DELETE FROM `DeviceTable` WHERE `local_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceTable value) {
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
        // No WHERE clause, so every row in DeviceTable is removed.
        final String _query = "DELETE  FROM DeviceTable ";
        return _query;
      }
    };
    this.__preparedStmtOfDelteAllRecordByUuqid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM DeviceTable where uuqid=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByDeviceId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM DeviceTable where id_device=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only device_name, remove_is and device_price change; createddt and modifieddt are left
        // as they were, and every row sharing the given id_device is updated, not just one.
        final String _query = "Update DeviceTable set device_name=?,remove_is=?,device_price=?  where id_device=?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final DeviceTable... deviceTable) {
    // Guards this blocking call against being made from inside a suspending transaction, where
    // Room throws instead of running it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts the array's objects in order inside one transaction, so either all rows are
      // written or none; an empty array writes nothing and still commits.
      __insertionAdapterOfDeviceTable.insert(deviceTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DeviceTable deviceTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds local_id and runs the DELETE; an object whose local_id matches no row deletes
      // nothing and raises no error.
      __deletionAdapterOfDeviceTable.handle(deviceTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delteAllRecord() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released after endTransaction in
    // finally, so it goes back to the shared slot even when executeUpdateDelete throws.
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
  public void delteAllRecordByUuqid(final String uuqid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelteAllRecordByUuqid.acquire();
    // A null uuqid binds NULL, and because uuqid=NULL is never true the delete then removes no
    // rows.
    if (uuqid == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, uuqid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelteAllRecordByUuqid.release(_stmt);
    }
  }

  @Override
  public void deleteByDeviceId(final Integer deviceId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByDeviceId.acquire();
    // Same null rule as above: a null deviceId deletes nothing.
    if (deviceId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, deviceId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByDeviceId.release(_stmt);
    }
  }

  @Override
  public List<DeviceTable> getByDeviceId(final Integer idDevice) {
    final String _sql = "SELECT * FROM DeviceTable where id_device=?";
    // Takes a pooled query object sized for one argument; it is handed back by release in the
    // finally block, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (idDevice == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, idDevice);
    }
    __db.assertNotSuspendingTransaction();
    // The false and null arguments run the query without copying the cursor and without a
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop, so the mapping does not
      // depend on the column order SELECT * returns; a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "id_device");
      final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "id_user");
      final int _cursorIndexOfUuqid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
      final int _cursorIndexOfCreateddt = CursorUtil.getColumnIndexOrThrow(_cursor, "createddt");
      final int _cursorIndexOfModifieddt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifieddt");
      final int _cursorIndexOfRemoveIs = CursorUtil.getColumnIndexOrThrow(_cursor, "remove_is");
      final int _cursorIndexOfDevicePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "device_price");
      // The list is presized from the row count; an id_device with no rows gives an empty list,
      // never null.
      final List<DeviceTable> _result = new ArrayList<DeviceTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DeviceTable _item;
        _item = new DeviceTable();
        final Integer _tmpLocal_id;
        // isNull is checked before getInt because a NULL column would otherwise read as 0, turning
        // a missing value into a real-looking id.
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmpLocal_id);
        final Integer _tmpId_device;
        if (_cursor.isNull(_cursorIndexOfIdDevice)) {
          _tmpId_device = null;
        } else {
          _tmpId_device = _cursor.getInt(_cursorIndexOfIdDevice);
        }
        _item.setId_device(_tmpId_device);
        final String _tmpId_user;
        if (_cursor.isNull(_cursorIndexOfIdUser)) {
          _tmpId_user = null;
        } else {
          _tmpId_user = _cursor.getString(_cursorIndexOfIdUser);
        }
        _item.setId_user(_tmpId_user);
        final String _tmpUuqid;
        if (_cursor.isNull(_cursorIndexOfUuqid)) {
          _tmpUuqid = null;
        } else {
          _tmpUuqid = _cursor.getString(_cursorIndexOfUuqid);
        }
        _item.setUuqid(_tmpUuqid);
        final String _tmpDevice_name;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDevice_name = null;
        } else {
          _tmpDevice_name = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _item.setDevice_name(_tmpDevice_name);
        final String _tmpCreateddt;
        if (_cursor.isNull(_cursorIndexOfCreateddt)) {
          _tmpCreateddt = null;
        } else {
          _tmpCreateddt = _cursor.getString(_cursorIndexOfCreateddt);
        }
        _item.setCreateddt(_tmpCreateddt);
        final String _tmpModifieddt;
        if (_cursor.isNull(_cursorIndexOfModifieddt)) {
          _tmpModifieddt = null;
        } else {
          _tmpModifieddt = _cursor.getString(_cursorIndexOfModifieddt);
        }
        _item.setModifieddt(_tmpModifieddt);
        final Integer _tmpRemove_is;
        if (_cursor.isNull(_cursorIndexOfRemoveIs)) {
          _tmpRemove_is = null;
        } else {
          _tmpRemove_is = _cursor.getInt(_cursorIndexOfRemoveIs);
        }
        _item.setRemove_is(_tmpRemove_is);
        // device_price is stored and read as text, so no number parsing happens here.
        final String _tmpDevice_price;
        if (_cursor.isNull(_cursorIndexOfDevicePrice)) {
          _tmpDevice_price = null;
        } else {
          _tmpDevice_price = _cursor.getString(_cursorIndexOfDevicePrice);
        }
        _item.setDevice_price(_tmpDevice_price);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DeviceTable> getAll(final String uuqid) {
    // Only rows whose uuqid equals the argument are returned; a null argument matches no rows and
    // yields an empty list.
    final String _sql = "SELECT * FROM DeviceTable where uuqid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuqid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuqid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "id_device");
      final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "id_user");
      final int _cursorIndexOfUuqid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
      final int _cursorIndexOfCreateddt = CursorUtil.getColumnIndexOrThrow(_cursor, "createddt");
      final int _cursorIndexOfModifieddt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifieddt");
      final int _cursorIndexOfRemoveIs = CursorUtil.getColumnIndexOrThrow(_cursor, "remove_is");
      final int _cursorIndexOfDevicePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "device_price");
      final List<DeviceTable> _result = new ArrayList<DeviceTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DeviceTable _item;
        _item = new DeviceTable();
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmpLocal_id);
        final Integer _tmpId_device;
        if (_cursor.isNull(_cursorIndexOfIdDevice)) {
          _tmpId_device = null;
        } else {
          _tmpId_device = _cursor.getInt(_cursorIndexOfIdDevice);
        }
        _item.setId_device(_tmpId_device);
        final String _tmpId_user;
        if (_cursor.isNull(_cursorIndexOfIdUser)) {
          _tmpId_user = null;
        } else {
          _tmpId_user = _cursor.getString(_cursorIndexOfIdUser);
        }
        _item.setId_user(_tmpId_user);
        final String _tmpUuqid;
        if (_cursor.isNull(_cursorIndexOfUuqid)) {
          _tmpUuqid = null;
        } else {
          _tmpUuqid = _cursor.getString(_cursorIndexOfUuqid);
        }
        _item.setUuqid(_tmpUuqid);
        final String _tmpDevice_name;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDevice_name = null;
        } else {
          _tmpDevice_name = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _item.setDevice_name(_tmpDevice_name);
        final String _tmpCreateddt;
        if (_cursor.isNull(_cursorIndexOfCreateddt)) {
          _tmpCreateddt = null;
        } else {
          _tmpCreateddt = _cursor.getString(_cursorIndexOfCreateddt);
        }
        _item.setCreateddt(_tmpCreateddt);
        final String _tmpModifieddt;
        if (_cursor.isNull(_cursorIndexOfModifieddt)) {
          _tmpModifieddt = null;
        } else {
          _tmpModifieddt = _cursor.getString(_cursorIndexOfModifieddt);
        }
        _item.setModifieddt(_tmpModifieddt);
        final Integer _tmpRemove_is;
        if (_cursor.isNull(_cursorIndexOfRemoveIs)) {
          _tmpRemove_is = null;
        } else {
          _tmpRemove_is = _cursor.getInt(_cursorIndexOfRemoveIs);
        }
        _item.setRemove_is(_tmpRemove_is);
        final String _tmpDevice_price;
        if (_cursor.isNull(_cursorIndexOfDevicePrice)) {
          _tmpDevice_price = null;
        } else {
          _tmpDevice_price = _cursor.getString(_cursorIndexOfDevicePrice);
        }
        _item.setDevice_price(_tmpDevice_price);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Placeholders follow the SQL text: device_name at 1, removeIs at 2, price at 3, and id_device
   * last at 4 for the WHERE clause, even though it is the first parameter.
   */
  @Override
  public void update(final Integer id_device, final String device_name, final Integer removeIs,
      final String price) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    if (device_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, device_name);
    }
    _argIndex = 2;
    if (removeIs == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, removeIs);
    }
    _argIndex = 3;
    if (price == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, price);
    }
    _argIndex = 4;
    if (id_device == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id_device);
    }
    __db.beginTransaction();
    try {
      // The changed-row count returned here is discarded, so an id_device with no matching row
      // finishes silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  /**
   * Returns an empty list because every column maps directly to Integer or String and no type
   * conversion is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
