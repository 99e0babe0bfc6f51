/*
 * Stores and reads appointment schedule rows in the SchedulesHospital SQLite table through Room,
 * on behalf of the SchedulesHospitalDao interface. The constructor compiles one insertion adapter,
 * one deletion adapter and ten fixed SQL statements against the single database handle. Each write
 * binds its arguments, runs inside a Room transaction and then hands its statement back. Each read
 * takes a pooled query, copies every row into a new SchedulesHospital and closes the cursor. Rows
 * are addressed either by local_id, or by uuqid_sec paired with local_id or id_schedule, and
 * sync_flag is kept as text, with several updates writing the literal 'true'.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class SchedulesHospitalDao_Impl implements SchedulesHospitalDao {
  // The one database every adapter and statement below is built on; all transactions and thread
  // checks go through it.
  private final RoomDatabase __db;

  // Inserts whole SchedulesHospital objects; its bind order must match the column list in its
  // INSERT text, slot 1 being local_id and slot 10 call_schedule_type.
  private final EntityInsertionAdapter<SchedulesHospital> __insertionAdapterOfSchedulesHospital;

  // Deletes by local_id alone, so any other field values on the object passed in are ignored.
  private final EntityDeletionOrUpdateAdapter<SchedulesHospital> __deletionAdapterOfSchedulesHospital;

  // Reused compiled statement that empties the table; like the other SharedSQLiteStatement fields,
  // each acquire must be followed by a release or later calls keep compiling fresh copies.
  private final SharedSQLiteStatement __preparedStmtOfDelteAllRecord;

  // Reused statement that writes a caller-chosen sync_flag for one local_id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSchedulesFlag;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Reused statement that stores the id_schedule and forces sync_flag to 'true' for a row matched
  // by uuqid_sec and local_id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateIdSchedule;

  // Reused statement that rewrites customer, date, time and call type for a row matched by
  // uuqid_sec and id_schedule, leaving sync_flag alone.
  private final SharedSQLiteStatement __preparedStmtOfUpdateIdScheduleDt;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByScheduleId;

  // Reused statement that rewrites customer, date, time, sync_flag and call type for a row matched
  // by uuqid_sec and local_id.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  // Reused statement that sets id_checkin, sync_flag and call type for a row matched by uuqid_sec
  // and id_schedule.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCallType;

  private final SharedSQLiteStatement __preparedStmtOfUpdateScheduleCheckIn;

  // Reused statement that only forces sync_flag to 'true' for a row matched by uuqid_sec and
  // local_id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateScheduleCheckInFalg;

  public SchedulesHospitalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSchedulesHospital = new EntityInsertionAdapter<SchedulesHospital>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw and undo just this statement; the ten
        // placeholders are filled by bind below in the same column order.
        return "INSERT OR ABORT INTO `SchedulesHospital` (`local_id`,`uuqid_sec`,`id_customer`,`appointdt`,`id_checkin`,`id_schedule`,`appointTime`,`sync_flag`,`business_name`,`call_schedule_type`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SchedulesHospital value) {
        // A null boxed value is bound as SQL NULL rather than unboxed, since unboxing null would
        // throw a NullPointerException.
        if (value.getLocal_id() == null) {
          stmt.bindNull(1);
        } else {
          // The Integer widens to long for bindLong; getAll and the other readers narrow it back
          // with getInt.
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
        // sync_flag goes in as whatever text the entity holds; the update statements elsewhere
        // write the literal 'true' into the same column.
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
          // call_schedule_type is the second numeric column; like local_id it is bound as long and
          // read back as int.
          stmt.bindLong(10, value.getCall_schedule_type());
        }
      }
    };
    this.__deletionAdapterOfSchedulesHospital = new EntityDeletionOrUpdateAdapter<SchedulesHospital>(__db) {
      @Override
      public String createQuery() {
        // Only the key column is bound, so two objects with the same local_id delete the same row.
        return "DELETE FROM `SchedulesHospital` WHERE `local_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SchedulesHospital value) {
        // With a null local_id the WHERE reads local_id = NULL, which SQL never treats as true, so
        // nothing is deleted.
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
        // No WHERE clause: every row goes, whatever its sync_flag.
        final String _query = "DELETE  FROM SchedulesHospital";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSchedulesFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Slot 1 is the new flag and slot 2 the row key, matching the bind order in
        // updateSchedulesFlag.
        final String _query = "Update SchedulesHospital set sync_flag=? where local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM SchedulesHospital where local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIdSchedule = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The 'true' literal is stored as text, so anything comparing sync_flag later has to use
        // the same string, as getNotSync does through its argument.
        final String _query = "Update SchedulesHospital set id_schedule=?,sync_flag='true' where uuqid_sec=? and local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIdScheduleDt = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The match here is on id_schedule, not local_id, so every row sharing that uuqid_sec and
        // id_schedule pair is rewritten.
        final String _query = "Update SchedulesHospital set id_customer=?, appointdt=?,appointTime=?,call_schedule_type=? where uuqid_sec=? and id_schedule=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByScheduleId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // id_schedule is text here, so a row only matches if its stored value is the exact same
        // string.
        final String _query = "DELETE  FROM SchedulesHospital where id_schedule=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Seven slots: five SET values followed by the two WHERE keys; update fills them in this
        // order, not in its own parameter order.
        final String _query = "Update SchedulesHospital set id_customer=?, appointdt=?,appointTime=?, sync_flag=?,call_schedule_type=? where uuqid_sec=? and local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCallType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Three SET slots then two WHERE slots; updateCallType reorders its arguments to fit.
        final String _query = "Update SchedulesHospital set id_checkin=?, sync_flag=?,call_schedule_type=? where uuqid_sec=? and id_schedule=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateScheduleCheckIn = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Slot 1 sets id_checkin, slot 2 matches uuqid_sec and slot 3 matches id_schedule.
        final String _query = "Update SchedulesHospital set id_checkin=? where uuqid_sec=? and id_schedule=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateScheduleCheckInFalg = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unlike the statement at 135 this never takes the flag value from the caller; it can only
        // set 'true'.
        final String _query = "Update SchedulesHospital set sync_flag='true' where uuqid_sec=? and local_id=?";
        return _query;
      }
    };
  }

  // The adapter binds local_id and runs the DELETE; if it throws, setTransactionSuccessful is
  // skipped and endTransaction rolls the work back.
  @Override
  public void delete(SchedulesHospital user) {
    // Rejects a blocking call made from within a suspending Room transaction context, where it
    // would not share that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the count of removed rows, which is dropped here, so the caller cannot tell
      // whether a row existed.
      __deletionAdapterOfSchedulesHospital.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(Integer local_id) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the cached compiled statement, or a fresh one if another call holds it, so
    // two threads never bind into the same object.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // Null is bound as NULL; local_id = NULL matches no row, so deleteById(null) quietly deletes
    // nothing.
    if (local_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, local_id);
    }
    // Binding happens before the transaction opens; only the execution itself is inside it.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows went, which is ignored; zero matches is not an
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release runs after endTransaction, in the finally, so the statement is returned even when
      // execution throws.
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
  public List<SchedulesHospital> getAll() {
    final String _sql = "SELECT * FROM SchedulesHospital";
    // Zero bind slots; the pooled query object is taken here and must be released in the finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag keeps the cursor uncopied and null means no cancellation signal, so the query
    // cannot be interrupted from outside.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index lookup throws if the result lacks that column, so a schema without one of the
      // ten columns fails here before any row is read.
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
      // getCount sizes the list up front; for five rows the list starts with room for exactly five
      // items.
      final List<SchedulesHospital> _result = new ArrayList<SchedulesHospital>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext both advances and ends the loop once
      // rows run out.
      while(_cursor.moveToNext()) {
        final SchedulesHospital _item;
        _item = new SchedulesHospital();
        final Integer _tmpLocal_id;
        // The isNull check keeps a missing key as null instead of letting getInt turn it into a
        // number.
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
        // Every string column follows the same pattern: NULL in the row becomes null on the item,
        // anything else is copied as text.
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
          // A stored call type that does not fit in an int would be narrowed by getInt, since the
          // insert bound it as a long.
          _tmpCall_schedule_type = _cursor.getInt(_cursorIndexOfCallScheduleType);
        }
        _item.setCall_schedule_type(_tmpCall_schedule_type);
        _result.add(_item);
      }
      // Row order follows whatever order SQLite returns, as the SQL has no ORDER BY.
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both happen even if a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows where customer, time and date all equal the arguments; the parameter order here
  // differs from the placeholder order in the SQL.
  @Override
  public List<SchedulesHospital> getByCustomerId(String id_customer, String appointTime,
      String appointDt) {
    // Date and time are compared as plain strings, so they must be formatted exactly as stored for
    // a row to match.
    final String _sql = "SELECT * FROM SchedulesHospital WHERE   id_customer=? and appointTime=? and appointdt=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Any null argument makes its comparison false for every row, so passing null for any of the
    // three returns an empty list.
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
    // Slot 3 takes appointDt even though it is the last parameter and appointTime the second,
    // matching the order of the WHERE clause.
    _argIndex = 3;
    if (appointDt == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appointDt);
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
      // Several rows can match, for example two bookings for the same customer at the same date
      // and time, so the result is a list rather than one item.
      final List<SchedulesHospital> _result = new ArrayList<SchedulesHospital>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SchedulesHospital _item;
        _item = new SchedulesHospital();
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
  public List<SchedulesHospital> getByDate(String appointdt) {
    // id_checkin is compared with the string '0', so a row whose id_checkin is NULL or any other
    // text is left out.
    final String _sql = "SELECT * FROM SchedulesHospital where appointdt=? and  id_checkin='0'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null date matches nothing, as appointdt = NULL is never true.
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
      // Each returned item carries id_checkin as it was stored; given the filter that is the
      // string '0'.
      final List<SchedulesHospital> _result = new ArrayList<SchedulesHospital>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SchedulesHospital _item;
        _item = new SchedulesHospital();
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
  public List<SchedulesHospital> getByLocalId(Integer local_id) {
    final String _sql = "SELECT * FROM SchedulesHospital where local_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key is bound as NULL, which yields an empty list rather than an exception.
    if (local_id == null) {
      _statement.bindNull(_argIndex);
    } else {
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
      // Callers wanting a single item have to check for an empty list before reading the first
      // element.
      final List<SchedulesHospital> _result = new ArrayList<SchedulesHospital>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SchedulesHospital _item;
        _item = new SchedulesHospital();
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
  public List<SchedulesHospital> getByScheduleId(String id_schedule) {
    final String _sql = "SELECT * FROM SchedulesHospital where id_schedule=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Passing null cannot find rows whose id_schedule is NULL, because the SQL uses = rather than
    // IS.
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
      // For a schedule id held by three rows the list has three items, in the order the cursor
      // gives them.
      final List<SchedulesHospital> _result = new ArrayList<SchedulesHospital>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SchedulesHospital _item;
        _item = new SchedulesHospital();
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
  public List<SchedulesHospital> getNotSync(String sync_flag) {
    final String _sql = "SELECT * FROM SchedulesHospital WHERE  sync_flag=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Null cannot select rows with a NULL flag, since sync_flag = NULL is never true; such rows
    // are reachable only through getAll and the other queries.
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
      // The matched flag value is also copied onto each item, so every returned item holds the
      // same sync_flag string that was passed in.
      final List<SchedulesHospital> _result = new ArrayList<SchedulesHospital>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SchedulesHospital _item;
        _item = new SchedulesHospital();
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
  public long[] insertAll(SchedulesHospital... schedulesHospital) {
    __db.assertNotSuspendingTransaction();
    // One transaction for the whole batch: if the third of five inserts aborts, the exception
    // escapes and the first two are rolled back too.
    __db.beginTransaction();
    try {
      // For three objects the array has three ids, position i being the row id of the i-th
      // argument; an empty vararg gives an empty array.
      long[] _result = __insertionAdapterOfSchedulesHospital.insertAndReturnIdsArray(schedulesHospital);
      __db.setTransactionSuccessful();
      // The return value is computed before endTransaction runs in the finally, which commits
      // because the success mark has been set.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Integer local_id, String uuqid_sec, String id_customer, String appointdt,
      String appointTime, String sync_flag, Integer call_type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    // id_customer is the third parameter but fills slot 1, because the SET list starts with it;
    // moving the SQL columns means moving these slot numbers too.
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
    _argIndex = 4;
    // A null sync_flag is written as NULL, which getNotSync cannot select afterward.
    if (sync_flag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sync_flag);
    }
    // call_type fills the call_schedule_type column in slot 5.
    _argIndex = 5;
    if (call_type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, call_type);
    }
    // Slots 6 and 7 are the WHERE keys; if either is null, no row matches and nothing changes.
    _argIndex = 6;
    if (uuqid_sec == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuqid_sec);
    }
    _argIndex = 7;
    if (local_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, local_id);
    }
    // Execution alone is wrapped in the transaction; the count of changed rows is discarded.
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
  public void updateCallType(String id_schedule, String id_checkin, String uuqid_sec,
      Integer call_type, String sync_flag) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCallType.acquire();
    int _argIndex = 1;
    // id_checkin, the second parameter, goes into slot 1 as text.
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
    // call_type is bound as a long into slot 3.
    _argIndex = 3;
    if (call_type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, call_type);
    }
    // The WHERE keys bind last: uuqid_sec to slot 4 and id_schedule to slot 5.
    _argIndex = 4;
    if (uuqid_sec == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuqid_sec);
    }
    _argIndex = 5;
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
      __preparedStmtOfUpdateCallType.release(_stmt);
    }
  }

  @Override
  public void updateIdSchedule(String uuqid_sec, String id_schedule, Integer local_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIdSchedule.acquire();
    int _argIndex = 1;
    // id_schedule, though the second parameter, fills slot 1 because it is the only SET value
    // taking an argument.
    if (id_schedule == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_schedule);
    }
    _argIndex = 2;
    if (uuqid_sec == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuqid_sec);
    }
    // local_id is the last WHERE key; a null here or in uuqid_sec leaves every row unchanged.
    _argIndex = 3;
    if (local_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, local_id);
    }
    // As with the other writes, no check is made that a row matched; a wrong key pair just changes
    // nothing.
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
  public void updateIdScheduleDt(String id_schedule, String uuqid_sec, String id_customer,
      String appointdt, String appointTime, Integer call_type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIdScheduleDt.acquire();
    int _argIndex = 1;
    // id_customer, the third parameter, fills slot 1; the SQL's SET order decides these slots.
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
    _argIndex = 4;
    if (call_type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, call_type);
    }
    // Slot 5 takes uuqid_sec and slot 6 id_schedule, the reverse of their order in the method
    // signature.
    _argIndex = 5;
    if (uuqid_sec == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuqid_sec);
    }
    _argIndex = 6;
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
      __preparedStmtOfUpdateIdScheduleDt.release(_stmt);
    }
  }

  // Binds three slots from two parameters. id_checkin is bound at slot 1 for the SET and again at
  // slot 3, which the SQL compares with id_schedule.
  @Override
  public void updateScheduleCheckIn(Integer id_checkin, String uuqid_sec) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateScheduleCheckIn.acquire();
    // id_checkin arrives as an Integer and is bound with bindLong, while every reader in this
    // class reads id_checkin back with getString.
    int _argIndex = 1;
    if (id_checkin == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id_checkin);
    }
    // uuqid_sec fills slot 2, the first WHERE key.
    _argIndex = 2;
    if (uuqid_sec == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuqid_sec);
    }
    _argIndex = 3;
    if (id_checkin == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id_checkin);
    }
    // Runs in its own transaction; a thrown error rolls back and still releases the statement.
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
  public void updateScheduleCheckInFalg(Integer local_id, String uuqid_sec) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateScheduleCheckInFalg.acquire();
    int _argIndex = 1;
    if (uuqid_sec == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuqid_sec);
    }
    _argIndex = 2;
    // local_id fills slot 2; a null in either slot matches no row.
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
  public void updateSchedulesFlag(String sync_flag, Integer local_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSchedulesFlag.acquire();
    int _argIndex = 1;
    // Slot 1 is the new value, slot 2 the key, matching the SQL at 135.
    if (sync_flag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sync_flag);
    }
    _argIndex = 2;
    if (local_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, local_id);
    }
    __db.beginTransaction();
    try {
      // If no row has that local_id the update changes zero rows and returns without error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSchedulesFlag.release(_stmt);
    }
  }

  // Returns an empty list because every column maps straight to a String or Integer field, so no
  // type converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
