/*
 * Implements ManufacturerDao on a RoomDatabase, building an insert adapter, a delete adapter and
 * three reusable statements once in the constructor. Each write binds its arguments and runs
 * inside a transaction, which is marked successful only after the statement completes, so a thrown
 * exception rolls the work back. Each read binds its filter and maps every cursor row into a
 * key_manufacturer, turning NULL columns into null fields. It then closes the cursor and releases
 * the pooled query in a finally block.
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
public final class ManufacturerDao_Impl implements ManufacturerDao {
  // The single database that every transaction and query in this class runs against.
  private final RoomDatabase __db;

  // Turns a key_manufacturer into one insert that binds all seven columns in table order.
  private final EntityInsertionAdapter<key_manufacturer> __insertionAdapterOfkey_manufacturer;

  // Deletes by local_id only; the other fields of the passed entity are not compared.
  private final EntityDeletionOrUpdateAdapter<key_manufacturer> __deletionAdapterOfkey_manufacturer;

  // The shared statements are handed out by acquire and returned by release, so each method that
  // acquires one releases it in its finally block for the next caller.
  private final SharedSQLiteStatement __preparedStmtOfDelteAllRecord;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByManufacturerId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateById;

  // Only wires up the adapters and statement wrappers; no SQL runs until a DAO method is called.
  public ManufacturerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfkey_manufacturer = new EntityInsertionAdapter<key_manufacturer>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation makes the insert throw. insertAll then never marks
        // its transaction successful, so every row of that call is rolled back.
        return "INSERT OR ABORT INTO `key_manufacturer` (`local_id`,`id_manufacturer`,`manufacturer`,`id_user`,`is_remove`,`createddt`,`modifieddt`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, key_manufacturer value) {
        // Bind positions 1 to 7 follow the column list above, and a null getter value binds SQL
        // NULL instead of being unboxed.
        if (value.getLocal_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getLocal_id());
        }
        if (value.getId_manufacturer() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getId_manufacturer());
        }
        if (value.getManufacturer() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getManufacturer());
        }
        if (value.getId_user() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getId_user());
        }
        if (value.is_remove() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.is_remove());
        }
        if (value.getCreateddt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getCreateddt());
        }
        if (value.getModifieddt() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getModifieddt());
        }
      }
    };
    this.__deletionAdapterOfkey_manufacturer = new EntityDeletionOrUpdateAdapter<key_manufacturer>(__db) {
      @Override
      public String createQuery() {
        // local_id = NULL is never true in SQL, so an entity with a null local_id deletes nothing.
        return "DELETE FROM `key_manufacturer` WHERE `local_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, key_manufacturer value) {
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
        final String _query = "DELETE  FROM key_manufacturer";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByManufacturerId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This is the interface query with its named parameter turned into a single positional
        // placeholder.
        final String _query = "DELETE  FROM key_manufacturer where id_manufacturer=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The five SET values take positions 1 to 5 and the id_manufacturer filter takes 6, which
        // fixes the bind order used in UpdateById.
        final String _query = "Update key_manufacturer set manufacturer=?,id_user=?,is_remove=?,createddt=?,modifieddt=?  where id_manufacturer=?";
        return _query;
      }
    };
  }

  // Empty because every column maps to Integer or String, which need no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void UpdateById(final Integer idManufacturer, final String manufacturer,
      final Integer idUser, final Integer isRemove, final String createddt,
      final String modifieddt) {
    // This blocking call refuses to run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; the finally block below hands it back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateById.acquire();
    // Arguments bind in placeholder order, not Java parameter order. For UpdateById(7, "Steel", 3,
    // 0, c, m), "Steel" goes to 1, 3 to 2, 0 to 3, c to 4, m to 5 and 7 to 6.
    if (manufacturer == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, manufacturer);
    }
    if (idUser == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindLong(2, idUser);
    }
    if (isRemove == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindLong(3, isRemove);
    }
    if (createddt == null) {
      _stmt.bindNull(4);
    } else {
      _stmt.bindString(4, createddt);
    }
    if (modifieddt == null) {
      _stmt.bindNull(5);
    } else {
      _stmt.bindString(5, modifieddt);
    }
    // A null id binds NULL, which matches no row, so the call changes nothing.
    if (idManufacturer == null) {
      _stmt.bindNull(6);
    } else {
      _stmt.bindLong(6, idManufacturer);
    }
    // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the update back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, so the statement is returned even when the update
      // throws.
      __preparedStmtOfUpdateById.release(_stmt);
    }
  }

  @Override
  public void insertAll(key_manufacturer... ManufacturerArrys) {
    // Every entity of the call is inserted inside one transaction in argument order, so either all
    // of them are stored or none are. An empty array inserts nothing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfkey_manufacturer.insert(ManufacturerArrys);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(key_manufacturer ManufacturerArrys) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's local_id and runs the delete; if no row matches, nothing happens
      // and no error is raised.
      __deletionAdapterOfkey_manufacturer.handle(ManufacturerArrys);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delteAllRecord() {
    __db.assertNotSuspendingTransaction();
    // Removes every row, committing only if the delete statement completes.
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
  public void deleteByManufacturerId(final Integer idManufacturer) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByManufacturerId.acquire();
    // A null id binds NULL, which matches no row, so nothing is deleted.
    if (idManufacturer == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, idManufacturer);
    }
    __db.beginTransaction();
    try {
      // Every row carrying this id_manufacturer is removed, not just the first.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByManufacturerId.release(_stmt);
    }
  }

  @Override
  public List<key_manufacturer> getAll() {
    final String _sql = "SELECT * FROM key_manufacturer";
    // Takes a pooled query object for zero arguments, released in the finally block after the
    // cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once before the loop, and a missing column throws instead of
      // mapping the wrong field.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "id_manufacturer");
      final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
      final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "id_user");
      final int _cursorIndexOfIsRemove = CursorUtil.getColumnIndexOrThrow(_cursor, "is_remove");
      final int _cursorIndexOfCreateddt = CursorUtil.getColumnIndexOrThrow(_cursor, "createddt");
      final int _cursorIndexOfModifieddt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifieddt");
      // Presized to the row count; an empty table yields an empty list, never null.
      final List<key_manufacturer> _result = new ArrayList<key_manufacturer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final key_manufacturer _item;
        final Integer _tmpLocal_id;
        // isNull is checked first so a NULL column becomes a null field instead of the 0 that
        // getInt would give.
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        final Integer _tmpId_manufacturer;
        if (_cursor.isNull(_cursorIndexOfIdManufacturer)) {
          _tmpId_manufacturer = null;
        } else {
          _tmpId_manufacturer = _cursor.getInt(_cursorIndexOfIdManufacturer);
        }
        final String _tmpManufacturer;
        if (_cursor.isNull(_cursorIndexOfManufacturer)) {
          _tmpManufacturer = null;
        } else {
          _tmpManufacturer = _cursor.getString(_cursorIndexOfManufacturer);
        }
        final Integer _tmpId_user;
        if (_cursor.isNull(_cursorIndexOfIdUser)) {
          _tmpId_user = null;
        } else {
          _tmpId_user = _cursor.getInt(_cursorIndexOfIdUser);
        }
        final Integer _tmpIs_remove;
        if (_cursor.isNull(_cursorIndexOfIsRemove)) {
          _tmpIs_remove = null;
        } else {
          _tmpIs_remove = _cursor.getInt(_cursorIndexOfIsRemove);
        }
        final String _tmpCreateddt;
        if (_cursor.isNull(_cursorIndexOfCreateddt)) {
          _tmpCreateddt = null;
        } else {
          _tmpCreateddt = _cursor.getString(_cursorIndexOfCreateddt);
        }
        final String _tmpModifieddt;
        if (_cursor.isNull(_cursorIndexOfModifieddt)) {
          _tmpModifieddt = null;
        } else {
          _tmpModifieddt = _cursor.getString(_cursorIndexOfModifieddt);
        }
        // Constructor arguments follow the table's column order, the same order the insert adapter
        // binds.
        _item = new key_manufacturer(_tmpLocal_id,_tmpId_manufacturer,_tmpManufacturer,_tmpId_user,_tmpIs_remove,_tmpCreateddt,_tmpModifieddt);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released whether or not reading a row threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<key_manufacturer> getById(final Integer idManufacturerFilter) {
    // Only the filter value is bound; the rest of the query is fixed text.
    final String _sql = "SELECT * FROM key_manufacturer  where id_manufacturer=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // With a null filter the WHERE compares against NULL and never matches. The result is then an
    // empty list, not the rows whose id_manufacturer is null.
    if (idManufacturerFilter == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, idManufacturerFilter);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "id_manufacturer");
      final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
      final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "id_user");
      final int _cursorIndexOfIsRemove = CursorUtil.getColumnIndexOrThrow(_cursor, "is_remove");
      final int _cursorIndexOfCreateddt = CursorUtil.getColumnIndexOrThrow(_cursor, "createddt");
      final int _cursorIndexOfModifieddt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifieddt");
      // Holds every row sharing the id, or none when the id is absent.
      final List<key_manufacturer> _result = new ArrayList<key_manufacturer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final key_manufacturer _item;
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        final Integer _tmpId_manufacturer;
        if (_cursor.isNull(_cursorIndexOfIdManufacturer)) {
          _tmpId_manufacturer = null;
        } else {
          _tmpId_manufacturer = _cursor.getInt(_cursorIndexOfIdManufacturer);
        }
        final String _tmpManufacturer;
        if (_cursor.isNull(_cursorIndexOfManufacturer)) {
          _tmpManufacturer = null;
        } else {
          _tmpManufacturer = _cursor.getString(_cursorIndexOfManufacturer);
        }
        final Integer _tmpId_user;
        if (_cursor.isNull(_cursorIndexOfIdUser)) {
          _tmpId_user = null;
        } else {
          _tmpId_user = _cursor.getInt(_cursorIndexOfIdUser);
        }
        final Integer _tmpIs_remove;
        if (_cursor.isNull(_cursorIndexOfIsRemove)) {
          _tmpIs_remove = null;
        } else {
          _tmpIs_remove = _cursor.getInt(_cursorIndexOfIsRemove);
        }
        final String _tmpCreateddt;
        if (_cursor.isNull(_cursorIndexOfCreateddt)) {
          _tmpCreateddt = null;
        } else {
          _tmpCreateddt = _cursor.getString(_cursorIndexOfCreateddt);
        }
        final String _tmpModifieddt;
        if (_cursor.isNull(_cursorIndexOfModifieddt)) {
          _tmpModifieddt = null;
        } else {
          _tmpModifieddt = _cursor.getString(_cursorIndexOfModifieddt);
        }
        _item = new key_manufacturer(_tmpLocal_id,_tmpId_manufacturer,_tmpManufacturer,_tmpId_user,_tmpIs_remove,_tmpCreateddt,_tmpModifieddt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<key_manufacturer> getLastRecord() {
    // Sorting descending and keeping one row picks the highest id_manufacturer. SQLite sorts NULL
    // lowest, so a null-id row comes back only when every id is null.
    final String _sql = "SELECT * FROM key_manufacturer  ORDER by id_manufacturer desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "id_manufacturer");
      final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
      final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "id_user");
      final int _cursorIndexOfIsRemove = CursorUtil.getColumnIndexOrThrow(_cursor, "is_remove");
      final int _cursorIndexOfCreateddt = CursorUtil.getColumnIndexOrThrow(_cursor, "createddt");
      final int _cursorIndexOfModifieddt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifieddt");
      // LIMIT 1 keeps the list at zero or one element, so callers must check for emptiness before
      // taking the first item.
      final List<key_manufacturer> _result = new ArrayList<key_manufacturer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final key_manufacturer _item;
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        final Integer _tmpId_manufacturer;
        if (_cursor.isNull(_cursorIndexOfIdManufacturer)) {
          _tmpId_manufacturer = null;
        } else {
          _tmpId_manufacturer = _cursor.getInt(_cursorIndexOfIdManufacturer);
        }
        final String _tmpManufacturer;
        if (_cursor.isNull(_cursorIndexOfManufacturer)) {
          _tmpManufacturer = null;
        } else {
          _tmpManufacturer = _cursor.getString(_cursorIndexOfManufacturer);
        }
        final Integer _tmpId_user;
        if (_cursor.isNull(_cursorIndexOfIdUser)) {
          _tmpId_user = null;
        } else {
          _tmpId_user = _cursor.getInt(_cursorIndexOfIdUser);
        }
        final Integer _tmpIs_remove;
        if (_cursor.isNull(_cursorIndexOfIsRemove)) {
          _tmpIs_remove = null;
        } else {
          _tmpIs_remove = _cursor.getInt(_cursorIndexOfIsRemove);
        }
        final String _tmpCreateddt;
        if (_cursor.isNull(_cursorIndexOfCreateddt)) {
          _tmpCreateddt = null;
        } else {
          _tmpCreateddt = _cursor.getString(_cursorIndexOfCreateddt);
        }
        final String _tmpModifieddt;
        if (_cursor.isNull(_cursorIndexOfModifieddt)) {
          _tmpModifieddt = null;
        } else {
          _tmpModifieddt = _cursor.getString(_cursorIndexOfModifieddt);
        }
        _item = new key_manufacturer(_tmpLocal_id,_tmpId_manufacturer,_tmpManufacturer,_tmpId_user,_tmpIs_remove,_tmpCreateddt,_tmpModifieddt);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed in finally so the cursor does not leak when mapping fails.
      _cursor.close();
      _statement.release();
    }
  }
}
