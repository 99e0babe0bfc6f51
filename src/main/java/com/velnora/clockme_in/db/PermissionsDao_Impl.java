/*
 * Implements PermissionsDao with Room for the Permissions table, turning each call into SQLite
 * work on the RoomDatabase held in __db. The constructor builds three reusable writers: an
 * insertion adapter that binds all six columns, a deletion adapter keyed on local_id, and a shared
 * statement that clears the table. Every write runs between beginTransaction,
 * setTransactionSuccessful and endTransaction, so a throw before the success mark rolls the change
 * back. Both reads bind their arguments into a pooled query and map each cursor row into a new
 * Permissions object. They close the cursor and release the query in finally blocks.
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

@SuppressWarnings("unchecked")
public final class PermissionsDao_Impl implements PermissionsDao {
  /**
   * Database that every statement and transaction here runs on; each adapter below is created
   * against this same instance.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Permissions> __insertionAdapterOfPermissions;

  private final EntityDeletionOrUpdateAdapter<Permissions> __deletionAdapterOfPermissions;

  /**
   * One compiled table-wide DELETE that delteAllRecord borrows with acquire and hands back with
   * release, so the SQL is not recompiled on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelteAllRecord;

  public PermissionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPermissions = new EntityInsertionAdapter<Permissions>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR ABORT, a row that breaks a table constraint makes the insert throw
        // instead of replacing the existing row.
        return "INSERT OR ABORT INTO `Permissions` (`local_id`,`id_permission`,`permission`,`id_permission_modules`,`module_name`,`status`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Permissions value) {
        // Each nullable getter binds SQL NULL when empty. Positions 1 to 6 must follow the column
        // list in the query above. local_id is bound as a long and the other five columns as text.
        if (value.getLocal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocal_id());
        }
        if (value.getId_permission() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId_permission());
        }
        if (value.getPermission() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPermission());
        }
        if (value.getId_permission_modules() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId_permission_modules());
        }
        if (value.getModule_name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getModule_name());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatus());
        }
      }
    };
    this.__deletionAdapterOfPermissions = new EntityDeletionOrUpdateAdapter<Permissions>(__db) {
      @Override
      public String createQuery() {
        // Only local_id selects the row to remove; the other fields of the passed entity play no
        // part.
        return "DELETE FROM `Permissions` WHERE `local_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Permissions value) {
        // A null local_id binds NULL, and local_id = NULL is never true in SQL, so such a delete
        // removes nothing.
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
        // No WHERE clause, so every row in Permissions is removed.
        final String _query = "DELETE  FROM Permissions ";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final Permissions... permissions) {
    // Room check that throws if this blocking call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts the varargs in order, and an empty array inserts nothing. If any row aborts, the
      // exception skips setTransactionSuccessful, and endTransaction rolls back the rows already
      // inserted in this call.
      __insertionAdapterOfPermissions.insert(permissions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Permissions permissions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's local_id and runs the delete; the caller is not told whether a
      // row matched.
      __deletionAdapterOfPermissions.handle(permissions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delteAllRecord() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released after it ends, in
    // finally, so it is returned for reuse even when the delete throws.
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
  public List<Permissions> getAll() {
    final String _sql = "SELECT * FROM Permissions";
    // Pooled query with zero argument slots; the finally block releases it after the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop; a missing column throws
      // rather than reading the wrong field.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "id_permission");
      final int _cursorIndexOfPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "permission");
      final int _cursorIndexOfIdPermissionModules = CursorUtil.getColumnIndexOrThrow(_cursor, "id_permission_modules");
      final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "module_name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // Presized from the row count. An empty table yields an empty list, never null.
      final List<Permissions> _result = new ArrayList<Permissions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Permissions _item;
        _item = new Permissions();
        final Integer _tmpLocal_id;
        // isNull is checked before getInt or getString so that SQL NULL becomes a null field on
        // the entity; the same pattern repeats for every column.
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmpLocal_id);
        final String _tmpId_permission;
        if (_cursor.isNull(_cursorIndexOfIdPermission)) {
          _tmpId_permission = null;
        } else {
          _tmpId_permission = _cursor.getString(_cursorIndexOfIdPermission);
        }
        _item.setId_permission(_tmpId_permission);
        final String _tmpPermission;
        if (_cursor.isNull(_cursorIndexOfPermission)) {
          _tmpPermission = null;
        } else {
          _tmpPermission = _cursor.getString(_cursorIndexOfPermission);
        }
        _item.setPermission(_tmpPermission);
        final String _tmpId_permission_modules;
        if (_cursor.isNull(_cursorIndexOfIdPermissionModules)) {
          _tmpId_permission_modules = null;
        } else {
          _tmpId_permission_modules = _cursor.getString(_cursorIndexOfIdPermissionModules);
        }
        _item.setId_permission_modules(_tmpId_permission_modules);
        final String _tmpModule_name;
        if (_cursor.isNull(_cursorIndexOfModuleName)) {
          _tmpModule_name = null;
        } else {
          _tmpModule_name = _cursor.getString(_cursorIndexOfModuleName);
        }
        _item.setModule_name(_tmpModule_name);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Permissions> getPermissions(final String module_name, final String permission) {
    // Both filters must match exactly, and every matching row is returned, so the list can hold
    // several entries.
    final String _sql = "SELECT * FROM Permissions where module_name=? and permission=?";
    // Two argument slots, filled at positions 1 and 2 in the order the placeholders appear in the
    // SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null module_name or permission binds NULL, and column = NULL never matches, so either null
    // argument yields an empty list.
    if (module_name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, module_name);
    }
    _argIndex = 2;
    if (permission == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, permission);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Row mapping below is identical to getAll.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "id_permission");
      final int _cursorIndexOfPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "permission");
      final int _cursorIndexOfIdPermissionModules = CursorUtil.getColumnIndexOrThrow(_cursor, "id_permission_modules");
      final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "module_name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final List<Permissions> _result = new ArrayList<Permissions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Permissions _item;
        _item = new Permissions();
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmpLocal_id);
        final String _tmpId_permission;
        if (_cursor.isNull(_cursorIndexOfIdPermission)) {
          _tmpId_permission = null;
        } else {
          _tmpId_permission = _cursor.getString(_cursorIndexOfIdPermission);
        }
        _item.setId_permission(_tmpId_permission);
        final String _tmpPermission;
        if (_cursor.isNull(_cursorIndexOfPermission)) {
          _tmpPermission = null;
        } else {
          _tmpPermission = _cursor.getString(_cursorIndexOfPermission);
        }
        _item.setPermission(_tmpPermission);
        final String _tmpId_permission_modules;
        if (_cursor.isNull(_cursorIndexOfIdPermissionModules)) {
          _tmpId_permission_modules = null;
        } else {
          _tmpId_permission_modules = _cursor.getString(_cursorIndexOfIdPermissionModules);
        }
        _item.setId_permission_modules(_tmpId_permission_modules);
        final String _tmpModule_name;
        if (_cursor.isNull(_cursorIndexOfModuleName)) {
          _tmpModule_name = null;
        } else {
          _tmpModule_name = _cursor.getString(_cursorIndexOfModuleName);
        }
        _item.setModule_name(_tmpModule_name);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column maps straight to Integer or String, so no type converters are
    // needed.
    return Collections.emptyList();
  }
}
