/*
 * Stores CheckIn records in a SQLite table named CheckIn through Room and turns rows back into
 * CheckIn objects. The constructor sets up one insertion adapter, one delete-by-key adapter and a
 * reusable statement for each fixed write. Each statement-based write acquires its statement,
 * binds arguments by placeholder position, executes inside its own transaction and releases the
 * statement. Each read borrows a pooled query, copies every cursor row into a new CheckIn list,
 * then frees both. The text in sync_flag changes through these writes: note edits set 'false',
 * updateIdSchedulenCheckin sets 'true', and deleteByFlag removes the 'true' rows.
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
 * Every field is final and assigned once in the constructor, so one instance serves all calls for
 * as long as its database lives. Writes reuse the shared statements held in these fields. Reads
 * hold no field apart from __db: each call borrows a RoomSQLiteQuery from Room's pool and returns
 * it when done. Every method that touches the database blocks the calling thread, and every one of
 * them first asserts that it is not running inside a suspending transaction.
 */
public final class CheckInDao_Impl implements CheckInDao {
    /**
     * The database that every adapter, shared statement, query and transaction in this class runs
     * against. The adapters and statements are built around it, so each one compiles its SQL on
     * this database the first time it is acquired.
     */
    private final RoomDatabase __db;

    /**
     * Writes a whole CheckIn as one new row, binding all 27 columns. Only insertAll uses it. A
     * single compiled statement is reused for each entity in the batch.
     */
    private final EntityInsertionAdapter<CheckIn> __insertionAdapterOfCheckIn;

    /**
     * Deletes one row by its local_id alone. The other fields of the CheckIn passed in are never
     * read, so an object with stale data but the right local_id still removes the row. Only delete
     * uses it.
     */
    private final EntityDeletionOrUpdateAdapter<CheckIn> __deletionAdapterOfCheckIn;

    /**
     * Reusable statement with no placeholders that empties the table. Only delteAllRecord uses it,
     * and it is kept under that spelling.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelteAllRecord;

    /**
     * Reusable statement with no placeholders that removes the rows already flagged 'true'. Only
     * deleteByFlag uses it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteByFlag;

    /**
     * One-placeholder delete keyed on local_id. Only deleteById uses it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteById;

    /**
     * Two-placeholder flag update keyed on local_id. The new flag is placeholder 1 and the key is
     * placeholder 2. Only updateCheckInFlag uses it.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateCheckInFlag;

    /**
     * Two-placeholder flag update keyed on id_checkin instead of local_id, so it can change
     * several rows at once. Only updateCheckInFlagid_checkin uses it.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateCheckInFlagid_checkin;

    /**
     * Four-placeholder update that stores ids and forces sync_flag to 'true'. Only
     * updateIdSchedulenCheckin uses it.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateIdSchedulenCheckin;

    /**
     * Three-placeholder update that replaces the notes and forces sync_flag to 'false'. Only
     * update uses it.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdate;

    /**
     * Fourteen-placeholder update keyed on uuqid_sec and id_schedule. Only update_records uses it.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdate_records;

    /**
     * Fifteen-placeholder update, the same as the records statement plus file_paths. Only
     * updateVelocity_records uses it.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateVelocity_records;

    /**
     * Five-placeholder update of uuqid and recording_filename, keyed on uuqid_sec and id_schedule.
     * Only updateVelocity_recording uses it.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateVelocity_recording;

    /**
     * Twenty-placeholder update keyed on uuqid_sec and local_id that rewrites most of a row's
     * columns. Only update_onEndCall uses it.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdate_onEndCall;

    /**
     * Twenty-four-placeholder update keyed on four columns instead of local_id. Only
     * update_callDuration uses it.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdate_callDuration;

    /**
     * Two-placeholder update that blanks the attachment and recording columns. Only updateFileList
     * uses it.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateFileList;

    /**
     * Six-placeholder update of the recording columns and sync_flag. Only update_Recording uses
     * it.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdate_Recording;

    /**
     * Seven-placeholder update of the image attachment columns and sync_flag. Only update_Images
     * uses it.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdate_Images;

    /**
     * Builds every adapter and shared statement up front but compiles none of them. Room calls
     * each createQuery only when that statement is first acquired, so an SQL error in one
     * statement shows up on the first call of its method, not here. Nothing else happens in the
     * constructor: it opens no connection and runs no query.
     */
    public CheckInDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Defines the SQL text and the per-entity binding that insertAndReturnIdsArray uses. The
        // adapter compiles the text once and reuses the statement for every CheckIn in a batch.
        this.__insertionAdapterOfCheckIn = new EntityInsertionAdapter<CheckIn>(__db) {
            @Override
            public String createQuery() {
                // Names 27 columns and has 27 placeholders. bind must fill positions 1 to 27 in
                // exactly this order, so adding a column means changing this list, the placeholder
                // count and every later index together. OR ABORT makes a constraint conflict throw
                // from the current statement instead of replacing or skipping the row, which lets
                // insertAll roll back the whole batch.
                return "INSERT OR ABORT INTO `CheckIn` (`local_id`,`uuqid`,`uuqid_sec`,`latitude`,`longitude`,`isfake_gps`,`id_schedule`,`id_customer`,`business_name`,`entered_address`,`actual_address`,`isattachment`,`file_list`,`isrecording_attached`,`recording_filename`,`call_notes`,`id_checkin`,`sync_flag`,`euqid`,`checkindt`,`checkinTime`,`start_calltime`,`end_calltime`,`schedule_online_id`,`file_paths`,`file_path_local`,`recording_path_local`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CheckIn value) {
                if (value.getLocal_id() == null) {
                    statement.bindNull(1);
                } else {
                    // local_id is an Integer; unboxing turns it into an int, which Java widens to
                    // the long that bindLong takes. local_id is the only column bound as a number:
                    // every other field is bound as text, including latitude, longitude and the
                    // time fields.
                    statement.bindLong(1, value.getLocal_id());
                }
                if (value.getUuqid() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getUuqid());
                }
                if (value.getUuqid_sec() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getUuqid_sec());
                }
                if (value.getLatitude() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getLatitude());
                }
                if (value.getLongitude() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getLongitude());
                }
                if (value.getIsfake_gps() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getIsfake_gps());
                }
                if (value.getId_schedule() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getId_schedule());
                }
                if (value.getId_customer() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getId_customer());
                }
                if (value.getBusiness_name() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getBusiness_name());
                }
                if (value.getEntered_address() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getEntered_address());
                }
                if (value.getActual_address() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getActual_address());
                }
                if (value.getIsattachment() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getIsattachment());
                }
                if (value.getFile_list() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getFile_list());
                }
                if (value.getIsrecording_attached() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getIsrecording_attached());
                }
                if (value.getRecording_filename() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getRecording_filename());
                }
                if (value.getCall_notes() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getCall_notes());
                }
                if (value.getId_checkin() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, value.getId_checkin());
                }
                if (value.getSync_flag() == null) {
                    statement.bindNull(18);
                } else {
                    // sync_flag is stored exactly as the caller set it. The shared statements
                    // compare it with the text 'true' and write 'true' or 'false', so any other
                    // value is found only by getNotSync called with that same text.
                    statement.bindString(18, value.getSync_flag());
                }
                if (value.getEuqid() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, value.getEuqid());
                }
                if (value.getCheckindt() == null) {
                    statement.bindNull(20);
                } else {
                    // checkindt, and start_calltime at position 22, are written only here.
                    // update_callDuration later finds the row by these two plus uuqid_sec and
                    // id_customer, so later calls must pass exactly the same text that was stored
                    // here.
                    statement.bindString(20, value.getCheckindt());
                }
                if (value.getCheckinTime() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, value.getCheckinTime());
                }
                if (value.getStart_calltime() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, value.getStart_calltime());
                }
                if (value.getEnd_calltime() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, value.getEnd_calltime());
                }
                if (value.getSchedule_online_id() == null) {
                    statement.bindNull(24);
                } else {
                    // No statement in this class ever updates schedule_online_id, euqid or
                    // checkinTime, so the values bound here stay until the row is deleted.
                    // updateIdSchedulenCheckin has an argument named schedule_online_id, but it
                    // writes that argument into id_schedule, not into this column.
                    statement.bindString(24, value.getSchedule_online_id());
                }
                if (value.getFile_paths() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, value.getFile_paths());
                }
                if (value.getFile_path_local() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, value.getFile_path_local());
                }
                if (value.getRecording_path_local() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, value.getRecording_path_local());
                }
            }
        };
        // Removes rows by key. Its handle method binds the key, executes the statement and returns
        // the number of rows changed. delete throws that count away.
        this.__deletionAdapterOfCheckIn = new EntityDeletionOrUpdateAdapter<CheckIn>(__db) {
            @Override
            public String createQuery() {
                // Only the key column takes part. Every other column of the stored row may differ
                // from the CheckIn passed in and the row is still deleted.
                return "DELETE FROM `CheckIn` WHERE `local_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CheckIn value) {
                // A CheckIn whose local_id is null binds NULL here. Because local_id = NULL is
                // never true in SQL, nothing is deleted and no error is raised.
                if (value.getLocal_id() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getLocal_id());
                }
            }
        };
        this.__preparedStmtOfDelteAllRecord = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Deletes every row, including ones still flagged 'false' that may not yet have
                // been sent anywhere. There are no placeholders, so the statement is reused
                // without binding anything.
                return "DELETE  FROM CheckIn";
            }
        };
        this.__preparedStmtOfDeleteByFlag = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Compares with the literal text 'true'. A row flagged 'True', 'false' or NULL is
                // kept. Rows get 'true' from updateIdSchedulenCheckin, or from a flag method whose
                // caller passes 'true'.
                return "DELETE  FROM CheckIn where sync_flag='true'";
            }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The single placeholder is the local_id to remove. Binding NULL matches no row.
                return "DELETE  FROM CheckIn where local_id=?";
            }
        };
        this.__preparedStmtOfUpdateCheckInFlag = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Placeholder 1 is the new flag and placeholder 2 is the local_id. At most the
                // rows with that local_id change, and a NULL key changes none.
                return "Update CheckIn set sync_flag=? where local_id=?";
            }
        };
        this.__preparedStmtOfUpdateCheckInFlagid_checkin = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Same as the statement above, but keyed on id_checkin. Every row that shares one
                // id_checkin value gets the new flag in one execute.
                return "Update CheckIn set sync_flag=? where id_checkin=?";
            }
        };
        this.__preparedStmtOfUpdateIdSchedulenCheckin = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Sets id_schedule and id_checkin from placeholders 1 and 2 and hard-codes
                // sync_flag to 'true'. Both uuqid_sec and local_id must match. For example,
                // local_id 4 with the wrong uuqid_sec changes nothing, and the row keeps its old
                // flag.
                return "Update CheckIn set id_schedule=?,sync_flag='true',id_checkin=?  where uuqid_sec=? and local_id=?";
            }
        };
        this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Replaces call_notes and resets sync_flag to 'false' in one statement. After any
                // note edit, the row is among those that getNotSync("false") returns, even if it
                // had been 'true' before.
                return "Update CheckIn set call_notes=?,sync_flag='false'  where uuqid_sec=? and local_id=?";
            }
        };
        this.__preparedStmtOfUpdate_records = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Twelve SET placeholders, then two WHERE placeholders. id_schedule appears in
                // both places, and update_records binds the same argument at positions 1 and 14. A
                // matched row therefore already has that id_schedule, and the SET leaves it
                // unchanged.
                return "Update CheckIn set id_schedule=?,uuqid=?, latitude=?, longitude=?,isfake_gps=?,id_customer=?,business_name=?,actual_address=?,call_notes=?,id_checkin=?,end_calltime=?,sync_flag=? where uuqid_sec=? and id_schedule=?";
            }
        };
        this.__preparedStmtOfUpdateVelocity_records = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The records statement with file_paths added at position 13. That addition moves
                // uuqid_sec and id_schedule in the WHERE clause to positions 14 and 15.
                return "Update CheckIn set id_schedule=?,uuqid=?, latitude=?, longitude=?,isfake_gps=?,id_customer=?,business_name=?,actual_address=?,call_notes=?,id_checkin=?,end_calltime=?,sync_flag=?,file_paths=? where uuqid_sec=? and id_schedule=?";
            }
        };
        this.__preparedStmtOfUpdateVelocity_recording = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Three SET placeholders, then uuqid_sec and id_schedule in the WHERE clause. The
                // same argument fills the id_schedule SET and the WHERE test, so only uuqid and
                // recording_filename can really change.
                return "Update CheckIn set id_schedule=?,uuqid=?,recording_filename=? where uuqid_sec=? and id_schedule=?";
            }
        };
        this.__preparedStmtOfUpdate_onEndCall = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Eighteen SET placeholders, then uuqid_sec and local_id. It does not touch
                // id_schedule, id_checkin, checkindt, checkinTime, start_calltime, euqid or
                // schedule_online_id, so values stored earlier in those columns survive.
                return "Update CheckIn set uuqid=?, latitude=?, longitude=?,isfake_gps=?,id_customer=?,business_name=?,entered_address=?,actual_address=?,isattachment=?,file_list=?,isrecording_attached=?,recording_filename=?,call_notes=?,end_calltime=?,sync_flag=?, file_paths=?,file_path_local=?, recording_path_local=? where uuqid_sec=? and local_id=?";
            }
        };
        this.__preparedStmtOfUpdate_callDuration = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Twenty SET placeholders, then four WHERE placeholders. The row is found by
                // uuqid_sec, id_customer, checkindt and start_calltime, not by local_id. One
                // argument fills both the id_customer SET and the id_customer test, so a matched
                // row keeps its customer.
                return "Update CheckIn set id_schedule=?,uuqid=?, latitude=?, longitude=?,isfake_gps=?,id_customer=?,business_name=?,entered_address=?,actual_address=?,isattachment=?,file_list=?,isrecording_attached=?,recording_filename=?,call_notes=?,id_checkin=?,end_calltime=?,sync_flag=?, file_paths=?,file_path_local=?,recording_path_local=? where uuqid_sec=? and id_customer=? and checkindt=? and start_calltime=?";
            }
        };
        this.__preparedStmtOfUpdateFileList = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Has no SET placeholders: it writes empty text, not NULL, into five attachment
                // and recording columns. After this, readers see non-null empty strings there.
                // file_path_local, recording_path_local and sync_flag keep their values.
                return "Update CheckIn set file_list='',recording_filename='',isattachment='',isrecording_attached='',file_paths=''  where uuqid_sec=? and local_id=?";
            }
        };
        this.__preparedStmtOfUpdate_Recording = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Four SET placeholders, then uuqid_sec and local_id. Position 2 fills
                // recording_filename, and position 4 fills recording_path_local.
                return "Update CheckIn set isrecording_attached=?,recording_filename=?,sync_flag=?, recording_path_local=? where uuqid_sec=? and local_id=?";
            }
        };
        this.__preparedStmtOfUpdate_Images = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Five SET placeholders, then uuqid_sec and local_id. The attachment flag, file
                // list, both file path columns and sync_flag change together in one execute.
                return "Update CheckIn set isattachment=?,file_list=?,sync_flag=?, file_paths=?,file_path_local=? where uuqid_sec=? and local_id=?";
            }
        };
    }

    /**
     * Returns an empty list because every value this class reads or writes is a String or an
     * Integer, which SQLite binds and reads without a type converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Removes the row whose local_id matches checkIn, inside a transaction. The row count is
     * thrown away, so the caller cannot tell a deleted row from a missing one.
     */
    @Override
    public void delete(final CheckIn checkIn) {
        // Fails at once if called inside a suspending transaction, where Room does not allow a
        // blocking DAO call. Every database method in this class starts with this check.
        this.__db.assertNotSuspendingTransaction();
        // The explicit transaction is what makes a failure roll back. If handle throws,
        // setTransactionSuccessful is never reached, and endTransaction in finally undoes the
        // change.
        this.__db.beginTransaction();
        try {
            // Binds the key from checkIn and runs the adapter's DELETE once on the adapter's
            // shared statement.
            this.__deletionAdapterOfCheckIn.handle(checkIn);
            this.__db.setTransactionSuccessful();
        } finally {
            // Runs on every path so that no transaction is left open. It commits only if success
            // was marked just before it, and rolls back otherwise.
            this.__db.endTransaction();
        }
    }

    /**
     * Removes, in one statement, every row whose sync_flag is 'true'. Nothing is bound because the
     * value is fixed in the SQL. Calling it twice in a row is harmless: the second call finds no
     * rows.
     */
    @Override
    public void deleteByFlag() {
        this.__db.assertNotSuspendingTransaction();
        // acquire returns the cached compiled statement if no other caller holds it, and compiles
        // a new one if another caller does. The release in finally frees the cached one for the
        // next call.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByFlag.acquire();
        this.__db.beginTransaction();
        try {
            // Returns the number of rows deleted. The method throws this number away, so an empty
            // result and a full one look the same to the caller.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Released after endTransaction and on every exception path, so the shared statement
            // is never left locked for later calls to this method.
            this.__preparedStmtOfDeleteByFlag.release(_stmt);
        }
    }

    /**
     * Deletes the row with the given local_id. For example, deleteById(7) binds 7 to the only
     * placeholder and removes the rows whose local_id is 7. deleteById(null) binds NULL and
     * removes nothing, because local_id = NULL is never true.
     */
    @Override
    public void deleteById(final Integer id) {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteById.acquire();
        if (id == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindLong(1, id);
        }
        // Binding happens before the transaction opens, so only the execute runs inside it, and
        // the transaction stays as short as possible.
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteById.release(_stmt);
        }
    }

    /**
     * Wipes the whole table in one transactional statement, including rows still flagged 'false'.
     * On failure the transaction rolls back and every row stays.
     */
    @Override
    public void delteAllRecord() {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDelteAllRecord.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDelteAllRecord.release(_stmt);
        }
    }

    /**
     * Loads every row into a new list. There is no ORDER BY, so the order is whatever SQLite
     * returns. An empty table gives an empty list, never null.
     */
    @Override
    public List<CheckIn> getAll() {
        // Borrows a query from Room's shared pool, sized for zero arguments. It must go back
        // through release, which the finally block does even when reading fails.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CheckIn", 0);
        this.__db.assertNotSuspendingTransaction();
        // Runs the SELECT on __db. false means the cursor is used as returned, with no copy into
        // memory, and null means no cancellation signal is attached.
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop, so each row is read by
            // index alone. If a column is missing, this throws before any row is read, which
            // catches a table whose columns no longer match this list.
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
            final int _cursorIndexOfFilePathLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path_local");
            final int _cursorIndexOfRecordingPathLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "recording_path_local");
            // Given the row count up front, so adding rows never has to grow the list.
            final List<CheckIn> _result = new ArrayList<CheckIn>(_cursor.getCount());
            // The cursor starts before the first row, so the body runs once for each row and not
            // at all on an empty result.
            while (_cursor.moveToNext()) {
                final CheckIn _item;
                // A new CheckIn for each row, filled through its no-argument constructor and then
                // one setter per column.
                _item = new CheckIn();
                final Integer _tmpLocal_id;
                // The isNull check keeps a NULL local_id as null. Without it, getInt would read
                // NULL as 0, and the object would carry a key that matches no row.
                if (_cursor.isNull(_cursorIndexOfLocalId)) {
                    _tmpLocal_id = null;
                } else {
                    _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
                }
                _item.setLocal_id(_tmpLocal_id);
                final String _tmpUuqid;
                // For text columns getString already returns null on NULL. The explicit check
                // keeps every column's handling the same, and makes it safe to change a column's
                // read type later.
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
                _item.setSchedule_online_id(_tmpSchedule_online_id);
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
            // The list is complete before the finally block runs, so closing the cursor afterwards
            // cannot take anything out of the result.
            return _result;
        } finally {
            // Closing frees the cursor's memory. The setters have already copied every value out,
            // so the returned objects do not depend on the cursor.
            _cursor.close();
            // Returns the query to the shared pool. It must not be touched after this, because
            // another call may borrow it next.
            _statement.release();
        }
    }

    /**
     * Returns the rows whose id_checkin equals the given number, mapped column by column exactly
     * as in getAll. A null argument binds NULL, and because id_checkin = NULL is never true, the
     * result is then an empty list.
     */
    @Override
    public List<CheckIn> getByCheckinId(final Integer id_checkin) {
        // Borrowed from the pool sized for one argument. Placeholder indices start at 1, so the
        // single value goes to index 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CheckIn where id_checkin=?", 1);
        if (id_checkin == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, id_checkin);
        }
        this.__db.assertNotSuspendingTransaction();
        // The arguments are bound before the query runs. The binding cannot be changed once the
        // cursor exists, and the statement goes back to the pool in finally.
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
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
            final int _cursorIndexOfFilePathLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path_local");
            final int _cursorIndexOfRecordingPathLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "recording_path_local");
            // Given the row count up front, just as in getAll. A query with no match gives an
            // empty list rather than null.
            final List<CheckIn> _result = new ArrayList<CheckIn>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CheckIn _item;
                _item = new CheckIn();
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
                _item.setSchedule_online_id(_tmpSchedule_online_id);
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
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Runs a one-argument SELECT bound from customerId as text, and maps every returned row as
     * getAll does. A null argument binds NULL, so no row matches and the list comes back empty.
     */
    @Override
    public List<CheckIn> getByCustomerId(final String customerId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CheckIn WHERE   local_id=? ", 1);
        // A null argument is bound as SQL NULL rather than as empty text. That keeps the
        // difference between "no value" and "empty value" that insertAll stores.
        if (customerId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, customerId);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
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
            final int _cursorIndexOfFilePathLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path_local");
            final int _cursorIndexOfRecordingPathLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "recording_path_local");
            final List<CheckIn> _result = new ArrayList<CheckIn>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CheckIn _item;
                _item = new CheckIn();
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
                _item.setSchedule_online_id(_tmpSchedule_online_id);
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
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Runs a three-argument SELECT that filters on id_customer, uuqid_sec and strftime('%m %Y',
     * checkindt), and maps rows as getAll does. strftime returns NULL for text it cannot read as a
     * date, so rows whose checkindt is in another format never match.
     */
    @Override
    public List<CheckIn> getByCustomerIdMonth(final String customerId, final String uuqid_sec,
            final String month) {
        // Borrowed from the pool sized for three arguments. All three placeholders must be bound
        // before the query runs, and a null argument binds NULL, which matches no row for that
        // condition.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CheckIn WHERE   id_customer=?  and uuqid_sec=? and strftime('%m %Y',checkindt)=?", 3);
        if (customerId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, customerId);
        }
        if (month == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, month);
        }
        if (uuqid_sec == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, uuqid_sec);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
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
            final int _cursorIndexOfFilePathLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path_local");
            final int _cursorIndexOfRecordingPathLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "recording_path_local");
            final List<CheckIn> _result = new ArrayList<CheckIn>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CheckIn _item;
                _item = new CheckIn();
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
                _item.setSchedule_online_id(_tmpSchedule_online_id);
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
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Runs the same SELECT as getById and returns every row with the given id_schedule. The two
     * methods differ only in name, so a change to one query does not carry over to the other.
     */
    @Override
    public List<CheckIn> getByCustomerId_callDuration(final String id_schedule) {
        // Exact text match on id_schedule. Several rows can share one id_schedule, which is why
        // the result is a list.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CheckIn WHERE id_schedule=?", 1);
        if (id_schedule == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id_schedule);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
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
            final int _cursorIndexOfFilePathLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path_local");
            final int _cursorIndexOfRecordingPathLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "recording_path_local");
            final List<CheckIn> _result = new ArrayList<CheckIn>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CheckIn _item;
                _item = new CheckIn();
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
                _item.setSchedule_online_id(_tmpSchedule_online_id);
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
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Exact text match on checkindt. The argument must be written exactly as insertAll stored it,
     * so a value with another format or an added time part finds nothing. A null argument gives an
     * empty list.
     */
    @Override
    public List<CheckIn> getByDate(final String checkindt) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CheckIn where checkindt=?", 1);
        if (checkindt == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, checkindt);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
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
            final int _cursorIndexOfFilePathLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path_local");
            final int _cursorIndexOfRecordingPathLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "recording_path_local");
            final List<CheckIn> _result = new ArrayList<CheckIn>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CheckIn _item;
                _item = new CheckIn();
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
                _item.setSchedule_online_id(_tmpSchedule_online_id);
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
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns all rows whose id_schedule equals the given text, mapped as in getAll.
     * update_records and the velocity updates also match on id_schedule, so those writes touch
     * these same rows when uuqid_sec agrees.
     */
    @Override
    public List<CheckIn> getById(final String id_schedule) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CheckIn where id_schedule=?", 1);
        if (id_schedule == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id_schedule);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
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
            final int _cursorIndexOfFilePathLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path_local");
            final int _cursorIndexOfRecordingPathLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "recording_path_local");
            final List<CheckIn> _result = new ArrayList<CheckIn>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CheckIn _item;
                _item = new CheckIn();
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
                _item.setSchedule_online_id(_tmpSchedule_online_id);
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
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Matches local_id as a number, the column the delete adapter also keys on. The result is
     * still a list, and a null argument binds NULL, so the list comes back empty.
     */
    @Override
    public List<CheckIn> getByLocalId(final Integer local_id) {
        // Borrowed from the pool sized for one argument. The key is bound with bindLong, just as
        // the insert adapter binds it, so the stored value and the lookup value have the same
        // type.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CheckIn where local_id=?", 1);
        if (local_id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, local_id);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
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
            final int _cursorIndexOfFilePathLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path_local");
            final int _cursorIndexOfRecordingPathLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "recording_path_local");
            final List<CheckIn> _result = new ArrayList<CheckIn>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CheckIn _item;
                _item = new CheckIn();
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
                _item.setSchedule_online_id(_tmpSchedule_online_id);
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
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the rows whose sync_flag equals the given text. This class itself writes 'true' and
     * 'false', so getNotSync("false") returns rows whose notes were changed by update and not yet
     * marked 'true'. A null flag returns nothing, even for rows stored with a NULL flag, because
     * NULL = NULL is not true.
     */
    @Override
    public List<CheckIn> getNotSync(final String flag) {
        // Compares the whole text exactly, so 'false' does not match 'False' or 'false ' with a
        // trailing space.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CheckIn WHERE  sync_flag=?", 1);
        if (flag == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, flag);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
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
            final int _cursorIndexOfFilePathLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path_local");
            final int _cursorIndexOfRecordingPathLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "recording_path_local");
            final List<CheckIn> _result = new ArrayList<CheckIn>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CheckIn _item;
                _item = new CheckIn();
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
                _item.setSchedule_online_id(_tmpSchedule_online_id);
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
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Inserts every given CheckIn in one transaction and returns their rowids in argument order.
     * For example, with three objects where the second breaks a constraint, the OR ABORT insert
     * throws. setTransactionSuccessful is then skipped, and endTransaction rolls back the first
     * insert too, so none of the three stay. An empty argument list returns an empty array.
     */
    @Override
    public long[] insertAll(final CheckIn... checkIn) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The adapter binds each entity and executes the insert on one shared statement,
            // collecting the rowid that each execute returns into an array the same length as the
            // input.
            final long[] _result = this.__insertionAdapterOfCheckIn.insertAndReturnIdsArray(checkIn);
            this.__db.setTransactionSuccessful();
            // Returned from inside try. The finally block still runs endTransaction, which commits
            // because success was marked on the line before.
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Replaces call_notes on the row matching both uuqid_sec and local_id, and sets its sync_flag
     * to 'false'. Positions follow the SQL, not the parameter list: notes goes to 1, uuqid_sec to
     * 2 and local_id to 3.
     */
    @Override
    public void update(final String uuqid_sec, final String notes, final Integer local_id) {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdate.acquire();
        if (notes == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, notes);
        }
        if (uuqid_sec == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, uuqid_sec);
        }
        if (local_id == null) {
            _stmt.bindNull(3);
        } else {
            _stmt.bindLong(3, local_id);
        }
        // Everything is bound before the transaction starts, so a failure inside the transaction
        // can only come from the execute, which the rollback in finally undoes.
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdate.release(_stmt);
        }
    }

    /**
     * Sets sync_flag on the row with the given local_id. For example, updateCheckInFlag("true", 5)
     * binds 'true' at 1 and 5 at 2; row 5 is then removed by the next deleteByFlag. A null
     * local_id changes no row.
     */
    @Override
    public void updateCheckInFlag(final String sync_flag, final Integer local_id) {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateCheckInFlag.acquire();
        if (sync_flag == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, sync_flag);
        }
        if (local_id == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindLong(2, local_id);
        }
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateCheckInFlag.release(_stmt);
        }
    }

    /**
     * Sets sync_flag on every row that has the given id_checkin. The id is bound as a number at
     * position 2 and the new flag as text at position 1. A null id changes nothing.
     */
    @Override
    public void updateCheckInFlagid_checkin(final String sync_flag, final Integer id_checkin) {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateCheckInFlagid_checkin.acquire();
        if (sync_flag == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, sync_flag);
        }
        if (id_checkin == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindLong(2, id_checkin);
        }
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateCheckInFlagid_checkin.release(_stmt);
        }
    }

    /**
     * Clears the attachment and recording columns of the one row matched by uuqid_sec and
     * local_id. sync_flag is not touched, so a row already marked 'true' stays 'true' after this.
     */
    @Override
    public void updateFileList(final String uuqid_sec, final Integer local_id) {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateFileList.acquire();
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
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateFileList.release(_stmt);
        }
    }

    /**
     * Stores ids for one row and marks it 'true'. Positions follow the SQL: schedule_online_id
     * fills id_schedule at 1, id_checkin goes to 2, then uuqid_sec to 3 and local_id to 4. Nothing
     * is written to the schedule_online_id column itself.
     */
    @Override
    public void updateIdSchedulenCheckin(final String uuqid_sec, final String schedule_online_id,
            final Integer local_id, final String id_checkin) {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateIdSchedulenCheckin.acquire();
        if (schedule_online_id == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, schedule_online_id);
        }
        if (id_checkin == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, id_checkin);
        }
        // The two WHERE keys come after both SET values. A mismatch in either key means no row
        // changes and no error is raised.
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
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateIdSchedulenCheckin.release(_stmt);
        }
    }

    /**
     * Updates uuqid and recording_filename on the rows whose uuqid_sec equals uuqid_short and
     * whose id_schedule equals id_schedule. The argument called uuqid_short is compared against
     * the uuqid_sec column.
     */
    @Override
    public void updateVelocity_recording(final String uuqid_short, final String id_schedule,
            final String uuqid, final String recording_filename) {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateVelocity_recording.acquire();
        // id_schedule fills the SET at position 1 and is bound again at 5 for the WHERE clause.
        // Only rows that already hold this id_schedule can match, so the SET leaves it unchanged.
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
        if (recording_filename == null) {
            _stmt.bindNull(3);
        } else {
            _stmt.bindString(3, recording_filename);
        }
        // uuqid_short goes to position 4, ahead of the second id_schedule binding, because
        // uuqid_sec comes first in the WHERE clause.
        if (uuqid_short == null) {
            _stmt.bindNull(4);
        } else {
            _stmt.bindString(4, uuqid_short);
        }
        if (id_schedule == null) {
            _stmt.bindNull(5);
        } else {
            _stmt.bindString(5, id_schedule);
        }
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateVelocity_recording.release(_stmt);
        }
    }

    /**
     * Rewrites location, customer, notes, id_checkin, end time, sync_flag and file_paths on rows
     * matched by uuqid_short (compared with uuqid_sec) and id_schedule. Unlike update_onEndCall,
     * it does not touch entered_address, the attachment flags or any recording or local path
     * column.
     */
    @Override
    public void updateVelocity_records(final String uuqid_short, final String id_schedule,
            final String uuqid, final String latitude, final String longitude,
            final String isfake_gps, final String id_customer, final String business_name,
            final String actual_address, final String call_notes, final String id_checkin,
            final String end_calltime, final String sync_flag, final String file_paths) {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateVelocity_records.acquire();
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
        if (sync_flag == null) {
            _stmt.bindNull(12);
        } else {
            _stmt.bindString(12, sync_flag);
        }
        // file_paths sits at 13, the one position this method adds over update_records. It pushes
        // both keys one place later than in that method.
        if (file_paths == null) {
            _stmt.bindNull(13);
        } else {
            _stmt.bindString(13, file_paths);
        }
        if (uuqid_short == null) {
            _stmt.bindNull(14);
        } else {
            _stmt.bindString(14, uuqid_short);
        }
        // The same id_schedule argument is bound again at 15 for the WHERE clause. A matched row
        // keeps its id_schedule, and rows under another schedule are not changed.
        if (id_schedule == null) {
            _stmt.bindNull(15);
        } else {
            _stmt.bindString(15, id_schedule);
        }
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateVelocity_records.release(_stmt);
        }
    }

    /**
     * Stores the image attachment state of one row. Parameters and positions differ:
     * file_path_local, the last parameter, is bound at 5 before the keys uuqid_sec at 6 and
     * local_id at 7. isattachments fills the isattachment column.
     */
    @Override
    public void update_Images(final String uuqid_sec, final String isattachments, final String fileList,
            final String sync_flag, final String file_paths, final Integer local_id,
            final String file_path_local) {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdate_Images.acquire();
        if (isattachments == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, isattachments);
        }
        if (fileList == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, fileList);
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
        // file_path_local is bound here, out of parameter order, because it is the last SET column
        // in the SQL.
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
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdate_Images.release(_stmt);
        }
    }

    /**
     * Stores the recording state of one row. The fileList argument fills recording_filename at 2,
     * and recording_path_local, the last parameter, goes to 4, ahead of the keys uuqid_sec at 5
     * and local_id at 6.
     */
    @Override
    public void update_Recording(final String uuqid_sec, final String isrecording_attanched,
            final String fileList, final String sync_flag, final Integer local_id,
            final String recording_path_local) {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdate_Recording.acquire();
        if (isrecording_attanched == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, isrecording_attanched);
        }
        if (fileList == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, fileList);
        }
        if (sync_flag == null) {
            _stmt.bindNull(3);
        } else {
            _stmt.bindString(3, sync_flag);
        }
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
        // local_id is the only value bound as a number. A null local_id binds NULL, so no row is
        // updated.
        if (local_id == null) {
            _stmt.bindNull(6);
        } else {
            _stmt.bindLong(6, local_id);
        }
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdate_Recording.release(_stmt);
        }
    }

    /**
     * Overwrites twenty columns on the rows found by uuqid_sec, id_customer, checkindt and
     * start_calltime, not by local_id. If several rows share those four values, all of them
     * change. checkindt and start_calltime are bound only in the WHERE clause, so their stored
     * values stay the same.
     */
    @Override
    public void update_callDuration(final String uuqid_sec, final String id_schedule,
            final String uuqid, final String latitude,
            final String longitude, final String isfake_gps, final String id_customer,
            final String business_name,
            final String entered_address, final String actual_address, final String isattachments,
            final String fileList,
            final String isrecording_attached, final String recording_filename,
            final String call_notes, final String id_checkin,
            final String checkindt, final String end_calltime, final String start_calltime,
            final String sync_flag, final String file_paths, final String file_path_local,
            final String recording_path_local) {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdate_callDuration.acquire();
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
        if (isattachments == null) {
            _stmt.bindNull(10);
        } else {
            _stmt.bindString(10, isattachments);
        }
        if (fileList == null) {
            _stmt.bindNull(11);
        } else {
            _stmt.bindString(11, fileList);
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
        // The WHERE keys start here at 21, after all twenty SET values, in the order uuqid_sec,
        // id_customer, checkindt and start_calltime.
        if (uuqid_sec == null) {
            _stmt.bindNull(21);
        } else {
            _stmt.bindString(21, uuqid_sec);
        }
        // id_customer is bound a second time, as a key. With the same argument at 6 and 22, a
        // matched row keeps its customer, and a row of another customer is never matched.
        if (id_customer == null) {
            _stmt.bindNull(22);
        } else {
            _stmt.bindString(22, id_customer);
        }
        if (checkindt == null) {
            _stmt.bindNull(23);
        } else {
            _stmt.bindString(23, checkindt);
        }
        // start_calltime is the last key. It must equal the text that insertAll stored, or this
        // update changes nothing.
        if (start_calltime == null) {
            _stmt.bindNull(24);
        } else {
            _stmt.bindString(24, start_calltime);
        }
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdate_callDuration.release(_stmt);
        }
    }

    /**
     * Writes the end-of-call state of the row matched by uuqid_sec and local_id: eighteen columns,
     * including every attachment, recording and local path column. id_schedule and id_checkin are
     * not touched, so the values set earlier by updateIdSchedulenCheckin survive.
     */
    @Override
    public void update_onEndCall(final String uuqid_sec, final String uuqid,
            final String latitude, final String longitude, final String isfake_gps,
            final String id_customer,
            final String business_name, final String entered_address, final String actual_address,
            final String isattachments, final String fileList,
            final String isrecording_attached, final String recording_filename,
            final String call_notes, final String end_calltime,
            final String sync_flag, final String file_paths, final Integer local_id,
            final String file_path_local, final String recording_path_local) {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdate_onEndCall.acquire();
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
        if (isattachments == null) {
            _stmt.bindNull(9);
        } else {
            _stmt.bindString(9, isattachments);
        }
        if (fileList == null) {
            _stmt.bindNull(10);
        } else {
            _stmt.bindString(10, fileList);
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
        // sync_flag is whatever the caller passes here, not a fixed value. Passing 'true' makes
        // the row a target for deleteByFlag.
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
        if (file_path_local == null) {
            _stmt.bindNull(17);
        } else {
            _stmt.bindString(17, file_path_local);
        }
        if (recording_path_local == null) {
            _stmt.bindNull(18);
        } else {
            _stmt.bindString(18, recording_path_local);
        }
        // The two keys come last, at 19 and 20, after all the SET values. local_id is the one
        // bound as a number.
        if (uuqid_sec == null) {
            _stmt.bindNull(19);
        } else {
            _stmt.bindString(19, uuqid_sec);
        }
        if (local_id == null) {
            _stmt.bindNull(20);
        } else {
            _stmt.bindLong(20, local_id);
        }
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdate_onEndCall.release(_stmt);
        }
    }

    /**
     * The same update as updateVelocity_records without file_paths: twelve columns on rows matched
     * by uuqid_sec and id_schedule. It does not touch entered_address or any attachment, recording
     * or path column.
     */
    @Override
    public void update_records(final String uuqid_sec, final String id_schedule,
            final String uuqid, final String latitude,
            final String longitude, final String isfake_gps, final String id_customer,
            final String business_name, final String actual_address, final String call_notes,
            final String id_checkin, final String end_calltime, final String sync_flag) {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdate_records.acquire();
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
        // id_schedule is bound again at 14 for the WHERE clause, so the SET at position 1 writes
        // back the value the row already has.
        if (id_schedule == null) {
            _stmt.bindNull(14);
        } else {
            _stmt.bindString(14, id_schedule);
        }
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdate_records.release(_stmt);
        }
    }
}
