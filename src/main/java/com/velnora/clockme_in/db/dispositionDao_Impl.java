/*
 * Implements dispositionDao over DispositionTable. Inserts and entity deletes go through adapters;
 * deletes and updates by id_dispositions go through reusable compiled statements; reads map cursor
 * rows into DispositionTable objects. Every write runs in its own transaction, borrowing its
 * statement before the transaction and returning it in finally. Every read frees its cursor and
 * pooled query in finally. The entity delete matches on local_id, while the query-based delete,
 * the update and the filtered read match on id_dispositions.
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
public final class dispositionDao_Impl implements dispositionDao {
  private final RoomDatabase __db;

  /**
   * Binds local_id, id_dispositions and dispositions in INSERT column order; only insertAll uses
   * it.
   */
  private final EntityInsertionAdapter<DispositionTable> __insertionAdapterOfDispositionTable;

  /**
   * Deletes by local_id alone; the other fields of the passed object play no part.
   */
  private final EntityDeletionOrUpdateAdapter<DispositionTable> __deletionAdapterOfDispositionTable;

  private final SharedSQLiteStatement __preparedStmtOfDelteAllRecord;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByDispositionId;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  public dispositionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDispositionTable = new EntityInsertionAdapter<DispositionTable>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: a conflicting row throws, and because insertAll never marks its transaction
        // successful in that case, the whole batch is rolled back.
        return "INSERT OR ABORT INTO `DispositionTable` (`local_id`,`id_dispositions`,`dispositions`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DispositionTable value) {
        // Null fields are bound as SQL NULL; unboxing them for bindLong would throw instead.
        if (value.getLocal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocal_id());
        }
        if (value.getId_dispositions() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId_dispositions());
        }
        if (value.getDispositions() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDispositions());
        }
      }
    };
    this.__deletionAdapterOfDispositionTable = new EntityDeletionOrUpdateAdapter<DispositionTable>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DispositionTable` WHERE `local_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DispositionTable value) {
        // A null local_id binds NULL, which matches no row, so delete then removes nothing.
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
        final String _query = "DELETE  FROM DispositionTable";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByDispositionId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row that carries the given id_dispositions, not only the first one.
        final String _query = "DELETE  FROM DispositionTable where id_dispositions=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new dispositions text and placeholder 2 is the id, the reverse of
        // the order of update's parameters.
        final String _query = "Update DispositionTable set dispositions=?  where id_dispositions=?";
        return _query;
      }
    };
  }

  /**
   * Inserts every entity in one transaction; a failure on any of them rolls back the whole batch.
   */
  @Override
  public void insertAll(final DispositionTable... DispositionTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDispositionTable.insert(DispositionTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the deletion adapter inside a transaction; handle returns the number of affected rows,
   * which is not used here.
   */
  @Override
  public void delete(final DispositionTable DispositionTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDispositionTable.handle(DispositionTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByDispositionId(final String IdDispositions) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByDispositionId.acquire();
    int _argIndex = 1;
    // A null id binds NULL and deletes nothing, since id_dispositions = NULL is never true.
    if (IdDispositions == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, IdDispositions);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByDispositionId.release(_stmt);
    }
  }

  /**
   * Deletes every row of DispositionTable in one statement and one transaction.
   */
  @Override
  public void delteAllRecord() {
    __db.assertNotSuspendingTransaction();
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

  /**
   * Example: update("A1", "Closed") binds "Closed" to slot 1 and "A1" to slot 2, rewriting
   * dispositions on all rows whose id_dispositions is "A1".
   */
  @Override
  public void update(final String IdDispositions, final String Dispositions) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    if (Dispositions == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, Dispositions);
    }
    _argIndex = 2;
    if (IdDispositions == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, IdDispositions);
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
  public List<DispositionTable> getAll() {
    final String _sql = "SELECT * FROM DispositionTable";
    // Zero argument slots, because this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdDispositions = CursorUtil.getColumnIndexOrThrow(_cursor, "id_dispositions");
      final int _cursorIndexOfDispositions = CursorUtil.getColumnIndexOrThrow(_cursor, "dispositions");
      final List<DispositionTable> _result = new ArrayList<DispositionTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DispositionTable _item;
        _item = new DispositionTable();
        final Integer _tmpLocal_id;
        // Each column is null-checked before it is read, so a NULL stays null in the entity
        // instead of becoming a default value.
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmpLocal_id);
        final String _tmpId_dispositions;
        if (_cursor.isNull(_cursorIndexOfIdDispositions)) {
          _tmpId_dispositions = null;
        } else {
          _tmpId_dispositions = _cursor.getString(_cursorIndexOfIdDispositions);
        }
        _item.setId_dispositions(_tmpId_dispositions);
        final String _tmpDispositions;
        if (_cursor.isNull(_cursorIndexOfDispositions)) {
          _tmpDispositions = null;
        } else {
          _tmpDispositions = _cursor.getString(_cursorIndexOfDispositions);
        }
        _item.setDispositions(_tmpDispositions);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Filters on id_dispositions, not local_id; a null argument binds NULL and returns an empty
   * list.
   */
  @Override
  public List<DispositionTable> getAllBylocal_id(final String IdDispositions) {
    final String _sql = "SELECT * FROM DispositionTable where id_dispositions=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (IdDispositions == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, IdDispositions);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdDispositions = CursorUtil.getColumnIndexOrThrow(_cursor, "id_dispositions");
      final int _cursorIndexOfDispositions = CursorUtil.getColumnIndexOrThrow(_cursor, "dispositions");
      final List<DispositionTable> _result = new ArrayList<DispositionTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DispositionTable _item;
        _item = new DispositionTable();
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmpLocal_id);
        final String _tmpId_dispositions;
        if (_cursor.isNull(_cursorIndexOfIdDispositions)) {
          _tmpId_dispositions = null;
        } else {
          _tmpId_dispositions = _cursor.getString(_cursorIndexOfIdDispositions);
        }
        _item.setId_dispositions(_tmpId_dispositions);
        final String _tmpDispositions;
        if (_cursor.isNull(_cursorIndexOfDispositions)) {
          _tmpDispositions = null;
        } else {
          _tmpDispositions = _cursor.getString(_cursorIndexOfDispositions);
        }
        _item.setDispositions(_tmpDispositions);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because all three columns map directly to Integer or String, so no type converter is
   * needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
