/*
 * Maps SourceTable rows to and from the SQLite database held by a RoomDatabase. Each write binds
 * its arguments to a SQL statement and runs it inside its own transaction. The transaction commits
 * only when setTransactionSuccessful is reached, so a thrown exception lets endTransaction roll
 * the write back. The three SharedSQLiteStatement fields hold reusable compiled statements: a
 * method acquires one before binding and releases it in a finally block after the transaction
 * ends. The two read methods turn every cursor row into a new SourceTable.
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

public final class SourceDao_Impl implements SourceDao {
  /**
   * Database that every adapter and statement is bound to; it also supplies the transaction calls
   * that each write uses.
   */
  private final RoomDatabase __db;

  /**
   * Binds a SourceTable's three fields by position; under INSERT OR ABORT, a constraint conflict
   * throws instead of skipping or replacing the row.
   */
  private final EntityInsertionAdapter<SourceTable> __insertionAdapterOfSourceTable;

  /**
   * Deletes a row by matching its local_id only; the entity's other fields are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<SourceTable> __deletionAdapterOfSourceTable;

  /**
   * Each SharedSQLiteStatement field holds one compiled statement, handed out by acquire and given
   * back by release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelteAllRecord;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBySourceId;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  public SourceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSourceTable = new EntityInsertionAdapter<SourceTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `SourceTable` (`local_id`,`id_source`,`source`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SourceTable entity) {
        // Positions follow the INSERT column list: 1 is local_id, 2 is id_source, 3 is source. A
        // null field is bound as SQL NULL rather than skipped, so all three placeholders are
        // always filled.
        if (entity.getLocal_id() == null) {
          statement.bindNull(1);
        } else {
          // The Integer is unboxed and widened to long for bindLong.
          statement.bindLong(1, entity.getLocal_id());
        }
        if (entity.getId_source() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getId_source());
        }
        if (entity.getSource() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSource());
        }
      }
    };
    this.__deletionAdapterOfSourceTable = new EntityDeletionOrUpdateAdapter<SourceTable>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SourceTable` WHERE `local_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SourceTable entity) {
        // With a null local_id the WHERE clause compares against NULL, which SQL never counts as
        // equal, so nothing is deleted.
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
        final String _query = "DELETE  FROM SourceTable";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBySourceId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the id_source value to match.
        final String _query = "DELETE  FROM SourceTable where id_source=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 takes the new source text and placeholder 2 the id_source to match; update
        // binds them in that order, the reverse of its parameter order.
        final String _query = "Update SourceTable set source=?  where id_source=?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final SourceTable... users) {
    // Lets Room reject the call if it is made from inside a suspending transaction, where this
    // blocking work is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts the entities in array order; if one aborts, the exception skips
      // setTransactionSuccessful, so endTransaction rolls back rows already inserted by this call.
      // An empty array inserts nothing and commits.
      __insertionAdapterOfSourceTable.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SourceTable user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's local_id and runs the DELETE; a row that is already gone is not
      // an error.
      __deletionAdapterOfSourceTable.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delteAllRecord() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts and released only after it ends, in the finally
    // block, so the statement returns for reuse even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelteAllRecord.acquire();
    __db.beginTransaction();
    try {
      // No WHERE clause, so every row in SourceTable is removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelteAllRecord.release(_stmt);
    }
  }

  @Override
  public void deleteBySourceId(final String user) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySourceId.acquire();
    // A null id binds NULL, and id_source=NULL matches no row, so the call then deletes nothing.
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
      __preparedStmtOfDeleteBySourceId.release(_stmt);
    }
  }

  @Override
  public void update(final String id_source, final String source) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    // A null source sets the column to NULL, while a null id_source updates no row. For example,
    // update("S1", "Web") binds Web to placeholder 1 and S1 to placeholder 2, setting source to
    // Web on every row whose id_source is S1.
    if (source == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, source);
    }
    if (id_source == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, id_source);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public List<SourceTable> getAll() {
    final String _sql = "SELECT * FROM SourceTable";
    // No bind arguments; the query object is returned by release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once before the loop; a missing column throws rather
      // than reading the wrong field.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdSource = CursorUtil.getColumnIndexOrThrow(_cursor, "id_source");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      // Capacity is preset to the row count; an empty table yields an empty list, never null.
      final List<SourceTable> _result = new ArrayList<SourceTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SourceTable _item;
        _item = new SourceTable();
        final Integer _tmpLocal_id;
        // A NULL column stays null in the entity instead of becoming 0 or an empty string.
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmpLocal_id);
        final String _tmpId_source;
        if (_cursor.isNull(_cursorIndexOfIdSource)) {
          _tmpId_source = null;
        } else {
          _tmpId_source = _cursor.getString(_cursorIndexOfIdSource);
        }
        _item.setId_source(_tmpId_source);
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        _item.setSource(_tmpSource);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SourceTable> getAllBylocal_id(final String id_source) {
    // Rows are filtered on id_source equal to the argument; a null argument binds NULL, which
    // matches no row, so an empty list comes back.
    final String _sql = "SELECT * FROM SourceTable where id_source=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id_source == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id_source);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The same row-to-entity mapping as getAll, applied to the filtered cursor.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdSource = CursorUtil.getColumnIndexOrThrow(_cursor, "id_source");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final List<SourceTable> _result = new ArrayList<SourceTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SourceTable _item;
        _item = new SourceTable();
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmpLocal_id);
        final String _tmpId_source;
        if (_cursor.isNull(_cursorIndexOfIdSource)) {
          _tmpId_source = null;
        } else {
          _tmpId_source = _cursor.getString(_cursorIndexOfIdSource);
        }
        _item.setId_source(_tmpId_source);
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        _item.setSource(_tmpSource);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because every column maps straight to Integer or String, so no type converter class is
   * needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
