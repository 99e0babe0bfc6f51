/*
 * Stores and reads CheckInHospital rows in the CheckInHospital table of a Room database,
 * implementing the CheckInHospitalDao contract. Writes take one of three paths: an insertion
 * adapter that binds all 31 entity columns, a deletion adapter keyed on local_id, or one of twelve
 * reusable SharedSQLiteStatement objects that each hold a single fixed UPDATE or DELETE. Each
 * write first asserts it is not inside a suspending transaction, binds its placeholders in SQL
 * order, runs inside a transaction that it marks successful and then ends, and finally returns any
 * pooled statement. Reads bind a pooled RoomSQLiteQuery, look up every column index by name, and
 * copy each row into a new CheckInHospital through its setters. Every read closes the cursor and
 * releases the query whatever happens. The only shared state is the database handle and the
 * statement objects built once in the constructor.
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
 * The only state is the database handle and the statements built in the constructor, so no row
 * data survives between calls. The shared statements hand a concurrent caller a separate compiled
 * statement when the cached one is already in use, so a single instance can serve several worker
 * threads.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CheckInHospitalDao_Impl implements CheckInHospitalDao {
  // Every method runs against this database: writes through its
  // beginTransaction/setTransactionSuccessful/endTransaction calls, reads through DBUtil.query.
  private final RoomDatabase __db;

  // Holds the 31-column INSERT OR ABORT and copies an entity's getters into it. Only insertAll
  // uses it, and it reuses one compiled statement for every record in a batch.
  private final EntityInsertionAdapter<CheckInHospital> __insertionAdapterOfCheckInHospital;

  // Binds only local_id into a DELETE keyed on it. Only delete uses it, so every field of the
  // passed entity other than local_id is ignored.
  private final EntityDeletionOrUpdateAdapter<CheckInHospital> __deletionAdapterOfCheckInHospital;

  // Holds the UPDATE that rewrites call_notes and followup_date and resets sync_flag to the
  // literal text 'false', matched on uuqid_sec and local_id. Only update uses it.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  // Holds a single-column UPDATE of sync_flag keyed on local_id. Only updateCheckInFlag uses it,
  // and no other column is touched.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCheckInFlag;

  // Holds the UPDATE that sets id_schedule and id_checkin and forces sync_flag to the literal text
  // 'true'. Only updateIdSchedulenCheckin uses it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateIdSchedulenCheckin;

  // Holds a 21-column UPDATE that finds rows through four value columns rather than through
  // local_id. Only update_callDuration uses it; it takes 25 placeholders in all.
  private final SharedSQLiteStatement __preparedStmtOfUpdate_callDuration;

  // Holds a 12-column UPDATE matched on uuqid_sec and id_schedule, with 14 placeholders. Only
  // update_records uses it.
  private final SharedSQLiteStatement __preparedStmtOfUpdate_records;

  // Holds a 20-column UPDATE matched on uuqid_sec and local_id, with 22 placeholders. Only
  // update_onEndCall uses it.
  private final SharedSQLiteStatement __preparedStmtOfUpdate_onEndCall;

  // Holds an unfiltered DELETE with no placeholders. Only delteAllRecord uses it.
  private final SharedSQLiteStatement __preparedStmtOfDelteAllRecord;

  // Holds a DELETE whose filter is the literal sync_flag='true'. Nothing is bound into it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByFlag;

  // Holds the DELETE by local_id behind deleteById. It needs one placeholder.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Holds the UPDATE that writes empty strings into five attachment-related columns. Only
  // updateFileList uses it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateFileList;

  // Holds the UPDATE of the four recording-related columns, with 6 placeholders. Only
  // update_Recording uses it.
  private final SharedSQLiteStatement __preparedStmtOfUpdate_Recording;

  // Holds the UPDATE of the five image and file columns, with 7 placeholders. Only update_Images
  // uses it.
  private final SharedSQLiteStatement __preparedStmtOfUpdate_Images;

  // Builds every adapter and shared statement up front, but each one only supplies SQL text here.
  // Compilation waits until a statement is first acquired, so constructing the DAO does not touch
  // the database.
  public CheckInHospitalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter is itself a shared statement. It binds one entity at a time, executes
    // the INSERT, and reuses the compiled form for the next record.
    this.__insertionAdapterOfCheckInHospital = new EntityInsertionAdapter<CheckInHospital>(__db) {
      @Override
      public String createQuery() {
        // The column list and the bind positions 1 to 31 must stay in the same order. Adding a
        // column means adding it here, adding a ?, and adding a bind at the matching slot;
        // otherwise values land in the wrong column. OR ABORT makes a constraint violation throw
        // and undo this statement.
        return "INSERT OR ABORT INTO `CheckInHospital` (`local_id`,`uuqid`,`uuqid_sec`,`latitude`,`longitude`,`isfake_gps`,`id_schedule`,`id_customer`,`business_name`,`entered_address`,`actual_address`,`isattachment`,`file_list`,`isrecording_attached`,`recording_filename`,`call_notes`,`id_checkin`,`sync_flag`,`euqid`,`checkindt`,`checkinTime`,`start_calltime`,`end_calltime`,`schedule_online_id`,`file_paths`,`id_schedule_local`,`call_schedule_type`,`file_path_local`,`recording_path_local`,`followup_date`,`customer_is`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Writes each getter into its positional slot and uses bindNull for null, so SQL NULL is
      // stored rather than a string or a zero. For example, a record whose getUuqid() returns null
      // stores NULL in uuqid at slot 2.
      @Override
      public void bind(SupportSQLiteStatement stmt, CheckInHospital value) {
        if (value.getLocal_id() == null) {
          stmt.bindNull(1);
        } else {
          // The Integer key is widened to long by bindLong, so 42 binds as 42L and nothing is lost
          // on the way in.
          stmt.bindLong(1, value.getLocal_id());
        }
        if (value.getUuqid() == null) {
          stmt.bindNull(2);
        } else {
          // All text fields are bound with bindString, so latitude and longitude are stored as
          // text exactly as the entity holds them. No numeric conversion happens anywhere in this
          // class.
          stmt.bindString(2, value.getUuqid());
        }
        if (value.getUuqid_sec() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUuqid_sec());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLongitude());
        }
        if (value.getIsfake_gps() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIsfake_gps());
        }
        if (value.getId_schedule() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getId_schedule());
        }
        if (value.getId_customer() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getId_customer());
        }
        if (value.getBusiness_name() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBusiness_name());
        }
        if (value.getEntered_address() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEntered_address());
        }
        if (value.getActual_address() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getActual_address());
        }
        if (value.getIsattachment() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getIsattachment());
        }
        if (value.getFile_list() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFile_list());
        }
        if (value.getIsrecording_attached() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIsrecording_attached());
        }
        if (value.getRecording_filename() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRecording_filename());
        }
        if (value.getCall_notes() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCall_notes());
        }
        if (value.getId_checkin() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getId_checkin());
        }
        if (value.getSync_flag() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSync_flag());
        }
        if (value.getEuqid() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getEuqid());
        }
        if (value.getCheckindt() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCheckindt());
        }
        if (value.getCheckinTime() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCheckinTime());
        }
        if (value.getStart_calltime() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getStart_calltime());
        }
        if (value.getEnd_calltime() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getEnd_calltime());
        }
        if (value.getSchedule_online_id() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSchedule_online_id());
        }
        if (value.getFile_paths() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getFile_paths());
        }
        // id_schedule_local and call_schedule_type are the only Integer columns besides local_id,
        // so they are the only other slots bound with bindLong.
        if (value.getId_schedule_local() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getId_schedule_local());
        }
        if (value.getCall_schedule_type() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getCall_schedule_type());
        }
        if (value.getFile_path_local() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getFile_path_local());
        }
        if (value.getRecording_path_local() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getRecording_path_local());
        }
        if (value.getFollowup_date() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getFollowup_date());
        }
        // Slot 31 is the last placeholder; the VALUES list and these binds must stay the same
        // length.
        if (value.getCustomer_is() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getCustomer_is());
        }
      }
    };
    // The deletion adapter binds once per entity passed to handle and then executes the DELETE.
    // The only value it reads from the entity is local_id, the primary key.
    this.__deletionAdapterOfCheckInHospital = new EntityDeletionOrUpdateAdapter<CheckInHospital>(__db) {
      @Override
      public String createQuery() {
        // Matches on the key alone, so the row removed is whichever row has that local_id,
        // whatever the passed object's other fields contain.
        return "DELETE FROM `CheckInHospital` WHERE `local_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckInHospital value) {
        // A null local_id binds NULL, and local_id = NULL is never true in SQL. An entity that was
        // never given a key therefore deletes nothing and raises no error.
        if (value.getLocal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocal_id());
        }
      }
    };
    // Each SharedSQLiteStatement below only supplies SQL text. A caller acquires it, binds every
    // ?, executes it, and releases it.
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Three columns change. sync_flag is the literal 'false', not a parameter, so a caller
        // cannot choose its value. The placeholders run from left to right as two SET values and
        // then the keys uuqid_sec and local_id.
        final String _query = "Update CheckInHospital set call_notes=?,sync_flag='false',followup_date=?  where uuqid_sec=? and local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCheckInFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only sync_flag changes, so every other column keeps its value. local_id is the primary
        // key, so at most one row is affected.
        final String _query = "Update CheckInHospital set sync_flag=? where local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIdSchedulenCheckin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets sync_flag to the text 'true' rather than a bound value. Rows written here match the
        // literal in deleteByFlag's WHERE clause, so the next deleteByFlag call removes them.
        final String _query = "Update CheckInHospital set id_schedule=?,sync_flag='true',id_checkin=?  where uuqid_sec=? and local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate_callDuration = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause uses uuqid_sec, id_customer, checkindt and start_calltime instead of
        // the primary key. Every row sharing all four values is updated, and no row is updated if
        // none match. checkindt and start_calltime appear only in WHERE and are never changed by
        // this statement.
        final String _query = "Update CheckInHospital set id_schedule=?,uuqid=?, latitude=?, longitude=?,isfake_gps=?,id_customer=?,business_name=?,entered_address=?,actual_address=?,isattachment=?,file_list=?,isrecording_attached=?,recording_filename=?,call_notes=?,id_checkin=?,end_calltime=?,sync_flag=?, file_paths=?,file_path_local=?,recording_path_local=?,followup_date=? where uuqid_sec=? and id_customer=? and checkindt=? and start_calltime=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate_records = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // id_schedule is both a SET target and a WHERE key, and the method binds the same argument
        // to both slots, so matched rows keep their id_schedule. Matching on uuqid_sec and
        // id_schedule can touch more than one row.
        final String _query = "Update CheckInHospital set id_schedule=?,uuqid=?, latitude=?, longitude=?,isfake_gps=?,id_customer=?,business_name=?,actual_address=?,call_notes=?,id_checkin=?,end_calltime=?,sync_flag=? where uuqid_sec=? and id_schedule=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate_onEndCall = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The row is chosen by uuqid_sec together with the primary key local_id, so at most one
        // row changes. call_schedule_type is the only integer column it sets; id_schedule and
        // id_checkin are left alone.
        final String _query = "Update CheckInHospital set uuqid=?, latitude=?, longitude=?,isfake_gps=?,id_customer=?,business_name=?,entered_address=?,actual_address=?,isattachment=?,file_list=?,isrecording_attached=?,recording_filename=?,call_notes=?,end_calltime=?,sync_flag=?, file_paths=?,call_schedule_type=?,file_path_local=?, recording_path_local=?,followup_date=? where uuqid_sec=? and local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDelteAllRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so one statement empties the whole table.
        final String _query = "DELETE  FROM CheckInHospital";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes only rows whose sync_flag is exactly the text 'true'. Rows holding 'false',
        // NULL, or another spelling such as 'TRUE' stay, because SQLite's default text comparison
        // is case-sensitive.
        final String _query = "DELETE  FROM CheckInHospital where sync_flag='true'";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A primary-key delete with the same effect as the deletion adapter, except that it takes
        // the key directly instead of an entity.
        final String _query = "DELETE  FROM CheckInHospital where local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFileList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes empty strings, not NULL, into five columns, so readers afterwards see "" rather
        // than null in those fields. file_path_local and recording_path_local are not in the list
        // and keep their values. sync_flag is left as it was.
        final String _query = "Update CheckInHospital set file_list='',recording_filename='',isattachment='',isrecording_attached='',file_paths=''  where uuqid_sec=? and local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate_Recording = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholders are the four SET columns followed by uuqid_sec and local_id. Here,
        // unlike in update and updateIdSchedulenCheckin, the caller supplies sync_flag.
        final String _query = "Update CheckInHospital set isrecording_attached=?,recording_filename=?,sync_flag=?, recording_path_local=? where uuqid_sec=? and local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate_Images = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Five SET values come first and the two keys last. Binding must follow this order, not
        // the order of the method's parameters.
        final String _query = "Update CheckInHospital set isattachment=?,file_list=?,sync_flag=?, file_paths=?,file_path_local=? where uuqid_sec=? and local_id=?";
        return _query;
      }
    };
  }

  // Reports that the entity needs no type converters, since every column maps directly to an
  // Integer or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Inserts every given record in one transaction and returns the new SQLite row ids in argument
  // order. An empty argument list yields an empty array. If any insert throws, nothing from this
  // call is kept.
  @Override
  public long[] insertAll(final CheckInHospital... records) {
    // Fails fast if the current thread is inside one of Room's suspending transactions, which this
    // blocking path must not join.
    __db.assertNotSuspendingTransaction();
    // One transaction makes the batch all-or-nothing. For insertAll(a, b, c) where b breaks a
    // constraint, OR ABORT throws on b, setTransactionSuccessful is skipped, and endTransaction
    // rolls back a as well.
    __db.beginTransaction();
    try {
      // Runs the INSERT once per record through the adapter's compiled statement and collects each
      // row id into a long array of the same length.
      final long[] _result = __insertionAdapterOfCheckInHospital.insertAndReturnIdsArray(records);
      // Must come before endTransaction; without it, endTransaction rolls back even when every
      // insert succeeded.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on success and failure alike, so the transaction never stays open on this thread.
      __db.endTransaction();
    }
  }

  // Deletes the row whose primary key equals the record's local_id inside its own transaction.
  // Nothing is returned, so a caller cannot tell whether such a row existed.
  @Override
  public void delete(final CheckInHospital record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the key and executes the DELETE. The affected-row count it returns is
      // discarded here.
      __deletionAdapterOfCheckInHospital.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      // If the DELETE threw, setTransactionSuccessful was skipped, so this rolls the delete back
      // and lets the exception continue to the caller.
      __db.endTransaction();
    }
  }

  // Rewrites the call-notes and follow-up columns of one row found by uuqid_sec and local_id, and
  // resets sync_flag to 'false' in the same statement. The parameters arrive in a different order
  // from the placeholders, so the body binds them by slot number.
  @Override
  public void update(final String uuqid_sec, final String call_notes, final Integer local_id,
      final String checkindt) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the cached compiled statement, or a new one if another caller holds it. It
    // must be paired with the release in the finally block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    // call_notes fills slot 1, and the WHERE keys uuqid_sec and local_id fill slots 3 and 4,
    // matching the question marks from left to right. Every slot is rebound on each call, so no
    // value from an earlier call carries over.
    if (call_notes == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, call_notes);
    }
    if (checkindt == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, checkindt);
    }
    // A null uuqid_sec or local_id makes the WHERE clause false for every row. The call then
    // changes nothing and still returns normally.
    if (uuqid_sec == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, uuqid_sec);
    }
    if (local_id == null) {
      _stmt.bindNull(4);
    } else {
      _stmt.bindLong(4, local_id);
    }
    // Ending a Room transaction prompts Room's invalidation tracker to re-check the tables that
    // were written, so observers of CheckInHospital can learn of the change.
    __db.beginTransaction();
    try {
      // Returns the number of rows changed, which is dropped, so a match of 0 rows and a match of
      // 1 row look the same to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction and inside finally, so the statement goes back for reuse
      // even when the UPDATE threw.
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  // Stores caller-chosen text in sync_flag for the row with this local_id. deleteByFlag later
  // picks up only the exact value 'true', while getNotSync matches whatever string is passed to
  // it.
  @Override
  public void updateCheckInFlag(final String sync_flag, final Integer local_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCheckInFlag.acquire();
    // A null sync_flag stores SQL NULL. Neither deleteByFlag nor getNotSync("false") matches such
    // a row, and getNotSync(null) cannot find it either, because NULL = NULL is not true.
    if (sync_flag == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, sync_flag);
    }
    if (local_id == null) {
      _stmt.bindNull(2);
    } else {
      // The Integer key is bound as a long. A null key matches no row, because the comparison with
      // NULL is never true.
      _stmt.bindLong(2, local_id);
    }
    __db.beginTransaction();
    try {
      // The single UPDATE runs inside its own transaction, so a failure leaves the old flag in
      // place.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCheckInFlag.release(_stmt);
    }
  }

  // Records the schedule and check-in ids for one row found by uuqid_sec and local_id, and sets
  // sync_flag to 'true' in the same UPDATE. The ids and the flag therefore change together or not
  // at all.
  @Override
  public void updateIdSchedulenCheckin(final String uuqid_sec, final String id_schedule,
      final Integer local_id, final String id_checkin) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIdSchedulenCheckin.acquire();
    // The parameters are declared as uuqid_sec, id_schedule, local_id, id_checkin but are bound as
    // id_schedule, id_checkin, uuqid_sec, local_id to follow the SQL's placeholder order.
    if (id_schedule == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, id_schedule);
    }
    if (id_checkin == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, id_checkin);
    }
    if (uuqid_sec == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, uuqid_sec);
    }
    if (local_id == null) {
      _stmt.bindNull(4);
    } else {
      _stmt.bindLong(4, local_id);
    }
    __db.beginTransaction();
    try {
      // If no row matches, the statement succeeds with zero changes and no row receives the 'true'
      // flag.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The shared statement is returned whether or not the UPDATE succeeded, and the transaction
      // has already ended by this point.
      __preparedStmtOfUpdateIdSchedulenCheckin.release(_stmt);
    }
  }

  // Overwrites 21 columns on every row whose uuqid_sec, id_customer, checkindt and start_calltime
  // all equal the arguments. It takes no local_id, so it reaches rows through those values alone.
  // Each SET column receives its argument as given, so a null argument erases that field instead
  // of leaving it unchanged.
  @Override
  public void update_callDuration(final String uuqid_sec, final String id_schedule,
      final String uuqid, final String latitude, final String longitude, final String isfake_gps,
      final String id_customer, final String business_name, final String entered_address,
      final String actual_address, final String isattachment, final String file_list,
      final String isrecording_attached, final String recording_filename, final String call_notes,
      final String id_checkin, final String checkindt, final String end_calltime,
      final String start_calltime, final String sync_flag, final String file_paths,
      final String file_path_local, final String recording_path_local, final String followup_date) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_callDuration.acquire();
    // Slots 1 to 21 follow the SET list from left to right, and slots 22 to 25 are the WHERE keys.
    if (id_schedule == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, id_schedule);
    }
    if (uuqid == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, uuqid);
    }
    if (latitude == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, latitude);
    }
    if (longitude == null) {
      _stmt.bindNull(4);
    } else {
      _stmt.bindString(4, longitude);
    }
    if (isfake_gps == null) {
      _stmt.bindNull(5);
    } else {
      _stmt.bindString(5, isfake_gps);
    }
    // id_customer is bound twice: here as the new value in slot 6, and again in slot 23 as a match
    // key. Matched rows therefore keep the same id_customer.
    if (id_customer == null) {
      _stmt.bindNull(6);
    } else {
      _stmt.bindString(6, id_customer);
    }
    if (business_name == null) {
      _stmt.bindNull(7);
    } else {
      _stmt.bindString(7, business_name);
    }
    if (entered_address == null) {
      _stmt.bindNull(8);
    } else {
      _stmt.bindString(8, entered_address);
    }
    if (actual_address == null) {
      _stmt.bindNull(9);
    } else {
      _stmt.bindString(9, actual_address);
    }
    if (isattachment == null) {
      _stmt.bindNull(10);
    } else {
      _stmt.bindString(10, isattachment);
    }
    if (file_list == null) {
      _stmt.bindNull(11);
    } else {
      _stmt.bindString(11, file_list);
    }
    if (isrecording_attached == null) {
      _stmt.bindNull(12);
    } else {
      _stmt.bindString(12, isrecording_attached);
    }
    if (recording_filename == null) {
      _stmt.bindNull(13);
    } else {
      _stmt.bindString(13, recording_filename);
    }
    if (call_notes == null) {
      _stmt.bindNull(14);
    } else {
      _stmt.bindString(14, call_notes);
    }
    if (id_checkin == null) {
      _stmt.bindNull(15);
    } else {
      _stmt.bindString(15, id_checkin);
    }
    if (end_calltime == null) {
      _stmt.bindNull(16);
    } else {
      _stmt.bindString(16, end_calltime);
    }
    // sync_flag is bound from the argument, so this path can store any flag text the caller
    // passes, including null.
    if (sync_flag == null) {
      _stmt.bindNull(17);
    } else {
      _stmt.bindString(17, sync_flag);
    }
    if (file_paths == null) {
      _stmt.bindNull(18);
    } else {
      _stmt.bindString(18, file_paths);
    }
    if (file_path_local == null) {
      _stmt.bindNull(19);
    } else {
      _stmt.bindString(19, file_path_local);
    }
    if (recording_path_local == null) {
      _stmt.bindNull(20);
    } else {
      _stmt.bindString(20, recording_path_local);
    }
    // followup_date in slot 21 is the last SET value; every bind after it fills the WHERE clause.
    if (followup_date == null) {
      _stmt.bindNull(21);
    } else {
      _stmt.bindString(21, followup_date);
    }
    // The WHERE keys start here, in the SQL's order: uuqid_sec, id_customer, checkindt,
    // start_calltime.
    if (uuqid_sec == null) {
      _stmt.bindNull(22);
    } else {
      _stmt.bindString(22, uuqid_sec);
    }
    if (id_customer == null) {
      _stmt.bindNull(23);
    } else {
      _stmt.bindString(23, id_customer);
    }
    // checkindt and start_calltime are bound only as match keys. A null in either one makes the
    // WHERE false, so a row that stores NULL in start_calltime can never be reached by this
    // method.
    if (checkindt == null) {
      _stmt.bindNull(24);
    } else {
      _stmt.bindString(24, checkindt);
    }
    if (start_calltime == null) {
      _stmt.bindNull(25);
    } else {
      _stmt.bindString(25, start_calltime);
    }
    __db.beginTransaction();
    try {
      // All matching rows change in one statement inside this transaction, so a failure leaves
      // every one of them unchanged.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the 25-slot statement for reuse. The next caller rebinds all 25 slots, so stale
      // values are never sent.
      __preparedStmtOfUpdate_callDuration.release(_stmt);
    }
  }

  // Rewrites 12 columns on every row that shares uuqid_sec and id_schedule. entered_address, the
  // attachment and recording fields, file_paths, call_schedule_type and followup_date are outside
  // its SET list and stay as they were.
  @Override
  public void update_records(final String uuqid_sec, final String id_schedule, final String uuqid,
      final String latitude, final String longitude, final String isfake_gps,
      final String id_customer, final String business_name, final String actual_address,
      final String call_notes, final String id_checkin, final String end_calltime,
      final String sync_flag) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_records.acquire();
    // This first bind of id_schedule fills SET slot 1, and the same value is bound again at slot
    // 14 for the WHERE clause.
    if (id_schedule == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, id_schedule);
    }
    if (uuqid == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, uuqid);
    }
    if (latitude == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, latitude);
    }
    if (longitude == null) {
      _stmt.bindNull(4);
    } else {
      _stmt.bindString(4, longitude);
    }
    if (isfake_gps == null) {
      _stmt.bindNull(5);
    } else {
      _stmt.bindString(5, isfake_gps);
    }
    if (id_customer == null) {
      _stmt.bindNull(6);
    } else {
      _stmt.bindString(6, id_customer);
    }
    if (business_name == null) {
      _stmt.bindNull(7);
    } else {
      _stmt.bindString(7, business_name);
    }
    if (actual_address == null) {
      _stmt.bindNull(8);
    } else {
      _stmt.bindString(8, actual_address);
    }
    if (call_notes == null) {
      _stmt.bindNull(9);
    } else {
      _stmt.bindString(9, call_notes);
    }
    if (id_checkin == null) {
      _stmt.bindNull(10);
    } else {
      _stmt.bindString(10, id_checkin);
    }
    if (end_calltime == null) {
      _stmt.bindNull(11);
    } else {
      _stmt.bindString(11, end_calltime);
    }
    // sync_flag closes the SET list at slot 12; slots 13 and 14 hold the keys.
    if (sync_flag == null) {
      _stmt.bindNull(12);
    } else {
      _stmt.bindString(12, sync_flag);
    }
    if (uuqid_sec == null) {
      _stmt.bindNull(13);
    } else {
      _stmt.bindString(13, uuqid_sec);
    }
    // A null id_schedule puts NULL in both slots. The WHERE clause then matches nothing, so the
    // call changes no rows.
    if (id_schedule == null) {
      _stmt.bindNull(14);
    } else {
      _stmt.bindString(14, id_schedule);
    }
    __db.beginTransaction();
    try {
      // Several rows may change at once when they share the two key values, and they are all
      // committed together.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate_records.release(_stmt);
    }
  }

  // Rewrites 20 columns of the single row identified by local_id and uuqid_sec. id_schedule,
  // id_checkin, checkindt and start_calltime are not in its SET list and keep their values. A null
  // argument stores NULL in its column.
  @Override
  public void update_onEndCall(final String uuqid_sec, final String uuqid, final String latitude,
      final String longitude, final String isfake_gps, final String id_customer,
      final String business_name, final String entered_address, final String actual_address,
      final String isattachment, final String file_list, final String isrecording_attached,
      final String recording_filename, final String call_notes, final String end_calltime,
      final String sync_flag, final String file_paths, final Integer local_id,
      final Integer call_schedule_type, final String file_path_local,
      final String recording_path_local, final String followup_date) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_onEndCall.acquire();
    // uuqid fills slot 1 because, unlike the other wide updates, this SET list does not begin with
    // id_schedule.
    if (uuqid == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, uuqid);
    }
    if (latitude == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, latitude);
    }
    if (longitude == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, longitude);
    }
    if (isfake_gps == null) {
      _stmt.bindNull(4);
    } else {
      _stmt.bindString(4, isfake_gps);
    }
    if (id_customer == null) {
      _stmt.bindNull(5);
    } else {
      _stmt.bindString(5, id_customer);
    }
    if (business_name == null) {
      _stmt.bindNull(6);
    } else {
      _stmt.bindString(6, business_name);
    }
    if (entered_address == null) {
      _stmt.bindNull(7);
    } else {
      _stmt.bindString(7, entered_address);
    }
    if (actual_address == null) {
      _stmt.bindNull(8);
    } else {
      _stmt.bindString(8, actual_address);
    }
    if (isattachment == null) {
      _stmt.bindNull(9);
    } else {
      _stmt.bindString(9, isattachment);
    }
    if (file_list == null) {
      _stmt.bindNull(10);
    } else {
      _stmt.bindString(10, file_list);
    }
    if (isrecording_attached == null) {
      _stmt.bindNull(11);
    } else {
      _stmt.bindString(11, isrecording_attached);
    }
    if (recording_filename == null) {
      _stmt.bindNull(12);
    } else {
      _stmt.bindString(12, recording_filename);
    }
    if (call_notes == null) {
      _stmt.bindNull(13);
    } else {
      _stmt.bindString(13, call_notes);
    }
    if (end_calltime == null) {
      _stmt.bindNull(14);
    } else {
      _stmt.bindString(14, end_calltime);
    }
    if (sync_flag == null) {
      _stmt.bindNull(15);
    } else {
      _stmt.bindString(15, sync_flag);
    }
    if (file_paths == null) {
      _stmt.bindNull(16);
    } else {
      _stmt.bindString(16, file_paths);
    }
    // call_schedule_type is an Integer bound with bindLong, so 2 becomes 2L, and null stores NULL.
    if (call_schedule_type == null) {
      _stmt.bindNull(17);
    } else {
      _stmt.bindLong(17, call_schedule_type);
    }
    if (file_path_local == null) {
      _stmt.bindNull(18);
    } else {
      _stmt.bindString(18, file_path_local);
    }
    if (recording_path_local == null) {
      _stmt.bindNull(19);
    } else {
      _stmt.bindString(19, recording_path_local);
    }
    if (followup_date == null) {
      _stmt.bindNull(20);
    } else {
      _stmt.bindString(20, followup_date);
    }
    // Slots 21 and 22 are the keys. local_id is bound last even though it sits in the middle of
    // the method's parameter list.
    if (uuqid_sec == null) {
      _stmt.bindNull(21);
    } else {
      _stmt.bindString(21, uuqid_sec);
    }
    if (local_id == null) {
      _stmt.bindNull(22);
    } else {
      _stmt.bindLong(22, local_id);
    }
    __db.beginTransaction();
    try {
      // local_id is the primary key, so at most one row changes here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released even on failure, so later calls can acquire it again.
      __preparedStmtOfUpdate_onEndCall.release(_stmt);
    }
  }

  // Removes every row of the table in one transaction. Nothing is bound because the statement has
  // no placeholders.
  @Override
  public void delteAllRecord() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelteAllRecord.acquire();
    __db.beginTransaction();
    try {
      // On an empty table this succeeds and changes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing the statement in finally keeps it available if the DELETE throws.
      __preparedStmtOfDelteAllRecord.release(_stmt);
    }
  }

  // Deletes every row already flagged 'true', such as those set by updateIdSchedulenCheckin, and
  // leaves rows with any other flag, NULL included.
  @Override
  public void deleteByFlag() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByFlag.acquire();
    __db.beginTransaction();
    try {
      // All qualifying rows are removed in one statement inside this transaction.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByFlag.release(_stmt);
    }
  }

  // Deletes the row with this primary key. A null or unknown id deletes nothing and does not
  // throw.
  @Override
  public void deleteById(final Integer local_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    if (local_id == null) {
      _stmt.bindNull(1);
    } else {
      // The key is bound as a long. A null key is bound as NULL, which matches no row.
      _stmt.bindLong(1, local_id);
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

  // Blanks the attachment and recording-name fields of one row found by uuqid_sec and local_id.
  // sync_flag is not touched.
  @Override
  public void updateFileList(final String uuqid_sec, final Integer local_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFileList.acquire();
    // Only the two WHERE keys are bound; the empty-string values are literals inside the SQL.
    if (uuqid_sec == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, uuqid_sec);
    }
    if (local_id == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindLong(2, local_id);
    }
    __db.beginTransaction();
    try {
      // If the keys match no row, nothing is blanked and no error is raised.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFileList.release(_stmt);
    }
  }

  // Replaces the recording fields and the sync flag of one row. The parameters are bound as
  // isrecording_attached, recording_filename, sync_flag and recording_path_local, followed by
  // uuqid_sec and local_id.
  @Override
  public void update_Recording(final String uuqid_sec, final String isrecording_attached,
      final String recording_filename, final String sync_flag, final Integer local_id,
      final String recording_path_local) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_Recording.acquire();
    if (isrecording_attached == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, isrecording_attached);
    }
    if (recording_filename == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, recording_filename);
    }
    if (sync_flag == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, sync_flag);
    }
    // recording_path_local is the last SET value but the final method parameter, so it is bound at
    // slot 4, ahead of the keys.
    if (recording_path_local == null) {
      _stmt.bindNull(4);
    } else {
      _stmt.bindString(4, recording_path_local);
    }
    if (uuqid_sec == null) {
      _stmt.bindNull(5);
    } else {
      _stmt.bindString(5, uuqid_sec);
    }
    if (local_id == null) {
      _stmt.bindNull(6);
    } else {
      // The key goes into slot 6, the last placeholder. The uuqid_sec check in slot 5 must also
      // match for the row to change.
      _stmt.bindLong(6, local_id);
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

  // Replaces the image-attachment fields and the sync flag of one row. Like update_Recording, it
  // lets the caller choose sync_flag.
  @Override
  public void update_Images(final String uuqid_sec, final String isattachment,
      final String file_list, final String sync_flag, final String file_paths,
      final Integer local_id, final String file_path_local) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_Images.acquire();
    if (isattachment == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, isattachment);
    }
    if (file_list == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, file_list);
    }
    if (sync_flag == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, sync_flag);
    }
    if (file_paths == null) {
      _stmt.bindNull(4);
    } else {
      _stmt.bindString(4, file_paths);
    }
    // file_path_local is the last parameter but the fifth SET column, so it is bound at slot 5,
    // before the keys.
    if (file_path_local == null) {
      _stmt.bindNull(5);
    } else {
      _stmt.bindString(5, file_path_local);
    }
    if (uuqid_sec == null) {
      _stmt.bindNull(6);
    } else {
      _stmt.bindString(6, uuqid_sec);
    }
    if (local_id == null) {
      _stmt.bindNull(7);
    } else {
      _stmt.bindLong(7, local_id);
    }
    __db.beginTransaction();
    try {
      // Affects at most one row because local_id is part of the match.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate_Images.release(_stmt);
    }
  }

  // Returns every row as a new CheckInHospital, in whatever order SQLite yields them, since the
  // query has no ORDER BY. An empty table gives an empty list, never null.
  @Override
  public List<CheckInHospital> getAll() {
    final String _sql = "SELECT * FROM CheckInHospital";
    // Acquires a pooled query object with zero argument slots; it goes back to the pool in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the SELECT without copying the cursor (false) and with no cancellation signal (null),
    // so rows are read from the database as the cursor advances.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is looked up by name once, before the loop, so the table's physical column
      // order does not matter. A missing column throws IllegalArgumentException before any row is
      // read.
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
      final int _cursorIndexOfScheduleOnlineId = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_online_id");
      final int _cursorIndexOfFilePaths = CursorUtil.getColumnIndexOrThrow(_cursor, "file_paths");
      final int _cursorIndexOfIdScheduleLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule_local");
      final int _cursorIndexOfCallScheduleType = CursorUtil.getColumnIndexOrThrow(_cursor, "call_schedule_type");
      final int _cursorIndexOfFilePathLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path_local");
      final int _cursorIndexOfRecordingPathLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "recording_path_local");
      final int _cursorIndexOfFollowupDate = CursorUtil.getColumnIndexOrThrow(_cursor, "followup_date");
      final int _cursorIndexOfCustomerIs = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_is");
      // Pre-sizes the list to the row count; getCount makes the cursor count the matching rows
      // before the loop starts.
      final List<CheckInHospital> _result = new ArrayList<CheckInHospital>(_cursor.getCount());
      // moveToNext starts before the first row, so the body runs once per row and not at all for
      // an empty result.
      while (_cursor.moveToNext()) {
        final CheckInHospital _item;
        _item = new CheckInHospital();
        final Integer _tmpLocal_id;
        // isNull is checked first because getInt on a NULL column returns 0, which could not be
        // told apart from a stored 0.
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          // getInt reads the value as a 32-bit int, so a stored integer beyond int range comes
          // back truncated.
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmpLocal_id);
        final String _tmpUuqid;
        // Text columns also get the null check, so a stored NULL maps to null while an empty
        // string stays "".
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
        // file_list can be "" here after updateFileList, or null if it was inserted or updated
        // with a null value.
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
        // sync_flag comes back exactly as stored, for example the text 'true' written by
        // updateIdSchedulenCheckin, so callers compare it as a string.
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
        final String _tmpSchedule_online_id;
        if (_cursor.isNull(_cursorIndexOfScheduleOnlineId)) {
          _tmpSchedule_online_id = null;
        } else {
          _tmpSchedule_online_id = _cursor.getString(_cursorIndexOfScheduleOnlineId);
        }
        _item.setSchedule_online_id(_tmpSchedule_online_id);
        final String _tmpFile_paths;
        if (_cursor.isNull(_cursorIndexOfFilePaths)) {
          _tmpFile_paths = null;
        } else {
          _tmpFile_paths = _cursor.getString(_cursorIndexOfFilePaths);
        }
        _item.setFile_paths(_tmpFile_paths);
        final Integer _tmpId_schedule_local;
        if (_cursor.isNull(_cursorIndexOfIdScheduleLocal)) {
          _tmpId_schedule_local = null;
        } else {
          _tmpId_schedule_local = _cursor.getInt(_cursorIndexOfIdScheduleLocal);
        }
        _item.setId_schedule_local(_tmpId_schedule_local);
        final Integer _tmpCall_schedule_type;
        if (_cursor.isNull(_cursorIndexOfCallScheduleType)) {
          _tmpCall_schedule_type = null;
        } else {
          _tmpCall_schedule_type = _cursor.getInt(_cursorIndexOfCallScheduleType);
        }
        _item.setCall_schedule_type(_tmpCall_schedule_type);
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
        final String _tmpFollowup_date;
        if (_cursor.isNull(_cursorIndexOfFollowupDate)) {
          _tmpFollowup_date = null;
        } else {
          _tmpFollowup_date = _cursor.getString(_cursorIndexOfFollowupDate);
        }
        _item.setFollowup_date(_tmpFollowup_date);
        final String _tmpCustomer_is;
        if (_cursor.isNull(_cursorIndexOfCustomerIs)) {
          _tmpCustomer_is = null;
        } else {
          _tmpCustomer_is = _cursor.getString(_cursorIndexOfCustomerIs);
        }
        _item.setCustomer_is(_tmpCustomer_is);
        // Each row becomes its own object and nothing is cached, so two calls return distinct
        // instances for the same row.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the query frees both resources even when mapping
      // throws, such as when a column is missing.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows whose local_id equals the given value, which is passed as a String and bound
  // with bindString. A null argument matches no rows and yields an empty list.
  @Override
  public List<CheckInHospital> getByCustomerId(final String local_id) {
    // The filter is on local_id, the primary key, so at most one row can match.
    final String _sql = "SELECT * FROM CheckInHospital WHERE   local_id=? ";
    // One argument slot is reserved; _argIndex stays 1 because only one value is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (local_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, local_id);
    }
    __db.assertNotSuspendingTransaction();
    // The blocking query runs on the calling thread and returns once the cursor is open.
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
      final int _cursorIndexOfScheduleOnlineId = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_online_id");
      final int _cursorIndexOfFilePaths = CursorUtil.getColumnIndexOrThrow(_cursor, "file_paths");
      final int _cursorIndexOfIdScheduleLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule_local");
      final int _cursorIndexOfCallScheduleType = CursorUtil.getColumnIndexOrThrow(_cursor, "call_schedule_type");
      final int _cursorIndexOfFilePathLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path_local");
      final int _cursorIndexOfRecordingPathLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "recording_path_local");
      final int _cursorIndexOfFollowupDate = CursorUtil.getColumnIndexOrThrow(_cursor, "followup_date");
      final int _cursorIndexOfCustomerIs = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_is");
      // getCount here is either 0 or 1, because the filter is on the primary key.
      final List<CheckInHospital> _result = new ArrayList<CheckInHospital>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CheckInHospital _item;
        _item = new CheckInHospital();
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          // The primary key is read back as a 32-bit int and stored through setLocal_id.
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
        // uuqid_sec is never changed by any update in this class; it serves only as a match key,
        // so the value read here is the one inserted.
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
        // Only insertAll writes euqid; no update in this class sets it.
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
        final String _tmpSchedule_online_id;
        if (_cursor.isNull(_cursorIndexOfScheduleOnlineId)) {
          _tmpSchedule_online_id = null;
        } else {
          _tmpSchedule_online_id = _cursor.getString(_cursorIndexOfScheduleOnlineId);
        }
        _item.setSchedule_online_id(_tmpSchedule_online_id);
        final String _tmpFile_paths;
        if (_cursor.isNull(_cursorIndexOfFilePaths)) {
          _tmpFile_paths = null;
        } else {
          _tmpFile_paths = _cursor.getString(_cursorIndexOfFilePaths);
        }
        _item.setFile_paths(_tmpFile_paths);
        final Integer _tmpId_schedule_local;
        if (_cursor.isNull(_cursorIndexOfIdScheduleLocal)) {
          _tmpId_schedule_local = null;
        } else {
          _tmpId_schedule_local = _cursor.getInt(_cursorIndexOfIdScheduleLocal);
        }
        _item.setId_schedule_local(_tmpId_schedule_local);
        final Integer _tmpCall_schedule_type;
        if (_cursor.isNull(_cursorIndexOfCallScheduleType)) {
          _tmpCall_schedule_type = null;
        } else {
          _tmpCall_schedule_type = _cursor.getInt(_cursorIndexOfCallScheduleType);
        }
        _item.setCall_schedule_type(_tmpCall_schedule_type);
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
        final String _tmpFollowup_date;
        if (_cursor.isNull(_cursorIndexOfFollowupDate)) {
          _tmpFollowup_date = null;
        } else {
          _tmpFollowup_date = _cursor.getString(_cursorIndexOfFollowupDate);
        }
        _item.setFollowup_date(_tmpFollowup_date);
        final String _tmpCustomer_is;
        if (_cursor.isNull(_cursorIndexOfCustomerIs)) {
          _tmpCustomer_is = null;
        } else {
          _tmpCustomer_is = _cursor.getString(_cursorIndexOfCustomerIs);
        }
        // customer_is is also written only by insertAll and never changed afterwards.
        _item.setCustomer_is(_tmpCustomer_is);
        _result.add(_item);
      }
      // The returned list is a plain snapshot taken at call time, and it does not change when the
      // table later changes.
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released only after the cursor is closed.
      _statement.release();
    }
  }

  // Returns every row whose id_customer equals the argument, read once when the method is called.
  // A null argument returns an empty list even if some rows store NULL in id_customer.
  @Override
  public List<CheckInHospital> getByCustomerIdLive(final String id_customer) {
    // id_customer is not unique in any statement here, so several rows can come back.
    final String _sql = "SELECT * FROM CheckInHospital WHERE   id_customer=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id_customer == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The customer id is bound as text, so the match is an exact string comparison: "07" does
      // not match "7".
      _statement.bindString(_argIndex, id_customer);
    }
    __db.assertNotSuspendingTransaction();
    // DBUtil.query opens the cursor without copying it; every later read goes through this cursor
    // until it is closed.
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
      final int _cursorIndexOfScheduleOnlineId = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_online_id");
      final int _cursorIndexOfFilePaths = CursorUtil.getColumnIndexOrThrow(_cursor, "file_paths");
      final int _cursorIndexOfIdScheduleLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule_local");
      final int _cursorIndexOfCallScheduleType = CursorUtil.getColumnIndexOrThrow(_cursor, "call_schedule_type");
      final int _cursorIndexOfFilePathLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path_local");
      final int _cursorIndexOfRecordingPathLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "recording_path_local");
      final int _cursorIndexOfFollowupDate = CursorUtil.getColumnIndexOrThrow(_cursor, "followup_date");
      final int _cursorIndexOfCustomerIs = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_is");
      // The list grows to as many entries as there are rows matching this customer.
      final List<CheckInHospital> _result = new ArrayList<CheckInHospital>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CheckInHospital _item;
        _item = new CheckInHospital();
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
        // id_schedule can be set by insertAll, updateIdSchedulenCheckin or update_callDuration;
        // update_records writes the value it matched on.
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
        // A row updated by update sets sync_flag to 'false', and getNotSync("false") would find
        // it.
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
        final String _tmpSchedule_online_id;
        if (_cursor.isNull(_cursorIndexOfScheduleOnlineId)) {
          _tmpSchedule_online_id = null;
        } else {
          _tmpSchedule_online_id = _cursor.getString(_cursorIndexOfScheduleOnlineId);
        }
        _item.setSchedule_online_id(_tmpSchedule_online_id);
        final String _tmpFile_paths;
        if (_cursor.isNull(_cursorIndexOfFilePaths)) {
          _tmpFile_paths = null;
        } else {
          _tmpFile_paths = _cursor.getString(_cursorIndexOfFilePaths);
        }
        // file_paths is one of the five columns that updateFileList replaces with "".
        _item.setFile_paths(_tmpFile_paths);
        final Integer _tmpId_schedule_local;
        if (_cursor.isNull(_cursorIndexOfIdScheduleLocal)) {
          _tmpId_schedule_local = null;
        } else {
          _tmpId_schedule_local = _cursor.getInt(_cursorIndexOfIdScheduleLocal);
        }
        _item.setId_schedule_local(_tmpId_schedule_local);
        final Integer _tmpCall_schedule_type;
        if (_cursor.isNull(_cursorIndexOfCallScheduleType)) {
          _tmpCall_schedule_type = null;
        } else {
          _tmpCall_schedule_type = _cursor.getInt(_cursorIndexOfCallScheduleType);
        }
        _item.setCall_schedule_type(_tmpCall_schedule_type);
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
        final String _tmpFollowup_date;
        if (_cursor.isNull(_cursorIndexOfFollowupDate)) {
          _tmpFollowup_date = null;
        } else {
          _tmpFollowup_date = _cursor.getString(_cursorIndexOfFollowupDate);
        }
        _item.setFollowup_date(_tmpFollowup_date);
        final String _tmpCustomer_is;
        if (_cursor.isNull(_cursorIndexOfCustomerIs)) {
          _tmpCustomer_is = null;
        } else {
          _tmpCustomer_is = _cursor.getString(_cursorIndexOfCustomerIs);
        }
        _item.setCustomer_is(_tmpCustomer_is);
        _result.add(_item);
      }
      // The list keeps the cursor's order, and no sorting is applied.
      return _result;
    } finally {
      _cursor.close();
      // Both resources are freed on every path, including an exception while the rows are being
      // copied.
      _statement.release();
    }
  }

  // Returns the rows whose id_schedule equals the argument; it runs the same filter as getById. A
  // null argument returns an empty list.
  @Override
  public List<CheckInHospital> getByCustomerId_callDuration(final String id_schedule) {
    // Several rows can share an id_schedule, which is the same grouping update_records writes
    // through.
    final String _sql = "SELECT * FROM CheckInHospital WHERE  id_schedule=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id_schedule == null) {
      _statement.bindNull(_argIndex);
    } else {
      // id_schedule is a text column, so it is bound with bindString and matched by exact
      // equality.
      _statement.bindString(_argIndex, id_schedule);
    }
    __db.assertNotSuspendingTransaction();
    // Room's main-thread check applies to this query path, as it does to the others.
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
      final int _cursorIndexOfScheduleOnlineId = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_online_id");
      final int _cursorIndexOfFilePaths = CursorUtil.getColumnIndexOrThrow(_cursor, "file_paths");
      final int _cursorIndexOfIdScheduleLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule_local");
      final int _cursorIndexOfCallScheduleType = CursorUtil.getColumnIndexOrThrow(_cursor, "call_schedule_type");
      final int _cursorIndexOfFilePathLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path_local");
      final int _cursorIndexOfRecordingPathLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "recording_path_local");
      final int _cursorIndexOfFollowupDate = CursorUtil.getColumnIndexOrThrow(_cursor, "followup_date");
      final int _cursorIndexOfCustomerIs = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_is");
      // The initial capacity equals the number of rows found for this schedule.
      final List<CheckInHospital> _result = new ArrayList<CheckInHospital>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CheckInHospital _item;
        _item = new CheckInHospital();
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
          // file_list may be null here if update_callDuration was called with a null file_list,
          // because that update stores its arguments as given.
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
        // end_calltime is written by update_callDuration, update_records and update_onEndCall;
        // insertAll supplies its first value.
        _item.setEnd_calltime(_tmpEnd_calltime);
        final String _tmpSchedule_online_id;
        if (_cursor.isNull(_cursorIndexOfScheduleOnlineId)) {
          _tmpSchedule_online_id = null;
        } else {
          _tmpSchedule_online_id = _cursor.getString(_cursorIndexOfScheduleOnlineId);
        }
        _item.setSchedule_online_id(_tmpSchedule_online_id);
        final String _tmpFile_paths;
        if (_cursor.isNull(_cursorIndexOfFilePaths)) {
          _tmpFile_paths = null;
        } else {
          _tmpFile_paths = _cursor.getString(_cursorIndexOfFilePaths);
        }
        _item.setFile_paths(_tmpFile_paths);
        final Integer _tmpId_schedule_local;
        if (_cursor.isNull(_cursorIndexOfIdScheduleLocal)) {
          _tmpId_schedule_local = null;
        } else {
          _tmpId_schedule_local = _cursor.getInt(_cursorIndexOfIdScheduleLocal);
        }
        // id_schedule_local is an Integer column that only insertAll writes.
        _item.setId_schedule_local(_tmpId_schedule_local);
        final Integer _tmpCall_schedule_type;
        if (_cursor.isNull(_cursorIndexOfCallScheduleType)) {
          _tmpCall_schedule_type = null;
        } else {
          _tmpCall_schedule_type = _cursor.getInt(_cursorIndexOfCallScheduleType);
        }
        _item.setCall_schedule_type(_tmpCall_schedule_type);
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
        final String _tmpFollowup_date;
        if (_cursor.isNull(_cursorIndexOfFollowupDate)) {
          _tmpFollowup_date = null;
        } else {
          _tmpFollowup_date = _cursor.getString(_cursorIndexOfFollowupDate);
        }
        _item.setFollowup_date(_tmpFollowup_date);
        final String _tmpCustomer_is;
        if (_cursor.isNull(_cursorIndexOfCustomerIs)) {
          _tmpCustomer_is = null;
        } else {
          _tmpCustomer_is = _cursor.getString(_cursorIndexOfCustomerIs);
        }
        _item.setCustomer_is(_tmpCustomer_is);
        _result.add(_item);
      }
      // An empty list means no row holds this id_schedule; it never means an error.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the row with this primary key as a list of size 0 or 1. A null key returns an empty
  // list.
  @Override
  public List<CheckInHospital> getByLocalId(final Integer local_id) {
    // Filters on the primary key, so the list has at most one element.
    final String _sql = "SELECT * FROM CheckInHospital where local_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (local_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The Integer key is bound with bindLong, so the comparison is numeric, unlike
      // getByCustomerId, which binds text.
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
      final int _cursorIndexOfScheduleOnlineId = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_online_id");
      final int _cursorIndexOfFilePaths = CursorUtil.getColumnIndexOrThrow(_cursor, "file_paths");
      final int _cursorIndexOfIdScheduleLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule_local");
      final int _cursorIndexOfCallScheduleType = CursorUtil.getColumnIndexOrThrow(_cursor, "call_schedule_type");
      final int _cursorIndexOfFilePathLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path_local");
      final int _cursorIndexOfRecordingPathLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "recording_path_local");
      final int _cursorIndexOfFollowupDate = CursorUtil.getColumnIndexOrThrow(_cursor, "followup_date");
      final int _cursorIndexOfCustomerIs = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_is");
      // Capacity is 0 or 1 because the key is unique.
      final List<CheckInHospital> _result = new ArrayList<CheckInHospital>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CheckInHospital _item;
        _item = new CheckInHospital();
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
        // id_checkin is written by insertAll, updateIdSchedulenCheckin, update_callDuration and
        // update_records.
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
        final String _tmpSchedule_online_id;
        if (_cursor.isNull(_cursorIndexOfScheduleOnlineId)) {
          _tmpSchedule_online_id = null;
        } else {
          _tmpSchedule_online_id = _cursor.getString(_cursorIndexOfScheduleOnlineId);
        }
        _item.setSchedule_online_id(_tmpSchedule_online_id);
        final String _tmpFile_paths;
        if (_cursor.isNull(_cursorIndexOfFilePaths)) {
          _tmpFile_paths = null;
        } else {
          _tmpFile_paths = _cursor.getString(_cursorIndexOfFilePaths);
        }
        _item.setFile_paths(_tmpFile_paths);
        final Integer _tmpId_schedule_local;
        if (_cursor.isNull(_cursorIndexOfIdScheduleLocal)) {
          _tmpId_schedule_local = null;
        } else {
          _tmpId_schedule_local = _cursor.getInt(_cursorIndexOfIdScheduleLocal);
        }
        _item.setId_schedule_local(_tmpId_schedule_local);
        final Integer _tmpCall_schedule_type;
        if (_cursor.isNull(_cursorIndexOfCallScheduleType)) {
          _tmpCall_schedule_type = null;
        } else {
          _tmpCall_schedule_type = _cursor.getInt(_cursorIndexOfCallScheduleType);
        }
        // call_schedule_type is written by insertAll and update_onEndCall.
        _item.setCall_schedule_type(_tmpCall_schedule_type);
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
        final String _tmpFollowup_date;
        if (_cursor.isNull(_cursorIndexOfFollowupDate)) {
          _tmpFollowup_date = null;
        } else {
          _tmpFollowup_date = _cursor.getString(_cursorIndexOfFollowupDate);
        }
        _item.setFollowup_date(_tmpFollowup_date);
        final String _tmpCustomer_is;
        if (_cursor.isNull(_cursorIndexOfCustomerIs)) {
          _tmpCustomer_is = null;
        } else {
          _tmpCustomer_is = _cursor.getString(_cursorIndexOfCustomerIs);
        }
        _item.setCustomer_is(_tmpCustomer_is);
        _result.add(_item);
      }
      // Callers that want the single row read element 0 after checking that the list is not empty.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows whose id_schedule equals the argument, using the same filter as
  // getByCustomerId_callDuration. A null argument returns an empty list.
  @Override
  public List<CheckInHospital> getById(final String id_schedule) {
    // The comparison is exact text equality on id_schedule, so values differing only in letter
    // case or spacing do not match.
    final String _sql = "SELECT * FROM CheckInHospital where id_schedule=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id_schedule == null) {
      _statement.bindNull(_argIndex);
    } else {
      // One text value is bound into the single slot.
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
      final int _cursorIndexOfScheduleOnlineId = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_online_id");
      final int _cursorIndexOfFilePaths = CursorUtil.getColumnIndexOrThrow(_cursor, "file_paths");
      final int _cursorIndexOfIdScheduleLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule_local");
      final int _cursorIndexOfCallScheduleType = CursorUtil.getColumnIndexOrThrow(_cursor, "call_schedule_type");
      final int _cursorIndexOfFilePathLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path_local");
      final int _cursorIndexOfRecordingPathLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "recording_path_local");
      final int _cursorIndexOfFollowupDate = CursorUtil.getColumnIndexOrThrow(_cursor, "followup_date");
      final int _cursorIndexOfCustomerIs = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_is");
      // The list is sized to every row that shares this schedule id.
      final List<CheckInHospital> _result = new ArrayList<CheckInHospital>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CheckInHospital _item;
        _item = new CheckInHospital();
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
        final String _tmpSchedule_online_id;
        if (_cursor.isNull(_cursorIndexOfScheduleOnlineId)) {
          _tmpSchedule_online_id = null;
        } else {
          _tmpSchedule_online_id = _cursor.getString(_cursorIndexOfScheduleOnlineId);
        }
        // schedule_online_id is set only by insertAll and never changed by the updates in this
        // class.
        _item.setSchedule_online_id(_tmpSchedule_online_id);
        final String _tmpFile_paths;
        if (_cursor.isNull(_cursorIndexOfFilePaths)) {
          _tmpFile_paths = null;
        } else {
          _tmpFile_paths = _cursor.getString(_cursorIndexOfFilePaths);
        }
        _item.setFile_paths(_tmpFile_paths);
        final Integer _tmpId_schedule_local;
        if (_cursor.isNull(_cursorIndexOfIdScheduleLocal)) {
          _tmpId_schedule_local = null;
        } else {
          _tmpId_schedule_local = _cursor.getInt(_cursorIndexOfIdScheduleLocal);
        }
        _item.setId_schedule_local(_tmpId_schedule_local);
        final Integer _tmpCall_schedule_type;
        if (_cursor.isNull(_cursorIndexOfCallScheduleType)) {
          _tmpCall_schedule_type = null;
        } else {
          _tmpCall_schedule_type = _cursor.getInt(_cursorIndexOfCallScheduleType);
        }
        _item.setCall_schedule_type(_tmpCall_schedule_type);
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
        final String _tmpFollowup_date;
        if (_cursor.isNull(_cursorIndexOfFollowupDate)) {
          _tmpFollowup_date = null;
        } else {
          _tmpFollowup_date = _cursor.getString(_cursorIndexOfFollowupDate);
        }
        _item.setFollowup_date(_tmpFollowup_date);
        final String _tmpCustomer_is;
        if (_cursor.isNull(_cursorIndexOfCustomerIs)) {
          _tmpCustomer_is = null;
        } else {
          _tmpCustomer_is = _cursor.getString(_cursorIndexOfCustomerIs);
        }
        _item.setCustomer_is(_tmpCustomer_is);
        _result.add(_item);
      }
      // The rows come back in SQLite's order, since there is no ORDER BY.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows whose checkindt equals the argument text exactly. There is no range or prefix
  // match, so the argument must match the stored text character for character.
  @Override
  public List<CheckInHospital> getByDate(final String checkindt) {
    // checkindt is compared as plain text, so any date format works as long as the caller uses the
    // same form that was inserted.
    final String _sql = "SELECT * FROM CheckInHospital where checkindt=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (checkindt == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Only one slot is bound. A null checkindt matches no rows, even rows that store NULL.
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
      final int _cursorIndexOfScheduleOnlineId = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_online_id");
      final int _cursorIndexOfFilePaths = CursorUtil.getColumnIndexOrThrow(_cursor, "file_paths");
      final int _cursorIndexOfIdScheduleLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule_local");
      final int _cursorIndexOfCallScheduleType = CursorUtil.getColumnIndexOrThrow(_cursor, "call_schedule_type");
      final int _cursorIndexOfFilePathLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path_local");
      final int _cursorIndexOfRecordingPathLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "recording_path_local");
      final int _cursorIndexOfFollowupDate = CursorUtil.getColumnIndexOrThrow(_cursor, "followup_date");
      final int _cursorIndexOfCustomerIs = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_is");
      // The capacity is the number of rows stored for that date text.
      final List<CheckInHospital> _result = new ArrayList<CheckInHospital>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CheckInHospital _item;
        _item = new CheckInHospital();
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
          _tmpCheckindt = _cursor.getString(_cursorIndexOfCheckindt);
        }
        _item.setCheckindt(_tmpCheckindt);
        final String _tmpCheckinTime;
        if (_cursor.isNull(_cursorIndexOfCheckinTime)) {
          _tmpCheckinTime = null;
        } else {
          _tmpCheckinTime = _cursor.getString(_cursorIndexOfCheckinTime);
        }
        // checkinTime is written only by insertAll; no update in this class changes it.
        _item.setCheckinTime(_tmpCheckinTime);
        final String _tmpStart_calltime;
        if (_cursor.isNull(_cursorIndexOfStartCalltime)) {
          _tmpStart_calltime = null;
        } else {
          _tmpStart_calltime = _cursor.getString(_cursorIndexOfStartCalltime);
        }
        // start_calltime is never updated here; update_callDuration uses it only as a match key.
        _item.setStart_calltime(_tmpStart_calltime);
        final String _tmpEnd_calltime;
        if (_cursor.isNull(_cursorIndexOfEndCalltime)) {
          _tmpEnd_calltime = null;
        } else {
          _tmpEnd_calltime = _cursor.getString(_cursorIndexOfEndCalltime);
        }
        _item.setEnd_calltime(_tmpEnd_calltime);
        final String _tmpSchedule_online_id;
        if (_cursor.isNull(_cursorIndexOfScheduleOnlineId)) {
          _tmpSchedule_online_id = null;
        } else {
          _tmpSchedule_online_id = _cursor.getString(_cursorIndexOfScheduleOnlineId);
        }
        _item.setSchedule_online_id(_tmpSchedule_online_id);
        final String _tmpFile_paths;
        if (_cursor.isNull(_cursorIndexOfFilePaths)) {
          _tmpFile_paths = null;
        } else {
          _tmpFile_paths = _cursor.getString(_cursorIndexOfFilePaths);
        }
        _item.setFile_paths(_tmpFile_paths);
        final Integer _tmpId_schedule_local;
        if (_cursor.isNull(_cursorIndexOfIdScheduleLocal)) {
          _tmpId_schedule_local = null;
        } else {
          _tmpId_schedule_local = _cursor.getInt(_cursorIndexOfIdScheduleLocal);
        }
        _item.setId_schedule_local(_tmpId_schedule_local);
        final Integer _tmpCall_schedule_type;
        if (_cursor.isNull(_cursorIndexOfCallScheduleType)) {
          _tmpCall_schedule_type = null;
        } else {
          _tmpCall_schedule_type = _cursor.getInt(_cursorIndexOfCallScheduleType);
        }
        _item.setCall_schedule_type(_tmpCall_schedule_type);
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
        final String _tmpFollowup_date;
        if (_cursor.isNull(_cursorIndexOfFollowupDate)) {
          _tmpFollowup_date = null;
        } else {
          _tmpFollowup_date = _cursor.getString(_cursorIndexOfFollowupDate);
        }
        // followup_date is written by insertAll, update, update_callDuration and update_onEndCall.
        _item.setFollowup_date(_tmpFollowup_date);
        final String _tmpCustomer_is;
        if (_cursor.isNull(_cursorIndexOfCustomerIs)) {
          _tmpCustomer_is = null;
        } else {
          _tmpCustomer_is = _cursor.getString(_cursorIndexOfCustomerIs);
        }
        _item.setCustomer_is(_tmpCustomer_is);
        _result.add(_item);
      }
      // A date with no stored rows yields an empty list.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows whose sync_flag equals the given text, for example getNotSync("false") after
  // update has reset a row. Rows with a NULL flag cannot be returned, whatever the argument.
  @Override
  public List<CheckInHospital> getNotSync(final String sync_flag) {
    // The match is exact, with the default case-sensitive text comparison, so "False" and "false"
    // are different values.
    final String _sql = "SELECT * FROM CheckInHospital WHERE  sync_flag=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sync_flag == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The flag text is bound into the single slot; a null argument binds NULL and matches
      // nothing.
      _statement.bindString(_argIndex, sync_flag);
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
      final int _cursorIndexOfScheduleOnlineId = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_online_id");
      final int _cursorIndexOfFilePaths = CursorUtil.getColumnIndexOrThrow(_cursor, "file_paths");
      final int _cursorIndexOfIdScheduleLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule_local");
      final int _cursorIndexOfCallScheduleType = CursorUtil.getColumnIndexOrThrow(_cursor, "call_schedule_type");
      final int _cursorIndexOfFilePathLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path_local");
      final int _cursorIndexOfRecordingPathLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "recording_path_local");
      final int _cursorIndexOfFollowupDate = CursorUtil.getColumnIndexOrThrow(_cursor, "followup_date");
      final int _cursorIndexOfCustomerIs = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_is");
      // The capacity equals the number of rows currently holding this flag value.
      final List<CheckInHospital> _result = new ArrayList<CheckInHospital>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CheckInHospital _item;
        _item = new CheckInHospital();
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
        // The returned flag always equals the argument, since the WHERE clause selected on it.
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
        final String _tmpSchedule_online_id;
        if (_cursor.isNull(_cursorIndexOfScheduleOnlineId)) {
          _tmpSchedule_online_id = null;
        } else {
          _tmpSchedule_online_id = _cursor.getString(_cursorIndexOfScheduleOnlineId);
        }
        _item.setSchedule_online_id(_tmpSchedule_online_id);
        final String _tmpFile_paths;
        if (_cursor.isNull(_cursorIndexOfFilePaths)) {
          _tmpFile_paths = null;
        } else {
          _tmpFile_paths = _cursor.getString(_cursorIndexOfFilePaths);
        }
        _item.setFile_paths(_tmpFile_paths);
        final Integer _tmpId_schedule_local;
        if (_cursor.isNull(_cursorIndexOfIdScheduleLocal)) {
          _tmpId_schedule_local = null;
        } else {
          _tmpId_schedule_local = _cursor.getInt(_cursorIndexOfIdScheduleLocal);
        }
        _item.setId_schedule_local(_tmpId_schedule_local);
        final Integer _tmpCall_schedule_type;
        if (_cursor.isNull(_cursorIndexOfCallScheduleType)) {
          _tmpCall_schedule_type = null;
        } else {
          _tmpCall_schedule_type = _cursor.getInt(_cursorIndexOfCallScheduleType);
        }
        _item.setCall_schedule_type(_tmpCall_schedule_type);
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
        final String _tmpFollowup_date;
        if (_cursor.isNull(_cursorIndexOfFollowupDate)) {
          _tmpFollowup_date = null;
        } else {
          _tmpFollowup_date = _cursor.getString(_cursorIndexOfFollowupDate);
        }
        _item.setFollowup_date(_tmpFollowup_date);
        final String _tmpCustomer_is;
        if (_cursor.isNull(_cursorIndexOfCustomerIs)) {
          _tmpCustomer_is = null;
        } else {
          _tmpCustomer_is = _cursor.getString(_cursorIndexOfCustomerIs);
        }
        _item.setCustomer_is(_tmpCustomer_is);
        _result.add(_item);
      }
      // The result is a snapshot; flags changed later by updateCheckInFlag are not reflected in
      // it.
      return _result;
    } finally {
      _cursor.close();
      // The query object returns to Room's pool only after the cursor is closed.
      _statement.release();
    }
  }
}
