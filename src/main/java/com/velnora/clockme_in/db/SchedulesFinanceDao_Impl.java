/*
 * Stores and queries SchedulesFinance rows in one SQLite table through Room, carrying out the
 * SchedulesFinanceDao operations. The constructor builds an insertion adapter, a
 * delete-by-local_id adapter and a set of reusable prepared statements, all tied to the
 * RoomDatabase passed in. Write methods bind their arguments into one of these, run it inside a
 * transaction and then hand the statement back for reuse. Read methods take a pooled
 * RoomSQLiteQuery, run it with DBUtil.query and copy all thirteen columns of each row into a new
 * SchedulesFinance, keeping SQL NULL as Java null. Rows are located by local_id, uuqid_sec,
 * id_schedule, id_customer, appointdt or sync_flag, and several updates write the literal text
 * 'true' into sync_flag.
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
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds no row data of its own, only the database handle, the two adapters and the reusable
 * statements created in the constructor, so one instance can serve repeated calls; every method
 * here begins by asserting it is not inside a suspending transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SchedulesFinanceDao_Impl implements SchedulesFinanceDao {
  // Database that every adapter and statement below is bound to; each method checks the
  // transaction state against it, opens and ends its transactions on it and runs its queries
  // through it.
  private final RoomDatabase __db;

  // Runs the INSERT behind insertAll, binding all thirteen entity properties per object; it is
  // created once and reused for every batch.
  private final EntityInsertionAdapter<SchedulesFinance> __insertionAdapterOfSchedulesFinance;

  // Deletes by local_id alone and is used only by delete; although the adapter type also covers
  // updates, this one is set up with a DELETE statement.
  private final EntityDeletionOrUpdateAdapter<SchedulesFinance> __deletionAdapterOfSchedulesFinance;

  // Empties the table for delteAllRecord; like the other SharedSQLiteStatement fields, its SQL is
  // compiled on first acquire and reused between calls, so every acquire must be matched by a
  // release.
  private final SharedSQLiteStatement __preparedStmtOfDelteAllRecord;

  // Sets sync_flag for the row with one local_id; backs updateSchedulesFlag.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSchedulesFlag;

  // Deletes the row with a given local_id; backs deleteById, which takes the key as a plain
  // Integer instead of an entity.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Stores id_schedule and iscustomer on a row found by uuqid_sec and local_id and writes the text
  // 'true' into sync_flag; backs updateIdSchedule.
  private final SharedSQLiteStatement __preparedStmtOfUpdateIdSchedule;

  // Rewrites the appointment columns of rows found by uuqid_sec and id_schedule without touching
  // sync_flag; backs updateIdScheduleDt.
  private final SharedSQLiteStatement __preparedStmtOfUpdateIdScheduleDt;

  // Same as the statement above but also writes 'true' into sync_flag; backs
  // updateIdScheduleDtBeat.
  private final SharedSQLiteStatement __preparedStmtOfUpdateIdScheduleDtBeat;

  // Deletes every row carrying a given id_schedule; backs deleteByScheduleId.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByScheduleId;

  // Nine-placeholder update of seven columns keyed by uuqid_sec and local_id; backs update.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  // Five-column update whose rows are chosen by uuqid_sec plus either local_id or id_schedule;
  // backs update1.
  private final SharedSQLiteStatement __preparedStmtOfUpdate1;

  // Writes id_checkin, sync_flag and call_schedule_type by uuqid_sec and id_schedule; backs
  // updateCallType.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCallType;

  // Writes id_checkin alone by uuqid_sec and local_id; backs updateScheduleCheckIn.
  private final SharedSQLiteStatement __preparedStmtOfUpdateScheduleCheckIn;

  // Writes 'true' into sync_flag by uuqid_sec and local_id; backs updateScheduleCheckInFalg.
  private final SharedSQLiteStatement __preparedStmtOfUpdateScheduleCheckInFalg;

  // Wires every adapter and statement to the given database. Nothing is sent to SQLite here, since
  // each statement's SQL is only compiled when it is first acquired, so the cost of preparing is
  // paid on first use of each method.
  public SchedulesFinanceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSchedulesFinance = new EntityInsertionAdapter<SchedulesFinance>(__db) {
      @Override
      public String createQuery() {
        // Column list and placeholder order must stay aligned with bind below: placeholder n
        // receives the value bound at index n. OR ABORT makes a constraint conflict fail the
        // statement with an exception instead of replacing or ignoring the existing row; local_id
        // is in the column list, so whatever the entity holds for it is written, NULL included.
        return "INSERT OR ABORT INTO `SchedulesFinance` (`local_id`,`uuqid_sec`,`id_customer`,`appointdt`,`id_checkin`,`id_schedule`,`appointTime`,`sync_flag`,`business_name`,`call_schedule_type`,`tsm_accompanied`,`key_cust`,`iscustomer`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SchedulesFinance value) {
        if (value.getLocal_id() == null) {
          stmt.bindNull(1);
        } else {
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
        // Indices 2 to 9 carry text through bindString; from index 10 onward call_schedule_type,
        // tsm_accompanied, key_cust and iscustomer are numeric and go through bindLong.
        if (value.getCall_schedule_type() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getCall_schedule_type());
        }
        if (value.getTsm_accompanied() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getTsm_accompanied());
        }
        if (value.getKey_cust() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getKey_cust());
        }
        if (value.getIscustomer() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getIscustomer());
        }
      }
    };
    // The delete matches on local_id alone, so uuqid_sec and every other property of the passed
    // entity play no part in which row is removed.
    this.__deletionAdapterOfSchedulesFinance = new EntityDeletionOrUpdateAdapter<SchedulesFinance>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SchedulesFinance` WHERE `local_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SchedulesFinance value) {
        // An entity whose local_id is null binds NULL, and local_id = NULL is never true in SQL,
        // so such an entity deletes nothing.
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
        // Has no WHERE clause, so executing it removes all rows of the table.
        final String _query = "DELETE  FROM SchedulesFinance";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSchedulesFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new sync_flag and placeholder 2 the local_id, matching the argument
        // order of updateSchedulesFlag.
        final String _query = "Update SchedulesFinance set sync_flag=? where local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only local_id selects the row here, unlike several updates below that also require
        // uuqid_sec to match.
        final String _query = "DELETE  FROM SchedulesFinance where local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIdSchedule = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // sync_flag is set to the literal text 'true' rather than a bound value; both uuqid_sec
        // and local_id must match for a row to change, so four placeholders are bound in total.
        final String _query = "Update SchedulesFinance set id_schedule=?, iscustomer=?, sync_flag='true' where uuqid_sec=? and local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIdScheduleDt = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows are located by uuqid_sec together with id_schedule rather than local_id, and
        // sync_flag keeps whatever value it had.
        final String _query = "Update SchedulesFinance set id_customer=?, appointdt=?,appointTime=?,call_schedule_type=? where uuqid_sec=? and id_schedule=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIdScheduleDtBeat = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same SET list and WHERE clause as the statement above plus sync_flag='true'; choosing
        // between the two methods decides whether sync_flag is touched.
        final String _query = "Update SchedulesFinance set id_customer=?, appointdt=?,appointTime=?,call_schedule_type=?,sync_flag='true' where uuqid_sec=? and id_schedule=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByScheduleId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every row whose id_schedule equals the argument is removed, however many there are.
        final String _query = "DELETE  FROM SchedulesFinance where id_schedule=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Nine placeholders: seven SET values followed by uuqid_sec and local_id in the WHERE
        // clause; update binds them in exactly this order, not in its own parameter order.
        final String _query = "Update SchedulesFinance set id_customer=?, appointdt=?,appointTime=?, sync_flag=?,call_schedule_type=?,tsm_accompanied=?,key_cust=? where uuqid_sec=? and local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The OR lets a row be matched by local_id or by id_schedule, as long as uuqid_sec also
        // matches; when both ids are given, rows matching either one are updated.
        final String _query = "Update SchedulesFinance set id_customer=?, appointdt=?,appointTime=?, sync_flag=?,call_schedule_type=? where uuqid_sec=? and (local_id=? OR id_schedule=?)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCallType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes three columns on rows found by uuqid_sec and id_schedule; sync_flag here is a
        // bound value, not the literal used elsewhere.
        final String _query = "Update SchedulesFinance set id_checkin=?, sync_flag=?,call_schedule_type=? where uuqid_sec=? and id_schedule=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateScheduleCheckIn = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes id_checkin alone; a row must match both uuqid_sec and local_id.
        final String _query = "Update SchedulesFinance set id_checkin=? where uuqid_sec=? and local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateScheduleCheckInFalg = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No value to set is bound; sync_flag becomes the text 'true' and the two placeholders
        // serve only to pick the row.
        final String _query = "Update SchedulesFinance set sync_flag='true' where uuqid_sec=? and local_id=?";
        return _query;
      }
    };
  }

  // Returns an empty list because no column needs a type converter: every property is bound and
  // read directly as text or integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Removes the row whose local_id equals that of the given entity, inside a transaction of its
  // own.
  @Override
  public void delete(final SchedulesFinance schedulesFinance) {
    // Room raises an error if this blocking call runs inside a suspending transaction; every
    // method in this class starts with the same check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which is dropped here; a missing row simply
      // leaves the table unchanged without an error.
      __deletionAdapterOfSchedulesFinance.handle(schedulesFinance);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits when setTransactionSuccessful was reached and rolls back when
      // handle threw, so a failure leaves no partial change.
      __db.endTransaction();
    }
  }

  // Deletes by a raw local_id; a null argument binds NULL and removes nothing, since local_id =
  // NULL matches no row.
  @Override
  public void deleteById(final Integer localId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a fresh one if another caller holds it
    // at the moment; it must be given back with release, which the finally block does.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    if (localId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, localId);
    }
    // Binding happens before the transaction opens; only the execution itself runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the shared statement becomes reusable even when execution
      // threw.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  // Deletes by id_schedule, bound as text; a null id binds NULL and deletes nothing.
  @Override
  public void deleteByScheduleId(final String id_schedule) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByScheduleId.acquire();
    if (id_schedule == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, id_schedule);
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

  // Wipes the whole table in one transaction, with nothing to bind.
  @Override
  public void delteAllRecord() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelteAllRecord.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of removed rows; it is not passed back to the
      // caller, so an already empty table gives no signal.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelteAllRecord.release(_stmt);
    }
  }

  // Reads all rows with no filter and no ORDER BY, so the list order is whatever SQLite returns
  // for the scan.
  @Override
  public List<SchedulesFinance> getAll() {
    final String _sql = "SELECT * FROM SchedulesFinance";
    // Takes a pooled query object sized for zero arguments; it goes back to the pool in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument asks DBUtil not to copy the cursor into memory first and the null means
    // no cancellation signal; the read runs outside any transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before iterating; getColumnIndexOrThrow
      // throws if the table lacks one of these columns, so a schema mismatch surfaces before any
      // row is read.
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
      final int _cursorIndexOfTsmAccompanied = CursorUtil.getColumnIndexOrThrow(_cursor, "tsm_accompanied");
      final int _cursorIndexOfKeyCust = CursorUtil.getColumnIndexOrThrow(_cursor, "key_cust");
      final int _cursorIndexOfIscustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "iscustomer");
      // getCount presizes the list, so for example 25 rows give capacity 25 and no regrowth while
      // adding.
      final List<SchedulesFinance> _result = new ArrayList<SchedulesFinance>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SchedulesFinance _item;
        // A new entity is made per row and filled through its setters one column at a time, in
        // table column order.
        _item = new SchedulesFinance();
        final Integer _tmpLocal_id;
        // isNull is checked first so a SQL NULL becomes a Java null; reading with getInt directly
        // would not reliably tell NULL apart from a stored number.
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
          // id_schedule comes back through getString and is stored as a String on the entity.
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
        // The last four columns, call_schedule_type, tsm_accompanied, key_cust and iscustomer, are
        // read with getInt and kept as Integer, null when the column is NULL.
        final Integer _tmpCall_schedule_type;
        if (_cursor.isNull(_cursorIndexOfCallScheduleType)) {
          _tmpCall_schedule_type = null;
        } else {
          _tmpCall_schedule_type = _cursor.getInt(_cursorIndexOfCallScheduleType);
        }
        _item.setCall_schedule_type(_tmpCall_schedule_type);
        final Integer _tmpTsm_accompanied;
        if (_cursor.isNull(_cursorIndexOfTsmAccompanied)) {
          _tmpTsm_accompanied = null;
        } else {
          _tmpTsm_accompanied = _cursor.getInt(_cursorIndexOfTsmAccompanied);
        }
        _item.setTsm_accompanied(_tmpTsm_accompanied);
        final Integer _tmpKey_cust;
        if (_cursor.isNull(_cursorIndexOfKeyCust)) {
          _tmpKey_cust = null;
        } else {
          _tmpKey_cust = _cursor.getInt(_cursorIndexOfKeyCust);
        }
        _item.setKey_cust(_tmpKey_cust);
        final Integer _tmpIscustomer;
        if (_cursor.isNull(_cursorIndexOfIscustomer)) {
          _tmpIscustomer = null;
        } else {
          _tmpIscustomer = _cursor.getInt(_cursorIndexOfIscustomer);
        }
        _item.setIscustomer(_tmpIscustomer);
        _result.add(_item);
      }
      // An empty table gives an empty list, never null.
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released; once released, _statement may be
      // handed to another query and must not be used again.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows where id_customer, appointTime and appointdt all equal the arguments; any null
  // argument binds NULL and the comparison can then never be true, so the list comes back empty.
  @Override
  public List<SchedulesFinance> getByCustomerId(final String id_customer, final String appointTime,
      final String appointdt) {
    // Placeholder order matches the parameter order: id_customer at 1, appointTime at 2, appointdt
    // at 3.
    final String _sql = "SELECT * FROM SchedulesFinance WHERE   id_customer=? and appointTime=? and appointdt=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (id_customer == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id_customer);
    }
    if (appointTime == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, appointTime);
    }
    if (appointdt == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, appointdt);
    }
    __db.assertNotSuspendingTransaction();
    // Same read path as getAll: no cursor copy, no cancellation signal, and the same
    // thirteen-column mapping follows.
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
      final int _cursorIndexOfTsmAccompanied = CursorUtil.getColumnIndexOrThrow(_cursor, "tsm_accompanied");
      final int _cursorIndexOfKeyCust = CursorUtil.getColumnIndexOrThrow(_cursor, "key_cust");
      final int _cursorIndexOfIscustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "iscustomer");
      final List<SchedulesFinance> _result = new ArrayList<SchedulesFinance>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SchedulesFinance _item;
        _item = new SchedulesFinance();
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
        final Integer _tmpTsm_accompanied;
        if (_cursor.isNull(_cursorIndexOfTsmAccompanied)) {
          _tmpTsm_accompanied = null;
        } else {
          _tmpTsm_accompanied = _cursor.getInt(_cursorIndexOfTsmAccompanied);
        }
        _item.setTsm_accompanied(_tmpTsm_accompanied);
        final Integer _tmpKey_cust;
        if (_cursor.isNull(_cursorIndexOfKeyCust)) {
          _tmpKey_cust = null;
        } else {
          _tmpKey_cust = _cursor.getInt(_cursorIndexOfKeyCust);
        }
        _item.setKey_cust(_tmpKey_cust);
        final Integer _tmpIscustomer;
        if (_cursor.isNull(_cursorIndexOfIscustomer)) {
          _tmpIscustomer = null;
        } else {
          _tmpIscustomer = _cursor.getInt(_cursorIndexOfIscustomer);
        }
        _item.setIscustomer(_tmpIscustomer);
        _result.add(_item);
      }
      // Empty when no row matches all three values; several rows can come back when more than one
      // shares them.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows for one appointdt and uuqid_sec whose id_checkin is the text '0'; rows with any
  // other id_checkin, including NULL, are left out.
  @Override
  public List<SchedulesFinance> getByDate(final String appointdt, final String uuqid_sec) {
    // The '0' is a literal in the SQL, not a bound value, so callers cannot choose another
    // id_checkin through this method.
    final String _sql = "SELECT * FROM SchedulesFinance where appointdt=? and  id_checkin='0' and uuqid_sec=?";
    // Two arguments: appointdt binds to 1 and uuqid_sec to 2, as in the parameter list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (appointdt == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, appointdt);
    }
    if (uuqid_sec == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, uuqid_sec);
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
      final int _cursorIndexOfTsmAccompanied = CursorUtil.getColumnIndexOrThrow(_cursor, "tsm_accompanied");
      final int _cursorIndexOfKeyCust = CursorUtil.getColumnIndexOrThrow(_cursor, "key_cust");
      final int _cursorIndexOfIscustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "iscustomer");
      final List<SchedulesFinance> _result = new ArrayList<SchedulesFinance>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SchedulesFinance _item;
        _item = new SchedulesFinance();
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
        final Integer _tmpTsm_accompanied;
        if (_cursor.isNull(_cursorIndexOfTsmAccompanied)) {
          _tmpTsm_accompanied = null;
        } else {
          _tmpTsm_accompanied = _cursor.getInt(_cursorIndexOfTsmAccompanied);
        }
        _item.setTsm_accompanied(_tmpTsm_accompanied);
        final Integer _tmpKey_cust;
        if (_cursor.isNull(_cursorIndexOfKeyCust)) {
          _tmpKey_cust = null;
        } else {
          _tmpKey_cust = _cursor.getInt(_cursorIndexOfKeyCust);
        }
        _item.setKey_cust(_tmpKey_cust);
        final Integer _tmpIscustomer;
        if (_cursor.isNull(_cursorIndexOfIscustomer)) {
          _tmpIscustomer = null;
        } else {
          _tmpIscustomer = _cursor.getInt(_cursorIndexOfIscustomer);
        }
        _item.setIscustomer(_tmpIscustomer);
        _result.add(_item);
      }
      // Rows come back in scan order; no sort on appointTime or anything else is applied.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Like getByDate but also restricts id_customer to the given list; because the number of IN
  // values varies per call, the SQL text is assembled on each call instead of being a constant.
  @Override
  public List<SchedulesFinance> getByDateNcustomerId(final String appointdt,
      final String uuqid_sec, final List<String> id_customer) {
    // The fixed parts of the statement and the placeholders are appended to this builder in the
    // order they appear in the final SQL.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM SchedulesFinance where  appointdt=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and  id_checkin='0' and uuqid_sec=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and  id_customer IN (");
    // A null list throws NullPointerException here, before any query object is acquired.
    final int _inputSize = id_customer.size();
    // Appends one ? per list entry, separated by commas, so 3 ids give ?,?,?; an empty list leaves
    // IN () empty, which SQLite accepts and which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Two fixed arguments plus the list size, so 3 customer ids give 5 arguments to reserve.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Indices 1 and 2 take appointdt and uuqid_sec; the customer ids start at 3.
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
    // Binds the ids in list order from index 3 upward, so ids A, B and C land at 3, 4 and 5; a
    // null entry binds NULL and can never match.
    for (String _item : id_customer) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    // From here the cursor is mapped exactly as in getAll, column by column with the same null
    // handling.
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
      final int _cursorIndexOfTsmAccompanied = CursorUtil.getColumnIndexOrThrow(_cursor, "tsm_accompanied");
      final int _cursorIndexOfKeyCust = CursorUtil.getColumnIndexOrThrow(_cursor, "key_cust");
      final int _cursorIndexOfIscustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "iscustomer");
      final List<SchedulesFinance> _result = new ArrayList<SchedulesFinance>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SchedulesFinance _item_1;
        _item_1 = new SchedulesFinance();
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
        final Integer _tmpTsm_accompanied;
        if (_cursor.isNull(_cursorIndexOfTsmAccompanied)) {
          _tmpTsm_accompanied = null;
        } else {
          _tmpTsm_accompanied = _cursor.getInt(_cursorIndexOfTsmAccompanied);
        }
        _item_1.setTsm_accompanied(_tmpTsm_accompanied);
        final Integer _tmpKey_cust;
        if (_cursor.isNull(_cursorIndexOfKeyCust)) {
          _tmpKey_cust = null;
        } else {
          _tmpKey_cust = _cursor.getInt(_cursorIndexOfKeyCust);
        }
        _item_1.setKey_cust(_tmpKey_cust);
        final Integer _tmpIscustomer;
        if (_cursor.isNull(_cursorIndexOfIscustomer)) {
          _tmpIscustomer = null;
        } else {
          _tmpIscustomer = _cursor.getInt(_cursorIndexOfIscustomer);
        }
        _item_1.setIscustomer(_tmpIscustomer);
        _result.add(_item_1);
      }
      // Repeating an id in the list does not repeat rows: IN matches a row once however often its
      // id appears.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns at most one row: the entry for id_customer with id_checkin equal to '0' that sorts
  // highest on appointdt.
  @Override
  public List<SchedulesFinance> getByLead(final String id_customer) {
    // ORDER BY appointdt DESC puts the highest stored appointdt first under SQLite's comparison of
    // the stored values, and LIMIT 1 keeps that row alone.
    final String _sql = "SELECT * FROM SchedulesFinance WHERE id_customer=? and id_checkin = '0' order by appointdt desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id_customer == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id_customer);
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
      final int _cursorIndexOfTsmAccompanied = CursorUtil.getColumnIndexOrThrow(_cursor, "tsm_accompanied");
      final int _cursorIndexOfKeyCust = CursorUtil.getColumnIndexOrThrow(_cursor, "key_cust");
      final int _cursorIndexOfIscustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "iscustomer");
      final List<SchedulesFinance> _result = new ArrayList<SchedulesFinance>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SchedulesFinance _item;
        _item = new SchedulesFinance();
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
        final Integer _tmpTsm_accompanied;
        if (_cursor.isNull(_cursorIndexOfTsmAccompanied)) {
          _tmpTsm_accompanied = null;
        } else {
          _tmpTsm_accompanied = _cursor.getInt(_cursorIndexOfTsmAccompanied);
        }
        _item.setTsm_accompanied(_tmpTsm_accompanied);
        final Integer _tmpKey_cust;
        if (_cursor.isNull(_cursorIndexOfKeyCust)) {
          _tmpKey_cust = null;
        } else {
          _tmpKey_cust = _cursor.getInt(_cursorIndexOfKeyCust);
        }
        _item.setKey_cust(_tmpKey_cust);
        final Integer _tmpIscustomer;
        if (_cursor.isNull(_cursorIndexOfIscustomer)) {
          _tmpIscustomer = null;
        } else {
          _tmpIscustomer = _cursor.getInt(_cursorIndexOfIscustomer);
        }
        _item.setIscustomer(_tmpIscustomer);
        _result.add(_item);
      }
      // Callers get a List even though it holds at most one element; no match gives an empty list.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up by local_id, bound as an integer; the list is empty when no row matches or the
  // argument is null.
  @Override
  public List<SchedulesFinance> getByLocalId(final Integer local_id) {
    final String _sql = "SELECT * FROM SchedulesFinance where local_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (local_id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, local_id);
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
      final int _cursorIndexOfTsmAccompanied = CursorUtil.getColumnIndexOrThrow(_cursor, "tsm_accompanied");
      final int _cursorIndexOfKeyCust = CursorUtil.getColumnIndexOrThrow(_cursor, "key_cust");
      final int _cursorIndexOfIscustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "iscustomer");
      final List<SchedulesFinance> _result = new ArrayList<SchedulesFinance>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SchedulesFinance _item;
        _item = new SchedulesFinance();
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
        final Integer _tmpTsm_accompanied;
        if (_cursor.isNull(_cursorIndexOfTsmAccompanied)) {
          _tmpTsm_accompanied = null;
        } else {
          _tmpTsm_accompanied = _cursor.getInt(_cursorIndexOfTsmAccompanied);
        }
        _item.setTsm_accompanied(_tmpTsm_accompanied);
        final Integer _tmpKey_cust;
        if (_cursor.isNull(_cursorIndexOfKeyCust)) {
          _tmpKey_cust = null;
        } else {
          _tmpKey_cust = _cursor.getInt(_cursorIndexOfKeyCust);
        }
        _item.setKey_cust(_tmpKey_cust);
        final Integer _tmpIscustomer;
        if (_cursor.isNull(_cursorIndexOfIscustomer)) {
          _tmpIscustomer = null;
        } else {
          _tmpIscustomer = _cursor.getInt(_cursorIndexOfIscustomer);
        }
        _item.setIscustomer(_tmpIscustomer);
        _result.add(_item);
      }
      // Carries zero or more rows; callers wanting a single entity read the first element after
      // checking the size.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows of id_customer that match local_id or id_schedule, both bound with bindLong;
  // when one of the two ids is null that side of the OR is never true, so the other alone decides.
  @Override
  public List<SchedulesFinance> getByLocalIdOrOnlineId(final Integer local_id,
      final Integer id_schedule, final String id_customer) {
    // Placeholders follow SQL order, not parameter order: id_customer, the last parameter, goes to
    // 1, local_id to 2 and id_schedule to 3.
    final String _sql = "SELECT * FROM SchedulesFinance where id_customer=? AND (local_id=? OR id_schedule=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (id_customer == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id_customer);
    }
    if (local_id == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, local_id);
    }
    if (id_schedule == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindLong(3, id_schedule);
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
      final int _cursorIndexOfTsmAccompanied = CursorUtil.getColumnIndexOrThrow(_cursor, "tsm_accompanied");
      final int _cursorIndexOfKeyCust = CursorUtil.getColumnIndexOrThrow(_cursor, "key_cust");
      final int _cursorIndexOfIscustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "iscustomer");
      final List<SchedulesFinance> _result = new ArrayList<SchedulesFinance>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SchedulesFinance _item;
        _item = new SchedulesFinance();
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
        final Integer _tmpTsm_accompanied;
        if (_cursor.isNull(_cursorIndexOfTsmAccompanied)) {
          _tmpTsm_accompanied = null;
        } else {
          _tmpTsm_accompanied = _cursor.getInt(_cursorIndexOfTsmAccompanied);
        }
        _item.setTsm_accompanied(_tmpTsm_accompanied);
        final Integer _tmpKey_cust;
        if (_cursor.isNull(_cursorIndexOfKeyCust)) {
          _tmpKey_cust = null;
        } else {
          _tmpKey_cust = _cursor.getInt(_cursorIndexOfKeyCust);
        }
        _item.setKey_cust(_tmpKey_cust);
        final Integer _tmpIscustomer;
        if (_cursor.isNull(_cursorIndexOfIscustomer)) {
          _tmpIscustomer = null;
        } else {
          _tmpIscustomer = _cursor.getInt(_cursorIndexOfIscustomer);
        }
        _item.setIscustomer(_tmpIscustomer);
        _result.add(_item);
      }
      // Worked case: local_id 4, id_schedule null and id_customer C return the rows of C whose
      // local_id is 4; with both ids null nothing matches.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds rows by id_schedule bound as text; several rows come back when more than one carries
  // that id.
  @Override
  public List<SchedulesFinance> getByScheduleId(final String id_schedule) {
    final String _sql = "SELECT * FROM SchedulesFinance where id_schedule=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id_schedule == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id_schedule);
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
      final int _cursorIndexOfTsmAccompanied = CursorUtil.getColumnIndexOrThrow(_cursor, "tsm_accompanied");
      final int _cursorIndexOfKeyCust = CursorUtil.getColumnIndexOrThrow(_cursor, "key_cust");
      final int _cursorIndexOfIscustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "iscustomer");
      final List<SchedulesFinance> _result = new ArrayList<SchedulesFinance>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SchedulesFinance _item;
        _item = new SchedulesFinance();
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
        final Integer _tmpTsm_accompanied;
        if (_cursor.isNull(_cursorIndexOfTsmAccompanied)) {
          _tmpTsm_accompanied = null;
        } else {
          _tmpTsm_accompanied = _cursor.getInt(_cursorIndexOfTsmAccompanied);
        }
        _item.setTsm_accompanied(_tmpTsm_accompanied);
        final Integer _tmpKey_cust;
        if (_cursor.isNull(_cursorIndexOfKeyCust)) {
          _tmpKey_cust = null;
        } else {
          _tmpKey_cust = _cursor.getInt(_cursorIndexOfKeyCust);
        }
        _item.setKey_cust(_tmpKey_cust);
        final Integer _tmpIscustomer;
        if (_cursor.isNull(_cursorIndexOfIscustomer)) {
          _tmpIscustomer = null;
        } else {
          _tmpIscustomer = _cursor.getInt(_cursorIndexOfIscustomer);
        }
        _item.setIscustomer(_tmpIscustomer);
        _result.add(_item);
      }
      // Empty for an id that no row carries or for a null argument.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows whose sync_flag equals the given text; the filter is whatever the caller passes,
  // so passing 'true' returns the rows that the marking updates in this class have flagged.
  @Override
  public List<SchedulesFinance> getNotSync(final String sync_flag) {
    // A null argument binds NULL and matches nothing, so rows whose sync_flag is NULL cannot be
    // fetched through this method.
    final String _sql = "SELECT * FROM SchedulesFinance WHERE  sync_flag=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (sync_flag == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, sync_flag);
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
      final int _cursorIndexOfTsmAccompanied = CursorUtil.getColumnIndexOrThrow(_cursor, "tsm_accompanied");
      final int _cursorIndexOfKeyCust = CursorUtil.getColumnIndexOrThrow(_cursor, "key_cust");
      final int _cursorIndexOfIscustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "iscustomer");
      final List<SchedulesFinance> _result = new ArrayList<SchedulesFinance>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SchedulesFinance _item;
        _item = new SchedulesFinance();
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
        final Integer _tmpTsm_accompanied;
        if (_cursor.isNull(_cursorIndexOfTsmAccompanied)) {
          _tmpTsm_accompanied = null;
        } else {
          _tmpTsm_accompanied = _cursor.getInt(_cursorIndexOfTsmAccompanied);
        }
        _item.setTsm_accompanied(_tmpTsm_accompanied);
        final Integer _tmpKey_cust;
        if (_cursor.isNull(_cursorIndexOfKeyCust)) {
          _tmpKey_cust = null;
        } else {
          _tmpKey_cust = _cursor.getInt(_cursorIndexOfKeyCust);
        }
        _item.setKey_cust(_tmpKey_cust);
        final Integer _tmpIscustomer;
        if (_cursor.isNull(_cursorIndexOfIscustomer)) {
          _tmpIscustomer = null;
        } else {
          _tmpIscustomer = _cursor.getInt(_cursorIndexOfIscustomer);
        }
        _item.setIscustomer(_tmpIscustomer);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Inserts the given entities in one transaction and returns the new row ids in the same order as
  // the arguments.
  @Override
  public long[] insertAll(final SchedulesFinance... schedulesFinances) {
    __db.assertNotSuspendingTransaction();
    // The transaction groups the whole batch, so either every entity is stored or, on failure,
    // none from this call.
    __db.beginTransaction();
    try {
      // insertAndReturnIdsArray runs the INSERT once per entity and collects each row id; if any
      // insert aborts, the exception skips setTransactionSuccessful and endTransaction rolls back
      // the rows inserted before it. An empty call returns an empty array.
      long[] _result = __insertionAdapterOfSchedulesFinance.insertAndReturnIdsArray(schedulesFinances);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites seven columns on the row matching both uuqid_sec and local_id; null arguments among
  // the seven values store NULL, while a null in either key matches nothing.
  @Override
  public void update(final Integer local_id, final String uuqid_sec, final String id_customer,
      final String appointdt, final String appointTime, final String sync_flag,
      final Integer call_schedule_type, final Integer tsm_accompanied, final Integer key_cust) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    // Binding follows the SQL placeholders: id_customer 1, appointdt 2, appointTime 3, sync_flag
    // 4, call_schedule_type 5, tsm_accompanied 6, key_cust 7, uuqid_sec 8, local_id 9.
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
    if (sync_flag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sync_flag);
    }
    _argIndex = 5;
    if (call_schedule_type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, call_schedule_type);
    }
    _argIndex = 6;
    if (tsm_accompanied == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, tsm_accompanied);
    }
    _argIndex = 7;
    if (key_cust == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, key_cust);
    }
    _argIndex = 8;
    if (uuqid_sec == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuqid_sec);
    }
    // local_id, the first parameter, is bound last because it sits at the end of the WHERE clause;
    // reordering the SQL means renumbering these indices too.
    _argIndex = 9;
    if (local_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, local_id);
    }
    // The count of updated rows is discarded, so a call that matches no row returns normally.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  // Updates five columns, leaving tsm_accompanied and key_cust alone, on rows of uuqid_sec that
  // match local_id or id_schedule; id_schedule is an Integer here and is bound with bindLong.
  @Override
  public void update1(final Integer local_id, final Integer id_schedule, final String uuqid_sec,
      final String id_customer, final String appointdt, final String appointTime,
      final String sync_flag, final Integer call_schedule_type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate1.acquire();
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
    if (sync_flag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sync_flag);
    }
    _argIndex = 5;
    if (call_schedule_type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, call_schedule_type);
    }
    // WHERE bindings: uuqid_sec at 6, local_id at 7, id_schedule at 8, after the five SET values.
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
    _argIndex = 8;
    if (id_schedule == null) {
      _stmt.bindNull(_argIndex);
    } else {
      // Example: local_id null and id_schedule 12 update the rows of that uuqid_sec whose
      // id_schedule matches 12, because local_id = NULL is never true.
      _stmt.bindLong(_argIndex, id_schedule);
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

  // Sets id_checkin, sync_flag and call_schedule_type on rows matching uuqid_sec and id_schedule;
  // here both id_checkin and id_schedule are bound as text.
  @Override
  public void updateCallType(final String id_schedule, final String id_checkin,
      final String uuqid_sec, final Integer call_schedule_type, final String sync_flag) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCallType.acquire();
    // Binding order: id_checkin 1, sync_flag 2, call_schedule_type 3, uuqid_sec 4, id_schedule 5,
    // so the last parameter, sync_flag, lands second.
    int _argIndex = 1;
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
    if (call_schedule_type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, call_schedule_type);
    }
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

  // Writes id_schedule and iscustomer on the row matching uuqid_sec and local_id and sets
  // sync_flag to 'true' in the same statement, so the three changes are stored together or not at
  // all.
  @Override
  public void updateIdSchedule(final String uuqid_sec, final String id_schedule,
      final Integer local_id, final Integer iscustomer) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIdSchedule.acquire();
    // id_schedule binds to 1 and iscustomer to 2, then uuqid_sec 3 and local_id 4; the parameter
    // list starts with uuqid_sec instead.
    int _argIndex = 1;
    if (id_schedule == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_schedule);
    }
    _argIndex = 2;
    if (iscustomer == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, iscustomer);
    }
    _argIndex = 3;
    if (uuqid_sec == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuqid_sec);
    }
    _argIndex = 4;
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

  // Rewrites id_customer, appointdt, appointTime and call_schedule_type on rows matched by
  // uuqid_sec and id_schedule, leaving sync_flag untouched; the first two parameters are bound
  // last, uuqid_sec at 5 and id_schedule at 6.
  @Override
  public void updateIdScheduleDt(final String id_schedule, final String uuqid_sec,
      final String id_customer, final String appointdt, final String appointTime,
      final Integer call_schedule_type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIdScheduleDt.acquire();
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
    if (call_schedule_type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, call_schedule_type);
    }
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
    // A null id_schedule or uuqid_sec makes the WHERE clause false for every row, so no row
    // changes.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateIdScheduleDt.release(_stmt);
    }
  }

  // Same bindings and matching as updateIdScheduleDt; its SQL differs by also storing 'true' in
  // sync_flag, so the two must be kept in step if their placeholders change.
  @Override
  public void updateIdScheduleDtBeat(final String id_schedule, final String uuqid_sec,
      final String id_customer, final String appointdt, final String appointTime,
      final Integer call_schedule_type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIdScheduleDtBeat.acquire();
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
    if (call_schedule_type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, call_schedule_type);
    }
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
      __preparedStmtOfUpdateIdScheduleDtBeat.release(_stmt);
    }
  }

  // Sets id_checkin, bound as an integer, on rows matching uuqid_sec and local_id. Worked case:
  // id_checkin 7 and uuqid_sec U run SET id_checkin = 7 WHERE uuqid_sec = U AND local_id = 7.
  @Override
  public void updateScheduleCheckIn(final Integer id_checkin, final String uuqid_sec) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateScheduleCheckIn.acquire();
    // the same value fills both the id_checkin and the local_id placeholder
    int _argIndex = 1;
    if (id_checkin == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id_checkin);
    }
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
    // With a null id_checkin both placeholders take NULL, so local_id = NULL is false and no row
    // changes.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateScheduleCheckIn.release(_stmt);
    }
  }

  // Stores the text 'true' in sync_flag for the row matching uuqid_sec and local_id; no other
  // column is written.
  @Override
  public void updateScheduleCheckInFalg(final Integer local_id, final String uuqid_sec) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateScheduleCheckInFalg.acquire();
    // uuqid_sec binds first and local_id second, the reverse of the parameter order.
    int _argIndex = 1;
    if (uuqid_sec == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuqid_sec);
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

  // Sets sync_flag to the caller's text, or NULL, for the row with the given local_id; uuqid_sec
  // plays no part in choosing the row.
  @Override
  public void updateSchedulesFlag(final String sync_flag, final Integer localId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSchedulesFlag.acquire();
    int _argIndex = 1;
    if (sync_flag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sync_flag);
    }
    _argIndex = 2;
    if (localId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, localId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returning the statement to the shared slot lets the next updateSchedulesFlag call reuse
      // the compiled SQL instead of preparing it again.
      __preparedStmtOfUpdateSchedulesFlag.release(_stmt);
    }
  }
}
