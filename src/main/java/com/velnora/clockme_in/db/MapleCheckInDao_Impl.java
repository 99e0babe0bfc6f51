/*
 * Stores, reads and edits MapleCheckIn records in one SQLite table. Writes go through prebuilt
 * Room helpers: an insertion adapter that binds all fifty columns of an object, a deletion adapter
 * keyed on local_id, and shared statements holding fixed DELETE and UPDATE texts. Each write
 * method binds its arguments, runs its statement inside its own transaction, and releases the
 * statement in a finally block so it can be reused. Each query method binds a filter, runs SELECT
 * *, looks up every column index by name and copies each row into a new MapleCheckIn, turning SQL
 * NULL into Java null. Several fixed statements read or write sync_flag as the text true or false.
 */
package com.velnora.clockme_in.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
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
 * Implements MapleCheckInDao against a single RoomDatabase. Creating an instance only builds
 * adapter and statement objects; their SQL is compiled when a method first acquires them, so
 * constructing the DAO prepares no statement on the database. Apart from insertAll, no method
 * reports how many rows it changed. A caller therefore cannot tell from a return value whether an
 * UPDATE or DELETE matched anything, and has to query again if that matters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MapleCheckInDao_Impl implements MapleCheckInDao {
  // The database every method goes through. It opens and ends transactions, runs the thread and
  // coroutine checks, compiles the statements behind the adapters and serves the cursors for
  // queries. Every adapter and shared statement below is built from this same instance, so a
  // transaction begun on it also covers their statements.
  private final RoomDatabase __db;

  // Turns one MapleCheckIn into one row. Its bind method fills fifty positional placeholders in
  // the order of the column list in its INSERT text. A column added to the entity must therefore
  // be added to the column list, the VALUES list and the bind sequence together, or values land in
  // the wrong columns without any error. Only insertAll uses it.
  private final EntityInsertionAdapter<MapleCheckIn> __insertionAdapterOfMapleCheckIn;

  // Removes the row whose local_id equals the local_id of the object passed in; no other field of
  // the object takes part in the match, so a stale copy of a row still deletes it. Only delete
  // uses it.
  private final EntityDeletionOrUpdateAdapter<MapleCheckIn> __deletionAdapterOfMapleCheckIn;

  // Holds a DELETE with no filter that empties the whole table regardless of sync state; only
  // delteAllRecord uses it.
  private final SharedSQLiteStatement __preparedStmtOfDelteAllRecord;

  // Holds a DELETE that removes rows whose sync_flag is exactly the text true. Rows holding false,
  // NULL or any other spelling survive it. Only deleteByFlag uses it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByFlag;

  // Holds a DELETE keyed on a single local_id value; only deleteById uses it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Holds an UPDATE that writes a caller-chosen sync_flag on the row with a given local_id;
  // placeholder 1 is the flag and placeholder 2 the id. Only updateCheckInFlag uses it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCheckInFlag;

  // Holds the same sync_flag UPDATE keyed on id_checkin instead of local_id. Nothing in this class
  // keeps id_checkin unique, so every row sharing the value gets the new flag. Only
  // updateCheckInFlagid_checkin uses it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCheckInFlagid_checkin;

  // Holds an UPDATE that stores id_schedule and id_checkin and forces sync_flag to the text true
  // on the row matching both uuqid_sec and local_id. Only updateIdSchedulenCheckin uses it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateIdSchedulenCheckin;

  // Holds an UPDATE that replaces call_notes and forces sync_flag to the text false on the row
  // matching uuqid_sec and local_id, so deleteByFlag keeps that row until its flag is set back to
  // true. Only update uses it.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  // Holds an UPDATE that rewrites twenty-one columns, from the location and customer fields
  // through the transfer and logistics fields, on rows matching uuqid_sec and id_schedule. Only
  // update_records uses it.
  private final SharedSQLiteStatement __preparedStmtOfUpdate_records;

  // Holds an UPDATE that rewrites thirteen columns, ending with sync_flag and file_paths, on rows
  // matching uuqid_sec and id_schedule. Only updateVelocity_records uses it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateVelocity_records;

  // Holds an UPDATE that writes id_schedule, uuqid and recording_filename on rows matching
  // uuqid_sec and id_schedule, leaving sync_flag as it was. Only updateVelocity_recording uses it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateVelocity_recording;

  // Holds an UPDATE that rewrites twenty columns, including every attachment, recording and
  // signature field, on the row matching uuqid_sec and local_id. It leaves id_schedule,
  // id_checkin, checkindt, checkinTime and start_calltime alone. Only update_onEndCall uses it.
  private final SharedSQLiteStatement __preparedStmtOfUpdate_onEndCall;

  // Holds an UPDATE that rewrites twenty-two columns and finds its rows by four values at once:
  // uuqid_sec, id_customer, checkindt and start_calltime, without using local_id. Only
  // update_callDuration uses it.
  private final SharedSQLiteStatement __preparedStmtOfUpdate_callDuration;

  // Holds an UPDATE that sets five attachment and recording columns to empty text on the row
  // matching uuqid_sec and local_id. Only updateFileList uses it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateFileList;

  // Holds an UPDATE that writes the recording flag, file name, local recording path and sync_flag
  // on the row matching uuqid_sec and local_id. Only update_Recording uses it.
  private final SharedSQLiteStatement __preparedStmtOfUpdate_Recording;

  // Holds an UPDATE that writes the attachment flag, file list, both file path columns and
  // sync_flag on the row matching uuqid_sec and local_id. Only update_Images uses it.
  private final SharedSQLiteStatement __preparedStmtOfUpdate_Images;

  // Holds an UPDATE that sets verify to the text 1 on rows matching id_schedule and uuqid_sec,
  // without touching sync_flag. Only updateSchedulesOtpFlag uses it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSchedulesOtpFlag;

  // Keeps the database and creates one anonymous helper per write operation. Each helper only
  // supplies its SQL through createQuery, plus a bind method for the two entity adapters. The Room
  // base class compiles that text on first acquire and hands the same compiled statement back on
  // later acquires while it is not in use, so each SQL text is parsed once rather than on every
  // call.
  public MapleCheckInDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The base class calls bind once per entity and executes the insert right after each bind,
    // reusing one compiled statement for the whole batch handed to insertAndReturnIdsArray.
    this.__insertionAdapterOfMapleCheckIn = new EntityInsertionAdapter<MapleCheckIn>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT is SQLite's default conflict action: a constraint failure such as a repeated
        // primary key undoes only the failing statement and raises an exception. Because insertAll
        // then never reaches setTransactionSuccessful, its endTransaction also rolls back the rows
        // inserted earlier in the same call. Placeholder n in this text takes the value bound with
        // index n in bind below, so the two lists must keep the same order.
        return "INSERT OR ABORT INTO `MapleCheckIn` (`local_id`,`uuqid`,`uuqid_sec`,`latitude`,`longitude`,`isfake_gps`,`id_schedule`,`id_customer`,`business_name`,`entered_address`,`actual_address`,`isattachment`,`file_list`,`isrecording_attached`,`recording_filename`,`signature_attached`,`signature_filename`,`call_notes`,`id_checkin`,`sync_flag`,`euqid`,`checkindt`,`checkinTime`,`start_calltime`,`end_calltime`,`schedule_online_id`,`file_paths`,`file_path_local`,`recording_path_local`,`display_order`,`xfer_order_id`,`logistics_events`,`product_name`,`xfer_name`,`xfer_address`,`xfer_qty`,`xfer_mobile`,`xfer_remark`,`staff_sequence`,`total_staff`,`from_whom`,`to_whom`,`box`,`charger`,`damage`,`dent`,`headphone`,`scratch`,`verify`,`folowup`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds every one of the fifty placeholders on every call, including explicit NULLs. The
      // compiled statement is reused from entity to entity and keeps earlier bindings until they
      // are overwritten, so leaving a null field unbound instead of calling bindNull would
      // silently store the previous entity's value in that column.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final MapleCheckIn value) {
        // A null local_id becomes SQL NULL rather than 0, so an unset id and an id of zero stay
        // distinct. What SQLite finally stores for a NULL key depends on how the table declares
        // local_id, which this class does not define; insertAll returns the rowid SQLite used.
        if (value.getLocal_id() == null) {
          stmt.bindNull(1);
        } else {
          // bindLong widens the Integer to a long, so every int value, negatives included, is
          // stored exactly; the query methods read it back with getInt, which returns the original
          // value for anything that started as an int.
          stmt.bindLong(1, value.getLocal_id());
        }
        if (value.getUuqid() == null) {
          stmt.bindNull(2);
        } else {
          // uuqid is plain text. Several UPDATE statements rewrite it, but no statement in this
          // class filters on it, so it never serves as a lookup key here and changing it does not
          // affect which rows later calls reach.
          stmt.bindString(2, value.getUuqid());
        }
        if (value.getUuqid_sec() == null) {
          stmt.bindNull(3);
        } else {
          // uuqid_sec is text and is the filter shared by every UPDATE except the two sync_flag
          // updates keyed by local_id or id_checkin, and it also filters getByCustomerIdMonth. A
          // row stored with NULL here can never be reached by those statements, since uuqid_sec =
          // ? is never true for NULL.
          stmt.bindString(3, value.getUuqid_sec());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(4);
        } else {
          // Latitude and longitude are kept as text exactly as handed in; nothing here parses or
          // range-checks them, so 12.5 and 12.50 are two different stored values and an empty
          // string is stored as-is.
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
          // isfake_gps is a free text flag stored as given; no statement in this class compares it
          // to any value, so its spelling is entirely up to callers.
          stmt.bindString(6, value.getIsfake_gps());
        }
        if (value.getId_schedule() == null) {
          stmt.bindNull(7);
        } else {
          // id_schedule is text. getById and getByCustomerId_callDuration both look rows up by it,
          // and together with uuqid_sec it selects the rows for update_records,
          // updateVelocity_records, updateVelocity_recording and updateSchedulesOtpFlag.
          stmt.bindString(7, value.getId_schedule());
        }
        if (value.getId_customer() == null) {
          stmt.bindNull(8);
        } else {
          // id_customer is text. It filters getByCustomerIdMonth and update_callDuration;
          // getByCustomerId, despite its name, matches local_id instead, so this column plays no
          // part there.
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
          // entered_address and actual_address are separate text columns. update_records and
          // updateVelocity_records rewrite only actual_address, while update_onEndCall and
          // update_callDuration rewrite both.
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
          // isattachment is text. update_Images, update_onEndCall and update_callDuration rewrite
          // it, and updateFileList resets it to the empty string, not NULL, so a reader checking
          // for null after that reset still sees a non-null empty value.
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
          // recording_filename is rewritten by update_Recording, update_onEndCall,
          // update_callDuration and updateVelocity_recording, and cleared to empty text by
          // updateFileList.
          stmt.bindString(15, value.getRecording_filename());
        }
        if (value.getSignature_attached() == null) {
          stmt.bindNull(16);
        } else {
          // signature_attached and signature_filename are written here and by update_onEndCall and
          // update_callDuration only; updateFileList leaves them untouched when it clears the
          // other attachment columns.
          stmt.bindString(16, value.getSignature_attached());
        }
        if (value.getSignature_filename() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSignature_filename());
        }
        if (value.getCall_notes() == null) {
          stmt.bindNull(18);
        } else {
          // call_notes is text. The update method changes it together with nothing but sync_flag,
          // which it forces to false; the larger updates also rewrite it alongside many other
          // columns.
          stmt.bindString(18, value.getCall_notes());
        }
        if (value.getId_checkin() == null) {
          stmt.bindNull(19);
        } else {
          // id_checkin is bound as text here, as it is in updateIdSchedulenCheckin,
          // update_records, updateVelocity_records and update_callDuration; getByCheckinId and
          // updateCheckInFlagid_checkin bind their id_checkin argument with bindLong instead.
          stmt.bindString(19, value.getId_checkin());
        }
        if (value.getSync_flag() == null) {
          stmt.bindNull(20);
        } else {
          // sync_flag is stored as given. The fixed statements in this class treat it as the text
          // true or false: deleteByFlag removes only rows holding true, update writes false and
          // updateIdSchedulenCheckin writes true; other writers store whatever text the caller
          // passes.
          stmt.bindString(20, value.getSync_flag());
        }
        if (value.getEuqid() == null) {
          stmt.bindNull(21);
        } else {
          // euqid is written only by this insert; no UPDATE in this class sets it, so it keeps its
          // inserted value for the life of the row.
          stmt.bindString(21, value.getEuqid());
        }
        if (value.getCheckindt() == null) {
          stmt.bindNull(22);
        } else {
          // checkindt is text. getByDate compares it for exact equality, update_callDuration uses
          // it only to find rows, and getByCustomerIdMonth runs it through strftime, which matches
          // only if the stored text is in a form SQLite's date functions accept.
          stmt.bindString(22, value.getCheckindt());
        }
        if (value.getCheckinTime() == null) {
          stmt.bindNull(23);
        } else {
          // checkinTime, like euqid and schedule_online_id, is written only by this insert; no
          // UPDATE here changes it afterwards.
          stmt.bindString(23, value.getCheckinTime());
        }
        if (value.getStart_calltime() == null) {
          stmt.bindNull(24);
        } else {
          // start_calltime is set only by this insert. update_callDuration uses it solely as part
          // of its row filter, so a row inserted with NULL here can never be reached by that
          // update.
          stmt.bindString(24, value.getStart_calltime());
        }
        if (value.getEnd_calltime() == null) {
          stmt.bindNull(25);
        } else {
          // end_calltime is rewritten later by update_records, updateVelocity_records,
          // update_onEndCall and update_callDuration, each from a caller-supplied value.
          stmt.bindString(25, value.getEnd_calltime());
        }
        if (value.getSchedule_online_id() == null) {
          stmt.bindNull(26);
        } else {
          // schedule_online_id is written only at insert time and is never used as a filter in
          // this class.
          stmt.bindString(26, value.getSchedule_online_id());
        }
        if (value.getFile_paths() == null) {
          stmt.bindNull(27);
        } else {
          // file_paths is set by update_Images, updateVelocity_records, update_onEndCall and
          // update_callDuration, and emptied by updateFileList.
          stmt.bindString(27, value.getFile_paths());
        }
        if (value.getFile_path_local() == null) {
          stmt.bindNull(28);
        } else {
          // file_path_local is written by update_Images, update_onEndCall and update_callDuration.
          // updateFileList does not clear it, so after that reset it can still hold local paths
          // while file_paths is empty.
          stmt.bindString(28, value.getFile_path_local());
        }
        if (value.getRecording_path_local() == null) {
          stmt.bindNull(29);
        } else {
          // recording_path_local is written by update_Recording, update_onEndCall and
          // update_callDuration, and like file_path_local it survives updateFileList unchanged.
          stmt.bindString(29, value.getRecording_path_local());
        }
        if (value.getDisplay_order() == null) {
          stmt.bindNull(30);
        } else {
          // display_order is stored as text and rewritten only by update_records; no query in this
          // class sorts by it, so the lists they return are not arranged by this value.
          stmt.bindString(30, value.getDisplay_order());
        }
        if (value.getXfer_order_id() == null) {
          stmt.bindNull(31);
        } else {
          // The transfer and logistics columns from xfer_order_id through xfer_remark are
          // rewritten after insertion only by update_records.
          stmt.bindString(31, value.getXfer_order_id());
        }
        if (value.getLogistics_events() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getLogistics_events());
        }
        if (value.getProduct_name() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getProduct_name());
        }
        if (value.getXfer_name() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getXfer_name());
        }
        if (value.getXfer_address() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getXfer_address());
        }
        if (value.getXfer_qty() == null) {
          stmt.bindNull(36);
        } else {
          // xfer_qty is text, not a number; nothing here does arithmetic on it or checks that it
          // parses as a quantity.
          stmt.bindString(36, value.getXfer_qty());
        }
        if (value.getXfer_mobile() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getXfer_mobile());
        }
        if (value.getXfer_remark() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getXfer_remark());
        }
        if (value.getStaff_sequence() == null) {
          stmt.bindNull(39);
        } else {
          // staff_sequence is the first of the nullable integer columns, bound with bindLong here
          // and read back with getInt; no UPDATE in this class changes it after insertion.
          stmt.bindLong(39, value.getStaff_sequence());
        }
        if (value.getTotal_staff() == null) {
          stmt.bindNull(40);
        } else {
          // total_staff, like staff_sequence, is an integer set only at insert time.
          stmt.bindLong(40, value.getTotal_staff());
        }
        if (value.getFrom_whom() == null) {
          stmt.bindNull(41);
        } else {
          // from_whom and to_whom are text columns written only by this insert and never used as
          // filters.
          stmt.bindString(41, value.getFrom_whom());
        }
        if (value.getTo_whom() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getTo_whom());
        }
        if (value.getBox() == null) {
          stmt.bindNull(43);
        } else {
          // box, charger, damage, dent, headphone and scratch are integer columns set only at
          // insert time; a null field stays NULL in the row rather than becoming 0.
          stmt.bindLong(43, value.getBox());
        }
        if (value.getCharger() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindLong(44, value.getCharger());
        }
        if (value.getDamage() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindLong(45, value.getDamage());
        }
        if (value.getDent() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindLong(46, value.getDent());
        }
        if (value.getHeadphone() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindLong(47, value.getHeadphone());
        }
        if (value.getScratch() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindLong(48, value.getScratch());
        }
        if (value.getVerify() == null) {
          stmt.bindNull(49);
        } else {
          // verify is text, unlike its integer neighbours; updateSchedulesOtpFlag later overwrites
          // it with the text 1.
          stmt.bindString(49, value.getVerify());
        }
        if (value.getFolowup() == null) {
          stmt.bindNull(50);
        } else {
          // folowup is the fiftieth and last placeholder; its bind index must stay equal to the
          // column's position in the INSERT list.
          stmt.bindLong(50, value.getFolowup());
        }
      }
    };
    // Deletion adapter: createQuery supplies the DELETE text and bind copies only the key field
    // into it.
    this.__deletionAdapterOfMapleCheckIn = new EntityDeletionOrUpdateAdapter<MapleCheckIn>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Room keys its delete adapters on the entity's primary key, so this WHERE clause shows
        // local_id is the table's key and at most one row can match.
        return "DELETE FROM `MapleCheckIn` WHERE `local_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final MapleCheckIn value) {
        // An object whose local_id is null binds NULL, and local_id = NULL is never true in SQL,
        // so such an object deletes nothing and raises no error.
        if (value.getLocal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocal_id());
        }
      }
    };
    // Shared statement for delteAllRecord. Like the statements that follow, it has no bind method
    // of its own, so each calling method binds its arguments after acquiring it.
    this.__preparedStmtOfDelteAllRecord = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause: every row is removed in one statement, whatever its sync_flag,
        // including rows not yet marked true.
        final String _query = "DELETE  FROM MapleCheckIn";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByFlag = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The comparison is against the literal text true; under SQLite's default binary collation
        // it is case-sensitive, so True or TRUE would not match, and neither would a numeric 1.
        final String _query = "DELETE  FROM MapleCheckIn where sync_flag='true'";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Single placeholder bound by deleteById; a NULL id matches no row.
        final String _query = "DELETE  FROM MapleCheckIn where local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCheckInFlag = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder 1 is the new flag and placeholder 2 the local_id; updateCheckInFlag binds
        // them in that order.
        final String _query = "Update MapleCheckIn set sync_flag=? where local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCheckInFlagid_checkin = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder 1 is the flag and 2 the id_checkin value. updateCheckInFlagid_checkin binds
        // the id with bindLong; how that number is compared with the stored text is traced at
        // getByCheckinId.
        final String _query = "Update MapleCheckIn set sync_flag=? where id_checkin=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIdSchedulenCheckin = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Four placeholders: id_schedule, id_checkin, then the uuqid_sec and local_id filter.
        // sync_flag is not a placeholder, so this statement always marks the matched row true.
        final String _query = "Update MapleCheckIn set id_schedule=?,sync_flag='true',id_checkin=?  where uuqid_sec=? and local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Three placeholders: call_notes, then uuqid_sec and local_id. Writing false here means
        // any edit to the notes puts the row among those getNotSync returns when called with
        // false.
        final String _query = "Update MapleCheckIn set call_notes=?,sync_flag='false'  where uuqid_sec=? and local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate_records = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Twenty-three placeholders: twenty-one SET values, then uuqid_sec and id_schedule.
        // id_schedule appears both as a SET target and as a filter, and update_records binds the
        // same argument to both, so only rows already holding that schedule id change and the
        // column keeps its value.
        final String _query = "Update MapleCheckIn set id_schedule=?,uuqid=?, latitude=?, longitude=?,isfake_gps=?,id_customer=?,business_name=?,actual_address=?,call_notes=?,id_checkin=?,end_calltime=?,sync_flag=?,display_order=?,xfer_order_id=?,logistics_events=?,product_name=?,xfer_name=?,xfer_address=?,xfer_qty=?,xfer_mobile=?,xfer_remark=? where uuqid_sec=? and id_schedule=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateVelocity_records = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Fifteen placeholders: thirteen SET values, then uuqid_sec and id_schedule, with
        // id_schedule again both written and matched from one argument.
        final String _query = "Update MapleCheckIn set id_schedule=?,uuqid=?, latitude=?, longitude=?,isfake_gps=?,id_customer=?,business_name=?,actual_address=?,call_notes=?,id_checkin=?,end_calltime=?,sync_flag=?,file_paths=? where uuqid_sec=? and id_schedule=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateVelocity_recording = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Five placeholders: id_schedule, uuqid, recording_filename, then uuqid_sec and
        // id_schedule; because sync_flag is not touched, the row's synced state is unchanged by
        // this statement.
        final String _query = "Update MapleCheckIn set id_schedule=?,uuqid=?,recording_filename=? where uuqid_sec=? and id_schedule=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate_onEndCall = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Twenty-two placeholders: twenty SET values, then uuqid_sec and local_id. Because
        // local_id is the key, at most one row changes.
        final String _query = "Update MapleCheckIn set uuqid=?, latitude=?, longitude=?,isfake_gps=?,id_customer=?,business_name=?,entered_address=?,actual_address=?,isattachment=?,file_list=?,isrecording_attached=?,recording_filename=?,signature_attached=?, signature_filename=?,call_notes=?,end_calltime=?,sync_flag=?, file_paths=?,file_path_local=?, recording_path_local=? where uuqid_sec=? and local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate_callDuration = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Twenty-six placeholders: twenty-two SET values, then the four filter values. id_customer
        // is both set and matched, while checkindt and start_calltime only filter and are never
        // changed by this statement.
        final String _query = "Update MapleCheckIn set id_schedule=?,uuqid=?, latitude=?, longitude=?,isfake_gps=?,id_customer=?,business_name=?,entered_address=?,actual_address=?,isattachment=?,file_list=?,isrecording_attached=?,recording_filename=?,signature_attached=?, signature_filename=?,call_notes=?,id_checkin=?,end_calltime=?,sync_flag=?, file_paths=?,file_path_local=?,recording_path_local=? where uuqid_sec=? and id_customer=? and checkindt=? and start_calltime=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFileList = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No placeholders in the SET part: the five columns become the empty string rather than
        // NULL. sync_flag, the signature columns and the two local path columns are left as they
        // were.
        final String _query = "Update MapleCheckIn set file_list='',recording_filename='',isattachment='',isrecording_attached='',file_paths=''  where uuqid_sec=? and local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate_Recording = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Six placeholders: the four SET values, then uuqid_sec and local_id.
        final String _query = "Update MapleCheckIn set isrecording_attached=?,recording_filename=?,sync_flag=?, recording_path_local=? where uuqid_sec=? and local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate_Images = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Seven placeholders: the five SET values, then uuqid_sec and local_id; update_Images
        // binds file_path_local into slot 5 even though it is that method's last parameter.
        final String _query = "Update MapleCheckIn set isattachment=?,file_list=?,sync_flag=?, file_paths=?,file_path_local=? where uuqid_sec=? and local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSchedulesOtpFlag = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Two placeholders, id_schedule then uuqid_sec. The written value is the fixed text 1, and
        // sync_flag is left as it was.
        final String _query = "Update MapleCheckIn set verify='1' where id_schedule=? and uuqid_sec=?";
        return _query;
      }
    };
  }

  // Room asks each DAO which type converters it needs; this one needs none because every column is
  // bound and read as a plain String or Integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Deletes the row whose local_id equals the object's, inside its own transaction. The adapter's
  // handle returns the number of rows removed, but that count is dropped, so deleting an object
  // with no stored row looks the same to the caller as a successful delete.
  @Override
  public void delete(final MapleCheckIn mapleCheckIn) {
    // Room throws IllegalStateException here when the call runs on a coroutine context inherited
    // from a suspending transaction but outside that transaction; every method in this class
    // starts with the same check before it touches the database.
    __db.assertNotSuspendingTransaction();
    // Room refuses to begin a transaction on the main thread unless the database was built to
    // allow it. If the caller already holds a transaction on this database, this one nests inside
    // it and the change becomes durable only when the outermost transaction commits.
    __db.beginTransaction();
    try {
      // A failure here skips setTransactionSuccessful, so endTransaction below rolls the delete
      // back and the exception reaches the caller.
      __deletionAdapterOfMapleCheckIn.handle(mapleCheckIn);
      // Marks the work to be committed when the transaction ends; nothing that could fail runs
      // between this and endTransaction.
      __db.setTransactionSuccessful();
    } finally {
      // Commits when marked successful and rolls back otherwise. Once no transaction remains open,
      // Room's endTransaction also lets its invalidation tracker notice that the table changed.
      __db.endTransaction();
    }
  }

  // Deletes every row whose sync_flag is the text true, inside its own transaction; how many rows
  // were removed is not reported.
  @Override
  public void deleteByFlag() {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the single cached compiled statement when it is free, or a newly compiled
    // one when another call is using it, so concurrent callers never share bindings.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByFlag.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed; it is discarded here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release runs after the transaction ends, even on failure, so the cached statement is
      // unlocked for the next caller; without it every later call would compile a fresh statement.
      __preparedStmtOfDeleteByFlag.release(_stmt);
    }
  }

  // Deletes the row whose local_id equals id, inside its own transaction. A null id binds NULL and
  // removes nothing, without raising an error.
  @Override
  public void deleteById(final Integer id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    // Every placeholder is bound on each call, null or not, because the reused statement would
    // otherwise keep the argument of the previous call.
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, id);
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

  // Empties the whole table in one transaction; either every row goes or, on failure, none does.
  @Override
  public void delteAllRecord() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelteAllRecord.acquire();
    __db.beginTransaction();
    try {
      // One statement removes all rows, and a single SQLite statement is atomic on its own; the
      // surrounding transaction still lets this join a larger transaction the caller already
      // holds.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelteAllRecord.release(_stmt);
    }
  }

  // Returns every row as a new MapleCheckIn, in whatever order SQLite produces, since the query
  // has no ORDER BY. An empty table gives an empty list, never null. Like every query here, it
  // opens no transaction of its own and blocks the calling thread until all rows are copied.
  @Override
  public List<MapleCheckIn> getAll() {
    // SELECT * returns every column; the mapping below finds each one by name, so a table column
    // that is not mapped here is simply never read.
    final String _sql = "SELECT * FROM MapleCheckIn";
    // RoomSQLiteQuery objects come from a shared pool sized by argument count; this one needs no
    // arguments and goes back to the pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used directly rather than copied into memory first, and null means
    // the query cannot be cancelled. Room refuses to run this on the main thread unless the
    // database allows it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is resolved once by name before the loop; a missing column throws
      // IllegalArgumentException, so a table lacking any mapped column fails at once rather than
      // in the middle of a row.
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
      final int _cursorIndexOfSignatureAttached = CursorUtil.getColumnIndexOrThrow(_cursor, "signature_attached");
      final int _cursorIndexOfSignatureFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "signature_filename");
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
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "display_order");
      final int _cursorIndexOfXferOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_order_id");
      final int _cursorIndexOfLogisticsEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "logistics_events");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfXferName = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_name");
      final int _cursorIndexOfXferAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_address");
      final int _cursorIndexOfXferQty = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_qty");
      final int _cursorIndexOfXferMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_mobile");
      final int _cursorIndexOfXferRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_remark");
      final int _cursorIndexOfStaffSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_sequence");
      final int _cursorIndexOfTotalStaff = CursorUtil.getColumnIndexOrThrow(_cursor, "total_staff");
      final int _cursorIndexOfFromWhom = CursorUtil.getColumnIndexOrThrow(_cursor, "from_whom");
      final int _cursorIndexOfToWhom = CursorUtil.getColumnIndexOrThrow(_cursor, "to_whom");
      final int _cursorIndexOfBox = CursorUtil.getColumnIndexOrThrow(_cursor, "box");
      final int _cursorIndexOfCharger = CursorUtil.getColumnIndexOrThrow(_cursor, "charger");
      final int _cursorIndexOfDamage = CursorUtil.getColumnIndexOrThrow(_cursor, "damage");
      final int _cursorIndexOfDent = CursorUtil.getColumnIndexOrThrow(_cursor, "dent");
      final int _cursorIndexOfHeadphone = CursorUtil.getColumnIndexOrThrow(_cursor, "headphone");
      final int _cursorIndexOfScratch = CursorUtil.getColumnIndexOrThrow(_cursor, "scratch");
      final int _cursorIndexOfVerify = CursorUtil.getColumnIndexOrThrow(_cursor, "verify");
      final int _cursorIndexOfFolowup = CursorUtil.getColumnIndexOrThrow(_cursor, "folowup");
      // The list is presized to the cursor's row count so adding rows never has to grow it.
      final List<MapleCheckIn> _result = new ArrayList<MapleCheckIn>(_cursor.getCount());
      // moveToNext starts before the first row and returns false past the last, so the loop visits
      // each row exactly once and does nothing for an empty result.
      while (_cursor.moveToNext()) {
        final MapleCheckIn _item;
        // A fresh object per row: returned items never share state, and later edits to one item
        // affect neither another item nor the database.
        _item = new MapleCheckIn();
        final Integer _tmpLocal_id;
        // isNull is checked first because getInt on a NULL column returns 0; the check keeps a
        // missing value as null instead of turning it into 0.
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          // getInt narrows the stored 64-bit value to int. Values written through this class
          // round-trip exactly, but a larger value written by another route, such as 3000000000,
          // would come back wrapped to -1294967296.
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmpLocal_id);
        final String _tmpUuqid;
        if (_cursor.isNull(_cursorIndexOfUuqid)) {
          _tmpUuqid = null;
        } else {
          // getString returns the stored text; for a cell SQLite holds as a number it returns that
          // number converted to text, so every String field is filled even if a row was written
          // with another storage type.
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
        final String _tmpSignature_attached;
        if (_cursor.isNull(_cursorIndexOfSignatureAttached)) {
          _tmpSignature_attached = null;
        } else {
          _tmpSignature_attached = _cursor.getString(_cursorIndexOfSignatureAttached);
        }
        _item.setSignature_attached(_tmpSignature_attached);
        final String _tmpSignature_filename;
        if (_cursor.isNull(_cursorIndexOfSignatureFilename)) {
          _tmpSignature_filename = null;
        } else {
          _tmpSignature_filename = _cursor.getString(_cursorIndexOfSignatureFilename);
        }
        _item.setSignature_filename(_tmpSignature_filename);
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
        final String _tmpXfer_mobile;
        if (_cursor.isNull(_cursorIndexOfXferMobile)) {
          _tmpXfer_mobile = null;
        } else {
          _tmpXfer_mobile = _cursor.getString(_cursorIndexOfXferMobile);
        }
        _item.setXfer_mobile(_tmpXfer_mobile);
        final String _tmpXfer_remark;
        if (_cursor.isNull(_cursorIndexOfXferRemark)) {
          _tmpXfer_remark = null;
        } else {
          _tmpXfer_remark = _cursor.getString(_cursorIndexOfXferRemark);
        }
        _item.setXfer_remark(_tmpXfer_remark);
        final Integer _tmpStaff_sequence;
        if (_cursor.isNull(_cursorIndexOfStaffSequence)) {
          _tmpStaff_sequence = null;
        } else {
          // staff_sequence and the other integer columns follow the same isNull-then-getInt
          // pattern as local_id, keeping NULL distinct from 0.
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
        final Integer _tmpBox;
        if (_cursor.isNull(_cursorIndexOfBox)) {
          _tmpBox = null;
        } else {
          _tmpBox = _cursor.getInt(_cursorIndexOfBox);
        }
        _item.setBox(_tmpBox);
        final Integer _tmpCharger;
        if (_cursor.isNull(_cursorIndexOfCharger)) {
          _tmpCharger = null;
        } else {
          _tmpCharger = _cursor.getInt(_cursorIndexOfCharger);
        }
        _item.setCharger(_tmpCharger);
        final Integer _tmpDamage;
        if (_cursor.isNull(_cursorIndexOfDamage)) {
          _tmpDamage = null;
        } else {
          _tmpDamage = _cursor.getInt(_cursorIndexOfDamage);
        }
        _item.setDamage(_tmpDamage);
        final Integer _tmpDent;
        if (_cursor.isNull(_cursorIndexOfDent)) {
          _tmpDent = null;
        } else {
          _tmpDent = _cursor.getInt(_cursorIndexOfDent);
        }
        _item.setDent(_tmpDent);
        final Integer _tmpHeadphone;
        if (_cursor.isNull(_cursorIndexOfHeadphone)) {
          _tmpHeadphone = null;
        } else {
          _tmpHeadphone = _cursor.getInt(_cursorIndexOfHeadphone);
        }
        _item.setHeadphone(_tmpHeadphone);
        final Integer _tmpScratch;
        if (_cursor.isNull(_cursorIndexOfScratch)) {
          _tmpScratch = null;
        } else {
          _tmpScratch = _cursor.getInt(_cursorIndexOfScratch);
        }
        _item.setScratch(_tmpScratch);
        final String _tmpVerify;
        if (_cursor.isNull(_cursorIndexOfVerify)) {
          _tmpVerify = null;
        } else {
          // verify comes back as text; once updateSchedulesOtpFlag has run for the row, it reads
          // as the string 1.
          _tmpVerify = _cursor.getString(_cursorIndexOfVerify);
        }
        _item.setVerify(_tmpVerify);
        final Integer _tmpFolowup;
        if (_cursor.isNull(_cursorIndexOfFolowup)) {
          _tmpFolowup = null;
        } else {
          _tmpFolowup = _cursor.getInt(_cursorIndexOfFolowup);
        }
        _item.setFolowup(_tmpFolowup);
        // Only fully populated items are added; an exception from any getter or setter leaves the
        // loop before the partly filled object is stored.
        _result.add(_item);
      }
      // Returned inside try, so the finally block still closes the cursor and releases the query
      // after the list is built.
      return _result;
    } finally {
      // The cursor is closed on every path, including when mapping throws, freeing the row data it
      // holds.
      _cursor.close();
      // Releasing returns the query object to Room's pool; it must not be used after this point.
      _statement.release();
    }
  }

  // Returns every row whose id_checkin matches the argument. Several rows may share one
  // id_checkin, so the result can hold more than one item. A null argument binds NULL and yields
  // an empty list.
  @Override
  public List<MapleCheckIn> getByCheckinId(final Integer idCheckin) {
    final String _sql = "SELECT * FROM MapleCheckIn where id_checkin=?";
    // One placeholder, so the pooled query object is taken with room for one argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (idCheckin == null) {
      _statement.bindNull(1);
    } else {
      // The Integer is bound as a number while id_checkin is written as text elsewhere in this
      // class. With TEXT affinity on the column, as Room gives String fields, SQLite converts 42
      // to the text 42 before comparing, so a stored 42 matches but 042 does not.
      _statement.bindLong(1, idCheckin);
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
      final int _cursorIndexOfSignatureAttached = CursorUtil.getColumnIndexOrThrow(_cursor, "signature_attached");
      final int _cursorIndexOfSignatureFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "signature_filename");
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
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "display_order");
      final int _cursorIndexOfXferOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_order_id");
      final int _cursorIndexOfLogisticsEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "logistics_events");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfXferName = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_name");
      final int _cursorIndexOfXferAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_address");
      final int _cursorIndexOfXferQty = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_qty");
      final int _cursorIndexOfXferMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_mobile");
      final int _cursorIndexOfXferRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_remark");
      final int _cursorIndexOfStaffSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_sequence");
      final int _cursorIndexOfTotalStaff = CursorUtil.getColumnIndexOrThrow(_cursor, "total_staff");
      final int _cursorIndexOfFromWhom = CursorUtil.getColumnIndexOrThrow(_cursor, "from_whom");
      final int _cursorIndexOfToWhom = CursorUtil.getColumnIndexOrThrow(_cursor, "to_whom");
      final int _cursorIndexOfBox = CursorUtil.getColumnIndexOrThrow(_cursor, "box");
      final int _cursorIndexOfCharger = CursorUtil.getColumnIndexOrThrow(_cursor, "charger");
      final int _cursorIndexOfDamage = CursorUtil.getColumnIndexOrThrow(_cursor, "damage");
      final int _cursorIndexOfDent = CursorUtil.getColumnIndexOrThrow(_cursor, "dent");
      final int _cursorIndexOfHeadphone = CursorUtil.getColumnIndexOrThrow(_cursor, "headphone");
      final int _cursorIndexOfScratch = CursorUtil.getColumnIndexOrThrow(_cursor, "scratch");
      final int _cursorIndexOfVerify = CursorUtil.getColumnIndexOrThrow(_cursor, "verify");
      final int _cursorIndexOfFolowup = CursorUtil.getColumnIndexOrThrow(_cursor, "folowup");
      final List<MapleCheckIn> _result = new ArrayList<MapleCheckIn>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MapleCheckIn _item;
        _item = new MapleCheckIn();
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
        final String _tmpSignature_attached;
        if (_cursor.isNull(_cursorIndexOfSignatureAttached)) {
          _tmpSignature_attached = null;
        } else {
          _tmpSignature_attached = _cursor.getString(_cursorIndexOfSignatureAttached);
        }
        _item.setSignature_attached(_tmpSignature_attached);
        final String _tmpSignature_filename;
        if (_cursor.isNull(_cursorIndexOfSignatureFilename)) {
          _tmpSignature_filename = null;
        } else {
          _tmpSignature_filename = _cursor.getString(_cursorIndexOfSignatureFilename);
        }
        _item.setSignature_filename(_tmpSignature_filename);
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
          // id_checkin is read back with getString even though the filter bound a number, so
          // callers receive it as text, for example 42 as the string 42.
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
        final String _tmpXfer_mobile;
        if (_cursor.isNull(_cursorIndexOfXferMobile)) {
          _tmpXfer_mobile = null;
        } else {
          _tmpXfer_mobile = _cursor.getString(_cursorIndexOfXferMobile);
        }
        _item.setXfer_mobile(_tmpXfer_mobile);
        final String _tmpXfer_remark;
        if (_cursor.isNull(_cursorIndexOfXferRemark)) {
          _tmpXfer_remark = null;
        } else {
          _tmpXfer_remark = _cursor.getString(_cursorIndexOfXferRemark);
        }
        _item.setXfer_remark(_tmpXfer_remark);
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
        final Integer _tmpBox;
        if (_cursor.isNull(_cursorIndexOfBox)) {
          _tmpBox = null;
        } else {
          _tmpBox = _cursor.getInt(_cursorIndexOfBox);
        }
        _item.setBox(_tmpBox);
        final Integer _tmpCharger;
        if (_cursor.isNull(_cursorIndexOfCharger)) {
          _tmpCharger = null;
        } else {
          _tmpCharger = _cursor.getInt(_cursorIndexOfCharger);
        }
        _item.setCharger(_tmpCharger);
        final Integer _tmpDamage;
        if (_cursor.isNull(_cursorIndexOfDamage)) {
          _tmpDamage = null;
        } else {
          _tmpDamage = _cursor.getInt(_cursorIndexOfDamage);
        }
        _item.setDamage(_tmpDamage);
        final Integer _tmpDent;
        if (_cursor.isNull(_cursorIndexOfDent)) {
          _tmpDent = null;
        } else {
          _tmpDent = _cursor.getInt(_cursorIndexOfDent);
        }
        _item.setDent(_tmpDent);
        final Integer _tmpHeadphone;
        if (_cursor.isNull(_cursorIndexOfHeadphone)) {
          _tmpHeadphone = null;
        } else {
          _tmpHeadphone = _cursor.getInt(_cursorIndexOfHeadphone);
        }
        _item.setHeadphone(_tmpHeadphone);
        final Integer _tmpScratch;
        if (_cursor.isNull(_cursorIndexOfScratch)) {
          _tmpScratch = null;
        } else {
          _tmpScratch = _cursor.getInt(_cursorIndexOfScratch);
        }
        _item.setScratch(_tmpScratch);
        final String _tmpVerify;
        if (_cursor.isNull(_cursorIndexOfVerify)) {
          _tmpVerify = null;
        } else {
          _tmpVerify = _cursor.getString(_cursorIndexOfVerify);
        }
        _item.setVerify(_tmpVerify);
        final Integer _tmpFolowup;
        if (_cursor.isNull(_cursorIndexOfFolowup)) {
          _tmpFolowup = null;
        } else {
          _tmpFolowup = _cursor.getInt(_cursorIndexOfFolowup);
        }
        _item.setFolowup(_tmpFolowup);
        _result.add(_item);
      }
      // An empty list, not null, when no row carries the id_checkin.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows whose local_id equals the argument; despite the method and parameter names,
  // id_customer takes no part in the filter. Since local_id is the key, the list holds at most one
  // item.
  @Override
  public List<MapleCheckIn> getByCustomerId(final String id_customer) {
    // Compares local_id with a text argument. A bound parameter has no affinity, so SQLite applies
    // the column's numeric affinity to it: the text 7 becomes the integer 7 and matches local_id
    // 7, while 7a or an empty string stays text and matches nothing.
    final String _sql = "SELECT * FROM MapleCheckIn WHERE   local_id=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id_customer == null) {
      _statement.bindNull(1);
    } else {
      // bindString keeps the argument as text; the conversion to a number happens inside SQLite
      // during the comparison, not here.
      _statement.bindString(1, id_customer);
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
      final int _cursorIndexOfSignatureAttached = CursorUtil.getColumnIndexOrThrow(_cursor, "signature_attached");
      final int _cursorIndexOfSignatureFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "signature_filename");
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
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "display_order");
      final int _cursorIndexOfXferOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_order_id");
      final int _cursorIndexOfLogisticsEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "logistics_events");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfXferName = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_name");
      final int _cursorIndexOfXferAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_address");
      final int _cursorIndexOfXferQty = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_qty");
      final int _cursorIndexOfXferMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_mobile");
      final int _cursorIndexOfXferRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_remark");
      final int _cursorIndexOfStaffSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_sequence");
      final int _cursorIndexOfTotalStaff = CursorUtil.getColumnIndexOrThrow(_cursor, "total_staff");
      final int _cursorIndexOfFromWhom = CursorUtil.getColumnIndexOrThrow(_cursor, "from_whom");
      final int _cursorIndexOfToWhom = CursorUtil.getColumnIndexOrThrow(_cursor, "to_whom");
      final int _cursorIndexOfBox = CursorUtil.getColumnIndexOrThrow(_cursor, "box");
      final int _cursorIndexOfCharger = CursorUtil.getColumnIndexOrThrow(_cursor, "charger");
      final int _cursorIndexOfDamage = CursorUtil.getColumnIndexOrThrow(_cursor, "damage");
      final int _cursorIndexOfDent = CursorUtil.getColumnIndexOrThrow(_cursor, "dent");
      final int _cursorIndexOfHeadphone = CursorUtil.getColumnIndexOrThrow(_cursor, "headphone");
      final int _cursorIndexOfScratch = CursorUtil.getColumnIndexOrThrow(_cursor, "scratch");
      final int _cursorIndexOfVerify = CursorUtil.getColumnIndexOrThrow(_cursor, "verify");
      final int _cursorIndexOfFolowup = CursorUtil.getColumnIndexOrThrow(_cursor, "folowup");
      final List<MapleCheckIn> _result = new ArrayList<MapleCheckIn>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MapleCheckIn _item;
        _item = new MapleCheckIn();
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
          // id_customer is read from the row like every other column even though it played no part
          // in choosing the row.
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
        final String _tmpSignature_attached;
        if (_cursor.isNull(_cursorIndexOfSignatureAttached)) {
          _tmpSignature_attached = null;
        } else {
          _tmpSignature_attached = _cursor.getString(_cursorIndexOfSignatureAttached);
        }
        _item.setSignature_attached(_tmpSignature_attached);
        final String _tmpSignature_filename;
        if (_cursor.isNull(_cursorIndexOfSignatureFilename)) {
          _tmpSignature_filename = null;
        } else {
          _tmpSignature_filename = _cursor.getString(_cursorIndexOfSignatureFilename);
        }
        _item.setSignature_filename(_tmpSignature_filename);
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
        final String _tmpXfer_mobile;
        if (_cursor.isNull(_cursorIndexOfXferMobile)) {
          _tmpXfer_mobile = null;
        } else {
          _tmpXfer_mobile = _cursor.getString(_cursorIndexOfXferMobile);
        }
        _item.setXfer_mobile(_tmpXfer_mobile);
        final String _tmpXfer_remark;
        if (_cursor.isNull(_cursorIndexOfXferRemark)) {
          _tmpXfer_remark = null;
        } else {
          _tmpXfer_remark = _cursor.getString(_cursorIndexOfXferRemark);
        }
        _item.setXfer_remark(_tmpXfer_remark);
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
        final Integer _tmpBox;
        if (_cursor.isNull(_cursorIndexOfBox)) {
          _tmpBox = null;
        } else {
          _tmpBox = _cursor.getInt(_cursorIndexOfBox);
        }
        _item.setBox(_tmpBox);
        final Integer _tmpCharger;
        if (_cursor.isNull(_cursorIndexOfCharger)) {
          _tmpCharger = null;
        } else {
          _tmpCharger = _cursor.getInt(_cursorIndexOfCharger);
        }
        _item.setCharger(_tmpCharger);
        final Integer _tmpDamage;
        if (_cursor.isNull(_cursorIndexOfDamage)) {
          _tmpDamage = null;
        } else {
          _tmpDamage = _cursor.getInt(_cursorIndexOfDamage);
        }
        _item.setDamage(_tmpDamage);
        final Integer _tmpDent;
        if (_cursor.isNull(_cursorIndexOfDent)) {
          _tmpDent = null;
        } else {
          _tmpDent = _cursor.getInt(_cursorIndexOfDent);
        }
        _item.setDent(_tmpDent);
        final Integer _tmpHeadphone;
        if (_cursor.isNull(_cursorIndexOfHeadphone)) {
          _tmpHeadphone = null;
        } else {
          _tmpHeadphone = _cursor.getInt(_cursorIndexOfHeadphone);
        }
        _item.setHeadphone(_tmpHeadphone);
        final Integer _tmpScratch;
        if (_cursor.isNull(_cursorIndexOfScratch)) {
          _tmpScratch = null;
        } else {
          _tmpScratch = _cursor.getInt(_cursorIndexOfScratch);
        }
        _item.setScratch(_tmpScratch);
        final String _tmpVerify;
        if (_cursor.isNull(_cursorIndexOfVerify)) {
          _tmpVerify = null;
        } else {
          _tmpVerify = _cursor.getString(_cursorIndexOfVerify);
        }
        _item.setVerify(_tmpVerify);
        final Integer _tmpFolowup;
        if (_cursor.isNull(_cursorIndexOfFolowup)) {
          _tmpFolowup = null;
        } else {
          _tmpFolowup = _cursor.getInt(_cursorIndexOfFolowup);
        }
        _item.setFolowup(_tmpFolowup);
        _result.add(_item);
      }
      // Holds zero or one item; an argument naming no stored local_id gives an empty list.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows for one customer and uuqid_sec whose checkindt falls in one month of one
  // year. All three arguments must be non-null to match anything, since a NULL compared with = is
  // never true.
  @Override
  public List<MapleCheckIn> getByCustomerIdMonth(final String id_customer, final String monthyear,
      final String uuqid_sec) {
    // strftime with %m %Y renders checkindt as a two-digit month, a space and a four-digit year,
    // so monthyear must use that exact shape: for a checkindt in month 07, only 07, a space and
    // the year matches, while 7 and a space never does. A checkindt SQLite cannot read as a date
    // gives NULL and never matches.
    final String _sql = "SELECT * FROM MapleCheckIn WHERE   id_customer=?  and uuqid_sec=? and strftime('%m %Y',checkindt)=?";
    // Three placeholders; the pooled query object is taken with room for three.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Binding follows the SQL, not the parameter list: id_customer goes to slot 1, uuqid_sec, the
    // third parameter, to slot 2, and monthyear, the second parameter, to slot 3.
    if (id_customer == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id_customer);
    }
    if (uuqid_sec == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, uuqid_sec);
    }
    if (monthyear == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, monthyear);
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
      final int _cursorIndexOfSignatureAttached = CursorUtil.getColumnIndexOrThrow(_cursor, "signature_attached");
      final int _cursorIndexOfSignatureFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "signature_filename");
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
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "display_order");
      final int _cursorIndexOfXferOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_order_id");
      final int _cursorIndexOfLogisticsEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "logistics_events");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfXferName = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_name");
      final int _cursorIndexOfXferAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_address");
      final int _cursorIndexOfXferQty = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_qty");
      final int _cursorIndexOfXferMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_mobile");
      final int _cursorIndexOfXferRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_remark");
      final int _cursorIndexOfStaffSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_sequence");
      final int _cursorIndexOfTotalStaff = CursorUtil.getColumnIndexOrThrow(_cursor, "total_staff");
      final int _cursorIndexOfFromWhom = CursorUtil.getColumnIndexOrThrow(_cursor, "from_whom");
      final int _cursorIndexOfToWhom = CursorUtil.getColumnIndexOrThrow(_cursor, "to_whom");
      final int _cursorIndexOfBox = CursorUtil.getColumnIndexOrThrow(_cursor, "box");
      final int _cursorIndexOfCharger = CursorUtil.getColumnIndexOrThrow(_cursor, "charger");
      final int _cursorIndexOfDamage = CursorUtil.getColumnIndexOrThrow(_cursor, "damage");
      final int _cursorIndexOfDent = CursorUtil.getColumnIndexOrThrow(_cursor, "dent");
      final int _cursorIndexOfHeadphone = CursorUtil.getColumnIndexOrThrow(_cursor, "headphone");
      final int _cursorIndexOfScratch = CursorUtil.getColumnIndexOrThrow(_cursor, "scratch");
      final int _cursorIndexOfVerify = CursorUtil.getColumnIndexOrThrow(_cursor, "verify");
      final int _cursorIndexOfFolowup = CursorUtil.getColumnIndexOrThrow(_cursor, "folowup");
      final List<MapleCheckIn> _result = new ArrayList<MapleCheckIn>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MapleCheckIn _item;
        _item = new MapleCheckIn();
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
        final String _tmpSignature_attached;
        if (_cursor.isNull(_cursorIndexOfSignatureAttached)) {
          _tmpSignature_attached = null;
        } else {
          _tmpSignature_attached = _cursor.getString(_cursorIndexOfSignatureAttached);
        }
        _item.setSignature_attached(_tmpSignature_attached);
        final String _tmpSignature_filename;
        if (_cursor.isNull(_cursorIndexOfSignatureFilename)) {
          _tmpSignature_filename = null;
        } else {
          _tmpSignature_filename = _cursor.getString(_cursorIndexOfSignatureFilename);
        }
        _item.setSignature_filename(_tmpSignature_filename);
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
          // checkindt comes back unchanged, in whatever form it was stored, not in the month-year
          // form used to select the row.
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
        final String _tmpXfer_mobile;
        if (_cursor.isNull(_cursorIndexOfXferMobile)) {
          _tmpXfer_mobile = null;
        } else {
          _tmpXfer_mobile = _cursor.getString(_cursorIndexOfXferMobile);
        }
        _item.setXfer_mobile(_tmpXfer_mobile);
        final String _tmpXfer_remark;
        if (_cursor.isNull(_cursorIndexOfXferRemark)) {
          _tmpXfer_remark = null;
        } else {
          _tmpXfer_remark = _cursor.getString(_cursorIndexOfXferRemark);
        }
        _item.setXfer_remark(_tmpXfer_remark);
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
        final Integer _tmpBox;
        if (_cursor.isNull(_cursorIndexOfBox)) {
          _tmpBox = null;
        } else {
          _tmpBox = _cursor.getInt(_cursorIndexOfBox);
        }
        _item.setBox(_tmpBox);
        final Integer _tmpCharger;
        if (_cursor.isNull(_cursorIndexOfCharger)) {
          _tmpCharger = null;
        } else {
          _tmpCharger = _cursor.getInt(_cursorIndexOfCharger);
        }
        _item.setCharger(_tmpCharger);
        final Integer _tmpDamage;
        if (_cursor.isNull(_cursorIndexOfDamage)) {
          _tmpDamage = null;
        } else {
          _tmpDamage = _cursor.getInt(_cursorIndexOfDamage);
        }
        _item.setDamage(_tmpDamage);
        final Integer _tmpDent;
        if (_cursor.isNull(_cursorIndexOfDent)) {
          _tmpDent = null;
        } else {
          _tmpDent = _cursor.getInt(_cursorIndexOfDent);
        }
        _item.setDent(_tmpDent);
        final Integer _tmpHeadphone;
        if (_cursor.isNull(_cursorIndexOfHeadphone)) {
          _tmpHeadphone = null;
        } else {
          _tmpHeadphone = _cursor.getInt(_cursorIndexOfHeadphone);
        }
        _item.setHeadphone(_tmpHeadphone);
        final Integer _tmpScratch;
        if (_cursor.isNull(_cursorIndexOfScratch)) {
          _tmpScratch = null;
        } else {
          _tmpScratch = _cursor.getInt(_cursorIndexOfScratch);
        }
        _item.setScratch(_tmpScratch);
        final String _tmpVerify;
        if (_cursor.isNull(_cursorIndexOfVerify)) {
          _tmpVerify = null;
        } else {
          _tmpVerify = _cursor.getString(_cursorIndexOfVerify);
        }
        _item.setVerify(_tmpVerify);
        final Integer _tmpFolowup;
        if (_cursor.isNull(_cursorIndexOfFolowup)) {
          _tmpFolowup = null;
        } else {
          _tmpFolowup = _cursor.getInt(_cursorIndexOfFolowup);
        }
        _item.setFolowup(_tmpFolowup);
        _result.add(_item);
      }
      // Empty when the customer has no rows in that month, or when every candidate row's checkindt
      // is in a form strftime cannot read.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows whose id_schedule equals the argument; the parameter is named id_customer,
  // but the customer column is not consulted. Filter and mapping give the same rows as getById for
  // the same argument.
  @Override
  public List<MapleCheckIn> getByCustomerId_callDuration(final String id_customer) {
    // Filters on id_schedule, stored as text; the comparison is exact, so surrounding spaces or a
    // different letter case in the argument find nothing.
    final String _sql = "SELECT * FROM MapleCheckIn WHERE id_schedule=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id_customer == null) {
      _statement.bindNull(1);
    } else {
      // Rows stored with a NULL id_schedule can never be fetched by this method or by getById,
      // since binding null yields id_schedule = NULL, which is never true.
      _statement.bindString(1, id_customer);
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
      final int _cursorIndexOfSignatureAttached = CursorUtil.getColumnIndexOrThrow(_cursor, "signature_attached");
      final int _cursorIndexOfSignatureFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "signature_filename");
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
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "display_order");
      final int _cursorIndexOfXferOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_order_id");
      final int _cursorIndexOfLogisticsEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "logistics_events");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfXferName = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_name");
      final int _cursorIndexOfXferAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_address");
      final int _cursorIndexOfXferQty = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_qty");
      final int _cursorIndexOfXferMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_mobile");
      final int _cursorIndexOfXferRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_remark");
      final int _cursorIndexOfStaffSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_sequence");
      final int _cursorIndexOfTotalStaff = CursorUtil.getColumnIndexOrThrow(_cursor, "total_staff");
      final int _cursorIndexOfFromWhom = CursorUtil.getColumnIndexOrThrow(_cursor, "from_whom");
      final int _cursorIndexOfToWhom = CursorUtil.getColumnIndexOrThrow(_cursor, "to_whom");
      final int _cursorIndexOfBox = CursorUtil.getColumnIndexOrThrow(_cursor, "box");
      final int _cursorIndexOfCharger = CursorUtil.getColumnIndexOrThrow(_cursor, "charger");
      final int _cursorIndexOfDamage = CursorUtil.getColumnIndexOrThrow(_cursor, "damage");
      final int _cursorIndexOfDent = CursorUtil.getColumnIndexOrThrow(_cursor, "dent");
      final int _cursorIndexOfHeadphone = CursorUtil.getColumnIndexOrThrow(_cursor, "headphone");
      final int _cursorIndexOfScratch = CursorUtil.getColumnIndexOrThrow(_cursor, "scratch");
      final int _cursorIndexOfVerify = CursorUtil.getColumnIndexOrThrow(_cursor, "verify");
      final int _cursorIndexOfFolowup = CursorUtil.getColumnIndexOrThrow(_cursor, "folowup");
      final List<MapleCheckIn> _result = new ArrayList<MapleCheckIn>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MapleCheckIn _item;
        _item = new MapleCheckIn();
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
          // id_schedule is read back here and, for every returned item, equals the argument passed
          // in.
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
        final String _tmpSignature_attached;
        if (_cursor.isNull(_cursorIndexOfSignatureAttached)) {
          _tmpSignature_attached = null;
        } else {
          _tmpSignature_attached = _cursor.getString(_cursorIndexOfSignatureAttached);
        }
        _item.setSignature_attached(_tmpSignature_attached);
        final String _tmpSignature_filename;
        if (_cursor.isNull(_cursorIndexOfSignatureFilename)) {
          _tmpSignature_filename = null;
        } else {
          _tmpSignature_filename = _cursor.getString(_cursorIndexOfSignatureFilename);
        }
        _item.setSignature_filename(_tmpSignature_filename);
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
        final String _tmpXfer_mobile;
        if (_cursor.isNull(_cursorIndexOfXferMobile)) {
          _tmpXfer_mobile = null;
        } else {
          _tmpXfer_mobile = _cursor.getString(_cursorIndexOfXferMobile);
        }
        _item.setXfer_mobile(_tmpXfer_mobile);
        final String _tmpXfer_remark;
        if (_cursor.isNull(_cursorIndexOfXferRemark)) {
          _tmpXfer_remark = null;
        } else {
          _tmpXfer_remark = _cursor.getString(_cursorIndexOfXferRemark);
        }
        _item.setXfer_remark(_tmpXfer_remark);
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
        final Integer _tmpBox;
        if (_cursor.isNull(_cursorIndexOfBox)) {
          _tmpBox = null;
        } else {
          _tmpBox = _cursor.getInt(_cursorIndexOfBox);
        }
        _item.setBox(_tmpBox);
        final Integer _tmpCharger;
        if (_cursor.isNull(_cursorIndexOfCharger)) {
          _tmpCharger = null;
        } else {
          _tmpCharger = _cursor.getInt(_cursorIndexOfCharger);
        }
        _item.setCharger(_tmpCharger);
        final Integer _tmpDamage;
        if (_cursor.isNull(_cursorIndexOfDamage)) {
          _tmpDamage = null;
        } else {
          _tmpDamage = _cursor.getInt(_cursorIndexOfDamage);
        }
        _item.setDamage(_tmpDamage);
        final Integer _tmpDent;
        if (_cursor.isNull(_cursorIndexOfDent)) {
          _tmpDent = null;
        } else {
          _tmpDent = _cursor.getInt(_cursorIndexOfDent);
        }
        _item.setDent(_tmpDent);
        final Integer _tmpHeadphone;
        if (_cursor.isNull(_cursorIndexOfHeadphone)) {
          _tmpHeadphone = null;
        } else {
          _tmpHeadphone = _cursor.getInt(_cursorIndexOfHeadphone);
        }
        _item.setHeadphone(_tmpHeadphone);
        final Integer _tmpScratch;
        if (_cursor.isNull(_cursorIndexOfScratch)) {
          _tmpScratch = null;
        } else {
          _tmpScratch = _cursor.getInt(_cursorIndexOfScratch);
        }
        _item.setScratch(_tmpScratch);
        final String _tmpVerify;
        if (_cursor.isNull(_cursorIndexOfVerify)) {
          _tmpVerify = null;
        } else {
          _tmpVerify = _cursor.getString(_cursorIndexOfVerify);
        }
        _item.setVerify(_tmpVerify);
        final Integer _tmpFolowup;
        if (_cursor.isNull(_cursorIndexOfFolowup)) {
          _tmpFolowup = null;
        } else {
          _tmpFolowup = _cursor.getInt(_cursorIndexOfFolowup);
        }
        _item.setFolowup(_tmpFolowup);
        _result.add(_item);
      }
      // Several rows may share one id_schedule, since nothing here makes it unique, so the list
      // can hold more than one item.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows whose checkindt text equals the argument exactly. No date parsing happens, so
  // the argument must be written in the same format as the stored value; the same day written
  // differently, for example with or without a leading zero, finds nothing.
  @Override
  public List<MapleCheckIn> getByDate(final String checkindt) {
    final String _sql = "SELECT * FROM MapleCheckIn where checkindt=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (checkindt == null) {
      _statement.bindNull(1);
    } else {
      // bindString passes the date as plain text; SQLite compares it with the stored text byte for
      // byte under the default collation.
      _statement.bindString(1, checkindt);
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
      final int _cursorIndexOfSignatureAttached = CursorUtil.getColumnIndexOrThrow(_cursor, "signature_attached");
      final int _cursorIndexOfSignatureFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "signature_filename");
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
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "display_order");
      final int _cursorIndexOfXferOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_order_id");
      final int _cursorIndexOfLogisticsEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "logistics_events");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfXferName = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_name");
      final int _cursorIndexOfXferAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_address");
      final int _cursorIndexOfXferQty = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_qty");
      final int _cursorIndexOfXferMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_mobile");
      final int _cursorIndexOfXferRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_remark");
      final int _cursorIndexOfStaffSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_sequence");
      final int _cursorIndexOfTotalStaff = CursorUtil.getColumnIndexOrThrow(_cursor, "total_staff");
      final int _cursorIndexOfFromWhom = CursorUtil.getColumnIndexOrThrow(_cursor, "from_whom");
      final int _cursorIndexOfToWhom = CursorUtil.getColumnIndexOrThrow(_cursor, "to_whom");
      final int _cursorIndexOfBox = CursorUtil.getColumnIndexOrThrow(_cursor, "box");
      final int _cursorIndexOfCharger = CursorUtil.getColumnIndexOrThrow(_cursor, "charger");
      final int _cursorIndexOfDamage = CursorUtil.getColumnIndexOrThrow(_cursor, "damage");
      final int _cursorIndexOfDent = CursorUtil.getColumnIndexOrThrow(_cursor, "dent");
      final int _cursorIndexOfHeadphone = CursorUtil.getColumnIndexOrThrow(_cursor, "headphone");
      final int _cursorIndexOfScratch = CursorUtil.getColumnIndexOrThrow(_cursor, "scratch");
      final int _cursorIndexOfVerify = CursorUtil.getColumnIndexOrThrow(_cursor, "verify");
      final int _cursorIndexOfFolowup = CursorUtil.getColumnIndexOrThrow(_cursor, "folowup");
      final List<MapleCheckIn> _result = new ArrayList<MapleCheckIn>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MapleCheckIn _item;
        _item = new MapleCheckIn();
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
        final String _tmpSignature_attached;
        if (_cursor.isNull(_cursorIndexOfSignatureAttached)) {
          _tmpSignature_attached = null;
        } else {
          _tmpSignature_attached = _cursor.getString(_cursorIndexOfSignatureAttached);
        }
        _item.setSignature_attached(_tmpSignature_attached);
        final String _tmpSignature_filename;
        if (_cursor.isNull(_cursorIndexOfSignatureFilename)) {
          _tmpSignature_filename = null;
        } else {
          _tmpSignature_filename = _cursor.getString(_cursorIndexOfSignatureFilename);
        }
        _item.setSignature_filename(_tmpSignature_filename);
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
          // checkindt comes back as the exact text that matched the filter.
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
        final String _tmpXfer_mobile;
        if (_cursor.isNull(_cursorIndexOfXferMobile)) {
          _tmpXfer_mobile = null;
        } else {
          _tmpXfer_mobile = _cursor.getString(_cursorIndexOfXferMobile);
        }
        _item.setXfer_mobile(_tmpXfer_mobile);
        final String _tmpXfer_remark;
        if (_cursor.isNull(_cursorIndexOfXferRemark)) {
          _tmpXfer_remark = null;
        } else {
          _tmpXfer_remark = _cursor.getString(_cursorIndexOfXferRemark);
        }
        _item.setXfer_remark(_tmpXfer_remark);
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
        final Integer _tmpBox;
        if (_cursor.isNull(_cursorIndexOfBox)) {
          _tmpBox = null;
        } else {
          _tmpBox = _cursor.getInt(_cursorIndexOfBox);
        }
        _item.setBox(_tmpBox);
        final Integer _tmpCharger;
        if (_cursor.isNull(_cursorIndexOfCharger)) {
          _tmpCharger = null;
        } else {
          _tmpCharger = _cursor.getInt(_cursorIndexOfCharger);
        }
        _item.setCharger(_tmpCharger);
        final Integer _tmpDamage;
        if (_cursor.isNull(_cursorIndexOfDamage)) {
          _tmpDamage = null;
        } else {
          _tmpDamage = _cursor.getInt(_cursorIndexOfDamage);
        }
        _item.setDamage(_tmpDamage);
        final Integer _tmpDent;
        if (_cursor.isNull(_cursorIndexOfDent)) {
          _tmpDent = null;
        } else {
          _tmpDent = _cursor.getInt(_cursorIndexOfDent);
        }
        _item.setDent(_tmpDent);
        final Integer _tmpHeadphone;
        if (_cursor.isNull(_cursorIndexOfHeadphone)) {
          _tmpHeadphone = null;
        } else {
          _tmpHeadphone = _cursor.getInt(_cursorIndexOfHeadphone);
        }
        _item.setHeadphone(_tmpHeadphone);
        final Integer _tmpScratch;
        if (_cursor.isNull(_cursorIndexOfScratch)) {
          _tmpScratch = null;
        } else {
          _tmpScratch = _cursor.getInt(_cursorIndexOfScratch);
        }
        _item.setScratch(_tmpScratch);
        final String _tmpVerify;
        if (_cursor.isNull(_cursorIndexOfVerify)) {
          _tmpVerify = null;
        } else {
          _tmpVerify = _cursor.getString(_cursorIndexOfVerify);
        }
        _item.setVerify(_tmpVerify);
        final Integer _tmpFolowup;
        if (_cursor.isNull(_cursorIndexOfFolowup)) {
          _tmpFolowup = null;
        } else {
          _tmpFolowup = _cursor.getInt(_cursorIndexOfFolowup);
        }
        _item.setFolowup(_tmpFolowup);
        _result.add(_item);
      }
      // Empty when no stored checkindt has exactly this text.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows whose id_schedule equals id; local_id and id_checkin take no part despite the
  // generic name. Several rows can share a schedule id, so the list may hold more than one item,
  // and a null id gives an empty list.
  @Override
  public List<MapleCheckIn> getById(final String id) {
    final String _sql = "SELECT * FROM MapleCheckIn where id_schedule=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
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
      final int _cursorIndexOfSignatureAttached = CursorUtil.getColumnIndexOrThrow(_cursor, "signature_attached");
      final int _cursorIndexOfSignatureFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "signature_filename");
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
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "display_order");
      final int _cursorIndexOfXferOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_order_id");
      final int _cursorIndexOfLogisticsEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "logistics_events");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfXferName = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_name");
      final int _cursorIndexOfXferAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_address");
      final int _cursorIndexOfXferQty = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_qty");
      final int _cursorIndexOfXferMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_mobile");
      final int _cursorIndexOfXferRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_remark");
      final int _cursorIndexOfStaffSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_sequence");
      final int _cursorIndexOfTotalStaff = CursorUtil.getColumnIndexOrThrow(_cursor, "total_staff");
      final int _cursorIndexOfFromWhom = CursorUtil.getColumnIndexOrThrow(_cursor, "from_whom");
      final int _cursorIndexOfToWhom = CursorUtil.getColumnIndexOrThrow(_cursor, "to_whom");
      final int _cursorIndexOfBox = CursorUtil.getColumnIndexOrThrow(_cursor, "box");
      final int _cursorIndexOfCharger = CursorUtil.getColumnIndexOrThrow(_cursor, "charger");
      final int _cursorIndexOfDamage = CursorUtil.getColumnIndexOrThrow(_cursor, "damage");
      final int _cursorIndexOfDent = CursorUtil.getColumnIndexOrThrow(_cursor, "dent");
      final int _cursorIndexOfHeadphone = CursorUtil.getColumnIndexOrThrow(_cursor, "headphone");
      final int _cursorIndexOfScratch = CursorUtil.getColumnIndexOrThrow(_cursor, "scratch");
      final int _cursorIndexOfVerify = CursorUtil.getColumnIndexOrThrow(_cursor, "verify");
      final int _cursorIndexOfFolowup = CursorUtil.getColumnIndexOrThrow(_cursor, "folowup");
      final List<MapleCheckIn> _result = new ArrayList<MapleCheckIn>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MapleCheckIn _item;
        _item = new MapleCheckIn();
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
        final String _tmpSignature_attached;
        if (_cursor.isNull(_cursorIndexOfSignatureAttached)) {
          _tmpSignature_attached = null;
        } else {
          _tmpSignature_attached = _cursor.getString(_cursorIndexOfSignatureAttached);
        }
        _item.setSignature_attached(_tmpSignature_attached);
        final String _tmpSignature_filename;
        if (_cursor.isNull(_cursorIndexOfSignatureFilename)) {
          _tmpSignature_filename = null;
        } else {
          _tmpSignature_filename = _cursor.getString(_cursorIndexOfSignatureFilename);
        }
        _item.setSignature_filename(_tmpSignature_filename);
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
        final String _tmpXfer_mobile;
        if (_cursor.isNull(_cursorIndexOfXferMobile)) {
          _tmpXfer_mobile = null;
        } else {
          _tmpXfer_mobile = _cursor.getString(_cursorIndexOfXferMobile);
        }
        _item.setXfer_mobile(_tmpXfer_mobile);
        final String _tmpXfer_remark;
        if (_cursor.isNull(_cursorIndexOfXferRemark)) {
          _tmpXfer_remark = null;
        } else {
          _tmpXfer_remark = _cursor.getString(_cursorIndexOfXferRemark);
        }
        _item.setXfer_remark(_tmpXfer_remark);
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
        final Integer _tmpBox;
        if (_cursor.isNull(_cursorIndexOfBox)) {
          _tmpBox = null;
        } else {
          _tmpBox = _cursor.getInt(_cursorIndexOfBox);
        }
        _item.setBox(_tmpBox);
        final Integer _tmpCharger;
        if (_cursor.isNull(_cursorIndexOfCharger)) {
          _tmpCharger = null;
        } else {
          _tmpCharger = _cursor.getInt(_cursorIndexOfCharger);
        }
        _item.setCharger(_tmpCharger);
        final Integer _tmpDamage;
        if (_cursor.isNull(_cursorIndexOfDamage)) {
          _tmpDamage = null;
        } else {
          _tmpDamage = _cursor.getInt(_cursorIndexOfDamage);
        }
        _item.setDamage(_tmpDamage);
        final Integer _tmpDent;
        if (_cursor.isNull(_cursorIndexOfDent)) {
          _tmpDent = null;
        } else {
          _tmpDent = _cursor.getInt(_cursorIndexOfDent);
        }
        _item.setDent(_tmpDent);
        final Integer _tmpHeadphone;
        if (_cursor.isNull(_cursorIndexOfHeadphone)) {
          _tmpHeadphone = null;
        } else {
          _tmpHeadphone = _cursor.getInt(_cursorIndexOfHeadphone);
        }
        _item.setHeadphone(_tmpHeadphone);
        final Integer _tmpScratch;
        if (_cursor.isNull(_cursorIndexOfScratch)) {
          _tmpScratch = null;
        } else {
          _tmpScratch = _cursor.getInt(_cursorIndexOfScratch);
        }
        _item.setScratch(_tmpScratch);
        final String _tmpVerify;
        if (_cursor.isNull(_cursorIndexOfVerify)) {
          _tmpVerify = null;
        } else {
          _tmpVerify = _cursor.getString(_cursorIndexOfVerify);
        }
        _item.setVerify(_tmpVerify);
        final Integer _tmpFolowup;
        if (_cursor.isNull(_cursorIndexOfFolowup)) {
          _tmpFolowup = null;
        } else {
          _tmpFolowup = _cursor.getInt(_cursorIndexOfFolowup);
        }
        _item.setFolowup(_tmpFolowup);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the row with the given local_id, wrapped in a list of zero or one item. The parameter
  // is named gps_id but is bound to the key column local_id.
  @Override
  public List<MapleCheckIn> getByLocalId(final Integer gps_id) {
    // Unlike getByCustomerId, the key here is bound as a number, so no text-to-number conversion
    // takes part in the match.
    final String _sql = "SELECT * FROM MapleCheckIn where local_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (gps_id == null) {
      _statement.bindNull(1);
    } else {
      // bindLong widens the Integer; a null argument binds NULL and the list comes back empty.
      _statement.bindLong(1, gps_id);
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
      final int _cursorIndexOfSignatureAttached = CursorUtil.getColumnIndexOrThrow(_cursor, "signature_attached");
      final int _cursorIndexOfSignatureFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "signature_filename");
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
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "display_order");
      final int _cursorIndexOfXferOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_order_id");
      final int _cursorIndexOfLogisticsEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "logistics_events");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfXferName = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_name");
      final int _cursorIndexOfXferAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_address");
      final int _cursorIndexOfXferQty = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_qty");
      final int _cursorIndexOfXferMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_mobile");
      final int _cursorIndexOfXferRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_remark");
      final int _cursorIndexOfStaffSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_sequence");
      final int _cursorIndexOfTotalStaff = CursorUtil.getColumnIndexOrThrow(_cursor, "total_staff");
      final int _cursorIndexOfFromWhom = CursorUtil.getColumnIndexOrThrow(_cursor, "from_whom");
      final int _cursorIndexOfToWhom = CursorUtil.getColumnIndexOrThrow(_cursor, "to_whom");
      final int _cursorIndexOfBox = CursorUtil.getColumnIndexOrThrow(_cursor, "box");
      final int _cursorIndexOfCharger = CursorUtil.getColumnIndexOrThrow(_cursor, "charger");
      final int _cursorIndexOfDamage = CursorUtil.getColumnIndexOrThrow(_cursor, "damage");
      final int _cursorIndexOfDent = CursorUtil.getColumnIndexOrThrow(_cursor, "dent");
      final int _cursorIndexOfHeadphone = CursorUtil.getColumnIndexOrThrow(_cursor, "headphone");
      final int _cursorIndexOfScratch = CursorUtil.getColumnIndexOrThrow(_cursor, "scratch");
      final int _cursorIndexOfVerify = CursorUtil.getColumnIndexOrThrow(_cursor, "verify");
      final int _cursorIndexOfFolowup = CursorUtil.getColumnIndexOrThrow(_cursor, "folowup");
      final List<MapleCheckIn> _result = new ArrayList<MapleCheckIn>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MapleCheckIn _item;
        _item = new MapleCheckIn();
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
        final String _tmpSignature_attached;
        if (_cursor.isNull(_cursorIndexOfSignatureAttached)) {
          _tmpSignature_attached = null;
        } else {
          _tmpSignature_attached = _cursor.getString(_cursorIndexOfSignatureAttached);
        }
        _item.setSignature_attached(_tmpSignature_attached);
        final String _tmpSignature_filename;
        if (_cursor.isNull(_cursorIndexOfSignatureFilename)) {
          _tmpSignature_filename = null;
        } else {
          _tmpSignature_filename = _cursor.getString(_cursorIndexOfSignatureFilename);
        }
        _item.setSignature_filename(_tmpSignature_filename);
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
        final String _tmpXfer_mobile;
        if (_cursor.isNull(_cursorIndexOfXferMobile)) {
          _tmpXfer_mobile = null;
        } else {
          _tmpXfer_mobile = _cursor.getString(_cursorIndexOfXferMobile);
        }
        _item.setXfer_mobile(_tmpXfer_mobile);
        final String _tmpXfer_remark;
        if (_cursor.isNull(_cursorIndexOfXferRemark)) {
          _tmpXfer_remark = null;
        } else {
          _tmpXfer_remark = _cursor.getString(_cursorIndexOfXferRemark);
        }
        _item.setXfer_remark(_tmpXfer_remark);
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
        final Integer _tmpBox;
        if (_cursor.isNull(_cursorIndexOfBox)) {
          _tmpBox = null;
        } else {
          _tmpBox = _cursor.getInt(_cursorIndexOfBox);
        }
        _item.setBox(_tmpBox);
        final Integer _tmpCharger;
        if (_cursor.isNull(_cursorIndexOfCharger)) {
          _tmpCharger = null;
        } else {
          _tmpCharger = _cursor.getInt(_cursorIndexOfCharger);
        }
        _item.setCharger(_tmpCharger);
        final Integer _tmpDamage;
        if (_cursor.isNull(_cursorIndexOfDamage)) {
          _tmpDamage = null;
        } else {
          _tmpDamage = _cursor.getInt(_cursorIndexOfDamage);
        }
        _item.setDamage(_tmpDamage);
        final Integer _tmpDent;
        if (_cursor.isNull(_cursorIndexOfDent)) {
          _tmpDent = null;
        } else {
          _tmpDent = _cursor.getInt(_cursorIndexOfDent);
        }
        _item.setDent(_tmpDent);
        final Integer _tmpHeadphone;
        if (_cursor.isNull(_cursorIndexOfHeadphone)) {
          _tmpHeadphone = null;
        } else {
          _tmpHeadphone = _cursor.getInt(_cursorIndexOfHeadphone);
        }
        _item.setHeadphone(_tmpHeadphone);
        final Integer _tmpScratch;
        if (_cursor.isNull(_cursorIndexOfScratch)) {
          _tmpScratch = null;
        } else {
          _tmpScratch = _cursor.getInt(_cursorIndexOfScratch);
        }
        _item.setScratch(_tmpScratch);
        final String _tmpVerify;
        if (_cursor.isNull(_cursorIndexOfVerify)) {
          _tmpVerify = null;
        } else {
          _tmpVerify = _cursor.getString(_cursorIndexOfVerify);
        }
        _item.setVerify(_tmpVerify);
        final Integer _tmpFolowup;
        if (_cursor.isNull(_cursorIndexOfFolowup)) {
          _tmpFolowup = null;
        } else {
          _tmpFolowup = _cursor.getInt(_cursorIndexOfFolowup);
        }
        _item.setFolowup(_tmpFolowup);
        _result.add(_item);
      }
      // Callers needing a single object must check for an empty list before taking the first item.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows whose sync_flag equals the argument exactly. Called with false it includes
  // every row that update has marked after a notes edit; called with true it returns the rows
  // deleteByFlag would remove. Rows whose flag is NULL are never returned, whatever the argument.
  @Override
  public List<MapleCheckIn> getNotSync(final String syncflag) {
    // Exact text comparison: the argument must match the stored spelling, so false and FALSE are
    // treated as different flags.
    final String _sql = "SELECT * FROM MapleCheckIn WHERE  sync_flag=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null argument binds NULL, and sync_flag = NULL is never true, so it returns an empty list
    // rather than the rows that have no flag.
    if (syncflag == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, syncflag);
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
      final int _cursorIndexOfSignatureAttached = CursorUtil.getColumnIndexOrThrow(_cursor, "signature_attached");
      final int _cursorIndexOfSignatureFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "signature_filename");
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
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "display_order");
      final int _cursorIndexOfXferOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_order_id");
      final int _cursorIndexOfLogisticsEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "logistics_events");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfXferName = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_name");
      final int _cursorIndexOfXferAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_address");
      final int _cursorIndexOfXferQty = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_qty");
      final int _cursorIndexOfXferMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_mobile");
      final int _cursorIndexOfXferRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "xfer_remark");
      final int _cursorIndexOfStaffSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_sequence");
      final int _cursorIndexOfTotalStaff = CursorUtil.getColumnIndexOrThrow(_cursor, "total_staff");
      final int _cursorIndexOfFromWhom = CursorUtil.getColumnIndexOrThrow(_cursor, "from_whom");
      final int _cursorIndexOfToWhom = CursorUtil.getColumnIndexOrThrow(_cursor, "to_whom");
      final int _cursorIndexOfBox = CursorUtil.getColumnIndexOrThrow(_cursor, "box");
      final int _cursorIndexOfCharger = CursorUtil.getColumnIndexOrThrow(_cursor, "charger");
      final int _cursorIndexOfDamage = CursorUtil.getColumnIndexOrThrow(_cursor, "damage");
      final int _cursorIndexOfDent = CursorUtil.getColumnIndexOrThrow(_cursor, "dent");
      final int _cursorIndexOfHeadphone = CursorUtil.getColumnIndexOrThrow(_cursor, "headphone");
      final int _cursorIndexOfScratch = CursorUtil.getColumnIndexOrThrow(_cursor, "scratch");
      final int _cursorIndexOfVerify = CursorUtil.getColumnIndexOrThrow(_cursor, "verify");
      final int _cursorIndexOfFolowup = CursorUtil.getColumnIndexOrThrow(_cursor, "folowup");
      final List<MapleCheckIn> _result = new ArrayList<MapleCheckIn>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MapleCheckIn _item;
        _item = new MapleCheckIn();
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
        final String _tmpSignature_attached;
        if (_cursor.isNull(_cursorIndexOfSignatureAttached)) {
          _tmpSignature_attached = null;
        } else {
          _tmpSignature_attached = _cursor.getString(_cursorIndexOfSignatureAttached);
        }
        _item.setSignature_attached(_tmpSignature_attached);
        final String _tmpSignature_filename;
        if (_cursor.isNull(_cursorIndexOfSignatureFilename)) {
          _tmpSignature_filename = null;
        } else {
          _tmpSignature_filename = _cursor.getString(_cursorIndexOfSignatureFilename);
        }
        _item.setSignature_filename(_tmpSignature_filename);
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
          // sync_flag in every returned item equals the argument, since that is how the rows were
          // chosen.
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
        final String _tmpXfer_mobile;
        if (_cursor.isNull(_cursorIndexOfXferMobile)) {
          _tmpXfer_mobile = null;
        } else {
          _tmpXfer_mobile = _cursor.getString(_cursorIndexOfXferMobile);
        }
        _item.setXfer_mobile(_tmpXfer_mobile);
        final String _tmpXfer_remark;
        if (_cursor.isNull(_cursorIndexOfXferRemark)) {
          _tmpXfer_remark = null;
        } else {
          _tmpXfer_remark = _cursor.getString(_cursorIndexOfXferRemark);
        }
        _item.setXfer_remark(_tmpXfer_remark);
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
        final Integer _tmpBox;
        if (_cursor.isNull(_cursorIndexOfBox)) {
          _tmpBox = null;
        } else {
          _tmpBox = _cursor.getInt(_cursorIndexOfBox);
        }
        _item.setBox(_tmpBox);
        final Integer _tmpCharger;
        if (_cursor.isNull(_cursorIndexOfCharger)) {
          _tmpCharger = null;
        } else {
          _tmpCharger = _cursor.getInt(_cursorIndexOfCharger);
        }
        _item.setCharger(_tmpCharger);
        final Integer _tmpDamage;
        if (_cursor.isNull(_cursorIndexOfDamage)) {
          _tmpDamage = null;
        } else {
          _tmpDamage = _cursor.getInt(_cursorIndexOfDamage);
        }
        _item.setDamage(_tmpDamage);
        final Integer _tmpDent;
        if (_cursor.isNull(_cursorIndexOfDent)) {
          _tmpDent = null;
        } else {
          _tmpDent = _cursor.getInt(_cursorIndexOfDent);
        }
        _item.setDent(_tmpDent);
        final Integer _tmpHeadphone;
        if (_cursor.isNull(_cursorIndexOfHeadphone)) {
          _tmpHeadphone = null;
        } else {
          _tmpHeadphone = _cursor.getInt(_cursorIndexOfHeadphone);
        }
        _item.setHeadphone(_tmpHeadphone);
        final Integer _tmpScratch;
        if (_cursor.isNull(_cursorIndexOfScratch)) {
          _tmpScratch = null;
        } else {
          _tmpScratch = _cursor.getInt(_cursorIndexOfScratch);
        }
        _item.setScratch(_tmpScratch);
        final String _tmpVerify;
        if (_cursor.isNull(_cursorIndexOfVerify)) {
          _tmpVerify = null;
        } else {
          _tmpVerify = _cursor.getString(_cursorIndexOfVerify);
        }
        _item.setVerify(_tmpVerify);
        final Integer _tmpFolowup;
        if (_cursor.isNull(_cursorIndexOfFolowup)) {
          _tmpFolowup = null;
        } else {
          _tmpFolowup = _cursor.getInt(_cursorIndexOfFolowup);
        }
        _item.setFolowup(_tmpFolowup);
        _result.add(_item);
      }
      // The list reflects the table at the moment of the query; a flag update made after it
      // returns does not change the items already built.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Inserts each entity as one row inside a single transaction and returns the rowids SQLite
  // assigned, in argument order. Either all rows are inserted or none: if any insert fails, the
  // exception propagates and no array is returned. An empty argument array inserts nothing and
  // returns an empty array.
  @Override
  public long[] insertAll(final MapleCheckIn... mapleCheckIn) {
    __db.assertNotSuspendingTransaction();
    // One transaction around the whole batch makes it all-or-nothing and commits once for the
    // batch instead of once per row.
    __db.beginTransaction();
    try {
      // Example: given three entities where the second repeats an existing key, the first row is
      // inserted, the second insert throws, setTransactionSuccessful is skipped, and
      // endTransaction rolls the first row back as well.
      final long[] _result = __insertionAdapterOfMapleCheckIn.insertAndReturnIdsArray(mapleCheckIn);
      __db.setTransactionSuccessful();
      // Returning inside try is fine: the finally block still runs endTransaction, which commits
      // because the transaction was already marked successful.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Replaces call_notes on the row matching uuqid_sec and local_id and sets sync_flag to false.
  // Parameter order differs from slot order: call_notes, the second parameter, binds to slot 1,
  // uuqid_sec to 2 and local_id to 3. If either key is null, nothing changes.
  @Override
  public void update(final String uuqid_sec, final String call_notes, final Integer local_id) {
    __db.assertNotSuspendingTransaction();
    // Acquired before binding and released in finally; the bindings below overwrite all three
    // slots, so nothing from a previous call remains.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    // A null call_notes binds NULL, clearing the notes, and the row is still set to false.
    if (call_notes == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, call_notes);
    }
    if (uuqid_sec == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, uuqid_sec);
    }
    // local_id is bound with bindLong; the row must match both this and uuqid_sec, so a correct
    // local_id paired with a different uuqid_sec changes nothing.
    if (local_id == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindLong(3, local_id);
    }
    // The transaction starts only after binding; binding reads and writes no table, so it needs
    // none.
    __db.beginTransaction();
    try {
      // The number of rows changed is returned by executeUpdateDelete but dropped, so a call that
      // matched no row ends exactly like one that did.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction on every path so the next call of update can reuse the
      // compiled statement.
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  // Writes sync_flag on the row with the given local_id. Any text may be stored, but only the text
  // true is acted on by deleteByFlag, and only values equal to a later getNotSync argument are
  // returned by it. A null sync_flag stores NULL, which getNotSync can never return.
  @Override
  public void updateCheckInFlag(final String sync_flag, final Integer local_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCheckInFlag.acquire();
    if (sync_flag == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, sync_flag);
    }
    // A null local_id binds NULL and changes nothing.
    if (local_id == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindLong(2, local_id);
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

  // Writes sync_flag on every row whose id_checkin matches; unlike updateCheckInFlag, several rows
  // can change in one call.
  @Override
  public void updateCheckInFlagid_checkin(final String sync_flag, final Integer id_checkin) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCheckInFlagid_checkin.acquire();
    if (sync_flag == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, sync_flag);
    }
    if (id_checkin == null) {
      _stmt.bindNull(2);
    } else {
      // id_checkin is bound as a number here; the affinity rule traced at getByCheckinId decides
      // which stored text values match.
      _stmt.bindLong(2, id_checkin);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCheckInFlagid_checkin.release(_stmt);
    }
  }

  // Clears the image and recording attachment columns on one row by setting them to empty text. It
  // does not touch sync_flag, so a row already marked true stays true and remains subject to
  // deleteByFlag.
  @Override
  public void updateFileList(final String uuqid_sec, final Integer local_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFileList.acquire();
    // Only two placeholders exist, both in the WHERE clause: uuqid_sec is slot 1 and local_id slot
    // 2.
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
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFileList.release(_stmt);
    }
  }

  // Stores the schedule and check-in ids on one row and sets sync_flag to true. The row must match
  // both uuqid_sec and local_id. Binding order follows the SQL: id_schedule to slot 1, id_checkin
  // (the last parameter) to 2, uuqid_sec (the first parameter) to 3, local_id to 4.
  @Override
  public void updateIdSchedulenCheckin(final String uuqid_sec, final String id_schedule,
      final Integer local_id, final String id_checkin) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIdSchedulenCheckin.acquire();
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
    // Because sync_flag is fixed to true in the SQL, the row becomes eligible for deleteByFlag in
    // the same statement that stores the ids; no argument can choose another flag value.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateIdSchedulenCheckin.release(_stmt);
    }
  }

  // Sets verify to the text 1 on rows matching id_schedule and uuqid_sec; sync_flag is left alone.
  // Calling it twice has no further effect, since the second call writes the same value.
  @Override
  public void updateSchedulesOtpFlag(final String id_schedule, final String uuqid_sec) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSchedulesOtpFlag.acquire();
    if (id_schedule == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, id_schedule);
    }
    if (uuqid_sec == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, uuqid_sec);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSchedulesOtpFlag.release(_stmt);
    }
  }

  // Writes id_schedule, uuqid and recording_filename on rows matching eroid_sec and id_schedule;
  // eroid_sec is bound into the uuqid_sec filter slot. Five slots come from four arguments because
  // id_schedule fills both slot 1 and slot 5.
  @Override
  public void updateVelocity_recording(final String eroid_sec, final String id_schedule,
      final String uuqid, final String recording_filename) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateVelocity_recording.acquire();
    // Slot 1 sets id_schedule; slot 5 below filters by the same argument, so only rows already
    // holding that schedule id change, and the value written equals the value already there.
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
    // eroid_sec fills slot 4, the uuqid_sec filter.
    if (eroid_sec == null) {
      _stmt.bindNull(4);
    } else {
      _stmt.bindString(4, eroid_sec);
    }
    // Second binding of id_schedule; if it is null, both slots get NULL and no row matches.
    if (id_schedule == null) {
      _stmt.bindNull(5);
    } else {
      _stmt.bindString(5, id_schedule);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateVelocity_recording.release(_stmt);
    }
  }

  // Rewrites thirteen columns on rows matching uuqid_sec and id_schedule. Fifteen slots come from
  // fourteen arguments: id_schedule is bound twice, as a SET value and as a filter, so this method
  // cannot move a row to another schedule id. The argument endcall_time feeds the end_calltime
  // column.
  @Override
  public void updateVelocity_records(final String uuqid_sec, final String id_schedule,
      final String uuqid, final String latitude, final String longitude, final String isfake_gps,
      final String id_customer, final String business_name, final String actual_address,
      final String call_notes, final String id_checkin, final String endcall_time,
      final String sync_flag, final String file_paths) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateVelocity_records.acquire();
    // Slot 1 is id_schedule as a SET value; slot 15 reuses it as the filter.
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
    // endcall_time fills slot 11, the end_calltime column.
    if (endcall_time == null) {
      _stmt.bindNull(11);
    } else {
      _stmt.bindString(11, endcall_time);
    }
    if (sync_flag == null) {
      _stmt.bindNull(12);
    } else {
      _stmt.bindString(12, sync_flag);
    }
    if (file_paths == null) {
      _stmt.bindNull(13);
    } else {
      _stmt.bindString(13, file_paths);
    }
    // The two filter slots come last: uuqid_sec at 14, then id_schedule again at 15.
    if (uuqid_sec == null) {
      _stmt.bindNull(14);
    } else {
      _stmt.bindString(14, uuqid_sec);
    }
    if (id_schedule == null) {
      _stmt.bindNull(15);
    } else {
      _stmt.bindString(15, id_schedule);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateVelocity_records.release(_stmt);
    }
  }

  // Updates the image attachment columns and sync_flag on the row matching uuqid_sec and local_id.
  // Bindings follow the SQL order, not the parameter list: file_path_local, the last parameter,
  // fills slot 5, uuqid_sec slot 6 and local_id slot 7. Null arguments set their columns to NULL.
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
    // file_path_local goes into slot 5, between file_paths and the filter values.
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
    // local_id is the last slot; together with uuqid_sec it limits the update to at most one row.
    if (local_id == null) {
      _stmt.bindNull(7);
    } else {
      _stmt.bindLong(7, local_id);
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

  // Updates the recording columns and sync_flag on the row matching uuqid_sec and local_id.
  // recording_path_local, the last parameter, fills slot 4, ahead of the filter slots 5 and 6 that
  // take uuqid_sec and local_id.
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

  // Rewrites twenty-two columns on the rows matching four values: uuqid_sec, id_customer,
  // checkindt and start_calltime. The key local_id is not used, so every row sharing all four
  // values changes. checkindt and start_calltime are only matched, never written, and id_customer
  // is both written and matched from one argument.
  @Override
  public void update_callDuration(final String uuqid_sec, final String id_schedule,
      final String uuqid, final String latitude, final String longitude, final String isfake_gps,
      final String id_customer, final String business_name, final String entered_address,
      final String actual_address, final String isattachment, final String file_list,
      final String isrecording_attached, final String recording_filename,
      final String signature_attached, final String signature_filename, final String call_notes,
      final String id_checkin, final String checkindt, final String end_calltime,
      final String start_calltime, final String sync_flag, final String file_paths,
      final String file_path_local, final String recording_path_local) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_callDuration.acquire();
    // The twenty-two SET slots are bound first, in SQL order; slots 23 to 26 then carry the filter
    // values.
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
    if (signature_attached == null) {
      _stmt.bindNull(14);
    } else {
      _stmt.bindString(14, signature_attached);
    }
    if (signature_filename == null) {
      _stmt.bindNull(15);
    } else {
      _stmt.bindString(15, signature_filename);
    }
    if (call_notes == null) {
      _stmt.bindNull(16);
    } else {
      _stmt.bindString(16, call_notes);
    }
    if (id_checkin == null) {
      _stmt.bindNull(17);
    } else {
      _stmt.bindString(17, id_checkin);
    }
    // end_calltime fills slot 18; start_calltime, though next to it in the parameter list, appears
    // only as filter slot 26.
    if (end_calltime == null) {
      _stmt.bindNull(18);
    } else {
      _stmt.bindString(18, end_calltime);
    }
    if (sync_flag == null) {
      _stmt.bindNull(19);
    } else {
      _stmt.bindString(19, sync_flag);
    }
    if (file_paths == null) {
      _stmt.bindNull(20);
    } else {
      _stmt.bindString(20, file_paths);
    }
    if (file_path_local == null) {
      _stmt.bindNull(21);
    } else {
      _stmt.bindString(21, file_path_local);
    }
    if (recording_path_local == null) {
      _stmt.bindNull(22);
    } else {
      _stmt.bindString(22, recording_path_local);
    }
    if (uuqid_sec == null) {
      _stmt.bindNull(23);
    } else {
      _stmt.bindString(23, uuqid_sec);
    }
    // Second binding of id_customer, this time as a filter: a row's stored id_customer must
    // already equal the argument, so passing a new customer id matches nothing and leaves the row
    // as it was.
    if (id_customer == null) {
      _stmt.bindNull(24);
    } else {
      _stmt.bindString(24, id_customer);
    }
    // checkindt only filters; the comparison is exact text, so it must be written exactly as
    // stored.
    if (checkindt == null) {
      _stmt.bindNull(25);
    } else {
      _stmt.bindString(25, checkindt);
    }
    // start_calltime is the last filter; a row inserted with NULL here can never be matched.
    if (start_calltime == null) {
      _stmt.bindNull(26);
    } else {
      _stmt.bindString(26, start_calltime);
    }
    // Example: a row with uuqid_sec U, id_customer C, checkindt D and start_calltime T changes
    // only when called with exactly U, C, D and T; changing any one of the four, or passing null
    // for it, leaves every row untouched and reports nothing.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate_callDuration.release(_stmt);
    }
  }

  // Rewrites twenty columns on the row matching uuqid_sec and local_id. Parameters arrive in a
  // different order from the slots: uuqid_sec, the first parameter, fills slot 21, and local_id,
  // passed between file_paths and file_path_local, fills slot 22, while file_path_local and
  // recording_path_local fill 19 and 20.
  @Override
  public void update_onEndCall(final String uuqid_sec, final String uuqid, final String latitude,
      final String longitude, final String isfake_gps, final String id_customer,
      final String business_name, final String entered_address, final String actual_address,
      final String isattachment, final String file_list, final String isrecording_attached,
      final String recording_filename, final String signature_attached,
      final String signature_filename, final String call_notes, final String end_calltime,
      final String sync_flag, final String file_paths, final Integer local_id,
      final String file_path_local, final String recording_path_local) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_onEndCall.acquire();
    // Binding starts with uuqid at slot 1 because the SET list begins there; the first parameter,
    // uuqid_sec, waits for the filter slot.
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
    if (signature_attached == null) {
      _stmt.bindNull(13);
    } else {
      _stmt.bindString(13, signature_attached);
    }
    if (signature_filename == null) {
      _stmt.bindNull(14);
    } else {
      _stmt.bindString(14, signature_filename);
    }
    if (call_notes == null) {
      _stmt.bindNull(15);
    } else {
      _stmt.bindString(15, call_notes);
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
    // file_path_local fills slot 19 and recording_path_local slot 20, both ahead of the filter
    // slots.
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
    if (uuqid_sec == null) {
      _stmt.bindNull(21);
    } else {
      _stmt.bindString(21, uuqid_sec);
    }
    // local_id fills the final slot 22; a null local_id binds NULL and nothing changes.
    if (local_id == null) {
      _stmt.bindNull(22);
    } else {
      _stmt.bindLong(22, local_id);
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

  // Rewrites twenty-one columns, including the transfer and logistics fields, on rows matching
  // uuqid_sec and id_schedule. Twenty-three slots come from twenty-two arguments because
  // id_schedule is bound both as the first SET value and as the last filter, so only rows already
  // holding that id change.
  @Override
  public void update_records(final String uuqid_sec, final String id_schedule, final String uuqid,
      final String latitude, final String longitude, final String isfake_gps,
      final String id_customer, final String business_name, final String actual_address,
      final String call_notes, final String id_checkin, final String end_calltime,
      final String sync_flag, final String display_order, final String xfer_order_id,
      final String logistics_events, final String product_name, final String xfer_name,
      final String xfer_address, final String xfer_qty, final String xfer_mobile,
      final String xfer_remark) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_records.acquire();
    // Slot 1 is the id_schedule SET value; slot 23 repeats it as the filter.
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
    // display_order, slot 13, begins the columns that only this update rewrites after insertion.
    if (display_order == null) {
      _stmt.bindNull(13);
    } else {
      _stmt.bindString(13, display_order);
    }
    if (xfer_order_id == null) {
      _stmt.bindNull(14);
    } else {
      _stmt.bindString(14, xfer_order_id);
    }
    if (logistics_events == null) {
      _stmt.bindNull(15);
    } else {
      _stmt.bindString(15, logistics_events);
    }
    if (product_name == null) {
      _stmt.bindNull(16);
    } else {
      _stmt.bindString(16, product_name);
    }
    if (xfer_name == null) {
      _stmt.bindNull(17);
    } else {
      _stmt.bindString(17, xfer_name);
    }
    if (xfer_address == null) {
      _stmt.bindNull(18);
    } else {
      _stmt.bindString(18, xfer_address);
    }
    if (xfer_qty == null) {
      _stmt.bindNull(19);
    } else {
      _stmt.bindString(19, xfer_qty);
    }
    if (xfer_mobile == null) {
      _stmt.bindNull(20);
    } else {
      _stmt.bindString(20, xfer_mobile);
    }
    if (xfer_remark == null) {
      _stmt.bindNull(21);
    } else {
      _stmt.bindString(21, xfer_remark);
    }
    if (uuqid_sec == null) {
      _stmt.bindNull(22);
    } else {
      _stmt.bindString(22, uuqid_sec);
    }
    // id_schedule bound a second time as the filter; with uuqid_sec in slot 22 it decides which
    // rows change.
    if (id_schedule == null) {
      _stmt.bindNull(23);
    } else {
      _stmt.bindString(23, id_schedule);
    }
    // Like every write here, the single statement runs in its own transaction, so a failure leaves
    // the earlier column values intact.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released on every path so the next update_records call reuses the compiled statement
      // instead of compiling a new one.
      __preparedStmtOfUpdate_records.release(_stmt);
    }
  }
}
