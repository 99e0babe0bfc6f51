/*
 * Implements Map_FollowUp_LogDao over Room for the Map_FollowUp_Log table. It inserts rows,
 * deletes them by local_id or by id_schedule, and runs three reads filtered on a schedule id.
 * Writes run in a transaction on the shared RoomDatabase and commit only if the statement
 * completes. Reads build each object with the no-arg constructor and fill it through setters. The
 * two count queries alias the count as a schedule-id column, so each returned object carries the
 * count in that single field, with every other field left unset.
 */
package com.velnora.clockme_in.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class Map_FollowUp_LogDao_Impl implements Map_FollowUp_LogDao {
  private final RoomDatabase __db;

  // INSERT OR ABORT makes a constraint-violating row throw rather than replace an existing one.
  private final EntityInsertionAdapter<Map_FollowUp_Log> __insertionAdapterOfMap_FollowUp_Log;

  // Used only for deletion here; it matches on local_id, and the rest of the object is ignored.
  private final EntityDeletionOrUpdateAdapter<Map_FollowUp_Log> __deletionAdapterOfMap_FollowUp_Log;

  // Shared statement compiled once and reused by delteAllRecordByScheduleId through
  // acquire/release.
  private final SharedSQLiteStatement __preparedStmtOfDelteAllRecordByScheduleId;

  public Map_FollowUp_LogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMap_FollowUp_Log = new EntityInsertionAdapter<Map_FollowUp_Log>(__db) {
      @Override
      public String createQuery() {
        // The seven-column order fixes bind indexes 1 to 7 below; the two schedule ids are bound
        // as longs and the date and disposition fields as strings.
        return "INSERT OR ABORT INTO `Map_FollowUp_Log` (`local_id`,`uuqid_sec`,`id_schedule_local`,`id_schedule`,`appointmentdt`,`disposition`,`createddate`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Map_FollowUp_Log value) {
        if (value.getLocal_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getLocal_id());
        }
        if (value.getUuqid_sec() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getUuqid_sec());
        }
        // The Integer schedule ids are widened to long for bindLong; null is bound as SQL NULL.
        if (value.getId_schedule_local() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, value.getId_schedule_local());
        }
        if (value.getId_schedule() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getId_schedule());
        }
        if (value.getAppointmentdt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getAppointmentdt());
        }
        if (value.getDisposition() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getDisposition());
        }
        if (value.getCreateddate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getCreateddate());
        }
      }
    };
    this.__deletionAdapterOfMap_FollowUp_Log = new EntityDeletionOrUpdateAdapter<Map_FollowUp_Log>(__db) {
      @Override
      public String createQuery() {
        // A null local_id binds NULL, which `=` never matches, so nothing is deleted.
        return "DELETE FROM `Map_FollowUp_Log` WHERE `local_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Map_FollowUp_Log value) {
        if (value.getLocal_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getLocal_id());
        }
      }
    };
    this.__preparedStmtOfDelteAllRecordByScheduleId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This matches id_schedule only, so logs whose id_schedule is NULL are kept even when
        // their id_schedule_local is set.
        final String _query = "DELETE  FROM Map_FollowUp_Log where id_schedule=?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final Map_FollowUp_Log... LogsId) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The generated row ids are discarded; if one insert aborts, the whole batch is left
      // uncommitted.
      __insertionAdapterOfMap_FollowUp_Log.insert(LogsId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Map_FollowUp_Log Logs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMap_FollowUp_Log.handle(Logs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delteAllRecordByScheduleId(final Integer scheduleid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelteAllRecordByScheduleId.acquire();
    int _argIndex = 1;
    // A null scheduleid binds NULL, so the delete matches no rows.
    if (scheduleid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, scheduleid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelteAllRecordByScheduleId.release(_stmt);
    }
  }

  @Override
  public List<Map_FollowUp_Log> getByScheduleLocId(final Integer id) {
    // The id argument is compared against the id_schedule column.
    final String _sql = "SELECT * FROM Map_FollowUp_Log where id_schedule=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfUuqidSec = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid_sec");
      final int _cursorIndexOfIdScheduleLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule_local");
      final int _cursorIndexOfIdSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule");
      final int _cursorIndexOfAppointmentdt = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentdt");
      final int _cursorIndexOfDisposition = CursorUtil.getColumnIndexOrThrow(_cursor, "disposition");
      final int _cursorIndexOfCreateddate = CursorUtil.getColumnIndexOrThrow(_cursor, "createddate");
      final List<Map_FollowUp_Log> _result = new ArrayList<Map_FollowUp_Log>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Map_FollowUp_Log _item;
        // Each object starts from the no-arg constructor, and every column is copied in through
        // its setter, null when the cell is NULL.
        _item = new Map_FollowUp_Log();
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmpLocal_id);
        final String _tmpUuqid_sec;
        if (_cursor.isNull(_cursorIndexOfUuqidSec)) {
          _tmpUuqid_sec = null;
        } else {
          _tmpUuqid_sec = _cursor.getString(_cursorIndexOfUuqidSec);
        }
        _item.setUuqid_sec(_tmpUuqid_sec);
        final Integer _tmpId_schedule_local;
        if (_cursor.isNull(_cursorIndexOfIdScheduleLocal)) {
          _tmpId_schedule_local = null;
        } else {
          _tmpId_schedule_local = _cursor.getInt(_cursorIndexOfIdScheduleLocal);
        }
        _item.setId_schedule_local(_tmpId_schedule_local);
        final Integer _tmpId_schedule;
        if (_cursor.isNull(_cursorIndexOfIdSchedule)) {
          _tmpId_schedule = null;
        } else {
          _tmpId_schedule = _cursor.getInt(_cursorIndexOfIdSchedule);
        }
        _item.setId_schedule(_tmpId_schedule);
        final String _tmpAppointmentdt;
        if (_cursor.isNull(_cursorIndexOfAppointmentdt)) {
          _tmpAppointmentdt = null;
        } else {
          _tmpAppointmentdt = _cursor.getString(_cursorIndexOfAppointmentdt);
        }
        _item.setAppointmentdt(_tmpAppointmentdt);
        final String _tmpDisposition;
        if (_cursor.isNull(_cursorIndexOfDisposition)) {
          _tmpDisposition = null;
        } else {
          _tmpDisposition = _cursor.getString(_cursorIndexOfDisposition);
        }
        _item.setDisposition(_tmpDisposition);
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
  public List<Map_FollowUp_Log> getScheduleCount(final Integer id) {
    // The WHERE clause leaves a single id_schedule value, so GROUP BY yields at most one row. For
    // example, 3 logs with id_schedule 42 give one object whose id_schedule is 3. No matching logs
    // give an empty list, not a zero.
    final String _sql = "SELECT count(id_schedule) as id_schedule FROM Map_FollowUp_Log  where id_schedule=? GROUP BY id_schedule ORDER BY COUNT(id_schedule) DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The alias makes the count visible under the name id_schedule, which is why it lands in
      // setId_schedule below.
      final int _cursorIndexOfIdSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule");
      final List<Map_FollowUp_Log> _result = new ArrayList<Map_FollowUp_Log>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Map_FollowUp_Log _item;
        _item = new Map_FollowUp_Log();
        final Integer _tmpId_schedule;
        if (_cursor.isNull(_cursorIndexOfIdSchedule)) {
          _tmpId_schedule = null;
        } else {
          _tmpId_schedule = _cursor.getInt(_cursorIndexOfIdSchedule);
        }
        _item.setId_schedule(_tmpId_schedule);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Map_FollowUp_Log> getScheduleLocalCount(final Integer id) {
    // The query filters on id_schedule_local but groups by id_schedule. For example, local id 7
    // with two logs under id_schedule 10 and one with NULL gives two rows, counts 2 then 1,
    // largest first.
    final String _sql = "SELECT count(id_schedule_local) as id_schedule_local FROM Map_FollowUp_Log  where id_schedule_local=? GROUP BY id_schedule ORDER BY COUNT(id_schedule_local) DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The count is read through the alias id_schedule_local and stored with
      // setId_schedule_local, so the caller reads counts from that field.
      final int _cursorIndexOfIdScheduleLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule_local");
      final List<Map_FollowUp_Log> _result = new ArrayList<Map_FollowUp_Log>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Map_FollowUp_Log _item;
        _item = new Map_FollowUp_Log();
        final Integer _tmpId_schedule_local;
        if (_cursor.isNull(_cursorIndexOfIdScheduleLocal)) {
          _tmpId_schedule_local = null;
        } else {
          _tmpId_schedule_local = _cursor.getInt(_cursorIndexOfIdScheduleLocal);
        }
        _item.setId_schedule_local(_tmpId_schedule_local);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
