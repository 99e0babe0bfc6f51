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
 * Room DAO for the LocationTracking table, the location points kept until the server confirms
 * them; each write runs in its own transaction.
 */
public final class LocationTrackingDao_Impl implements LocationTrackingDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocationTracking> __insertionAdapterOfLocationTracking;

  private final SharedSQLiteStatement __preparedStmtOfDelteLocationById;

  /**
   * The insertion adapter and the delete statement are built once here and reused for every call.
   */
  public LocationTrackingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocationTracking = new EntityInsertionAdapter<LocationTracking>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: a constraint violation throws, and insertAllLocation's transaction then rolls
        // back every point of that call.
        return "INSERT OR ABORT INTO `LocationTracking` (`local_id`,`uuqid_sec`,`uuqid`,`latitude`,`longitude`,`isadmin`,`status`,`date`,`attendance_id`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LocationTracking value) {
        // Indexes are 1-based and follow the column list in the query; reorder one without the
        // other and values land in the wrong columns.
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
        if (value.getUuqid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getUuqid());
        }
        if (value.getLatitude() == null) {
          statement.bindNull(4);
        } else {
          // Coordinates are stored as text exactly as held in the entity; nothing is parsed or
          // rounded here.
          statement.bindString(4, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getLongitude());
        }
        if (value.getIsadmin() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getIsadmin());
        }
        if (value.getStatus() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getStatus());
        }
        if (value.getDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getDate());
        }
        if (value.getAttendance_id() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getAttendance_id());
        }
      }
    };
    this.__preparedStmtOfDelteLocationById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LocationTracking where local_id=?";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed, because every column maps to Integer or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAllLocation(final LocationTracking... locations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocationTracking.insert(locations);
      // Reached only if insert did not throw; without it endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<LocationTracking> getAllLocation() {
    final String _sql = "SELECT * FROM LocationTracking";
    // No bind arguments; the pooled query is released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, before the loop; a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfUuqidSec = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid_sec");
      final int _cursorIndexOfUuqid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfIsadmin = CursorUtil.getColumnIndexOrThrow(_cursor, "isadmin");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfAttendanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "attendance_id");
      // An empty table gives an empty list, never null.
      final List<LocationTracking> _result = new ArrayList<LocationTracking>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LocationTracking _item;
        final Integer _tmpLocal_id;
        // Each column is null-checked first so a NULL id or isadmin stays null instead of being
        // read as 0.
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
        final Integer _tmpIsadmin;
        if (_cursor.isNull(_cursorIndexOfIsadmin)) {
          _tmpIsadmin = null;
        } else {
          _tmpIsadmin = _cursor.getInt(_cursorIndexOfIsadmin);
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
        final String _tmpAttendance_id;
        if (_cursor.isNull(_cursorIndexOfAttendanceId)) {
          _tmpAttendance_id = null;
        } else {
          _tmpAttendance_id = _cursor.getString(_cursorIndexOfAttendanceId);
        }
        // Argument order must match the LocationTracking constructor.
        _item = new LocationTracking(_tmpLocal_id,_tmpUuqid_sec,_tmpUuqid,_tmpLatitude,_tmpLongitude,_tmpIsadmin,_tmpStatus,_tmpDate,_tmpAttendance_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping a row throws, so the cursor and statement are never leaked.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delteLocationById(final Integer local_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelteLocationById.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and local_id=NULL matches no row in SQL, so nothing is deleted.
    if (local_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, local_id);
    }
    __db.beginTransaction();
    try {
      // An id with no row deletes nothing and does not throw; the affected count is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The shared statement is handed back after the transaction ends, so the next call can reuse
      // it.
      __preparedStmtOfDelteLocationById.release(_stmt);
    }
  }
}
