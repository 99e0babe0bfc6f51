/*
 * Stores and reads MapleSchedules rows through Room. An insertion adapter writes all 28 columns, a
 * deletion adapter removes a row by local_id, nine shared statements run fixed UPDATE and DELETE
 * SQL, and six SELECT methods rebuild full MapleSchedules objects from a cursor. Every write runs
 * inside its own transaction, which commits only if the statement finishes without throwing; reads
 * open no transaction. Writers that stamp sync_flag with the text 'true' feed getNotSync, which
 * selects rows by an exact flag value. Each call borrows a shared statement or pooled query and
 * hands it back in a finally block.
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
 * Implements MapleSchedulesDao on one RoomDatabase. Instances hold no row data, only the database
 * handle and reusable statement objects built in the constructor, so every method reads or writes
 * the database directly and nothing is cached between calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MapleSchedulesDao_Impl implements MapleSchedulesDao {
  // Every method goes through this handle. It also supplies the transaction calls and the
  // assertNotSuspendingTransaction check that each method runs before touching a statement.
  private final RoomDatabase __db;

  // Holds the 28-column INSERT and binds one MapleSchedules into it per row. insertAll relies on
  // it to return one rowid per object, in argument order.
  private final EntityInsertionAdapter<MapleSchedules> __insertionAdapterOfMapleSchedules;

  // Used only by delete. It matches rows by local_id alone, so the other fields of the object
  // passed in play no part in which row is removed.
  private final EntityDeletionOrUpdateAdapter<MapleSchedules> __deletionAdapterOfMapleSchedules;

  // Backs updateIdScheduleDt. Its 19 placeholders are bound in SQL order, not in the method's
  // parameter order, so the two orders must be kept apart when editing either.
  private final SharedSQLiteStatement __preparedStmtOfUpdateIdScheduleDt;

  // Backs delteAllRecord. The statement has no placeholders, so nothing is bound before it runs.
  private final SharedSQLiteStatement __preparedStmtOfDelteAllRecord;

  // Backs updateSchedulesFlag. It is the only flag update here keyed by local_id alone, with no
  // uuqid_sec condition.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSchedulesFlag;

  // Backs deleteById, which removes by local_id like the deletion adapter but takes the id
  // directly instead of a whole object.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Backs updateIdSchedule. Both uuqid_sec and local_id must match before id_schedule is written.
  private final SharedSQLiteStatement __preparedStmtOfUpdateIdSchedule;

  // Backs deleteByScheduleId. It can remove several rows in one call when they share an
  // id_schedule.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByScheduleId;

  // Backs update, which takes its flag value from the caller instead of the fixed 'true' the other
  // flag writers use.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  // Backs updateScheduleCheckIn, the only update here that changes id_checkin.
  private final SharedSQLiteStatement __preparedStmtOfUpdateScheduleCheckIn;

  // Backs updateScheduleCheckInFalg, which changes sync_flag and nothing else.
  private final SharedSQLiteStatement __preparedStmtOfUpdateScheduleCheckInFalg;

  // Builds every adapter and shared statement up front against the given database. Each holds
  // fixed SQL text, and a SharedSQLiteStatement compiles its query on first acquire, so
  // constructing the DAO reads and writes no rows.
  public MapleSchedulesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter supplies two pieces: the SQL in createQuery and the per-object binding
    // in bind. EntityInsertionAdapter combines them for each object passed to insertAll.
    this.__insertionAdapterOfMapleSchedules = new EntityInsertionAdapter<MapleSchedules>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement with an exception. Because
        // insertAll wraps the batch in a transaction and never marks it successful on that path,
        // rows already inserted by the same call are rolled back too. The 28 column names must
        // stay in the same order as the bind indices below.
        return "INSERT OR ABORT INTO `MapleSchedules` (`local_id`,`uuqid_sec`,`id_customer`,`appointdt`,`id_checkin`,`id_schedule`,`appointTime`,`sync_flag`,`business_name`,`product_name`,`xfer_name`,`xfer_address`,`xfer_qty`,`display_order`,`xfer_order_id`,`logistics_events`,`xfer_mobile`,`otp`,`folowup`,`xfer_id_customer`,`xfer_remark`,`dispatch_id`,`id_schedule_reject`,`mobile`,`staff_sequence`,`total_staff`,`from_whom`,`to_whom`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MapleSchedules value) {
        // Index 1 is local_id, bound as a long from an Integer. A null value goes in as SQL NULL,
        // never as 0.
        if (value.getLocal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocal_id());
        }
        // From here on the text columns use bindString. Only indices 1, 19, 25 and 26 carry
        // Integer fields and use bindLong.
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
        if (value.getProduct_name() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getProduct_name());
        }
        if (value.getXfer_name() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getXfer_name());
        }
        if (value.getXfer_address() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getXfer_address());
        }
        if (value.getXfer_qty() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getXfer_qty());
        }
        if (value.getDisplay_order() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDisplay_order());
        }
        if (value.getXfer_order_id() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getXfer_order_id());
        }
        if (value.getLogistics_events() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLogistics_events());
        }
        if (value.getXfer_mobile() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getXfer_mobile());
        }
        if (value.getOtp() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getOtp());
        }
        // folowup, at index 19, is the first Integer field after local_id. It is unboxed to long
        // for bindLong, which is why the null test must come before the bind.
        if (value.getFolowup() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getFolowup());
        }
        if (value.getXfer_id_customer() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getXfer_id_customer());
        }
        if (value.getXfer_remark() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getXfer_remark());
        }
        if (value.getDispatch_id() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDispatch_id());
        }
        if (value.getId_schedule_reject() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getId_schedule_reject());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getMobile());
        }
        // staff_sequence (25) and total_staff (26) are the last two Integer fields. Both widen
        // from int to long when bound, so any value they hold fits.
        if (value.getStaff_sequence() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getStaff_sequence());
        }
        if (value.getTotal_staff() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getTotal_staff());
        }
        if (value.getFrom_whom() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getFrom_whom());
        }
        // to_whom takes the last placeholder, 28. Adding a column means extending the column list,
        // the VALUES list and this chain together, or the bind indices and the placeholders stop
        // matching.
        if (value.getTo_whom() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getTo_whom());
        }
      }
    };
    // This adapter's handle runs the DELETE once per object and reports how many rows it removed.
    // delete discards that count.
    this.__deletionAdapterOfMapleSchedules = new EntityDeletionOrUpdateAdapter<MapleSchedules>(__db) {
      @Override
      public String createQuery() {
        // Only local_id is bound. With a null local_id the WHERE clause compares against NULL,
        // which SQL never treats as equal, so no row is deleted and no error is raised.
        return "DELETE FROM `MapleSchedules` WHERE `local_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MapleSchedules value) {
        if (value.getLocal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocal_id());
        }
      }
    };
    // Overwrites 17 columns of every row that matches both uuqid_sec and id_schedule, and forces
    // sync_flag to the literal text 'true'. Columns missing from the SET list keep their stored
    // values: local_id, uuqid_sec, id_checkin, id_schedule, business_name, mobile, staff_sequence,
    // total_staff, from_whom and to_whom.
    this.__preparedStmtOfUpdateIdScheduleDt = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update MapleSchedules set id_customer=?, appointdt=?,appointTime=?, sync_flag='true',product_name=?,xfer_name=?,xfer_address=?,xfer_qty=?,display_order=?,xfer_order_id=?,logistics_events=?,xfer_mobile=?,otp=?,folowup=?,xfer_id_customer=?,xfer_remark=?,dispatch_id=?,id_schedule_reject=?  where uuqid_sec=? and id_schedule=?";
        return _query;
      }
    };
    // Removes every row of the table. The statement has nothing that can narrow it.
    this.__preparedStmtOfDelteAllRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM MapleSchedules";
        return _query;
      }
    };
    // Sets sync_flag to a caller-chosen text for rows with a given local_id. It is the only flag
    // update that ignores uuqid_sec.
    this.__preparedStmtOfUpdateSchedulesFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update MapleSchedules set sync_flag=? where local_id=?";
        return _query;
      }
    };
    // Deletes by local_id under the same NULL rule as the deletion adapter, so a null id removes
    // nothing.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM MapleSchedules where local_id=?";
        return _query;
      }
    };
    // Stores a schedule id on a local row and marks sync_flag 'true'. Both uuqid_sec and local_id
    // must match, so a row with the right local_id but a different uuqid_sec is left unchanged.
    this.__preparedStmtOfUpdateIdSchedule = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update MapleSchedules set id_schedule=?,sync_flag='true' where uuqid_sec=? and local_id=?";
        return _query;
      }
    };
    // Deletes every row holding the given id_schedule, however many there are, in one statement.
    this.__preparedStmtOfDeleteByScheduleId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM MapleSchedules where id_schedule=?";
        return _query;
      }
    };
    // Sets the appointment date, appointment time and a caller-supplied sync_flag. The row must
    // match both uuqid_sec and local_id.
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update MapleSchedules set  appointdt=?,appointTime=?, sync_flag=? where uuqid_sec=? and local_id=?";
        return _query;
      }
    };
    // Writes only id_checkin and leaves sync_flag untouched, unlike the updates that stamp 'true'.
    this.__preparedStmtOfUpdateScheduleCheckIn = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is the new id_checkin, and the last two identify the row by
        // uuqid_sec and id_schedule.
        final String _query = "Update MapleSchedules set id_checkin=? where uuqid_sec=? and id_schedule=?";
        return _query;
      }
    };
    // Marks the flag only: sync_flag becomes the text 'true' for rows that match both uuqid_sec
    // and local_id. No other column changes.
    this.__preparedStmtOfUpdateScheduleCheckInFalg = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update MapleSchedules set sync_flag='true' where uuqid_sec=? and local_id=?";
        return _query;
      }
    };
  }

  // Returns no converter classes because every mapped field is a String or an Integer that binds
  // and reads directly. Collections.emptyList is immutable, so callers cannot add to it.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Deletes the row whose local_id equals the object's own. The transaction begins before handle
  // and endTransaction sits in finally, so an exception rolls the delete back and the transaction
  // is still closed. The count of removed rows is dropped, so a caller cannot tell whether a row
  // existed.
  @Override
  public void delete(MapleSchedules maples) {
    // Fails fast with an exception when called from a coroutine context inherited from a
    // suspending Room transaction but not on that transaction's thread, where this blocking work
    // must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMapleSchedules.handle(maples);
      // Marking success before endTransaction is what lets the delete commit. If handle throws,
      // this line is skipped and endTransaction rolls the work back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row with the given local_id through the shared statement. The statement is bound
  // before the transaction starts and released in finally after endTransaction, so it goes back
  // for reuse whether or not the delete succeeded.
  @Override
  public void deleteById(Integer localId) {
    __db.assertNotSuspendingTransaction();
    // Borrows the cached compiled statement. If another call still holds it, a fresh one is
    // compiled instead, so two callers never overwrite each other's bindings. acquire also rejects
    // the main thread unless the database was built to allow main-thread queries.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // A null Integer cannot reach bindLong, so it goes through bindNull. The delete then compares
    // local_id with NULL and removes no row.
    if (localId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, localId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, and that value is discarded here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  // Removes all rows whose id_schedule equals the given value: zero, one or several rows may go. A
  // null argument removes none because equality with NULL is never true.
  @Override
  public void deleteByScheduleId(String schedule_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByScheduleId.acquire();
    int _argIndex = 1;
    if (schedule_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, schedule_id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs before release, so the statement is handed back only once the
      // transaction is closed, even when the delete threw.
      __db.endTransaction();
      __preparedStmtOfDeleteByScheduleId.release(_stmt);
    }
  }

  // Empties the table in one transaction. With no WHERE clause and nothing to bind, the statement
  // is acquired and run straight away. On an already empty table it succeeds and changes nothing.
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

  // Reads every row and maps each into a new MapleSchedules. An empty table gives an empty list,
  // never null. The query has no placeholders, so the pooled RoomSQLiteQuery is acquired with an
  // argument count of 0.
  @Override
  public List<MapleSchedules> getAll() {
    final String _sql = "SELECT * FROM MapleSchedules";
    // RoomSQLiteQuery objects come from a shared pool. The release in the finally block returns
    // this one, so it must not be touched after the method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument asks for no in-memory copy of the cursor, and null means the query cannot
    // be cancelled. Rows are read straight from the live cursor, which is why it is closed in
    // finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and reused for every row.
      // getColumnIndexOrThrow throws if a name is missing, so a schema change that drops or
      // renames one of these 28 columns fails here instead of quietly yielding nulls.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfUuqidSec = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid_sec");
      final int _cursorIndexOfIdCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "id_customer");
      final int _cursorIndexOfAppointdt = CursorUtil.getColumnIndexOrThrow(_cursor, "appointdt");
      final int _cursorIndexOfIdCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "id_checkin");
      final int _cursorIndexOfIdSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule");
      final int _cursorIndexOfAppointTime = CursorUtil.getColumnIndexOrThrow(_cursor, "appointTime");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "business_name");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfXferName = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_name");
      final int _cursorIndexOfXferAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_address");
      final int _cursorIndexOfXferQty = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_qty");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "display_order");
      final int _cursorIndexOfXferOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_order_id");
      final int _cursorIndexOfLogisticsEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "logistics_events");
      final int _cursorIndexOfXferMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_mobile");
      final int _cursorIndexOfOtp = CursorUtil.getColumnIndexOrThrow(_cursor, "otp");
      final int _cursorIndexOfFolowup = CursorUtil.getColumnIndexOrThrow(_cursor, "folowup");
      final int _cursorIndexOfXferIdCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_id_customer");
      final int _cursorIndexOfXferRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_remark");
      final int _cursorIndexOfDispatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "dispatch_id");
      final int _cursorIndexOfIdScheduleReject = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule_reject");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfStaffSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_sequence");
      final int _cursorIndexOfTotalStaff = CursorUtil.getColumnIndexOrThrow(_cursor, "total_staff");
      final int _cursorIndexOfFromWhom = CursorUtil.getColumnIndexOrThrow(_cursor, "from_whom");
      final int _cursorIndexOfToWhom = CursorUtil.getColumnIndexOrThrow(_cursor, "to_whom");
      // getCount sizes the list to the exact number of rows, so adding items never forces the list
      // to grow.
      final List<MapleSchedules> _result = new ArrayList<MapleSchedules>(_cursor.getCount());
      // The cursor starts before the first row and moveToNext returns false past the last one.
      // Each row is visited once, and an empty result skips the loop.
      while(_cursor.moveToNext()) {
        final MapleSchedules _item;
        // Each row gets a fresh object filled through setters, one per column, so no state carries
        // over from the previous row.
        _item = new MapleSchedules();
        final Integer _tmpLocal_id;
        // Integer columns are checked with isNull first because getInt would turn SQL NULL into 0.
        // This keeps a missing local_id apart from a stored 0.
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmpLocal_id);
        final String _tmpUuqid_sec;
        // Text columns use the same pattern. getString on NULL already yields null, but the
        // explicit check keeps every column handled the same way.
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
        final String _tmpProduct_name;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProduct_name = null;
        } else {
          _tmpProduct_name = _cursor.getString(_cursorIndexOfProductName);
        }
        _item.setProduct_name(_tmpProduct_name);
        final String _tmpXfer_name;
        if (_cursor.isNull(_cursorIndexOfXferName)) {
          _tmpXfer_name = null;
        } else {
          _tmpXfer_name = _cursor.getString(_cursorIndexOfXferName);
        }
        _item.setXfer_name(_tmpXfer_name);
        final String _tmpXfer_address;
        if (_cursor.isNull(_cursorIndexOfXferAddress)) {
          _tmpXfer_address = null;
        } else {
          _tmpXfer_address = _cursor.getString(_cursorIndexOfXferAddress);
        }
        _item.setXfer_address(_tmpXfer_address);
        final String _tmpXfer_qty;
        if (_cursor.isNull(_cursorIndexOfXferQty)) {
          _tmpXfer_qty = null;
        } else {
          _tmpXfer_qty = _cursor.getString(_cursorIndexOfXferQty);
        }
        _item.setXfer_qty(_tmpXfer_qty);
        final String _tmpDisplay_order;
        if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
          _tmpDisplay_order = null;
        } else {
          _tmpDisplay_order = _cursor.getString(_cursorIndexOfDisplayOrder);
        }
        _item.setDisplay_order(_tmpDisplay_order);
        final String _tmpXfer_order_id;
        if (_cursor.isNull(_cursorIndexOfXferOrderId)) {
          _tmpXfer_order_id = null;
        } else {
          _tmpXfer_order_id = _cursor.getString(_cursorIndexOfXferOrderId);
        }
        _item.setXfer_order_id(_tmpXfer_order_id);
        final String _tmpLogistics_events;
        if (_cursor.isNull(_cursorIndexOfLogisticsEvents)) {
          _tmpLogistics_events = null;
        } else {
          _tmpLogistics_events = _cursor.getString(_cursorIndexOfLogisticsEvents);
        }
        _item.setLogistics_events(_tmpLogistics_events);
        final String _tmpXfer_mobile;
        if (_cursor.isNull(_cursorIndexOfXferMobile)) {
          _tmpXfer_mobile = null;
        } else {
          _tmpXfer_mobile = _cursor.getString(_cursorIndexOfXferMobile);
        }
        _item.setXfer_mobile(_tmpXfer_mobile);
        final String _tmpOtp;
        if (_cursor.isNull(_cursorIndexOfOtp)) {
          _tmpOtp = null;
        } else {
          _tmpOtp = _cursor.getString(_cursorIndexOfOtp);
        }
        _item.setOtp(_tmpOtp);
        final Integer _tmpFolowup;
        if (_cursor.isNull(_cursorIndexOfFolowup)) {
          _tmpFolowup = null;
        } else {
          // folowup is read with getInt. Every writer in this class binds it from an Integer, so
          // stored values fit in an int, and a NULL comes back as null through the isNull test.
          _tmpFolowup = _cursor.getInt(_cursorIndexOfFolowup);
        }
        _item.setFolowup(_tmpFolowup);
        final String _tmpXfer_id_customer;
        if (_cursor.isNull(_cursorIndexOfXferIdCustomer)) {
          _tmpXfer_id_customer = null;
        } else {
          _tmpXfer_id_customer = _cursor.getString(_cursorIndexOfXferIdCustomer);
        }
        _item.setXfer_id_customer(_tmpXfer_id_customer);
        final String _tmpXfer_remark;
        if (_cursor.isNull(_cursorIndexOfXferRemark)) {
          _tmpXfer_remark = null;
        } else {
          _tmpXfer_remark = _cursor.getString(_cursorIndexOfXferRemark);
        }
        _item.setXfer_remark(_tmpXfer_remark);
        final String _tmpDispatch_id;
        if (_cursor.isNull(_cursorIndexOfDispatchId)) {
          _tmpDispatch_id = null;
        } else {
          _tmpDispatch_id = _cursor.getString(_cursorIndexOfDispatchId);
        }
        _item.setDispatch_id(_tmpDispatch_id);
        final String _tmpId_schedule_reject;
        if (_cursor.isNull(_cursorIndexOfIdScheduleReject)) {
          _tmpId_schedule_reject = null;
        } else {
          _tmpId_schedule_reject = _cursor.getString(_cursorIndexOfIdScheduleReject);
        }
        _item.setId_schedule_reject(_tmpId_schedule_reject);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        _item.setMobile(_tmpMobile);
        final Integer _tmpStaff_sequence;
        if (_cursor.isNull(_cursorIndexOfStaffSequence)) {
          _tmpStaff_sequence = null;
        } else {
          // staff_sequence and total_staff are the other two Integer columns read with getInt.
          // They are written only by the insert, since no UPDATE statement here sets them.
          _tmpStaff_sequence = _cursor.getInt(_cursorIndexOfStaffSequence);
        }
        _item.setStaff_sequence(_tmpStaff_sequence);
        final Integer _tmpTotal_staff;
        if (_cursor.isNull(_cursorIndexOfTotalStaff)) {
          _tmpTotal_staff = null;
        } else {
          _tmpTotal_staff = _cursor.getInt(_cursorIndexOfTotalStaff);
        }
        _item.setTotal_staff(_tmpTotal_staff);
        final String _tmpFrom_whom;
        if (_cursor.isNull(_cursorIndexOfFromWhom)) {
          _tmpFrom_whom = null;
        } else {
          _tmpFrom_whom = _cursor.getString(_cursorIndexOfFromWhom);
        }
        _item.setFrom_whom(_tmpFrom_whom);
        final String _tmpTo_whom;
        if (_cursor.isNull(_cursorIndexOfToWhom)) {
          _tmpTo_whom = null;
        } else {
          _tmpTo_whom = _cursor.getString(_cursorIndexOfToWhom);
        }
        _item.setTo_whom(_tmpTo_whom);
        // Items are appended in cursor order. The SELECT has no ORDER BY, so that order is
        // whatever SQLite returns, and callers should not rely on it, for example to follow
        // display_order.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query both run even when mapping throws, so neither
      // the cursor nor the pooled query leaks.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows that match all three values at once: customer, appointment time and appointment
  // date. The parameter names differ in case from the columns (appointtime for appointTime,
  // appointDt for appointdt) but are bound in SQL order. If any argument is null, its condition
  // compares with NULL and the result is an empty list.
  @Override
  public List<MapleSchedules> getByCustomerId(String id_customer, String appointtime,
      String appointDt) {
    final String _sql = "SELECT * FROM MapleSchedules WHERE  id_customer=? and appointTime=? and appointdt=? ";
    // The 3 passed to acquire must equal the number of placeholders in the SQL, because the binds
    // below fill indices 1 to 3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (id_customer == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id_customer);
    }
    // _argIndex is set to a literal before each bind, so each value lands on the placeholder of
    // its own column instead of depending on a running count.
    _argIndex = 2;
    if (appointtime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appointtime);
    }
    _argIndex = 3;
    if (appointDt == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appointDt);
    }
    __db.assertNotSuspendingTransaction();
    // Binding is finished before the query runs. The pooled statement carries those three values
    // into DBUtil.query.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The same 28 lookups as getAll. SELECT * returns every column, so the mapping is identical
      // across the six read methods and must be changed in all of them when a column is added.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfUuqidSec = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid_sec");
      final int _cursorIndexOfIdCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "id_customer");
      final int _cursorIndexOfAppointdt = CursorUtil.getColumnIndexOrThrow(_cursor, "appointdt");
      final int _cursorIndexOfIdCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "id_checkin");
      final int _cursorIndexOfIdSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule");
      final int _cursorIndexOfAppointTime = CursorUtil.getColumnIndexOrThrow(_cursor, "appointTime");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "business_name");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfXferName = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_name");
      final int _cursorIndexOfXferAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_address");
      final int _cursorIndexOfXferQty = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_qty");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "display_order");
      final int _cursorIndexOfXferOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_order_id");
      final int _cursorIndexOfLogisticsEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "logistics_events");
      final int _cursorIndexOfXferMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_mobile");
      final int _cursorIndexOfOtp = CursorUtil.getColumnIndexOrThrow(_cursor, "otp");
      final int _cursorIndexOfFolowup = CursorUtil.getColumnIndexOrThrow(_cursor, "folowup");
      final int _cursorIndexOfXferIdCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_id_customer");
      final int _cursorIndexOfXferRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_remark");
      final int _cursorIndexOfDispatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "dispatch_id");
      final int _cursorIndexOfIdScheduleReject = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule_reject");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfStaffSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_sequence");
      final int _cursorIndexOfTotalStaff = CursorUtil.getColumnIndexOrThrow(_cursor, "total_staff");
      final int _cursorIndexOfFromWhom = CursorUtil.getColumnIndexOrThrow(_cursor, "from_whom");
      final int _cursorIndexOfToWhom = CursorUtil.getColumnIndexOrThrow(_cursor, "to_whom");
      // Pre-sizing matches the filtered row count, which is often small here because all three
      // conditions must hold.
      final List<MapleSchedules> _result = new ArrayList<MapleSchedules>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MapleSchedules _item;
        _item = new MapleSchedules();
        final Integer _tmpLocal_id;
        // As in getAll, the isNull test on local_id keeps NULL apart from 0 in the mapped object.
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
        final String _tmpProduct_name;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProduct_name = null;
        } else {
          _tmpProduct_name = _cursor.getString(_cursorIndexOfProductName);
        }
        _item.setProduct_name(_tmpProduct_name);
        final String _tmpXfer_name;
        if (_cursor.isNull(_cursorIndexOfXferName)) {
          _tmpXfer_name = null;
        } else {
          _tmpXfer_name = _cursor.getString(_cursorIndexOfXferName);
        }
        _item.setXfer_name(_tmpXfer_name);
        final String _tmpXfer_address;
        if (_cursor.isNull(_cursorIndexOfXferAddress)) {
          _tmpXfer_address = null;
        } else {
          _tmpXfer_address = _cursor.getString(_cursorIndexOfXferAddress);
        }
        _item.setXfer_address(_tmpXfer_address);
        final String _tmpXfer_qty;
        if (_cursor.isNull(_cursorIndexOfXferQty)) {
          _tmpXfer_qty = null;
        } else {
          _tmpXfer_qty = _cursor.getString(_cursorIndexOfXferQty);
        }
        _item.setXfer_qty(_tmpXfer_qty);
        final String _tmpDisplay_order;
        if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
          _tmpDisplay_order = null;
        } else {
          _tmpDisplay_order = _cursor.getString(_cursorIndexOfDisplayOrder);
        }
        _item.setDisplay_order(_tmpDisplay_order);
        final String _tmpXfer_order_id;
        if (_cursor.isNull(_cursorIndexOfXferOrderId)) {
          _tmpXfer_order_id = null;
        } else {
          _tmpXfer_order_id = _cursor.getString(_cursorIndexOfXferOrderId);
        }
        _item.setXfer_order_id(_tmpXfer_order_id);
        final String _tmpLogistics_events;
        if (_cursor.isNull(_cursorIndexOfLogisticsEvents)) {
          _tmpLogistics_events = null;
        } else {
          _tmpLogistics_events = _cursor.getString(_cursorIndexOfLogisticsEvents);
        }
        _item.setLogistics_events(_tmpLogistics_events);
        final String _tmpXfer_mobile;
        if (_cursor.isNull(_cursorIndexOfXferMobile)) {
          _tmpXfer_mobile = null;
        } else {
          _tmpXfer_mobile = _cursor.getString(_cursorIndexOfXferMobile);
        }
        _item.setXfer_mobile(_tmpXfer_mobile);
        final String _tmpOtp;
        if (_cursor.isNull(_cursorIndexOfOtp)) {
          _tmpOtp = null;
        } else {
          _tmpOtp = _cursor.getString(_cursorIndexOfOtp);
        }
        _item.setOtp(_tmpOtp);
        final Integer _tmpFolowup;
        if (_cursor.isNull(_cursorIndexOfFolowup)) {
          _tmpFolowup = null;
        } else {
          _tmpFolowup = _cursor.getInt(_cursorIndexOfFolowup);
        }
        _item.setFolowup(_tmpFolowup);
        final String _tmpXfer_id_customer;
        if (_cursor.isNull(_cursorIndexOfXferIdCustomer)) {
          _tmpXfer_id_customer = null;
        } else {
          _tmpXfer_id_customer = _cursor.getString(_cursorIndexOfXferIdCustomer);
        }
        _item.setXfer_id_customer(_tmpXfer_id_customer);
        final String _tmpXfer_remark;
        if (_cursor.isNull(_cursorIndexOfXferRemark)) {
          _tmpXfer_remark = null;
        } else {
          _tmpXfer_remark = _cursor.getString(_cursorIndexOfXferRemark);
        }
        _item.setXfer_remark(_tmpXfer_remark);
        final String _tmpDispatch_id;
        if (_cursor.isNull(_cursorIndexOfDispatchId)) {
          _tmpDispatch_id = null;
        } else {
          _tmpDispatch_id = _cursor.getString(_cursorIndexOfDispatchId);
        }
        _item.setDispatch_id(_tmpDispatch_id);
        final String _tmpId_schedule_reject;
        if (_cursor.isNull(_cursorIndexOfIdScheduleReject)) {
          _tmpId_schedule_reject = null;
        } else {
          _tmpId_schedule_reject = _cursor.getString(_cursorIndexOfIdScheduleReject);
        }
        _item.setId_schedule_reject(_tmpId_schedule_reject);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        _item.setMobile(_tmpMobile);
        final Integer _tmpStaff_sequence;
        if (_cursor.isNull(_cursorIndexOfStaffSequence)) {
          _tmpStaff_sequence = null;
        } else {
          _tmpStaff_sequence = _cursor.getInt(_cursorIndexOfStaffSequence);
        }
        _item.setStaff_sequence(_tmpStaff_sequence);
        final Integer _tmpTotal_staff;
        if (_cursor.isNull(_cursorIndexOfTotalStaff)) {
          _tmpTotal_staff = null;
        } else {
          _tmpTotal_staff = _cursor.getInt(_cursorIndexOfTotalStaff);
        }
        _item.setTotal_staff(_tmpTotal_staff);
        final String _tmpFrom_whom;
        if (_cursor.isNull(_cursorIndexOfFromWhom)) {
          _tmpFrom_whom = null;
        } else {
          _tmpFrom_whom = _cursor.getString(_cursorIndexOfFromWhom);
        }
        _item.setFrom_whom(_tmpFrom_whom);
        final String _tmpTo_whom;
        if (_cursor.isNull(_cursorIndexOfToWhom)) {
          _tmpTo_whom = null;
        } else {
          _tmpTo_whom = _cursor.getString(_cursorIndexOfToWhom);
        }
        _item.setTo_whom(_tmpTo_whom);
        // A row is added only after all 28 setters have run, so a mapping exception leaves no
        // half-filled item in the list.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows for one appointdt whose id_checkin holds the text '0'. That second condition is
  // fixed in the SQL, so only the date is bound. A row whose id_checkin is NULL is never returned,
  // since NULL is not equal to '0'.
  @Override
  public List<MapleSchedules> getByDate(String appointDt) {
    final String _sql = "SELECT * FROM MapleSchedules where appointdt=? and  id_checkin='0'";
    // One placeholder, so the pool entry is acquired for one argument, matching the single bind
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null date binds NULL, and appointdt=NULL matches no row, so the call returns an empty
    // list.
    if (appointDt == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appointDt);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookups are repeated per call rather than shared, so each read method resolves
      // positions against its own cursor.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfUuqidSec = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid_sec");
      final int _cursorIndexOfIdCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "id_customer");
      final int _cursorIndexOfAppointdt = CursorUtil.getColumnIndexOrThrow(_cursor, "appointdt");
      final int _cursorIndexOfIdCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "id_checkin");
      final int _cursorIndexOfIdSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule");
      final int _cursorIndexOfAppointTime = CursorUtil.getColumnIndexOrThrow(_cursor, "appointTime");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "business_name");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfXferName = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_name");
      final int _cursorIndexOfXferAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_address");
      final int _cursorIndexOfXferQty = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_qty");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "display_order");
      final int _cursorIndexOfXferOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_order_id");
      final int _cursorIndexOfLogisticsEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "logistics_events");
      final int _cursorIndexOfXferMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_mobile");
      final int _cursorIndexOfOtp = CursorUtil.getColumnIndexOrThrow(_cursor, "otp");
      final int _cursorIndexOfFolowup = CursorUtil.getColumnIndexOrThrow(_cursor, "folowup");
      final int _cursorIndexOfXferIdCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_id_customer");
      final int _cursorIndexOfXferRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_remark");
      final int _cursorIndexOfDispatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "dispatch_id");
      final int _cursorIndexOfIdScheduleReject = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule_reject");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfStaffSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_sequence");
      final int _cursorIndexOfTotalStaff = CursorUtil.getColumnIndexOrThrow(_cursor, "total_staff");
      final int _cursorIndexOfFromWhom = CursorUtil.getColumnIndexOrThrow(_cursor, "from_whom");
      final int _cursorIndexOfToWhom = CursorUtil.getColumnIndexOrThrow(_cursor, "to_whom");
      // The result list holds only the rows that passed both filters, pre-sized to their count.
      final List<MapleSchedules> _result = new ArrayList<MapleSchedules>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MapleSchedules _item;
        _item = new MapleSchedules();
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
          // id_checkin is read back as a string, the same form the query's '0' comparison uses.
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
        final String _tmpProduct_name;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProduct_name = null;
        } else {
          _tmpProduct_name = _cursor.getString(_cursorIndexOfProductName);
        }
        _item.setProduct_name(_tmpProduct_name);
        final String _tmpXfer_name;
        if (_cursor.isNull(_cursorIndexOfXferName)) {
          _tmpXfer_name = null;
        } else {
          _tmpXfer_name = _cursor.getString(_cursorIndexOfXferName);
        }
        _item.setXfer_name(_tmpXfer_name);
        final String _tmpXfer_address;
        if (_cursor.isNull(_cursorIndexOfXferAddress)) {
          _tmpXfer_address = null;
        } else {
          _tmpXfer_address = _cursor.getString(_cursorIndexOfXferAddress);
        }
        _item.setXfer_address(_tmpXfer_address);
        final String _tmpXfer_qty;
        if (_cursor.isNull(_cursorIndexOfXferQty)) {
          _tmpXfer_qty = null;
        } else {
          _tmpXfer_qty = _cursor.getString(_cursorIndexOfXferQty);
        }
        _item.setXfer_qty(_tmpXfer_qty);
        final String _tmpDisplay_order;
        if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
          _tmpDisplay_order = null;
        } else {
          _tmpDisplay_order = _cursor.getString(_cursorIndexOfDisplayOrder);
        }
        _item.setDisplay_order(_tmpDisplay_order);
        final String _tmpXfer_order_id;
        if (_cursor.isNull(_cursorIndexOfXferOrderId)) {
          _tmpXfer_order_id = null;
        } else {
          _tmpXfer_order_id = _cursor.getString(_cursorIndexOfXferOrderId);
        }
        _item.setXfer_order_id(_tmpXfer_order_id);
        final String _tmpLogistics_events;
        if (_cursor.isNull(_cursorIndexOfLogisticsEvents)) {
          _tmpLogistics_events = null;
        } else {
          _tmpLogistics_events = _cursor.getString(_cursorIndexOfLogisticsEvents);
        }
        _item.setLogistics_events(_tmpLogistics_events);
        final String _tmpXfer_mobile;
        if (_cursor.isNull(_cursorIndexOfXferMobile)) {
          _tmpXfer_mobile = null;
        } else {
          _tmpXfer_mobile = _cursor.getString(_cursorIndexOfXferMobile);
        }
        _item.setXfer_mobile(_tmpXfer_mobile);
        final String _tmpOtp;
        if (_cursor.isNull(_cursorIndexOfOtp)) {
          _tmpOtp = null;
        } else {
          _tmpOtp = _cursor.getString(_cursorIndexOfOtp);
        }
        _item.setOtp(_tmpOtp);
        final Integer _tmpFolowup;
        if (_cursor.isNull(_cursorIndexOfFolowup)) {
          _tmpFolowup = null;
        } else {
          _tmpFolowup = _cursor.getInt(_cursorIndexOfFolowup);
        }
        _item.setFolowup(_tmpFolowup);
        final String _tmpXfer_id_customer;
        if (_cursor.isNull(_cursorIndexOfXferIdCustomer)) {
          _tmpXfer_id_customer = null;
        } else {
          _tmpXfer_id_customer = _cursor.getString(_cursorIndexOfXferIdCustomer);
        }
        _item.setXfer_id_customer(_tmpXfer_id_customer);
        final String _tmpXfer_remark;
        if (_cursor.isNull(_cursorIndexOfXferRemark)) {
          _tmpXfer_remark = null;
        } else {
          _tmpXfer_remark = _cursor.getString(_cursorIndexOfXferRemark);
        }
        _item.setXfer_remark(_tmpXfer_remark);
        final String _tmpDispatch_id;
        if (_cursor.isNull(_cursorIndexOfDispatchId)) {
          _tmpDispatch_id = null;
        } else {
          _tmpDispatch_id = _cursor.getString(_cursorIndexOfDispatchId);
        }
        _item.setDispatch_id(_tmpDispatch_id);
        final String _tmpId_schedule_reject;
        if (_cursor.isNull(_cursorIndexOfIdScheduleReject)) {
          _tmpId_schedule_reject = null;
        } else {
          _tmpId_schedule_reject = _cursor.getString(_cursorIndexOfIdScheduleReject);
        }
        _item.setId_schedule_reject(_tmpId_schedule_reject);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        _item.setMobile(_tmpMobile);
        final Integer _tmpStaff_sequence;
        if (_cursor.isNull(_cursorIndexOfStaffSequence)) {
          _tmpStaff_sequence = null;
        } else {
          _tmpStaff_sequence = _cursor.getInt(_cursorIndexOfStaffSequence);
        }
        _item.setStaff_sequence(_tmpStaff_sequence);
        final Integer _tmpTotal_staff;
        if (_cursor.isNull(_cursorIndexOfTotalStaff)) {
          _tmpTotal_staff = null;
        } else {
          _tmpTotal_staff = _cursor.getInt(_cursorIndexOfTotalStaff);
        }
        _item.setTotal_staff(_tmpTotal_staff);
        final String _tmpFrom_whom;
        if (_cursor.isNull(_cursorIndexOfFromWhom)) {
          _tmpFrom_whom = null;
        } else {
          _tmpFrom_whom = _cursor.getString(_cursorIndexOfFromWhom);
        }
        _item.setFrom_whom(_tmpFrom_whom);
        final String _tmpTo_whom;
        if (_cursor.isNull(_cursorIndexOfToWhom)) {
          _tmpTo_whom = null;
        } else {
          _tmpTo_whom = _cursor.getString(_cursorIndexOfToWhom);
        }
        _item.setTo_whom(_tmpTo_whom);
        _result.add(_item);
      }
      // The list is returned before the finally block runs, but it holds plain objects that do not
      // depend on the cursor, so closing the cursor afterwards leaves them intact.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a list although it looks up a single local_id. Callers get an empty list when no row
  // matches, including when local_id is null, and must take the element themselves.
  @Override
  public List<MapleSchedules> getByLocalId(Integer local_id) {
    final String _sql = "SELECT * FROM MapleSchedules where local_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (local_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The Integer widens to a long for bindLong, matching how the insert stored local_id.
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
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfXferName = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_name");
      final int _cursorIndexOfXferAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_address");
      final int _cursorIndexOfXferQty = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_qty");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "display_order");
      final int _cursorIndexOfXferOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_order_id");
      final int _cursorIndexOfLogisticsEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "logistics_events");
      final int _cursorIndexOfXferMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_mobile");
      final int _cursorIndexOfOtp = CursorUtil.getColumnIndexOrThrow(_cursor, "otp");
      final int _cursorIndexOfFolowup = CursorUtil.getColumnIndexOrThrow(_cursor, "folowup");
      final int _cursorIndexOfXferIdCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_id_customer");
      final int _cursorIndexOfXferRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_remark");
      final int _cursorIndexOfDispatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "dispatch_id");
      final int _cursorIndexOfIdScheduleReject = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule_reject");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfStaffSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_sequence");
      final int _cursorIndexOfTotalStaff = CursorUtil.getColumnIndexOrThrow(_cursor, "total_staff");
      final int _cursorIndexOfFromWhom = CursorUtil.getColumnIndexOrThrow(_cursor, "from_whom");
      final int _cursorIndexOfToWhom = CursorUtil.getColumnIndexOrThrow(_cursor, "to_whom");
      // The list normally holds zero or one item here, but the code does not enforce that; it adds
      // every row the cursor returns.
      final List<MapleSchedules> _result = new ArrayList<MapleSchedules>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MapleSchedules _item;
        _item = new MapleSchedules();
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          // Reading with getInt mirrors the Integer field. The isNull branch above keeps a NULL
          // local_id from becoming 0.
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
        final String _tmpProduct_name;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProduct_name = null;
        } else {
          _tmpProduct_name = _cursor.getString(_cursorIndexOfProductName);
        }
        _item.setProduct_name(_tmpProduct_name);
        final String _tmpXfer_name;
        if (_cursor.isNull(_cursorIndexOfXferName)) {
          _tmpXfer_name = null;
        } else {
          _tmpXfer_name = _cursor.getString(_cursorIndexOfXferName);
        }
        _item.setXfer_name(_tmpXfer_name);
        final String _tmpXfer_address;
        if (_cursor.isNull(_cursorIndexOfXferAddress)) {
          _tmpXfer_address = null;
        } else {
          _tmpXfer_address = _cursor.getString(_cursorIndexOfXferAddress);
        }
        _item.setXfer_address(_tmpXfer_address);
        final String _tmpXfer_qty;
        if (_cursor.isNull(_cursorIndexOfXferQty)) {
          _tmpXfer_qty = null;
        } else {
          _tmpXfer_qty = _cursor.getString(_cursorIndexOfXferQty);
        }
        _item.setXfer_qty(_tmpXfer_qty);
        final String _tmpDisplay_order;
        if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
          _tmpDisplay_order = null;
        } else {
          _tmpDisplay_order = _cursor.getString(_cursorIndexOfDisplayOrder);
        }
        _item.setDisplay_order(_tmpDisplay_order);
        final String _tmpXfer_order_id;
        if (_cursor.isNull(_cursorIndexOfXferOrderId)) {
          _tmpXfer_order_id = null;
        } else {
          _tmpXfer_order_id = _cursor.getString(_cursorIndexOfXferOrderId);
        }
        _item.setXfer_order_id(_tmpXfer_order_id);
        final String _tmpLogistics_events;
        if (_cursor.isNull(_cursorIndexOfLogisticsEvents)) {
          _tmpLogistics_events = null;
        } else {
          _tmpLogistics_events = _cursor.getString(_cursorIndexOfLogisticsEvents);
        }
        _item.setLogistics_events(_tmpLogistics_events);
        final String _tmpXfer_mobile;
        if (_cursor.isNull(_cursorIndexOfXferMobile)) {
          _tmpXfer_mobile = null;
        } else {
          _tmpXfer_mobile = _cursor.getString(_cursorIndexOfXferMobile);
        }
        _item.setXfer_mobile(_tmpXfer_mobile);
        final String _tmpOtp;
        if (_cursor.isNull(_cursorIndexOfOtp)) {
          _tmpOtp = null;
        } else {
          _tmpOtp = _cursor.getString(_cursorIndexOfOtp);
        }
        _item.setOtp(_tmpOtp);
        final Integer _tmpFolowup;
        if (_cursor.isNull(_cursorIndexOfFolowup)) {
          _tmpFolowup = null;
        } else {
          _tmpFolowup = _cursor.getInt(_cursorIndexOfFolowup);
        }
        _item.setFolowup(_tmpFolowup);
        final String _tmpXfer_id_customer;
        if (_cursor.isNull(_cursorIndexOfXferIdCustomer)) {
          _tmpXfer_id_customer = null;
        } else {
          _tmpXfer_id_customer = _cursor.getString(_cursorIndexOfXferIdCustomer);
        }
        _item.setXfer_id_customer(_tmpXfer_id_customer);
        final String _tmpXfer_remark;
        if (_cursor.isNull(_cursorIndexOfXferRemark)) {
          _tmpXfer_remark = null;
        } else {
          _tmpXfer_remark = _cursor.getString(_cursorIndexOfXferRemark);
        }
        _item.setXfer_remark(_tmpXfer_remark);
        final String _tmpDispatch_id;
        if (_cursor.isNull(_cursorIndexOfDispatchId)) {
          _tmpDispatch_id = null;
        } else {
          _tmpDispatch_id = _cursor.getString(_cursorIndexOfDispatchId);
        }
        _item.setDispatch_id(_tmpDispatch_id);
        final String _tmpId_schedule_reject;
        if (_cursor.isNull(_cursorIndexOfIdScheduleReject)) {
          _tmpId_schedule_reject = null;
        } else {
          _tmpId_schedule_reject = _cursor.getString(_cursorIndexOfIdScheduleReject);
        }
        _item.setId_schedule_reject(_tmpId_schedule_reject);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        _item.setMobile(_tmpMobile);
        final Integer _tmpStaff_sequence;
        if (_cursor.isNull(_cursorIndexOfStaffSequence)) {
          _tmpStaff_sequence = null;
        } else {
          _tmpStaff_sequence = _cursor.getInt(_cursorIndexOfStaffSequence);
        }
        _item.setStaff_sequence(_tmpStaff_sequence);
        final Integer _tmpTotal_staff;
        if (_cursor.isNull(_cursorIndexOfTotalStaff)) {
          _tmpTotal_staff = null;
        } else {
          _tmpTotal_staff = _cursor.getInt(_cursorIndexOfTotalStaff);
        }
        _item.setTotal_staff(_tmpTotal_staff);
        final String _tmpFrom_whom;
        if (_cursor.isNull(_cursorIndexOfFromWhom)) {
          _tmpFrom_whom = null;
        } else {
          _tmpFrom_whom = _cursor.getString(_cursorIndexOfFromWhom);
        }
        _item.setFrom_whom(_tmpFrom_whom);
        final String _tmpTo_whom;
        if (_cursor.isNull(_cursorIndexOfToWhom)) {
          _tmpTo_whom = null;
        } else {
          _tmpTo_whom = _cursor.getString(_cursorIndexOfToWhom);
        }
        _item.setTo_whom(_tmpTo_whom);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row with the given id_schedule. It selects exactly the rows deleteByScheduleId
  // would remove for the same argument, so it can be used to inspect them first.
  @Override
  public List<MapleSchedules> getByScheduleId(String schedule_id) {
    final String _sql = "SELECT * FROM MapleSchedules where id_schedule=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (schedule_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The schedule id is bound as text, the same way updateIdSchedule and updateIdScheduleDt
      // write it, so a value read back here can be passed straight to those methods.
      _statement.bindString(_argIndex, schedule_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The same name-to-position lookups as the other read methods; a missing column throws
      // before any row is mapped.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfUuqidSec = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid_sec");
      final int _cursorIndexOfIdCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "id_customer");
      final int _cursorIndexOfAppointdt = CursorUtil.getColumnIndexOrThrow(_cursor, "appointdt");
      final int _cursorIndexOfIdCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "id_checkin");
      final int _cursorIndexOfIdSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule");
      final int _cursorIndexOfAppointTime = CursorUtil.getColumnIndexOrThrow(_cursor, "appointTime");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "business_name");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfXferName = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_name");
      final int _cursorIndexOfXferAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_address");
      final int _cursorIndexOfXferQty = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_qty");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "display_order");
      final int _cursorIndexOfXferOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_order_id");
      final int _cursorIndexOfLogisticsEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "logistics_events");
      final int _cursorIndexOfXferMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_mobile");
      final int _cursorIndexOfOtp = CursorUtil.getColumnIndexOrThrow(_cursor, "otp");
      final int _cursorIndexOfFolowup = CursorUtil.getColumnIndexOrThrow(_cursor, "folowup");
      final int _cursorIndexOfXferIdCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_id_customer");
      final int _cursorIndexOfXferRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_remark");
      final int _cursorIndexOfDispatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "dispatch_id");
      final int _cursorIndexOfIdScheduleReject = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule_reject");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfStaffSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_sequence");
      final int _cursorIndexOfTotalStaff = CursorUtil.getColumnIndexOrThrow(_cursor, "total_staff");
      final int _cursorIndexOfFromWhom = CursorUtil.getColumnIndexOrThrow(_cursor, "from_whom");
      final int _cursorIndexOfToWhom = CursorUtil.getColumnIndexOrThrow(_cursor, "to_whom");
      // As elsewhere, an id_schedule shared by several rows gives a list with one item per row.
      final List<MapleSchedules> _result = new ArrayList<MapleSchedules>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MapleSchedules _item;
        _item = new MapleSchedules();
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
          // id_schedule is mapped back as text, so a row written by updateIdSchedule returns the
          // same string it was given.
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
        final String _tmpProduct_name;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProduct_name = null;
        } else {
          _tmpProduct_name = _cursor.getString(_cursorIndexOfProductName);
        }
        _item.setProduct_name(_tmpProduct_name);
        final String _tmpXfer_name;
        if (_cursor.isNull(_cursorIndexOfXferName)) {
          _tmpXfer_name = null;
        } else {
          _tmpXfer_name = _cursor.getString(_cursorIndexOfXferName);
        }
        _item.setXfer_name(_tmpXfer_name);
        final String _tmpXfer_address;
        if (_cursor.isNull(_cursorIndexOfXferAddress)) {
          _tmpXfer_address = null;
        } else {
          _tmpXfer_address = _cursor.getString(_cursorIndexOfXferAddress);
        }
        _item.setXfer_address(_tmpXfer_address);
        final String _tmpXfer_qty;
        if (_cursor.isNull(_cursorIndexOfXferQty)) {
          _tmpXfer_qty = null;
        } else {
          _tmpXfer_qty = _cursor.getString(_cursorIndexOfXferQty);
        }
        _item.setXfer_qty(_tmpXfer_qty);
        final String _tmpDisplay_order;
        if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
          _tmpDisplay_order = null;
        } else {
          _tmpDisplay_order = _cursor.getString(_cursorIndexOfDisplayOrder);
        }
        _item.setDisplay_order(_tmpDisplay_order);
        final String _tmpXfer_order_id;
        if (_cursor.isNull(_cursorIndexOfXferOrderId)) {
          _tmpXfer_order_id = null;
        } else {
          _tmpXfer_order_id = _cursor.getString(_cursorIndexOfXferOrderId);
        }
        _item.setXfer_order_id(_tmpXfer_order_id);
        final String _tmpLogistics_events;
        if (_cursor.isNull(_cursorIndexOfLogisticsEvents)) {
          _tmpLogistics_events = null;
        } else {
          _tmpLogistics_events = _cursor.getString(_cursorIndexOfLogisticsEvents);
        }
        _item.setLogistics_events(_tmpLogistics_events);
        final String _tmpXfer_mobile;
        if (_cursor.isNull(_cursorIndexOfXferMobile)) {
          _tmpXfer_mobile = null;
        } else {
          _tmpXfer_mobile = _cursor.getString(_cursorIndexOfXferMobile);
        }
        _item.setXfer_mobile(_tmpXfer_mobile);
        final String _tmpOtp;
        if (_cursor.isNull(_cursorIndexOfOtp)) {
          _tmpOtp = null;
        } else {
          _tmpOtp = _cursor.getString(_cursorIndexOfOtp);
        }
        _item.setOtp(_tmpOtp);
        final Integer _tmpFolowup;
        if (_cursor.isNull(_cursorIndexOfFolowup)) {
          _tmpFolowup = null;
        } else {
          _tmpFolowup = _cursor.getInt(_cursorIndexOfFolowup);
        }
        _item.setFolowup(_tmpFolowup);
        final String _tmpXfer_id_customer;
        if (_cursor.isNull(_cursorIndexOfXferIdCustomer)) {
          _tmpXfer_id_customer = null;
        } else {
          _tmpXfer_id_customer = _cursor.getString(_cursorIndexOfXferIdCustomer);
        }
        _item.setXfer_id_customer(_tmpXfer_id_customer);
        final String _tmpXfer_remark;
        if (_cursor.isNull(_cursorIndexOfXferRemark)) {
          _tmpXfer_remark = null;
        } else {
          _tmpXfer_remark = _cursor.getString(_cursorIndexOfXferRemark);
        }
        _item.setXfer_remark(_tmpXfer_remark);
        final String _tmpDispatch_id;
        if (_cursor.isNull(_cursorIndexOfDispatchId)) {
          _tmpDispatch_id = null;
        } else {
          _tmpDispatch_id = _cursor.getString(_cursorIndexOfDispatchId);
        }
        _item.setDispatch_id(_tmpDispatch_id);
        final String _tmpId_schedule_reject;
        if (_cursor.isNull(_cursorIndexOfIdScheduleReject)) {
          _tmpId_schedule_reject = null;
        } else {
          _tmpId_schedule_reject = _cursor.getString(_cursorIndexOfIdScheduleReject);
        }
        _item.setId_schedule_reject(_tmpId_schedule_reject);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        _item.setMobile(_tmpMobile);
        final Integer _tmpStaff_sequence;
        if (_cursor.isNull(_cursorIndexOfStaffSequence)) {
          _tmpStaff_sequence = null;
        } else {
          _tmpStaff_sequence = _cursor.getInt(_cursorIndexOfStaffSequence);
        }
        _item.setStaff_sequence(_tmpStaff_sequence);
        final Integer _tmpTotal_staff;
        if (_cursor.isNull(_cursorIndexOfTotalStaff)) {
          _tmpTotal_staff = null;
        } else {
          _tmpTotal_staff = _cursor.getInt(_cursorIndexOfTotalStaff);
        }
        _item.setTotal_staff(_tmpTotal_staff);
        final String _tmpFrom_whom;
        if (_cursor.isNull(_cursorIndexOfFromWhom)) {
          _tmpFrom_whom = null;
        } else {
          _tmpFrom_whom = _cursor.getString(_cursorIndexOfFromWhom);
        }
        _item.setFrom_whom(_tmpFrom_whom);
        final String _tmpTo_whom;
        if (_cursor.isNull(_cursorIndexOfToWhom)) {
          _tmpTo_whom = null;
        } else {
          _tmpTo_whom = _cursor.getString(_cursorIndexOfToWhom);
        }
        _item.setTo_whom(_tmpTo_whom);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows whose sync_flag equals the given text exactly; the caller chooses which value to
  // select. Passing 'true' picks up rows last written by updateIdSchedule, updateIdScheduleDt or
  // updateScheduleCheckInFalg, plus any row set to 'true' through update or updateSchedulesFlag. A
  // null argument returns nothing.
  @Override
  public List<MapleSchedules> getNotSync(String sync_flag) {
    final String _sql = "SELECT * FROM MapleSchedules WHERE  sync_flag=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null flag binds NULL, and sync_flag=NULL is never true, so rows whose flag is NULL cannot
    // be found through this method.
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
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfXferName = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_name");
      final int _cursorIndexOfXferAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_address");
      final int _cursorIndexOfXferQty = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_qty");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "display_order");
      final int _cursorIndexOfXferOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_order_id");
      final int _cursorIndexOfLogisticsEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "logistics_events");
      final int _cursorIndexOfXferMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_mobile");
      final int _cursorIndexOfOtp = CursorUtil.getColumnIndexOrThrow(_cursor, "otp");
      final int _cursorIndexOfFolowup = CursorUtil.getColumnIndexOrThrow(_cursor, "folowup");
      final int _cursorIndexOfXferIdCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_id_customer");
      final int _cursorIndexOfXferRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_remark");
      final int _cursorIndexOfDispatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "dispatch_id");
      final int _cursorIndexOfIdScheduleReject = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule_reject");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfStaffSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_sequence");
      final int _cursorIndexOfTotalStaff = CursorUtil.getColumnIndexOrThrow(_cursor, "total_staff");
      final int _cursorIndexOfFromWhom = CursorUtil.getColumnIndexOrThrow(_cursor, "from_whom");
      final int _cursorIndexOfToWhom = CursorUtil.getColumnIndexOrThrow(_cursor, "to_whom");
      // The list size equals the number of rows currently carrying that flag value.
      final List<MapleSchedules> _result = new ArrayList<MapleSchedules>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MapleSchedules _item;
        _item = new MapleSchedules();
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
          // sync_flag is read back as the exact stored text, so callers comparing it must use the
          // same spelling the writers stored.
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
        final String _tmpProduct_name;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProduct_name = null;
        } else {
          _tmpProduct_name = _cursor.getString(_cursorIndexOfProductName);
        }
        _item.setProduct_name(_tmpProduct_name);
        final String _tmpXfer_name;
        if (_cursor.isNull(_cursorIndexOfXferName)) {
          _tmpXfer_name = null;
        } else {
          _tmpXfer_name = _cursor.getString(_cursorIndexOfXferName);
        }
        _item.setXfer_name(_tmpXfer_name);
        final String _tmpXfer_address;
        if (_cursor.isNull(_cursorIndexOfXferAddress)) {
          _tmpXfer_address = null;
        } else {
          _tmpXfer_address = _cursor.getString(_cursorIndexOfXferAddress);
        }
        _item.setXfer_address(_tmpXfer_address);
        final String _tmpXfer_qty;
        if (_cursor.isNull(_cursorIndexOfXferQty)) {
          _tmpXfer_qty = null;
        } else {
          _tmpXfer_qty = _cursor.getString(_cursorIndexOfXferQty);
        }
        _item.setXfer_qty(_tmpXfer_qty);
        final String _tmpDisplay_order;
        if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
          _tmpDisplay_order = null;
        } else {
          _tmpDisplay_order = _cursor.getString(_cursorIndexOfDisplayOrder);
        }
        _item.setDisplay_order(_tmpDisplay_order);
        final String _tmpXfer_order_id;
        if (_cursor.isNull(_cursorIndexOfXferOrderId)) {
          _tmpXfer_order_id = null;
        } else {
          _tmpXfer_order_id = _cursor.getString(_cursorIndexOfXferOrderId);
        }
        _item.setXfer_order_id(_tmpXfer_order_id);
        final String _tmpLogistics_events;
        if (_cursor.isNull(_cursorIndexOfLogisticsEvents)) {
          _tmpLogistics_events = null;
        } else {
          _tmpLogistics_events = _cursor.getString(_cursorIndexOfLogisticsEvents);
        }
        _item.setLogistics_events(_tmpLogistics_events);
        final String _tmpXfer_mobile;
        if (_cursor.isNull(_cursorIndexOfXferMobile)) {
          _tmpXfer_mobile = null;
        } else {
          _tmpXfer_mobile = _cursor.getString(_cursorIndexOfXferMobile);
        }
        _item.setXfer_mobile(_tmpXfer_mobile);
        final String _tmpOtp;
        if (_cursor.isNull(_cursorIndexOfOtp)) {
          _tmpOtp = null;
        } else {
          _tmpOtp = _cursor.getString(_cursorIndexOfOtp);
        }
        _item.setOtp(_tmpOtp);
        final Integer _tmpFolowup;
        if (_cursor.isNull(_cursorIndexOfFolowup)) {
          _tmpFolowup = null;
        } else {
          _tmpFolowup = _cursor.getInt(_cursorIndexOfFolowup);
        }
        _item.setFolowup(_tmpFolowup);
        final String _tmpXfer_id_customer;
        if (_cursor.isNull(_cursorIndexOfXferIdCustomer)) {
          _tmpXfer_id_customer = null;
        } else {
          _tmpXfer_id_customer = _cursor.getString(_cursorIndexOfXferIdCustomer);
        }
        _item.setXfer_id_customer(_tmpXfer_id_customer);
        final String _tmpXfer_remark;
        if (_cursor.isNull(_cursorIndexOfXferRemark)) {
          _tmpXfer_remark = null;
        } else {
          _tmpXfer_remark = _cursor.getString(_cursorIndexOfXferRemark);
        }
        _item.setXfer_remark(_tmpXfer_remark);
        final String _tmpDispatch_id;
        if (_cursor.isNull(_cursorIndexOfDispatchId)) {
          _tmpDispatch_id = null;
        } else {
          _tmpDispatch_id = _cursor.getString(_cursorIndexOfDispatchId);
        }
        _item.setDispatch_id(_tmpDispatch_id);
        final String _tmpId_schedule_reject;
        if (_cursor.isNull(_cursorIndexOfIdScheduleReject)) {
          _tmpId_schedule_reject = null;
        } else {
          _tmpId_schedule_reject = _cursor.getString(_cursorIndexOfIdScheduleReject);
        }
        _item.setId_schedule_reject(_tmpId_schedule_reject);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        _item.setMobile(_tmpMobile);
        final Integer _tmpStaff_sequence;
        if (_cursor.isNull(_cursorIndexOfStaffSequence)) {
          _tmpStaff_sequence = null;
        } else {
          _tmpStaff_sequence = _cursor.getInt(_cursorIndexOfStaffSequence);
        }
        _item.setStaff_sequence(_tmpStaff_sequence);
        final Integer _tmpTotal_staff;
        if (_cursor.isNull(_cursorIndexOfTotalStaff)) {
          _tmpTotal_staff = null;
        } else {
          _tmpTotal_staff = _cursor.getInt(_cursorIndexOfTotalStaff);
        }
        _item.setTotal_staff(_tmpTotal_staff);
        final String _tmpFrom_whom;
        if (_cursor.isNull(_cursorIndexOfFromWhom)) {
          _tmpFrom_whom = null;
        } else {
          _tmpFrom_whom = _cursor.getString(_cursorIndexOfFromWhom);
        }
        _item.setFrom_whom(_tmpFrom_whom);
        final String _tmpTo_whom;
        if (_cursor.isNull(_cursorIndexOfToWhom)) {
          _tmpTo_whom = null;
        } else {
          _tmpTo_whom = _cursor.getString(_cursorIndexOfToWhom);
        }
        _item.setTo_whom(_tmpTo_whom);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Inserts the given objects in one transaction and returns their rowids in the same order. An
  // empty call inserts nothing and returns an empty array. Because of OR ABORT, one failing object
  // throws, setTransactionSuccessful is skipped and the whole batch is rolled back.
  @Override
  public long[] insertAll(MapleSchedules... users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes once per object, reusing one compiled statement, so index i
      // of the returned array is the rowid of users[i].
      long[] _result = __insertionAdapterOfMapleSchedules.insertAndReturnIdsArray(users);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction in finally commits only if success was marked. On an exception it rolls
      // back every row inserted so far in this call.
      __db.endTransaction();
    }
  }

  // Sets appointdt, appointTime and sync_flag on rows that match both uuqid_sec and local_id. The
  // parameters arrive in a different order from the SQL, so the binds reorder them: appointdt to
  // 1, appointTime to 2, syncFlag to 3, uuqid_sec to 4, local_id to 5. For example, update(5,
  // "u1", d, t, "false") changes row 5 only if its uuqid_sec is "u1".
  @Override
  public void update(Integer local_id, String uuqid_sec, String appointdt, String appointTime,
      String syncFlag) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    if (appointdt == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, appointdt);
    }
    _argIndex = 2;
    if (appointTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, appointTime);
    }
    _argIndex = 3;
    // syncFlag is stored as given, including null. This method and updateSchedulesFlag are the
    // only writers here that can set the flag to something other than 'true'.
    if (syncFlag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, syncFlag);
    }
    // uuqid_sec and local_id fill the two WHERE placeholders last, after the three SET values,
    // following the SQL text.
    _argIndex = 4;
    if (uuqid_sec == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuqid_sec);
    }
    _argIndex = 5;
    if (local_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, local_id);
    }
    __db.beginTransaction();
    try {
      // No error is raised when no row matches, because the affected-row count is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  // Attaches a schedule id to a local row and marks sync_flag 'true'. The arguments are reordered
  // so id_schedule fills placeholder 1, uuqid_sec 2 and local_id 3. With a local_id whose row has
  // a different uuqid_sec, nothing changes and no error is raised.
  @Override
  public void updateIdSchedule(String uuqid_sec, String id_schedule, Integer local_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIdSchedule.acquire();
    int _argIndex = 1;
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
    // local_id is bound last because it is the final WHERE condition. A null here makes the whole
    // update match nothing.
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

  // Rewrites 17 columns on every row matching uuqid_sec and id_schedule, and stamps sync_flag
  // 'true'. id_schedule, first in the signature, is bound last (19) and uuqid_sec goes to 18,
  // since both sit in the WHERE clause after the SET list. The rest follow the SET order, from
  // id_customer at 1 to id_schedule_reject at 17. A null argument writes NULL rather than keeping
  // the old value.
  @Override
  public void updateIdScheduleDt(String id_schedule, String uuqid_sec, String id_customer,
      String appointdt, String appointTime, String product_name, String xfer_name,
      String xfer_address, String xfer_qty, String display_order, String xfer_order_id,
      String logistics_events, String xfer_mobile, String otp, Integer folowup,
      String xfer_id_customer, String xfer_remark, String dispatch_id,
      String id_schedule_reject) {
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
    if (product_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, product_name);
    }
    _argIndex = 5;
    if (xfer_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, xfer_name);
    }
    _argIndex = 6;
    if (xfer_address == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, xfer_address);
    }
    _argIndex = 7;
    if (xfer_qty == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, xfer_qty);
    }
    _argIndex = 8;
    if (display_order == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, display_order);
    }
    _argIndex = 9;
    if (xfer_order_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, xfer_order_id);
    }
    _argIndex = 10;
    if (logistics_events == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, logistics_events);
    }
    _argIndex = 11;
    if (xfer_mobile == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, xfer_mobile);
    }
    _argIndex = 12;
    if (otp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, otp);
    }
    // folowup is the only Integer among the SET values. It goes through bindLong after the null
    // test, like the insert's index 19.
    _argIndex = 13;
    if (folowup == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, folowup);
    }
    _argIndex = 14;
    if (xfer_id_customer == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, xfer_id_customer);
    }
    _argIndex = 15;
    if (xfer_remark == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, xfer_remark);
    }
    _argIndex = 16;
    if (dispatch_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, dispatch_id);
    }
    _argIndex = 17;
    if (id_schedule_reject == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_schedule_reject);
    }
    // The two WHERE values come after all 17 SET values. Swapping them with any SET index would
    // write an identifier into a data column and select the wrong rows.
    _argIndex = 18;
    if (uuqid_sec == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuqid_sec);
    }
    _argIndex = 19;
    if (id_schedule == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_schedule);
    }
    // The statement is fully bound before the transaction opens, so the transaction covers only
    // the execution.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the next caller of updateIdScheduleDt gets the compiled
      // statement back even if this update threw.
      __preparedStmtOfUpdateIdScheduleDt.release(_stmt);
    }
  }

  // Changes id_checkin on the matching row inside its own transaction and leaves every other
  // column, sync_flag included, as stored. A null id_checkin goes into the SET placeholder as SQL
  // NULL.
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
    // uuqid fills the uuqid_sec condition, placeholder 2 of the SQL.
    _argIndex = 2;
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
    // As in the other writers, an exception in executeUpdateDelete skips setTransactionSuccessful
    // and the update is rolled back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateScheduleCheckIn.release(_stmt);
    }
  }

  // Sets only sync_flag to 'true' for rows that match uuqid_sec and local_id. The parameters come
  // as (local_id, uuqid_sec) but are bound the other way round, uuqid_sec to 1 and local_id to 2,
  // following the WHERE clause.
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
    if (local_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, local_id);
    }
    // With both conditions bound, the flag change either commits for every matching row or, on an
    // exception, for none.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateScheduleCheckInFalg.release(_stmt);
    }
  }

  // Sets sync_flag to any text for rows with this local_id, without checking uuqid_sec. Passing
  // null for sync_flag stores NULL, after which getNotSync can never return that row, because no
  // bound value equals NULL.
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
      _stmt.bindLong(_argIndex, local_id);
    }
    __db.beginTransaction();
    try {
      // The number of rows changed is dropped, so a local_id that matches nothing looks the same
      // to the caller as a successful update.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returning the statement here lets the next updateSchedulesFlag call reuse the compiled SQL
      // instead of compiling it again.
      __preparedStmtOfUpdateSchedulesFlag.release(_stmt);
    }
  }
}
