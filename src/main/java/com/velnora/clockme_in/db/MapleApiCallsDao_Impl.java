/*
 * Implements MapleApiCallsDao on a Room database, mapping each MapleApiCalls object to one row of
 * the MapleApiCalls table and its seven columns. The constructor builds every write statement
 * once. These are an insertion adapter, a deletion adapter keyed on local_id, and shared
 * statements for bulk deletes and sync_flag updates. Each write acquires its statement, binds
 * arguments, runs inside its own transaction and releases the statement. Each read binds its
 * arguments into a pooled query, walks the cursor and copies every row into a new MapleApiCalls,
 * keeping SQL NULL as Java null.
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
 * Every method starts with assertNotSuspendingTransaction, which Room uses to reject these
 * blocking calls while a suspending transaction is open. Callers must therefore run them as
 * ordinary blocking work.
 */
@SuppressWarnings("unchecked")
public final class MapleApiCallsDao_Impl implements MapleApiCallsDao {
  /**
   * All adapters and shared statements below are bound to this database, and every transaction in
   * the class is opened and closed on it.
   */
  private final RoomDatabase __db;

  /**
   * Built with INSERT OR ABORT, so a row that breaks a table constraint aborts the statement with
   * an exception instead of replacing or skipping the existing row.
   */
  private final EntityInsertionAdapter<MapleApiCalls> __insertionAdapterOfMapleApiCalls;

  /**
   * Deletes by local_id alone. The other fields of the passed object play no part in which row is
   * removed.
   */
  private final EntityDeletionOrUpdateAdapter<MapleApiCalls> __deletionAdapterOfMapleApiCalls;

  /**
   * Removes every row with no WHERE clause. A SharedSQLiteStatement reuses one compiled statement
   * while it is free, so each acquire must be paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelteAllRecord;

  /**
   * Matches the literal text 'true' in sync_flag, so only rows whose flag was stored as exactly
   * that string are deleted.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByFlag;

  /**
   * Deletes by local_id through a bound parameter, unlike the deletion adapter, which reads the id
   * from an entity.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Sets sync_flag on the row picked by local_id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateMapleApiCallsFlag;

  /**
   * Same update as the local_id one, but rows are selected by id_checkin, so every row sharing
   * that check-in value is changed.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateMapleApiCallsFlagid;

  /**
   * Sets both sync_flag and response, selecting rows by id_checkin.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateMapleApiCalls;

  public MapleApiCallsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholder positions 1 to 7 in the INSERT follow the column list order, and bind below must
    // fill them in that same order. Reordering either one shifts values into the wrong columns.
    this.__insertionAdapterOfMapleApiCalls = new EntityInsertionAdapter<MapleApiCalls>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `MapleApiCalls` (`local_id`,`uuqid`,`uuqid_sec`,`id_schedule`,`id_checkin`,`response`,`sync_flag`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MapleApiCalls value) {
        // A null local_id is bound as NULL rather than 0, which leaves the column value to the
        // table definition instead of forcing a fixed id.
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
        if (value.getUuqid_sec() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUuqid_sec());
        }
        if (value.getId_schedule() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId_schedule());
        }
        if (value.getId_checkin() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId_checkin());
        }
        if (value.getResponse() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getResponse());
        }
        if (value.getSync_flag() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSync_flag());
        }
      }
    };
    // For an item whose local_id is null, the bound NULL makes local_id = NULL, which SQL never
    // treats as true, so nothing is deleted.
    this.__deletionAdapterOfMapleApiCalls = new EntityDeletionOrUpdateAdapter<MapleApiCalls>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MapleApiCalls` WHERE `local_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MapleApiCalls value) {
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
        final String _query = "DELETE  FROM MapleApiCalls";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM MapleApiCalls where sync_flag='true'";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM MapleApiCalls where local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMapleApiCallsFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update MapleApiCalls set sync_flag=? where local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMapleApiCallsFlagid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update MapleApiCalls set sync_flag=? where id_checkin=?";
        return _query;
      }
    };
    // The SQL order is sync_flag, response, then id_checkin. updateMapleApiCalls binds its
    // arguments in that order, not in the order of its own parameters.
    this.__preparedStmtOfUpdateMapleApiCalls = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update MapleApiCalls set sync_flag=?,response=? where id_checkin=?";
        return _query;
      }
    };
  }

  /**
   * Runs the deletion adapter inside a transaction. If handle throws, setTransactionSuccessful is
   * skipped and endTransaction in finally rolls the change back.
   */
  @Override
  public void delete(final MapleApiCalls item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMapleApiCalls.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByFlag() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally after it
    // ends, so it goes back to the pool even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByFlag.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByFlag.release(_stmt);
    }
  }

  @Override
  public void deleteById(Integer id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    // SQLite parameter indexes start at 1, matching the single ? in the DELETE.
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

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

  @Override
  public List<MapleApiCalls> getAll() {
    final String _sql = "SELECT * FROM MapleApiCalls";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs outside an explicit transaction. The cursor stays open until the finally
    // block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name because SELECT * does not fix positions in code. A
      // missing column throws here, before any row is read.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfUuqid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid");
      final int _cursorIndexOfUuqidSec = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid_sec");
      final int _cursorIndexOfIdSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule");
      final int _cursorIndexOfIdCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "id_checkin");
      final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      // The list is sized from the cursor's row count, so for 5 rows its backing array starts with
      // room for 5.
      final List<MapleApiCalls> _result = new ArrayList<MapleApiCalls>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MapleApiCalls _item;
        _item = new MapleApiCalls();
        final Integer _tmp;
        // A plain getInt cannot yield null, so NULL is checked first to keep a missing local_id as
        // null rather than turning it into a number.
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUuqid)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfUuqid);
        }
        // Each text column repeats the same NULL check so that empty database values stay null on
        // the entity.
        _item.setUuqid(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUuqidSec)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUuqidSec);
        }
        _item.setUuqid_sec(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIdSchedule)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfIdSchedule);
        }
        _item.setId_schedule(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIdCheckin)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfIdCheckin);
        }
        _item.setId_checkin(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfResponse)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfResponse);
        }
        _item.setResponse(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfSyncFlag)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfSyncFlag);
        }
        _item.setSync_flag(_tmp_6);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MapleApiCalls> getByCheckinId(Integer checkin_id) {
    final String _sql = "SELECT * FROM MapleApiCalls where id_checkin=?";
    // The second argument is the number of bind slots, which must match the count of ?
    // placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (checkin_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, checkin_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfUuqid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid");
      final int _cursorIndexOfUuqidSec = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid_sec");
      final int _cursorIndexOfIdSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule");
      final int _cursorIndexOfIdCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "id_checkin");
      final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      final List<MapleApiCalls> _result = new ArrayList<MapleApiCalls>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MapleApiCalls _item;
        _item = new MapleApiCalls();
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUuqid)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfUuqid);
        }
        _item.setUuqid(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUuqidSec)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUuqidSec);
        }
        _item.setUuqid_sec(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIdSchedule)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfIdSchedule);
        }
        _item.setId_schedule(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIdCheckin)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfIdCheckin);
        }
        _item.setId_checkin(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfResponse)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfResponse);
        }
        _item.setResponse(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfSyncFlag)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfSyncFlag);
        }
        _item.setSync_flag(_tmp_6);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MapleApiCalls> getByLocalId(Integer id) {
    final String _sql = "SELECT * FROM MapleApiCalls where local_id=?";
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
      final int _cursorIndexOfUuqid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid");
      final int _cursorIndexOfUuqidSec = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid_sec");
      final int _cursorIndexOfIdSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule");
      final int _cursorIndexOfIdCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "id_checkin");
      final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      final List<MapleApiCalls> _result = new ArrayList<MapleApiCalls>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MapleApiCalls _item;
        _item = new MapleApiCalls();
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUuqid)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfUuqid);
        }
        _item.setUuqid(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUuqidSec)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUuqidSec);
        }
        _item.setUuqid_sec(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIdSchedule)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfIdSchedule);
        }
        _item.setId_schedule(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIdCheckin)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfIdCheckin);
        }
        _item.setId_checkin(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfResponse)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfResponse);
        }
        _item.setResponse(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfSyncFlag)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfSyncFlag);
        }
        _item.setSync_flag(_tmp_6);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MapleApiCalls> getByScheduleId(String schedule_id) {
    final String _sql = "SELECT * FROM MapleApiCalls where id_schedule=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (schedule_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, schedule_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfUuqid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid");
      final int _cursorIndexOfUuqidSec = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid_sec");
      final int _cursorIndexOfIdSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule");
      final int _cursorIndexOfIdCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "id_checkin");
      final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      final List<MapleApiCalls> _result = new ArrayList<MapleApiCalls>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MapleApiCalls _item;
        _item = new MapleApiCalls();
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUuqid)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfUuqid);
        }
        _item.setUuqid(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUuqidSec)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUuqidSec);
        }
        _item.setUuqid_sec(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIdSchedule)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfIdSchedule);
        }
        _item.setId_schedule(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIdCheckin)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfIdCheckin);
        }
        _item.setId_checkin(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfResponse)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfResponse);
        }
        _item.setResponse(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfSyncFlag)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfSyncFlag);
        }
        _item.setSync_flag(_tmp_6);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MapleApiCalls> getByScheduleIdFlag(String schedule_id, String flag) {
    final String _sql = "SELECT * FROM MapleApiCalls where id_schedule=? and sync_flag=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (schedule_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, schedule_id);
    }
    // The index is reset to 2 to reach the second placeholder, sync_flag, after the schedule id in
    // slot 1.
    _argIndex = 2;
    if (flag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, flag);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfUuqid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid");
      final int _cursorIndexOfUuqidSec = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid_sec");
      final int _cursorIndexOfIdSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule");
      final int _cursorIndexOfIdCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "id_checkin");
      final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      final List<MapleApiCalls> _result = new ArrayList<MapleApiCalls>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MapleApiCalls _item;
        _item = new MapleApiCalls();
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUuqid)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfUuqid);
        }
        _item.setUuqid(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUuqidSec)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUuqidSec);
        }
        _item.setUuqid_sec(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIdSchedule)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfIdSchedule);
        }
        _item.setId_schedule(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIdCheckin)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfIdCheckin);
        }
        _item.setId_checkin(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfResponse)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfResponse);
        }
        _item.setResponse(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfSyncFlag)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfSyncFlag);
        }
        _item.setSync_flag(_tmp_6);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MapleApiCalls> getNotSync(String flag) {
    final String _sql = "SELECT * FROM MapleApiCalls WHERE  sync_flag=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (flag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, flag);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfUuqid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid");
      final int _cursorIndexOfUuqidSec = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid_sec");
      final int _cursorIndexOfIdSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule");
      final int _cursorIndexOfIdCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "id_checkin");
      final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      final List<MapleApiCalls> _result = new ArrayList<MapleApiCalls>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MapleApiCalls _item;
        _item = new MapleApiCalls();
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUuqid)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfUuqid);
        }
        _item.setUuqid(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUuqidSec)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUuqidSec);
        }
        _item.setUuqid_sec(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIdSchedule)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfIdSchedule);
        }
        _item.setId_schedule(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIdCheckin)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfIdCheckin);
        }
        _item.setId_checkin(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfResponse)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfResponse);
        }
        _item.setResponse(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfSyncFlag)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfSyncFlag);
        }
        _item.setSync_flag(_tmp_6);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long[] insertAll(final MapleApiCalls... mapleApiCalls) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The ids are taken inside the transaction and returned only after setTransactionSuccessful,
      // so callers get ids only for a committed batch.
      long[] _result = __insertionAdapterOfMapleApiCalls.insertAndReturnIdsArray(mapleApiCalls);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateMapleApiCalls(String flag, Integer id, String value) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMapleApiCalls.acquire();
    int _argIndex = 1;
    if (flag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, flag);
    }
    _argIndex = 2;
    if (value == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, value);
    }
    // id is bound last because the WHERE clause comes after both SET columns.
    _argIndex = 3;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMapleApiCalls.release(_stmt);
    }
  }

  @Override
  public void updateMapleApiCallsFlag(String flag, Integer id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMapleApiCallsFlag.acquire();
    int _argIndex = 1;
    if (flag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, flag);
    }
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMapleApiCallsFlag.release(_stmt);
    }
  }

  @Override
  public void updateMapleApiCallsFlagid(String flag, Integer id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMapleApiCallsFlagid.acquire();
    int _argIndex = 1;
    if (flag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, flag);
    }
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMapleApiCallsFlagid.release(_stmt);
    }
  }

  /**
   * No type converters are needed, since every column maps straight to an Integer or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
