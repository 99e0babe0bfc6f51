/*
 * Backs the MapScheduleRoute table. The constructor prepares an insert adapter, a
 * delete-by-local_id adapter and two reusable statements on one RoomDatabase, and the write
 * methods borrow them. Each write binds its arguments and runs inside its own transaction, which
 * commits only when no exception is thrown; any shared statement is returned in a finally block.
 * Both reads copy every column of each cursor row into a new MapScheduleRoute, mapping SQL NULL to
 * null, and differ only in their WHERE, ORDER BY and LIMIT.
 */
package com.velnora.clockme_in.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class MapScheduleRouteDao_Impl implements MapScheduleRouteDao {
  private final RoomDatabase __db;

  /**
   * INSERT OR ABORT makes a constraint clash throw rather than replace the existing row.
   */
  private final EntityInsertionAdapter<MapScheduleRoute> __insertionAdapterOfMapScheduleRoute;

  private final EntityDeletionOrUpdateAdapter<MapScheduleRoute> __deletionAdapterOfMapScheduleRoute;

  /**
   * This statement is compiled once and reused across calls, so every acquire must be paired with
   * a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfDelteRecord;

  public MapScheduleRouteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMapScheduleRoute = new EntityInsertionAdapter<MapScheduleRoute>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions follow this column list. id_schedule_route and id_schedule are
        // bound as strings, not numbers.
        return "INSERT OR ABORT INTO `MapScheduleRoute` (`local_id`,`uuqid`,`id_schedule_route`,`id_schedule`,`sync_flag`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MapScheduleRoute value) {
        // Null fields become SQL NULL, and an Integer local_id is widened to long for bindLong.
        if (value.getLocal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocal_id());
        }
        if (value.getUuqid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuqid());
        }
        if (value.getId_schedule_route() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId_schedule_route());
        }
        if (value.getId_schedule() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId_schedule());
        }
        if (value.getSync_flag() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSync_flag());
        }
      }
    };
    this.__deletionAdapterOfMapScheduleRoute = new EntityDeletionOrUpdateAdapter<MapScheduleRoute>(__db) {
      @Override
      public String createQuery() {
        // Only local_id is used. A null local_id binds NULL and deletes nothing, since NULL equals
        // no value in SQL.
        return "DELETE FROM `MapScheduleRoute` WHERE `local_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MapScheduleRoute value) {
        if (value.getLocal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocal_id());
        }
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new sync_flag and placeholder 2 is the local_id, matching the
        // parameter order of update().
        final String _query = "Update MapScheduleRoute set sync_flag=? where local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDelteRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every route row is removed.
        final String _query = "DELETE FROM MapScheduleRoute";
        return _query;
      }
    };
  }

  /**
   * One transaction covers all rows, so a constraint failure on any of them rolls back the whole
   * batch.
   */
  @Override
  public void insertAll(MapScheduleRoute... users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMapScheduleRoute.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Matches by local_id only. The count of deleted rows is discarded, so deleting an absent row is
   * silent.
   */
  @Override
  public void delete(MapScheduleRoute userList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMapScheduleRoute.handle(userList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Example: update("true", 4) sets sync_flag to 'true' on the row with local_id 4, and that row
   * then drops out of getAll, which looks only for 'false'. A null local_id changes nothing.
   */
  @Override
  public void update(String sync, Integer local_id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement stays checked out until after endTransaction, and the finally block
    // returns it even if the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    if (sync == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, sync);
    }
    if (local_id == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindLong(2, local_id);
    }
    // If the caller already holds a transaction, this one nests inside it and the caller's commit
    // decides whether the change is kept.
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
  public void delteRecord() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelteRecord.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelteRecord.release(_stmt);
    }
  }

  /**
   * Returns an empty list or a single row. Example: rows (local_id 1, 'false'), (2, 'true') and
   * (3, 'false') give only row 3. The match is on the exact text 'false', so rows holding NULL,
   * 'False' or 0 are not counted as unsynced.
   */
  @Override
  public List<MapScheduleRoute> getAll() {
    final String _sql = "SELECT * FROM MapScheduleRoute where sync_flag='false' order by local_id desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor into memory, so it reads rows lazily and must stay open until
    // the loop finishes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column's position is resolved once by name, and a missing column throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfUuqid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid");
      final int _cursorIndexOfIdScheduleRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule_route");
      final int _cursorIndexOfIdSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      final List<MapScheduleRoute> _result = new ArrayList<MapScheduleRoute>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MapScheduleRoute _item;
        _item = new MapScheduleRoute();
        final Integer _tmpLocal_id;
        // isNull is tested first because getInt has no way to report NULL; a NULL local_id comes
        // back as a null Integer.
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
        final String _tmpId_schedule_route;
        if (_cursor.isNull(_cursorIndexOfIdScheduleRoute)) {
          _tmpId_schedule_route = null;
        } else {
          _tmpId_schedule_route = _cursor.getString(_cursorIndexOfIdScheduleRoute);
        }
        _item.setId_schedule_route(_tmpId_schedule_route);
        final String _tmpId_schedule;
        if (_cursor.isNull(_cursorIndexOfIdSchedule)) {
          _tmpId_schedule = null;
        } else {
          _tmpId_schedule = _cursor.getString(_cursorIndexOfIdSchedule);
        }
        _item.setId_schedule(_tmpId_schedule);
        final String _tmpSync_flag;
        if (_cursor.isNull(_cursorIndexOfSyncFlag)) {
          _tmpSync_flag = null;
        } else {
          _tmpSync_flag = _cursor.getString(_cursorIndexOfSyncFlag);
        }
        _item.setSync_flag(_tmpSync_flag);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path, including an exception
      // while copying rows.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads every row with no ORDER BY, so callers can't rely on the order. An empty table yields an
   * empty list.
   */
  @Override
  public List<MapScheduleRoute> getAllRec() {
    final String _sql = "SELECT * FROM MapScheduleRoute";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfUuqid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid");
      final int _cursorIndexOfIdScheduleRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule_route");
      final int _cursorIndexOfIdSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      final List<MapScheduleRoute> _result = new ArrayList<MapScheduleRoute>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MapScheduleRoute _item;
        _item = new MapScheduleRoute();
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
        final String _tmpId_schedule_route;
        if (_cursor.isNull(_cursorIndexOfIdScheduleRoute)) {
          _tmpId_schedule_route = null;
        } else {
          _tmpId_schedule_route = _cursor.getString(_cursorIndexOfIdScheduleRoute);
        }
        _item.setId_schedule_route(_tmpId_schedule_route);
        final String _tmpId_schedule;
        if (_cursor.isNull(_cursorIndexOfIdSchedule)) {
          _tmpId_schedule = null;
        } else {
          _tmpId_schedule = _cursor.getString(_cursorIndexOfIdSchedule);
        }
        _item.setId_schedule(_tmpId_schedule);
        final String _tmpSync_flag;
        if (_cursor.isNull(_cursorIndexOfSyncFlag)) {
          _tmpSync_flag = null;
        } else {
          _tmpSync_flag = _cursor.getString(_cursorIndexOfSyncFlag);
        }
        _item.setSync_flag(_tmpSync_flag);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed, because every column is read as Integer or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
