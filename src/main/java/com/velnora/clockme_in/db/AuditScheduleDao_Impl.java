/*
 * Stores and reads AuditSchedule rows in a local SQLite table through Room, implementing the
 * AuditScheduleDao interface. Writes use one insertion adapter and six shared prepared statements,
 * all built against the same RoomDatabase in the constructor. Each write method binds its
 * arguments, runs inside a database transaction and then hands its statement back for reuse. Reads
 * build a pooled RoomSQLiteQuery and run it through DBUtil.query. They then either take one value
 * from the first row or copy every row, column by column, into a new AuditSchedule. Rows are
 * addressed mostly by the text key id_schedule, and the status and sync_flag values to write or
 * match always come from the caller.
 */
package com.velnora.clockme_in.db;

import android.database.Cursor;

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
 * Every field is final and set once in the constructor, so one instance can serve all calls. Its
 * shared statements are handed out through acquire and release. A second caller that asks while
 * one is in use gets its own statement, so bound arguments are never mixed between calls.
 */
public final class AuditScheduleDao_Impl implements AuditScheduleDao {
  /**
   * The database that every statement and query runs against. It also supplies the begin,
   * mark-successful and end transaction calls wrapping each write, and the check that no
   * suspending transaction is active on this thread.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole AuditSchedule objects with one reusable INSERT covering all 25 columns. Only
   * insertAll uses it.
   */
  private final EntityInsertionAdapter<AuditSchedule> __insertionAdapterOfAuditSchedule;

  /**
   * Reusable statement that overwrites 23 columns of the rows matching one id_schedule. Only
   * local_id and id_schedule itself are left as they were.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAuditSchedule;

  /**
   * Changes only status and sync_flag of the keyed rows, leaving every time column alone.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAuditScheduleStatus;

  /**
   * Changes status and sync_flag and records end_time, all in one statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAuditScheduleStatusOnEnd;

  /**
   * Changes status and sync_flag and records start_time, all in one statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAuditScheduleStatusOnStart;

  /**
   * Removes the rows matching one id_schedule.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Removes every row in the table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRecord;

  /**
   * Only creates the adapter and statement holders; no SQL is compiled here. Each holder asks its
   * createQuery for the text the first time a statement is acquired. The given database must
   * therefore own the AuditSchedule table, or the first write or read fails rather than
   * construction.
   */
  public AuditScheduleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAuditSchedule = new EntityInsertionAdapter<AuditSchedule>(__db) {
      @Override
      public String createQuery() {
        // The column list and the 25 placeholders fix the binding order that bind follows:
        // position 1 is local_id, 2 is id_schedule, and so on up to 25 for sync_flag. With OR
        // ABORT, a constraint violation on a row throws and undoes that statement. In insertAll
        // the exception also skips setTransactionSuccessful, so rows inserted earlier in the same
        // call are rolled back too.
        return "INSERT OR ABORT INTO `AuditSchedule` (`local_id`,`id_schedule`,`id_audit`,`audit_name`,`appointment_dt`,`appointment_tm`,`id_org`,`org_name`,`org_address`,`org_city`,`org_region`,`org_state`,`org_country`,`org_pincode`,`auth_letter`,`local_auth_letter`,`store_key`,`status`,`audit_count`,`form_time`,`form_time_till`,`start_time`,`end_time`,`expiry_dt`,`sync_flag`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AuditSchedule value) {
        if (value.getLocal_id() == null) {
          stmt.bindNull(1);
        } else {
          // local_id is the only column bound as a number; its Integer is widened to long for
          // bindLong. Every other position, including audit_count, is bound with bindString as
          // text.
          stmt.bindLong(1, value.getLocal_id());
        }
        if (value.getId_schedule() == null) {
          stmt.bindNull(2);
        } else {
          // id_schedule is the key that every update, delete and most reads match on, so its text
          // must be stored exactly as callers will later pass it.
          stmt.bindString(2, value.getId_schedule());
        }
        if (value.getId_audit() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId_audit());
        }
        if (value.getAudit_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAudit_name());
        }
        if (value.getAppointment_dt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAppointment_dt());
        }
        if (value.getAppointment_tm() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAppointment_tm());
        }
        if (value.getId_org() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getId_org());
        }
        if (value.getOrg_name() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOrg_name());
        }
        if (value.getOrg_address() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOrg_address());
        }
        if (value.getOrg_city() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOrg_city());
        }
        if (value.getOrg_region() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOrg_region());
        }
        if (value.getOrg_state() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOrg_state());
        }
        if (value.getOrg_country() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOrg_country());
        }
        if (value.getOrg_pincode() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOrg_pincode());
        }
        if (value.getAuth_letter() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAuth_letter());
        }
        if (value.getLocal_auth_letter() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLocal_auth_letter());
        }
        if (value.getStore_key() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStore_key());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(18);
        } else {
          // status and sync_flag are stored as whatever strings the entity carries; the update,
          // count and lookup methods below compare them by exact text, so case and spacing matter.
          stmt.bindString(18, value.getStatus());
        }
        if (value.getAudit_count() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAudit_count());
        }
        if (value.getForm_time() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getForm_time());
        }
        if (value.getForm_time_till() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getForm_time_till());
        }
        if (value.getStart_time() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getStart_time());
        }
        if (value.getEnd_time() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getEnd_time());
        }
        if (value.getExpiry_dt() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getExpiry_dt());
        }
        if (value.getSync_flag() == null) {
          stmt.bindNull(25);
        } else {
          // Position 25 must stay last to match the column list. Adding a column means extending
          // the list, the placeholders and this sequence together, and adding a matching index
          // lookup and setter in each row-reading method.
          stmt.bindString(25, value.getSync_flag());
        }
      }
    };
    this.__preparedStmtOfUpdateAuditSchedule = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order here differs from the method's parameter order. idSchedule is the
        // first parameter but fills the last placeholder, 24, while appointmentDt, the fourth
        // parameter, fills placeholder 1. updateAuditSchedule binds in this SQL order, so
        // reordering either side would put values into the wrong columns without any error.
        final String _query = "Update AuditSchedule set appointment_dt=?,id_audit=?,audit_name=?, id_org=?, org_name=?, org_address=?, org_city=?, org_region=?, org_state=?, org_country=?, org_pincode=?, auth_letter=?, local_auth_letter=?, store_key=?, status=?, audit_count=?, form_time=?, form_time_till=?, start_time=?, end_time=?,appointment_tm=?,expiry_dt=?, sync_flag=? where id_schedule=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAuditScheduleStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Three placeholders: status, sync_flag, then the row key. The key is compared with =, and
        // in SQL a comparison with NULL is never true. A null key therefore updates no rows,
        // including rows whose id_schedule is NULL.
        final String _query = "Update AuditSchedule set status=?, sync_flag=? where id_schedule=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAuditScheduleStatusOnEnd = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same shape as the status-only update, with end_time added as the third placeholder, so
        // the new status and the end time are written to a row in one statement.
        final String _query = "Update AuditSchedule set status=?, sync_flag=?, end_time=? where id_schedule=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAuditScheduleStatusOnStart = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same shape again, with start_time in the third placeholder; end_time is not touched, so
        // an end time already stored survives a later start update.
        final String _query = "Update AuditSchedule set status=?, sync_flag=?, start_time=? where id_schedule=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose id_schedule equals the argument. If the key appears more than
        // once, all of those rows go; a null argument removes none.
        final String _query = "DELETE FROM AuditSchedule where id_schedule=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it empties the table while the table and its schema remain.
        final String _query = "DELETE FROM AuditSchedule";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because every mapped field is a String or an Integer, which SQLite
   * stores directly without a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final AuditSchedule... audit) {
    // Room throws here if the calling thread is inside a coroutine transaction it does not own.
    // Checking before beginTransaction means a misuse fails with no transaction opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAuditSchedule.insert(audit);
      // Reached only if every insert succeeded. Without this mark, endTransaction would roll the
      // whole batch back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when an insert throws, so the transaction is always closed; the exception still
      // reaches the caller afterwards.
      __db.endTransaction();
    }
  }

  /**
   * Replaces every stored field except local_id for the rows keyed by idSchedule. Each argument is
   * written as given, so a null for any field clears that column instead of keeping the old value,
   * and callers must pass complete current values. If no row has the key, the statement runs,
   * changes nothing, and nothing reports it.
   */
  @Override
  public void updateAuditSchedule(final String idSchedule, final String idAudit,
      final String auditName, final String appointmentDt, final String i_idOrg,
      final String orgName, final String orgAddress, final String orgCity, final String orgRegion,
      final String orgState, final String orgCountry, final String orgPincode,
      final String authLetter, final String localLetter, final String storeKey, final String status,
      final String auditCount, final String formTime, final String formTimeTill,
      final String startTime, final String endTime, final String appointmentTime,
      final String expiryDt, final String syncFlag) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement, or a fresh one if another call still holds it. It has
    // to be given back through release, which the finally block at the end does.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAuditSchedule.acquire();
    int _argIndex = 1;
    // Placeholder 1 is appointment_dt in the SQL, so appointmentDt is bound first even though it
    // is the fourth parameter.
    if (appointmentDt == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, appointmentDt);
    }
    _argIndex = 2;
    if (idAudit == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, idAudit);
    }
    _argIndex = 3;
    if (auditName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, auditName);
    }
    _argIndex = 4;
    // The parameter i_idOrg fills the id_org column at position 4.
    if (i_idOrg == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, i_idOrg);
    }
    _argIndex = 5;
    if (orgName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orgName);
    }
    _argIndex = 6;
    if (orgAddress == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orgAddress);
    }
    _argIndex = 7;
    if (orgCity == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orgCity);
    }
    _argIndex = 8;
    if (orgRegion == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orgRegion);
    }
    _argIndex = 9;
    if (orgState == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orgState);
    }
    _argIndex = 10;
    if (orgCountry == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orgCountry);
    }
    _argIndex = 11;
    if (orgPincode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orgPincode);
    }
    _argIndex = 12;
    if (authLetter == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, authLetter);
    }
    _argIndex = 13;
    // localLetter fills the local_auth_letter column at position 13, right after auth_letter.
    if (localLetter == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, localLetter);
    }
    _argIndex = 14;
    if (storeKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, storeKey);
    }
    _argIndex = 15;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    _argIndex = 16;
    if (auditCount == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, auditCount);
    }
    _argIndex = 17;
    if (formTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, formTime);
    }
    _argIndex = 18;
    if (formTimeTill == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, formTimeTill);
    }
    _argIndex = 19;
    if (startTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, startTime);
    }
    _argIndex = 20;
    if (endTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, endTime);
    }
    _argIndex = 21;
    // appointmentTime fills appointment_tm at position 21. The SQL lists it after end_time rather
    // than beside appointment_dt, so it is bound near the end.
    if (appointmentTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, appointmentTime);
    }
    _argIndex = 22;
    if (expiryDt == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, expiryDt);
    }
    _argIndex = 23;
    // sync_flag is overwritten here along with everything else, so a full update also sets
    // whatever sync state the caller passes.
    if (syncFlag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, syncFlag);
    }
    _argIndex = 24;
    // The key is bound last, into the WHERE placeholder 24. For example, idSchedule "S1" changes
    // only rows whose id_schedule is exactly "S1"; a null key changes none.
    if (idSchedule == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, idSchedule);
    }
    // Only the execution runs inside the transaction; all 24 arguments are already bound by this
    // point.
    __db.beginTransaction();
    try {
      // The affected-row count that executeUpdateDelete returns is not used. A caller that needs
      // to know whether the key existed can call isAuditScheduleExist first.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, on success and failure alike, so the shared statement
      // becomes available to the next caller.
      __preparedStmtOfUpdateAuditSchedule.release(_stmt);
    }
  }

  /**
   * Sets status and sync_flag for the rows with the given key in one transaction, leaving
   * start_time, end_time and every other column as they were. idSchedule arrives first but is
   * bound third, after the two values being written.
   */
  @Override
  public void updateAuditScheduleStatus(final String idSchedule, final String status,
      final String sync_flag) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAuditScheduleStatus.acquire();
    int _argIndex = 1;
    // A null status is stored as SQL NULL. A row changed that way no longer matches a later count
    // by any status text, since = NULL is never true.
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    _argIndex = 2;
    if (sync_flag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sync_flag);
    }
    _argIndex = 3;
    // The key fills placeholder 3, the WHERE clause; a key that matches no row makes the call
    // change nothing, without an error.
    if (idSchedule == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, idSchedule);
    }
    // Wrapped in a transaction like every write here, so a failure during execution leaves the row
    // as it was.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAuditScheduleStatus.release(_stmt);
    }
  }

  /**
   * Records a status change together with an end time. The call passes (idSchedule, status, endDt,
   * sync_flag), but the binding follows the SQL: status goes to placeholder 1, sync_flag to 2,
   * endDt to 3 and idSchedule to 4.
   */
  @Override
  public void updateAuditScheduleStatusOnEnd(final String idSchedule, final String status,
      final String endDt, final String sync_flag) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAuditScheduleStatusOnEnd.acquire();
    int _argIndex = 1;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    _argIndex = 2;
    if (sync_flag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sync_flag);
    }
    _argIndex = 3;
    // endDt is written to the end_time column; a null endDt clears any end time already stored in
    // that row.
    if (endDt == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, endDt);
    }
    _argIndex = 4;
    if (idSchedule == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, idSchedule);
    }
    __db.beginTransaction();
    try {
      // One statement updates all three columns, so a reader never sees the new status without the
      // matching end time.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAuditScheduleStatusOnEnd.release(_stmt);
    }
  }

  /**
   * Counterpart of the end-time update: writes status, sync_flag and start_time together and
   * leaves end_time untouched. The arguments are reordered the same way, with the key bound last.
   */
  @Override
  public void updateAuditScheduleStatusOnStart(final String idSchedule, final String status,
      final String startDt, final String sync_flag) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAuditScheduleStatusOnStart.acquire();
    int _argIndex = 1;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    _argIndex = 2;
    if (sync_flag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sync_flag);
    }
    _argIndex = 3;
    // startDt is written to the start_time column; a null clears any start time already stored.
    if (startDt == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, startDt);
    }
    _argIndex = 4;
    if (idSchedule == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, idSchedule);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAuditScheduleStatusOnStart.release(_stmt);
    }
  }

  /**
   * Deletes inside its own transaction and returns nothing, so deleting a key that is not present
   * is not an error and cannot be told apart from a real delete.
   */
  @Override
  public void deleteById(final String id) {
    __db.assertNotSuspendingTransaction();
    // The delete statement takes one argument, the id_schedule text, which is bound at position 1
    // before the transaction opens.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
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

  /**
   * Binds no arguments, so the statement runs exactly as acquired. Like the other writes it runs
   * in a transaction, so a failure leaves the table as it was.
   */
  @Override
  public void deleteAllRecord() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRecord.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllRecord.release(_stmt);
    }
  }

  /**
   * Returns how many rows have this id_schedule, not a boolean. 0 means none, and a value above 1
   * is possible when the key is stored more than once. A null argument gives 0, since = NULL never
   * matches.
   */
  @Override
  public int isAuditScheduleExist(final String idSchedule) {
    final String _sql = "SELECT COUNT(*) FROM AuditSchedule where id_schedule=?";
    // Takes a pooled query object sized for one argument. release in the finally block returns it
    // to the pool, and it must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (idSchedule == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idSchedule);
    }
    __db.assertNotSuspendingTransaction();
    // false skips DBUtil's optional copying of the cursor, and null supplies no cancellation
    // signal, so the query cannot be cancelled once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) with no GROUP BY always yields exactly one row, so this branch is the normal
      // path. The 0 fallback only covers a cursor with no rows at all.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, whether the read succeeded or
      // threw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts rows whose status equals either argument. The two tests are joined with OR inside one
   * COUNT, so a row is counted once even if both arguments are equal. For example, statuses A, B,
   * A, C with arguments A and B give 3. A null argument never matches, so passing null for one
   * side counts only the other.
   */
  @Override
  public int isAuditScheduleExistByStatus(final String completed, final String cancelled) {
    final String _sql = "SELECT COUNT(*) FROM AuditSchedule where status=? or status=?";
    // Sized for two arguments, matching the two status placeholders, which are bound in parameter
    // order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (completed == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, completed);
    }
    _argIndex = 2;
    if (cancelled == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cancelled);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // Column 0 is the single COUNT value. Reading it as an int is enough for any table size
        // this method is likely to see.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts rows whose status equals the given text exactly, case and spacing included. A null
   * status returns 0 even when rows hold NULL in status, because = NULL is never true.
   */
  @Override
  public int isInProcessAuditScheduleExist(final String status) {
    final String _sql = "SELECT COUNT(*) FROM AuditSchedule where status=?";
    // One placeholder, filled with the status text and compared with = against every row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row whose appointment_dt equals the argument as text, in no defined order since
   * the query has no ORDER BY. The parameter is named dateTime but is compared only with
   * appointment_dt, so it must have exactly the form stored there; a value carrying an extra time
   * part matches nothing. No match gives an empty list, never null.
   */
  @Override
  public List<AuditSchedule> getAuditSchedule(final String dateTime) {
    final String _sql = "SELECT * FROM AuditSchedule where appointment_dt=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (dateTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateTime);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and each row is then read by
      // index. getColumnIndexOrThrow throws if a column is absent from the result, so a schema
      // mismatch shows up at once rather than as fields that are silently null.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule");
      final int _cursorIndexOfIdAudit = CursorUtil.getColumnIndexOrThrow(_cursor, "id_audit");
      final int _cursorIndexOfAuditName = CursorUtil.getColumnIndexOrThrow(_cursor, "audit_name");
      final int _cursorIndexOfAppointmentDt = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_dt");
      final int _cursorIndexOfAppointmentTm = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_tm");
      final int _cursorIndexOfIdOrg = CursorUtil.getColumnIndexOrThrow(_cursor, "id_org");
      final int _cursorIndexOfOrgName = CursorUtil.getColumnIndexOrThrow(_cursor, "org_name");
      final int _cursorIndexOfOrgAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "org_address");
      final int _cursorIndexOfOrgCity = CursorUtil.getColumnIndexOrThrow(_cursor, "org_city");
      final int _cursorIndexOfOrgRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "org_region");
      final int _cursorIndexOfOrgState = CursorUtil.getColumnIndexOrThrow(_cursor, "org_state");
      final int _cursorIndexOfOrgCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "org_country");
      final int _cursorIndexOfOrgPincode = CursorUtil.getColumnIndexOrThrow(_cursor, "org_pincode");
      final int _cursorIndexOfAuthLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "auth_letter");
      final int _cursorIndexOfLocalAuthLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "local_auth_letter");
      final int _cursorIndexOfStoreKey = CursorUtil.getColumnIndexOrThrow(_cursor, "store_key");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfAuditCount = CursorUtil.getColumnIndexOrThrow(_cursor, "audit_count");
      final int _cursorIndexOfFormTime = CursorUtil.getColumnIndexOrThrow(_cursor, "form_time");
      final int _cursorIndexOfFormTimeTill = CursorUtil.getColumnIndexOrThrow(_cursor, "form_time_till");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfExpiryDt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_dt");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      // Presized from the cursor's row count so the list does not grow while filling; an empty
      // result returns this list empty.
      final List<AuditSchedule> _result = new ArrayList<AuditSchedule>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once; each pass
      // creates a fresh AuditSchedule and fills it through its setters.
      while (_cursor.moveToNext()) {
        final AuditSchedule _item;
        _item = new AuditSchedule();
        final Integer _tmpLocal_id;
        // What getInt returns for NULL is left to the cursor implementation, so checking isNull
        // first keeps a NULL local_id as null in the Integer field rather than some number.
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmpLocal_id);
        final String _tmpId_schedule;
        // Each text column follows the same pattern: NULL becomes a null field, and any other
        // value is read with getString.
        if (_cursor.isNull(_cursorIndexOfIdSchedule)) {
          _tmpId_schedule = null;
        } else {
          _tmpId_schedule = _cursor.getString(_cursorIndexOfIdSchedule);
        }
        _item.setId_schedule(_tmpId_schedule);
        final String _tmpId_audit;
        if (_cursor.isNull(_cursorIndexOfIdAudit)) {
          _tmpId_audit = null;
        } else {
          _tmpId_audit = _cursor.getString(_cursorIndexOfIdAudit);
        }
        _item.setId_audit(_tmpId_audit);
        final String _tmpAudit_name;
        if (_cursor.isNull(_cursorIndexOfAuditName)) {
          _tmpAudit_name = null;
        } else {
          _tmpAudit_name = _cursor.getString(_cursorIndexOfAuditName);
        }
        _item.setAudit_name(_tmpAudit_name);
        final String _tmpAppointment_dt;
        if (_cursor.isNull(_cursorIndexOfAppointmentDt)) {
          _tmpAppointment_dt = null;
        } else {
          _tmpAppointment_dt = _cursor.getString(_cursorIndexOfAppointmentDt);
        }
        _item.setAppointment_dt(_tmpAppointment_dt);
        final String _tmpAppointment_tm;
        if (_cursor.isNull(_cursorIndexOfAppointmentTm)) {
          _tmpAppointment_tm = null;
        } else {
          _tmpAppointment_tm = _cursor.getString(_cursorIndexOfAppointmentTm);
        }
        _item.setAppointment_tm(_tmpAppointment_tm);
        final String _tmpId_org;
        if (_cursor.isNull(_cursorIndexOfIdOrg)) {
          _tmpId_org = null;
        } else {
          _tmpId_org = _cursor.getString(_cursorIndexOfIdOrg);
        }
        _item.setId_org(_tmpId_org);
        final String _tmpOrg_name;
        if (_cursor.isNull(_cursorIndexOfOrgName)) {
          _tmpOrg_name = null;
        } else {
          _tmpOrg_name = _cursor.getString(_cursorIndexOfOrgName);
        }
        _item.setOrg_name(_tmpOrg_name);
        final String _tmpOrg_address;
        if (_cursor.isNull(_cursorIndexOfOrgAddress)) {
          _tmpOrg_address = null;
        } else {
          _tmpOrg_address = _cursor.getString(_cursorIndexOfOrgAddress);
        }
        _item.setOrg_address(_tmpOrg_address);
        final String _tmpOrg_city;
        if (_cursor.isNull(_cursorIndexOfOrgCity)) {
          _tmpOrg_city = null;
        } else {
          _tmpOrg_city = _cursor.getString(_cursorIndexOfOrgCity);
        }
        _item.setOrg_city(_tmpOrg_city);
        final String _tmpOrg_region;
        if (_cursor.isNull(_cursorIndexOfOrgRegion)) {
          _tmpOrg_region = null;
        } else {
          _tmpOrg_region = _cursor.getString(_cursorIndexOfOrgRegion);
        }
        _item.setOrg_region(_tmpOrg_region);
        final String _tmpOrg_state;
        if (_cursor.isNull(_cursorIndexOfOrgState)) {
          _tmpOrg_state = null;
        } else {
          _tmpOrg_state = _cursor.getString(_cursorIndexOfOrgState);
        }
        _item.setOrg_state(_tmpOrg_state);
        final String _tmpOrg_country;
        if (_cursor.isNull(_cursorIndexOfOrgCountry)) {
          _tmpOrg_country = null;
        } else {
          _tmpOrg_country = _cursor.getString(_cursorIndexOfOrgCountry);
        }
        _item.setOrg_country(_tmpOrg_country);
        final String _tmpOrg_pincode;
        if (_cursor.isNull(_cursorIndexOfOrgPincode)) {
          _tmpOrg_pincode = null;
        } else {
          _tmpOrg_pincode = _cursor.getString(_cursorIndexOfOrgPincode);
        }
        _item.setOrg_pincode(_tmpOrg_pincode);
        final String _tmpAuth_letter;
        if (_cursor.isNull(_cursorIndexOfAuthLetter)) {
          _tmpAuth_letter = null;
        } else {
          _tmpAuth_letter = _cursor.getString(_cursorIndexOfAuthLetter);
        }
        _item.setAuth_letter(_tmpAuth_letter);
        final String _tmpLocal_auth_letter;
        if (_cursor.isNull(_cursorIndexOfLocalAuthLetter)) {
          _tmpLocal_auth_letter = null;
        } else {
          _tmpLocal_auth_letter = _cursor.getString(_cursorIndexOfLocalAuthLetter);
        }
        _item.setLocal_auth_letter(_tmpLocal_auth_letter);
        final String _tmpStore_key;
        if (_cursor.isNull(_cursorIndexOfStoreKey)) {
          _tmpStore_key = null;
        } else {
          _tmpStore_key = _cursor.getString(_cursorIndexOfStoreKey);
        }
        _item.setStore_key(_tmpStore_key);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpAudit_count;
        if (_cursor.isNull(_cursorIndexOfAuditCount)) {
          _tmpAudit_count = null;
        } else {
          _tmpAudit_count = _cursor.getString(_cursorIndexOfAuditCount);
        }
        _item.setAudit_count(_tmpAudit_count);
        final String _tmpForm_time;
        if (_cursor.isNull(_cursorIndexOfFormTime)) {
          _tmpForm_time = null;
        } else {
          _tmpForm_time = _cursor.getString(_cursorIndexOfFormTime);
        }
        _item.setForm_time(_tmpForm_time);
        final String _tmpForm_time_till;
        if (_cursor.isNull(_cursorIndexOfFormTimeTill)) {
          _tmpForm_time_till = null;
        } else {
          _tmpForm_time_till = _cursor.getString(_cursorIndexOfFormTimeTill);
        }
        _item.setForm_time_till(_tmpForm_time_till);
        final String _tmpStart_time;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStart_time = null;
        } else {
          _tmpStart_time = _cursor.getString(_cursorIndexOfStartTime);
        }
        _item.setStart_time(_tmpStart_time);
        final String _tmpEnd_time;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEnd_time = null;
        } else {
          _tmpEnd_time = _cursor.getString(_cursorIndexOfEndTime);
        }
        _item.setEnd_time(_tmpEnd_time);
        final String _tmpExpiry_dt;
        if (_cursor.isNull(_cursorIndexOfExpiryDt)) {
          _tmpExpiry_dt = null;
        } else {
          _tmpExpiry_dt = _cursor.getString(_cursorIndexOfExpiryDt);
        }
        _item.setExpiry_dt(_tmpExpiry_dt);
        final String _tmpSync_flag;
        if (_cursor.isNull(_cursorIndexOfSyncFlag)) {
          _tmpSync_flag = null;
        } else {
          _tmpSync_flag = _cursor.getString(_cursorIndexOfSyncFlag);
        }
        _item.setSync_flag(_tmpSync_flag);
        // The item is added only after all 25 fields are set, so the list never holds a partly
        // filled object.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs even if a column lookup or read throws: the cursor is closed and the query
      // goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads the whole table into memory in one call; every row becomes an AuditSchedule in the
   * returned list before the method returns. Rows come in whatever order SQLite produces, as there
   * is no ORDER BY. An empty table gives an empty list.
   */
  @Override
  public List<AuditSchedule> getAllAuditSchedule() {
    final String _sql = "SELECT * FROM AuditSchedule";
    // Acquired with 0 arguments because the SQL has no placeholders, so nothing is bound before it
    // runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The query is SELECT *, so these positions follow the table's own column order. Looking
      // them up by name keeps the mapping correct even if that order differs from the INSERT
      // column list.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule");
      final int _cursorIndexOfIdAudit = CursorUtil.getColumnIndexOrThrow(_cursor, "id_audit");
      final int _cursorIndexOfAuditName = CursorUtil.getColumnIndexOrThrow(_cursor, "audit_name");
      final int _cursorIndexOfAppointmentDt = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_dt");
      final int _cursorIndexOfAppointmentTm = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_tm");
      final int _cursorIndexOfIdOrg = CursorUtil.getColumnIndexOrThrow(_cursor, "id_org");
      final int _cursorIndexOfOrgName = CursorUtil.getColumnIndexOrThrow(_cursor, "org_name");
      final int _cursorIndexOfOrgAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "org_address");
      final int _cursorIndexOfOrgCity = CursorUtil.getColumnIndexOrThrow(_cursor, "org_city");
      final int _cursorIndexOfOrgRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "org_region");
      final int _cursorIndexOfOrgState = CursorUtil.getColumnIndexOrThrow(_cursor, "org_state");
      final int _cursorIndexOfOrgCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "org_country");
      final int _cursorIndexOfOrgPincode = CursorUtil.getColumnIndexOrThrow(_cursor, "org_pincode");
      final int _cursorIndexOfAuthLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "auth_letter");
      final int _cursorIndexOfLocalAuthLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "local_auth_letter");
      final int _cursorIndexOfStoreKey = CursorUtil.getColumnIndexOrThrow(_cursor, "store_key");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfAuditCount = CursorUtil.getColumnIndexOrThrow(_cursor, "audit_count");
      final int _cursorIndexOfFormTime = CursorUtil.getColumnIndexOrThrow(_cursor, "form_time");
      final int _cursorIndexOfFormTimeTill = CursorUtil.getColumnIndexOrThrow(_cursor, "form_time_till");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfExpiryDt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_dt");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      final List<AuditSchedule> _result = new ArrayList<AuditSchedule>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AuditSchedule _item;
        _item = new AuditSchedule();
        final Integer _tmpLocal_id;
        // local_id is read with getInt into an Integer, while the insert binds it with bindLong;
        // reads therefore handle it as a 32-bit int.
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmpLocal_id);
        final String _tmpId_schedule;
        if (_cursor.isNull(_cursorIndexOfIdSchedule)) {
          _tmpId_schedule = null;
        } else {
          _tmpId_schedule = _cursor.getString(_cursorIndexOfIdSchedule);
        }
        _item.setId_schedule(_tmpId_schedule);
        final String _tmpId_audit;
        if (_cursor.isNull(_cursorIndexOfIdAudit)) {
          _tmpId_audit = null;
        } else {
          _tmpId_audit = _cursor.getString(_cursorIndexOfIdAudit);
        }
        _item.setId_audit(_tmpId_audit);
        final String _tmpAudit_name;
        if (_cursor.isNull(_cursorIndexOfAuditName)) {
          _tmpAudit_name = null;
        } else {
          _tmpAudit_name = _cursor.getString(_cursorIndexOfAuditName);
        }
        _item.setAudit_name(_tmpAudit_name);
        final String _tmpAppointment_dt;
        if (_cursor.isNull(_cursorIndexOfAppointmentDt)) {
          _tmpAppointment_dt = null;
        } else {
          _tmpAppointment_dt = _cursor.getString(_cursorIndexOfAppointmentDt);
        }
        _item.setAppointment_dt(_tmpAppointment_dt);
        final String _tmpAppointment_tm;
        if (_cursor.isNull(_cursorIndexOfAppointmentTm)) {
          _tmpAppointment_tm = null;
        } else {
          _tmpAppointment_tm = _cursor.getString(_cursorIndexOfAppointmentTm);
        }
        _item.setAppointment_tm(_tmpAppointment_tm);
        final String _tmpId_org;
        if (_cursor.isNull(_cursorIndexOfIdOrg)) {
          _tmpId_org = null;
        } else {
          _tmpId_org = _cursor.getString(_cursorIndexOfIdOrg);
        }
        _item.setId_org(_tmpId_org);
        final String _tmpOrg_name;
        if (_cursor.isNull(_cursorIndexOfOrgName)) {
          _tmpOrg_name = null;
        } else {
          _tmpOrg_name = _cursor.getString(_cursorIndexOfOrgName);
        }
        _item.setOrg_name(_tmpOrg_name);
        final String _tmpOrg_address;
        if (_cursor.isNull(_cursorIndexOfOrgAddress)) {
          _tmpOrg_address = null;
        } else {
          _tmpOrg_address = _cursor.getString(_cursorIndexOfOrgAddress);
        }
        _item.setOrg_address(_tmpOrg_address);
        final String _tmpOrg_city;
        if (_cursor.isNull(_cursorIndexOfOrgCity)) {
          _tmpOrg_city = null;
        } else {
          _tmpOrg_city = _cursor.getString(_cursorIndexOfOrgCity);
        }
        _item.setOrg_city(_tmpOrg_city);
        final String _tmpOrg_region;
        if (_cursor.isNull(_cursorIndexOfOrgRegion)) {
          _tmpOrg_region = null;
        } else {
          _tmpOrg_region = _cursor.getString(_cursorIndexOfOrgRegion);
        }
        _item.setOrg_region(_tmpOrg_region);
        final String _tmpOrg_state;
        if (_cursor.isNull(_cursorIndexOfOrgState)) {
          _tmpOrg_state = null;
        } else {
          _tmpOrg_state = _cursor.getString(_cursorIndexOfOrgState);
        }
        _item.setOrg_state(_tmpOrg_state);
        final String _tmpOrg_country;
        if (_cursor.isNull(_cursorIndexOfOrgCountry)) {
          _tmpOrg_country = null;
        } else {
          _tmpOrg_country = _cursor.getString(_cursorIndexOfOrgCountry);
        }
        _item.setOrg_country(_tmpOrg_country);
        final String _tmpOrg_pincode;
        if (_cursor.isNull(_cursorIndexOfOrgPincode)) {
          _tmpOrg_pincode = null;
        } else {
          _tmpOrg_pincode = _cursor.getString(_cursorIndexOfOrgPincode);
        }
        _item.setOrg_pincode(_tmpOrg_pincode);
        final String _tmpAuth_letter;
        if (_cursor.isNull(_cursorIndexOfAuthLetter)) {
          _tmpAuth_letter = null;
        } else {
          _tmpAuth_letter = _cursor.getString(_cursorIndexOfAuthLetter);
        }
        _item.setAuth_letter(_tmpAuth_letter);
        final String _tmpLocal_auth_letter;
        if (_cursor.isNull(_cursorIndexOfLocalAuthLetter)) {
          _tmpLocal_auth_letter = null;
        } else {
          _tmpLocal_auth_letter = _cursor.getString(_cursorIndexOfLocalAuthLetter);
        }
        _item.setLocal_auth_letter(_tmpLocal_auth_letter);
        final String _tmpStore_key;
        if (_cursor.isNull(_cursorIndexOfStoreKey)) {
          _tmpStore_key = null;
        } else {
          _tmpStore_key = _cursor.getString(_cursorIndexOfStoreKey);
        }
        _item.setStore_key(_tmpStore_key);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        // status is copied as stored, so the counting methods above and this list see the same
        // text for each row.
        _item.setStatus(_tmpStatus);
        final String _tmpAudit_count;
        if (_cursor.isNull(_cursorIndexOfAuditCount)) {
          _tmpAudit_count = null;
        } else {
          _tmpAudit_count = _cursor.getString(_cursorIndexOfAuditCount);
        }
        _item.setAudit_count(_tmpAudit_count);
        final String _tmpForm_time;
        if (_cursor.isNull(_cursorIndexOfFormTime)) {
          _tmpForm_time = null;
        } else {
          _tmpForm_time = _cursor.getString(_cursorIndexOfFormTime);
        }
        _item.setForm_time(_tmpForm_time);
        final String _tmpForm_time_till;
        if (_cursor.isNull(_cursorIndexOfFormTimeTill)) {
          _tmpForm_time_till = null;
        } else {
          _tmpForm_time_till = _cursor.getString(_cursorIndexOfFormTimeTill);
        }
        _item.setForm_time_till(_tmpForm_time_till);
        final String _tmpStart_time;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStart_time = null;
        } else {
          _tmpStart_time = _cursor.getString(_cursorIndexOfStartTime);
        }
        _item.setStart_time(_tmpStart_time);
        final String _tmpEnd_time;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEnd_time = null;
        } else {
          _tmpEnd_time = _cursor.getString(_cursorIndexOfEndTime);
        }
        _item.setEnd_time(_tmpEnd_time);
        final String _tmpExpiry_dt;
        if (_cursor.isNull(_cursorIndexOfExpiryDt)) {
          _tmpExpiry_dt = null;
        } else {
          _tmpExpiry_dt = _cursor.getString(_cursorIndexOfExpiryDt);
        }
        _item.setExpiry_dt(_tmpExpiry_dt);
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
   * Returns one row per distinct id_audit value, using GROUP BY. The other columns are not
   * aggregated, so SQLite fills them from some row of each group without saying which; fields such
   * as id_schedule or status may come from any schedule that shares that audit. All rows with a
   * NULL id_audit form a single group. Example: three rows with id_audit X and two with Y give a
   * list of two.
   */
  @Override
  public List<AuditSchedule> getDistinctAuditSchedule() {
    final String _sql = "SELECT * FROM AuditSchedule group by id_audit";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The same name-based index lookup as the other row readers; grouping does not change the
      // selected columns, so every one of the 25 names is still present.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule");
      final int _cursorIndexOfIdAudit = CursorUtil.getColumnIndexOrThrow(_cursor, "id_audit");
      final int _cursorIndexOfAuditName = CursorUtil.getColumnIndexOrThrow(_cursor, "audit_name");
      final int _cursorIndexOfAppointmentDt = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_dt");
      final int _cursorIndexOfAppointmentTm = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_tm");
      final int _cursorIndexOfIdOrg = CursorUtil.getColumnIndexOrThrow(_cursor, "id_org");
      final int _cursorIndexOfOrgName = CursorUtil.getColumnIndexOrThrow(_cursor, "org_name");
      final int _cursorIndexOfOrgAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "org_address");
      final int _cursorIndexOfOrgCity = CursorUtil.getColumnIndexOrThrow(_cursor, "org_city");
      final int _cursorIndexOfOrgRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "org_region");
      final int _cursorIndexOfOrgState = CursorUtil.getColumnIndexOrThrow(_cursor, "org_state");
      final int _cursorIndexOfOrgCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "org_country");
      final int _cursorIndexOfOrgPincode = CursorUtil.getColumnIndexOrThrow(_cursor, "org_pincode");
      final int _cursorIndexOfAuthLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "auth_letter");
      final int _cursorIndexOfLocalAuthLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "local_auth_letter");
      final int _cursorIndexOfStoreKey = CursorUtil.getColumnIndexOrThrow(_cursor, "store_key");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfAuditCount = CursorUtil.getColumnIndexOrThrow(_cursor, "audit_count");
      final int _cursorIndexOfFormTime = CursorUtil.getColumnIndexOrThrow(_cursor, "form_time");
      final int _cursorIndexOfFormTimeTill = CursorUtil.getColumnIndexOrThrow(_cursor, "form_time_till");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfExpiryDt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_dt");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      final List<AuditSchedule> _result = new ArrayList<AuditSchedule>(_cursor.getCount());
      // Each group yields one cursor row, so this loop runs once per distinct id_audit rather than
      // once per stored schedule.
      while (_cursor.moveToNext()) {
        final AuditSchedule _item;
        _item = new AuditSchedule();
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmpLocal_id);
        final String _tmpId_schedule;
        if (_cursor.isNull(_cursorIndexOfIdSchedule)) {
          _tmpId_schedule = null;
        } else {
          _tmpId_schedule = _cursor.getString(_cursorIndexOfIdSchedule);
        }
        _item.setId_schedule(_tmpId_schedule);
        final String _tmpId_audit;
        if (_cursor.isNull(_cursorIndexOfIdAudit)) {
          _tmpId_audit = null;
        } else {
          _tmpId_audit = _cursor.getString(_cursorIndexOfIdAudit);
        }
        // Within a result list, id_audit values differ from item to item, which is what the
        // grouping guarantees; the fields set around it come from the group's chosen row.
        _item.setId_audit(_tmpId_audit);
        final String _tmpAudit_name;
        if (_cursor.isNull(_cursorIndexOfAuditName)) {
          _tmpAudit_name = null;
        } else {
          _tmpAudit_name = _cursor.getString(_cursorIndexOfAuditName);
        }
        _item.setAudit_name(_tmpAudit_name);
        final String _tmpAppointment_dt;
        if (_cursor.isNull(_cursorIndexOfAppointmentDt)) {
          _tmpAppointment_dt = null;
        } else {
          _tmpAppointment_dt = _cursor.getString(_cursorIndexOfAppointmentDt);
        }
        _item.setAppointment_dt(_tmpAppointment_dt);
        final String _tmpAppointment_tm;
        if (_cursor.isNull(_cursorIndexOfAppointmentTm)) {
          _tmpAppointment_tm = null;
        } else {
          _tmpAppointment_tm = _cursor.getString(_cursorIndexOfAppointmentTm);
        }
        _item.setAppointment_tm(_tmpAppointment_tm);
        final String _tmpId_org;
        if (_cursor.isNull(_cursorIndexOfIdOrg)) {
          _tmpId_org = null;
        } else {
          _tmpId_org = _cursor.getString(_cursorIndexOfIdOrg);
        }
        _item.setId_org(_tmpId_org);
        final String _tmpOrg_name;
        if (_cursor.isNull(_cursorIndexOfOrgName)) {
          _tmpOrg_name = null;
        } else {
          _tmpOrg_name = _cursor.getString(_cursorIndexOfOrgName);
        }
        _item.setOrg_name(_tmpOrg_name);
        final String _tmpOrg_address;
        if (_cursor.isNull(_cursorIndexOfOrgAddress)) {
          _tmpOrg_address = null;
        } else {
          _tmpOrg_address = _cursor.getString(_cursorIndexOfOrgAddress);
        }
        _item.setOrg_address(_tmpOrg_address);
        final String _tmpOrg_city;
        if (_cursor.isNull(_cursorIndexOfOrgCity)) {
          _tmpOrg_city = null;
        } else {
          _tmpOrg_city = _cursor.getString(_cursorIndexOfOrgCity);
        }
        _item.setOrg_city(_tmpOrg_city);
        final String _tmpOrg_region;
        if (_cursor.isNull(_cursorIndexOfOrgRegion)) {
          _tmpOrg_region = null;
        } else {
          _tmpOrg_region = _cursor.getString(_cursorIndexOfOrgRegion);
        }
        _item.setOrg_region(_tmpOrg_region);
        final String _tmpOrg_state;
        if (_cursor.isNull(_cursorIndexOfOrgState)) {
          _tmpOrg_state = null;
        } else {
          _tmpOrg_state = _cursor.getString(_cursorIndexOfOrgState);
        }
        _item.setOrg_state(_tmpOrg_state);
        final String _tmpOrg_country;
        if (_cursor.isNull(_cursorIndexOfOrgCountry)) {
          _tmpOrg_country = null;
        } else {
          _tmpOrg_country = _cursor.getString(_cursorIndexOfOrgCountry);
        }
        _item.setOrg_country(_tmpOrg_country);
        final String _tmpOrg_pincode;
        if (_cursor.isNull(_cursorIndexOfOrgPincode)) {
          _tmpOrg_pincode = null;
        } else {
          _tmpOrg_pincode = _cursor.getString(_cursorIndexOfOrgPincode);
        }
        _item.setOrg_pincode(_tmpOrg_pincode);
        final String _tmpAuth_letter;
        if (_cursor.isNull(_cursorIndexOfAuthLetter)) {
          _tmpAuth_letter = null;
        } else {
          _tmpAuth_letter = _cursor.getString(_cursorIndexOfAuthLetter);
        }
        _item.setAuth_letter(_tmpAuth_letter);
        final String _tmpLocal_auth_letter;
        if (_cursor.isNull(_cursorIndexOfLocalAuthLetter)) {
          _tmpLocal_auth_letter = null;
        } else {
          _tmpLocal_auth_letter = _cursor.getString(_cursorIndexOfLocalAuthLetter);
        }
        _item.setLocal_auth_letter(_tmpLocal_auth_letter);
        final String _tmpStore_key;
        if (_cursor.isNull(_cursorIndexOfStoreKey)) {
          _tmpStore_key = null;
        } else {
          _tmpStore_key = _cursor.getString(_cursorIndexOfStoreKey);
        }
        _item.setStore_key(_tmpStore_key);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpAudit_count;
        if (_cursor.isNull(_cursorIndexOfAuditCount)) {
          _tmpAudit_count = null;
        } else {
          _tmpAudit_count = _cursor.getString(_cursorIndexOfAuditCount);
        }
        _item.setAudit_count(_tmpAudit_count);
        final String _tmpForm_time;
        if (_cursor.isNull(_cursorIndexOfFormTime)) {
          _tmpForm_time = null;
        } else {
          _tmpForm_time = _cursor.getString(_cursorIndexOfFormTime);
        }
        _item.setForm_time(_tmpForm_time);
        final String _tmpForm_time_till;
        if (_cursor.isNull(_cursorIndexOfFormTimeTill)) {
          _tmpForm_time_till = null;
        } else {
          _tmpForm_time_till = _cursor.getString(_cursorIndexOfFormTimeTill);
        }
        _item.setForm_time_till(_tmpForm_time_till);
        final String _tmpStart_time;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStart_time = null;
        } else {
          _tmpStart_time = _cursor.getString(_cursorIndexOfStartTime);
        }
        _item.setStart_time(_tmpStart_time);
        final String _tmpEnd_time;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEnd_time = null;
        } else {
          _tmpEnd_time = _cursor.getString(_cursorIndexOfEndTime);
        }
        _item.setEnd_time(_tmpEnd_time);
        final String _tmpExpiry_dt;
        if (_cursor.isNull(_cursorIndexOfExpiryDt)) {
          _tmpExpiry_dt = null;
        } else {
          _tmpExpiry_dt = _cursor.getString(_cursorIndexOfExpiryDt);
        }
        _item.setExpiry_dt(_tmpExpiry_dt);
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
   * Returns the audit_count text from one row with the given id_audit. LIMIT 1 without ORDER BY
   * means that if several rows share the id_audit but hold different counts, which one is returned
   * is not defined. The result is null both when no row matches and when the matching row's
   * audit_count is NULL, so callers cannot tell these apart. The value comes back as stored text,
   * not parsed as a number.
   */
  @Override
  public String getAuditCategoryCount(final String id_audit) {
    final String _sql = "SELECT audit_count FROM AuditSchedule where id_audit=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id_audit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id_audit);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Index 0 is the only selected column, audit_count; a missing row and a NULL value both lead
      // to a null result.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a list holding the single row with the greatest id_schedule, or an empty list when the
   * table is empty. Ordering follows how the values are stored: if id_schedule holds text,
   * comparison goes character by character, so "9" ranks above "10". NULL keys sort last in
   * descending order, so such a row is returned only when no row has a non-null key.
   */
  @Override
  public List<AuditSchedule> getLastAuditSchedule() {
    final String _sql = "SELECT * FROM AuditSchedule ORDER by id_schedule desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule");
      final int _cursorIndexOfIdAudit = CursorUtil.getColumnIndexOrThrow(_cursor, "id_audit");
      final int _cursorIndexOfAuditName = CursorUtil.getColumnIndexOrThrow(_cursor, "audit_name");
      final int _cursorIndexOfAppointmentDt = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_dt");
      final int _cursorIndexOfAppointmentTm = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_tm");
      final int _cursorIndexOfIdOrg = CursorUtil.getColumnIndexOrThrow(_cursor, "id_org");
      final int _cursorIndexOfOrgName = CursorUtil.getColumnIndexOrThrow(_cursor, "org_name");
      final int _cursorIndexOfOrgAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "org_address");
      final int _cursorIndexOfOrgCity = CursorUtil.getColumnIndexOrThrow(_cursor, "org_city");
      final int _cursorIndexOfOrgRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "org_region");
      final int _cursorIndexOfOrgState = CursorUtil.getColumnIndexOrThrow(_cursor, "org_state");
      final int _cursorIndexOfOrgCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "org_country");
      final int _cursorIndexOfOrgPincode = CursorUtil.getColumnIndexOrThrow(_cursor, "org_pincode");
      final int _cursorIndexOfAuthLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "auth_letter");
      final int _cursorIndexOfLocalAuthLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "local_auth_letter");
      final int _cursorIndexOfStoreKey = CursorUtil.getColumnIndexOrThrow(_cursor, "store_key");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfAuditCount = CursorUtil.getColumnIndexOrThrow(_cursor, "audit_count");
      final int _cursorIndexOfFormTime = CursorUtil.getColumnIndexOrThrow(_cursor, "form_time");
      final int _cursorIndexOfFormTimeTill = CursorUtil.getColumnIndexOrThrow(_cursor, "form_time_till");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfExpiryDt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_dt");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      // Presized from getCount, which is at most one here because of LIMIT 1.
      final List<AuditSchedule> _result = new ArrayList<AuditSchedule>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AuditSchedule _item;
        _item = new AuditSchedule();
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmpLocal_id);
        final String _tmpId_schedule;
        if (_cursor.isNull(_cursorIndexOfIdSchedule)) {
          _tmpId_schedule = null;
        } else {
          _tmpId_schedule = _cursor.getString(_cursorIndexOfIdSchedule);
        }
        _item.setId_schedule(_tmpId_schedule);
        final String _tmpId_audit;
        if (_cursor.isNull(_cursorIndexOfIdAudit)) {
          _tmpId_audit = null;
        } else {
          _tmpId_audit = _cursor.getString(_cursorIndexOfIdAudit);
        }
        _item.setId_audit(_tmpId_audit);
        final String _tmpAudit_name;
        if (_cursor.isNull(_cursorIndexOfAuditName)) {
          _tmpAudit_name = null;
        } else {
          _tmpAudit_name = _cursor.getString(_cursorIndexOfAuditName);
        }
        _item.setAudit_name(_tmpAudit_name);
        final String _tmpAppointment_dt;
        if (_cursor.isNull(_cursorIndexOfAppointmentDt)) {
          _tmpAppointment_dt = null;
        } else {
          _tmpAppointment_dt = _cursor.getString(_cursorIndexOfAppointmentDt);
        }
        _item.setAppointment_dt(_tmpAppointment_dt);
        final String _tmpAppointment_tm;
        if (_cursor.isNull(_cursorIndexOfAppointmentTm)) {
          _tmpAppointment_tm = null;
        } else {
          _tmpAppointment_tm = _cursor.getString(_cursorIndexOfAppointmentTm);
        }
        _item.setAppointment_tm(_tmpAppointment_tm);
        final String _tmpId_org;
        if (_cursor.isNull(_cursorIndexOfIdOrg)) {
          _tmpId_org = null;
        } else {
          _tmpId_org = _cursor.getString(_cursorIndexOfIdOrg);
        }
        _item.setId_org(_tmpId_org);
        final String _tmpOrg_name;
        if (_cursor.isNull(_cursorIndexOfOrgName)) {
          _tmpOrg_name = null;
        } else {
          _tmpOrg_name = _cursor.getString(_cursorIndexOfOrgName);
        }
        _item.setOrg_name(_tmpOrg_name);
        final String _tmpOrg_address;
        if (_cursor.isNull(_cursorIndexOfOrgAddress)) {
          _tmpOrg_address = null;
        } else {
          _tmpOrg_address = _cursor.getString(_cursorIndexOfOrgAddress);
        }
        _item.setOrg_address(_tmpOrg_address);
        final String _tmpOrg_city;
        if (_cursor.isNull(_cursorIndexOfOrgCity)) {
          _tmpOrg_city = null;
        } else {
          _tmpOrg_city = _cursor.getString(_cursorIndexOfOrgCity);
        }
        _item.setOrg_city(_tmpOrg_city);
        final String _tmpOrg_region;
        if (_cursor.isNull(_cursorIndexOfOrgRegion)) {
          _tmpOrg_region = null;
        } else {
          _tmpOrg_region = _cursor.getString(_cursorIndexOfOrgRegion);
        }
        _item.setOrg_region(_tmpOrg_region);
        final String _tmpOrg_state;
        if (_cursor.isNull(_cursorIndexOfOrgState)) {
          _tmpOrg_state = null;
        } else {
          _tmpOrg_state = _cursor.getString(_cursorIndexOfOrgState);
        }
        _item.setOrg_state(_tmpOrg_state);
        final String _tmpOrg_country;
        if (_cursor.isNull(_cursorIndexOfOrgCountry)) {
          _tmpOrg_country = null;
        } else {
          _tmpOrg_country = _cursor.getString(_cursorIndexOfOrgCountry);
        }
        _item.setOrg_country(_tmpOrg_country);
        final String _tmpOrg_pincode;
        if (_cursor.isNull(_cursorIndexOfOrgPincode)) {
          _tmpOrg_pincode = null;
        } else {
          _tmpOrg_pincode = _cursor.getString(_cursorIndexOfOrgPincode);
        }
        _item.setOrg_pincode(_tmpOrg_pincode);
        final String _tmpAuth_letter;
        if (_cursor.isNull(_cursorIndexOfAuthLetter)) {
          _tmpAuth_letter = null;
        } else {
          _tmpAuth_letter = _cursor.getString(_cursorIndexOfAuthLetter);
        }
        _item.setAuth_letter(_tmpAuth_letter);
        final String _tmpLocal_auth_letter;
        if (_cursor.isNull(_cursorIndexOfLocalAuthLetter)) {
          _tmpLocal_auth_letter = null;
        } else {
          _tmpLocal_auth_letter = _cursor.getString(_cursorIndexOfLocalAuthLetter);
        }
        _item.setLocal_auth_letter(_tmpLocal_auth_letter);
        final String _tmpStore_key;
        if (_cursor.isNull(_cursorIndexOfStoreKey)) {
          _tmpStore_key = null;
        } else {
          _tmpStore_key = _cursor.getString(_cursorIndexOfStoreKey);
        }
        _item.setStore_key(_tmpStore_key);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpAudit_count;
        if (_cursor.isNull(_cursorIndexOfAuditCount)) {
          _tmpAudit_count = null;
        } else {
          _tmpAudit_count = _cursor.getString(_cursorIndexOfAuditCount);
        }
        _item.setAudit_count(_tmpAudit_count);
        final String _tmpForm_time;
        if (_cursor.isNull(_cursorIndexOfFormTime)) {
          _tmpForm_time = null;
        } else {
          _tmpForm_time = _cursor.getString(_cursorIndexOfFormTime);
        }
        _item.setForm_time(_tmpForm_time);
        final String _tmpForm_time_till;
        if (_cursor.isNull(_cursorIndexOfFormTimeTill)) {
          _tmpForm_time_till = null;
        } else {
          _tmpForm_time_till = _cursor.getString(_cursorIndexOfFormTimeTill);
        }
        _item.setForm_time_till(_tmpForm_time_till);
        final String _tmpStart_time;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStart_time = null;
        } else {
          _tmpStart_time = _cursor.getString(_cursorIndexOfStartTime);
        }
        _item.setStart_time(_tmpStart_time);
        final String _tmpEnd_time;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEnd_time = null;
        } else {
          _tmpEnd_time = _cursor.getString(_cursorIndexOfEndTime);
        }
        _item.setEnd_time(_tmpEnd_time);
        final String _tmpExpiry_dt;
        if (_cursor.isNull(_cursorIndexOfExpiryDt)) {
          _tmpExpiry_dt = null;
        } else {
          _tmpExpiry_dt = _cursor.getString(_cursorIndexOfExpiryDt);
        }
        _item.setExpiry_dt(_tmpExpiry_dt);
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
   * Fetches the row for one id_schedule as a list of zero or one element. If the key is stored
   * more than once, LIMIT 1 caps the result and which duplicate comes back is not defined. A
   * missing row gives an empty list, not null, so callers check for emptiness.
   */
  @Override
  public List<AuditSchedule> getAuditScheduleById(final String idSchedule) {
    final String _sql = "SELECT * FROM AuditSchedule where id_schedule=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key is bound as NULL, and since = NULL matches nothing, the list is empty.
    if (idSchedule == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idSchedule);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule");
      final int _cursorIndexOfIdAudit = CursorUtil.getColumnIndexOrThrow(_cursor, "id_audit");
      final int _cursorIndexOfAuditName = CursorUtil.getColumnIndexOrThrow(_cursor, "audit_name");
      final int _cursorIndexOfAppointmentDt = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_dt");
      final int _cursorIndexOfAppointmentTm = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_tm");
      final int _cursorIndexOfIdOrg = CursorUtil.getColumnIndexOrThrow(_cursor, "id_org");
      final int _cursorIndexOfOrgName = CursorUtil.getColumnIndexOrThrow(_cursor, "org_name");
      final int _cursorIndexOfOrgAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "org_address");
      final int _cursorIndexOfOrgCity = CursorUtil.getColumnIndexOrThrow(_cursor, "org_city");
      final int _cursorIndexOfOrgRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "org_region");
      final int _cursorIndexOfOrgState = CursorUtil.getColumnIndexOrThrow(_cursor, "org_state");
      final int _cursorIndexOfOrgCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "org_country");
      final int _cursorIndexOfOrgPincode = CursorUtil.getColumnIndexOrThrow(_cursor, "org_pincode");
      final int _cursorIndexOfAuthLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "auth_letter");
      final int _cursorIndexOfLocalAuthLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "local_auth_letter");
      final int _cursorIndexOfStoreKey = CursorUtil.getColumnIndexOrThrow(_cursor, "store_key");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfAuditCount = CursorUtil.getColumnIndexOrThrow(_cursor, "audit_count");
      final int _cursorIndexOfFormTime = CursorUtil.getColumnIndexOrThrow(_cursor, "form_time");
      final int _cursorIndexOfFormTimeTill = CursorUtil.getColumnIndexOrThrow(_cursor, "form_time_till");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfExpiryDt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_dt");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      final List<AuditSchedule> _result = new ArrayList<AuditSchedule>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AuditSchedule _item;
        _item = new AuditSchedule();
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmpLocal_id);
        final String _tmpId_schedule;
        if (_cursor.isNull(_cursorIndexOfIdSchedule)) {
          _tmpId_schedule = null;
        } else {
          _tmpId_schedule = _cursor.getString(_cursorIndexOfIdSchedule);
        }
        _item.setId_schedule(_tmpId_schedule);
        final String _tmpId_audit;
        if (_cursor.isNull(_cursorIndexOfIdAudit)) {
          _tmpId_audit = null;
        } else {
          _tmpId_audit = _cursor.getString(_cursorIndexOfIdAudit);
        }
        _item.setId_audit(_tmpId_audit);
        final String _tmpAudit_name;
        if (_cursor.isNull(_cursorIndexOfAuditName)) {
          _tmpAudit_name = null;
        } else {
          _tmpAudit_name = _cursor.getString(_cursorIndexOfAuditName);
        }
        _item.setAudit_name(_tmpAudit_name);
        final String _tmpAppointment_dt;
        if (_cursor.isNull(_cursorIndexOfAppointmentDt)) {
          _tmpAppointment_dt = null;
        } else {
          _tmpAppointment_dt = _cursor.getString(_cursorIndexOfAppointmentDt);
        }
        _item.setAppointment_dt(_tmpAppointment_dt);
        final String _tmpAppointment_tm;
        if (_cursor.isNull(_cursorIndexOfAppointmentTm)) {
          _tmpAppointment_tm = null;
        } else {
          _tmpAppointment_tm = _cursor.getString(_cursorIndexOfAppointmentTm);
        }
        _item.setAppointment_tm(_tmpAppointment_tm);
        final String _tmpId_org;
        if (_cursor.isNull(_cursorIndexOfIdOrg)) {
          _tmpId_org = null;
        } else {
          _tmpId_org = _cursor.getString(_cursorIndexOfIdOrg);
        }
        _item.setId_org(_tmpId_org);
        final String _tmpOrg_name;
        if (_cursor.isNull(_cursorIndexOfOrgName)) {
          _tmpOrg_name = null;
        } else {
          _tmpOrg_name = _cursor.getString(_cursorIndexOfOrgName);
        }
        _item.setOrg_name(_tmpOrg_name);
        final String _tmpOrg_address;
        if (_cursor.isNull(_cursorIndexOfOrgAddress)) {
          _tmpOrg_address = null;
        } else {
          _tmpOrg_address = _cursor.getString(_cursorIndexOfOrgAddress);
        }
        _item.setOrg_address(_tmpOrg_address);
        final String _tmpOrg_city;
        if (_cursor.isNull(_cursorIndexOfOrgCity)) {
          _tmpOrg_city = null;
        } else {
          _tmpOrg_city = _cursor.getString(_cursorIndexOfOrgCity);
        }
        _item.setOrg_city(_tmpOrg_city);
        final String _tmpOrg_region;
        if (_cursor.isNull(_cursorIndexOfOrgRegion)) {
          _tmpOrg_region = null;
        } else {
          _tmpOrg_region = _cursor.getString(_cursorIndexOfOrgRegion);
        }
        _item.setOrg_region(_tmpOrg_region);
        final String _tmpOrg_state;
        if (_cursor.isNull(_cursorIndexOfOrgState)) {
          _tmpOrg_state = null;
        } else {
          _tmpOrg_state = _cursor.getString(_cursorIndexOfOrgState);
        }
        _item.setOrg_state(_tmpOrg_state);
        final String _tmpOrg_country;
        if (_cursor.isNull(_cursorIndexOfOrgCountry)) {
          _tmpOrg_country = null;
        } else {
          _tmpOrg_country = _cursor.getString(_cursorIndexOfOrgCountry);
        }
        _item.setOrg_country(_tmpOrg_country);
        final String _tmpOrg_pincode;
        if (_cursor.isNull(_cursorIndexOfOrgPincode)) {
          _tmpOrg_pincode = null;
        } else {
          _tmpOrg_pincode = _cursor.getString(_cursorIndexOfOrgPincode);
        }
        _item.setOrg_pincode(_tmpOrg_pincode);
        final String _tmpAuth_letter;
        if (_cursor.isNull(_cursorIndexOfAuthLetter)) {
          _tmpAuth_letter = null;
        } else {
          _tmpAuth_letter = _cursor.getString(_cursorIndexOfAuthLetter);
        }
        _item.setAuth_letter(_tmpAuth_letter);
        final String _tmpLocal_auth_letter;
        if (_cursor.isNull(_cursorIndexOfLocalAuthLetter)) {
          _tmpLocal_auth_letter = null;
        } else {
          _tmpLocal_auth_letter = _cursor.getString(_cursorIndexOfLocalAuthLetter);
        }
        _item.setLocal_auth_letter(_tmpLocal_auth_letter);
        final String _tmpStore_key;
        if (_cursor.isNull(_cursorIndexOfStoreKey)) {
          _tmpStore_key = null;
        } else {
          _tmpStore_key = _cursor.getString(_cursorIndexOfStoreKey);
        }
        _item.setStore_key(_tmpStore_key);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpAudit_count;
        if (_cursor.isNull(_cursorIndexOfAuditCount)) {
          _tmpAudit_count = null;
        } else {
          _tmpAudit_count = _cursor.getString(_cursorIndexOfAuditCount);
        }
        _item.setAudit_count(_tmpAudit_count);
        final String _tmpForm_time;
        if (_cursor.isNull(_cursorIndexOfFormTime)) {
          _tmpForm_time = null;
        } else {
          _tmpForm_time = _cursor.getString(_cursorIndexOfFormTime);
        }
        _item.setForm_time(_tmpForm_time);
        final String _tmpForm_time_till;
        if (_cursor.isNull(_cursorIndexOfFormTimeTill)) {
          _tmpForm_time_till = null;
        } else {
          _tmpForm_time_till = _cursor.getString(_cursorIndexOfFormTimeTill);
        }
        _item.setForm_time_till(_tmpForm_time_till);
        final String _tmpStart_time;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStart_time = null;
        } else {
          _tmpStart_time = _cursor.getString(_cursorIndexOfStartTime);
        }
        _item.setStart_time(_tmpStart_time);
        final String _tmpEnd_time;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEnd_time = null;
        } else {
          _tmpEnd_time = _cursor.getString(_cursorIndexOfEndTime);
        }
        _item.setEnd_time(_tmpEnd_time);
        final String _tmpExpiry_dt;
        if (_cursor.isNull(_cursorIndexOfExpiryDt)) {
          _tmpExpiry_dt = null;
        } else {
          _tmpExpiry_dt = _cursor.getString(_cursorIndexOfExpiryDt);
        }
        _item.setExpiry_dt(_tmpExpiry_dt);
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
   * Finds the row whose id_schedule is the largest value strictly below the given one, using the
   * same ordering as getLastAuditSchedule. Example: with keys 3, 5 and 8 and an argument of 8, the
   * subquery yields 5 and the row keyed 5 is returned. An argument of 3 makes the subquery return
   * NULL, which equals nothing, so the list is empty. The argument need not exist in the table,
   * and there is no LIMIT, so every row sharing the chosen key is returned.
   */
  @Override
  public List<AuditSchedule> getPreviousAuditScheduleById(final String idSchedule) {
    // A null argument makes every id_schedule < NULL test unknown, so max() sees no rows, returns
    // NULL, and the outer query returns nothing.
    final String _sql = "select * from AuditSchedule where id_schedule = (select max(id_schedule) from AuditSchedule where id_schedule < ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (idSchedule == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idSchedule);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule");
      final int _cursorIndexOfIdAudit = CursorUtil.getColumnIndexOrThrow(_cursor, "id_audit");
      final int _cursorIndexOfAuditName = CursorUtil.getColumnIndexOrThrow(_cursor, "audit_name");
      final int _cursorIndexOfAppointmentDt = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_dt");
      final int _cursorIndexOfAppointmentTm = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_tm");
      final int _cursorIndexOfIdOrg = CursorUtil.getColumnIndexOrThrow(_cursor, "id_org");
      final int _cursorIndexOfOrgName = CursorUtil.getColumnIndexOrThrow(_cursor, "org_name");
      final int _cursorIndexOfOrgAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "org_address");
      final int _cursorIndexOfOrgCity = CursorUtil.getColumnIndexOrThrow(_cursor, "org_city");
      final int _cursorIndexOfOrgRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "org_region");
      final int _cursorIndexOfOrgState = CursorUtil.getColumnIndexOrThrow(_cursor, "org_state");
      final int _cursorIndexOfOrgCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "org_country");
      final int _cursorIndexOfOrgPincode = CursorUtil.getColumnIndexOrThrow(_cursor, "org_pincode");
      final int _cursorIndexOfAuthLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "auth_letter");
      final int _cursorIndexOfLocalAuthLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "local_auth_letter");
      final int _cursorIndexOfStoreKey = CursorUtil.getColumnIndexOrThrow(_cursor, "store_key");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfAuditCount = CursorUtil.getColumnIndexOrThrow(_cursor, "audit_count");
      final int _cursorIndexOfFormTime = CursorUtil.getColumnIndexOrThrow(_cursor, "form_time");
      final int _cursorIndexOfFormTimeTill = CursorUtil.getColumnIndexOrThrow(_cursor, "form_time_till");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfExpiryDt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_dt");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      // Usually zero or one element; more only when the chosen previous key is stored on several
      // rows.
      final List<AuditSchedule> _result = new ArrayList<AuditSchedule>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AuditSchedule _item;
        _item = new AuditSchedule();
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmpLocal_id);
        final String _tmpId_schedule;
        if (_cursor.isNull(_cursorIndexOfIdSchedule)) {
          _tmpId_schedule = null;
        } else {
          _tmpId_schedule = _cursor.getString(_cursorIndexOfIdSchedule);
        }
        _item.setId_schedule(_tmpId_schedule);
        final String _tmpId_audit;
        if (_cursor.isNull(_cursorIndexOfIdAudit)) {
          _tmpId_audit = null;
        } else {
          _tmpId_audit = _cursor.getString(_cursorIndexOfIdAudit);
        }
        _item.setId_audit(_tmpId_audit);
        final String _tmpAudit_name;
        if (_cursor.isNull(_cursorIndexOfAuditName)) {
          _tmpAudit_name = null;
        } else {
          _tmpAudit_name = _cursor.getString(_cursorIndexOfAuditName);
        }
        _item.setAudit_name(_tmpAudit_name);
        final String _tmpAppointment_dt;
        if (_cursor.isNull(_cursorIndexOfAppointmentDt)) {
          _tmpAppointment_dt = null;
        } else {
          _tmpAppointment_dt = _cursor.getString(_cursorIndexOfAppointmentDt);
        }
        _item.setAppointment_dt(_tmpAppointment_dt);
        final String _tmpAppointment_tm;
        if (_cursor.isNull(_cursorIndexOfAppointmentTm)) {
          _tmpAppointment_tm = null;
        } else {
          _tmpAppointment_tm = _cursor.getString(_cursorIndexOfAppointmentTm);
        }
        _item.setAppointment_tm(_tmpAppointment_tm);
        final String _tmpId_org;
        if (_cursor.isNull(_cursorIndexOfIdOrg)) {
          _tmpId_org = null;
        } else {
          _tmpId_org = _cursor.getString(_cursorIndexOfIdOrg);
        }
        _item.setId_org(_tmpId_org);
        final String _tmpOrg_name;
        if (_cursor.isNull(_cursorIndexOfOrgName)) {
          _tmpOrg_name = null;
        } else {
          _tmpOrg_name = _cursor.getString(_cursorIndexOfOrgName);
        }
        _item.setOrg_name(_tmpOrg_name);
        final String _tmpOrg_address;
        if (_cursor.isNull(_cursorIndexOfOrgAddress)) {
          _tmpOrg_address = null;
        } else {
          _tmpOrg_address = _cursor.getString(_cursorIndexOfOrgAddress);
        }
        _item.setOrg_address(_tmpOrg_address);
        final String _tmpOrg_city;
        if (_cursor.isNull(_cursorIndexOfOrgCity)) {
          _tmpOrg_city = null;
        } else {
          _tmpOrg_city = _cursor.getString(_cursorIndexOfOrgCity);
        }
        _item.setOrg_city(_tmpOrg_city);
        final String _tmpOrg_region;
        if (_cursor.isNull(_cursorIndexOfOrgRegion)) {
          _tmpOrg_region = null;
        } else {
          _tmpOrg_region = _cursor.getString(_cursorIndexOfOrgRegion);
        }
        _item.setOrg_region(_tmpOrg_region);
        final String _tmpOrg_state;
        if (_cursor.isNull(_cursorIndexOfOrgState)) {
          _tmpOrg_state = null;
        } else {
          _tmpOrg_state = _cursor.getString(_cursorIndexOfOrgState);
        }
        _item.setOrg_state(_tmpOrg_state);
        final String _tmpOrg_country;
        if (_cursor.isNull(_cursorIndexOfOrgCountry)) {
          _tmpOrg_country = null;
        } else {
          _tmpOrg_country = _cursor.getString(_cursorIndexOfOrgCountry);
        }
        _item.setOrg_country(_tmpOrg_country);
        final String _tmpOrg_pincode;
        if (_cursor.isNull(_cursorIndexOfOrgPincode)) {
          _tmpOrg_pincode = null;
        } else {
          _tmpOrg_pincode = _cursor.getString(_cursorIndexOfOrgPincode);
        }
        _item.setOrg_pincode(_tmpOrg_pincode);
        final String _tmpAuth_letter;
        if (_cursor.isNull(_cursorIndexOfAuthLetter)) {
          _tmpAuth_letter = null;
        } else {
          _tmpAuth_letter = _cursor.getString(_cursorIndexOfAuthLetter);
        }
        _item.setAuth_letter(_tmpAuth_letter);
        final String _tmpLocal_auth_letter;
        if (_cursor.isNull(_cursorIndexOfLocalAuthLetter)) {
          _tmpLocal_auth_letter = null;
        } else {
          _tmpLocal_auth_letter = _cursor.getString(_cursorIndexOfLocalAuthLetter);
        }
        _item.setLocal_auth_letter(_tmpLocal_auth_letter);
        final String _tmpStore_key;
        if (_cursor.isNull(_cursorIndexOfStoreKey)) {
          _tmpStore_key = null;
        } else {
          _tmpStore_key = _cursor.getString(_cursorIndexOfStoreKey);
        }
        _item.setStore_key(_tmpStore_key);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpAudit_count;
        if (_cursor.isNull(_cursorIndexOfAuditCount)) {
          _tmpAudit_count = null;
        } else {
          _tmpAudit_count = _cursor.getString(_cursorIndexOfAuditCount);
        }
        _item.setAudit_count(_tmpAudit_count);
        final String _tmpForm_time;
        if (_cursor.isNull(_cursorIndexOfFormTime)) {
          _tmpForm_time = null;
        } else {
          _tmpForm_time = _cursor.getString(_cursorIndexOfFormTime);
        }
        _item.setForm_time(_tmpForm_time);
        final String _tmpForm_time_till;
        if (_cursor.isNull(_cursorIndexOfFormTimeTill)) {
          _tmpForm_time_till = null;
        } else {
          _tmpForm_time_till = _cursor.getString(_cursorIndexOfFormTimeTill);
        }
        _item.setForm_time_till(_tmpForm_time_till);
        final String _tmpStart_time;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStart_time = null;
        } else {
          _tmpStart_time = _cursor.getString(_cursorIndexOfStartTime);
        }
        _item.setStart_time(_tmpStart_time);
        final String _tmpEnd_time;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEnd_time = null;
        } else {
          _tmpEnd_time = _cursor.getString(_cursorIndexOfEndTime);
        }
        _item.setEnd_time(_tmpEnd_time);
        final String _tmpExpiry_dt;
        if (_cursor.isNull(_cursorIndexOfExpiryDt)) {
          _tmpExpiry_dt = null;
        } else {
          _tmpExpiry_dt = _cursor.getString(_cursorIndexOfExpiryDt);
        }
        _item.setExpiry_dt(_tmpExpiry_dt);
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
   * Returns rows that have both the given id_schedule and exactly the given sync_flag text. The
   * flag value to match comes from the caller, so the method checks whatever sync state is passed.
   * A null sync_flag matches no row, including rows whose sync_flag is NULL, because = NULL is
   * never true, and the list is then empty.
   */
  @Override
  public List<AuditSchedule> getNotSyncedById(final String idSchedule, final String sync_flag) {
    final String _sql = "SELECT * FROM AuditSchedule where id_schedule=? and sync_flag=?";
    // Two placeholders, bound in parameter order: the key first, then the flag.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (idSchedule == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idSchedule);
    }
    _argIndex = 2;
    if (sync_flag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sync_flag);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule");
      final int _cursorIndexOfIdAudit = CursorUtil.getColumnIndexOrThrow(_cursor, "id_audit");
      final int _cursorIndexOfAuditName = CursorUtil.getColumnIndexOrThrow(_cursor, "audit_name");
      final int _cursorIndexOfAppointmentDt = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_dt");
      final int _cursorIndexOfAppointmentTm = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_tm");
      final int _cursorIndexOfIdOrg = CursorUtil.getColumnIndexOrThrow(_cursor, "id_org");
      final int _cursorIndexOfOrgName = CursorUtil.getColumnIndexOrThrow(_cursor, "org_name");
      final int _cursorIndexOfOrgAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "org_address");
      final int _cursorIndexOfOrgCity = CursorUtil.getColumnIndexOrThrow(_cursor, "org_city");
      final int _cursorIndexOfOrgRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "org_region");
      final int _cursorIndexOfOrgState = CursorUtil.getColumnIndexOrThrow(_cursor, "org_state");
      final int _cursorIndexOfOrgCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "org_country");
      final int _cursorIndexOfOrgPincode = CursorUtil.getColumnIndexOrThrow(_cursor, "org_pincode");
      final int _cursorIndexOfAuthLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "auth_letter");
      final int _cursorIndexOfLocalAuthLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "local_auth_letter");
      final int _cursorIndexOfStoreKey = CursorUtil.getColumnIndexOrThrow(_cursor, "store_key");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfAuditCount = CursorUtil.getColumnIndexOrThrow(_cursor, "audit_count");
      final int _cursorIndexOfFormTime = CursorUtil.getColumnIndexOrThrow(_cursor, "form_time");
      final int _cursorIndexOfFormTimeTill = CursorUtil.getColumnIndexOrThrow(_cursor, "form_time_till");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfExpiryDt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_dt");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      // The list holds several elements only if id_schedule is stored more than once with the same
      // flag, since both conditions are equality tests.
      final List<AuditSchedule> _result = new ArrayList<AuditSchedule>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AuditSchedule _item;
        _item = new AuditSchedule();
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmpLocal_id);
        final String _tmpId_schedule;
        if (_cursor.isNull(_cursorIndexOfIdSchedule)) {
          _tmpId_schedule = null;
        } else {
          _tmpId_schedule = _cursor.getString(_cursorIndexOfIdSchedule);
        }
        _item.setId_schedule(_tmpId_schedule);
        final String _tmpId_audit;
        if (_cursor.isNull(_cursorIndexOfIdAudit)) {
          _tmpId_audit = null;
        } else {
          _tmpId_audit = _cursor.getString(_cursorIndexOfIdAudit);
        }
        _item.setId_audit(_tmpId_audit);
        final String _tmpAudit_name;
        if (_cursor.isNull(_cursorIndexOfAuditName)) {
          _tmpAudit_name = null;
        } else {
          _tmpAudit_name = _cursor.getString(_cursorIndexOfAuditName);
        }
        _item.setAudit_name(_tmpAudit_name);
        final String _tmpAppointment_dt;
        if (_cursor.isNull(_cursorIndexOfAppointmentDt)) {
          _tmpAppointment_dt = null;
        } else {
          _tmpAppointment_dt = _cursor.getString(_cursorIndexOfAppointmentDt);
        }
        _item.setAppointment_dt(_tmpAppointment_dt);
        final String _tmpAppointment_tm;
        if (_cursor.isNull(_cursorIndexOfAppointmentTm)) {
          _tmpAppointment_tm = null;
        } else {
          _tmpAppointment_tm = _cursor.getString(_cursorIndexOfAppointmentTm);
        }
        _item.setAppointment_tm(_tmpAppointment_tm);
        final String _tmpId_org;
        if (_cursor.isNull(_cursorIndexOfIdOrg)) {
          _tmpId_org = null;
        } else {
          _tmpId_org = _cursor.getString(_cursorIndexOfIdOrg);
        }
        _item.setId_org(_tmpId_org);
        final String _tmpOrg_name;
        if (_cursor.isNull(_cursorIndexOfOrgName)) {
          _tmpOrg_name = null;
        } else {
          _tmpOrg_name = _cursor.getString(_cursorIndexOfOrgName);
        }
        _item.setOrg_name(_tmpOrg_name);
        final String _tmpOrg_address;
        if (_cursor.isNull(_cursorIndexOfOrgAddress)) {
          _tmpOrg_address = null;
        } else {
          _tmpOrg_address = _cursor.getString(_cursorIndexOfOrgAddress);
        }
        _item.setOrg_address(_tmpOrg_address);
        final String _tmpOrg_city;
        if (_cursor.isNull(_cursorIndexOfOrgCity)) {
          _tmpOrg_city = null;
        } else {
          _tmpOrg_city = _cursor.getString(_cursorIndexOfOrgCity);
        }
        _item.setOrg_city(_tmpOrg_city);
        final String _tmpOrg_region;
        if (_cursor.isNull(_cursorIndexOfOrgRegion)) {
          _tmpOrg_region = null;
        } else {
          _tmpOrg_region = _cursor.getString(_cursorIndexOfOrgRegion);
        }
        _item.setOrg_region(_tmpOrg_region);
        final String _tmpOrg_state;
        if (_cursor.isNull(_cursorIndexOfOrgState)) {
          _tmpOrg_state = null;
        } else {
          _tmpOrg_state = _cursor.getString(_cursorIndexOfOrgState);
        }
        _item.setOrg_state(_tmpOrg_state);
        final String _tmpOrg_country;
        if (_cursor.isNull(_cursorIndexOfOrgCountry)) {
          _tmpOrg_country = null;
        } else {
          _tmpOrg_country = _cursor.getString(_cursorIndexOfOrgCountry);
        }
        _item.setOrg_country(_tmpOrg_country);
        final String _tmpOrg_pincode;
        if (_cursor.isNull(_cursorIndexOfOrgPincode)) {
          _tmpOrg_pincode = null;
        } else {
          _tmpOrg_pincode = _cursor.getString(_cursorIndexOfOrgPincode);
        }
        _item.setOrg_pincode(_tmpOrg_pincode);
        final String _tmpAuth_letter;
        if (_cursor.isNull(_cursorIndexOfAuthLetter)) {
          _tmpAuth_letter = null;
        } else {
          _tmpAuth_letter = _cursor.getString(_cursorIndexOfAuthLetter);
        }
        _item.setAuth_letter(_tmpAuth_letter);
        final String _tmpLocal_auth_letter;
        if (_cursor.isNull(_cursorIndexOfLocalAuthLetter)) {
          _tmpLocal_auth_letter = null;
        } else {
          _tmpLocal_auth_letter = _cursor.getString(_cursorIndexOfLocalAuthLetter);
        }
        _item.setLocal_auth_letter(_tmpLocal_auth_letter);
        final String _tmpStore_key;
        if (_cursor.isNull(_cursorIndexOfStoreKey)) {
          _tmpStore_key = null;
        } else {
          _tmpStore_key = _cursor.getString(_cursorIndexOfStoreKey);
        }
        _item.setStore_key(_tmpStore_key);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpAudit_count;
        if (_cursor.isNull(_cursorIndexOfAuditCount)) {
          _tmpAudit_count = null;
        } else {
          _tmpAudit_count = _cursor.getString(_cursorIndexOfAuditCount);
        }
        _item.setAudit_count(_tmpAudit_count);
        final String _tmpForm_time;
        if (_cursor.isNull(_cursorIndexOfFormTime)) {
          _tmpForm_time = null;
        } else {
          _tmpForm_time = _cursor.getString(_cursorIndexOfFormTime);
        }
        _item.setForm_time(_tmpForm_time);
        final String _tmpForm_time_till;
        if (_cursor.isNull(_cursorIndexOfFormTimeTill)) {
          _tmpForm_time_till = null;
        } else {
          _tmpForm_time_till = _cursor.getString(_cursorIndexOfFormTimeTill);
        }
        _item.setForm_time_till(_tmpForm_time_till);
        final String _tmpStart_time;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStart_time = null;
        } else {
          _tmpStart_time = _cursor.getString(_cursorIndexOfStartTime);
        }
        _item.setStart_time(_tmpStart_time);
        final String _tmpEnd_time;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEnd_time = null;
        } else {
          _tmpEnd_time = _cursor.getString(_cursorIndexOfEndTime);
        }
        _item.setEnd_time(_tmpEnd_time);
        final String _tmpExpiry_dt;
        if (_cursor.isNull(_cursorIndexOfExpiryDt)) {
          _tmpExpiry_dt = null;
        } else {
          _tmpExpiry_dt = _cursor.getString(_cursorIndexOfExpiryDt);
        }
        _item.setExpiry_dt(_tmpExpiry_dt);
        final String _tmpSync_flag;
        if (_cursor.isNull(_cursorIndexOfSyncFlag)) {
          _tmpSync_flag = null;
        } else {
          _tmpSync_flag = _cursor.getString(_cursorIndexOfSyncFlag);
        }
        // sync_flag is copied back as stored; on every returned row it equals the argument,
        // because only matching rows get here.
        _item.setSync_flag(_tmpSync_flag);
        _result.add(_item);
      }
      // An empty list means either no row has the key or its flag differs; this method cannot tell
      // which, while isAuditScheduleExist can.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
