/*
 * Stores, changes, deletes and reads CheckInAdvanced rows in one SQLite table through Room's
 * androidx helpers, mapping each entity field to the column of the same name. Inserts and
 * whole-entity deletes go through two entity adapters, while each targeted update or delete owns
 * one reusable SharedSQLiteStatement that is acquired, bound by placeholder position, run inside
 * its own transaction and released. Each read builds a pooled RoomSQLiteQuery, walks the cursor
 * and copies all 31 columns into fresh CheckInAdvanced objects, turning SQL NULL into Java null.
 * All methods block the calling thread and share the single RoomDatabase given to the constructor.
 * Every WHERE clause compares with =, so a null argument binds NULL and matches no row.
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
 * Implements the CheckInAdvancedDao contract by hand-written SQL over Room's helper classes rather
 * than by reflection, so any change to a column name, a placeholder count or the order of
 * arguments must be made in both the query text and the matching bind calls, or values silently
 * land in the wrong column. The class holds no per-call state beyond the shared statements, and
 * those are guarded by acquire and release, so one instance can serve many callers.
 */
public final class CheckInAdvancedDao_Impl implements CheckInAdvancedDao {
  /**
   * The one database that every adapter, shared statement and read query below is tied to;
   * beginTransaction and endTransaction on it bracket every write, and DBUtil.query runs every
   * read against it. Room rejects these blocking calls on the main thread unless the database was
   * built to allow that.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole entities with INSERT OR ABORT: a row whose key already exists makes the insert
   * fail with an exception instead of replacing or skipping the stored row.
   */
  private final EntityInsertionAdapter<CheckInAdvanced> __insertionAdapterOfCheckInAdvanced;

  /**
   * Removes a row by its local_id alone; every other field of the entity passed in is ignored by
   * the delete, so a stale or partly filled object still deletes the matching row.
   */
  private final EntityDeletionOrUpdateAdapter<CheckInAdvanced> __deletionAdapterOfCheckInAdvanced;

  /**
   * Empties the table; it binds no arguments, so the same compiled statement can be reused on
   * every call without clearing earlier bindings.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelteAllRecord;

  /**
   * Deletes rows whose sync_flag holds the literal text 'true'; the value is fixed in the SQL, so
   * this statement also binds nothing.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByFlag;

  /**
   * Deletes one row by local_id; its single placeholder is rebound on every call before the
   * statement runs.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Overwrites sync_flag of the row with the given local_id; the first placeholder is the new flag
   * and the second is the key.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCheckInFlag;

  /**
   * Sets id_schedule and id_checkin and forces sync_flag to the literal 'true' in one statement,
   * matching on both uuqid_sec and local_id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateIdSchedulenCheckin;

  /**
   * Changes only id_schedule for the row that matches both uuqid_sec and local_id, leaving
   * sync_flag and every other column as stored.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateIdSchedule;

  /**
   * Rewrites seventeen columns of rows found by uuqid_sec and id_schedule together; it does not
   * touch the attachment, recording, path, euqid, checkindt, checkinTime or start_calltime
   * columns.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate_records;

  /**
   * Replaces call_notes and resets sync_flag to the literal 'false' for the row matching uuqid_sec
   * and local_id, so a note edit always marks the row with that flag value.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  /**
   * Rewrites twenty-five columns of rows found not by local_id but by the four values uuqid_sec,
   * id_customer, checkindt and start_calltime; every row sharing those four values is changed.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate_callDuration;

  /**
   * Rewrites twenty-three columns of the row found by uuqid_sec and local_id, leaving id_schedule,
   * id_checkin, euqid, checkindt, checkinTime and start_calltime as stored.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate_onEndCall;

  /**
   * Blanks the attachment and recording bookkeeping columns with empty strings rather than NULL,
   * so reads return "" for them afterwards, not null.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateFileList;

  /**
   * Updates the recording columns and sync_flag of the row matched by uuqid_sec and local_id; four
   * values are set and two locate the row.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate_Recording;

  /**
   * Updates the attachment and file path columns and sync_flag of the row matched by uuqid_sec and
   * local_id; five values are set and two locate the row.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate_Images;

  /**
   * Builds every adapter and shared statement up front over the same database; each anonymous
   * subclass only supplies SQL text and, for the adapters, a bind routine, and that SQL is
   * compiled when the statement is first acquired, not here.
   */
  public CheckInAdvancedDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter pairs createQuery with bind; Room calls bind once per entity on a
    // compiled statement, so the column list and the bind positions must stay in the same order.
    this.__insertionAdapterOfCheckInAdvanced = new EntityInsertionAdapter<CheckInAdvanced>(__db) {
      @Override
      public String createQuery() {
        // Lists 31 columns and 31 placeholders; placeholder n receives the value bound at position
        // n in bind below, so position 1 is local_id, 18 is sync_flag and 31 is
        // recording_path_local.
        return "INSERT OR ABORT INTO `CheckInAdvanced` (`local_id`,`uuqid`,`uuqid_sec`,`latitude`,`longitude`,`isfake_gps`,`id_schedule`,`id_customer`,`business_name`,`entered_address`,`actual_address`,`isattachment`,`file_list`,`isrecording_attached`,`recording_filename`,`call_notes`,`id_checkin`,`sync_flag`,`euqid`,`checkindt`,`checkinTime`,`start_calltime`,`end_calltime`,`call_type`,`follow_up`,`customer_name`,`contact_number`,`email`,`file_paths`,`file_path_local`,`recording_path_local`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds every field by position, choosing bindNull when the getter returns null and the
      // typed bind otherwise, because SQLite needs an explicit NULL and the String and long
      // binders are not handed null here.
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final CheckInAdvanced entity) {
        // local_id is the only integer column; when it is null the insert stores NULL for it, and
        // if the column is declared as an INTEGER PRIMARY KEY SQLite then assigns the next rowid,
        // which insertAll returns.
        if (entity.getLocal_id() == null) {
          statement.bindNull(1);
        } else {
          // The Integer unboxes and widens to long for bindLong; reads later fetch it back with
          // getInt, which holds every value an Integer can carry.
          statement.bindLong(1, entity.getLocal_id());
        }
        if (entity.getUuqid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUuqid());
        }
        if (entity.getUuqid_sec() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUuqid_sec());
        }
        // Latitude and longitude are bound as text exactly as given, with no numeric formatting,
        // so a value such as "12.50" is stored and read back with its trailing zero.
        if (entity.getLatitude() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLongitude());
        }
        // isfake_gps is bound as whatever string the entity holds; no statement here compares it
        // to a fixed value, so its spelling is left entirely to callers.
        if (entity.getIsfake_gps() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getIsfake_gps());
        }
        if (entity.getId_schedule() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getId_schedule());
        }
        if (entity.getId_customer() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getId_customer());
        }
        if (entity.getBusiness_name() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getBusiness_name());
        }
        if (entity.getEntered_address() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getEntered_address());
        }
        if (entity.getActual_address() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getActual_address());
        }
        // isattachment and isrecording_attached are strings here, and updateFileList later writes
        // "" into them, so readers may see null, "" or a caller-chosen text.
        if (entity.getIsattachment() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getIsattachment());
        }
        if (entity.getFile_list() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getFile_list());
        }
        if (entity.getIsrecording_attached() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getIsrecording_attached());
        }
        if (entity.getRecording_filename() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getRecording_filename());
        }
        if (entity.getCall_notes() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getCall_notes());
        }
        if (entity.getId_checkin() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getId_checkin());
        }
        // sync_flag is stored as the string given; deleteByFlag and two update statements compare
        // it with or set it to the literals 'true' and 'false', so a flag written as "TRUE" or "1"
        // is not picked up by deleteByFlag.
        if (entity.getSync_flag() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getSync_flag());
        }
        // euqid is set only here: no update statement in this class changes it, so its value after
        // insert stays until the row is deleted.
        if (entity.getEuqid() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getEuqid());
        }
        // checkindt is written here and later used only as a match key, by getByDate,
        // getByCustomerId and update_callDuration, all of which compare the exact text.
        if (entity.getCheckindt() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getCheckindt());
        }
        // checkinTime is written only at insert and is later one of the three exact-match keys of
        // getByCustomerId.
        if (entity.getCheckinTime() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getCheckinTime());
        }
        // start_calltime is set only by insert; update_callDuration uses it solely in its WHERE
        // clause, so a row's start time cannot be changed through this class.
        if (entity.getStart_calltime() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getStart_calltime());
        }
        if (entity.getEnd_calltime() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getEnd_calltime());
        }
        if (entity.getCall_type() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getCall_type());
        }
        if (entity.getFollow_up() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getFollow_up());
        }
        if (entity.getCustomer_name() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getCustomer_name());
        }
        if (entity.getContact_number() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getContact_number());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getEmail());
        }
        // file_paths, file_path_local and recording_path_local are the last three placeholders;
        // adding a column means extending both the column list above and these positions past 31.
        if (entity.getFile_paths() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getFile_paths());
        }
        if (entity.getFile_path_local() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getFile_path_local());
        }
        if (entity.getRecording_path_local() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getRecording_path_local());
        }
      }
    };
    // Deletion adapter whose handle call binds one entity and runs the DELETE; it binds only
    // local_id, matching the single placeholder in its query.
    this.__deletionAdapterOfCheckInAdvanced = new EntityDeletionOrUpdateAdapter<CheckInAdvanced>(__db) {
      @Override
      public String createQuery() {
        // Matches by local_id only; if no row has that id the statement affects zero rows and no
        // error is raised.
        return "DELETE FROM `CheckInAdvanced` WHERE `local_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final CheckInAdvanced entity) {
        // A null local_id binds NULL, and `local_id = NULL` is never true in SQL, so deleting an
        // entity that was never given an id removes nothing.
        if (entity.getLocal_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getLocal_id());
        }
      }
    };
    // Shared statements are compiled once and handed to one caller at a time through acquire and
    // release; the next several follow the same pattern and differ only in SQL.
    this.__preparedStmtOfDelteAllRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row goes, whatever its sync_flag.
        final String _query = "DELETE  FROM CheckInAdvanced";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The 'true' literal is compared as text, so only rows whose sync_flag was stored as
        // exactly that string are deleted; NULL flags never match.
        final String _query = "DELETE  FROM CheckInAdvanced where sync_flag='true'";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // One placeholder filled by deleteById; a row count of zero is not reported back to the
        // caller.
        final String _query = "DELETE  FROM CheckInAdvanced where local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCheckInFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new sync_flag and placeholder 2 the local_id, which is the order
        // updateCheckInFlag binds them in.
        final String _query = "Update CheckInAdvanced set sync_flag=? where local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIdSchedulenCheckin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Four placeholders in order id_schedule, id_checkin, uuqid_sec, local_id; sync_flag is
        // fixed to 'true' in the SQL, so the caller cannot choose it here.
        final String _query = "Update CheckInAdvanced set id_schedule=?,sync_flag='true',id_checkin=?  where uuqid_sec=? and local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIdSchedule = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Three placeholders in order id_schedule, uuqid_sec, local_id; both WHERE conditions must
        // hold, so a matching local_id with a different uuqid_sec updates nothing.
        final String _query = "Update CheckInAdvanced set id_schedule=? where uuqid_sec=? and local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate_records = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Nineteen placeholders: seventeen SET values, then uuqid_sec at 18 and id_schedule at 19;
        // update_records binds the same id_schedule argument to both 1 and 19, so it only finds
        // rows already holding that id_schedule.
        final String _query = "Update CheckInAdvanced set id_schedule=?,uuqid=?, latitude=?, longitude=?,isfake_gps=?,id_customer=?,business_name=?,actual_address=?,call_notes=?,id_checkin=?,end_calltime=?,sync_flag=?,call_type=?,follow_up=?,customer_name=?,contact_number=?,email=? where uuqid_sec=? and id_schedule=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Three placeholders in order call_notes, uuqid_sec, local_id; the fixed 'false' keeps the
        // caller from choosing the flag on this path.
        final String _query = "Update CheckInAdvanced set call_notes=?,sync_flag='false' where uuqid_sec=? and local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate_callDuration = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Twenty-nine placeholders: twenty-five SET values then uuqid_sec, id_customer, checkindt
        // and start_calltime at 26 to 29; id_customer appears both in SET and in WHERE.
        final String _query = "Update CheckInAdvanced set id_schedule=?,uuqid=?, latitude=?, longitude=?,isfake_gps=?,id_customer=?,business_name=?,entered_address=?,actual_address=?,isattachment=?,file_list=?,isrecording_attached=?,recording_filename=?,call_notes=?,id_checkin=?,end_calltime=?,sync_flag=?,call_type=?,follow_up=?,customer_name=?,contact_number=?,email=?, file_paths=?,file_path_local=?,recording_path_local=? where uuqid_sec=? and id_customer=? and checkindt=? and start_calltime=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate_onEndCall = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Twenty-five placeholders: twenty-three SET values ending with recording_path_local, then
        // uuqid_sec at 24 and local_id at 25.
        final String _query = "Update CheckInAdvanced set uuqid=?, latitude=?, longitude=?,isfake_gps=?,id_customer=?,business_name=?,entered_address=?,actual_address=?,isattachment=?,file_list=?,isrecording_attached=?,recording_filename=?,call_notes=?,end_calltime=?,sync_flag=?,call_type=?,follow_up=?,customer_name=?,contact_number=?,email=?, file_paths=?,file_path_local=?, recording_path_local=? where uuqid_sec=? and local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFileList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only two placeholders, uuqid_sec then local_id; file_path_local and recording_path_local
        // are not in the SET list, so local path columns keep their values.
        final String _query = "Update CheckInAdvanced set file_list='',recording_filename='',isattachment='',isrecording_attached='',file_paths=''  where uuqid_sec=? and local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate_Recording = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Six placeholders in order isrecording_attached, recording_filename, sync_flag,
        // recording_path_local, uuqid_sec, local_id.
        final String _query = "Update CheckInAdvanced set isrecording_attached=?,recording_filename=?,sync_flag=?, recording_path_local=? where uuqid_sec=? and local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate_Images = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Seven placeholders in order isattachment, file_list, sync_flag, file_paths,
        // file_path_local, uuqid_sec, local_id.
        final String _query = "Update CheckInAdvanced set isattachment=?,file_list=?,sync_flag=?, file_paths=?,file_path_local=? where uuqid_sec=? and local_id=?";
        return _query;
      }
    };
  }

  /**
   * Inserts any number of entities in one transaction and returns one rowid per entity, in the
   * order they were passed; with no arguments the returned array has length zero.
   */
  @Override
  public long[] insertAll(final CheckInAdvanced... advanced) {
    // Room throws here if the call comes from inside a suspending transaction, because this
    // blocking path cannot join that kind of transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any insert breaks a constraint, INSERT OR ABORT throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back the entities already inserted by this same call, so
      // a batch is all or nothing.
      long[] _result = __insertionAdapterOfCheckInAdvanced.insertAndReturnIdsArray(advanced);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction runs on every path; without it the database would stay inside an open
      // transaction after an exception.
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row whose local_id equals that of the given entity, inside its own transaction;
   * the number of rows removed is not returned.
   */
  @Override
  public void delete(final CheckInAdvanced user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity through the deletion adapter and runs the DELETE; its row count is
      // discarded here, so callers cannot tell a missing row from a deleted one.
      __deletionAdapterOfCheckInAdvanced.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every row of the table in one transaction; the statement is acquired before the
   * transaction starts and released only after it ends.
   */
  @Override
  public void delteAllRecord() {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the shared compiled statement when no other caller holds it, or a fresh
    // one when it is busy, so concurrent calls do not share bindings.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelteAllRecord.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the affected row count, which this method ignores.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction returns the statement to the shared slot; skipping release
      // would make every later call compile a new statement.
      __preparedStmtOfDelteAllRecord.release(_stmt);
    }
  }

  /**
   * Deletes every row whose sync_flag is the text 'true', leaving rows with any other flag,
   * including NULL, in place.
   */
  @Override
  public void deleteByFlag() {
    __db.assertNotSuspendingTransaction();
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

  /**
   * Deletes the row with the given local_id in its own transaction, using the shared DELETE
   * statement.
   */
  @Override
  public void deleteById(final Integer local_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so deleteById(null) deletes nothing and does not
    // throw.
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

  /**
   * Sets sync_flag on the row with the given local_id; with a null local_id nothing is updated,
   * while a null sync_flag stores NULL in the flag.
   */
  @Override
  public void updateCheckInFlag(final String sync_flag, final Integer local_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCheckInFlag.acquire();
    int _argIndex = 1;
    if (sync_flag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sync_flag);
    }
    // _argIndex is reset to each explicit position rather than incremented, so every bind below
    // targets a fixed placeholder regardless of which branch ran before it.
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
      __preparedStmtOfUpdateCheckInFlag.release(_stmt);
    }
  }

  /**
   * The argument order differs from the placeholder order: for update_Recording("u1", "yes",
   * "a.mp3", "false", 7, "/r/a.mp3") the row with uuqid_sec "u1" and local_id 7 gets
   * isrecording_attached "yes", recording_filename "a.mp3", sync_flag "false" and
   * recording_path_local "/r/a.mp3".
   */
  @Override
  public void update_Recording(final String uuqid_sec, final String records, final String filename,
      final String flag, final Integer local_id, final String file_path) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_Recording.acquire();
    int _argIndex = 1;
    // records is the second argument but fills placeholder 1, isrecording_attached.
    if (records == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, records);
    }
    _argIndex = 2;
    if (filename == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, filename);
    }
    _argIndex = 3;
    if (flag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, flag);
    }
    // file_path is the last argument yet fills placeholder 4, recording_path_local, ahead of the
    // two WHERE values.
    _argIndex = 4;
    if (file_path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, file_path);
    }
    // uuqid_sec, the first argument, is bound near the end because it belongs to the WHERE clause.
    _argIndex = 5;
    if (uuqid_sec == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuqid_sec);
    }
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
      __preparedStmtOfUpdate_Recording.release(_stmt);
    }
  }

  /**
   * Arguments map to columns as imges to isattachment, files to file_list, flag to sync_flag,
   * file_path to file_paths and file_path_all to file_path_local; uuqid_sec and local_id locate
   * the row. A null in any value argument stores NULL in that column.
   */
  @Override
  public void update_Images(final String uuqid_sec, final String imges, final String files,
      final String flag, final String file_path, final Integer local_id,
      final String file_path_all) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_Images.acquire();
    int _argIndex = 1;
    if (imges == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, imges);
    }
    _argIndex = 2;
    if (files == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, files);
    }
    _argIndex = 3;
    if (flag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, flag);
    }
    // file_path goes to file_paths at position 4, while file_path_all, the seventh argument, goes
    // to file_path_local at position 5.
    _argIndex = 4;
    if (file_path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, file_path);
    }
    _argIndex = 5;
    if (file_path_all == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, file_path_all);
    }
    // The WHERE values come last: uuqid_sec at 6, then local_id, the sixth argument, at 7.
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
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate_Images.release(_stmt);
    }
  }

  /**
   * Blanks file_list, recording_filename, isattachment, isrecording_attached and file_paths with
   * empty strings; the first argument, named local_id, is bound to the uuqid_sec placeholder and
   * the second, named uuqid_sec, to the local_id placeholder.
   */
  @Override
  public void updateFileList(final String local_id, final Integer uuqid_sec) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFileList.acquire();
    int _argIndex = 1;
    // The String argument fills placeholder 1, which the SQL compares with uuqid_sec.
    if (local_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, local_id);
    }
    _argIndex = 2;
    // The Integer argument fills placeholder 2, which the SQL compares with local_id; binding it
    // with bindLong matches an integer-valued column.
    if (uuqid_sec == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, uuqid_sec);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFileList.release(_stmt);
    }
  }

  /**
   * Replaces call_notes with content for the row matching uuqid_sec and localid and sets sync_flag
   * to 'false' in the same statement, so the two changes commit together.
   */
  @Override
  public void update(final String uuqid_sec, final String content, final Integer localid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    // content fills placeholder 1 even though it is the second argument; a null content clears the
    // notes to NULL.
    if (content == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, content);
    }
    _argIndex = 2;
    if (uuqid_sec == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuqid_sec);
    }
    _argIndex = 3;
    if (localid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, localid);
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

  /**
   * Changes id_schedule only, for the row matching both uuqid_sec and localid; sync_flag is left
   * as stored, unlike updateIdSchedulenCheckin.
   */
  @Override
  public void updateIdSchedule(final String uuqid_sec, final String id_schedule,
      final Integer localid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIdSchedule.acquire();
    int _argIndex = 1;
    // id_schedule is the second argument but placeholder 1, since it is the SET value.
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
    _argIndex = 3;
    if (localid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, localid);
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

  /**
   * Sets id_schedule and id_checkin and forces sync_flag to 'true' on the row matching uuqid_sec
   * and localid; checkinId is the last argument but fills placeholder 2.
   */
  @Override
  public void updateIdSchedulenCheckin(final String uuqid_sec, final String id_schedule,
      final Integer localid, final String checkinId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIdSchedulenCheckin.acquire();
    int _argIndex = 1;
    if (id_schedule == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_schedule);
    }
    _argIndex = 2;
    // checkinId goes to id_checkin; passing null stores NULL there while sync_flag still becomes
    // 'true'.
    if (checkinId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, checkinId);
    }
    _argIndex = 3;
    if (uuqid_sec == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuqid_sec);
    }
    _argIndex = 4;
    if (localid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, localid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateIdSchedulenCheckin.release(_stmt);
    }
  }

  /**
   * Overwrites seventeen columns on rows matching uuqid_sec and id_schedule; isFaakegps fills
   * isfake_gps, call_end_time fills end_calltime, contact_no fills contact_number and flag fills
   * sync_flag.
   */
  @Override
  public void update_records(final String uuqid_sec, final String id_schedule, final String uuqid,
      final String latitude, final String longitude, final String isFaakegps,
      final String id_customer, final String business_name, final String actual_address,
      final String call_notes, final String id_checkin, final String call_end_time,
      final String flag, final String call_type, final String follow_up,
      final String customer_name, final String contact_no, final String email) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_records.acquire();
    int _argIndex = 1;
    // id_schedule is bound here as the SET value and again at position 19 as a WHERE value, so the
    // rows matched already hold the same id_schedule and that column keeps its value.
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
    if (latitude == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, latitude);
    }
    _argIndex = 4;
    if (longitude == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, longitude);
    }
    _argIndex = 5;
    if (isFaakegps == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, isFaakegps);
    }
    _argIndex = 6;
    if (id_customer == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_customer);
    }
    _argIndex = 7;
    if (business_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, business_name);
    }
    _argIndex = 8;
    if (actual_address == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, actual_address);
    }
    _argIndex = 9;
    if (call_notes == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, call_notes);
    }
    _argIndex = 10;
    if (id_checkin == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_checkin);
    }
    _argIndex = 11;
    // call_end_time goes to end_calltime; start_calltime is not part of this update.
    if (call_end_time == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, call_end_time);
    }
    _argIndex = 12;
    // flag is stored in sync_flag as given, so this path lets the caller choose any flag text,
    // unlike update and updateIdSchedulenCheckin.
    if (flag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, flag);
    }
    _argIndex = 13;
    if (call_type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, call_type);
    }
    _argIndex = 14;
    if (follow_up == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, follow_up);
    }
    _argIndex = 15;
    if (customer_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customer_name);
    }
    _argIndex = 16;
    if (contact_no == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, contact_no);
    }
    _argIndex = 17;
    if (email == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, email);
    }
    // Positions 18 and 19 are the WHERE values; if several rows share uuqid_sec and id_schedule,
    // all of them are rewritten with the same values.
    _argIndex = 18;
    if (uuqid_sec == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuqid_sec);
    }
    _argIndex = 19;
    // A null id_schedule binds NULL at position 19, so no row can match and the call changes
    // nothing, even though position 1 also received NULL.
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
      __preparedStmtOfUpdate_records.release(_stmt);
    }
  }

  /**
   * Rewrites twenty-five columns of every row whose uuqid_sec, id_customer, checkindt and
   * start_calltime all equal the arguments; image goes to isattachment, files to file_list,
   * fileName to recording_filename and recording_path to recording_path_local.
   */
  @Override
  public void update_callDuration(final String uuqid_sec, final String id_schedule,
      final String uuqid, final String latitude, final String longitude, final String isFaakegps,
      final String id_customer, final String business_name, final String entered_address,
      final String actual_address, final String image, final String files,
      final String isRecording_attached, final String fileName, final String call_notes,
      final String id_checkin, final String checkindt, final String end_calltime,
      final String start_calltime, final String flag, final String call_type,
      final String follow_up, final String customer_name, final String contact_no,
      final String email, final String file_paths, final String file_path_local,
      final String recording_path) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_callDuration.acquire();
    int _argIndex = 1;
    // Positions 1 to 25 follow the SET list; checkindt and start_calltime are arguments but are
    // only used in the WHERE clause, so those two columns are never changed here.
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
    if (latitude == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, latitude);
    }
    _argIndex = 4;
    if (longitude == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, longitude);
    }
    _argIndex = 5;
    if (isFaakegps == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, isFaakegps);
    }
    _argIndex = 6;
    if (id_customer == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_customer);
    }
    _argIndex = 7;
    if (business_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, business_name);
    }
    _argIndex = 8;
    if (entered_address == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, entered_address);
    }
    _argIndex = 9;
    if (actual_address == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, actual_address);
    }
    _argIndex = 10;
    // image fills isattachment at position 10 and files fills file_list at 11.
    if (image == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, image);
    }
    _argIndex = 11;
    if (files == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, files);
    }
    _argIndex = 12;
    if (isRecording_attached == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, isRecording_attached);
    }
    _argIndex = 13;
    if (fileName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fileName);
    }
    _argIndex = 14;
    if (call_notes == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, call_notes);
    }
    _argIndex = 15;
    if (id_checkin == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_checkin);
    }
    _argIndex = 16;
    // end_calltime fills position 16; start_calltime, although passed just after it, is bound only
    // at 29.
    if (end_calltime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, end_calltime);
    }
    _argIndex = 17;
    if (flag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, flag);
    }
    _argIndex = 18;
    if (call_type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, call_type);
    }
    _argIndex = 19;
    if (follow_up == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, follow_up);
    }
    _argIndex = 20;
    if (customer_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customer_name);
    }
    _argIndex = 21;
    if (contact_no == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, contact_no);
    }
    _argIndex = 22;
    if (email == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, email);
    }
    _argIndex = 23;
    // file_paths, file_path_local and recording_path fill 23, 24 and 25, the last SET values.
    if (file_paths == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, file_paths);
    }
    _argIndex = 24;
    if (file_path_local == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, file_path_local);
    }
    _argIndex = 25;
    if (recording_path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, recording_path);
    }
    // The WHERE values start here: uuqid_sec at 26, id_customer again at 27, then checkindt at 28
    // and start_calltime at 29.
    _argIndex = 26;
    if (uuqid_sec == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuqid_sec);
    }
    _argIndex = 27;
    // id_customer is bound both at 6 and at 27, so the column is rewritten with the value it was
    // matched on and keeps its value.
    if (id_customer == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_customer);
    }
    _argIndex = 28;
    if (checkindt == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, checkindt);
    }
    _argIndex = 29;
    if (start_calltime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, start_calltime);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate_callDuration.release(_stmt);
    }
  }

  /**
   * Rewrites twenty-three columns on the row matching uuqid_sec and localid; file_names fills
   * file_paths, image fills isattachment, files fills file_list and fileName fills
   * recording_filename, while id_schedule and id_checkin stay as stored.
   */
  @Override
  public void update_onEndCall(final String uuqid_sec, final String uuqid, final String latitude,
      final String longitude, final String isFaakegps, final String id_customer,
      final String business_name, final String entered_address, final String actual_address,
      final String image, final String files, final String isRecording_attached,
      final String fileName, final String call_notes, final String end_calltime, final String flag,
      final String call_type, final String follow_up, final String customer_name,
      final String contact_no, final String email, final String file_names, final Integer localid,
      final String file_path_local, final String recording_path) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_onEndCall.acquire();
    int _argIndex = 1;
    // Placeholder 1 is uuqid, the second argument, because uuqid_sec belongs to the WHERE clause
    // and is bound at 24.
    if (uuqid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuqid);
    }
    _argIndex = 2;
    if (latitude == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, latitude);
    }
    _argIndex = 3;
    if (longitude == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, longitude);
    }
    _argIndex = 4;
    if (isFaakegps == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, isFaakegps);
    }
    _argIndex = 5;
    if (id_customer == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_customer);
    }
    _argIndex = 6;
    if (business_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, business_name);
    }
    _argIndex = 7;
    if (entered_address == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, entered_address);
    }
    _argIndex = 8;
    if (actual_address == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, actual_address);
    }
    _argIndex = 9;
    if (image == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, image);
    }
    _argIndex = 10;
    if (files == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, files);
    }
    _argIndex = 11;
    if (isRecording_attached == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, isRecording_attached);
    }
    _argIndex = 12;
    if (fileName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fileName);
    }
    _argIndex = 13;
    if (call_notes == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, call_notes);
    }
    _argIndex = 14;
    // end_calltime at 14 and flag, stored in sync_flag, at 15.
    if (end_calltime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, end_calltime);
    }
    _argIndex = 15;
    if (flag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, flag);
    }
    _argIndex = 16;
    if (call_type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, call_type);
    }
    _argIndex = 17;
    if (follow_up == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, follow_up);
    }
    _argIndex = 18;
    if (customer_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customer_name);
    }
    _argIndex = 19;
    if (contact_no == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, contact_no);
    }
    _argIndex = 20;
    if (email == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, email);
    }
    _argIndex = 21;
    // file_names is the twenty-second argument and fills file_paths at position 21;
    // file_path_local and recording_path follow at 22 and 23.
    if (file_names == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, file_names);
    }
    _argIndex = 22;
    if (file_path_local == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, file_path_local);
    }
    _argIndex = 23;
    if (recording_path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, recording_path);
    }
    // uuqid_sec and localid are bound last, at 24 and 25, matching the WHERE order in the SQL.
    _argIndex = 24;
    if (uuqid_sec == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuqid_sec);
    }
    _argIndex = 25;
    if (localid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, localid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate_onEndCall.release(_stmt);
    }
  }

  /**
   * Reads every row of the table into a new list, in whatever order SQLite returns them since the
   * query has no ORDER BY; an empty table yields an empty list, never null.
   */
  @Override
  public List<CheckInAdvanced> getAll() {
    final String _sql = "SELECT * FROM CheckInAdvanced";
    // acquire takes a pooled query object sized for zero arguments; release in the finally block
    // returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cancellation signal; the cursor it returns is closed in the finally
    // block even if mapping throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once before the loop; getColumnIndexOrThrow throws if a
      // name is missing, so a renamed column fails here rather than reading the wrong data.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfUuqid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid");
      final int _cursorIndexOfUuqidSec = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid_sec");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfIsfakeGps = CursorUtil.getColumnIndexOrThrow(_cursor, "isfake_gps");
      final int _cursorIndexOfIdSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule");
      final int _cursorIndexOfIdCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "id_customer");
      final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "business_name");
      final int _cursorIndexOfEnteredAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "entered_address");
      final int _cursorIndexOfActualAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_address");
      final int _cursorIndexOfIsattachment = CursorUtil.getColumnIndexOrThrow(_cursor, "isattachment");
      final int _cursorIndexOfFileList = CursorUtil.getColumnIndexOrThrow(_cursor, "file_list");
      final int _cursorIndexOfIsrecordingAttached = CursorUtil.getColumnIndexOrThrow(_cursor, "isrecording_attached");
      final int _cursorIndexOfRecordingFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "recording_filename");
      final int _cursorIndexOfCallNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "call_notes");
      final int _cursorIndexOfIdCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "id_checkin");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      final int _cursorIndexOfEuqid = CursorUtil.getColumnIndexOrThrow(_cursor, "euqid");
      final int _cursorIndexOfCheckindt = CursorUtil.getColumnIndexOrThrow(_cursor, "checkindt");
      final int _cursorIndexOfCheckinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "checkinTime");
      final int _cursorIndexOfStartCalltime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_calltime");
      final int _cursorIndexOfEndCalltime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_calltime");
      final int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "call_type");
      final int _cursorIndexOfFollowUp = CursorUtil.getColumnIndexOrThrow(_cursor, "follow_up");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_number");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfFilePaths = CursorUtil.getColumnIndexOrThrow(_cursor, "file_paths");
      final int _cursorIndexOfFilePathLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path_local");
      final int _cursorIndexOfRecordingPathLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "recording_path_local");
      // The list is sized from the cursor's row count so it does not grow while rows are added.
      final List<CheckInAdvanced> _result = new ArrayList<CheckInAdvanced>(_cursor.getCount());
      // moveToNext starts before the first row and returns false after the last, so each row is
      // visited once and an empty result skips the loop.
      while (_cursor.moveToNext()) {
        final CheckInAdvanced _item;
        // A new entity per row, filled through setters only, so fields not set below keep their
        // default values.
        _item = new CheckInAdvanced();
        final Integer _tmpLocal_id;
        // local_id is read with getInt after an isNull check, because getInt would turn a NULL
        // into 0 and lose the difference.
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmpLocal_id);
        final String _tmpUuqid;
        // Each text column is checked with isNull first and left null on NULL; getString is used
        // only for values present.
        if (_cursor.isNull(_cursorIndexOfUuqid)) {
          _tmpUuqid = null;
        } else {
          _tmpUuqid = _cursor.getString(_cursorIndexOfUuqid);
        }
        _item.setUuqid(_tmpUuqid);
        final String _tmpUuqid_sec;
        if (_cursor.isNull(_cursorIndexOfUuqidSec)) {
          _tmpUuqid_sec = null;
        } else {
          _tmpUuqid_sec = _cursor.getString(_cursorIndexOfUuqidSec);
        }
        _item.setUuqid_sec(_tmpUuqid_sec);
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        final String _tmpIsfake_gps;
        if (_cursor.isNull(_cursorIndexOfIsfakeGps)) {
          _tmpIsfake_gps = null;
        } else {
          _tmpIsfake_gps = _cursor.getString(_cursorIndexOfIsfakeGps);
        }
        _item.setIsfake_gps(_tmpIsfake_gps);
        final String _tmpId_schedule;
        if (_cursor.isNull(_cursorIndexOfIdSchedule)) {
          _tmpId_schedule = null;
        } else {
          _tmpId_schedule = _cursor.getString(_cursorIndexOfIdSchedule);
        }
        _item.setId_schedule(_tmpId_schedule);
        final String _tmpId_customer;
        if (_cursor.isNull(_cursorIndexOfIdCustomer)) {
          _tmpId_customer = null;
        } else {
          _tmpId_customer = _cursor.getString(_cursorIndexOfIdCustomer);
        }
        _item.setId_customer(_tmpId_customer);
        final String _tmpBusiness_name;
        if (_cursor.isNull(_cursorIndexOfBusinessName)) {
          _tmpBusiness_name = null;
        } else {
          _tmpBusiness_name = _cursor.getString(_cursorIndexOfBusinessName);
        }
        _item.setBusiness_name(_tmpBusiness_name);
        final String _tmpEntered_address;
        if (_cursor.isNull(_cursorIndexOfEnteredAddress)) {
          _tmpEntered_address = null;
        } else {
          _tmpEntered_address = _cursor.getString(_cursorIndexOfEnteredAddress);
        }
        _item.setEntered_address(_tmpEntered_address);
        final String _tmpActual_address;
        if (_cursor.isNull(_cursorIndexOfActualAddress)) {
          _tmpActual_address = null;
        } else {
          _tmpActual_address = _cursor.getString(_cursorIndexOfActualAddress);
        }
        _item.setActual_address(_tmpActual_address);
        final String _tmpIsattachment;
        if (_cursor.isNull(_cursorIndexOfIsattachment)) {
          _tmpIsattachment = null;
        } else {
          _tmpIsattachment = _cursor.getString(_cursorIndexOfIsattachment);
        }
        _item.setIsattachment(_tmpIsattachment);
        final String _tmpFile_list;
        if (_cursor.isNull(_cursorIndexOfFileList)) {
          _tmpFile_list = null;
        } else {
          _tmpFile_list = _cursor.getString(_cursorIndexOfFileList);
        }
        _item.setFile_list(_tmpFile_list);
        final String _tmpIsrecording_attached;
        if (_cursor.isNull(_cursorIndexOfIsrecordingAttached)) {
          _tmpIsrecording_attached = null;
        } else {
          _tmpIsrecording_attached = _cursor.getString(_cursorIndexOfIsrecordingAttached);
        }
        _item.setIsrecording_attached(_tmpIsrecording_attached);
        final String _tmpRecording_filename;
        if (_cursor.isNull(_cursorIndexOfRecordingFilename)) {
          _tmpRecording_filename = null;
        } else {
          _tmpRecording_filename = _cursor.getString(_cursorIndexOfRecordingFilename);
        }
        _item.setRecording_filename(_tmpRecording_filename);
        final String _tmpCall_notes;
        if (_cursor.isNull(_cursorIndexOfCallNotes)) {
          _tmpCall_notes = null;
        } else {
          _tmpCall_notes = _cursor.getString(_cursorIndexOfCallNotes);
        }
        _item.setCall_notes(_tmpCall_notes);
        final String _tmpId_checkin;
        if (_cursor.isNull(_cursorIndexOfIdCheckin)) {
          _tmpId_checkin = null;
        } else {
          _tmpId_checkin = _cursor.getString(_cursorIndexOfIdCheckin);
        }
        _item.setId_checkin(_tmpId_checkin);
        final String _tmpSync_flag;
        if (_cursor.isNull(_cursorIndexOfSyncFlag)) {
          _tmpSync_flag = null;
        } else {
          _tmpSync_flag = _cursor.getString(_cursorIndexOfSyncFlag);
        }
        // sync_flag is copied as the stored text, so callers see exactly 'true', 'false', "" or
        // whatever string was written.
        _item.setSync_flag(_tmpSync_flag);
        final String _tmpEuqid;
        if (_cursor.isNull(_cursorIndexOfEuqid)) {
          _tmpEuqid = null;
        } else {
          _tmpEuqid = _cursor.getString(_cursorIndexOfEuqid);
        }
        _item.setEuqid(_tmpEuqid);
        final String _tmpCheckindt;
        if (_cursor.isNull(_cursorIndexOfCheckindt)) {
          _tmpCheckindt = null;
        } else {
          _tmpCheckindt = _cursor.getString(_cursorIndexOfCheckindt);
        }
        _item.setCheckindt(_tmpCheckindt);
        final String _tmpCheckinTime;
        if (_cursor.isNull(_cursorIndexOfCheckinTime)) {
          _tmpCheckinTime = null;
        } else {
          _tmpCheckinTime = _cursor.getString(_cursorIndexOfCheckinTime);
        }
        _item.setCheckinTime(_tmpCheckinTime);
        final String _tmpStart_calltime;
        if (_cursor.isNull(_cursorIndexOfStartCalltime)) {
          _tmpStart_calltime = null;
        } else {
          _tmpStart_calltime = _cursor.getString(_cursorIndexOfStartCalltime);
        }
        _item.setStart_calltime(_tmpStart_calltime);
        final String _tmpEnd_calltime;
        if (_cursor.isNull(_cursorIndexOfEndCalltime)) {
          _tmpEnd_calltime = null;
        } else {
          _tmpEnd_calltime = _cursor.getString(_cursorIndexOfEndCalltime);
        }
        _item.setEnd_calltime(_tmpEnd_calltime);
        final String _tmpCall_type;
        if (_cursor.isNull(_cursorIndexOfCallType)) {
          _tmpCall_type = null;
        } else {
          _tmpCall_type = _cursor.getString(_cursorIndexOfCallType);
        }
        _item.setCall_type(_tmpCall_type);
        final String _tmpFollow_up;
        if (_cursor.isNull(_cursorIndexOfFollowUp)) {
          _tmpFollow_up = null;
        } else {
          _tmpFollow_up = _cursor.getString(_cursorIndexOfFollowUp);
        }
        _item.setFollow_up(_tmpFollow_up);
        final String _tmpCustomer_name;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomer_name = null;
        } else {
          _tmpCustomer_name = _cursor.getString(_cursorIndexOfCustomerName);
        }
        _item.setCustomer_name(_tmpCustomer_name);
        final String _tmpContact_number;
        if (_cursor.isNull(_cursorIndexOfContactNumber)) {
          _tmpContact_number = null;
        } else {
          _tmpContact_number = _cursor.getString(_cursorIndexOfContactNumber);
        }
        _item.setContact_number(_tmpContact_number);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpFile_paths;
        if (_cursor.isNull(_cursorIndexOfFilePaths)) {
          _tmpFile_paths = null;
        } else {
          _tmpFile_paths = _cursor.getString(_cursorIndexOfFilePaths);
        }
        _item.setFile_paths(_tmpFile_paths);
        final String _tmpFile_path_local;
        if (_cursor.isNull(_cursorIndexOfFilePathLocal)) {
          _tmpFile_path_local = null;
        } else {
          _tmpFile_path_local = _cursor.getString(_cursorIndexOfFilePathLocal);
        }
        _item.setFile_path_local(_tmpFile_path_local);
        final String _tmpRecording_path_local;
        if (_cursor.isNull(_cursorIndexOfRecordingPathLocal)) {
          _tmpRecording_path_local = null;
        } else {
          _tmpRecording_path_local = _cursor.getString(_cursorIndexOfRecordingPathLocal);
        }
        _item.setRecording_path_local(_tmpRecording_path_local);
        // The entity is added only after all 31 columns are copied, so each list element is fully
        // populated.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released; both run even when the loop
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows whose sync_flag equals the given text exactly; getNotSync("false") finds rows
   * stored with 'false', and a null flag returns an empty list because sync_flag = NULL matches
   * nothing.
   */
  @Override
  public List<CheckInAdvanced> getNotSync(final String flag) {
    final String _sql = "SELECT * FROM CheckInAdvanced WHERE  sync_flag=?";
    // The pooled query is sized for one argument, matching the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null flag binds NULL rather than being skipped, keeping the placeholder filled.
    if (flag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, flag);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column lookup and row mapping below are the same as in getAll; only the filter
      // differs.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfUuqid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid");
      final int _cursorIndexOfUuqidSec = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid_sec");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfIsfakeGps = CursorUtil.getColumnIndexOrThrow(_cursor, "isfake_gps");
      final int _cursorIndexOfIdSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule");
      final int _cursorIndexOfIdCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "id_customer");
      final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "business_name");
      final int _cursorIndexOfEnteredAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "entered_address");
      final int _cursorIndexOfActualAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_address");
      final int _cursorIndexOfIsattachment = CursorUtil.getColumnIndexOrThrow(_cursor, "isattachment");
      final int _cursorIndexOfFileList = CursorUtil.getColumnIndexOrThrow(_cursor, "file_list");
      final int _cursorIndexOfIsrecordingAttached = CursorUtil.getColumnIndexOrThrow(_cursor, "isrecording_attached");
      final int _cursorIndexOfRecordingFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "recording_filename");
      final int _cursorIndexOfCallNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "call_notes");
      final int _cursorIndexOfIdCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "id_checkin");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      final int _cursorIndexOfEuqid = CursorUtil.getColumnIndexOrThrow(_cursor, "euqid");
      final int _cursorIndexOfCheckindt = CursorUtil.getColumnIndexOrThrow(_cursor, "checkindt");
      final int _cursorIndexOfCheckinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "checkinTime");
      final int _cursorIndexOfStartCalltime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_calltime");
      final int _cursorIndexOfEndCalltime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_calltime");
      final int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "call_type");
      final int _cursorIndexOfFollowUp = CursorUtil.getColumnIndexOrThrow(_cursor, "follow_up");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_number");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfFilePaths = CursorUtil.getColumnIndexOrThrow(_cursor, "file_paths");
      final int _cursorIndexOfFilePathLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path_local");
      final int _cursorIndexOfRecordingPathLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "recording_path_local");
      final List<CheckInAdvanced> _result = new ArrayList<CheckInAdvanced>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CheckInAdvanced _item;
        _item = new CheckInAdvanced();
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
        final String _tmpUuqid_sec;
        if (_cursor.isNull(_cursorIndexOfUuqidSec)) {
          _tmpUuqid_sec = null;
        } else {
          _tmpUuqid_sec = _cursor.getString(_cursorIndexOfUuqidSec);
        }
        _item.setUuqid_sec(_tmpUuqid_sec);
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        final String _tmpIsfake_gps;
        if (_cursor.isNull(_cursorIndexOfIsfakeGps)) {
          _tmpIsfake_gps = null;
        } else {
          _tmpIsfake_gps = _cursor.getString(_cursorIndexOfIsfakeGps);
        }
        _item.setIsfake_gps(_tmpIsfake_gps);
        final String _tmpId_schedule;
        if (_cursor.isNull(_cursorIndexOfIdSchedule)) {
          _tmpId_schedule = null;
        } else {
          _tmpId_schedule = _cursor.getString(_cursorIndexOfIdSchedule);
        }
        _item.setId_schedule(_tmpId_schedule);
        final String _tmpId_customer;
        if (_cursor.isNull(_cursorIndexOfIdCustomer)) {
          _tmpId_customer = null;
        } else {
          _tmpId_customer = _cursor.getString(_cursorIndexOfIdCustomer);
        }
        _item.setId_customer(_tmpId_customer);
        final String _tmpBusiness_name;
        if (_cursor.isNull(_cursorIndexOfBusinessName)) {
          _tmpBusiness_name = null;
        } else {
          _tmpBusiness_name = _cursor.getString(_cursorIndexOfBusinessName);
        }
        _item.setBusiness_name(_tmpBusiness_name);
        final String _tmpEntered_address;
        if (_cursor.isNull(_cursorIndexOfEnteredAddress)) {
          _tmpEntered_address = null;
        } else {
          _tmpEntered_address = _cursor.getString(_cursorIndexOfEnteredAddress);
        }
        _item.setEntered_address(_tmpEntered_address);
        final String _tmpActual_address;
        if (_cursor.isNull(_cursorIndexOfActualAddress)) {
          _tmpActual_address = null;
        } else {
          _tmpActual_address = _cursor.getString(_cursorIndexOfActualAddress);
        }
        _item.setActual_address(_tmpActual_address);
        final String _tmpIsattachment;
        if (_cursor.isNull(_cursorIndexOfIsattachment)) {
          _tmpIsattachment = null;
        } else {
          _tmpIsattachment = _cursor.getString(_cursorIndexOfIsattachment);
        }
        _item.setIsattachment(_tmpIsattachment);
        final String _tmpFile_list;
        if (_cursor.isNull(_cursorIndexOfFileList)) {
          _tmpFile_list = null;
        } else {
          _tmpFile_list = _cursor.getString(_cursorIndexOfFileList);
        }
        _item.setFile_list(_tmpFile_list);
        final String _tmpIsrecording_attached;
        if (_cursor.isNull(_cursorIndexOfIsrecordingAttached)) {
          _tmpIsrecording_attached = null;
        } else {
          _tmpIsrecording_attached = _cursor.getString(_cursorIndexOfIsrecordingAttached);
        }
        _item.setIsrecording_attached(_tmpIsrecording_attached);
        final String _tmpRecording_filename;
        if (_cursor.isNull(_cursorIndexOfRecordingFilename)) {
          _tmpRecording_filename = null;
        } else {
          _tmpRecording_filename = _cursor.getString(_cursorIndexOfRecordingFilename);
        }
        _item.setRecording_filename(_tmpRecording_filename);
        final String _tmpCall_notes;
        if (_cursor.isNull(_cursorIndexOfCallNotes)) {
          _tmpCall_notes = null;
        } else {
          _tmpCall_notes = _cursor.getString(_cursorIndexOfCallNotes);
        }
        _item.setCall_notes(_tmpCall_notes);
        final String _tmpId_checkin;
        if (_cursor.isNull(_cursorIndexOfIdCheckin)) {
          _tmpId_checkin = null;
        } else {
          _tmpId_checkin = _cursor.getString(_cursorIndexOfIdCheckin);
        }
        _item.setId_checkin(_tmpId_checkin);
        final String _tmpSync_flag;
        if (_cursor.isNull(_cursorIndexOfSyncFlag)) {
          _tmpSync_flag = null;
        } else {
          // Every returned row carries the flag it was selected by, since the WHERE clause
          // compares sync_flag to the argument.
          _tmpSync_flag = _cursor.getString(_cursorIndexOfSyncFlag);
        }
        _item.setSync_flag(_tmpSync_flag);
        final String _tmpEuqid;
        if (_cursor.isNull(_cursorIndexOfEuqid)) {
          _tmpEuqid = null;
        } else {
          _tmpEuqid = _cursor.getString(_cursorIndexOfEuqid);
        }
        _item.setEuqid(_tmpEuqid);
        final String _tmpCheckindt;
        if (_cursor.isNull(_cursorIndexOfCheckindt)) {
          _tmpCheckindt = null;
        } else {
          _tmpCheckindt = _cursor.getString(_cursorIndexOfCheckindt);
        }
        _item.setCheckindt(_tmpCheckindt);
        final String _tmpCheckinTime;
        if (_cursor.isNull(_cursorIndexOfCheckinTime)) {
          _tmpCheckinTime = null;
        } else {
          _tmpCheckinTime = _cursor.getString(_cursorIndexOfCheckinTime);
        }
        _item.setCheckinTime(_tmpCheckinTime);
        final String _tmpStart_calltime;
        if (_cursor.isNull(_cursorIndexOfStartCalltime)) {
          _tmpStart_calltime = null;
        } else {
          _tmpStart_calltime = _cursor.getString(_cursorIndexOfStartCalltime);
        }
        _item.setStart_calltime(_tmpStart_calltime);
        final String _tmpEnd_calltime;
        if (_cursor.isNull(_cursorIndexOfEndCalltime)) {
          _tmpEnd_calltime = null;
        } else {
          _tmpEnd_calltime = _cursor.getString(_cursorIndexOfEndCalltime);
        }
        _item.setEnd_calltime(_tmpEnd_calltime);
        final String _tmpCall_type;
        if (_cursor.isNull(_cursorIndexOfCallType)) {
          _tmpCall_type = null;
        } else {
          _tmpCall_type = _cursor.getString(_cursorIndexOfCallType);
        }
        _item.setCall_type(_tmpCall_type);
        final String _tmpFollow_up;
        if (_cursor.isNull(_cursorIndexOfFollowUp)) {
          _tmpFollow_up = null;
        } else {
          _tmpFollow_up = _cursor.getString(_cursorIndexOfFollowUp);
        }
        _item.setFollow_up(_tmpFollow_up);
        final String _tmpCustomer_name;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomer_name = null;
        } else {
          _tmpCustomer_name = _cursor.getString(_cursorIndexOfCustomerName);
        }
        _item.setCustomer_name(_tmpCustomer_name);
        final String _tmpContact_number;
        if (_cursor.isNull(_cursorIndexOfContactNumber)) {
          _tmpContact_number = null;
        } else {
          _tmpContact_number = _cursor.getString(_cursorIndexOfContactNumber);
        }
        _item.setContact_number(_tmpContact_number);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpFile_paths;
        if (_cursor.isNull(_cursorIndexOfFilePaths)) {
          _tmpFile_paths = null;
        } else {
          _tmpFile_paths = _cursor.getString(_cursorIndexOfFilePaths);
        }
        _item.setFile_paths(_tmpFile_paths);
        final String _tmpFile_path_local;
        if (_cursor.isNull(_cursorIndexOfFilePathLocal)) {
          _tmpFile_path_local = null;
        } else {
          _tmpFile_path_local = _cursor.getString(_cursorIndexOfFilePathLocal);
        }
        _item.setFile_path_local(_tmpFile_path_local);
        final String _tmpRecording_path_local;
        if (_cursor.isNull(_cursorIndexOfRecordingPathLocal)) {
          _tmpRecording_path_local = null;
        } else {
          _tmpRecording_path_local = _cursor.getString(_cursorIndexOfRecordingPathLocal);
        }
        _item.setRecording_path_local(_tmpRecording_path_local);
        _result.add(_item);
      }
      // The list holds every matching row; nothing here limits it to one.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all rows whose id_schedule equals the argument as text; with several matches each gets
   * its own entity, and a null argument gives an empty list.
   */
  @Override
  public List<CheckInAdvanced> getById(final String id_schedule) {
    final String _sql = "SELECT * FROM CheckInAdvanced where id_schedule=?";
    // One placeholder, so the query object is taken from the pool with an argument count of one.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound as a string, so an id_schedule stored as text "12" matches "12" but
    // not "012".
    if (id_schedule == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id_schedule);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfUuqid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid");
      final int _cursorIndexOfUuqidSec = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid_sec");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfIsfakeGps = CursorUtil.getColumnIndexOrThrow(_cursor, "isfake_gps");
      final int _cursorIndexOfIdSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule");
      final int _cursorIndexOfIdCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "id_customer");
      final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "business_name");
      final int _cursorIndexOfEnteredAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "entered_address");
      final int _cursorIndexOfActualAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_address");
      final int _cursorIndexOfIsattachment = CursorUtil.getColumnIndexOrThrow(_cursor, "isattachment");
      final int _cursorIndexOfFileList = CursorUtil.getColumnIndexOrThrow(_cursor, "file_list");
      final int _cursorIndexOfIsrecordingAttached = CursorUtil.getColumnIndexOrThrow(_cursor, "isrecording_attached");
      final int _cursorIndexOfRecordingFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "recording_filename");
      final int _cursorIndexOfCallNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "call_notes");
      final int _cursorIndexOfIdCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "id_checkin");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      final int _cursorIndexOfEuqid = CursorUtil.getColumnIndexOrThrow(_cursor, "euqid");
      final int _cursorIndexOfCheckindt = CursorUtil.getColumnIndexOrThrow(_cursor, "checkindt");
      final int _cursorIndexOfCheckinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "checkinTime");
      final int _cursorIndexOfStartCalltime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_calltime");
      final int _cursorIndexOfEndCalltime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_calltime");
      final int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "call_type");
      final int _cursorIndexOfFollowUp = CursorUtil.getColumnIndexOrThrow(_cursor, "follow_up");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_number");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfFilePaths = CursorUtil.getColumnIndexOrThrow(_cursor, "file_paths");
      final int _cursorIndexOfFilePathLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path_local");
      final int _cursorIndexOfRecordingPathLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "recording_path_local");
      final List<CheckInAdvanced> _result = new ArrayList<CheckInAdvanced>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CheckInAdvanced _item;
        _item = new CheckInAdvanced();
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
        final String _tmpUuqid_sec;
        if (_cursor.isNull(_cursorIndexOfUuqidSec)) {
          _tmpUuqid_sec = null;
        } else {
          _tmpUuqid_sec = _cursor.getString(_cursorIndexOfUuqidSec);
        }
        _item.setUuqid_sec(_tmpUuqid_sec);
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        final String _tmpIsfake_gps;
        if (_cursor.isNull(_cursorIndexOfIsfakeGps)) {
          _tmpIsfake_gps = null;
        } else {
          _tmpIsfake_gps = _cursor.getString(_cursorIndexOfIsfakeGps);
        }
        _item.setIsfake_gps(_tmpIsfake_gps);
        final String _tmpId_schedule;
        if (_cursor.isNull(_cursorIndexOfIdSchedule)) {
          _tmpId_schedule = null;
        } else {
          // id_schedule of each returned row equals the filter value.
          _tmpId_schedule = _cursor.getString(_cursorIndexOfIdSchedule);
        }
        _item.setId_schedule(_tmpId_schedule);
        final String _tmpId_customer;
        if (_cursor.isNull(_cursorIndexOfIdCustomer)) {
          _tmpId_customer = null;
        } else {
          _tmpId_customer = _cursor.getString(_cursorIndexOfIdCustomer);
        }
        _item.setId_customer(_tmpId_customer);
        final String _tmpBusiness_name;
        if (_cursor.isNull(_cursorIndexOfBusinessName)) {
          _tmpBusiness_name = null;
        } else {
          _tmpBusiness_name = _cursor.getString(_cursorIndexOfBusinessName);
        }
        _item.setBusiness_name(_tmpBusiness_name);
        final String _tmpEntered_address;
        if (_cursor.isNull(_cursorIndexOfEnteredAddress)) {
          _tmpEntered_address = null;
        } else {
          _tmpEntered_address = _cursor.getString(_cursorIndexOfEnteredAddress);
        }
        _item.setEntered_address(_tmpEntered_address);
        final String _tmpActual_address;
        if (_cursor.isNull(_cursorIndexOfActualAddress)) {
          _tmpActual_address = null;
        } else {
          _tmpActual_address = _cursor.getString(_cursorIndexOfActualAddress);
        }
        _item.setActual_address(_tmpActual_address);
        final String _tmpIsattachment;
        if (_cursor.isNull(_cursorIndexOfIsattachment)) {
          _tmpIsattachment = null;
        } else {
          _tmpIsattachment = _cursor.getString(_cursorIndexOfIsattachment);
        }
        _item.setIsattachment(_tmpIsattachment);
        final String _tmpFile_list;
        if (_cursor.isNull(_cursorIndexOfFileList)) {
          _tmpFile_list = null;
        } else {
          _tmpFile_list = _cursor.getString(_cursorIndexOfFileList);
        }
        _item.setFile_list(_tmpFile_list);
        final String _tmpIsrecording_attached;
        if (_cursor.isNull(_cursorIndexOfIsrecordingAttached)) {
          _tmpIsrecording_attached = null;
        } else {
          _tmpIsrecording_attached = _cursor.getString(_cursorIndexOfIsrecordingAttached);
        }
        _item.setIsrecording_attached(_tmpIsrecording_attached);
        final String _tmpRecording_filename;
        if (_cursor.isNull(_cursorIndexOfRecordingFilename)) {
          _tmpRecording_filename = null;
        } else {
          _tmpRecording_filename = _cursor.getString(_cursorIndexOfRecordingFilename);
        }
        _item.setRecording_filename(_tmpRecording_filename);
        final String _tmpCall_notes;
        if (_cursor.isNull(_cursorIndexOfCallNotes)) {
          _tmpCall_notes = null;
        } else {
          _tmpCall_notes = _cursor.getString(_cursorIndexOfCallNotes);
        }
        _item.setCall_notes(_tmpCall_notes);
        final String _tmpId_checkin;
        if (_cursor.isNull(_cursorIndexOfIdCheckin)) {
          _tmpId_checkin = null;
        } else {
          _tmpId_checkin = _cursor.getString(_cursorIndexOfIdCheckin);
        }
        _item.setId_checkin(_tmpId_checkin);
        final String _tmpSync_flag;
        if (_cursor.isNull(_cursorIndexOfSyncFlag)) {
          _tmpSync_flag = null;
        } else {
          _tmpSync_flag = _cursor.getString(_cursorIndexOfSyncFlag);
        }
        _item.setSync_flag(_tmpSync_flag);
        final String _tmpEuqid;
        if (_cursor.isNull(_cursorIndexOfEuqid)) {
          _tmpEuqid = null;
        } else {
          _tmpEuqid = _cursor.getString(_cursorIndexOfEuqid);
        }
        _item.setEuqid(_tmpEuqid);
        final String _tmpCheckindt;
        if (_cursor.isNull(_cursorIndexOfCheckindt)) {
          _tmpCheckindt = null;
        } else {
          _tmpCheckindt = _cursor.getString(_cursorIndexOfCheckindt);
        }
        _item.setCheckindt(_tmpCheckindt);
        final String _tmpCheckinTime;
        if (_cursor.isNull(_cursorIndexOfCheckinTime)) {
          _tmpCheckinTime = null;
        } else {
          _tmpCheckinTime = _cursor.getString(_cursorIndexOfCheckinTime);
        }
        _item.setCheckinTime(_tmpCheckinTime);
        final String _tmpStart_calltime;
        if (_cursor.isNull(_cursorIndexOfStartCalltime)) {
          _tmpStart_calltime = null;
        } else {
          _tmpStart_calltime = _cursor.getString(_cursorIndexOfStartCalltime);
        }
        _item.setStart_calltime(_tmpStart_calltime);
        final String _tmpEnd_calltime;
        if (_cursor.isNull(_cursorIndexOfEndCalltime)) {
          _tmpEnd_calltime = null;
        } else {
          _tmpEnd_calltime = _cursor.getString(_cursorIndexOfEndCalltime);
        }
        _item.setEnd_calltime(_tmpEnd_calltime);
        final String _tmpCall_type;
        if (_cursor.isNull(_cursorIndexOfCallType)) {
          _tmpCall_type = null;
        } else {
          _tmpCall_type = _cursor.getString(_cursorIndexOfCallType);
        }
        _item.setCall_type(_tmpCall_type);
        final String _tmpFollow_up;
        if (_cursor.isNull(_cursorIndexOfFollowUp)) {
          _tmpFollow_up = null;
        } else {
          _tmpFollow_up = _cursor.getString(_cursorIndexOfFollowUp);
        }
        _item.setFollow_up(_tmpFollow_up);
        final String _tmpCustomer_name;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomer_name = null;
        } else {
          _tmpCustomer_name = _cursor.getString(_cursorIndexOfCustomerName);
        }
        _item.setCustomer_name(_tmpCustomer_name);
        final String _tmpContact_number;
        if (_cursor.isNull(_cursorIndexOfContactNumber)) {
          _tmpContact_number = null;
        } else {
          _tmpContact_number = _cursor.getString(_cursorIndexOfContactNumber);
        }
        _item.setContact_number(_tmpContact_number);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpFile_paths;
        if (_cursor.isNull(_cursorIndexOfFilePaths)) {
          _tmpFile_paths = null;
        } else {
          _tmpFile_paths = _cursor.getString(_cursorIndexOfFilePaths);
        }
        _item.setFile_paths(_tmpFile_paths);
        final String _tmpFile_path_local;
        if (_cursor.isNull(_cursorIndexOfFilePathLocal)) {
          _tmpFile_path_local = null;
        } else {
          _tmpFile_path_local = _cursor.getString(_cursorIndexOfFilePathLocal);
        }
        _item.setFile_path_local(_tmpFile_path_local);
        final String _tmpRecording_path_local;
        if (_cursor.isNull(_cursorIndexOfRecordingPathLocal)) {
          _tmpRecording_path_local = null;
        } else {
          _tmpRecording_path_local = _cursor.getString(_cursorIndexOfRecordingPathLocal);
        }
        _item.setRecording_path_local(_tmpRecording_path_local);
        _result.add(_item);
      }
      // Returned to the caller, who owns the new list and its entities.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all rows whose checkindt text equals the argument exactly, so the date string must use
   * the same format as the one written at insert.
   */
  @Override
  public List<CheckInAdvanced> getByDate(final String checkindt) {
    final String _sql = "SELECT * FROM CheckInAdvanced where checkindt=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (checkindt == null) {
      _statement.bindNull(_argIndex);
    } else {
      // checkindt is compared as text; "2/1" and "02/01" are different strings and do not match
      // each other.
      _statement.bindString(_argIndex, checkindt);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfUuqid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid");
      final int _cursorIndexOfUuqidSec = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid_sec");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfIsfakeGps = CursorUtil.getColumnIndexOrThrow(_cursor, "isfake_gps");
      final int _cursorIndexOfIdSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule");
      final int _cursorIndexOfIdCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "id_customer");
      final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "business_name");
      final int _cursorIndexOfEnteredAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "entered_address");
      final int _cursorIndexOfActualAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_address");
      final int _cursorIndexOfIsattachment = CursorUtil.getColumnIndexOrThrow(_cursor, "isattachment");
      final int _cursorIndexOfFileList = CursorUtil.getColumnIndexOrThrow(_cursor, "file_list");
      final int _cursorIndexOfIsrecordingAttached = CursorUtil.getColumnIndexOrThrow(_cursor, "isrecording_attached");
      final int _cursorIndexOfRecordingFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "recording_filename");
      final int _cursorIndexOfCallNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "call_notes");
      final int _cursorIndexOfIdCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "id_checkin");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      final int _cursorIndexOfEuqid = CursorUtil.getColumnIndexOrThrow(_cursor, "euqid");
      final int _cursorIndexOfCheckindt = CursorUtil.getColumnIndexOrThrow(_cursor, "checkindt");
      final int _cursorIndexOfCheckinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "checkinTime");
      final int _cursorIndexOfStartCalltime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_calltime");
      final int _cursorIndexOfEndCalltime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_calltime");
      final int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "call_type");
      final int _cursorIndexOfFollowUp = CursorUtil.getColumnIndexOrThrow(_cursor, "follow_up");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_number");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfFilePaths = CursorUtil.getColumnIndexOrThrow(_cursor, "file_paths");
      final int _cursorIndexOfFilePathLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path_local");
      final int _cursorIndexOfRecordingPathLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "recording_path_local");
      final List<CheckInAdvanced> _result = new ArrayList<CheckInAdvanced>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CheckInAdvanced _item;
        _item = new CheckInAdvanced();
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
        final String _tmpUuqid_sec;
        if (_cursor.isNull(_cursorIndexOfUuqidSec)) {
          _tmpUuqid_sec = null;
        } else {
          _tmpUuqid_sec = _cursor.getString(_cursorIndexOfUuqidSec);
        }
        _item.setUuqid_sec(_tmpUuqid_sec);
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        final String _tmpIsfake_gps;
        if (_cursor.isNull(_cursorIndexOfIsfakeGps)) {
          _tmpIsfake_gps = null;
        } else {
          _tmpIsfake_gps = _cursor.getString(_cursorIndexOfIsfakeGps);
        }
        _item.setIsfake_gps(_tmpIsfake_gps);
        final String _tmpId_schedule;
        if (_cursor.isNull(_cursorIndexOfIdSchedule)) {
          _tmpId_schedule = null;
        } else {
          _tmpId_schedule = _cursor.getString(_cursorIndexOfIdSchedule);
        }
        _item.setId_schedule(_tmpId_schedule);
        final String _tmpId_customer;
        if (_cursor.isNull(_cursorIndexOfIdCustomer)) {
          _tmpId_customer = null;
        } else {
          _tmpId_customer = _cursor.getString(_cursorIndexOfIdCustomer);
        }
        _item.setId_customer(_tmpId_customer);
        final String _tmpBusiness_name;
        if (_cursor.isNull(_cursorIndexOfBusinessName)) {
          _tmpBusiness_name = null;
        } else {
          _tmpBusiness_name = _cursor.getString(_cursorIndexOfBusinessName);
        }
        _item.setBusiness_name(_tmpBusiness_name);
        final String _tmpEntered_address;
        if (_cursor.isNull(_cursorIndexOfEnteredAddress)) {
          _tmpEntered_address = null;
        } else {
          _tmpEntered_address = _cursor.getString(_cursorIndexOfEnteredAddress);
        }
        _item.setEntered_address(_tmpEntered_address);
        final String _tmpActual_address;
        if (_cursor.isNull(_cursorIndexOfActualAddress)) {
          _tmpActual_address = null;
        } else {
          _tmpActual_address = _cursor.getString(_cursorIndexOfActualAddress);
        }
        _item.setActual_address(_tmpActual_address);
        final String _tmpIsattachment;
        if (_cursor.isNull(_cursorIndexOfIsattachment)) {
          _tmpIsattachment = null;
        } else {
          _tmpIsattachment = _cursor.getString(_cursorIndexOfIsattachment);
        }
        _item.setIsattachment(_tmpIsattachment);
        final String _tmpFile_list;
        if (_cursor.isNull(_cursorIndexOfFileList)) {
          _tmpFile_list = null;
        } else {
          _tmpFile_list = _cursor.getString(_cursorIndexOfFileList);
        }
        _item.setFile_list(_tmpFile_list);
        final String _tmpIsrecording_attached;
        if (_cursor.isNull(_cursorIndexOfIsrecordingAttached)) {
          _tmpIsrecording_attached = null;
        } else {
          _tmpIsrecording_attached = _cursor.getString(_cursorIndexOfIsrecordingAttached);
        }
        _item.setIsrecording_attached(_tmpIsrecording_attached);
        final String _tmpRecording_filename;
        if (_cursor.isNull(_cursorIndexOfRecordingFilename)) {
          _tmpRecording_filename = null;
        } else {
          _tmpRecording_filename = _cursor.getString(_cursorIndexOfRecordingFilename);
        }
        _item.setRecording_filename(_tmpRecording_filename);
        final String _tmpCall_notes;
        if (_cursor.isNull(_cursorIndexOfCallNotes)) {
          _tmpCall_notes = null;
        } else {
          _tmpCall_notes = _cursor.getString(_cursorIndexOfCallNotes);
        }
        _item.setCall_notes(_tmpCall_notes);
        final String _tmpId_checkin;
        if (_cursor.isNull(_cursorIndexOfIdCheckin)) {
          _tmpId_checkin = null;
        } else {
          _tmpId_checkin = _cursor.getString(_cursorIndexOfIdCheckin);
        }
        _item.setId_checkin(_tmpId_checkin);
        final String _tmpSync_flag;
        if (_cursor.isNull(_cursorIndexOfSyncFlag)) {
          _tmpSync_flag = null;
        } else {
          _tmpSync_flag = _cursor.getString(_cursorIndexOfSyncFlag);
        }
        _item.setSync_flag(_tmpSync_flag);
        final String _tmpEuqid;
        if (_cursor.isNull(_cursorIndexOfEuqid)) {
          _tmpEuqid = null;
        } else {
          _tmpEuqid = _cursor.getString(_cursorIndexOfEuqid);
        }
        _item.setEuqid(_tmpEuqid);
        final String _tmpCheckindt;
        if (_cursor.isNull(_cursorIndexOfCheckindt)) {
          _tmpCheckindt = null;
        } else {
          // Every row here has the checkindt given, as required by the WHERE clause.
          _tmpCheckindt = _cursor.getString(_cursorIndexOfCheckindt);
        }
        _item.setCheckindt(_tmpCheckindt);
        final String _tmpCheckinTime;
        if (_cursor.isNull(_cursorIndexOfCheckinTime)) {
          _tmpCheckinTime = null;
        } else {
          _tmpCheckinTime = _cursor.getString(_cursorIndexOfCheckinTime);
        }
        _item.setCheckinTime(_tmpCheckinTime);
        final String _tmpStart_calltime;
        if (_cursor.isNull(_cursorIndexOfStartCalltime)) {
          _tmpStart_calltime = null;
        } else {
          _tmpStart_calltime = _cursor.getString(_cursorIndexOfStartCalltime);
        }
        _item.setStart_calltime(_tmpStart_calltime);
        final String _tmpEnd_calltime;
        if (_cursor.isNull(_cursorIndexOfEndCalltime)) {
          _tmpEnd_calltime = null;
        } else {
          _tmpEnd_calltime = _cursor.getString(_cursorIndexOfEndCalltime);
        }
        _item.setEnd_calltime(_tmpEnd_calltime);
        final String _tmpCall_type;
        if (_cursor.isNull(_cursorIndexOfCallType)) {
          _tmpCall_type = null;
        } else {
          _tmpCall_type = _cursor.getString(_cursorIndexOfCallType);
        }
        _item.setCall_type(_tmpCall_type);
        final String _tmpFollow_up;
        if (_cursor.isNull(_cursorIndexOfFollowUp)) {
          _tmpFollow_up = null;
        } else {
          _tmpFollow_up = _cursor.getString(_cursorIndexOfFollowUp);
        }
        _item.setFollow_up(_tmpFollow_up);
        final String _tmpCustomer_name;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomer_name = null;
        } else {
          _tmpCustomer_name = _cursor.getString(_cursorIndexOfCustomerName);
        }
        _item.setCustomer_name(_tmpCustomer_name);
        final String _tmpContact_number;
        if (_cursor.isNull(_cursorIndexOfContactNumber)) {
          _tmpContact_number = null;
        } else {
          _tmpContact_number = _cursor.getString(_cursorIndexOfContactNumber);
        }
        _item.setContact_number(_tmpContact_number);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpFile_paths;
        if (_cursor.isNull(_cursorIndexOfFilePaths)) {
          _tmpFile_paths = null;
        } else {
          _tmpFile_paths = _cursor.getString(_cursorIndexOfFilePaths);
        }
        _item.setFile_paths(_tmpFile_paths);
        final String _tmpFile_path_local;
        if (_cursor.isNull(_cursorIndexOfFilePathLocal)) {
          _tmpFile_path_local = null;
        } else {
          _tmpFile_path_local = _cursor.getString(_cursorIndexOfFilePathLocal);
        }
        _item.setFile_path_local(_tmpFile_path_local);
        final String _tmpRecording_path_local;
        if (_cursor.isNull(_cursorIndexOfRecordingPathLocal)) {
          _tmpRecording_path_local = null;
        } else {
          _tmpRecording_path_local = _cursor.getString(_cursorIndexOfRecordingPathLocal);
        }
        _item.setRecording_path_local(_tmpRecording_path_local);
        _result.add(_item);
      }
      // Empty when no row holds that checkindt.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows whose local_id equals the argument, as a list; a null argument binds NULL and
   * returns an empty list.
   */
  @Override
  public List<CheckInAdvanced> getByLocalId(final Integer local_id) {
    final String _sql = "SELECT * FROM CheckInAdvanced where local_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (local_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The Integer widens to long for bindLong, matching how insert and the deletes bind
      // local_id.
      _statement.bindLong(_argIndex, local_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfUuqid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid");
      final int _cursorIndexOfUuqidSec = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid_sec");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfIsfakeGps = CursorUtil.getColumnIndexOrThrow(_cursor, "isfake_gps");
      final int _cursorIndexOfIdSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule");
      final int _cursorIndexOfIdCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "id_customer");
      final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "business_name");
      final int _cursorIndexOfEnteredAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "entered_address");
      final int _cursorIndexOfActualAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_address");
      final int _cursorIndexOfIsattachment = CursorUtil.getColumnIndexOrThrow(_cursor, "isattachment");
      final int _cursorIndexOfFileList = CursorUtil.getColumnIndexOrThrow(_cursor, "file_list");
      final int _cursorIndexOfIsrecordingAttached = CursorUtil.getColumnIndexOrThrow(_cursor, "isrecording_attached");
      final int _cursorIndexOfRecordingFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "recording_filename");
      final int _cursorIndexOfCallNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "call_notes");
      final int _cursorIndexOfIdCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "id_checkin");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      final int _cursorIndexOfEuqid = CursorUtil.getColumnIndexOrThrow(_cursor, "euqid");
      final int _cursorIndexOfCheckindt = CursorUtil.getColumnIndexOrThrow(_cursor, "checkindt");
      final int _cursorIndexOfCheckinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "checkinTime");
      final int _cursorIndexOfStartCalltime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_calltime");
      final int _cursorIndexOfEndCalltime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_calltime");
      final int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "call_type");
      final int _cursorIndexOfFollowUp = CursorUtil.getColumnIndexOrThrow(_cursor, "follow_up");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_number");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfFilePaths = CursorUtil.getColumnIndexOrThrow(_cursor, "file_paths");
      final int _cursorIndexOfFilePathLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path_local");
      final int _cursorIndexOfRecordingPathLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "recording_path_local");
      final List<CheckInAdvanced> _result = new ArrayList<CheckInAdvanced>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CheckInAdvanced _item;
        _item = new CheckInAdvanced();
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          // When a row is found, its local_id equals the argument.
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
        final String _tmpUuqid_sec;
        if (_cursor.isNull(_cursorIndexOfUuqidSec)) {
          _tmpUuqid_sec = null;
        } else {
          _tmpUuqid_sec = _cursor.getString(_cursorIndexOfUuqidSec);
        }
        _item.setUuqid_sec(_tmpUuqid_sec);
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        final String _tmpIsfake_gps;
        if (_cursor.isNull(_cursorIndexOfIsfakeGps)) {
          _tmpIsfake_gps = null;
        } else {
          _tmpIsfake_gps = _cursor.getString(_cursorIndexOfIsfakeGps);
        }
        _item.setIsfake_gps(_tmpIsfake_gps);
        final String _tmpId_schedule;
        if (_cursor.isNull(_cursorIndexOfIdSchedule)) {
          _tmpId_schedule = null;
        } else {
          _tmpId_schedule = _cursor.getString(_cursorIndexOfIdSchedule);
        }
        _item.setId_schedule(_tmpId_schedule);
        final String _tmpId_customer;
        if (_cursor.isNull(_cursorIndexOfIdCustomer)) {
          _tmpId_customer = null;
        } else {
          _tmpId_customer = _cursor.getString(_cursorIndexOfIdCustomer);
        }
        _item.setId_customer(_tmpId_customer);
        final String _tmpBusiness_name;
        if (_cursor.isNull(_cursorIndexOfBusinessName)) {
          _tmpBusiness_name = null;
        } else {
          _tmpBusiness_name = _cursor.getString(_cursorIndexOfBusinessName);
        }
        _item.setBusiness_name(_tmpBusiness_name);
        final String _tmpEntered_address;
        if (_cursor.isNull(_cursorIndexOfEnteredAddress)) {
          _tmpEntered_address = null;
        } else {
          _tmpEntered_address = _cursor.getString(_cursorIndexOfEnteredAddress);
        }
        _item.setEntered_address(_tmpEntered_address);
        final String _tmpActual_address;
        if (_cursor.isNull(_cursorIndexOfActualAddress)) {
          _tmpActual_address = null;
        } else {
          _tmpActual_address = _cursor.getString(_cursorIndexOfActualAddress);
        }
        _item.setActual_address(_tmpActual_address);
        final String _tmpIsattachment;
        if (_cursor.isNull(_cursorIndexOfIsattachment)) {
          _tmpIsattachment = null;
        } else {
          _tmpIsattachment = _cursor.getString(_cursorIndexOfIsattachment);
        }
        _item.setIsattachment(_tmpIsattachment);
        final String _tmpFile_list;
        if (_cursor.isNull(_cursorIndexOfFileList)) {
          _tmpFile_list = null;
        } else {
          _tmpFile_list = _cursor.getString(_cursorIndexOfFileList);
        }
        _item.setFile_list(_tmpFile_list);
        final String _tmpIsrecording_attached;
        if (_cursor.isNull(_cursorIndexOfIsrecordingAttached)) {
          _tmpIsrecording_attached = null;
        } else {
          _tmpIsrecording_attached = _cursor.getString(_cursorIndexOfIsrecordingAttached);
        }
        _item.setIsrecording_attached(_tmpIsrecording_attached);
        final String _tmpRecording_filename;
        if (_cursor.isNull(_cursorIndexOfRecordingFilename)) {
          _tmpRecording_filename = null;
        } else {
          _tmpRecording_filename = _cursor.getString(_cursorIndexOfRecordingFilename);
        }
        _item.setRecording_filename(_tmpRecording_filename);
        final String _tmpCall_notes;
        if (_cursor.isNull(_cursorIndexOfCallNotes)) {
          _tmpCall_notes = null;
        } else {
          _tmpCall_notes = _cursor.getString(_cursorIndexOfCallNotes);
        }
        _item.setCall_notes(_tmpCall_notes);
        final String _tmpId_checkin;
        if (_cursor.isNull(_cursorIndexOfIdCheckin)) {
          _tmpId_checkin = null;
        } else {
          _tmpId_checkin = _cursor.getString(_cursorIndexOfIdCheckin);
        }
        _item.setId_checkin(_tmpId_checkin);
        final String _tmpSync_flag;
        if (_cursor.isNull(_cursorIndexOfSyncFlag)) {
          _tmpSync_flag = null;
        } else {
          _tmpSync_flag = _cursor.getString(_cursorIndexOfSyncFlag);
        }
        _item.setSync_flag(_tmpSync_flag);
        final String _tmpEuqid;
        if (_cursor.isNull(_cursorIndexOfEuqid)) {
          _tmpEuqid = null;
        } else {
          _tmpEuqid = _cursor.getString(_cursorIndexOfEuqid);
        }
        _item.setEuqid(_tmpEuqid);
        final String _tmpCheckindt;
        if (_cursor.isNull(_cursorIndexOfCheckindt)) {
          _tmpCheckindt = null;
        } else {
          _tmpCheckindt = _cursor.getString(_cursorIndexOfCheckindt);
        }
        _item.setCheckindt(_tmpCheckindt);
        final String _tmpCheckinTime;
        if (_cursor.isNull(_cursorIndexOfCheckinTime)) {
          _tmpCheckinTime = null;
        } else {
          _tmpCheckinTime = _cursor.getString(_cursorIndexOfCheckinTime);
        }
        _item.setCheckinTime(_tmpCheckinTime);
        final String _tmpStart_calltime;
        if (_cursor.isNull(_cursorIndexOfStartCalltime)) {
          _tmpStart_calltime = null;
        } else {
          _tmpStart_calltime = _cursor.getString(_cursorIndexOfStartCalltime);
        }
        _item.setStart_calltime(_tmpStart_calltime);
        final String _tmpEnd_calltime;
        if (_cursor.isNull(_cursorIndexOfEndCalltime)) {
          _tmpEnd_calltime = null;
        } else {
          _tmpEnd_calltime = _cursor.getString(_cursorIndexOfEndCalltime);
        }
        _item.setEnd_calltime(_tmpEnd_calltime);
        final String _tmpCall_type;
        if (_cursor.isNull(_cursorIndexOfCallType)) {
          _tmpCall_type = null;
        } else {
          _tmpCall_type = _cursor.getString(_cursorIndexOfCallType);
        }
        _item.setCall_type(_tmpCall_type);
        final String _tmpFollow_up;
        if (_cursor.isNull(_cursorIndexOfFollowUp)) {
          _tmpFollow_up = null;
        } else {
          _tmpFollow_up = _cursor.getString(_cursorIndexOfFollowUp);
        }
        _item.setFollow_up(_tmpFollow_up);
        final String _tmpCustomer_name;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomer_name = null;
        } else {
          _tmpCustomer_name = _cursor.getString(_cursorIndexOfCustomerName);
        }
        _item.setCustomer_name(_tmpCustomer_name);
        final String _tmpContact_number;
        if (_cursor.isNull(_cursorIndexOfContactNumber)) {
          _tmpContact_number = null;
        } else {
          _tmpContact_number = _cursor.getString(_cursorIndexOfContactNumber);
        }
        _item.setContact_number(_tmpContact_number);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpFile_paths;
        if (_cursor.isNull(_cursorIndexOfFilePaths)) {
          _tmpFile_paths = null;
        } else {
          _tmpFile_paths = _cursor.getString(_cursorIndexOfFilePaths);
        }
        _item.setFile_paths(_tmpFile_paths);
        final String _tmpFile_path_local;
        if (_cursor.isNull(_cursorIndexOfFilePathLocal)) {
          _tmpFile_path_local = null;
        } else {
          _tmpFile_path_local = _cursor.getString(_cursorIndexOfFilePathLocal);
        }
        _item.setFile_path_local(_tmpFile_path_local);
        final String _tmpRecording_path_local;
        if (_cursor.isNull(_cursorIndexOfRecordingPathLocal)) {
          _tmpRecording_path_local = null;
        } else {
          _tmpRecording_path_local = _cursor.getString(_cursorIndexOfRecordingPathLocal);
        }
        _item.setRecording_path_local(_tmpRecording_path_local);
        _result.add(_item);
      }
      // Callers checking for a row must test for an empty list.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows matching all three values at once, comparing id_customer with customerId,
   * checkinTime with checkintime and checkindt with checkindate, each as exact text; a null in any
   * of them returns an empty list.
   */
  @Override
  public List<CheckInAdvanced> getByCustomerId(final String customerId, final String checkintime,
      final String checkindate) {
    final String _sql = "SELECT * FROM CheckInAdvanced WHERE   id_customer=? and checkinTime=? and checkindt=? ";
    // Three placeholders, so the pooled query is sized for three arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Bind order follows the SQL: customerId at 1, checkintime at 2, checkindate at 3, which is
    // also the argument order.
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    _argIndex = 2;
    if (checkintime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, checkintime);
    }
    _argIndex = 3;
    if (checkindate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, checkindate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfUuqid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid");
      final int _cursorIndexOfUuqidSec = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid_sec");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfIsfakeGps = CursorUtil.getColumnIndexOrThrow(_cursor, "isfake_gps");
      final int _cursorIndexOfIdSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule");
      final int _cursorIndexOfIdCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "id_customer");
      final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "business_name");
      final int _cursorIndexOfEnteredAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "entered_address");
      final int _cursorIndexOfActualAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_address");
      final int _cursorIndexOfIsattachment = CursorUtil.getColumnIndexOrThrow(_cursor, "isattachment");
      final int _cursorIndexOfFileList = CursorUtil.getColumnIndexOrThrow(_cursor, "file_list");
      final int _cursorIndexOfIsrecordingAttached = CursorUtil.getColumnIndexOrThrow(_cursor, "isrecording_attached");
      final int _cursorIndexOfRecordingFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "recording_filename");
      final int _cursorIndexOfCallNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "call_notes");
      final int _cursorIndexOfIdCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "id_checkin");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      final int _cursorIndexOfEuqid = CursorUtil.getColumnIndexOrThrow(_cursor, "euqid");
      final int _cursorIndexOfCheckindt = CursorUtil.getColumnIndexOrThrow(_cursor, "checkindt");
      final int _cursorIndexOfCheckinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "checkinTime");
      final int _cursorIndexOfStartCalltime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_calltime");
      final int _cursorIndexOfEndCalltime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_calltime");
      final int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "call_type");
      final int _cursorIndexOfFollowUp = CursorUtil.getColumnIndexOrThrow(_cursor, "follow_up");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_number");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfFilePaths = CursorUtil.getColumnIndexOrThrow(_cursor, "file_paths");
      final int _cursorIndexOfFilePathLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path_local");
      final int _cursorIndexOfRecordingPathLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "recording_path_local");
      final List<CheckInAdvanced> _result = new ArrayList<CheckInAdvanced>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CheckInAdvanced _item;
        _item = new CheckInAdvanced();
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
        final String _tmpUuqid_sec;
        if (_cursor.isNull(_cursorIndexOfUuqidSec)) {
          _tmpUuqid_sec = null;
        } else {
          _tmpUuqid_sec = _cursor.getString(_cursorIndexOfUuqidSec);
        }
        _item.setUuqid_sec(_tmpUuqid_sec);
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        final String _tmpIsfake_gps;
        if (_cursor.isNull(_cursorIndexOfIsfakeGps)) {
          _tmpIsfake_gps = null;
        } else {
          _tmpIsfake_gps = _cursor.getString(_cursorIndexOfIsfakeGps);
        }
        _item.setIsfake_gps(_tmpIsfake_gps);
        final String _tmpId_schedule;
        if (_cursor.isNull(_cursorIndexOfIdSchedule)) {
          _tmpId_schedule = null;
        } else {
          _tmpId_schedule = _cursor.getString(_cursorIndexOfIdSchedule);
        }
        _item.setId_schedule(_tmpId_schedule);
        final String _tmpId_customer;
        if (_cursor.isNull(_cursorIndexOfIdCustomer)) {
          _tmpId_customer = null;
        } else {
          // id_customer of each result equals customerId.
          _tmpId_customer = _cursor.getString(_cursorIndexOfIdCustomer);
        }
        _item.setId_customer(_tmpId_customer);
        final String _tmpBusiness_name;
        if (_cursor.isNull(_cursorIndexOfBusinessName)) {
          _tmpBusiness_name = null;
        } else {
          _tmpBusiness_name = _cursor.getString(_cursorIndexOfBusinessName);
        }
        _item.setBusiness_name(_tmpBusiness_name);
        final String _tmpEntered_address;
        if (_cursor.isNull(_cursorIndexOfEnteredAddress)) {
          _tmpEntered_address = null;
        } else {
          _tmpEntered_address = _cursor.getString(_cursorIndexOfEnteredAddress);
        }
        _item.setEntered_address(_tmpEntered_address);
        final String _tmpActual_address;
        if (_cursor.isNull(_cursorIndexOfActualAddress)) {
          _tmpActual_address = null;
        } else {
          _tmpActual_address = _cursor.getString(_cursorIndexOfActualAddress);
        }
        _item.setActual_address(_tmpActual_address);
        final String _tmpIsattachment;
        if (_cursor.isNull(_cursorIndexOfIsattachment)) {
          _tmpIsattachment = null;
        } else {
          _tmpIsattachment = _cursor.getString(_cursorIndexOfIsattachment);
        }
        _item.setIsattachment(_tmpIsattachment);
        final String _tmpFile_list;
        if (_cursor.isNull(_cursorIndexOfFileList)) {
          _tmpFile_list = null;
        } else {
          _tmpFile_list = _cursor.getString(_cursorIndexOfFileList);
        }
        _item.setFile_list(_tmpFile_list);
        final String _tmpIsrecording_attached;
        if (_cursor.isNull(_cursorIndexOfIsrecordingAttached)) {
          _tmpIsrecording_attached = null;
        } else {
          _tmpIsrecording_attached = _cursor.getString(_cursorIndexOfIsrecordingAttached);
        }
        _item.setIsrecording_attached(_tmpIsrecording_attached);
        final String _tmpRecording_filename;
        if (_cursor.isNull(_cursorIndexOfRecordingFilename)) {
          _tmpRecording_filename = null;
        } else {
          _tmpRecording_filename = _cursor.getString(_cursorIndexOfRecordingFilename);
        }
        _item.setRecording_filename(_tmpRecording_filename);
        final String _tmpCall_notes;
        if (_cursor.isNull(_cursorIndexOfCallNotes)) {
          _tmpCall_notes = null;
        } else {
          _tmpCall_notes = _cursor.getString(_cursorIndexOfCallNotes);
        }
        _item.setCall_notes(_tmpCall_notes);
        final String _tmpId_checkin;
        if (_cursor.isNull(_cursorIndexOfIdCheckin)) {
          _tmpId_checkin = null;
        } else {
          _tmpId_checkin = _cursor.getString(_cursorIndexOfIdCheckin);
        }
        _item.setId_checkin(_tmpId_checkin);
        final String _tmpSync_flag;
        if (_cursor.isNull(_cursorIndexOfSyncFlag)) {
          _tmpSync_flag = null;
        } else {
          _tmpSync_flag = _cursor.getString(_cursorIndexOfSyncFlag);
        }
        _item.setSync_flag(_tmpSync_flag);
        final String _tmpEuqid;
        if (_cursor.isNull(_cursorIndexOfEuqid)) {
          _tmpEuqid = null;
        } else {
          _tmpEuqid = _cursor.getString(_cursorIndexOfEuqid);
        }
        _item.setEuqid(_tmpEuqid);
        final String _tmpCheckindt;
        if (_cursor.isNull(_cursorIndexOfCheckindt)) {
          _tmpCheckindt = null;
        } else {
          _tmpCheckindt = _cursor.getString(_cursorIndexOfCheckindt);
        }
        _item.setCheckindt(_tmpCheckindt);
        final String _tmpCheckinTime;
        if (_cursor.isNull(_cursorIndexOfCheckinTime)) {
          _tmpCheckinTime = null;
        } else {
          // checkinTime of each result equals checkintime exactly, as written at insert, since no
          // update statement changes that column.
          _tmpCheckinTime = _cursor.getString(_cursorIndexOfCheckinTime);
        }
        _item.setCheckinTime(_tmpCheckinTime);
        final String _tmpStart_calltime;
        if (_cursor.isNull(_cursorIndexOfStartCalltime)) {
          _tmpStart_calltime = null;
        } else {
          _tmpStart_calltime = _cursor.getString(_cursorIndexOfStartCalltime);
        }
        _item.setStart_calltime(_tmpStart_calltime);
        final String _tmpEnd_calltime;
        if (_cursor.isNull(_cursorIndexOfEndCalltime)) {
          _tmpEnd_calltime = null;
        } else {
          _tmpEnd_calltime = _cursor.getString(_cursorIndexOfEndCalltime);
        }
        _item.setEnd_calltime(_tmpEnd_calltime);
        final String _tmpCall_type;
        if (_cursor.isNull(_cursorIndexOfCallType)) {
          _tmpCall_type = null;
        } else {
          _tmpCall_type = _cursor.getString(_cursorIndexOfCallType);
        }
        _item.setCall_type(_tmpCall_type);
        final String _tmpFollow_up;
        if (_cursor.isNull(_cursorIndexOfFollowUp)) {
          _tmpFollow_up = null;
        } else {
          _tmpFollow_up = _cursor.getString(_cursorIndexOfFollowUp);
        }
        _item.setFollow_up(_tmpFollow_up);
        final String _tmpCustomer_name;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomer_name = null;
        } else {
          _tmpCustomer_name = _cursor.getString(_cursorIndexOfCustomerName);
        }
        _item.setCustomer_name(_tmpCustomer_name);
        final String _tmpContact_number;
        if (_cursor.isNull(_cursorIndexOfContactNumber)) {
          _tmpContact_number = null;
        } else {
          _tmpContact_number = _cursor.getString(_cursorIndexOfContactNumber);
        }
        _item.setContact_number(_tmpContact_number);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpFile_paths;
        if (_cursor.isNull(_cursorIndexOfFilePaths)) {
          _tmpFile_paths = null;
        } else {
          _tmpFile_paths = _cursor.getString(_cursorIndexOfFilePaths);
        }
        _item.setFile_paths(_tmpFile_paths);
        final String _tmpFile_path_local;
        if (_cursor.isNull(_cursorIndexOfFilePathLocal)) {
          _tmpFile_path_local = null;
        } else {
          _tmpFile_path_local = _cursor.getString(_cursorIndexOfFilePathLocal);
        }
        _item.setFile_path_local(_tmpFile_path_local);
        final String _tmpRecording_path_local;
        if (_cursor.isNull(_cursorIndexOfRecordingPathLocal)) {
          _tmpRecording_path_local = null;
        } else {
          _tmpRecording_path_local = _cursor.getString(_cursorIndexOfRecordingPathLocal);
        }
        _item.setRecording_path_local(_tmpRecording_path_local);
        _result.add(_item);
      }
      // Empty when any of the three values differs from every stored row.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Despite its argument name, compares customerId with the id_schedule column, returning every
   * row with that id_schedule, the same rows getById returns for the same value.
   */
  @Override
  public List<CheckInAdvanced> getByCustomerIdcallDuration(final String customerId) {
    final String _sql = "SELECT * FROM CheckInAdvanced WHERE id_schedule=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL and the result is empty.
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfUuqid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid");
      final int _cursorIndexOfUuqidSec = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid_sec");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfIsfakeGps = CursorUtil.getColumnIndexOrThrow(_cursor, "isfake_gps");
      final int _cursorIndexOfIdSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule");
      final int _cursorIndexOfIdCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "id_customer");
      final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "business_name");
      final int _cursorIndexOfEnteredAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "entered_address");
      final int _cursorIndexOfActualAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_address");
      final int _cursorIndexOfIsattachment = CursorUtil.getColumnIndexOrThrow(_cursor, "isattachment");
      final int _cursorIndexOfFileList = CursorUtil.getColumnIndexOrThrow(_cursor, "file_list");
      final int _cursorIndexOfIsrecordingAttached = CursorUtil.getColumnIndexOrThrow(_cursor, "isrecording_attached");
      final int _cursorIndexOfRecordingFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "recording_filename");
      final int _cursorIndexOfCallNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "call_notes");
      final int _cursorIndexOfIdCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "id_checkin");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      final int _cursorIndexOfEuqid = CursorUtil.getColumnIndexOrThrow(_cursor, "euqid");
      final int _cursorIndexOfCheckindt = CursorUtil.getColumnIndexOrThrow(_cursor, "checkindt");
      final int _cursorIndexOfCheckinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "checkinTime");
      final int _cursorIndexOfStartCalltime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_calltime");
      final int _cursorIndexOfEndCalltime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_calltime");
      final int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "call_type");
      final int _cursorIndexOfFollowUp = CursorUtil.getColumnIndexOrThrow(_cursor, "follow_up");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_number");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfFilePaths = CursorUtil.getColumnIndexOrThrow(_cursor, "file_paths");
      final int _cursorIndexOfFilePathLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path_local");
      final int _cursorIndexOfRecordingPathLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "recording_path_local");
      final List<CheckInAdvanced> _result = new ArrayList<CheckInAdvanced>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CheckInAdvanced _item;
        _item = new CheckInAdvanced();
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
        final String _tmpUuqid_sec;
        if (_cursor.isNull(_cursorIndexOfUuqidSec)) {
          _tmpUuqid_sec = null;
        } else {
          _tmpUuqid_sec = _cursor.getString(_cursorIndexOfUuqidSec);
        }
        _item.setUuqid_sec(_tmpUuqid_sec);
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        final String _tmpIsfake_gps;
        if (_cursor.isNull(_cursorIndexOfIsfakeGps)) {
          _tmpIsfake_gps = null;
        } else {
          _tmpIsfake_gps = _cursor.getString(_cursorIndexOfIsfakeGps);
        }
        _item.setIsfake_gps(_tmpIsfake_gps);
        final String _tmpId_schedule;
        if (_cursor.isNull(_cursorIndexOfIdSchedule)) {
          _tmpId_schedule = null;
        } else {
          // id_schedule of each returned row equals the argument.
          _tmpId_schedule = _cursor.getString(_cursorIndexOfIdSchedule);
        }
        _item.setId_schedule(_tmpId_schedule);
        final String _tmpId_customer;
        if (_cursor.isNull(_cursorIndexOfIdCustomer)) {
          _tmpId_customer = null;
        } else {
          _tmpId_customer = _cursor.getString(_cursorIndexOfIdCustomer);
        }
        _item.setId_customer(_tmpId_customer);
        final String _tmpBusiness_name;
        if (_cursor.isNull(_cursorIndexOfBusinessName)) {
          _tmpBusiness_name = null;
        } else {
          _tmpBusiness_name = _cursor.getString(_cursorIndexOfBusinessName);
        }
        _item.setBusiness_name(_tmpBusiness_name);
        final String _tmpEntered_address;
        if (_cursor.isNull(_cursorIndexOfEnteredAddress)) {
          _tmpEntered_address = null;
        } else {
          _tmpEntered_address = _cursor.getString(_cursorIndexOfEnteredAddress);
        }
        _item.setEntered_address(_tmpEntered_address);
        final String _tmpActual_address;
        if (_cursor.isNull(_cursorIndexOfActualAddress)) {
          _tmpActual_address = null;
        } else {
          _tmpActual_address = _cursor.getString(_cursorIndexOfActualAddress);
        }
        _item.setActual_address(_tmpActual_address);
        final String _tmpIsattachment;
        if (_cursor.isNull(_cursorIndexOfIsattachment)) {
          _tmpIsattachment = null;
        } else {
          _tmpIsattachment = _cursor.getString(_cursorIndexOfIsattachment);
        }
        _item.setIsattachment(_tmpIsattachment);
        final String _tmpFile_list;
        if (_cursor.isNull(_cursorIndexOfFileList)) {
          _tmpFile_list = null;
        } else {
          _tmpFile_list = _cursor.getString(_cursorIndexOfFileList);
        }
        _item.setFile_list(_tmpFile_list);
        final String _tmpIsrecording_attached;
        if (_cursor.isNull(_cursorIndexOfIsrecordingAttached)) {
          _tmpIsrecording_attached = null;
        } else {
          _tmpIsrecording_attached = _cursor.getString(_cursorIndexOfIsrecordingAttached);
        }
        _item.setIsrecording_attached(_tmpIsrecording_attached);
        final String _tmpRecording_filename;
        if (_cursor.isNull(_cursorIndexOfRecordingFilename)) {
          _tmpRecording_filename = null;
        } else {
          _tmpRecording_filename = _cursor.getString(_cursorIndexOfRecordingFilename);
        }
        _item.setRecording_filename(_tmpRecording_filename);
        final String _tmpCall_notes;
        if (_cursor.isNull(_cursorIndexOfCallNotes)) {
          _tmpCall_notes = null;
        } else {
          _tmpCall_notes = _cursor.getString(_cursorIndexOfCallNotes);
        }
        _item.setCall_notes(_tmpCall_notes);
        final String _tmpId_checkin;
        if (_cursor.isNull(_cursorIndexOfIdCheckin)) {
          _tmpId_checkin = null;
        } else {
          _tmpId_checkin = _cursor.getString(_cursorIndexOfIdCheckin);
        }
        _item.setId_checkin(_tmpId_checkin);
        final String _tmpSync_flag;
        if (_cursor.isNull(_cursorIndexOfSyncFlag)) {
          _tmpSync_flag = null;
        } else {
          _tmpSync_flag = _cursor.getString(_cursorIndexOfSyncFlag);
        }
        _item.setSync_flag(_tmpSync_flag);
        final String _tmpEuqid;
        if (_cursor.isNull(_cursorIndexOfEuqid)) {
          _tmpEuqid = null;
        } else {
          _tmpEuqid = _cursor.getString(_cursorIndexOfEuqid);
        }
        _item.setEuqid(_tmpEuqid);
        final String _tmpCheckindt;
        if (_cursor.isNull(_cursorIndexOfCheckindt)) {
          _tmpCheckindt = null;
        } else {
          _tmpCheckindt = _cursor.getString(_cursorIndexOfCheckindt);
        }
        _item.setCheckindt(_tmpCheckindt);
        final String _tmpCheckinTime;
        if (_cursor.isNull(_cursorIndexOfCheckinTime)) {
          _tmpCheckinTime = null;
        } else {
          _tmpCheckinTime = _cursor.getString(_cursorIndexOfCheckinTime);
        }
        _item.setCheckinTime(_tmpCheckinTime);
        final String _tmpStart_calltime;
        if (_cursor.isNull(_cursorIndexOfStartCalltime)) {
          _tmpStart_calltime = null;
        } else {
          _tmpStart_calltime = _cursor.getString(_cursorIndexOfStartCalltime);
        }
        _item.setStart_calltime(_tmpStart_calltime);
        final String _tmpEnd_calltime;
        if (_cursor.isNull(_cursorIndexOfEndCalltime)) {
          _tmpEnd_calltime = null;
        } else {
          _tmpEnd_calltime = _cursor.getString(_cursorIndexOfEndCalltime);
        }
        _item.setEnd_calltime(_tmpEnd_calltime);
        final String _tmpCall_type;
        if (_cursor.isNull(_cursorIndexOfCallType)) {
          _tmpCall_type = null;
        } else {
          _tmpCall_type = _cursor.getString(_cursorIndexOfCallType);
        }
        _item.setCall_type(_tmpCall_type);
        final String _tmpFollow_up;
        if (_cursor.isNull(_cursorIndexOfFollowUp)) {
          _tmpFollow_up = null;
        } else {
          _tmpFollow_up = _cursor.getString(_cursorIndexOfFollowUp);
        }
        _item.setFollow_up(_tmpFollow_up);
        final String _tmpCustomer_name;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomer_name = null;
        } else {
          _tmpCustomer_name = _cursor.getString(_cursorIndexOfCustomerName);
        }
        _item.setCustomer_name(_tmpCustomer_name);
        final String _tmpContact_number;
        if (_cursor.isNull(_cursorIndexOfContactNumber)) {
          _tmpContact_number = null;
        } else {
          _tmpContact_number = _cursor.getString(_cursorIndexOfContactNumber);
        }
        _item.setContact_number(_tmpContact_number);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpFile_paths;
        if (_cursor.isNull(_cursorIndexOfFilePaths)) {
          _tmpFile_paths = null;
        } else {
          _tmpFile_paths = _cursor.getString(_cursorIndexOfFilePaths);
        }
        _item.setFile_paths(_tmpFile_paths);
        final String _tmpFile_path_local;
        if (_cursor.isNull(_cursorIndexOfFilePathLocal)) {
          _tmpFile_path_local = null;
        } else {
          _tmpFile_path_local = _cursor.getString(_cursorIndexOfFilePathLocal);
        }
        _item.setFile_path_local(_tmpFile_path_local);
        final String _tmpRecording_path_local;
        if (_cursor.isNull(_cursorIndexOfRecordingPathLocal)) {
          _tmpRecording_path_local = null;
        } else {
          _tmpRecording_path_local = _cursor.getString(_cursorIndexOfRecordingPathLocal);
        }
        _item.setRecording_path_local(_tmpRecording_path_local);
        _result.add(_item);
      }
      // The caller owns the returned list; later writes do not change it.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column maps directly to String or Integer and no type
   * converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
