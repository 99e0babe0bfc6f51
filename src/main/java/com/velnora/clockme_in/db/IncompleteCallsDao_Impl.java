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
 * Room DAO for the IncompleteCalls table (rejected and unfinished logistics calls); each write runs
 * in its own transaction and each read maps a cursor into new IncompleteCalls objects.
 */
public final class IncompleteCallsDao_Impl implements IncompleteCallsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<IncompleteCalls> __insertionAdapterOfIncompleteCalls;

  private final EntityDeletionOrUpdateAdapter<IncompleteCalls> __deletionAdapterOfIncompleteCalls;

  private final SharedSQLiteStatement __preparedStmtOfUpdateByIdSchedule;

  private final SharedSQLiteStatement __preparedStmtOfDelteRecordById;

  /**
   * Every statement is built once here and reused for the life of the DAO. Each call borrows a
   * statement and hands it back when done.
   */
  public IncompleteCallsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIncompleteCalls = new EntityInsertionAdapter<IncompleteCalls>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw. In insertAll that exception skips
        // setTransactionSuccessful, so the whole batch rolls back, not just the one row.
        return "INSERT OR ABORT INTO `IncompleteCalls` (`local_id`,`uuqidSec`,`id_schedule`,`disposition`,`notes`,`datetime`,`status`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, IncompleteCalls value) {
        // Positions 1 to 7 must follow the column list in the INSERT text; reordering one without
        // the other writes values into the wrong columns.
        if (value.getLocal_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getLocal_id());
        }
        if (value.getUuqidSec() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getUuqidSec());
        }
        if (value.getId_schedule() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getId_schedule());
        }
        if (value.getDisposition() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getDisposition());
        }
        if (value.getNotes() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getNotes());
        }
        if (value.getDatetime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getDatetime());
        }
        if (value.getStatus() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getStatus());
        }
      }
    };
    this.__deletionAdapterOfIncompleteCalls = new EntityDeletionOrUpdateAdapter<IncompleteCalls>(__db) {
      @Override
      public String createQuery() {
        // Matches on local_id alone, and every other field of the passed object is ignored.
        return "DELETE FROM `IncompleteCalls` WHERE `local_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, IncompleteCalls value) {
        // A null local_id binds NULL, and "local_id = NULL" is never true in SQL, so nothing is
        // deleted.
        if (value.getLocal_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getLocal_id());
        }
      }
    };
    this.__preparedStmtOfUpdateByIdSchedule = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Despite the method name, the row is matched by local_id; id_schedule and status are left
        // unchanged.
        final String _query = "Update IncompleteCalls set uuqidSec=?,disposition=?,notes=?,datetime=? where local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDelteRecordById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM IncompleteCalls where local_id=?";
        return _query;
      }
    };
  }

  /**
   * Empty because every column maps straight to an Integer or a String, so no type converter is
   * needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<IncompleteCalls> getAll() {
    final String _sql = "SELECT * FROM IncompleteCalls";
    // The second argument is the placeholder count, and this query has none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws when called inside a suspending transaction, where a blocking query is not allowed.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once before the loop, so the column order of SELECT * does
      // not matter. A missing column throws here, before any row is read.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfUuqidSec = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqidSec");
      final int _cursorIndexOfIdSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule");
      final int _cursorIndexOfDisposition = CursorUtil.getColumnIndexOrThrow(_cursor, "disposition");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // Sized from the row count. An empty table yields an empty list, never null.
      final List<IncompleteCalls> _result = new ArrayList<IncompleteCalls>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final IncompleteCalls _item;
        final Integer _tmpLocal_id;
        // getInt on a NULL column returns 0, so checking isNull first keeps a missing id as null
        // rather than 0.
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        final String _tmpUuqidSec;
        if (_cursor.isNull(_cursorIndexOfUuqidSec)) {
          _tmpUuqidSec = null;
        } else {
          _tmpUuqidSec = _cursor.getString(_cursorIndexOfUuqidSec);
        }
        final String _tmpId_schedule;
        if (_cursor.isNull(_cursorIndexOfIdSchedule)) {
          _tmpId_schedule = null;
        } else {
          _tmpId_schedule = _cursor.getString(_cursorIndexOfIdSchedule);
        }
        final String _tmpDisposition;
        if (_cursor.isNull(_cursorIndexOfDisposition)) {
          _tmpDisposition = null;
        } else {
          _tmpDisposition = _cursor.getString(_cursorIndexOfDisposition);
        }
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        final String _tmpDatetime;
        if (_cursor.isNull(_cursorIndexOfDatetime)) {
          _tmpDatetime = null;
        } else {
          _tmpDatetime = _cursor.getString(_cursorIndexOfDatetime);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        // Arguments must stay in the constructor's order: local_id, uuqidSec, id_schedule,
        // disposition, notes, datetime, status.
        _item = new IncompleteCalls(_tmpLocal_id,_tmpUuqidSec,_tmpId_schedule,_tmpDisposition,_tmpNotes,_tmpDatetime,_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query run even when mapping throws. The
      // statement must not be touched after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<IncompleteCalls> getAllBySchedule_id(final String id_schedule) {
    final String _sql = "SELECT * FROM IncompleteCalls where id_schedule=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id_schedule binds NULL, which matches no row, so rows whose id_schedule is null
    // cannot be fetched this way.
    if (id_schedule == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id_schedule);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfUuqidSec = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqidSec");
      final int _cursorIndexOfIdSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule");
      final int _cursorIndexOfDisposition = CursorUtil.getColumnIndexOrThrow(_cursor, "disposition");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final List<IncompleteCalls> _result = new ArrayList<IncompleteCalls>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final IncompleteCalls _item;
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        final String _tmpUuqidSec;
        if (_cursor.isNull(_cursorIndexOfUuqidSec)) {
          _tmpUuqidSec = null;
        } else {
          _tmpUuqidSec = _cursor.getString(_cursorIndexOfUuqidSec);
        }
        final String _tmpId_schedule;
        if (_cursor.isNull(_cursorIndexOfIdSchedule)) {
          _tmpId_schedule = null;
        } else {
          _tmpId_schedule = _cursor.getString(_cursorIndexOfIdSchedule);
        }
        final String _tmpDisposition;
        if (_cursor.isNull(_cursorIndexOfDisposition)) {
          _tmpDisposition = null;
        } else {
          _tmpDisposition = _cursor.getString(_cursorIndexOfDisposition);
        }
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        final String _tmpDatetime;
        if (_cursor.isNull(_cursorIndexOfDatetime)) {
          _tmpDatetime = null;
        } else {
          _tmpDatetime = _cursor.getString(_cursorIndexOfDatetime);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item = new IncompleteCalls(_tmpLocal_id,_tmpUuqidSec,_tmpId_schedule,_tmpDisposition,_tmpNotes,_tmpDatetime,_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<IncompleteCalls> getRejectedByScheduleId(final String id_schedule,
      final String status) {
    // Both conditions must hold. The rows returned have whatever status the caller passes, because
    // the method adds no status value of its own.
    final String _sql = "SELECT * FROM IncompleteCalls where id_schedule=? and status=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id_schedule == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id_schedule);
    }
    // Placeholders are numbered from 1 in the order they appear in the SQL.
    _argIndex = 2;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfUuqidSec = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqidSec");
      final int _cursorIndexOfIdSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule");
      final int _cursorIndexOfDisposition = CursorUtil.getColumnIndexOrThrow(_cursor, "disposition");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final List<IncompleteCalls> _result = new ArrayList<IncompleteCalls>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final IncompleteCalls _item;
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        final String _tmpUuqidSec;
        if (_cursor.isNull(_cursorIndexOfUuqidSec)) {
          _tmpUuqidSec = null;
        } else {
          _tmpUuqidSec = _cursor.getString(_cursorIndexOfUuqidSec);
        }
        final String _tmpId_schedule;
        if (_cursor.isNull(_cursorIndexOfIdSchedule)) {
          _tmpId_schedule = null;
        } else {
          _tmpId_schedule = _cursor.getString(_cursorIndexOfIdSchedule);
        }
        final String _tmpDisposition;
        if (_cursor.isNull(_cursorIndexOfDisposition)) {
          _tmpDisposition = null;
        } else {
          _tmpDisposition = _cursor.getString(_cursorIndexOfDisposition);
        }
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        final String _tmpDatetime;
        if (_cursor.isNull(_cursorIndexOfDatetime)) {
          _tmpDatetime = null;
        } else {
          _tmpDatetime = _cursor.getString(_cursorIndexOfDatetime);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item = new IncompleteCalls(_tmpLocal_id,_tmpUuqidSec,_tmpId_schedule,_tmpDisposition,_tmpNotes,_tmpDatetime,_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<IncompleteCalls> getAllBylocal_id(final Integer local_id) {
    final String _sql = "SELECT * FROM IncompleteCalls where local_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null local_id matches nothing and returns an empty list.
    if (local_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, local_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfUuqidSec = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqidSec");
      final int _cursorIndexOfIdSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule");
      final int _cursorIndexOfDisposition = CursorUtil.getColumnIndexOrThrow(_cursor, "disposition");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final List<IncompleteCalls> _result = new ArrayList<IncompleteCalls>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final IncompleteCalls _item;
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        final String _tmpUuqidSec;
        if (_cursor.isNull(_cursorIndexOfUuqidSec)) {
          _tmpUuqidSec = null;
        } else {
          _tmpUuqidSec = _cursor.getString(_cursorIndexOfUuqidSec);
        }
        final String _tmpId_schedule;
        if (_cursor.isNull(_cursorIndexOfIdSchedule)) {
          _tmpId_schedule = null;
        } else {
          _tmpId_schedule = _cursor.getString(_cursorIndexOfIdSchedule);
        }
        final String _tmpDisposition;
        if (_cursor.isNull(_cursorIndexOfDisposition)) {
          _tmpDisposition = null;
        } else {
          _tmpDisposition = _cursor.getString(_cursorIndexOfDisposition);
        }
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        final String _tmpDatetime;
        if (_cursor.isNull(_cursorIndexOfDatetime)) {
          _tmpDatetime = null;
        } else {
          _tmpDatetime = _cursor.getString(_cursorIndexOfDatetime);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item = new IncompleteCalls(_tmpLocal_id,_tmpUuqidSec,_tmpId_schedule,_tmpDisposition,_tmpNotes,_tmpDatetime,_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns no row ids, unlike insertAll in the check-in DAOs. An empty array commits an empty
   * transaction.
   */
  @Override
  public void insertAll(final IncompleteCalls... incompleteCalls) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Any exception here leaves the transaction unmarked, so endTransaction rolls back every row
      // in this call.
      __insertionAdapterOfIncompleteCalls.insert(incompleteCalls);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateByIdSchedule(final Integer local_id, final String uuqidSec,
      final String disposition, final String notes, final String datetime) {
    __db.assertNotSuspendingTransaction();
    // Binding happens before the transaction starts. Placeholders 1 to 4 take uuqidSec,
    // disposition, notes and datetime in that order.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateByIdSchedule.acquire();
    int _argIndex = 1;
    if (uuqidSec == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuqidSec);
    }
    _argIndex = 2;
    if (disposition == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, disposition);
    }
    _argIndex = 3;
    if (notes == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, notes);
    }
    _argIndex = 4;
    if (datetime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, datetime);
    }
    // local_id is the first Java parameter but binds to the last placeholder, the one in the WHERE
    // clause. A null local_id updates nothing.
    _argIndex = 5;
    if (local_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, local_id);
    }
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so a local_id with no row passes silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally so the cached statement is handed back even when the update throws.
      __preparedStmtOfUpdateByIdSchedule.release(_stmt);
    }
  }

  @Override
  public void delete(final IncompleteCalls incompleteCalls) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes by the object's local_id; the number of rows removed is not reported.
      __deletionAdapterOfIncompleteCalls.handle(incompleteCalls);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delteRecordById(final Integer local_id) {
    __db.assertNotSuspendingTransaction();
    // Same effect as delete, but takes the id directly; a null or unknown local_id deletes nothing
    // and raises no error.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelteRecordById.acquire();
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
      // Released in finally so the cached statement is handed back even when the delete throws.
      __preparedStmtOfDelteRecordById.release(_stmt);
    }
  }
}
