/*
 * Stores and reads SchedulesFinanceBeat rows in a SQLite table of the same name, reached through a
 * RoomDatabase, with inserts, deletes, selects and column-level updates keyed by local_id,
 * id_schedule, uuqid_sec or id_customer. The constructor sets up an insertion adapter, a
 * delete-by-entity adapter and twelve reusable SQL statements; nothing is run until a method uses
 * one. Each statement-based write method acquires its statement, binds every placeholder by
 * position, executes inside its own transaction, then releases the statement in a finally block.
 * Each read method binds into a pooled query, maps every cursor row column by column into a new
 * entity, and closes the cursor and releases the query in a finally block. Several updates write
 * the literal text 'true' or 'false' into sync_flag, which getNotSync later filters on by exact
 * text.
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
 * Implements the SchedulesFinanceBeat DAO over one RoomDatabase; all state is the set of final
 * statement holders created in the constructor, so one instance can serve repeated calls without
 * recompiling SQL.
 */
public final class SchedulesFinanceBeatDao_Impl implements SchedulesFinanceBeatDao {
  /**
   * Database that every statement and query is compiled against; it also supplies the
   * beginTransaction, setTransactionSuccessful and endTransaction calls that each write wraps
   * around its work.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR ABORT statement for all ten columns; only insertAll uses it.
   */
  private final EntityInsertionAdapter<SchedulesFinanceBeat> __insertionAdapterOfSchedulesFinanceBeat;

  /**
   * Deletes by the entity's local_id alone; every other field of the entity passed to delete is
   * ignored.
   */
  private final EntityDeletionOrUpdateAdapter<SchedulesFinanceBeat> __deletionAdapterOfSchedulesFinanceBeat;

  /**
   * Each SharedSQLiteStatement below holds one SQL text that is compiled on first acquire and
   * reused; when the cached statement is already in use, acquire hands out a freshly compiled one,
   * so release must follow every acquire for the cached one to be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelteAllRecord;

  /**
   * Writes a caller-chosen sync_flag for one local_id, with no uuqid_sec check; used by
   * updateSchedulesFlag.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSchedulesFlag;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Sets id_schedule and forces sync_flag to 'true' in one statement, for the row matching both
   * uuqid_sec and local_id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateIdSchedule;

  /**
   * Rewrites the appointment columns of rows keyed by uuqid_sec and id_schedule and forces
   * sync_flag to 'false'.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateIdScheduleDt;

  /**
   * Same SQL as the statement above except that the forced sync_flag is 'true'; keep the two in
   * step when changing either.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateIdScheduleDtBeat;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByScheduleId;

  /**
   * Overwrites five columns, including a caller-supplied sync_flag, for the row keyed by uuqid_sec
   * and local_id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  /**
   * Like the statement above, but a row also matches when its id_schedule equals the last argument
   * instead of its local_id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate1;

  /**
   * Sets id_checkin, sync_flag and call_schedule_type for rows keyed by uuqid_sec and id_schedule.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCallType;

  /**
   * Sets id_checkin for the row keyed by uuqid_sec and local_id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateScheduleCheckIn;

  /**
   * Forces sync_flag to 'true' for the row keyed by uuqid_sec and local_id, without taking a flag
   * argument.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateScheduleCheckInFalg;

  /**
   * Only creates the adapter and statement objects; the SQL is compiled when each one is first
   * acquired, so constructing this class touches no table and cannot fail on a schema mismatch.
   */
  public SchedulesFinanceBeatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSchedulesFinanceBeat = new EntityInsertionAdapter<SchedulesFinanceBeat>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the bind indexes 1 to 10 used in bind below, so adding or
        // reordering a column means changing both together. OR ABORT makes a constraint violation
        // throw and undo this statement's own changes.
        return "INSERT OR ABORT INTO `SchedulesFinanceBeat` (`local_id`,`uuqid_sec`,`id_customer`,`appointdt`,`id_checkin`,`id_schedule`,`appointTime`,`sync_flag`,`business_name`,`call_schedule_type`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SchedulesFinanceBeat value) {
        // Every nullable getter is tested before binding so null becomes SQL NULL rather than
        // being unboxed; unboxing a null Integer for bindLong would throw NullPointerException.
        if (value.getLocal_id() == null) {
          stmt.bindNull(1);
        } else {
          // local_id and call_schedule_type are Integer fields bound with bindLong, which widens
          // the value; every other column is bound as text.
          stmt.bindLong(1, value.getLocal_id());
        }
        if (value.getUuqid_sec() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuqid_sec());
        }
        if (value.getId_customer() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId_customer());
        }
        if (value.getAppointdt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAppointdt());
        }
        if (value.getId_checkin() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId_checkin());
        }
        if (value.getId_schedule() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getId_schedule());
        }
        if (value.getAppointTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAppointTime());
        }
        if (value.getSync_flag() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSync_flag());
        }
        if (value.getBusiness_name() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBusiness_name());
        }
        if (value.getCall_schedule_type() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getCall_schedule_type());
        }
      }
    };
    this.__deletionAdapterOfSchedulesFinanceBeat = new EntityDeletionOrUpdateAdapter<SchedulesFinanceBeat>(__db) {
      @Override
      public String createQuery() {
        // Matches on local_id only; an entity whose local_id is null binds NULL, and local_id =
        // NULL is never true in SQL, so such an entity deletes nothing.
        return "DELETE FROM `SchedulesFinanceBeat` WHERE `local_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SchedulesFinanceBeat value) {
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
        // No WHERE clause: every row of the table is removed.
        final String _query = "DELETE  FROM SchedulesFinanceBeat";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSchedulesFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update SchedulesFinanceBeat set sync_flag=? where local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM SchedulesFinanceBeat where local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIdSchedule = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The new id_schedule is the first placeholder; uuqid_sec and local_id must both match for
        // the row to change.
        final String _query = "Update SchedulesFinanceBeat set id_schedule=?,sync_flag='true' where uuqid_sec=? and local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIdScheduleDt = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keyed by uuqid_sec plus id_schedule rather than local_id, so every row carrying that
        // schedule id under that uuqid_sec is rewritten, not just one.
        final String _query = "Update SchedulesFinanceBeat set id_customer=?, appointdt=?,appointTime=?,call_schedule_type=?,sync_flag='false' where uuqid_sec=? and id_schedule=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIdScheduleDtBeat = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update SchedulesFinanceBeat set id_customer=?, appointdt=?,appointTime=?,call_schedule_type=?,sync_flag='true' where uuqid_sec=? and id_schedule=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByScheduleId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM SchedulesFinanceBeat where id_schedule=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Seven placeholders in this order: id_customer, appointdt, appointTime, sync_flag,
        // call_schedule_type, then uuqid_sec and local_id in the WHERE clause.
        final String _query = "Update SchedulesFinanceBeat set id_customer=?, appointdt=?,appointTime=?, sync_flag=?,call_schedule_type=? where uuqid_sec=? and local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The parentheses keep uuqid_sec mandatory; without them AND would bind tighter than OR
        // and a row matching id_schedule alone would be updated whatever its uuqid_sec.
        final String _query = "Update SchedulesFinanceBeat set id_customer=?, appointdt=?,appointTime=?, sync_flag=?,call_schedule_type=? where uuqid_sec=? and (local_id=? OR id_schedule=?)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCallType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // New values come first (id_checkin, sync_flag, call_schedule_type), keys last (uuqid_sec,
        // id_schedule); updateCallType binds in exactly this order.
        final String _query = "Update SchedulesFinanceBeat set id_checkin=?, sync_flag=?,call_schedule_type=? where uuqid_sec=? and id_schedule=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateScheduleCheckIn = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update SchedulesFinanceBeat set id_checkin=? where uuqid_sec=? and local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateScheduleCheckInFalg = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only two placeholders, both in the WHERE clause; the flag text is fixed in the SQL.
        final String _query = "Update SchedulesFinanceBeat set sync_flag='true' where uuqid_sec=? and local_id=?";
        return _query;
      }
    };
  }

  /**
   * Every mapped field is a String or Integer, which the binding and cursor code handle directly,
   * so no converter classes are needed and the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete(final SchedulesFinanceBeat beat) {
    // Room's check against running this blocking call while a suspending transaction is in
    // progress; it runs before any database work.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE once for this entity; the affected row count it returns is
      // discarded, so a caller cannot tell whether a row was removed.
      __deletionAdapterOfSchedulesFinanceBeat.handle(beat);
      // Marks the transaction for commit; if handle throws, this line is skipped and
      // endTransaction rolls the work back.
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing only if it was marked successful above.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final Integer local_id) {
    __db.assertNotSuspendingTransaction();
    // Acquired before binding; because every placeholder is bound on each call, whatever a
    // previous caller left on the shared statement is overwritten.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // deleteById(null) binds NULL, and local_id = NULL is never true, so it deletes nothing rather
    // than everything.
    if (local_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, local_id);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, which is dropped here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction inside the same finally, so the statement goes back to its
      // holder even when execution throws.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void deleteByScheduleId(final String id_schedule) {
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
      // Runs inside its own transaction, so the delete is committed as one unit even when several
      // rows share the schedule id.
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
  public List<SchedulesFinanceBeat> getAll() {
    final String _sql = "SELECT * FROM SchedulesFinanceBeat";
    // Zero bind slots, because this query takes no arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor without copying it into memory first, and null means no
    // cancellation signal; the cursor is read directly and closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name before the loop; getColumnIndexOrThrow throws
      // IllegalArgumentException when a column is absent, so a table missing any of these ten
      // columns fails here rather than partway through a row.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfUuqidSec = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid_sec");
      final int _cursorIndexOfIdCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "id_customer");
      final int _cursorIndexOfAppointdt = CursorUtil.getColumnIndexOrThrow(_cursor, "appointdt");
      final int _cursorIndexOfIdCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "id_checkin");
      final int _cursorIndexOfIdSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule");
      final int _cursorIndexOfAppointTime = CursorUtil.getColumnIndexOrThrow(_cursor, "appointTime");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "business_name");
      final int _cursorIndexOfCallScheduleType = CursorUtil.getColumnIndexOrThrow(_cursor, "call_schedule_type");
      // The list is presized to the row count the cursor reports, so adding the mapped items does
      // not regrow it.
      final List<SchedulesFinanceBeat> _result = new ArrayList<SchedulesFinanceBeat>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop body runs once per row and not at all
      // for an empty result.
      while(_cursor.moveToNext()) {
        final SchedulesFinanceBeat _item;
        _item = new SchedulesFinanceBeat();
        final Integer _tmpLocal_id;
        // isNull is checked first because getInt returns 0 for SQL NULL; without the check a
        // missing local_id would read back as 0 instead of null.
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
        final Integer _tmpCall_schedule_type;
        // Same null check for the second Integer column, keeping a stored NULL call_schedule_type
        // distinct from 0.
        if (_cursor.isNull(_cursorIndexOfCallScheduleType)) {
          _tmpCall_schedule_type = null;
        } else {
          _tmpCall_schedule_type = _cursor.getInt(_cursorIndexOfCallScheduleType);
        }
        _item.setCall_schedule_type(_tmpCall_schedule_type);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query run even if mapping throws; release
      // returns the query object so later acquire calls can reuse it.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SchedulesFinanceBeat> getByCustomerId(final String id_customer,
      final String appointTime, final String appointdt) {
    final String _sql = "SELECT * FROM SchedulesFinanceBeat WHERE   id_customer=? and appointTime=? and appointdt=? ";
    // Three slots, filled in placeholder order: id_customer, appointTime, appointdt, which matches
    // the parameter order.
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
      final int _cursorIndexOfCallScheduleType = CursorUtil.getColumnIndexOrThrow(_cursor, "call_schedule_type");
      // Rows are mapped exactly as in getAll, with the same null checks on the two Integer
      // columns.
      final List<SchedulesFinanceBeat> _result = new ArrayList<SchedulesFinanceBeat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SchedulesFinanceBeat _item;
        _item = new SchedulesFinanceBeat();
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
        final Integer _tmpCall_schedule_type;
        if (_cursor.isNull(_cursorIndexOfCallScheduleType)) {
          _tmpCall_schedule_type = null;
        } else {
          _tmpCall_schedule_type = _cursor.getInt(_cursorIndexOfCallScheduleType);
        }
        _item.setCall_schedule_type(_tmpCall_schedule_type);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and pooled query are freed on both the normal and the exceptional path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SchedulesFinanceBeat> getByDate(final String appointdt, final String uuqid_sec) {
    final String _sql = "SELECT * FROM SchedulesFinanceBeat where appointdt=? and  id_checkin='0' and uuqid_sec=?";
    // Two slots: appointdt at index 1, uuqid_sec at index 2; the id_checkin condition is a literal
    // and needs no binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (appointdt == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appointdt);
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
      final int _cursorIndexOfIdCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "id_customer");
      final int _cursorIndexOfAppointdt = CursorUtil.getColumnIndexOrThrow(_cursor, "appointdt");
      final int _cursorIndexOfIdCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "id_checkin");
      final int _cursorIndexOfIdSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule");
      final int _cursorIndexOfAppointTime = CursorUtil.getColumnIndexOrThrow(_cursor, "appointTime");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "business_name");
      final int _cursorIndexOfCallScheduleType = CursorUtil.getColumnIndexOrThrow(_cursor, "call_schedule_type");
      // Mapping follows the same column-by-column pattern as getAll, so a schema change must be
      // mirrored in every read method.
      final List<SchedulesFinanceBeat> _result = new ArrayList<SchedulesFinanceBeat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SchedulesFinanceBeat _item;
        _item = new SchedulesFinanceBeat();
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
        final Integer _tmpCall_schedule_type;
        if (_cursor.isNull(_cursorIndexOfCallScheduleType)) {
          _tmpCall_schedule_type = null;
        } else {
          _tmpCall_schedule_type = _cursor.getInt(_cursorIndexOfCallScheduleType);
        }
        _item.setCall_schedule_type(_tmpCall_schedule_type);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SchedulesFinanceBeat> getByDateNcustomerId(final String appointdt,
      final String uuqid_sec, final List<String> id_customer) {
    // The SQL text is built on each call because the IN list needs one placeholder per customer
    // id, so this query cannot use a fixed statement.
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM SchedulesFinanceBeat where  strftime('%m',appointdt)=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and  id_checkin='0' and uuqid_sec=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and  id_customer IN (");
    // size() is called directly, so id_customer must not be null; an empty list produces IN (),
    // which SQLite accepts and which matches no row.
    final int _inputSize = id_customer.size();
    // appendPlaceholders writes comma-separated question marks; for three ids the clause becomes
    // IN (?,?,?).
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Two fixed arguments plus one per list element: three customer ids give 5 slots, filled at
    // indexes 3, 4 and 5 by the loop below.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (appointdt == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appointdt);
    }
    _argIndex = 2;
    if (uuqid_sec == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuqid_sec);
    }
    _argIndex = 3;
    // Binds list elements in iteration order, one index each; a null element binds NULL and
    // matches nothing, because IN compares by equality.
    for (String _item : id_customer) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    // The query is run only after every slot is bound; an unbound slot would be treated as NULL by
    // SQLite.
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
      final int _cursorIndexOfCallScheduleType = CursorUtil.getColumnIndexOrThrow(_cursor, "call_schedule_type");
      final List<SchedulesFinanceBeat> _result = new ArrayList<SchedulesFinanceBeat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SchedulesFinanceBeat _item_1;
        _item_1 = new SchedulesFinanceBeat();
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item_1.setLocal_id(_tmpLocal_id);
        final String _tmpUuqid_sec;
        if (_cursor.isNull(_cursorIndexOfUuqidSec)) {
          _tmpUuqid_sec = null;
        } else {
          _tmpUuqid_sec = _cursor.getString(_cursorIndexOfUuqidSec);
        }
        _item_1.setUuqid_sec(_tmpUuqid_sec);
        final String _tmpId_customer;
        if (_cursor.isNull(_cursorIndexOfIdCustomer)) {
          _tmpId_customer = null;
        } else {
          _tmpId_customer = _cursor.getString(_cursorIndexOfIdCustomer);
        }
        _item_1.setId_customer(_tmpId_customer);
        final String _tmpAppointdt;
        if (_cursor.isNull(_cursorIndexOfAppointdt)) {
          _tmpAppointdt = null;
        } else {
          _tmpAppointdt = _cursor.getString(_cursorIndexOfAppointdt);
        }
        _item_1.setAppointdt(_tmpAppointdt);
        final String _tmpId_checkin;
        if (_cursor.isNull(_cursorIndexOfIdCheckin)) {
          _tmpId_checkin = null;
        } else {
          _tmpId_checkin = _cursor.getString(_cursorIndexOfIdCheckin);
        }
        _item_1.setId_checkin(_tmpId_checkin);
        final String _tmpId_schedule;
        if (_cursor.isNull(_cursorIndexOfIdSchedule)) {
          _tmpId_schedule = null;
        } else {
          _tmpId_schedule = _cursor.getString(_cursorIndexOfIdSchedule);
        }
        _item_1.setId_schedule(_tmpId_schedule);
        final String _tmpAppointTime;
        if (_cursor.isNull(_cursorIndexOfAppointTime)) {
          _tmpAppointTime = null;
        } else {
          _tmpAppointTime = _cursor.getString(_cursorIndexOfAppointTime);
        }
        _item_1.setAppointTime(_tmpAppointTime);
        final String _tmpSync_flag;
        if (_cursor.isNull(_cursorIndexOfSyncFlag)) {
          _tmpSync_flag = null;
        } else {
          _tmpSync_flag = _cursor.getString(_cursorIndexOfSyncFlag);
        }
        _item_1.setSync_flag(_tmpSync_flag);
        final String _tmpBusiness_name;
        if (_cursor.isNull(_cursorIndexOfBusinessName)) {
          _tmpBusiness_name = null;
        } else {
          _tmpBusiness_name = _cursor.getString(_cursorIndexOfBusinessName);
        }
        _item_1.setBusiness_name(_tmpBusiness_name);
        final Integer _tmpCall_schedule_type;
        if (_cursor.isNull(_cursorIndexOfCallScheduleType)) {
          _tmpCall_schedule_type = null;
        } else {
          _tmpCall_schedule_type = _cursor.getInt(_cursorIndexOfCallScheduleType);
        }
        _item_1.setCall_schedule_type(_tmpCall_schedule_type);
        _result.add(_item_1);
      }
      // The list can be empty but is never null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SchedulesFinanceBeat> getByLocalId(final Integer local_id) {
    final String _sql = "SELECT * FROM SchedulesFinanceBeat where local_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (local_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The Integer is widened to long for binding against the integer local_id column.
      _statement.bindLong(_argIndex, local_id);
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
      final int _cursorIndexOfCallScheduleType = CursorUtil.getColumnIndexOrThrow(_cursor, "call_schedule_type");
      final List<SchedulesFinanceBeat> _result = new ArrayList<SchedulesFinanceBeat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SchedulesFinanceBeat _item;
        _item = new SchedulesFinanceBeat();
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
        final Integer _tmpCall_schedule_type;
        if (_cursor.isNull(_cursorIndexOfCallScheduleType)) {
          _tmpCall_schedule_type = null;
        } else {
          _tmpCall_schedule_type = _cursor.getInt(_cursorIndexOfCallScheduleType);
        }
        _item.setCall_schedule_type(_tmpCall_schedule_type);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SchedulesFinanceBeat> getByLocalIdOrOnlineId(final Integer local_id,
      final Integer scheduleId, final String customerID) {
    final String _sql = "SELECT * FROM SchedulesFinanceBeat where id_customer=? AND (local_id=? OR id_schedule=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Bind order follows the SQL, not the parameter list: customerID fills index 1, then local_id,
    // then scheduleId.
    if (customerID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerID);
    }
    _argIndex = 2;
    if (local_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, local_id);
    }
    _argIndex = 3;
    if (scheduleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      // scheduleId is an Integer and is bound with bindLong.
      _statement.bindLong(_argIndex, scheduleId);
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
      final int _cursorIndexOfCallScheduleType = CursorUtil.getColumnIndexOrThrow(_cursor, "call_schedule_type");
      final List<SchedulesFinanceBeat> _result = new ArrayList<SchedulesFinanceBeat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SchedulesFinanceBeat _item;
        _item = new SchedulesFinanceBeat();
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
        final Integer _tmpCall_schedule_type;
        if (_cursor.isNull(_cursorIndexOfCallScheduleType)) {
          _tmpCall_schedule_type = null;
        } else {
          _tmpCall_schedule_type = _cursor.getInt(_cursorIndexOfCallScheduleType);
        }
        _item.setCall_schedule_type(_tmpCall_schedule_type);
        _result.add(_item);
      }
      // When one row matches by local_id and another by id_schedule, both are returned, in cursor
      // order.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SchedulesFinanceBeat> getByScheduleId(final String id_schedule) {
    final String _sql = "SELECT * FROM SchedulesFinanceBeat where id_schedule=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id_schedule == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id_schedule);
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
      final int _cursorIndexOfCallScheduleType = CursorUtil.getColumnIndexOrThrow(_cursor, "call_schedule_type");
      final List<SchedulesFinanceBeat> _result = new ArrayList<SchedulesFinanceBeat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SchedulesFinanceBeat _item;
        _item = new SchedulesFinanceBeat();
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
        final Integer _tmpCall_schedule_type;
        if (_cursor.isNull(_cursorIndexOfCallScheduleType)) {
          _tmpCall_schedule_type = null;
        } else {
          _tmpCall_schedule_type = _cursor.getInt(_cursorIndexOfCallScheduleType);
        }
        _item.setCall_schedule_type(_tmpCall_schedule_type);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SchedulesFinanceBeat> getNotSync(final String sync_flag) {
    final String _sql = "SELECT * FROM SchedulesFinanceBeat WHERE  sync_flag=?";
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
      final int _cursorIndexOfIdCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "id_customer");
      final int _cursorIndexOfAppointdt = CursorUtil.getColumnIndexOrThrow(_cursor, "appointdt");
      final int _cursorIndexOfIdCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "id_checkin");
      final int _cursorIndexOfIdSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule");
      final int _cursorIndexOfAppointTime = CursorUtil.getColumnIndexOrThrow(_cursor, "appointTime");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "business_name");
      final int _cursorIndexOfCallScheduleType = CursorUtil.getColumnIndexOrThrow(_cursor, "call_schedule_type");
      // As in the other reads, each row becomes a new entity filled through its setters.
      final List<SchedulesFinanceBeat> _result = new ArrayList<SchedulesFinanceBeat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SchedulesFinanceBeat _item;
        _item = new SchedulesFinanceBeat();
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
        final Integer _tmpCall_schedule_type;
        if (_cursor.isNull(_cursorIndexOfCallScheduleType)) {
          _tmpCall_schedule_type = null;
        } else {
          _tmpCall_schedule_type = _cursor.getInt(_cursorIndexOfCallScheduleType);
        }
        _item.setCall_schedule_type(_tmpCall_schedule_type);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long[] insertAll(final SchedulesFinanceBeat... beats) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Holds one row id per entity, in the order the entities were passed.
      long[] _result = __insertionAdapterOfSchedulesFinanceBeat.insertAndReturnIdsArray(beats);
      // Reached only when every insert succeeded; setting it is what lets endTransaction commit
      // the batch.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Integer localID, final String uuqid, final String id_schedule,
      final String appointDT, final String appointTime, final String sync_flag,
      final Integer callScheduleType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    if (id_schedule == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_schedule);
    }
    _argIndex = 2;
    if (appointDT == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, appointDT);
    }
    _argIndex = 3;
    if (appointTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, appointTime);
    }
    _argIndex = 4;
    if (sync_flag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sync_flag);
    }
    _argIndex = 5;
    // Every placeholder is bound on each call, so a null callScheduleType writes SQL NULL into
    // call_schedule_type; there is no way to leave a column unchanged.
    if (callScheduleType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, callScheduleType);
    }
    _argIndex = 6;
    if (uuqid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuqid);
    }
    _argIndex = 7;
    // A null localID makes local_id = NULL false, so nothing is updated.
    if (localID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, localID);
    }
    __db.beginTransaction();
    try {
      // The number of updated rows is not returned, so a missed match looks the same to the caller
      // as a success.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public void update1(final Integer localID, final Integer primaryID, final String uuqid,
      final String id_schedule, final String appointDT, final String appointTime,
      final String sync_flag, final Integer callScheduleType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate1.acquire();
    int _argIndex = 1;
    // As in update, the value passed as id_schedule becomes the new id_customer.
    if (id_schedule == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_schedule);
    }
    _argIndex = 2;
    if (appointDT == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, appointDT);
    }
    _argIndex = 3;
    if (appointTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, appointTime);
    }
    _argIndex = 4;
    if (sync_flag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sync_flag);
    }
    _argIndex = 5;
    if (callScheduleType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, callScheduleType);
    }
    _argIndex = 6;
    if (uuqid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuqid);
    }
    _argIndex = 7;
    if (localID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, localID);
    }
    _argIndex = 8;
    // primaryID is the eighth slot, the id_schedule side of the OR; if both localID and primaryID
    // are null, no row matches.
    if (primaryID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, primaryID);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate1.release(_stmt);
    }
  }

  @Override
  public void updateCallType(final String idSchedule, final String id_checkin, final String uuqid,
      final Integer callScheduleType, final String sync_flag) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCallType.acquire();
    int _argIndex = 1;
    // Bind order differs from the parameter list: id_checkin at 1, sync_flag at 2,
    // callScheduleType at 3, uuqid at 4, idSchedule at 5.
    if (id_checkin == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_checkin);
    }
    _argIndex = 2;
    if (sync_flag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sync_flag);
    }
    _argIndex = 3;
    if (callScheduleType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, callScheduleType);
    }
    _argIndex = 4;
    if (uuqid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuqid);
    }
    _argIndex = 5;
    if (idSchedule == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, idSchedule);
    }
    __db.beginTransaction();
    try {
      // Runs as a single statement in its own transaction, so all matching rows change together or
      // not at all.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCallType.release(_stmt);
    }
  }

  @Override
  public void updateIdSchedule(final String uuqid, final String id_schedule,
      final Integer local_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIdSchedule.acquire();
    int _argIndex = 1;
    // id_schedule is the value being written, so it fills index 1 even though it is the second
    // parameter.
    if (id_schedule == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_schedule);
    }
    _argIndex = 2;
    if (uuqid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuqid);
    }
    _argIndex = 3;
    // A null local_id leaves every row unchanged, since the key comparison can never be true.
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
  public void updateIdScheduleDt(final String id_Schedule, final String uuqid,
      final String id_customer, final String appointDT, final String appointTime,
      final Integer callScheduleType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIdScheduleDt.acquire();
    int _argIndex = 1;
    // The four new values fill indexes 1 to 4; the two key values id_Schedule and uuqid fill 5 and
    // 6 in reverse of their parameter order.
    if (id_customer == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_customer);
    }
    _argIndex = 2;
    if (appointDT == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, appointDT);
    }
    _argIndex = 3;
    if (appointTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, appointTime);
    }
    _argIndex = 4;
    if (callScheduleType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, callScheduleType);
    }
    _argIndex = 5;
    if (uuqid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuqid);
    }
    _argIndex = 6;
    if (id_Schedule == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_Schedule);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateIdScheduleDt.release(_stmt);
    }
  }

  @Override
  public void updateIdScheduleDtBeat(final String id_Schedule, final String uuqid,
      final String id_customer, final String appointDT, final String appointTime,
      final Integer callScheduleType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIdScheduleDtBeat.acquire();
    int _argIndex = 1;
    if (id_customer == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_customer);
    }
    _argIndex = 2;
    if (appointDT == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, appointDT);
    }
    _argIndex = 3;
    if (appointTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, appointTime);
    }
    _argIndex = 4;
    if (callScheduleType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, callScheduleType);
    }
    _argIndex = 5;
    if (uuqid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuqid);
    }
    _argIndex = 6;
    if (id_Schedule == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_Schedule);
    }
    __db.beginTransaction();
    try {
      // Every row matching uuqid_sec and id_schedule is rewritten in one statement.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateIdScheduleDtBeat.release(_stmt);
    }
  }

  @Override
  public void updateScheduleCheckIn(final Integer localID, final String uuqid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateScheduleCheckIn.acquire();
    int _argIndex = 1;
    if (localID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, localID);
    }
    _argIndex = 2;
    // uuqid fills index 2, the first WHERE placeholder.
    if (uuqid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuqid);
    }
    _argIndex = 3;
    // Index 3 is the local_id key; a null localID matches no row.
    if (localID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, localID);
    }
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
  public void updateScheduleCheckInFalg(final Integer localID, final String uuqid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateScheduleCheckInFalg.acquire();
    int _argIndex = 1;
    // Only key values are bound: uuqid at index 1 and localID at index 2.
    if (uuqid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuqid);
    }
    _argIndex = 2;
    if (localID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, localID);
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
  public void updateSchedulesFlag(final String syncFlag, final Integer localID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSchedulesFlag.acquire();
    int _argIndex = 1;
    if (syncFlag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, syncFlag);
    }
    _argIndex = 2;
    if (localID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, localID);
    }
    __db.beginTransaction();
    try {
      // The statement is released in the finally block below whether or not this update succeeds.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSchedulesFlag.release(_stmt);
    }
  }
}
