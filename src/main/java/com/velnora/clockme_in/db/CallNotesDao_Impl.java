/*
 * Stores and queries CallNotes rows through Room. The constructor wires an insertion adapter, a
 * deletion adapter keyed on local_id, and three reusable statements to the given RoomDatabase.
 * Writes check the calling context, run inside a transaction committed only if the statement
 * returns, and release shared statements in a finally block. The two reads optionally bind an
 * id_call_notes filter, walk the cursor copying six columns into new CallNotes objects, and close
 * the cursor and release the pooled query however they exit. Row selection differs by method:
 * delete matches local_id, while deleteByCallNotesId, update and getAllBylocal_id match
 * id_call_notes.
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

public final class CallNotesDao_Impl implements CallNotesDao {
  /**
   * Database handle used by every adapter and statement here; all transactions begin and end on
   * it.
   */
  private final RoomDatabase __db;

  /**
   * Writes local_id, uuqid, id_call_notes, id_user, notes and createddate; OR ABORT makes a
   * constraint conflict throw rather than overwrite.
   */
  private final EntityInsertionAdapter<CallNotes> __insertionAdapterOfCallNotes;

  /**
   * Matches on local_id only; the other fields of the entity passed in do not affect which row is
   * removed.
   */
  private final EntityDeletionOrUpdateAdapter<CallNotes> __deletionAdapterOfCallNotes;

  private final SharedSQLiteStatement __preparedStmtOfDelteAllRecord;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByCallNotesId;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  public CallNotesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCallNotes = new EntityInsertionAdapter<CallNotes>(__db) {
      @Override
      public String createQuery() {
        // bind must fill placeholders 1 to 6 in this column order; only local_id is bound as a
        // number, the rest as text.
        return "INSERT OR ABORT INTO `CallNotes` (`local_id`,`uuqid`,`id_call_notes`,`id_user`,`notes`,`createddate`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CallNotes value) {
        if (value.getLocal_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getLocal_id());
        }
        if (value.getUuqid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getUuqid());
        }
        if (value.getId_call_notes() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getId_call_notes());
        }
        if (value.getId_user() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getId_user());
        }
        if (value.getNotes() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getNotes());
        }
        if (value.getCreateddate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getCreateddate());
        }
      }
    };
    this.__deletionAdapterOfCallNotes = new EntityDeletionOrUpdateAdapter<CallNotes>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CallNotes` WHERE `local_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CallNotes value) {
        // A null local_id binds NULL, which `local_id = ?` never matches, so nothing is deleted.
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
        // No WHERE clause, so every row goes.
        final String _query = "DELETE  FROM CallNotes";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByCallNotesId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row carrying this id_call_notes, which may be more than one.
        final String _query = "DELETE  FROM CallNotes where id_call_notes=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders are id_user, notes and createddate, then id_call_notes in the filter.
        final String _query = "Update CallNotes set id_user=?,notes=?,createddate=?  where id_call_notes=?";
        return _query;
      }
    };
  }

  /**
   * Empty list: this DAO uses no type converter classes.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final CallNotes... localrecords) {
    // Checked before the transaction opens, so a call from inside a suspending Room transaction
    // fails before any row is written.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole batch: if any record throws, the success flag is never
      // set and endTransaction rolls back the records already inserted.
      __insertionAdapterOfCallNotes.insert(localrecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CallNotes key) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matching zero rows is not an error; the method returns normally.
      __deletionAdapterOfCallNotes.handle(key);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delteAllRecord() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after endTransaction in the finally block, so
    // the statement goes back for reuse even if the delete throws.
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
  public void deleteByCallNotesId(final String id_call_notes) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCallNotesId.acquire();
    int _argIndex = 1;
    // A null id binds NULL; `id_call_notes=NULL` is never true, so no row is deleted.
    if (id_call_notes == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_call_notes);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByCallNotesId.release(_stmt);
    }
  }

  /**
   * Bind order differs from parameter order: id_call_notes comes first in the call but is bound
   * last as the WHERE value. Example: update("7", "u1", "hi", "d") sets id_user "u1", notes "hi"
   * and createddate "d" on every row whose id_call_notes is "7". A null id_user, notes or
   * createddate writes NULL into that column.
   */
  @Override
  public void update(final String id_call_notes, final String id_user, final String notes,
      final String createddate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    if (id_user == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_user);
    }
    _argIndex = 2;
    if (notes == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, notes);
    }
    _argIndex = 3;
    if (createddate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, createddate);
    }
    _argIndex = 4;
    if (id_call_notes == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_call_notes);
    }
    // Only the execute sits in the transaction; all binding is done beforehand.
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
  public List<CallNotes> getAll() {
    final String _sql = "SELECT * FROM CallNotes";
    // Pooled query with no arguments; it is released in the finally block so it can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is used as returned, with no copy and no cancellation signal, and is closed in
    // the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once by name; getColumnIndexOrThrow throws if a column is
      // absent.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfUuqid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid");
      final int _cursorIndexOfIdCallNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "id_call_notes");
      final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "id_user");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfCreateddate = CursorUtil.getColumnIndexOrThrow(_cursor, "createddate");
      // Sized to the row count; an empty table gives an empty list, never null.
      final List<CallNotes> _result = new ArrayList<CallNotes>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CallNotes _item;
        _item = new CallNotes();
        final Integer _tmpLocal_id;
        // isNull is checked first, so a NULL column becomes null in the object rather than a
        // default value.
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmpLocal_id);
        final String _tmpUuqid;
        if (_cursor.isNull(_cursorIndexOfUuqid)) {
          _tmpUuqid = null;
        } else {
          _tmpUuqid = _cursor.getString(_cursorIndexOfUuqid);
        }
        _item.setUuqid(_tmpUuqid);
        final String _tmpId_call_notes;
        if (_cursor.isNull(_cursorIndexOfIdCallNotes)) {
          _tmpId_call_notes = null;
        } else {
          _tmpId_call_notes = _cursor.getString(_cursorIndexOfIdCallNotes);
        }
        _item.setId_call_notes(_tmpId_call_notes);
        final String _tmpId_user;
        if (_cursor.isNull(_cursorIndexOfIdUser)) {
          _tmpId_user = null;
        } else {
          _tmpId_user = _cursor.getString(_cursorIndexOfIdUser);
        }
        _item.setId_user(_tmpId_user);
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        _item.setNotes(_tmpNotes);
        final String _tmpCreateddate;
        if (_cursor.isNull(_cursorIndexOfCreateddate)) {
          _tmpCreateddate = null;
        } else {
          _tmpCreateddate = _cursor.getString(_cursorIndexOfCreateddate);
        }
        _item.setCreateddate(_tmpCreateddate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CallNotes> getAllBylocal_id(final String id_call_notes) {
    // Filters on the id_call_notes column; several rows can match, hence the list.
    final String _sql = "SELECT * FROM CallNotes where id_call_notes=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, which matches no row, so the result is empty.
    if (id_call_notes == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id_call_notes);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfUuqid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid");
      final int _cursorIndexOfIdCallNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "id_call_notes");
      final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "id_user");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfCreateddate = CursorUtil.getColumnIndexOrThrow(_cursor, "createddate");
      final List<CallNotes> _result = new ArrayList<CallNotes>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CallNotes _item;
        _item = new CallNotes();
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmpLocal_id);
        final String _tmpUuqid;
        if (_cursor.isNull(_cursorIndexOfUuqid)) {
          _tmpUuqid = null;
        } else {
          _tmpUuqid = _cursor.getString(_cursorIndexOfUuqid);
        }
        _item.setUuqid(_tmpUuqid);
        final String _tmpId_call_notes;
        if (_cursor.isNull(_cursorIndexOfIdCallNotes)) {
          _tmpId_call_notes = null;
        } else {
          _tmpId_call_notes = _cursor.getString(_cursorIndexOfIdCallNotes);
        }
        _item.setId_call_notes(_tmpId_call_notes);
        final String _tmpId_user;
        if (_cursor.isNull(_cursorIndexOfIdUser)) {
          _tmpId_user = null;
        } else {
          _tmpId_user = _cursor.getString(_cursorIndexOfIdUser);
        }
        _item.setId_user(_tmpId_user);
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        _item.setNotes(_tmpNotes);
        final String _tmpCreateddate;
        if (_cursor.isNull(_cursorIndexOfCreateddate)) {
          _tmpCreateddate = null;
        } else {
          _tmpCreateddate = _cursor.getString(_cursorIndexOfCreateddate);
        }
        _item.setCreateddate(_tmpCreateddate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
