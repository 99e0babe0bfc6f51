/*
 * Stores and reads rows of the Schedules table through Room, on top of the RoomDatabase passed to
 * the constructor. The constructor builds one insertion adapter, one deletion adapter and nine
 * reusable UPDATE or DELETE statements, all tied to that database. Each write method binds its
 * arguments by position, runs inside its own transaction and then hands its statement back. Each
 * read method borrows a pooled query, copies every column of each cursor row into a new Schedules
 * object, and closes the cursor and releases the query on every path. Sync state is plain text in
 * sync_flag: updateIdScheduleDt writes 'false', updateIdSchedule and updateScheduleCheckInFalg
 * write 'true', and getNotSync selects rows by whatever text it is given.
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

/**
 * Implements SchedulesDao with fixed SQL over one database. Its fields hold only the database
 * handle and the adapters and statements built from it, so no query result or argument outlives
 * the call that produced it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SchedulesDao_Impl implements SchedulesDao {
  // The database that every adapter and statement here is bound to. Write methods use it to open
  // and close a transaction around each change, and read methods use it to run their SELECT
  // queries.
  private final RoomDatabase __db;

  // Writes a whole Schedules entity, binding all nine columns. Only insertAll uses it.
  private final EntityInsertionAdapter<Schedules> __insertionAdapterOfSchedules;

  // Deletes by local_id alone, so every other field of the entity passed to delete is ignored.
  private final EntityDeletionOrUpdateAdapter<Schedules> __deletionAdapterOfSchedules;

  // Each shared statement is compiled the first time it is acquired and then cached for reuse. A
  // caller must release it after use; while it is still held, a later acquire compiles a separate
  // statement instead of reusing the cached one.
  private final SharedSQLiteStatement __preparedStmtOfUpdateIdScheduleDt;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSchedulesFlag;

  // Used only by update(). It matches rows on both uuqid_sec and local_id, unlike the statement
  // above it, which matches on id_schedule.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfUpdateIdSchedule;

  private final SharedSQLiteStatement __preparedStmtOfUpdateScheduleCheckIn;

  private final SharedSQLiteStatement __preparedStmtOfUpdateScheduleCheckInFalg;

  // The three delete statements differ only in their filter: local_id, id_schedule, or no filter
  // at all.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByScheduleId;

  private final SharedSQLiteStatement __preparedStmtOfDelteAllRecord;

  // Builds the adapters and statements but compiles no SQL yet. Each createQuery below is called
  // only when its statement is first acquired, so a SQL error shows up at first use, not at
  // construction.
  public SchedulesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSchedules = new EntityInsertionAdapter<Schedules>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind positions 1 to 9 in bind below, so adding a column
        // means changing both places. With OR ABORT, a constraint conflict makes the insert throw.
        // insertAll then never marks its transaction successful, so the whole batch is rolled
        // back.
        return "INSERT OR ABORT INTO `Schedules` (`local_id`,`uuqid_sec`,`id_customer`,`appointdt`,`id_checkin`,`id_schedule`,`appointTime`,`sync_flag`,`business_name`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Schedules entity) {
        // A null local_id is written as SQL NULL. Whatever key the row ends up with then comes
        // from the table definition, not from this code.
        if (entity.getLocal_id() == null) {
          statement.bindNull(1);
        } else {
          // The Integer getter is unboxed and widened to a long for binding.
          statement.bindLong(1, entity.getLocal_id());
        }
        // The other eight columns are all text. Each one is bound as NULL when its getter returns
        // null, so all nine placeholders get a value on every insert.
        if (entity.getUuqid_sec() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUuqid_sec());
        }
        if (entity.getId_customer() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getId_customer());
        }
        if (entity.getAppointdt() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAppointdt());
        }
        if (entity.getId_checkin() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getId_checkin());
        }
        if (entity.getId_schedule() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getId_schedule());
        }
        if (entity.getAppointTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getAppointTime());
        }
        if (entity.getSync_flag() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSync_flag());
        }
        if (entity.getBusiness_name() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getBusiness_name());
        }
      }
    };
    this.__deletionAdapterOfSchedules = new EntityDeletionOrUpdateAdapter<Schedules>(__db) {
      @Override
      public String createQuery() {
        // Only the key is used to find the row. If getLocal_id() returns null, NULL is bound, and
        // `local_id = NULL` is never true in SQL, so no row is deleted.
        return "DELETE FROM `Schedules` WHERE `local_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Schedules entity) {
        if (entity.getLocal_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getLocal_id());
        }
      }
    };
    this.__preparedStmtOfUpdateIdScheduleDt = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Forces sync_flag to the text 'false' and finds rows by the pair uuqid_sec and
        // id_schedule, changing every row that matches. Placeholder positions are 1 id_customer, 2
        // appointdt, 3 appointTime, 4 uuqid_sec and 5 id_schedule.
        final String _query = "Update Schedules set id_customer=?, appointdt=?,appointTime=?, sync_flag='false' where uuqid_sec=? and id_schedule=?" + "";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSchedulesFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets sync_flag to any text the caller supplies, for the rows whose local_id matches
        // parameter 2.
        final String _query = "Update Schedules set sync_flag=? where local_id=?" + "";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Like the id_schedule update, but the caller supplies sync_flag and rows are matched by
        // local_id. Positions are 1 id_customer, 2 appointdt, 3 appointTime, 4 sync_flag, 5
        // uuqid_sec and 6 local_id.
        final String _query = "Update Schedules set id_customer=?, appointdt=?,appointTime=?, sync_flag=? where uuqid_sec=? and local_id=?" + "";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIdSchedule = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Stores the schedule id and sets sync_flag to 'true' in a single statement, so the two
        // columns always change together. Both uuqid_sec and local_id must match.
        final String _query = "Update Schedules set id_schedule=?,sync_flag='true' where uuqid_sec=? and local_id=?" + "";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateScheduleCheckIn = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is id_checkin, 2 is uuqid_sec and 3 is id_schedule. The bind order in
        // updateScheduleCheckIn follows these positions.
        final String _query = "Update Schedules set id_checkin=? where uuqid_sec=? and id_schedule=?" + "";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateScheduleCheckInFalg = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only sync_flag, to 'true'. A row is touched only when both uuqid_sec (position
        // 1) and local_id (position 2) match.
        final String _query = "Update Schedules set sync_flag='true' where uuqid_sec=? and local_id=?" + "";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Takes the key value directly, whereas delete() takes an entity. It removes every row
        // whose local_id equals the argument.
        final String _query = "DELETE  FROM Schedules where local_id=?" + "";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByScheduleId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row with the given id_schedule, which can be more than one row.
        final String _query = "DELETE  FROM Schedules where id_schedule=?" + "";
        return _query;
      }
    };
    this.__preparedStmtOfDelteAllRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so executing it empties the whole Schedules table.
        final String _query = "DELETE  FROM Schedules" + "";
        return _query;
      }
    };
  }

  @Override
  public long[] insertAll(final Schedules... schedules) {
    // Room throws here if the call comes from inside a suspending transaction. Every method in
    // this class runs this check before touching the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity, in argument order. For example, three entities give an
      // array of length 3, and an empty varargs call gives an empty array.
      long[] _result = __insertionAdapterOfSchedules.insertAndReturnIdsArray(schedules);
      // This line is reached only if every insert succeeded. An exception skips it, so
      // endTransaction in the finally block rolls back all rows of the batch.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Schedules schedules) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports how many rows it deleted, but this method drops that count, so a caller
      // cannot tell whether the entity matched a row.
      __deletionAdapterOfSchedules.handle(schedules);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateIdScheduleDt(String idschedule, String uuqid, String id_customer,
      String appointdt, String appointTime) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement. The finally block below hands it back only after the
    // transaction has ended.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIdScheduleDt.acquire();
    int _argIndex = 1;
    if (id_customer == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_customer);
    }
    // Each position is set explicitly, so the bind order must stay in step with the SQL text: 1
    // id_customer, 2 appointdt, 3 appointTime, 4 uuqid, 5 idschedule.
    _argIndex = 2;
    if (appointdt == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, appointdt);
    }
    _argIndex = 3;
    if (appointTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, appointTime);
    }
    _argIndex = 4;
    // A null uuqid or idschedule binds NULL into the WHERE clause, so the update matches no row
    // and changes nothing.
    if (uuqid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuqid);
    }
    _argIndex = 5;
    if (idschedule == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, idschedule);
    }
    // All values are bound before the transaction opens; only the execute runs inside it. The
    // count of changed rows is ignored, so a call that matches nothing still returns normally.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits the change if it was marked successful and rolls it back otherwise,
      // for example when executeUpdateDelete threw. The statement is released only after that.
      __db.endTransaction();
      __preparedStmtOfUpdateIdScheduleDt.release(_stmt);
    }
  }

  @Override
  public void updateSchedulesFlag(String sync_flag, Integer local_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSchedulesFlag.acquire();
    int _argIndex = 1;
    if (sync_flag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sync_flag);
    }
    _argIndex = 2;
    if (local_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      // The Integer is unboxed and widened to a long for the bind.
      _stmt.bindLong(_argIndex, local_id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSchedulesFlag.release(_stmt);
    }
  }

  @Override
  public void update(Integer local_id, String uuqid, String id_customer, String appointdt,
      String appointTime, String syncFlag) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    if (id_customer == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_customer);
    }
    _argIndex = 2;
    if (appointdt == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, appointdt);
    }
    _argIndex = 3;
    if (appointTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, appointTime);
    }
    // syncFlag goes to position 4, between the three data columns and the two keys, following the
    // order in the SQL text.
    _argIndex = 4;
    if (syncFlag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, syncFlag);
    }
    _argIndex = 5;
    if (uuqid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuqid);
    }
    // local_id is bound last, at position 6, although it is the first parameter of the method.
    _argIndex = 6;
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
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public void updateIdSchedule(String uuqid, String idschedule, Integer local_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIdSchedule.acquire();
    int _argIndex = 1;
    // A null idschedule stores NULL in id_schedule, and the same statement still sets sync_flag to
    // 'true'.
    if (idschedule == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, idschedule);
    }
    _argIndex = 2;
    if (uuqid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuqid);
    }
    _argIndex = 3;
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
      __preparedStmtOfUpdateIdSchedule.release(_stmt);
    }
  }

  @Override
  public void updateScheduleCheckIn(Integer id_checkin, String uuqid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateScheduleCheckIn.acquire();
    int _argIndex = 1;
    if (id_checkin == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id_checkin);
    }
    _argIndex = 2;
    // uuqid fills position 2, the first filter of the WHERE clause.
    if (uuqid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuqid);
    }
    _argIndex = 3;
    if (id_checkin == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id_checkin);
    }
    // As in the other writes, only the execute runs inside the transaction, and the statement is
    // released after it ends.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateScheduleCheckIn.release(_stmt);
    }
  }

  @Override
  public void updateScheduleCheckInFalg(Integer local_id, String uuqid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateScheduleCheckInFalg.acquire();
    int _argIndex = 1;
    if (uuqid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuqid);
    }
    _argIndex = 2;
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
      __preparedStmtOfUpdateScheduleCheckInFalg.release(_stmt);
    }
  }

  @Override
  public void deleteById(Integer local_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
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
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void deleteByScheduleId(String id_schedule) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByScheduleId.acquire();
    int _argIndex = 1;
    if (id_schedule == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_schedule);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByScheduleId.release(_stmt);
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
  public List<Schedules> getByLocalId(Integer local_id) {
    final String _sql = "SELECT * FROM Schedules where local_id=?";
    // Borrows a pooled query sized for one argument. The finally block returns it to the pool
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (local_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, local_id);
    }
    // Runs after binding but before the query executes, so a rejected call never opens a cursor.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used as returned rather than first copied into memory. null means
    // no cancellation signal, so the query cannot be cancelled part way.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if the table lacks a column.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfUuqidSec = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid_sec");
      final int _cursorIndexOfIdCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "id_customer");
      final int _cursorIndexOfAppointdt = CursorUtil.getColumnIndexOrThrow(_cursor, "appointdt");
      final int _cursorIndexOfIdCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "id_checkin");
      final int _cursorIndexOfIdSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule");
      final int _cursorIndexOfAppointTime = CursorUtil.getColumnIndexOrThrow(_cursor, "appointTime");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "business_name");
      // The list is sized from the row count. Zero rows give an empty list, never null.
      final List<Schedules> _result = new ArrayList<Schedules>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Schedules _item;
        _item = new Schedules();
        final Integer _tmpLocal_id;
        // The isNull check keeps a NULL key as null in the entity. Without it, getInt would return
        // 0 for that column.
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
        final String _tmpId_customer;
        if (_cursor.isNull(_cursorIndexOfIdCustomer)) {
          _tmpId_customer = null;
        } else {
          _tmpId_customer = _cursor.getString(_cursorIndexOfIdCustomer);
        }
        _item.setId_customer(_tmpId_customer);
        final String _tmpAppointdt;
        if (_cursor.isNull(_cursorIndexOfAppointdt)) {
          _tmpAppointdt = null;
        } else {
          _tmpAppointdt = _cursor.getString(_cursorIndexOfAppointdt);
        }
        _item.setAppointdt(_tmpAppointdt);
        final String _tmpId_checkin;
        if (_cursor.isNull(_cursorIndexOfIdCheckin)) {
          _tmpId_checkin = null;
        } else {
          // id_checkin is read back as text, even though updateScheduleCheckIn writes it from an
          // Integer.
          _tmpId_checkin = _cursor.getString(_cursorIndexOfIdCheckin);
        }
        _item.setId_checkin(_tmpId_checkin);
        final String _tmpId_schedule;
        if (_cursor.isNull(_cursorIndexOfIdSchedule)) {
          _tmpId_schedule = null;
        } else {
          _tmpId_schedule = _cursor.getString(_cursorIndexOfIdSchedule);
        }
        _item.setId_schedule(_tmpId_schedule);
        final String _tmpAppointTime;
        if (_cursor.isNull(_cursorIndexOfAppointTime)) {
          _tmpAppointTime = null;
        } else {
          _tmpAppointTime = _cursor.getString(_cursorIndexOfAppointTime);
        }
        _item.setAppointTime(_tmpAppointTime);
        final String _tmpSync_flag;
        if (_cursor.isNull(_cursorIndexOfSyncFlag)) {
          _tmpSync_flag = null;
        } else {
          _tmpSync_flag = _cursor.getString(_cursorIndexOfSyncFlag);
        }
        _item.setSync_flag(_tmpSync_flag);
        final String _tmpBusiness_name;
        if (_cursor.isNull(_cursorIndexOfBusinessName)) {
          _tmpBusiness_name = null;
        } else {
          _tmpBusiness_name = _cursor.getString(_cursorIndexOfBusinessName);
        }
        _item.setBusiness_name(_tmpBusiness_name);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, both on a normal return and when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Schedules> getByScheduleId(String id_schedule) {
    final String _sql = "SELECT * FROM Schedules where id_schedule=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id_schedule == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id_schedule);
    }
    // The same suspending-transaction check as in the other reads, done after the argument is
    // bound.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfUuqidSec = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid_sec");
      final int _cursorIndexOfIdCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "id_customer");
      final int _cursorIndexOfAppointdt = CursorUtil.getColumnIndexOrThrow(_cursor, "appointdt");
      final int _cursorIndexOfIdCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "id_checkin");
      final int _cursorIndexOfIdSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule");
      final int _cursorIndexOfAppointTime = CursorUtil.getColumnIndexOrThrow(_cursor, "appointTime");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "business_name");
      // One Schedules object is built per row, in the order SQLite returns them. The query has no
      // ORDER BY, so that order is not fixed.
      final List<Schedules> _result = new ArrayList<Schedules>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Schedules _item;
        _item = new Schedules();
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
        final String _tmpId_customer;
        if (_cursor.isNull(_cursorIndexOfIdCustomer)) {
          _tmpId_customer = null;
        } else {
          _tmpId_customer = _cursor.getString(_cursorIndexOfIdCustomer);
        }
        _item.setId_customer(_tmpId_customer);
        final String _tmpAppointdt;
        if (_cursor.isNull(_cursorIndexOfAppointdt)) {
          _tmpAppointdt = null;
        } else {
          _tmpAppointdt = _cursor.getString(_cursorIndexOfAppointdt);
        }
        _item.setAppointdt(_tmpAppointdt);
        final String _tmpId_checkin;
        if (_cursor.isNull(_cursorIndexOfIdCheckin)) {
          _tmpId_checkin = null;
        } else {
          _tmpId_checkin = _cursor.getString(_cursorIndexOfIdCheckin);
        }
        _item.setId_checkin(_tmpId_checkin);
        final String _tmpId_schedule;
        if (_cursor.isNull(_cursorIndexOfIdSchedule)) {
          _tmpId_schedule = null;
        } else {
          _tmpId_schedule = _cursor.getString(_cursorIndexOfIdSchedule);
        }
        _item.setId_schedule(_tmpId_schedule);
        final String _tmpAppointTime;
        if (_cursor.isNull(_cursorIndexOfAppointTime)) {
          _tmpAppointTime = null;
        } else {
          _tmpAppointTime = _cursor.getString(_cursorIndexOfAppointTime);
        }
        _item.setAppointTime(_tmpAppointTime);
        final String _tmpSync_flag;
        if (_cursor.isNull(_cursorIndexOfSyncFlag)) {
          _tmpSync_flag = null;
        } else {
          _tmpSync_flag = _cursor.getString(_cursorIndexOfSyncFlag);
        }
        _item.setSync_flag(_tmpSync_flag);
        final String _tmpBusiness_name;
        if (_cursor.isNull(_cursorIndexOfBusinessName)) {
          _tmpBusiness_name = null;
        } else {
          _tmpBusiness_name = _cursor.getString(_cursorIndexOfBusinessName);
        }
        _item.setBusiness_name(_tmpBusiness_name);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Schedules> getByCustomerId(String id_customer, String appointTime, String appointdt) {
    final String _sql = "SELECT * FROM Schedules WHERE  id_customer=? and appointTime=? and appointdt=? ";
    // 3 is the number of placeholders in the SQL above. It must change if a condition is added or
    // removed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (id_customer == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id_customer);
    }
    _argIndex = 2;
    if (appointTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appointTime);
    }
    _argIndex = 3;
    if (appointdt == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appointdt);
    }
    __db.assertNotSuspendingTransaction();
    // Uses the same cursor mapping as the other reads, so a column missing from the table fails
    // here too, before any row is read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfUuqidSec = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid_sec");
      final int _cursorIndexOfIdCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "id_customer");
      final int _cursorIndexOfAppointdt = CursorUtil.getColumnIndexOrThrow(_cursor, "appointdt");
      final int _cursorIndexOfIdCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "id_checkin");
      final int _cursorIndexOfIdSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule");
      final int _cursorIndexOfAppointTime = CursorUtil.getColumnIndexOrThrow(_cursor, "appointTime");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "business_name");
      final List<Schedules> _result = new ArrayList<Schedules>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Schedules _item;
        _item = new Schedules();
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
        final String _tmpId_customer;
        if (_cursor.isNull(_cursorIndexOfIdCustomer)) {
          _tmpId_customer = null;
        } else {
          _tmpId_customer = _cursor.getString(_cursorIndexOfIdCustomer);
        }
        _item.setId_customer(_tmpId_customer);
        final String _tmpAppointdt;
        if (_cursor.isNull(_cursorIndexOfAppointdt)) {
          _tmpAppointdt = null;
        } else {
          _tmpAppointdt = _cursor.getString(_cursorIndexOfAppointdt);
        }
        _item.setAppointdt(_tmpAppointdt);
        final String _tmpId_checkin;
        if (_cursor.isNull(_cursorIndexOfIdCheckin)) {
          _tmpId_checkin = null;
        } else {
          _tmpId_checkin = _cursor.getString(_cursorIndexOfIdCheckin);
        }
        _item.setId_checkin(_tmpId_checkin);
        final String _tmpId_schedule;
        if (_cursor.isNull(_cursorIndexOfIdSchedule)) {
          _tmpId_schedule = null;
        } else {
          _tmpId_schedule = _cursor.getString(_cursorIndexOfIdSchedule);
        }
        _item.setId_schedule(_tmpId_schedule);
        final String _tmpAppointTime;
        if (_cursor.isNull(_cursorIndexOfAppointTime)) {
          _tmpAppointTime = null;
        } else {
          _tmpAppointTime = _cursor.getString(_cursorIndexOfAppointTime);
        }
        _item.setAppointTime(_tmpAppointTime);
        final String _tmpSync_flag;
        if (_cursor.isNull(_cursorIndexOfSyncFlag)) {
          _tmpSync_flag = null;
        } else {
          _tmpSync_flag = _cursor.getString(_cursorIndexOfSyncFlag);
        }
        _item.setSync_flag(_tmpSync_flag);
        final String _tmpBusiness_name;
        if (_cursor.isNull(_cursorIndexOfBusinessName)) {
          _tmpBusiness_name = null;
        } else {
          _tmpBusiness_name = _cursor.getString(_cursorIndexOfBusinessName);
        }
        _item.setBusiness_name(_tmpBusiness_name);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Schedules> getByDate(String appointdt) {
    // Besides the date, only rows whose id_checkin is the text '0' qualify. Rows with NULL in
    // id_checkin are left out, because NULL = '0' is not true.
    final String _sql = "SELECT * FROM Schedules where appointdt=? and  id_checkin='0'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (appointdt == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The date is compared as text, so the caller must pass it in exactly the stored format.
      _statement.bindString(_argIndex, appointdt);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfUuqidSec = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid_sec");
      final int _cursorIndexOfIdCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "id_customer");
      final int _cursorIndexOfAppointdt = CursorUtil.getColumnIndexOrThrow(_cursor, "appointdt");
      final int _cursorIndexOfIdCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "id_checkin");
      final int _cursorIndexOfIdSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule");
      final int _cursorIndexOfAppointTime = CursorUtil.getColumnIndexOrThrow(_cursor, "appointTime");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "business_name");
      // An empty list means no row on that date still has id_checkin '0'.
      final List<Schedules> _result = new ArrayList<Schedules>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Schedules _item;
        _item = new Schedules();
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
        final String _tmpId_customer;
        if (_cursor.isNull(_cursorIndexOfIdCustomer)) {
          _tmpId_customer = null;
        } else {
          _tmpId_customer = _cursor.getString(_cursorIndexOfIdCustomer);
        }
        _item.setId_customer(_tmpId_customer);
        final String _tmpAppointdt;
        if (_cursor.isNull(_cursorIndexOfAppointdt)) {
          _tmpAppointdt = null;
        } else {
          _tmpAppointdt = _cursor.getString(_cursorIndexOfAppointdt);
        }
        _item.setAppointdt(_tmpAppointdt);
        final String _tmpId_checkin;
        if (_cursor.isNull(_cursorIndexOfIdCheckin)) {
          _tmpId_checkin = null;
        } else {
          _tmpId_checkin = _cursor.getString(_cursorIndexOfIdCheckin);
        }
        _item.setId_checkin(_tmpId_checkin);
        final String _tmpId_schedule;
        if (_cursor.isNull(_cursorIndexOfIdSchedule)) {
          _tmpId_schedule = null;
        } else {
          _tmpId_schedule = _cursor.getString(_cursorIndexOfIdSchedule);
        }
        _item.setId_schedule(_tmpId_schedule);
        final String _tmpAppointTime;
        if (_cursor.isNull(_cursorIndexOfAppointTime)) {
          _tmpAppointTime = null;
        } else {
          _tmpAppointTime = _cursor.getString(_cursorIndexOfAppointTime);
        }
        _item.setAppointTime(_tmpAppointTime);
        final String _tmpSync_flag;
        if (_cursor.isNull(_cursorIndexOfSyncFlag)) {
          _tmpSync_flag = null;
        } else {
          _tmpSync_flag = _cursor.getString(_cursorIndexOfSyncFlag);
        }
        _item.setSync_flag(_tmpSync_flag);
        final String _tmpBusiness_name;
        if (_cursor.isNull(_cursorIndexOfBusinessName)) {
          _tmpBusiness_name = null;
        } else {
          _tmpBusiness_name = _cursor.getString(_cursorIndexOfBusinessName);
        }
        _item.setBusiness_name(_tmpBusiness_name);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Schedules> getAll() {
    final String _sql = "SELECT * FROM Schedules";
    // 0 placeholders, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfUuqidSec = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid_sec");
      final int _cursorIndexOfIdCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "id_customer");
      final int _cursorIndexOfAppointdt = CursorUtil.getColumnIndexOrThrow(_cursor, "appointdt");
      final int _cursorIndexOfIdCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "id_checkin");
      final int _cursorIndexOfIdSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule");
      final int _cursorIndexOfAppointTime = CursorUtil.getColumnIndexOrThrow(_cursor, "appointTime");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "business_name");
      // The whole table is loaded into memory at once, one object per row.
      final List<Schedules> _result = new ArrayList<Schedules>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Schedules _item;
        _item = new Schedules();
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
        final String _tmpId_customer;
        if (_cursor.isNull(_cursorIndexOfIdCustomer)) {
          _tmpId_customer = null;
        } else {
          _tmpId_customer = _cursor.getString(_cursorIndexOfIdCustomer);
        }
        _item.setId_customer(_tmpId_customer);
        final String _tmpAppointdt;
        if (_cursor.isNull(_cursorIndexOfAppointdt)) {
          _tmpAppointdt = null;
        } else {
          _tmpAppointdt = _cursor.getString(_cursorIndexOfAppointdt);
        }
        _item.setAppointdt(_tmpAppointdt);
        final String _tmpId_checkin;
        if (_cursor.isNull(_cursorIndexOfIdCheckin)) {
          _tmpId_checkin = null;
        } else {
          _tmpId_checkin = _cursor.getString(_cursorIndexOfIdCheckin);
        }
        _item.setId_checkin(_tmpId_checkin);
        final String _tmpId_schedule;
        if (_cursor.isNull(_cursorIndexOfIdSchedule)) {
          _tmpId_schedule = null;
        } else {
          _tmpId_schedule = _cursor.getString(_cursorIndexOfIdSchedule);
        }
        _item.setId_schedule(_tmpId_schedule);
        final String _tmpAppointTime;
        if (_cursor.isNull(_cursorIndexOfAppointTime)) {
          _tmpAppointTime = null;
        } else {
          _tmpAppointTime = _cursor.getString(_cursorIndexOfAppointTime);
        }
        _item.setAppointTime(_tmpAppointTime);
        final String _tmpSync_flag;
        if (_cursor.isNull(_cursorIndexOfSyncFlag)) {
          _tmpSync_flag = null;
        } else {
          _tmpSync_flag = _cursor.getString(_cursorIndexOfSyncFlag);
        }
        _item.setSync_flag(_tmpSync_flag);
        final String _tmpBusiness_name;
        if (_cursor.isNull(_cursorIndexOfBusinessName)) {
          _tmpBusiness_name = null;
        } else {
          _tmpBusiness_name = _cursor.getString(_cursorIndexOfBusinessName);
        }
        _item.setBusiness_name(_tmpBusiness_name);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Schedules> getNotSync(String flag) {
    final String _sql = "SELECT * FROM Schedules WHERE  sync_flag=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (flag == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The flag is compared as exact text, so 'False' or 'FALSE' would not match 'false'.
      _statement.bindString(_argIndex, flag);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfUuqidSec = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid_sec");
      final int _cursorIndexOfIdCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "id_customer");
      final int _cursorIndexOfAppointdt = CursorUtil.getColumnIndexOrThrow(_cursor, "appointdt");
      final int _cursorIndexOfIdCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "id_checkin");
      final int _cursorIndexOfIdSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule");
      final int _cursorIndexOfAppointTime = CursorUtil.getColumnIndexOrThrow(_cursor, "appointTime");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "business_name");
      final List<Schedules> _result = new ArrayList<Schedules>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Schedules _item;
        _item = new Schedules();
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
        final String _tmpId_customer;
        if (_cursor.isNull(_cursorIndexOfIdCustomer)) {
          _tmpId_customer = null;
        } else {
          _tmpId_customer = _cursor.getString(_cursorIndexOfIdCustomer);
        }
        _item.setId_customer(_tmpId_customer);
        final String _tmpAppointdt;
        if (_cursor.isNull(_cursorIndexOfAppointdt)) {
          _tmpAppointdt = null;
        } else {
          _tmpAppointdt = _cursor.getString(_cursorIndexOfAppointdt);
        }
        _item.setAppointdt(_tmpAppointdt);
        final String _tmpId_checkin;
        if (_cursor.isNull(_cursorIndexOfIdCheckin)) {
          _tmpId_checkin = null;
        } else {
          _tmpId_checkin = _cursor.getString(_cursorIndexOfIdCheckin);
        }
        _item.setId_checkin(_tmpId_checkin);
        final String _tmpId_schedule;
        if (_cursor.isNull(_cursorIndexOfIdSchedule)) {
          _tmpId_schedule = null;
        } else {
          _tmpId_schedule = _cursor.getString(_cursorIndexOfIdSchedule);
        }
        _item.setId_schedule(_tmpId_schedule);
        final String _tmpAppointTime;
        if (_cursor.isNull(_cursorIndexOfAppointTime)) {
          _tmpAppointTime = null;
        } else {
          _tmpAppointTime = _cursor.getString(_cursorIndexOfAppointTime);
        }
        _item.setAppointTime(_tmpAppointTime);
        final String _tmpSync_flag;
        if (_cursor.isNull(_cursorIndexOfSyncFlag)) {
          _tmpSync_flag = null;
        } else {
          _tmpSync_flag = _cursor.getString(_cursorIndexOfSyncFlag);
        }
        _item.setSync_flag(_tmpSync_flag);
        final String _tmpBusiness_name;
        if (_cursor.isNull(_cursorIndexOfBusinessName)) {
          _tmpBusiness_name = null;
        } else {
          _tmpBusiness_name = _cursor.getString(_cursorIndexOfBusinessName);
        }
        _item.setBusiness_name(_tmpBusiness_name);
        // Each row read is added in cursor order, so the list matches the order SQLite returned.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps directly to an Integer or a String, so no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
