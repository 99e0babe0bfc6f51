/*
 * Implements AttendanceDao over a RoomDatabase for the 17-column Attendance table. The constructor
 * prepares one insertion adapter, one delete-by-entity adapter and seven reusable SQL statements.
 * Each write method acquires its statement, binds the arguments by position in SQL order, executes
 * it and releases it. Each read method binds into a pooled RoomSQLiteQuery and resolves every
 * column index by name once. It then copies every row into an Attendance, with SQL NULL becoming
 * Java null for every column except id_attendance.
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
 * Room DAO for the Attendance table; each write runs in its own transaction and each read maps a
 * cursor into new Attendance objects. sync_flag holds the text "true" or "false".
 */
public final class AttendanceDao_Impl implements AttendanceDao {
  /**
   * The database through which every statement, query and transaction here runs.
   */
  private final RoomDatabase __db;

  /**
   * Binds all 17 columns of one Attendance for an INSERT OR ABORT.
   */
  private final EntityInsertionAdapter<Attendance> __insertionAdapterOfAttendance;

  /**
   * Deletes by the entity's local_id alone; the other fields of the object passed in are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<Attendance> __deletionAdapterOfAttendance;

  /**
   * A SharedSQLiteStatement keeps one compiled statement that a method acquires and must release
   * after use. A caller that acquires it while it is still held gets a separate new statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelteRecord;

  /**
   * Deletes by id_attendance rather than by local_id.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelteRecordByidAttendance;

  /**
   * Takes no arguments and empties the table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelteAllRecord;

  /**
   * Sets the sync state of one row chosen by local_id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAttendanceFlag;

  /**
   * Sets out_time, attendance, sync_flag, current_address and the out coordinates on the one row
   * matched by both local_id and uuqid_sec.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  /**
   * Sets id_attendance on a row matched by local_id and attendance.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateIdAttendance;

  /**
   * A similar update keyed by id_attendance and uuqid_sec that also sets date.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateByIDAttendance;

  /**
   * Builds every adapter and statement once. Their SQL is compiled only when each one is first
   * acquired.
   */
  public AttendanceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAttendance = new EntityInsertionAdapter<Attendance>(__db) {
      @Override
      public String createQuery() {
        // A key conflict makes the insert throw. insertAll runs the whole batch in one
        // transaction, so when one row throws, the rows it already inserted in that call are
        // rolled back.
        return "INSERT OR ABORT INTO `Attendance` (`local_id`,`uuqid_sec`,`id_attendance`,`attendance`,`modified_by`,`in_time`,`out_time`,`uuqid`,`latitude`,`longitude`,`isadmin`,`status`,`date`,`sync_flag`,`current_address`,`out_latitude`,`out_longitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Attendance value) {
        // Bind positions follow the column list of the INSERT: 1 is local_id and 17 is
        // out_longitude. Shifting one position would store every later value in the wrong column.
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
        // id_attendance is a primitive int, so it is always bound and never stored as NULL from
        // here.
        statement.bindLong(3, value.getId_attendance());
        if (value.getAttendance() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getAttendance());
        }
        if (value.getModified_by() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getModified_by());
        }
        if (value.getIn_time() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getIn_time());
        }
        if (value.getOut_time() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getOut_time());
        }
        if (value.getUuqid() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getUuqid());
        }
        if (value.getLatitude() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getLongitude());
        }
        if (value.getIsadmin() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getIsadmin());
        }
        if (value.getStatus() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getStatus());
        }
        if (value.getDate() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getDate());
        }
        if (value.getSync_flag() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getSync_flag());
        }
        if (value.getCurrent_address() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getCurrent_address());
        }
        if (value.getOut_latitude() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getOut_latitude());
        }
        if (value.getOut_longitude() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getOut_longitude());
        }
      }
    };
    // Room calls bind once for each entity passed to handle, so a single object deletes at most
    // the row that has its local_id.
    this.__deletionAdapterOfAttendance = new EntityDeletionOrUpdateAdapter<Attendance>(__db) {
      @Override
      public String createQuery() {
        // Room's delete adapter matches on the primary key, so local_id is the key here. A null
        // local_id matches nothing, because NULL = NULL is never true in SQL.
        return "DELETE FROM `Attendance` WHERE `local_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Attendance value) {
        if (value.getLocal_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getLocal_id());
        }
      }
    };
    this.__preparedStmtOfDelteRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same effect as delete(Attendance), but it takes the id directly and needs no entity
        // object.
        final String _query = "DELETE FROM Attendance where local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDelteRecordByidAttendance = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row that carries this id_attendance, which can be more than one.
        final String _query = "DELETE FROM Attendance where id_attendance=?";
        return _query;
      }
    };
    this.__preparedStmtOfDelteAllRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row goes, whatever its uuqid_sec.
        final String _query = "DELETE FROM Attendance";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAttendanceFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches by local_id only, with no uuqid_sec check.
        final String _query = "Update Attendance set sync_flag=? where local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both local_id and uuqid_sec must match. If uuqid_sec differs, the update changes zero
        // rows and raises no error.
        final String _query = "Update Attendance set out_time=?,attendance=?,sync_flag=?,current_address=?,out_latitude=?,out_longitude=? where local_id=? and uuqid_sec=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIdAttendance = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // COLLATE NOCASE applies only to the attendance comparison, so a stored Abc matches the
        // argument abc, while local_id is compared as usual.
        final String _query = "Update Attendance set id_attendance=? where local_id=? and attendance=? COLLATE NOCASE";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateByIDAttendance = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unlike the update statement above, this one matches by id_attendance, also rewrites
        // date, and never touches current_address.
        final String _query = "Update Attendance set out_time=?,attendance=?,sync_flag=?,date=? where id_attendance=? and uuqid_sec=?";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed, because every column maps to a String or an integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<Attendance> getAll() {
    // There is no ORDER BY, so rows come back in whatever order SQLite yields them.
    final String _sql = "SELECT * FROM Attendance";
    // acquire takes a pooled query object sized for zero arguments; the finally block returns it
    // with release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A Room check that throws when this blocking call is made while a suspending transaction
    // holds the database.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and no cancellation signal is
    // passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once per query, so the loop does not depend on the table's
      // column order. A missing column throws IllegalArgumentException here, before any row is
      // read.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfUuqidSec = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid_sec");
      final int _cursorIndexOfIdAttendance = CursorUtil.getColumnIndexOrThrow(_cursor, "id_attendance");
      final int _cursorIndexOfAttendance = CursorUtil.getColumnIndexOrThrow(_cursor, "attendance");
      final int _cursorIndexOfModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_by");
      final int _cursorIndexOfInTime = CursorUtil.getColumnIndexOrThrow(_cursor, "in_time");
      final int _cursorIndexOfOutTime = CursorUtil.getColumnIndexOrThrow(_cursor, "out_time");
      final int _cursorIndexOfUuqid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfIsadmin = CursorUtil.getColumnIndexOrThrow(_cursor, "isadmin");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      final int _cursorIndexOfCurrentAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "current_address");
      final int _cursorIndexOfOutLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "out_latitude");
      final int _cursorIndexOfOutLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "out_longitude");
      // getCount sizes the list up front to the number of rows; an empty table yields an empty
      // list, never null.
      final List<Attendance> _result = new ArrayList<Attendance>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Attendance _item;
        final Integer _tmpLocal_id;
        // local_id is read into a nullable Integer, so a NULL key reaches Attendance as null
        // rather than 0.
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        final String _tmpUuqid_sec;
        if (_cursor.isNull(_cursorIndexOfUuqidSec)) {
          _tmpUuqid_sec = null;
        } else {
          _tmpUuqid_sec = _cursor.getString(_cursorIndexOfUuqidSec);
        }
        final int _tmpId_attendance;
        // There is no isNull check here, and getInt returns 0 for NULL, so a row without an
        // id_attendance appears with 0.
        _tmpId_attendance = _cursor.getInt(_cursorIndexOfIdAttendance);
        final String _tmpAttendance;
        if (_cursor.isNull(_cursorIndexOfAttendance)) {
          _tmpAttendance = null;
        } else {
          _tmpAttendance = _cursor.getString(_cursorIndexOfAttendance);
        }
        final String _tmpModified_by;
        if (_cursor.isNull(_cursorIndexOfModifiedBy)) {
          _tmpModified_by = null;
        } else {
          _tmpModified_by = _cursor.getString(_cursorIndexOfModifiedBy);
        }
        final String _tmpIn_time;
        if (_cursor.isNull(_cursorIndexOfInTime)) {
          _tmpIn_time = null;
        } else {
          _tmpIn_time = _cursor.getString(_cursorIndexOfInTime);
        }
        final String _tmpOut_time;
        if (_cursor.isNull(_cursorIndexOfOutTime)) {
          _tmpOut_time = null;
        } else {
          _tmpOut_time = _cursor.getString(_cursorIndexOfOutTime);
        }
        final String _tmpUuqid;
        if (_cursor.isNull(_cursorIndexOfUuqid)) {
          _tmpUuqid = null;
        } else {
          _tmpUuqid = _cursor.getString(_cursorIndexOfUuqid);
        }
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        final String _tmpIsadmin;
        if (_cursor.isNull(_cursorIndexOfIsadmin)) {
          _tmpIsadmin = null;
        } else {
          _tmpIsadmin = _cursor.getString(_cursorIndexOfIsadmin);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpSync_flag;
        if (_cursor.isNull(_cursorIndexOfSyncFlag)) {
          _tmpSync_flag = null;
        } else {
          _tmpSync_flag = _cursor.getString(_cursorIndexOfSyncFlag);
        }
        final String _tmpCurrent_address;
        if (_cursor.isNull(_cursorIndexOfCurrentAddress)) {
          _tmpCurrent_address = null;
        } else {
          _tmpCurrent_address = _cursor.getString(_cursorIndexOfCurrentAddress);
        }
        final String _tmpOut_latitude;
        if (_cursor.isNull(_cursorIndexOfOutLatitude)) {
          _tmpOut_latitude = null;
        } else {
          _tmpOut_latitude = _cursor.getString(_cursorIndexOfOutLatitude);
        }
        final String _tmpOut_longitude;
        if (_cursor.isNull(_cursorIndexOfOutLongitude)) {
          _tmpOut_longitude = null;
        } else {
          _tmpOut_longitude = _cursor.getString(_cursorIndexOfOutLongitude);
        }
        // The argument order must match Attendance's constructor. Swapping two adjacent String
        // columns would still compile but silently mix up the fields.
        _item = new Attendance(_tmpLocal_id,_tmpUuqid_sec,_tmpId_attendance,_tmpAttendance,_tmpModified_by,_tmpIn_time,_tmpOut_time,_tmpUuqid,_tmpLatitude,_tmpLongitude,_tmpIsadmin,_tmpStatus,_tmpDate,_tmpSync_flag,_tmpCurrent_address,_tmpOut_latitude,_tmpOut_longitude);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The user's rows of one date with this in time (the time and AM/PM as stored).
   */
  @Override
  public List<Attendance> getByAttendanceDesc(final String date, final String uuqid_sec,
      final String in_time) {
    // All three values must match exactly. in_time is compared as stored text with the default
    // case-sensitive comparison, so the same time written with different spacing or letter case
    // finds no row.
    final String _sql = "SELECT * FROM Attendance where date=? and uuqid_sec=? and in_time=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null argument is bound as NULL, and date = NULL is never true in SQL, so passing null
    // returns an empty list rather than the rows whose date is null.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    if (uuqid_sec == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuqid_sec);
    }
    _argIndex = 3;
    if (in_time == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, in_time);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs here, and all rows are read and copied before the method returns.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These are the same 17 lookups as in every read. A new column needs a lookup, a temporary
      // variable and a constructor argument in each of the seven read methods.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfUuqidSec = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid_sec");
      final int _cursorIndexOfIdAttendance = CursorUtil.getColumnIndexOrThrow(_cursor, "id_attendance");
      final int _cursorIndexOfAttendance = CursorUtil.getColumnIndexOrThrow(_cursor, "attendance");
      final int _cursorIndexOfModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_by");
      final int _cursorIndexOfInTime = CursorUtil.getColumnIndexOrThrow(_cursor, "in_time");
      final int _cursorIndexOfOutTime = CursorUtil.getColumnIndexOrThrow(_cursor, "out_time");
      final int _cursorIndexOfUuqid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfIsadmin = CursorUtil.getColumnIndexOrThrow(_cursor, "isadmin");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      final int _cursorIndexOfCurrentAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "current_address");
      final int _cursorIndexOfOutLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "out_latitude");
      final int _cursorIndexOfOutLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "out_longitude");
      final List<Attendance> _result = new ArrayList<Attendance>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Attendance _item;
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        final String _tmpUuqid_sec;
        if (_cursor.isNull(_cursorIndexOfUuqidSec)) {
          _tmpUuqid_sec = null;
        } else {
          _tmpUuqid_sec = _cursor.getString(_cursorIndexOfUuqidSec);
        }
        final int _tmpId_attendance;
        // Same 0-for-NULL reading of id_attendance as in getAll.
        _tmpId_attendance = _cursor.getInt(_cursorIndexOfIdAttendance);
        final String _tmpAttendance;
        if (_cursor.isNull(_cursorIndexOfAttendance)) {
          _tmpAttendance = null;
        } else {
          _tmpAttendance = _cursor.getString(_cursorIndexOfAttendance);
        }
        final String _tmpModified_by;
        if (_cursor.isNull(_cursorIndexOfModifiedBy)) {
          _tmpModified_by = null;
        } else {
          _tmpModified_by = _cursor.getString(_cursorIndexOfModifiedBy);
        }
        final String _tmpIn_time;
        if (_cursor.isNull(_cursorIndexOfInTime)) {
          _tmpIn_time = null;
        } else {
          _tmpIn_time = _cursor.getString(_cursorIndexOfInTime);
        }
        final String _tmpOut_time;
        if (_cursor.isNull(_cursorIndexOfOutTime)) {
          _tmpOut_time = null;
        } else {
          _tmpOut_time = _cursor.getString(_cursorIndexOfOutTime);
        }
        final String _tmpUuqid;
        if (_cursor.isNull(_cursorIndexOfUuqid)) {
          _tmpUuqid = null;
        } else {
          _tmpUuqid = _cursor.getString(_cursorIndexOfUuqid);
        }
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        final String _tmpIsadmin;
        if (_cursor.isNull(_cursorIndexOfIsadmin)) {
          _tmpIsadmin = null;
        } else {
          _tmpIsadmin = _cursor.getString(_cursorIndexOfIsadmin);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpSync_flag;
        if (_cursor.isNull(_cursorIndexOfSyncFlag)) {
          _tmpSync_flag = null;
        } else {
          _tmpSync_flag = _cursor.getString(_cursorIndexOfSyncFlag);
        }
        final String _tmpCurrent_address;
        if (_cursor.isNull(_cursorIndexOfCurrentAddress)) {
          _tmpCurrent_address = null;
        } else {
          _tmpCurrent_address = _cursor.getString(_cursorIndexOfCurrentAddress);
        }
        final String _tmpOut_latitude;
        if (_cursor.isNull(_cursorIndexOfOutLatitude)) {
          _tmpOut_latitude = null;
        } else {
          _tmpOut_latitude = _cursor.getString(_cursorIndexOfOutLatitude);
        }
        final String _tmpOut_longitude;
        if (_cursor.isNull(_cursorIndexOfOutLongitude)) {
          _tmpOut_longitude = null;
        } else {
          _tmpOut_longitude = _cursor.getString(_cursorIndexOfOutLongitude);
        }
        // Built exactly as in getAll, so both methods produce equal field values for the same row.
        _item = new Attendance(_tmpLocal_id,_tmpUuqid_sec,_tmpId_attendance,_tmpAttendance,_tmpModified_by,_tmpIn_time,_tmpOut_time,_tmpUuqid,_tmpLatitude,_tmpLongitude,_tmpIsadmin,_tmpStatus,_tmpDate,_tmpSync_flag,_tmpCurrent_address,_tmpOut_latitude,_tmpOut_longitude);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Attendance> getDashboradData(final String date, final String uuqid_sec) {
    // The same filter as getByAttendanceDesc without in_time, so it returns every row of that user
    // on that date.
    final String _sql = "SELECT * FROM Attendance where date=? and uuqid_sec=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null date or uuqid_sec binds NULL, and because = never matches NULL, the result is then an
    // empty list.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    if (uuqid_sec == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuqid_sec);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfUuqidSec = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid_sec");
      final int _cursorIndexOfIdAttendance = CursorUtil.getColumnIndexOrThrow(_cursor, "id_attendance");
      final int _cursorIndexOfAttendance = CursorUtil.getColumnIndexOrThrow(_cursor, "attendance");
      final int _cursorIndexOfModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_by");
      final int _cursorIndexOfInTime = CursorUtil.getColumnIndexOrThrow(_cursor, "in_time");
      final int _cursorIndexOfOutTime = CursorUtil.getColumnIndexOrThrow(_cursor, "out_time");
      final int _cursorIndexOfUuqid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfIsadmin = CursorUtil.getColumnIndexOrThrow(_cursor, "isadmin");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      final int _cursorIndexOfCurrentAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "current_address");
      final int _cursorIndexOfOutLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "out_latitude");
      final int _cursorIndexOfOutLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "out_longitude");
      // The rows are unordered, so a caller that needs the earliest or the latest entry must sort
      // them itself.
      final List<Attendance> _result = new ArrayList<Attendance>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Attendance _item;
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        final String _tmpUuqid_sec;
        if (_cursor.isNull(_cursorIndexOfUuqidSec)) {
          _tmpUuqid_sec = null;
        } else {
          _tmpUuqid_sec = _cursor.getString(_cursorIndexOfUuqidSec);
        }
        final int _tmpId_attendance;
        // A missing id_attendance reads as 0 here too.
        _tmpId_attendance = _cursor.getInt(_cursorIndexOfIdAttendance);
        final String _tmpAttendance;
        if (_cursor.isNull(_cursorIndexOfAttendance)) {
          _tmpAttendance = null;
        } else {
          _tmpAttendance = _cursor.getString(_cursorIndexOfAttendance);
        }
        final String _tmpModified_by;
        if (_cursor.isNull(_cursorIndexOfModifiedBy)) {
          _tmpModified_by = null;
        } else {
          _tmpModified_by = _cursor.getString(_cursorIndexOfModifiedBy);
        }
        final String _tmpIn_time;
        if (_cursor.isNull(_cursorIndexOfInTime)) {
          _tmpIn_time = null;
        } else {
          _tmpIn_time = _cursor.getString(_cursorIndexOfInTime);
        }
        final String _tmpOut_time;
        if (_cursor.isNull(_cursorIndexOfOutTime)) {
          _tmpOut_time = null;
        } else {
          _tmpOut_time = _cursor.getString(_cursorIndexOfOutTime);
        }
        final String _tmpUuqid;
        if (_cursor.isNull(_cursorIndexOfUuqid)) {
          _tmpUuqid = null;
        } else {
          _tmpUuqid = _cursor.getString(_cursorIndexOfUuqid);
        }
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        final String _tmpIsadmin;
        if (_cursor.isNull(_cursorIndexOfIsadmin)) {
          _tmpIsadmin = null;
        } else {
          _tmpIsadmin = _cursor.getString(_cursorIndexOfIsadmin);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpSync_flag;
        if (_cursor.isNull(_cursorIndexOfSyncFlag)) {
          _tmpSync_flag = null;
        } else {
          _tmpSync_flag = _cursor.getString(_cursorIndexOfSyncFlag);
        }
        final String _tmpCurrent_address;
        if (_cursor.isNull(_cursorIndexOfCurrentAddress)) {
          _tmpCurrent_address = null;
        } else {
          _tmpCurrent_address = _cursor.getString(_cursorIndexOfCurrentAddress);
        }
        final String _tmpOut_latitude;
        if (_cursor.isNull(_cursorIndexOfOutLatitude)) {
          _tmpOut_latitude = null;
        } else {
          _tmpOut_latitude = _cursor.getString(_cursorIndexOfOutLatitude);
        }
        final String _tmpOut_longitude;
        if (_cursor.isNull(_cursorIndexOfOutLongitude)) {
          _tmpOut_longitude = null;
        } else {
          _tmpOut_longitude = _cursor.getString(_cursorIndexOfOutLongitude);
        }
        // Same mapping as the other reads; any change to the Attendance constructor must be
        // repeated in each of them.
        _item = new Attendance(_tmpLocal_id,_tmpUuqid_sec,_tmpId_attendance,_tmpAttendance,_tmpModified_by,_tmpIn_time,_tmpOut_time,_tmpUuqid,_tmpLatitude,_tmpLongitude,_tmpIsadmin,_tmpStatus,_tmpDate,_tmpSync_flag,_tmpCurrent_address,_tmpOut_latitude,_tmpOut_longitude);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Rows of this date, provided it lies between startDate and endDate (dates as yyyy-MM-dd).
   */
  @Override
  public List<Attendance> getByDate(final String date, final String startDate,
      final String endDate) {
    // BETWEEN is inclusive and compares text, which orders correctly only for the fixed-width
    // yyyy-MM-dd form, so a date equal to startDate or endDate is included. If the date lies
    // outside the range, or any argument is null, the list is empty.
    final String _sql = "SELECT * FROM Attendance where date=? and date between ? and ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 3;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfUuqidSec = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid_sec");
      final int _cursorIndexOfIdAttendance = CursorUtil.getColumnIndexOrThrow(_cursor, "id_attendance");
      final int _cursorIndexOfAttendance = CursorUtil.getColumnIndexOrThrow(_cursor, "attendance");
      final int _cursorIndexOfModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_by");
      final int _cursorIndexOfInTime = CursorUtil.getColumnIndexOrThrow(_cursor, "in_time");
      final int _cursorIndexOfOutTime = CursorUtil.getColumnIndexOrThrow(_cursor, "out_time");
      final int _cursorIndexOfUuqid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfIsadmin = CursorUtil.getColumnIndexOrThrow(_cursor, "isadmin");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      final int _cursorIndexOfCurrentAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "current_address");
      final int _cursorIndexOfOutLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "out_latitude");
      final int _cursorIndexOfOutLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "out_longitude");
      // Because date is matched exactly, every returned row carries the same date.
      final List<Attendance> _result = new ArrayList<Attendance>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Attendance _item;
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        final String _tmpUuqid_sec;
        if (_cursor.isNull(_cursorIndexOfUuqidSec)) {
          _tmpUuqid_sec = null;
        } else {
          _tmpUuqid_sec = _cursor.getString(_cursorIndexOfUuqidSec);
        }
        final int _tmpId_attendance;
        // A NULL id_attendance reads as 0.
        _tmpId_attendance = _cursor.getInt(_cursorIndexOfIdAttendance);
        final String _tmpAttendance;
        if (_cursor.isNull(_cursorIndexOfAttendance)) {
          _tmpAttendance = null;
        } else {
          _tmpAttendance = _cursor.getString(_cursorIndexOfAttendance);
        }
        final String _tmpModified_by;
        if (_cursor.isNull(_cursorIndexOfModifiedBy)) {
          _tmpModified_by = null;
        } else {
          _tmpModified_by = _cursor.getString(_cursorIndexOfModifiedBy);
        }
        final String _tmpIn_time;
        if (_cursor.isNull(_cursorIndexOfInTime)) {
          _tmpIn_time = null;
        } else {
          _tmpIn_time = _cursor.getString(_cursorIndexOfInTime);
        }
        final String _tmpOut_time;
        if (_cursor.isNull(_cursorIndexOfOutTime)) {
          _tmpOut_time = null;
        } else {
          _tmpOut_time = _cursor.getString(_cursorIndexOfOutTime);
        }
        final String _tmpUuqid;
        if (_cursor.isNull(_cursorIndexOfUuqid)) {
          _tmpUuqid = null;
        } else {
          _tmpUuqid = _cursor.getString(_cursorIndexOfUuqid);
        }
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        final String _tmpIsadmin;
        if (_cursor.isNull(_cursorIndexOfIsadmin)) {
          _tmpIsadmin = null;
        } else {
          _tmpIsadmin = _cursor.getString(_cursorIndexOfIsadmin);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpSync_flag;
        if (_cursor.isNull(_cursorIndexOfSyncFlag)) {
          _tmpSync_flag = null;
        } else {
          _tmpSync_flag = _cursor.getString(_cursorIndexOfSyncFlag);
        }
        final String _tmpCurrent_address;
        if (_cursor.isNull(_cursorIndexOfCurrentAddress)) {
          _tmpCurrent_address = null;
        } else {
          _tmpCurrent_address = _cursor.getString(_cursorIndexOfCurrentAddress);
        }
        final String _tmpOut_latitude;
        if (_cursor.isNull(_cursorIndexOfOutLatitude)) {
          _tmpOut_latitude = null;
        } else {
          _tmpOut_latitude = _cursor.getString(_cursorIndexOfOutLatitude);
        }
        final String _tmpOut_longitude;
        if (_cursor.isNull(_cursorIndexOfOutLongitude)) {
          _tmpOut_longitude = null;
        } else {
          _tmpOut_longitude = _cursor.getString(_cursorIndexOfOutLongitude);
        }
        _item = new Attendance(_tmpLocal_id,_tmpUuqid_sec,_tmpId_attendance,_tmpAttendance,_tmpModified_by,_tmpIn_time,_tmpOut_time,_tmpUuqid,_tmpLatitude,_tmpLongitude,_tmpIsadmin,_tmpStatus,_tmpDate,_tmpSync_flag,_tmpCurrent_address,_tmpOut_latitude,_tmpOut_longitude);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Released in finally, so the pooled query is returned even when the mapping fails.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Attendance> getByAttendanceID(final int id_attendance) {
    // Matches every row with this id_attendance across all uuqid_sec values;
    // getDashboradDataByAttendanceID adds the user filter.
    final String _sql = "SELECT * FROM Attendance where id_attendance=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // An int cannot be null, so passing 0 matches rows that store 0. Rows whose id_attendance is
    // NULL are not matched.
    _statement.bindLong(_argIndex, id_attendance);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfUuqidSec = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid_sec");
      final int _cursorIndexOfIdAttendance = CursorUtil.getColumnIndexOrThrow(_cursor, "id_attendance");
      final int _cursorIndexOfAttendance = CursorUtil.getColumnIndexOrThrow(_cursor, "attendance");
      final int _cursorIndexOfModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_by");
      final int _cursorIndexOfInTime = CursorUtil.getColumnIndexOrThrow(_cursor, "in_time");
      final int _cursorIndexOfOutTime = CursorUtil.getColumnIndexOrThrow(_cursor, "out_time");
      final int _cursorIndexOfUuqid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfIsadmin = CursorUtil.getColumnIndexOrThrow(_cursor, "isadmin");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      final int _cursorIndexOfCurrentAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "current_address");
      final int _cursorIndexOfOutLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "out_latitude");
      final int _cursorIndexOfOutLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "out_longitude");
      final List<Attendance> _result = new ArrayList<Attendance>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Attendance _item;
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        final String _tmpUuqid_sec;
        if (_cursor.isNull(_cursorIndexOfUuqidSec)) {
          _tmpUuqid_sec = null;
        } else {
          _tmpUuqid_sec = _cursor.getString(_cursorIndexOfUuqidSec);
        }
        final int _tmpId_attendance;
        // No NULL id_attendance can reach this line, since the WHERE clause only keeps rows equal
        // to the bound value.
        _tmpId_attendance = _cursor.getInt(_cursorIndexOfIdAttendance);
        final String _tmpAttendance;
        if (_cursor.isNull(_cursorIndexOfAttendance)) {
          _tmpAttendance = null;
        } else {
          _tmpAttendance = _cursor.getString(_cursorIndexOfAttendance);
        }
        final String _tmpModified_by;
        if (_cursor.isNull(_cursorIndexOfModifiedBy)) {
          _tmpModified_by = null;
        } else {
          _tmpModified_by = _cursor.getString(_cursorIndexOfModifiedBy);
        }
        final String _tmpIn_time;
        if (_cursor.isNull(_cursorIndexOfInTime)) {
          _tmpIn_time = null;
        } else {
          _tmpIn_time = _cursor.getString(_cursorIndexOfInTime);
        }
        final String _tmpOut_time;
        if (_cursor.isNull(_cursorIndexOfOutTime)) {
          _tmpOut_time = null;
        } else {
          _tmpOut_time = _cursor.getString(_cursorIndexOfOutTime);
        }
        final String _tmpUuqid;
        if (_cursor.isNull(_cursorIndexOfUuqid)) {
          _tmpUuqid = null;
        } else {
          _tmpUuqid = _cursor.getString(_cursorIndexOfUuqid);
        }
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        final String _tmpIsadmin;
        if (_cursor.isNull(_cursorIndexOfIsadmin)) {
          _tmpIsadmin = null;
        } else {
          _tmpIsadmin = _cursor.getString(_cursorIndexOfIsadmin);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpSync_flag;
        if (_cursor.isNull(_cursorIndexOfSyncFlag)) {
          _tmpSync_flag = null;
        } else {
          _tmpSync_flag = _cursor.getString(_cursorIndexOfSyncFlag);
        }
        final String _tmpCurrent_address;
        if (_cursor.isNull(_cursorIndexOfCurrentAddress)) {
          _tmpCurrent_address = null;
        } else {
          _tmpCurrent_address = _cursor.getString(_cursorIndexOfCurrentAddress);
        }
        final String _tmpOut_latitude;
        if (_cursor.isNull(_cursorIndexOfOutLatitude)) {
          _tmpOut_latitude = null;
        } else {
          _tmpOut_latitude = _cursor.getString(_cursorIndexOfOutLatitude);
        }
        final String _tmpOut_longitude;
        if (_cursor.isNull(_cursorIndexOfOutLongitude)) {
          _tmpOut_longitude = null;
        } else {
          _tmpOut_longitude = _cursor.getString(_cursorIndexOfOutLongitude);
        }
        _item = new Attendance(_tmpLocal_id,_tmpUuqid_sec,_tmpId_attendance,_tmpAttendance,_tmpModified_by,_tmpIn_time,_tmpOut_time,_tmpUuqid,_tmpLatitude,_tmpLongitude,_tmpIsadmin,_tmpStatus,_tmpDate,_tmpSync_flag,_tmpCurrent_address,_tmpOut_latitude,_tmpOut_longitude);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Attendance> getDashboradDataByAttendanceID(final Integer id_attendance,
      final String uuqid_sec) {
    final String _sql = "SELECT * FROM Attendance where id_attendance=? and uuqid_sec=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Takes a nullable Integer: null binds NULL and matches nothing, unlike getByAttendanceID,
    // whose int argument is always a real value.
    if (id_attendance == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id_attendance);
    }
    _argIndex = 2;
    if (uuqid_sec == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuqid_sec);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfUuqidSec = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid_sec");
      final int _cursorIndexOfIdAttendance = CursorUtil.getColumnIndexOrThrow(_cursor, "id_attendance");
      final int _cursorIndexOfAttendance = CursorUtil.getColumnIndexOrThrow(_cursor, "attendance");
      final int _cursorIndexOfModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_by");
      final int _cursorIndexOfInTime = CursorUtil.getColumnIndexOrThrow(_cursor, "in_time");
      final int _cursorIndexOfOutTime = CursorUtil.getColumnIndexOrThrow(_cursor, "out_time");
      final int _cursorIndexOfUuqid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfIsadmin = CursorUtil.getColumnIndexOrThrow(_cursor, "isadmin");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      final int _cursorIndexOfCurrentAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "current_address");
      final int _cursorIndexOfOutLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "out_latitude");
      final int _cursorIndexOfOutLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "out_longitude");
      final List<Attendance> _result = new ArrayList<Attendance>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Attendance _item;
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        final String _tmpUuqid_sec;
        if (_cursor.isNull(_cursorIndexOfUuqidSec)) {
          _tmpUuqid_sec = null;
        } else {
          _tmpUuqid_sec = _cursor.getString(_cursorIndexOfUuqidSec);
        }
        final int _tmpId_attendance;
        // The WHERE clause guarantees a non-NULL id_attendance here, so getInt returns the stored
        // value.
        _tmpId_attendance = _cursor.getInt(_cursorIndexOfIdAttendance);
        final String _tmpAttendance;
        if (_cursor.isNull(_cursorIndexOfAttendance)) {
          _tmpAttendance = null;
        } else {
          _tmpAttendance = _cursor.getString(_cursorIndexOfAttendance);
        }
        final String _tmpModified_by;
        if (_cursor.isNull(_cursorIndexOfModifiedBy)) {
          _tmpModified_by = null;
        } else {
          _tmpModified_by = _cursor.getString(_cursorIndexOfModifiedBy);
        }
        final String _tmpIn_time;
        if (_cursor.isNull(_cursorIndexOfInTime)) {
          _tmpIn_time = null;
        } else {
          _tmpIn_time = _cursor.getString(_cursorIndexOfInTime);
        }
        final String _tmpOut_time;
        if (_cursor.isNull(_cursorIndexOfOutTime)) {
          _tmpOut_time = null;
        } else {
          _tmpOut_time = _cursor.getString(_cursorIndexOfOutTime);
        }
        final String _tmpUuqid;
        if (_cursor.isNull(_cursorIndexOfUuqid)) {
          _tmpUuqid = null;
        } else {
          _tmpUuqid = _cursor.getString(_cursorIndexOfUuqid);
        }
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        final String _tmpIsadmin;
        if (_cursor.isNull(_cursorIndexOfIsadmin)) {
          _tmpIsadmin = null;
        } else {
          _tmpIsadmin = _cursor.getString(_cursorIndexOfIsadmin);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpSync_flag;
        if (_cursor.isNull(_cursorIndexOfSyncFlag)) {
          _tmpSync_flag = null;
        } else {
          _tmpSync_flag = _cursor.getString(_cursorIndexOfSyncFlag);
        }
        final String _tmpCurrent_address;
        if (_cursor.isNull(_cursorIndexOfCurrentAddress)) {
          _tmpCurrent_address = null;
        } else {
          _tmpCurrent_address = _cursor.getString(_cursorIndexOfCurrentAddress);
        }
        final String _tmpOut_latitude;
        if (_cursor.isNull(_cursorIndexOfOutLatitude)) {
          _tmpOut_latitude = null;
        } else {
          _tmpOut_latitude = _cursor.getString(_cursorIndexOfOutLatitude);
        }
        final String _tmpOut_longitude;
        if (_cursor.isNull(_cursorIndexOfOutLongitude)) {
          _tmpOut_longitude = null;
        } else {
          _tmpOut_longitude = _cursor.getString(_cursorIndexOfOutLongitude);
        }
        _item = new Attendance(_tmpLocal_id,_tmpUuqid_sec,_tmpId_attendance,_tmpAttendance,_tmpModified_by,_tmpIn_time,_tmpOut_time,_tmpUuqid,_tmpLatitude,_tmpLongitude,_tmpIsadmin,_tmpStatus,_tmpDate,_tmpSync_flag,_tmpCurrent_address,_tmpOut_latitude,_tmpOut_longitude);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAll(final Attendance... Attendance) {
    // Rejects the call while a suspending transaction is active, before a blocking one is opened.
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole varargs array: either every row is inserted or, if one
    // insert throws, none of them are kept. An empty array commits nothing.
    __db.beginTransaction();
    try {
      // insert binds each Attendance through the adapter's bind and runs the INSERT OR ABORT once
      // for each entity.
      __insertionAdapterOfAttendance.insert(Attendance);
      // Reached only when every insert has succeeded. The endTransaction in finally commits if
      // this was set and rolls back otherwise.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Attendance Attendance) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle deletes the row whose local_id equals the entity's. If no row matches, nothing
      // changes and no error is raised.
      __deletionAdapterOfAttendance.handle(Attendance);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when handle throws, and then rolls back, because setTransactionSuccessful was
      // skipped.
      __db.endTransaction();
    }
  }

  @Override
  public void delteRecord(final int local_id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally, so later
    // calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelteRecord.acquire();
    int _argIndex = 1;
    // Binding overwrites whatever value the shared statement held from its previous use.
    _stmt.bindLong(_argIndex, local_id);
    // The transaction starts after binding, because binding touches only the statement and not the
    // database.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of affected rows, which is discarded here, so
      // deleting a local_id that does not exist passes without notice.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelteRecord.release(_stmt);
    }
  }

  @Override
  public void delteRecordByid_attendance(final int id_attendance) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelteRecordByidAttendance.acquire();
    int _argIndex = 1;
    // Every row with this id_attendance is removed, and passing 0 removes the rows that store 0.
    _stmt.bindLong(_argIndex, id_attendance);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelteRecordByidAttendance.release(_stmt);
    }
  }

  @Override
  public void delteAllRecord() {
    __db.assertNotSuspendingTransaction();
    // No arguments to bind; the statement always deletes every row.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelteAllRecord.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement is free for the next call.
      __preparedStmtOfDelteAllRecord.release(_stmt);
    }
  }

  @Override
  public void updateAttendanceFlag(final String sync_flag, final Integer local_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAttendanceFlag.acquire();
    int _argIndex = 1;
    // The flag is stored as given. A null writes NULL, and the row then matches neither
    // getNotSync("true") nor getNotSync("false").
    if (sync_flag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sync_flag);
    }
    _argIndex = 2;
    // A null local_id binds NULL, which matches no row, so the call changes nothing.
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
      __preparedStmtOfUpdateAttendanceFlag.release(_stmt);
    }
  }

  /**
   * The coordinates go to out_latitude/out_longitude; latitude and longitude keep the check-in place.
   */
  @Override
  public void update(final String out_time, final String attendance, final String uuqid_sec,
      final String sync_flag, final String current_address, final Integer local_id,
      final String out_latitude, final String out_longitude) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    // Positions follow the SET list and then the WHERE list, not the parameter order. uuqid_sec is
    // the third parameter but binds last at position 8, after local_id at position 7.
    int _argIndex = 1;
    // A null value overwrites the stored column with NULL; a column is never kept just because its
    // argument is null.
    if (out_time == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, out_time);
    }
    _argIndex = 2;
    if (attendance == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, attendance);
    }
    _argIndex = 3;
    if (sync_flag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sync_flag);
    }
    _argIndex = 4;
    if (current_address == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, current_address);
    }
    _argIndex = 5;
    if (out_latitude == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, out_latitude);
    }
    _argIndex = 6;
    if (out_longitude == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, out_longitude);
    }
    _argIndex = 7;
    // local_id and uuqid_sec together pick the row, and a null in either one matches no row.
    if (local_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, local_id);
    }
    _argIndex = 8;
    if (uuqid_sec == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuqid_sec);
    }
    __db.beginTransaction();
    try {
      // The affected count is dropped, so a wrong local_id or uuqid_sec leaves the table unchanged
      // with nothing to show it.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public void update_id_attendance(final String attendance, final int local_id,
      final int id_attendance) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIdAttendance.acquire();
    // The parameters come as attendance, local_id, id_attendance, but binding follows the SQL.
    // id_attendance binds first as the new value, then local_id and attendance fill the WHERE
    // clause. For example, update_id_attendance("x", 5, 42) sets id_attendance to 42 on row 5 only
    // if that row's attendance equals x, ignoring case.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id_attendance);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, local_id);
    _argIndex = 3;
    // A null attendance binds NULL, and NULL = NULL is false, so no row is updated.
    if (attendance == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, attendance);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateIdAttendance.release(_stmt);
    }
  }

  /**
   * The row mirrors the server's record: in_time and the coordinates stay as first saved, so the
   * last two arguments are not stored.
   */
  @Override
  public void updateByIDAttendance(final String out_time, final String attendance,
      final String uuqid_sec, final String sync_flag, final String date, final Integer id_attendance,
      final String out_latitude, final String out_longitude) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateByIDAttendance.acquire();
    // Binding order is out_time, attendance, sync_flag and date for SET, then id_attendance and
    // uuqid_sec for WHERE. uuqid_sec is the third parameter but binds sixth.
    int _argIndex = 1;
    if (out_time == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, out_time);
    }
    _argIndex = 2;
    if (attendance == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, attendance);
    }
    _argIndex = 3;
    if (sync_flag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sync_flag);
    }
    _argIndex = 4;
    // date is rewritten too, so a row can move to another day and then appear under a different
    // getDashboradData or getByDate query.
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    _argIndex = 5;
    // A null id_attendance matches nothing. A value shared by several rows updates every one of
    // them that also matches uuqid_sec.
    if (id_attendance == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id_attendance);
    }
    _argIndex = 6;
    if (uuqid_sec == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuqid_sec);
    }
    // The same acquire, bind, transaction and release sequence as every write here. If
    // executeUpdateDelete throws, endTransaction rolls back and the statement is still released.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateByIDAttendance.release(_stmt);
    }
  }

  @Override
  public List<Attendance> getNotSync(final String sync_flag) {
    // An exact text match on sync_flag: the string false selects rows whose flag is false. A
    // different case such as False finds nothing, and null always gives an empty list.
    final String _sql = "SELECT * FROM Attendance where sync_flag=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sync_flag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sync_flag);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfUuqidSec = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid_sec");
      final int _cursorIndexOfIdAttendance = CursorUtil.getColumnIndexOrThrow(_cursor, "id_attendance");
      final int _cursorIndexOfAttendance = CursorUtil.getColumnIndexOrThrow(_cursor, "attendance");
      final int _cursorIndexOfModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_by");
      final int _cursorIndexOfInTime = CursorUtil.getColumnIndexOrThrow(_cursor, "in_time");
      final int _cursorIndexOfOutTime = CursorUtil.getColumnIndexOrThrow(_cursor, "out_time");
      final int _cursorIndexOfUuqid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfIsadmin = CursorUtil.getColumnIndexOrThrow(_cursor, "isadmin");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      final int _cursorIndexOfCurrentAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "current_address");
      final int _cursorIndexOfOutLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "out_latitude");
      final int _cursorIndexOfOutLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "out_longitude");
      final List<Attendance> _result = new ArrayList<Attendance>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Attendance _item;
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        final String _tmpUuqid_sec;
        if (_cursor.isNull(_cursorIndexOfUuqidSec)) {
          _tmpUuqid_sec = null;
        } else {
          _tmpUuqid_sec = _cursor.getString(_cursorIndexOfUuqidSec);
        }
        final int _tmpId_attendance;
        // A NULL id_attendance reads as 0, which is how a row without one appears to the caller.
        _tmpId_attendance = _cursor.getInt(_cursorIndexOfIdAttendance);
        final String _tmpAttendance;
        if (_cursor.isNull(_cursorIndexOfAttendance)) {
          _tmpAttendance = null;
        } else {
          _tmpAttendance = _cursor.getString(_cursorIndexOfAttendance);
        }
        final String _tmpModified_by;
        if (_cursor.isNull(_cursorIndexOfModifiedBy)) {
          _tmpModified_by = null;
        } else {
          _tmpModified_by = _cursor.getString(_cursorIndexOfModifiedBy);
        }
        final String _tmpIn_time;
        if (_cursor.isNull(_cursorIndexOfInTime)) {
          _tmpIn_time = null;
        } else {
          _tmpIn_time = _cursor.getString(_cursorIndexOfInTime);
        }
        final String _tmpOut_time;
        if (_cursor.isNull(_cursorIndexOfOutTime)) {
          _tmpOut_time = null;
        } else {
          _tmpOut_time = _cursor.getString(_cursorIndexOfOutTime);
        }
        final String _tmpUuqid;
        if (_cursor.isNull(_cursorIndexOfUuqid)) {
          _tmpUuqid = null;
        } else {
          _tmpUuqid = _cursor.getString(_cursorIndexOfUuqid);
        }
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        final String _tmpIsadmin;
        if (_cursor.isNull(_cursorIndexOfIsadmin)) {
          _tmpIsadmin = null;
        } else {
          _tmpIsadmin = _cursor.getString(_cursorIndexOfIsadmin);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpSync_flag;
        if (_cursor.isNull(_cursorIndexOfSyncFlag)) {
          _tmpSync_flag = null;
        } else {
          _tmpSync_flag = _cursor.getString(_cursorIndexOfSyncFlag);
        }
        final String _tmpCurrent_address;
        if (_cursor.isNull(_cursorIndexOfCurrentAddress)) {
          _tmpCurrent_address = null;
        } else {
          _tmpCurrent_address = _cursor.getString(_cursorIndexOfCurrentAddress);
        }
        final String _tmpOut_latitude;
        if (_cursor.isNull(_cursorIndexOfOutLatitude)) {
          _tmpOut_latitude = null;
        } else {
          _tmpOut_latitude = _cursor.getString(_cursorIndexOfOutLatitude);
        }
        final String _tmpOut_longitude;
        if (_cursor.isNull(_cursorIndexOfOutLongitude)) {
          _tmpOut_longitude = null;
        } else {
          _tmpOut_longitude = _cursor.getString(_cursorIndexOfOutLongitude);
        }
        // Reading leaves sync_flag as it is; changing it takes a separate updateAttendanceFlag,
        // update or updateByIDAttendance call.
        _item = new Attendance(_tmpLocal_id,_tmpUuqid_sec,_tmpId_attendance,_tmpAttendance,_tmpModified_by,_tmpIn_time,_tmpOut_time,_tmpUuqid,_tmpLatitude,_tmpLongitude,_tmpIsadmin,_tmpStatus,_tmpDate,_tmpSync_flag,_tmpCurrent_address,_tmpOut_latitude,_tmpOut_longitude);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed in finally, as in every read, so an exception during mapping does not leak the
      // cursor.
      _cursor.close();
      _statement.release();
    }
  }
}
