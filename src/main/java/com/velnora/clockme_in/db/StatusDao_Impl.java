/*
 * Maps StatusTable rows to and from the SQLite database held by a RoomDatabase. Writes bind their
 * arguments to a statement and run it in their own transaction, which commits only if
 * setTransactionSuccessful is reached before endTransaction; otherwise the change is rolled back.
 * The SharedSQLiteStatement fields cache compiled statements that a method acquires first and
 * releases in a finally block after the transaction ends. The two reads build one new StatusTable
 * per cursor row.
 */
package com.velnora.clockme_in.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StatusDao_Impl implements StatusDao {
  /**
   * The one database used by every adapter, statement and transaction call in this class.
   */
  private final RoomDatabase __db;

  /**
   * Inserts local_id, id_status and status by position; INSERT OR ABORT makes any constraint
   * conflict throw rather than skip or replace the row.
   */
  private final EntityInsertionAdapter<StatusTable> __insertionAdapterOfStatusTable;

  /**
   * Matches rows only on the entity's local_id; its id_status and status values play no part.
   */
  private final EntityDeletionOrUpdateAdapter<StatusTable> __deletionAdapterOfStatusTable;

  private final SharedSQLiteStatement __preparedStmtOfDelteAllRecord;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByStatusId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  public StatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStatusTable = new EntityInsertionAdapter<StatusTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `StatusTable` (`local_id`,`id_status`,`status`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, StatusTable entity) {
        // Placeholder order mirrors the INSERT column list. Each null field binds SQL NULL, so
        // every placeholder gets a value.
        if (entity.getLocal_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getLocal_id());
        }
        if (entity.getId_status() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getId_status());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStatus());
        }
      }
    };
    this.__deletionAdapterOfStatusTable = new EntityDeletionOrUpdateAdapter<StatusTable>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `StatusTable` WHERE `local_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, StatusTable entity) {
        // A null local_id binds NULL, and local_id = NULL is never true in SQL, so no row is
        // deleted.
        if (entity.getLocal_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getLocal_id());
        }
      }
    };
    this.__preparedStmtOfDelteAllRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM StatusTable";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByStatusId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 receives the id_status to match.
        final String _query = "DELETE  FROM StatusTable where id_status=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new status value and placeholder 2 the id_status to match;
        // updateStatus fills them in that order.
        final String _query = "Update StatusTable set status=?  where id_status=?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final StatusTable... users) {
    // Lets Room refuse this blocking call when it comes from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Entities are inserted in array order. One aborted insert throws past
      // setTransactionSuccessful, so endTransaction undoes every row this call already wrote. An
      // empty array commits without changes.
      __insertionAdapterOfStatusTable.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final StatusTable user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE with the bound local_id; deleting a row that no longer exists does not
      // throw.
      __deletionAdapterOfStatusTable.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delteAllRecord() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction and released after endTransaction in the
    // finally block, so it becomes free again even if execution fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelteAllRecord.acquire();
    __db.beginTransaction();
    try {
      // Without a WHERE clause this clears the whole StatusTable.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelteAllRecord.release(_stmt);
    }
  }

  @Override
  public void deleteByStatusId(final String user) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByStatusId.acquire();
    // With a null id the bound NULL matches no id_status, so nothing is deleted.
    if (user == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, user);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByStatusId.release(_stmt);
    }
  }

  @Override
  public void updateStatus(final String id_device, final String callNotes) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    // callNotes fills placeholder 1, the status column, and id_device fills placeholder 2, matched
    // against id_status. For example, updateStatus("7", "Closed") sets status to Closed on each
    // row whose id_status is 7. A null id_device changes no row, while a null callNotes writes
    // NULL.
    if (callNotes == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, callNotes);
    }
    if (id_device == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, id_device);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }

  @Override
  public List<StatusTable> getAll() {
    final String _sql = "SELECT * FROM StatusTable";
    // A pooled query with zero arguments, handed back by release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Executes without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by column name once, before the loop; a missing column throws instead
      // of reading the wrong field.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "id_status");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // Presized to the row count; no rows gives an empty list, not null.
      final List<StatusTable> _result = new ArrayList<StatusTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StatusTable _item;
        _item = new StatusTable();
        final Integer _tmpLocal_id;
        // A NULL value in the row stays null on the entity rather than turning into 0 or "".
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmpLocal_id);
        final String _tmpId_status;
        if (_cursor.isNull(_cursorIndexOfIdStatus)) {
          _tmpId_status = null;
        } else {
          _tmpId_status = _cursor.getString(_cursorIndexOfIdStatus);
        }
        _item.setId_status(_tmpId_status);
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
      // Cursor closing and query release run even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StatusTable> getAllBylocal_id(final String id_device) {
    // The filter is id_status equal to the argument; a null argument matches nothing and returns
    // an empty list.
    final String _sql = "SELECT * FROM StatusTable where id_status=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id_device == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id_device);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same mapping as getAll, applied to rows whose id_status matched.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "id_status");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final List<StatusTable> _result = new ArrayList<StatusTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StatusTable _item;
        _item = new StatusTable();
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmpLocal_id);
        final String _tmpId_status;
        if (_cursor.isNull(_cursorIndexOfIdStatus)) {
          _tmpId_status = null;
        } else {
          _tmpId_status = _cursor.getString(_cursorIndexOfIdStatus);
        }
        _item.setId_status(_tmpId_status);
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

  /**
   * No converters are required, since each column is read as an Integer or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
