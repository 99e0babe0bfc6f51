/*
 * Stores and reads CheckInFinance rows in one SQLite table through the Room library. The
 * constructor builds, once, an insertion adapter, a delete-by-key adapter and a set of reusable
 * statement holders, and every call on this object shares them. Read methods bind their arguments
 * into a pooled query. They copy all 52 columns of each row by name into a new CheckInFinance and
 * return a list, which is empty when nothing matches. Write methods bind every placeholder and run
 * one statement inside its own transaction; only insertAll returns anything, the new row ids. Some
 * statements write the text 'true' or 'false' into sync_flag and others filter on it, which links
 * marking, reading and purging rows.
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
 * Implements CheckInFinanceDao on top of the RoomDatabase passed to the constructor. It holds no
 * row data of its own, only the database handle and the statement holders. One instance can
 * therefore serve many callers, provided each shared statement is released after use. Every method
 * here releases its statement in a finally block.
 */
public final class CheckInFinanceDao_Impl implements CheckInFinanceDao {
  /**
   * Database handle used for transactions, queries and statement compilation. Every adapter and
   * statement holder below is built on this same instance, so their writes take part in
   * transactions opened through it.
   */
  private final RoomDatabase __db;

  /**
   * Binds a whole CheckInFinance into the 52-placeholder INSERT. Only insertAll uses it: it passes
   * the array of entities and gets back one row id per element, in array order.
   */
  private final EntityInsertionAdapter<CheckInFinance> __insertionAdapterOfCheckInFinance;

  /**
   * Deletes one row by its local_id, read from the entity passed to delete. No other field of the
   * entity is read, so a CheckInFinance that carries only the right local_id is enough to remove
   * the stored row.
   */
  private final EntityDeletionOrUpdateAdapter<CheckInFinance> __deletionAdapterOfCheckInFinance;

  /**
   * Holder for the statement that empties the whole table. The compiled statement is created on
   * first use and reused while no one holds it. delteAllRecord must release it after executing;
   * otherwise every later call compiles a fresh copy instead of reusing the cached one.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelteAllRecord;

  /**
   * Holder for the delete of rows whose sync_flag is the text 'true'. It pairs with the statements
   * that write 'true' into sync_flag, so rows marked that way can later be purged in a single
   * call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByFlag;

  /**
   * Holder for a delete by an explicit local_id parameter. It is an alternative to the
   * entity-based deletion adapter above and needs only the id, not an entity.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Holder for the statement that overwrites sync_flag, and only sync_flag, on the row chosen by
   * local_id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCheckInFlag;

  /**
   * Holder for the statement that stores id_schedule, id_checkin and customer_is. In the same
   * write it forces sync_flag to the text 'true'.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateIdSchedulenCheckin;

  /**
   * Holder for the follow-up details update. It writes call notes and status fields and resets
   * sync_flag to the text 'false'.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  /**
   * Holder for a wide update that finds its rows by uuqid_sec, id_customer, checkindt and
   * start_calltime together, instead of by local_id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate_callDuration;

  /**
   * Holder for the update that finds rows by uuqid_sec and id_schedule. It can match more than one
   * row.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate_records;

  /**
   * Holder for the widest update, which writes 36 columns of one row chosen by uuqid_sec and
   * local_id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate_onEndCall;

  /**
   * Holder for the statement that blanks the attachment and recording file fields of one row.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateFileList;

  /**
   * Holder for the recording-only update. It changes the recording columns and sync_flag and
   * leaves the image attachment columns alone.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate_Recording;

  /**
   * Holder for the image-only update. It changes the image columns and sync_flag and leaves the
   * recording columns alone, mirroring the recording statement above.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate_Images;

  /**
   * Creates every adapter and statement holder against the given database without compiling any
   * SQL yet. Each holder compiles its statement the first time it is acquired, so constructing
   * this object does no database work.
   */
  public CheckInFinanceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter's createQuery and bind must agree column by column. bind fills position 1 with
    // local_id through position 52 with competition_sales, in exactly the order the column list
    // below names them.
    this.__insertionAdapterOfCheckInFinance = new EntityInsertionAdapter<CheckInFinance>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a constraint violation fail the current statement with an
        // exception. insertAll then never marks its transaction successful, so rows inserted
        // earlier in the same batch are rolled back as well.
        return "INSERT OR ABORT INTO `CheckInFinance` (`local_id`,`uuqid`,`uuqid_sec`,`latitude`,`longitude`,`isfake_gps`,`id_schedule`,`id_customer`,`business_name`,`entered_address`,`actual_address`,`isattachment`,`file_list`,`isrecording_attached`,`recording_filename`,`call_notes`,`id_checkin`,`sync_flag`,`euqid`,`checkindt`,`checkinTime`,`start_calltime`,`end_calltime`,`schedule_online_id`,`file_paths`,`id_schedule_local`,`call_schedule_type`,`file_path_local`,`recording_path_local`,`followup_date`,`id_source`,`id_dispositions`,`id_status`,`followup_id`,`followup_id_local`,`customer_name`,`contact_number`,`email`,`customer_is`,`tsm_accompanied`,`key_cust`,`expected_days`,`closed_value`,`volume`,`consumption`,`extra_contact`,`customer_area`,`customer_city`,`customer_state`,`retailer_wholesaler`,`competition_details`,`competition_sales`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one entity into the compiled INSERT. An absent nullable field becomes SQL NULL
      // instead of causing an error, and Integer fields are widened to long for bindLong. The same
      // statement is reused for every element of a batch, and each call rebinds all 52 slots, so
      // no value carries over from the previous entity.
      @Override
      public void bind(SupportSQLiteStatement stmt, CheckInFinance value) {
        // A null local_id is stored as NULL, not as a number. Whatever row id SQLite then gives
        // the row is the value insertAll reports back for this element.
        if (value.getLocal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocal_id());
        }
        if (value.getUuqid() == null) {
          stmt.bindNull(2);
        } else {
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
        // id_schedule_local is an Integer field and goes through bindLong. id_schedule at slot 7
        // is stored as text, so the two columns hold different kinds of values and are not
        // interchangeable in the queries below.
        if (value.getId_schedule_local() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getId_schedule_local());
        }
        // call_schedule_type is also numeric. Apart from this insert, update_onEndCall is the only
        // statement in this class that writes it.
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
        if (value.getId_source() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getId_source());
        }
        if (value.getId_dispositions() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getId_dispositions());
        }
        if (value.getId_status() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getId_status());
        }
        if (value.getFollowup_id() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getFollowup_id());
        }
        if (value.getFollowup_id_local() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getFollowup_id_local());
        }
        if (value.getCustomer_name() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getCustomer_name());
        }
        if (value.getContact_number() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getContact_number());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getEmail());
        }
        if (value.getCustomer_is() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getCustomer_is());
        }
        // tsm_accompanied and key_cust, slots 40 and 41, are the remaining numeric fields. Apart
        // from this insert, only the update method writes them, and it also uses bindLong.
        if (value.getTsm_accompanied() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, value.getTsm_accompanied());
        }
        if (value.getKey_cust() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindLong(41, value.getKey_cust());
        }
        if (value.getExpected_days() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getExpected_days());
        }
        if (value.getClosed_value() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getClosed_value());
        }
        if (value.getVolume() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getVolume());
        }
        if (value.getConsumption() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getConsumption());
        }
        if (value.getExtra_contact() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getExtra_contact());
        }
        if (value.getCustomer_area() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getCustomer_area());
        }
        if (value.getCustomer_city() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getCustomer_city());
        }
        if (value.getCustomer_state() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getCustomer_state());
        }
        if (value.getRetailer_wholesaler() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getRetailer_wholesaler());
        }
        if (value.getCompetition_details() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getCompetition_details());
        }
        // Slot 52 is the last placeholder. The column list and this bind chain must stay aligned
        // position by position. A column added to one but not the other would shift every later
        // value into the wrong column or leave a placeholder unbound.
        if (value.getCompetition_sales() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getCompetition_sales());
        }
      }
    };
    // This adapter binds only local_id into the DELETE. It removes exactly the rows whose local_id
    // equals the entity's value.
    this.__deletionAdapterOfCheckInFinance = new EntityDeletionOrUpdateAdapter<CheckInFinance>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CheckInFinance` WHERE `local_id` = ?";
      }

      // A null local_id on the entity binds NULL. Because local_id = NULL is never true in SQL,
      // the delete then removes nothing and raises no error.
      @Override
      public void bind(SupportSQLiteStatement stmt, CheckInFinance value) {
        if (value.getLocal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocal_id());
        }
      }
    };
    // From here on the SQL text of each holder is fixed. Any parameters are bound by the calling
    // method after acquire, on every call.
    this.__preparedStmtOfDelteAllRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row in CheckInFinance is removed, synced or not.
        final String _query = "DELETE  FROM CheckInFinance";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The comparison is against the literal text 'true'. Rows whose sync_flag is NULL, 'false'
        // or any other text stay in the table.
        final String _query = "DELETE  FROM CheckInFinance where sync_flag='true'";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the local_id to delete. deleteById binds it, as NULL when the id is null.
        final String _query = "DELETE  FROM CheckInFinance where local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCheckInFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the new sync_flag text and parameter 2 the local_id. updateCheckInFlag
        // binds them in exactly this order.
        final String _query = "Update CheckInFinance set sync_flag=? where local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIdSchedulenCheckin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Bind order is id_schedule, id_checkin and customer_is, then uuqid_sec and local_id for
        // the WHERE. sync_flag is not a parameter but the literal 'true', so this statement always
        // marks the matched row 'true', which makes it a target of deleteByFlag.
        final String _query = "Update CheckInFinance set id_schedule=?,sync_flag='true',id_checkin=?,customer_is=?  where uuqid_sec=? and local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Nine SET parameters plus two WHERE parameters give eleven slots. sync_flag is fixed to
        // 'false' here, the opposite of the statement above, so editing these follow-up fields
        // puts the row among those getNotSync("false") returns.
        final String _query = "Update CheckInFinance set call_notes=?,sync_flag='false',id_source=?,id_dispositions=?,id_status=?,followup_date=?, tsm_accompanied=?, key_cust=?, expected_days=?, closed_value=? where uuqid_sec=? and local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate_callDuration = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Twenty-eight SET slots followed by four WHERE slots, 32 in all. Every row matching
        // uuqid_sec, id_customer, checkindt and start_calltime together is updated. id_customer
        // appears in both SET and WHERE and gets the same value in both, so matched rows keep
        // their id_customer.
        final String _query = "Update CheckInFinance set id_schedule=?,uuqid=?, latitude=?, longitude=?,isfake_gps=?,id_customer=?,business_name=?,entered_address=?,actual_address=?,isattachment=?,file_list=?,isrecording_attached=?,recording_filename=?,call_notes=?,id_checkin=?,end_calltime=?,sync_flag=?, file_paths=?,file_path_local=?,recording_path_local=?,followup_date=?,id_source=?,id_dispositions=?,id_status=?,followup_id_local=?,customer_name=?,contact_number=?,email=? where uuqid_sec=? and id_customer=? and checkindt=? and start_calltime=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate_records = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Twenty SET slots plus two WHERE slots. id_schedule is both set and matched on, and
        // update_records binds the same argument to slot 1 and slot 22, so matched rows keep their
        // id_schedule. Every row sharing the uuqid_sec and id_schedule pair is rewritten, not just
        // one.
        final String _query = "Update CheckInFinance set id_schedule=?,uuqid=?, latitude=?, longitude=?,isfake_gps=?,id_customer=?,business_name=?,actual_address=?,call_notes=?,id_checkin=?,end_calltime=?,sync_flag=?,followup_date=?,id_source=?,id_dispositions=?,id_status=?,followup_id=?,customer_name=?,contact_number=?,email=? where uuqid_sec=? and id_schedule=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate_onEndCall = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Thirty-six SET slots plus uuqid_sec and local_id, 38 in all. Columns missing from this
        // list keep their stored values: id_schedule, id_checkin, checkindt, start_calltime,
        // tsm_accompanied, key_cust, expected_days and closed_value.
        final String _query = "Update CheckInFinance set uuqid=?, latitude=?, longitude=?,isfake_gps=?,id_customer=?,business_name=?,entered_address=?,actual_address=?,isattachment=?,file_list=?,isrecording_attached=?,recording_filename=?,call_notes=?,end_calltime=?,sync_flag=?, file_paths=?,call_schedule_type=?,file_path_local=?, recording_path_local=?,followup_date=?,id_source=?,id_dispositions=?,id_status=?,followup_id_local=?,customer_name=?,contact_number=?,email=?, volume=?, consumption=?, extra_contact=? , customer_area=?, customer_city=?, customer_state=?, retailer_wholesaler=?, competition_details=?, competition_sales=? where uuqid_sec=? and local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFileList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The five file columns are set to empty strings, not NULL. The read methods afterwards
        // pass "" to the setters for them, not null. Only uuqid_sec and local_id are parameters.
        final String _query = "Update CheckInFinance set file_list='',recording_filename='',isattachment='',isrecording_attached='',file_paths=''  where uuqid_sec=? and local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate_Recording = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Four SET slots, then uuqid_sec and local_id. sync_flag is a parameter here, so the
        // caller chooses the new flag instead of getting a fixed 'true' or 'false'.
        final String _query = "Update CheckInFinance set isrecording_attached=?,recording_filename=?,sync_flag=?, recording_path_local=? where uuqid_sec=? and local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate_Images = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Five SET slots, then uuqid_sec and local_id. file_paths and file_path_local are written
        // as a pair here, as in update_onEndCall.
        final String _query = "Update CheckInFinance set isattachment=?,file_list=?,sync_flag=?, file_paths=?,file_path_local=? where uuqid_sec=? and local_id=?";
        return _query;
      }
    };
  }

  /**
   * Removes the row whose local_id equals finance's local_id, using the deletion adapter inside
   * its own transaction. The count of removed rows is discarded, so deleting a row that does not
   * exist returns normally with no sign that nothing happened.
   */
  @Override
  public void delete(final CheckInFinance finance) {
    // Room refuses this blocking call when it is made inside a suspending transaction. The check
    // runs before any transaction opens, so a rejected call leaves nothing to undo.
    __db.assertNotSuspendingTransaction();
    // If the caller already holds a transaction, this one nests inside it. A nested block that
    // ends without the success mark makes the outer transaction roll back too.
    __db.beginTransaction();
    try {
      // handle binds local_id into the DELETE, executes it and returns the number of rows removed,
      // which is ignored here.
      __deletionAdapterOfCheckInFinance.handle(finance);
      // Reached only when handle did not throw. Without this mark, endTransaction rolls the delete
      // back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike. It commits or rolls back depending on whether the
      // success mark was set above.
      __db.endTransaction();
    }
  }

  /**
   * Purges every row whose sync_flag is the text 'true', for example rows marked by
   * updateIdSchedulenCheckin. The statement has no placeholders, so nothing is bound between
   * acquire and execute.
   */
  @Override
  public void deleteByFlag() {
    __db.assertNotSuspendingTransaction();
    // acquire returns the cached compiled statement when it is free. When another caller still
    // holds it, acquire compiles a separate one for this call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByFlag.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is discarded. Finding no 'true' row is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally, after the transaction has ended, so even a failed delete frees the
      // cached statement for the next caller.
      __preparedStmtOfDeleteByFlag.release(_stmt);
    }
  }

  /**
   * Deletes the row with the given local_id through the shared statement, without needing an
   * entity. A null id binds NULL, which matches no row, so deleteById(null) deletes nothing and
   * does not throw.
   */
  @Override
  public void deleteById(final Integer id) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before binding because the bindings belong to the acquired
    // statement. Slot 1 is rebound on every call, so an earlier id never lingers.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      // The Integer is unboxed and widened to long; id 42, for example, is bound as 42L.
      _stmt.bindLong(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // Runs inside the transaction opened just above. An exception here skips the success mark,
      // and endTransaction undoes the delete.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after endTransaction, so the statement stays owned until the transaction
      // that used it is closed.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  /**
   * Empties the table in one statement. There are no arguments and no filter, so unsynced rows go
   * as well as synced ones.
   */
  @Override
  public void delteAllRecord() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, execute and release cycle as the other shared statements. While nothing else
    // holds it, the cached statement is reused from call to call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelteAllRecord.acquire();
    __db.beginTransaction();
    try {
      // A single DELETE: either every row goes or, if it fails and endTransaction rolls back, none
      // does.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally, so a thrown exception does not leave the cached statement marked as
      // in use.
      __preparedStmtOfDelteAllRecord.release(_stmt);
    }
  }

  /**
   * Returns every stored row as a CheckInFinance. The query has no ORDER BY, so the order is
   * whatever SQLite produces. An empty table gives an empty list, never null.
   */
  @Override
  public List<CheckInFinance> getAll() {
    // SELECT * leaves column positions up to the table layout. The code below therefore looks each
    // column up by name instead of assuming a position.
    final String _sql = "SELECT * FROM CheckInFinance";
    // Zero arguments are reserved because this query has no placeholders. The pooled query object
    // goes back to the pool through release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room refuses this blocking read inside a suspending transaction. The check comes before the
    // cursor is opened.
    __db.assertNotSuspendingTransaction();
    // The two trailing arguments mean the cursor is not copied into memory first and no
    // cancellation signal is used. This method therefore owns the cursor and closes it in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are resolved once, before the loop, instead of once per row.
      // getColumnIndexOrThrow throws IllegalArgumentException if the table lacks a column the
      // entity expects, before any entity is built.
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
      final int _cursorIndexOfIdSource = CursorUtil.getColumnIndexOrThrow(_cursor, "id_source");
      final int _cursorIndexOfIdDispositions = CursorUtil.getColumnIndexOrThrow(_cursor, "id_dispositions");
      final int _cursorIndexOfIdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "id_status");
      final int _cursorIndexOfFollowupId = CursorUtil.getColumnIndexOrThrow(_cursor, "followup_id");
      final int _cursorIndexOfFollowupIdLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "followup_id_local");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_number");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfCustomerIs = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_is");
      final int _cursorIndexOfTsmAccompanied = CursorUtil.getColumnIndexOrThrow(_cursor, "tsm_accompanied");
      final int _cursorIndexOfKeyCust = CursorUtil.getColumnIndexOrThrow(_cursor, "key_cust");
      final int _cursorIndexOfExpectedDays = CursorUtil.getColumnIndexOrThrow(_cursor, "expected_days");
      final int _cursorIndexOfClosedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "closed_value");
      final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
      final int _cursorIndexOfConsumption = CursorUtil.getColumnIndexOrThrow(_cursor, "consumption");
      final int _cursorIndexOfExtraContact = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_contact");
      final int _cursorIndexOfCustomerArea = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_area");
      final int _cursorIndexOfCustomerCity = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_city");
      final int _cursorIndexOfCustomerState = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_state");
      final int _cursorIndexOfRetailerWholesaler = CursorUtil.getColumnIndexOrThrow(_cursor, "retailer_wholesaler");
      final int _cursorIndexOfCompetitionDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "competition_details");
      final int _cursorIndexOfCompetitionSales = CursorUtil.getColumnIndexOrThrow(_cursor, "competition_sales");
      // The list is pre-sized to the cursor's row count, so adding rows one by one never has to
      // grow it.
      final List<CheckInFinance> _result = new ArrayList<CheckInFinance>(_cursor.getCount());
      // moveToNext starts before the first row and returns false after the last. An empty result
      // skips the loop and returns the empty list.
      while (_cursor.moveToNext()) {
        final CheckInFinance _item;
        _item = new CheckInFinance();
        // Every column is read behind an isNull check. getInt cannot return null, so the check is
        // what keeps a NULL local_id as null instead of an int value.
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        // Setters are called field by field on a freshly built entity. CheckInFinance therefore
        // needs a no-argument constructor and a setter for each of the 52 columns.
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
        // id_schedule_local is read with getInt into an Integer, matching the bindLong used by
        // insert. id_schedule above is read as text.
        final Integer _tmpId_schedule_local;
        if (_cursor.isNull(_cursorIndexOfIdScheduleLocal)) {
          _tmpId_schedule_local = null;
        } else {
          _tmpId_schedule_local = _cursor.getInt(_cursorIndexOfIdScheduleLocal);
        }
        _item.setId_schedule_local(_tmpId_schedule_local);
        // call_schedule_type is the other Integer among the schedule fields. It follows the same
        // isNull-then-getInt pattern, so a NULL stays null rather than becoming a number.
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
        final String _tmpId_source;
        if (_cursor.isNull(_cursorIndexOfIdSource)) {
          _tmpId_source = null;
        } else {
          _tmpId_source = _cursor.getString(_cursorIndexOfIdSource);
        }
        _item.setId_source(_tmpId_source);
        final String _tmpId_dispositions;
        if (_cursor.isNull(_cursorIndexOfIdDispositions)) {
          _tmpId_dispositions = null;
        } else {
          _tmpId_dispositions = _cursor.getString(_cursorIndexOfIdDispositions);
        }
        _item.setId_dispositions(_tmpId_dispositions);
        final String _tmpId_status;
        if (_cursor.isNull(_cursorIndexOfIdStatus)) {
          _tmpId_status = null;
        } else {
          _tmpId_status = _cursor.getString(_cursorIndexOfIdStatus);
        }
        _item.setId_status(_tmpId_status);
        final String _tmpFollowup_id;
        if (_cursor.isNull(_cursorIndexOfFollowupId)) {
          _tmpFollowup_id = null;
        } else {
          _tmpFollowup_id = _cursor.getString(_cursorIndexOfFollowupId);
        }
        _item.setFollowup_id(_tmpFollowup_id);
        final String _tmpFollowup_id_local;
        if (_cursor.isNull(_cursorIndexOfFollowupIdLocal)) {
          _tmpFollowup_id_local = null;
        } else {
          _tmpFollowup_id_local = _cursor.getString(_cursorIndexOfFollowupIdLocal);
        }
        _item.setFollowup_id_local(_tmpFollowup_id_local);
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
        final String _tmpCustomer_is;
        if (_cursor.isNull(_cursorIndexOfCustomerIs)) {
          _tmpCustomer_is = null;
        } else {
          _tmpCustomer_is = _cursor.getString(_cursorIndexOfCustomerIs);
        }
        _item.setCustomer_is(_tmpCustomer_is);
        // tsm_accompanied and key_cust are the two numeric follow-up fields. A NULL stays null
        // here, so callers can tell an unset value from zero.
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
        final String _tmpExpected_days;
        if (_cursor.isNull(_cursorIndexOfExpectedDays)) {
          _tmpExpected_days = null;
        } else {
          _tmpExpected_days = _cursor.getString(_cursorIndexOfExpectedDays);
        }
        _item.setExpected_days(_tmpExpected_days);
        final String _tmpClosed_value;
        if (_cursor.isNull(_cursorIndexOfClosedValue)) {
          _tmpClosed_value = null;
        } else {
          _tmpClosed_value = _cursor.getString(_cursorIndexOfClosedValue);
        }
        _item.setClosed_value(_tmpClosed_value);
        final String _tmpVolume;
        if (_cursor.isNull(_cursorIndexOfVolume)) {
          _tmpVolume = null;
        } else {
          _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
        }
        _item.setVolume(_tmpVolume);
        final String _tmpConsumption;
        if (_cursor.isNull(_cursorIndexOfConsumption)) {
          _tmpConsumption = null;
        } else {
          _tmpConsumption = _cursor.getString(_cursorIndexOfConsumption);
        }
        _item.setConsumption(_tmpConsumption);
        final String _tmpExtra_contact;
        if (_cursor.isNull(_cursorIndexOfExtraContact)) {
          _tmpExtra_contact = null;
        } else {
          _tmpExtra_contact = _cursor.getString(_cursorIndexOfExtraContact);
        }
        _item.setExtra_contact(_tmpExtra_contact);
        final String _tmpCustomer_area;
        if (_cursor.isNull(_cursorIndexOfCustomerArea)) {
          _tmpCustomer_area = null;
        } else {
          _tmpCustomer_area = _cursor.getString(_cursorIndexOfCustomerArea);
        }
        _item.setCustomer_area(_tmpCustomer_area);
        final String _tmpCustomer_city;
        if (_cursor.isNull(_cursorIndexOfCustomerCity)) {
          _tmpCustomer_city = null;
        } else {
          _tmpCustomer_city = _cursor.getString(_cursorIndexOfCustomerCity);
        }
        _item.setCustomer_city(_tmpCustomer_city);
        final String _tmpCustomer_state;
        if (_cursor.isNull(_cursorIndexOfCustomerState)) {
          _tmpCustomer_state = null;
        } else {
          _tmpCustomer_state = _cursor.getString(_cursorIndexOfCustomerState);
        }
        _item.setCustomer_state(_tmpCustomer_state);
        final String _tmpRetailer_wholesaler;
        if (_cursor.isNull(_cursorIndexOfRetailerWholesaler)) {
          _tmpRetailer_wholesaler = null;
        } else {
          _tmpRetailer_wholesaler = _cursor.getString(_cursorIndexOfRetailerWholesaler);
        }
        _item.setRetailer_wholesaler(_tmpRetailer_wholesaler);
        final String _tmpCompetition_details;
        if (_cursor.isNull(_cursorIndexOfCompetitionDetails)) {
          _tmpCompetition_details = null;
        } else {
          _tmpCompetition_details = _cursor.getString(_cursorIndexOfCompetitionDetails);
        }
        _item.setCompetition_details(_tmpCompetition_details);
        final String _tmpCompetition_sales;
        if (_cursor.isNull(_cursorIndexOfCompetitionSales)) {
          _tmpCompetition_sales = null;
        } else {
          _tmpCompetition_sales = _cursor.getString(_cursorIndexOfCompetitionSales);
        }
        _item.setCompetition_sales(_tmpCompetition_sales);
        // Each fully populated entity is appended in cursor order.
        _result.add(_item);
      }
      // The return value is computed before the finally block runs. The cursor is closed and the
      // query released afterwards, which is harmless because every value has already been copied
      // into the entities.
      return _result;
    } finally {
      // Closing the cursor frees its window. It happens even when a column lookup throws partway
      // through.
      _cursor.close();
      // release puts the query object back into Room's pool. It must not be used after this line,
      // because another query may already be reusing it.
      _statement.release();
    }
  }

  /**
   * Returns the rows whose checkindt equals date exactly, compared as text. A date in a different
   * text format from the stored one matches nothing. A null date binds NULL and returns an empty
   * list.
   */
  @Override
  public List<CheckInFinance> getByDate(final String date) {
    final String _sql = "SELECT * FROM CheckInFinance where checkindt=?";
    // One argument slot, for the single placeholder in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The null branch binds SQL NULL explicitly. Since NULL in an equality test is never true,
    // getByDate(null) finds no rows, not even those whose checkindt is NULL.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs only after all bindings are set, because the bound values are copied onto the
    // compiled program when the cursor opens.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same name-based lookup as getAll. Every reader in this class copies all 52 columns, so
      // each returned entity is complete, never partial.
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
      final int _cursorIndexOfIdSource = CursorUtil.getColumnIndexOrThrow(_cursor, "id_source");
      final int _cursorIndexOfIdDispositions = CursorUtil.getColumnIndexOrThrow(_cursor, "id_dispositions");
      final int _cursorIndexOfIdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "id_status");
      final int _cursorIndexOfFollowupId = CursorUtil.getColumnIndexOrThrow(_cursor, "followup_id");
      final int _cursorIndexOfFollowupIdLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "followup_id_local");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_number");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfCustomerIs = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_is");
      final int _cursorIndexOfTsmAccompanied = CursorUtil.getColumnIndexOrThrow(_cursor, "tsm_accompanied");
      final int _cursorIndexOfKeyCust = CursorUtil.getColumnIndexOrThrow(_cursor, "key_cust");
      final int _cursorIndexOfExpectedDays = CursorUtil.getColumnIndexOrThrow(_cursor, "expected_days");
      final int _cursorIndexOfClosedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "closed_value");
      final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
      final int _cursorIndexOfConsumption = CursorUtil.getColumnIndexOrThrow(_cursor, "consumption");
      final int _cursorIndexOfExtraContact = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_contact");
      final int _cursorIndexOfCustomerArea = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_area");
      final int _cursorIndexOfCustomerCity = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_city");
      final int _cursorIndexOfCustomerState = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_state");
      final int _cursorIndexOfRetailerWholesaler = CursorUtil.getColumnIndexOrThrow(_cursor, "retailer_wholesaler");
      final int _cursorIndexOfCompetitionDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "competition_details");
      final int _cursorIndexOfCompetitionSales = CursorUtil.getColumnIndexOrThrow(_cursor, "competition_sales");
      // Pre-sized to the number of rows found for this date.
      final List<CheckInFinance> _result = new ArrayList<CheckInFinance>(_cursor.getCount());
      // The query has no ORDER BY, so rows for the date arrive in no guaranteed order, for example
      // not by checkinTime.
      while (_cursor.moveToNext()) {
        final CheckInFinance _item;
        _item = new CheckInFinance();
        final Integer _tmpLocal_id;
        // As in getAll, a NULL local_id becomes null here, not 0.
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
        // Numeric columns such as id_schedule_local keep a NULL as null here, as in getAll.
        final Integer _tmpId_schedule_local;
        if (_cursor.isNull(_cursorIndexOfIdScheduleLocal)) {
          _tmpId_schedule_local = null;
        } else {
          _tmpId_schedule_local = _cursor.getInt(_cursorIndexOfIdScheduleLocal);
        }
        _item.setId_schedule_local(_tmpId_schedule_local);
        // call_schedule_type is read as an Integer for the same reason, so a row that
        // update_onEndCall never touched still reports null rather than a number.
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
        final String _tmpId_source;
        if (_cursor.isNull(_cursorIndexOfIdSource)) {
          _tmpId_source = null;
        } else {
          _tmpId_source = _cursor.getString(_cursorIndexOfIdSource);
        }
        _item.setId_source(_tmpId_source);
        final String _tmpId_dispositions;
        if (_cursor.isNull(_cursorIndexOfIdDispositions)) {
          _tmpId_dispositions = null;
        } else {
          _tmpId_dispositions = _cursor.getString(_cursorIndexOfIdDispositions);
        }
        _item.setId_dispositions(_tmpId_dispositions);
        final String _tmpId_status;
        if (_cursor.isNull(_cursorIndexOfIdStatus)) {
          _tmpId_status = null;
        } else {
          _tmpId_status = _cursor.getString(_cursorIndexOfIdStatus);
        }
        _item.setId_status(_tmpId_status);
        final String _tmpFollowup_id;
        if (_cursor.isNull(_cursorIndexOfFollowupId)) {
          _tmpFollowup_id = null;
        } else {
          _tmpFollowup_id = _cursor.getString(_cursorIndexOfFollowupId);
        }
        _item.setFollowup_id(_tmpFollowup_id);
        final String _tmpFollowup_id_local;
        if (_cursor.isNull(_cursorIndexOfFollowupIdLocal)) {
          _tmpFollowup_id_local = null;
        } else {
          _tmpFollowup_id_local = _cursor.getString(_cursorIndexOfFollowupIdLocal);
        }
        _item.setFollowup_id_local(_tmpFollowup_id_local);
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
        final String _tmpCustomer_is;
        if (_cursor.isNull(_cursorIndexOfCustomerIs)) {
          _tmpCustomer_is = null;
        } else {
          _tmpCustomer_is = _cursor.getString(_cursorIndexOfCustomerIs);
        }
        _item.setCustomer_is(_tmpCustomer_is);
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
        final String _tmpExpected_days;
        if (_cursor.isNull(_cursorIndexOfExpectedDays)) {
          _tmpExpected_days = null;
        } else {
          _tmpExpected_days = _cursor.getString(_cursorIndexOfExpectedDays);
        }
        _item.setExpected_days(_tmpExpected_days);
        final String _tmpClosed_value;
        if (_cursor.isNull(_cursorIndexOfClosedValue)) {
          _tmpClosed_value = null;
        } else {
          _tmpClosed_value = _cursor.getString(_cursorIndexOfClosedValue);
        }
        _item.setClosed_value(_tmpClosed_value);
        final String _tmpVolume;
        if (_cursor.isNull(_cursorIndexOfVolume)) {
          _tmpVolume = null;
        } else {
          _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
        }
        _item.setVolume(_tmpVolume);
        final String _tmpConsumption;
        if (_cursor.isNull(_cursorIndexOfConsumption)) {
          _tmpConsumption = null;
        } else {
          _tmpConsumption = _cursor.getString(_cursorIndexOfConsumption);
        }
        _item.setConsumption(_tmpConsumption);
        final String _tmpExtra_contact;
        if (_cursor.isNull(_cursorIndexOfExtraContact)) {
          _tmpExtra_contact = null;
        } else {
          _tmpExtra_contact = _cursor.getString(_cursorIndexOfExtraContact);
        }
        _item.setExtra_contact(_tmpExtra_contact);
        final String _tmpCustomer_area;
        if (_cursor.isNull(_cursorIndexOfCustomerArea)) {
          _tmpCustomer_area = null;
        } else {
          _tmpCustomer_area = _cursor.getString(_cursorIndexOfCustomerArea);
        }
        _item.setCustomer_area(_tmpCustomer_area);
        final String _tmpCustomer_city;
        if (_cursor.isNull(_cursorIndexOfCustomerCity)) {
          _tmpCustomer_city = null;
        } else {
          _tmpCustomer_city = _cursor.getString(_cursorIndexOfCustomerCity);
        }
        _item.setCustomer_city(_tmpCustomer_city);
        final String _tmpCustomer_state;
        if (_cursor.isNull(_cursorIndexOfCustomerState)) {
          _tmpCustomer_state = null;
        } else {
          _tmpCustomer_state = _cursor.getString(_cursorIndexOfCustomerState);
        }
        _item.setCustomer_state(_tmpCustomer_state);
        final String _tmpRetailer_wholesaler;
        if (_cursor.isNull(_cursorIndexOfRetailerWholesaler)) {
          _tmpRetailer_wholesaler = null;
        } else {
          _tmpRetailer_wholesaler = _cursor.getString(_cursorIndexOfRetailerWholesaler);
        }
        _item.setRetailer_wholesaler(_tmpRetailer_wholesaler);
        final String _tmpCompetition_details;
        if (_cursor.isNull(_cursorIndexOfCompetitionDetails)) {
          _tmpCompetition_details = null;
        } else {
          _tmpCompetition_details = _cursor.getString(_cursorIndexOfCompetitionDetails);
        }
        _item.setCompetition_details(_tmpCompetition_details);
        final String _tmpCompetition_sales;
        if (_cursor.isNull(_cursorIndexOfCompetitionSales)) {
          _tmpCompetition_sales = null;
        } else {
          _tmpCompetition_sales = _cursor.getString(_cursorIndexOfCompetitionSales);
        }
        _item.setCompetition_sales(_tmpCompetition_sales);
        _result.add(_item);
      }
      // The list may be empty but is never null; an unknown date gives an empty list.
      return _result;
    } finally {
      // Cleanup runs in finally even when mapping throws, so the pooled query object always goes
      // back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row whose sync_flag equals the given text. Passing "false" selects rows last
   * written by update. Passing "true" selects rows marked by updateIdSchedulenCheckin. Any other
   * value matches rows that hold that same text, stored through the writers that take sync_flag as
   * a parameter.
   */
  @Override
  public List<CheckInFinance> getNotSync(final String sync_flag) {
    // Exact text match on sync_flag. A NULL sync_flag matches no argument, so rows stored without
    // a flag never appear here.
    final String _sql = "SELECT * FROM CheckInFinance WHERE  sync_flag=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL and returns an empty list, not the rows whose flag is missing.
    if (sync_flag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sync_flag);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is opened without copying, so the rows are read straight from the cursor while
    // the entities are built.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are resolved by name once per call. A missing column fails here, before any entity
      // is built.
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
      final int _cursorIndexOfIdSource = CursorUtil.getColumnIndexOrThrow(_cursor, "id_source");
      final int _cursorIndexOfIdDispositions = CursorUtil.getColumnIndexOrThrow(_cursor, "id_dispositions");
      final int _cursorIndexOfIdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "id_status");
      final int _cursorIndexOfFollowupId = CursorUtil.getColumnIndexOrThrow(_cursor, "followup_id");
      final int _cursorIndexOfFollowupIdLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "followup_id_local");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_number");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfCustomerIs = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_is");
      final int _cursorIndexOfTsmAccompanied = CursorUtil.getColumnIndexOrThrow(_cursor, "tsm_accompanied");
      final int _cursorIndexOfKeyCust = CursorUtil.getColumnIndexOrThrow(_cursor, "key_cust");
      final int _cursorIndexOfExpectedDays = CursorUtil.getColumnIndexOrThrow(_cursor, "expected_days");
      final int _cursorIndexOfClosedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "closed_value");
      final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
      final int _cursorIndexOfConsumption = CursorUtil.getColumnIndexOrThrow(_cursor, "consumption");
      final int _cursorIndexOfExtraContact = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_contact");
      final int _cursorIndexOfCustomerArea = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_area");
      final int _cursorIndexOfCustomerCity = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_city");
      final int _cursorIndexOfCustomerState = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_state");
      final int _cursorIndexOfRetailerWholesaler = CursorUtil.getColumnIndexOrThrow(_cursor, "retailer_wholesaler");
      final int _cursorIndexOfCompetitionDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "competition_details");
      final int _cursorIndexOfCompetitionSales = CursorUtil.getColumnIndexOrThrow(_cursor, "competition_sales");
      // Capacity equals the number of rows with the requested flag.
      final List<CheckInFinance> _result = new ArrayList<CheckInFinance>(_cursor.getCount());
      // Each row gets its own CheckInFinance instance, so a caller can change one without
      // affecting the others.
      while (_cursor.moveToNext()) {
        final CheckInFinance _item;
        _item = new CheckInFinance();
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
        // sync_flag is copied back as well, so every entity in the result carries the flag value
        // that was passed in.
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
        final String _tmpId_source;
        if (_cursor.isNull(_cursorIndexOfIdSource)) {
          _tmpId_source = null;
        } else {
          _tmpId_source = _cursor.getString(_cursorIndexOfIdSource);
        }
        _item.setId_source(_tmpId_source);
        final String _tmpId_dispositions;
        if (_cursor.isNull(_cursorIndexOfIdDispositions)) {
          _tmpId_dispositions = null;
        } else {
          _tmpId_dispositions = _cursor.getString(_cursorIndexOfIdDispositions);
        }
        _item.setId_dispositions(_tmpId_dispositions);
        final String _tmpId_status;
        if (_cursor.isNull(_cursorIndexOfIdStatus)) {
          _tmpId_status = null;
        } else {
          _tmpId_status = _cursor.getString(_cursorIndexOfIdStatus);
        }
        _item.setId_status(_tmpId_status);
        final String _tmpFollowup_id;
        if (_cursor.isNull(_cursorIndexOfFollowupId)) {
          _tmpFollowup_id = null;
        } else {
          _tmpFollowup_id = _cursor.getString(_cursorIndexOfFollowupId);
        }
        _item.setFollowup_id(_tmpFollowup_id);
        final String _tmpFollowup_id_local;
        if (_cursor.isNull(_cursorIndexOfFollowupIdLocal)) {
          _tmpFollowup_id_local = null;
        } else {
          _tmpFollowup_id_local = _cursor.getString(_cursorIndexOfFollowupIdLocal);
        }
        _item.setFollowup_id_local(_tmpFollowup_id_local);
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
        final String _tmpCustomer_is;
        if (_cursor.isNull(_cursorIndexOfCustomerIs)) {
          _tmpCustomer_is = null;
        } else {
          _tmpCustomer_is = _cursor.getString(_cursorIndexOfCustomerIs);
        }
        _item.setCustomer_is(_tmpCustomer_is);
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
        final String _tmpExpected_days;
        if (_cursor.isNull(_cursorIndexOfExpectedDays)) {
          _tmpExpected_days = null;
        } else {
          _tmpExpected_days = _cursor.getString(_cursorIndexOfExpectedDays);
        }
        _item.setExpected_days(_tmpExpected_days);
        final String _tmpClosed_value;
        if (_cursor.isNull(_cursorIndexOfClosedValue)) {
          _tmpClosed_value = null;
        } else {
          _tmpClosed_value = _cursor.getString(_cursorIndexOfClosedValue);
        }
        _item.setClosed_value(_tmpClosed_value);
        final String _tmpVolume;
        if (_cursor.isNull(_cursorIndexOfVolume)) {
          _tmpVolume = null;
        } else {
          _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
        }
        _item.setVolume(_tmpVolume);
        final String _tmpConsumption;
        if (_cursor.isNull(_cursorIndexOfConsumption)) {
          _tmpConsumption = null;
        } else {
          _tmpConsumption = _cursor.getString(_cursorIndexOfConsumption);
        }
        _item.setConsumption(_tmpConsumption);
        final String _tmpExtra_contact;
        if (_cursor.isNull(_cursorIndexOfExtraContact)) {
          _tmpExtra_contact = null;
        } else {
          _tmpExtra_contact = _cursor.getString(_cursorIndexOfExtraContact);
        }
        _item.setExtra_contact(_tmpExtra_contact);
        final String _tmpCustomer_area;
        if (_cursor.isNull(_cursorIndexOfCustomerArea)) {
          _tmpCustomer_area = null;
        } else {
          _tmpCustomer_area = _cursor.getString(_cursorIndexOfCustomerArea);
        }
        _item.setCustomer_area(_tmpCustomer_area);
        final String _tmpCustomer_city;
        if (_cursor.isNull(_cursorIndexOfCustomerCity)) {
          _tmpCustomer_city = null;
        } else {
          _tmpCustomer_city = _cursor.getString(_cursorIndexOfCustomerCity);
        }
        _item.setCustomer_city(_tmpCustomer_city);
        final String _tmpCustomer_state;
        if (_cursor.isNull(_cursorIndexOfCustomerState)) {
          _tmpCustomer_state = null;
        } else {
          _tmpCustomer_state = _cursor.getString(_cursorIndexOfCustomerState);
        }
        _item.setCustomer_state(_tmpCustomer_state);
        final String _tmpRetailer_wholesaler;
        if (_cursor.isNull(_cursorIndexOfRetailerWholesaler)) {
          _tmpRetailer_wholesaler = null;
        } else {
          _tmpRetailer_wholesaler = _cursor.getString(_cursorIndexOfRetailerWholesaler);
        }
        _item.setRetailer_wholesaler(_tmpRetailer_wholesaler);
        final String _tmpCompetition_details;
        if (_cursor.isNull(_cursorIndexOfCompetitionDetails)) {
          _tmpCompetition_details = null;
        } else {
          _tmpCompetition_details = _cursor.getString(_cursorIndexOfCompetitionDetails);
        }
        _item.setCompetition_details(_tmpCompetition_details);
        final String _tmpCompetition_sales;
        if (_cursor.isNull(_cursorIndexOfCompetitionSales)) {
          _tmpCompetition_sales = null;
        } else {
          _tmpCompetition_sales = _cursor.getString(_cursorIndexOfCompetitionSales);
        }
        _item.setCompetition_sales(_tmpCompetition_sales);
        _result.add(_item);
      }
      // Empty when no row has that flag.
      return _result;
    } finally {
      // The cursor is closed before the query is released, in the same order as in every other
      // reader here.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows whose checkindt equals yr_month, whose uuqid_sec equals the given value and whose
   * id_customer is one of customerIds. The SQL is built on each call because the IN list needs one
   * placeholder per id. Two ids, for example, make four arguments in all.
   */
  @Override
  public List<CheckInFinance> getByMonth(final String yr_month, final String uuqid_sec,
      final List<String> customerIds) {
    // A fresh builder from Room's StringUtil. The query text changes with the list size, so it
    // cannot be a fixed string as in the other readers.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // checkindt is compared with yr_month using =, so the stored text must equal the argument
    // exactly for a row to match.
    _stringBuilder.append("SELECT * FROM CheckInFinance where checkindt=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and uuqid_sec=");
    _stringBuilder.append("?");
    // The IN list opens here. The placeholders appended next are the only part of the SQL whose
    // length varies.
    _stringBuilder.append(" and  id_customer IN (");
    // A null customerIds throws NullPointerException here, before any query object is taken from
    // the pool.
    final int _inputSize = customerIds.size();
    // appendPlaceholders writes one ? per element, separated by commas; three ids give IN (?,?,?).
    // An empty list writes nothing, giving IN (), which SQLite treats as matching no row, so the
    // call returns an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Two fixed arguments, for checkindt and uuqid_sec, plus one per id. Three ids make 5, and
    // acquire provides binding space for that many.
    final int _argCount = 2 + _inputSize;
    // acquire returns a pooled query object with room for at least this many arguments, so calls
    // with different list sizes may get different pooled objects.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (yr_month == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, yr_month);
    }
    // uuqid_sec takes slot 2. The index is set explicitly so the bindings match the two ? marks
    // written before the IN list.
    _argIndex = 2;
    if (uuqid_sec == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuqid_sec);
    }
    // The ids start at slot 3, in the order of customerIds. For ids ["A","B"], slots 3 and 4 get
    // "A" and "B".
    _argIndex = 3;
    for (String _item : customerIds) {
      // A null element binds NULL. Because NULL never equals any id, that element matches nothing,
      // while the other ids still match.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      // Advancing after every element keeps the slots contiguous. After the loop, _argIndex is one
      // past _argCount, for example 6 when _argCount is 5.
      _argIndex++;
    }
    // The guard comes after binding. Binding touches only the in-memory query object, so the order
    // does not change the outcome.
    __db.assertNotSuspendingTransaction();
    // The bound query is compiled and executed here. Repeated ids in customerIds do not repeat
    // rows, because IN only tests membership.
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
      final int _cursorIndexOfIdSource = CursorUtil.getColumnIndexOrThrow(_cursor, "id_source");
      final int _cursorIndexOfIdDispositions = CursorUtil.getColumnIndexOrThrow(_cursor, "id_dispositions");
      final int _cursorIndexOfIdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "id_status");
      final int _cursorIndexOfFollowupId = CursorUtil.getColumnIndexOrThrow(_cursor, "followup_id");
      final int _cursorIndexOfFollowupIdLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "followup_id_local");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_number");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfCustomerIs = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_is");
      final int _cursorIndexOfTsmAccompanied = CursorUtil.getColumnIndexOrThrow(_cursor, "tsm_accompanied");
      final int _cursorIndexOfKeyCust = CursorUtil.getColumnIndexOrThrow(_cursor, "key_cust");
      final int _cursorIndexOfExpectedDays = CursorUtil.getColumnIndexOrThrow(_cursor, "expected_days");
      final int _cursorIndexOfClosedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "closed_value");
      final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
      final int _cursorIndexOfConsumption = CursorUtil.getColumnIndexOrThrow(_cursor, "consumption");
      final int _cursorIndexOfExtraContact = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_contact");
      final int _cursorIndexOfCustomerArea = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_area");
      final int _cursorIndexOfCustomerCity = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_city");
      final int _cursorIndexOfCustomerState = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_state");
      final int _cursorIndexOfRetailerWholesaler = CursorUtil.getColumnIndexOrThrow(_cursor, "retailer_wholesaler");
      final int _cursorIndexOfCompetitionDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "competition_details");
      final int _cursorIndexOfCompetitionSales = CursorUtil.getColumnIndexOrThrow(_cursor, "competition_sales");
      // Pre-sized to the matches across all listed customers.
      final List<CheckInFinance> _result = new ArrayList<CheckInFinance>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Named _item_1, separate from the _item variable of the binding loop above; it still
        // holds one entity per row.
        final CheckInFinance _item_1;
        _item_1 = new CheckInFinance();
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item_1.setLocal_id(_tmpLocal_id);
        final String _tmpUuqid;
        if (_cursor.isNull(_cursorIndexOfUuqid)) {
          _tmpUuqid = null;
        } else {
          _tmpUuqid = _cursor.getString(_cursorIndexOfUuqid);
        }
        _item_1.setUuqid(_tmpUuqid);
        final String _tmpUuqid_sec;
        if (_cursor.isNull(_cursorIndexOfUuqidSec)) {
          _tmpUuqid_sec = null;
        } else {
          _tmpUuqid_sec = _cursor.getString(_cursorIndexOfUuqidSec);
        }
        _item_1.setUuqid_sec(_tmpUuqid_sec);
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        _item_1.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _item_1.setLongitude(_tmpLongitude);
        final String _tmpIsfake_gps;
        if (_cursor.isNull(_cursorIndexOfIsfakeGps)) {
          _tmpIsfake_gps = null;
        } else {
          _tmpIsfake_gps = _cursor.getString(_cursorIndexOfIsfakeGps);
        }
        _item_1.setIsfake_gps(_tmpIsfake_gps);
        final String _tmpId_schedule;
        if (_cursor.isNull(_cursorIndexOfIdSchedule)) {
          _tmpId_schedule = null;
        } else {
          _tmpId_schedule = _cursor.getString(_cursorIndexOfIdSchedule);
        }
        _item_1.setId_schedule(_tmpId_schedule);
        final String _tmpId_customer;
        if (_cursor.isNull(_cursorIndexOfIdCustomer)) {
          _tmpId_customer = null;
        } else {
          _tmpId_customer = _cursor.getString(_cursorIndexOfIdCustomer);
        }
        _item_1.setId_customer(_tmpId_customer);
        final String _tmpBusiness_name;
        if (_cursor.isNull(_cursorIndexOfBusinessName)) {
          _tmpBusiness_name = null;
        } else {
          _tmpBusiness_name = _cursor.getString(_cursorIndexOfBusinessName);
        }
        _item_1.setBusiness_name(_tmpBusiness_name);
        final String _tmpEntered_address;
        if (_cursor.isNull(_cursorIndexOfEnteredAddress)) {
          _tmpEntered_address = null;
        } else {
          _tmpEntered_address = _cursor.getString(_cursorIndexOfEnteredAddress);
        }
        _item_1.setEntered_address(_tmpEntered_address);
        final String _tmpActual_address;
        if (_cursor.isNull(_cursorIndexOfActualAddress)) {
          _tmpActual_address = null;
        } else {
          _tmpActual_address = _cursor.getString(_cursorIndexOfActualAddress);
        }
        _item_1.setActual_address(_tmpActual_address);
        final String _tmpIsattachment;
        if (_cursor.isNull(_cursorIndexOfIsattachment)) {
          _tmpIsattachment = null;
        } else {
          _tmpIsattachment = _cursor.getString(_cursorIndexOfIsattachment);
        }
        _item_1.setIsattachment(_tmpIsattachment);
        final String _tmpFile_list;
        if (_cursor.isNull(_cursorIndexOfFileList)) {
          _tmpFile_list = null;
        } else {
          _tmpFile_list = _cursor.getString(_cursorIndexOfFileList);
        }
        _item_1.setFile_list(_tmpFile_list);
        final String _tmpIsrecording_attached;
        if (_cursor.isNull(_cursorIndexOfIsrecordingAttached)) {
          _tmpIsrecording_attached = null;
        } else {
          _tmpIsrecording_attached = _cursor.getString(_cursorIndexOfIsrecordingAttached);
        }
        _item_1.setIsrecording_attached(_tmpIsrecording_attached);
        final String _tmpRecording_filename;
        if (_cursor.isNull(_cursorIndexOfRecordingFilename)) {
          _tmpRecording_filename = null;
        } else {
          _tmpRecording_filename = _cursor.getString(_cursorIndexOfRecordingFilename);
        }
        _item_1.setRecording_filename(_tmpRecording_filename);
        final String _tmpCall_notes;
        if (_cursor.isNull(_cursorIndexOfCallNotes)) {
          _tmpCall_notes = null;
        } else {
          _tmpCall_notes = _cursor.getString(_cursorIndexOfCallNotes);
        }
        _item_1.setCall_notes(_tmpCall_notes);
        final String _tmpId_checkin;
        if (_cursor.isNull(_cursorIndexOfIdCheckin)) {
          _tmpId_checkin = null;
        } else {
          _tmpId_checkin = _cursor.getString(_cursorIndexOfIdCheckin);
        }
        _item_1.setId_checkin(_tmpId_checkin);
        final String _tmpSync_flag;
        if (_cursor.isNull(_cursorIndexOfSyncFlag)) {
          _tmpSync_flag = null;
        } else {
          _tmpSync_flag = _cursor.getString(_cursorIndexOfSyncFlag);
        }
        _item_1.setSync_flag(_tmpSync_flag);
        final String _tmpEuqid;
        if (_cursor.isNull(_cursorIndexOfEuqid)) {
          _tmpEuqid = null;
        } else {
          _tmpEuqid = _cursor.getString(_cursorIndexOfEuqid);
        }
        _item_1.setEuqid(_tmpEuqid);
        final String _tmpCheckindt;
        if (_cursor.isNull(_cursorIndexOfCheckindt)) {
          _tmpCheckindt = null;
        } else {
          _tmpCheckindt = _cursor.getString(_cursorIndexOfCheckindt);
        }
        _item_1.setCheckindt(_tmpCheckindt);
        final String _tmpCheckinTime;
        if (_cursor.isNull(_cursorIndexOfCheckinTime)) {
          _tmpCheckinTime = null;
        } else {
          _tmpCheckinTime = _cursor.getString(_cursorIndexOfCheckinTime);
        }
        _item_1.setCheckinTime(_tmpCheckinTime);
        final String _tmpStart_calltime;
        if (_cursor.isNull(_cursorIndexOfStartCalltime)) {
          _tmpStart_calltime = null;
        } else {
          _tmpStart_calltime = _cursor.getString(_cursorIndexOfStartCalltime);
        }
        _item_1.setStart_calltime(_tmpStart_calltime);
        final String _tmpEnd_calltime;
        if (_cursor.isNull(_cursorIndexOfEndCalltime)) {
          _tmpEnd_calltime = null;
        } else {
          _tmpEnd_calltime = _cursor.getString(_cursorIndexOfEndCalltime);
        }
        _item_1.setEnd_calltime(_tmpEnd_calltime);
        final String _tmpSchedule_online_id;
        if (_cursor.isNull(_cursorIndexOfScheduleOnlineId)) {
          _tmpSchedule_online_id = null;
        } else {
          _tmpSchedule_online_id = _cursor.getString(_cursorIndexOfScheduleOnlineId);
        }
        _item_1.setSchedule_online_id(_tmpSchedule_online_id);
        final String _tmpFile_paths;
        if (_cursor.isNull(_cursorIndexOfFilePaths)) {
          _tmpFile_paths = null;
        } else {
          _tmpFile_paths = _cursor.getString(_cursorIndexOfFilePaths);
        }
        _item_1.setFile_paths(_tmpFile_paths);
        final Integer _tmpId_schedule_local;
        if (_cursor.isNull(_cursorIndexOfIdScheduleLocal)) {
          _tmpId_schedule_local = null;
        } else {
          _tmpId_schedule_local = _cursor.getInt(_cursorIndexOfIdScheduleLocal);
        }
        _item_1.setId_schedule_local(_tmpId_schedule_local);
        final Integer _tmpCall_schedule_type;
        if (_cursor.isNull(_cursorIndexOfCallScheduleType)) {
          _tmpCall_schedule_type = null;
        } else {
          _tmpCall_schedule_type = _cursor.getInt(_cursorIndexOfCallScheduleType);
        }
        _item_1.setCall_schedule_type(_tmpCall_schedule_type);
        final String _tmpFile_path_local;
        if (_cursor.isNull(_cursorIndexOfFilePathLocal)) {
          _tmpFile_path_local = null;
        } else {
          _tmpFile_path_local = _cursor.getString(_cursorIndexOfFilePathLocal);
        }
        _item_1.setFile_path_local(_tmpFile_path_local);
        final String _tmpRecording_path_local;
        if (_cursor.isNull(_cursorIndexOfRecordingPathLocal)) {
          _tmpRecording_path_local = null;
        } else {
          _tmpRecording_path_local = _cursor.getString(_cursorIndexOfRecordingPathLocal);
        }
        _item_1.setRecording_path_local(_tmpRecording_path_local);
        final String _tmpFollowup_date;
        if (_cursor.isNull(_cursorIndexOfFollowupDate)) {
          _tmpFollowup_date = null;
        } else {
          _tmpFollowup_date = _cursor.getString(_cursorIndexOfFollowupDate);
        }
        _item_1.setFollowup_date(_tmpFollowup_date);
        final String _tmpId_source;
        if (_cursor.isNull(_cursorIndexOfIdSource)) {
          _tmpId_source = null;
        } else {
          _tmpId_source = _cursor.getString(_cursorIndexOfIdSource);
        }
        _item_1.setId_source(_tmpId_source);
        final String _tmpId_dispositions;
        if (_cursor.isNull(_cursorIndexOfIdDispositions)) {
          _tmpId_dispositions = null;
        } else {
          _tmpId_dispositions = _cursor.getString(_cursorIndexOfIdDispositions);
        }
        _item_1.setId_dispositions(_tmpId_dispositions);
        final String _tmpId_status;
        if (_cursor.isNull(_cursorIndexOfIdStatus)) {
          _tmpId_status = null;
        } else {
          _tmpId_status = _cursor.getString(_cursorIndexOfIdStatus);
        }
        _item_1.setId_status(_tmpId_status);
        final String _tmpFollowup_id;
        if (_cursor.isNull(_cursorIndexOfFollowupId)) {
          _tmpFollowup_id = null;
        } else {
          _tmpFollowup_id = _cursor.getString(_cursorIndexOfFollowupId);
        }
        _item_1.setFollowup_id(_tmpFollowup_id);
        final String _tmpFollowup_id_local;
        if (_cursor.isNull(_cursorIndexOfFollowupIdLocal)) {
          _tmpFollowup_id_local = null;
        } else {
          _tmpFollowup_id_local = _cursor.getString(_cursorIndexOfFollowupIdLocal);
        }
        _item_1.setFollowup_id_local(_tmpFollowup_id_local);
        final String _tmpCustomer_name;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomer_name = null;
        } else {
          _tmpCustomer_name = _cursor.getString(_cursorIndexOfCustomerName);
        }
        _item_1.setCustomer_name(_tmpCustomer_name);
        final String _tmpContact_number;
        if (_cursor.isNull(_cursorIndexOfContactNumber)) {
          _tmpContact_number = null;
        } else {
          _tmpContact_number = _cursor.getString(_cursorIndexOfContactNumber);
        }
        _item_1.setContact_number(_tmpContact_number);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item_1.setEmail(_tmpEmail);
        final String _tmpCustomer_is;
        if (_cursor.isNull(_cursorIndexOfCustomerIs)) {
          _tmpCustomer_is = null;
        } else {
          _tmpCustomer_is = _cursor.getString(_cursorIndexOfCustomerIs);
        }
        _item_1.setCustomer_is(_tmpCustomer_is);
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
        final String _tmpExpected_days;
        if (_cursor.isNull(_cursorIndexOfExpectedDays)) {
          _tmpExpected_days = null;
        } else {
          _tmpExpected_days = _cursor.getString(_cursorIndexOfExpectedDays);
        }
        _item_1.setExpected_days(_tmpExpected_days);
        final String _tmpClosed_value;
        if (_cursor.isNull(_cursorIndexOfClosedValue)) {
          _tmpClosed_value = null;
        } else {
          _tmpClosed_value = _cursor.getString(_cursorIndexOfClosedValue);
        }
        _item_1.setClosed_value(_tmpClosed_value);
        final String _tmpVolume;
        if (_cursor.isNull(_cursorIndexOfVolume)) {
          _tmpVolume = null;
        } else {
          _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
        }
        _item_1.setVolume(_tmpVolume);
        final String _tmpConsumption;
        if (_cursor.isNull(_cursorIndexOfConsumption)) {
          _tmpConsumption = null;
        } else {
          _tmpConsumption = _cursor.getString(_cursorIndexOfConsumption);
        }
        _item_1.setConsumption(_tmpConsumption);
        final String _tmpExtra_contact;
        if (_cursor.isNull(_cursorIndexOfExtraContact)) {
          _tmpExtra_contact = null;
        } else {
          _tmpExtra_contact = _cursor.getString(_cursorIndexOfExtraContact);
        }
        _item_1.setExtra_contact(_tmpExtra_contact);
        final String _tmpCustomer_area;
        if (_cursor.isNull(_cursorIndexOfCustomerArea)) {
          _tmpCustomer_area = null;
        } else {
          _tmpCustomer_area = _cursor.getString(_cursorIndexOfCustomerArea);
        }
        _item_1.setCustomer_area(_tmpCustomer_area);
        final String _tmpCustomer_city;
        if (_cursor.isNull(_cursorIndexOfCustomerCity)) {
          _tmpCustomer_city = null;
        } else {
          _tmpCustomer_city = _cursor.getString(_cursorIndexOfCustomerCity);
        }
        _item_1.setCustomer_city(_tmpCustomer_city);
        final String _tmpCustomer_state;
        if (_cursor.isNull(_cursorIndexOfCustomerState)) {
          _tmpCustomer_state = null;
        } else {
          _tmpCustomer_state = _cursor.getString(_cursorIndexOfCustomerState);
        }
        _item_1.setCustomer_state(_tmpCustomer_state);
        final String _tmpRetailer_wholesaler;
        if (_cursor.isNull(_cursorIndexOfRetailerWholesaler)) {
          _tmpRetailer_wholesaler = null;
        } else {
          _tmpRetailer_wholesaler = _cursor.getString(_cursorIndexOfRetailerWholesaler);
        }
        _item_1.setRetailer_wholesaler(_tmpRetailer_wholesaler);
        final String _tmpCompetition_details;
        if (_cursor.isNull(_cursorIndexOfCompetitionDetails)) {
          _tmpCompetition_details = null;
        } else {
          _tmpCompetition_details = _cursor.getString(_cursorIndexOfCompetitionDetails);
        }
        _item_1.setCompetition_details(_tmpCompetition_details);
        final String _tmpCompetition_sales;
        if (_cursor.isNull(_cursorIndexOfCompetitionSales)) {
          _tmpCompetition_sales = null;
        } else {
          _tmpCompetition_sales = _cursor.getString(_cursorIndexOfCompetitionSales);
        }
        _item_1.setCompetition_sales(_tmpCompetition_sales);
        // Rows are appended in cursor order. The query has no ORDER BY, so rows of the same
        // customer need not be adjacent.
        _result.add(_item_1);
      }
      // Empty when yr_month or uuqid_sec matches nothing, or when none of the ids does.
      return _result;
    } finally {
      // Closed in finally like the other readers, so a failed column lookup still frees the
      // cursor.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up rows by numeric local_id and returns them as a list. A null id binds NULL and gives
   * an empty list.
   */
  @Override
  public List<CheckInFinance> getByLocalId(final Integer local_id) {
    final String _sql = "SELECT * FROM CheckInFinance where local_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (local_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Bound with bindLong, so the comparison is numeric. getByCustomerId below filters on the
      // same column but binds a String.
      _statement.bindLong(_argIndex, local_id);
    }
    __db.assertNotSuspendingTransaction();
    // Opening and mapping follow the same path as getAll, with the single binding already in
    // place.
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
      final int _cursorIndexOfIdSource = CursorUtil.getColumnIndexOrThrow(_cursor, "id_source");
      final int _cursorIndexOfIdDispositions = CursorUtil.getColumnIndexOrThrow(_cursor, "id_dispositions");
      final int _cursorIndexOfIdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "id_status");
      final int _cursorIndexOfFollowupId = CursorUtil.getColumnIndexOrThrow(_cursor, "followup_id");
      final int _cursorIndexOfFollowupIdLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "followup_id_local");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_number");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfCustomerIs = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_is");
      final int _cursorIndexOfTsmAccompanied = CursorUtil.getColumnIndexOrThrow(_cursor, "tsm_accompanied");
      final int _cursorIndexOfKeyCust = CursorUtil.getColumnIndexOrThrow(_cursor, "key_cust");
      final int _cursorIndexOfExpectedDays = CursorUtil.getColumnIndexOrThrow(_cursor, "expected_days");
      final int _cursorIndexOfClosedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "closed_value");
      final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
      final int _cursorIndexOfConsumption = CursorUtil.getColumnIndexOrThrow(_cursor, "consumption");
      final int _cursorIndexOfExtraContact = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_contact");
      final int _cursorIndexOfCustomerArea = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_area");
      final int _cursorIndexOfCustomerCity = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_city");
      final int _cursorIndexOfCustomerState = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_state");
      final int _cursorIndexOfRetailerWholesaler = CursorUtil.getColumnIndexOrThrow(_cursor, "retailer_wholesaler");
      final int _cursorIndexOfCompetitionDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "competition_details");
      final int _cursorIndexOfCompetitionSales = CursorUtil.getColumnIndexOrThrow(_cursor, "competition_sales");
      // Pre-sized to the count of matching rows.
      final List<CheckInFinance> _result = new ArrayList<CheckInFinance>(_cursor.getCount());
      // Each matching row becomes a new entity. Callers that expect a single row still get a list
      // and have to handle it being empty.
      while (_cursor.moveToNext()) {
        final CheckInFinance _item;
        _item = new CheckInFinance();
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
        final String _tmpId_source;
        if (_cursor.isNull(_cursorIndexOfIdSource)) {
          _tmpId_source = null;
        } else {
          _tmpId_source = _cursor.getString(_cursorIndexOfIdSource);
        }
        _item.setId_source(_tmpId_source);
        final String _tmpId_dispositions;
        if (_cursor.isNull(_cursorIndexOfIdDispositions)) {
          _tmpId_dispositions = null;
        } else {
          _tmpId_dispositions = _cursor.getString(_cursorIndexOfIdDispositions);
        }
        _item.setId_dispositions(_tmpId_dispositions);
        final String _tmpId_status;
        if (_cursor.isNull(_cursorIndexOfIdStatus)) {
          _tmpId_status = null;
        } else {
          _tmpId_status = _cursor.getString(_cursorIndexOfIdStatus);
        }
        _item.setId_status(_tmpId_status);
        final String _tmpFollowup_id;
        if (_cursor.isNull(_cursorIndexOfFollowupId)) {
          _tmpFollowup_id = null;
        } else {
          _tmpFollowup_id = _cursor.getString(_cursorIndexOfFollowupId);
        }
        _item.setFollowup_id(_tmpFollowup_id);
        final String _tmpFollowup_id_local;
        if (_cursor.isNull(_cursorIndexOfFollowupIdLocal)) {
          _tmpFollowup_id_local = null;
        } else {
          _tmpFollowup_id_local = _cursor.getString(_cursorIndexOfFollowupIdLocal);
        }
        _item.setFollowup_id_local(_tmpFollowup_id_local);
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
        final String _tmpCustomer_is;
        if (_cursor.isNull(_cursorIndexOfCustomerIs)) {
          _tmpCustomer_is = null;
        } else {
          _tmpCustomer_is = _cursor.getString(_cursorIndexOfCustomerIs);
        }
        _item.setCustomer_is(_tmpCustomer_is);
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
        final String _tmpExpected_days;
        if (_cursor.isNull(_cursorIndexOfExpectedDays)) {
          _tmpExpected_days = null;
        } else {
          _tmpExpected_days = _cursor.getString(_cursorIndexOfExpectedDays);
        }
        _item.setExpected_days(_tmpExpected_days);
        final String _tmpClosed_value;
        if (_cursor.isNull(_cursorIndexOfClosedValue)) {
          _tmpClosed_value = null;
        } else {
          _tmpClosed_value = _cursor.getString(_cursorIndexOfClosedValue);
        }
        _item.setClosed_value(_tmpClosed_value);
        final String _tmpVolume;
        if (_cursor.isNull(_cursorIndexOfVolume)) {
          _tmpVolume = null;
        } else {
          _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
        }
        _item.setVolume(_tmpVolume);
        final String _tmpConsumption;
        if (_cursor.isNull(_cursorIndexOfConsumption)) {
          _tmpConsumption = null;
        } else {
          _tmpConsumption = _cursor.getString(_cursorIndexOfConsumption);
        }
        _item.setConsumption(_tmpConsumption);
        final String _tmpExtra_contact;
        if (_cursor.isNull(_cursorIndexOfExtraContact)) {
          _tmpExtra_contact = null;
        } else {
          _tmpExtra_contact = _cursor.getString(_cursorIndexOfExtraContact);
        }
        _item.setExtra_contact(_tmpExtra_contact);
        final String _tmpCustomer_area;
        if (_cursor.isNull(_cursorIndexOfCustomerArea)) {
          _tmpCustomer_area = null;
        } else {
          _tmpCustomer_area = _cursor.getString(_cursorIndexOfCustomerArea);
        }
        _item.setCustomer_area(_tmpCustomer_area);
        final String _tmpCustomer_city;
        if (_cursor.isNull(_cursorIndexOfCustomerCity)) {
          _tmpCustomer_city = null;
        } else {
          _tmpCustomer_city = _cursor.getString(_cursorIndexOfCustomerCity);
        }
        _item.setCustomer_city(_tmpCustomer_city);
        final String _tmpCustomer_state;
        if (_cursor.isNull(_cursorIndexOfCustomerState)) {
          _tmpCustomer_state = null;
        } else {
          _tmpCustomer_state = _cursor.getString(_cursorIndexOfCustomerState);
        }
        _item.setCustomer_state(_tmpCustomer_state);
        final String _tmpRetailer_wholesaler;
        if (_cursor.isNull(_cursorIndexOfRetailerWholesaler)) {
          _tmpRetailer_wholesaler = null;
        } else {
          _tmpRetailer_wholesaler = _cursor.getString(_cursorIndexOfRetailerWholesaler);
        }
        _item.setRetailer_wholesaler(_tmpRetailer_wholesaler);
        final String _tmpCompetition_details;
        if (_cursor.isNull(_cursorIndexOfCompetitionDetails)) {
          _tmpCompetition_details = null;
        } else {
          _tmpCompetition_details = _cursor.getString(_cursorIndexOfCompetitionDetails);
        }
        _item.setCompetition_details(_tmpCompetition_details);
        final String _tmpCompetition_sales;
        if (_cursor.isNull(_cursorIndexOfCompetitionSales)) {
          _tmpCompetition_sales = null;
        } else {
          _tmpCompetition_sales = _cursor.getString(_cursorIndexOfCompetitionSales);
        }
        _item.setCompetition_sales(_tmpCompetition_sales);
        _result.add(_item);
      }
      // Never null; callers test isEmpty to detect that no row has this local_id.
      return _result;
    } finally {
      // Resources are freed on every exit path, including exceptions thrown while mapping.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns up to five rows for one uuqid_sec and id_customer pair, highest local_id first. Both
   * arguments are bound as text, and a null for either gives an empty list.
   */
  @Override
  public List<CheckInFinance> getByIdCustomer(final String uuqid_sec, final String id_customer) {
    // ORDER BY local_id DESC LIMIT 5: if a pair has eight rows with local_id 1 to 8, the result
    // holds 8, 7, 6, 5 and 4, in that order.
    final String _sql = "SELECT * FROM CheckInFinance where uuqid_sec=? and  id_customer =? order by local_id desc limit 5";
    // Two argument slots, uuqid_sec first and then id_customer, matching the order of the
    // placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (uuqid_sec == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuqid_sec);
    }
    // Slot 2 takes id_customer. Both values are strings, so swapping the two bindings would not
    // fail; it would silently return the wrong rows.
    _argIndex = 2;
    if (id_customer == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id_customer);
    }
    __db.assertNotSuspendingTransaction();
    // Sorting and limiting happen inside SQLite, so at most five rows are ever mapped into
    // entities.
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
      final int _cursorIndexOfIdSource = CursorUtil.getColumnIndexOrThrow(_cursor, "id_source");
      final int _cursorIndexOfIdDispositions = CursorUtil.getColumnIndexOrThrow(_cursor, "id_dispositions");
      final int _cursorIndexOfIdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "id_status");
      final int _cursorIndexOfFollowupId = CursorUtil.getColumnIndexOrThrow(_cursor, "followup_id");
      final int _cursorIndexOfFollowupIdLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "followup_id_local");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_number");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfCustomerIs = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_is");
      final int _cursorIndexOfTsmAccompanied = CursorUtil.getColumnIndexOrThrow(_cursor, "tsm_accompanied");
      final int _cursorIndexOfKeyCust = CursorUtil.getColumnIndexOrThrow(_cursor, "key_cust");
      final int _cursorIndexOfExpectedDays = CursorUtil.getColumnIndexOrThrow(_cursor, "expected_days");
      final int _cursorIndexOfClosedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "closed_value");
      final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
      final int _cursorIndexOfConsumption = CursorUtil.getColumnIndexOrThrow(_cursor, "consumption");
      final int _cursorIndexOfExtraContact = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_contact");
      final int _cursorIndexOfCustomerArea = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_area");
      final int _cursorIndexOfCustomerCity = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_city");
      final int _cursorIndexOfCustomerState = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_state");
      final int _cursorIndexOfRetailerWholesaler = CursorUtil.getColumnIndexOrThrow(_cursor, "retailer_wholesaler");
      final int _cursorIndexOfCompetitionDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "competition_details");
      final int _cursorIndexOfCompetitionSales = CursorUtil.getColumnIndexOrThrow(_cursor, "competition_sales");
      // Capacity is at most 5 because of the LIMIT.
      final List<CheckInFinance> _result = new ArrayList<CheckInFinance>(_cursor.getCount());
      // Iteration follows the descending local_id order from the query, so the first element has
      // the highest local_id.
      while (_cursor.moveToNext()) {
        final CheckInFinance _item;
        _item = new CheckInFinance();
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
        final String _tmpId_source;
        if (_cursor.isNull(_cursorIndexOfIdSource)) {
          _tmpId_source = null;
        } else {
          _tmpId_source = _cursor.getString(_cursorIndexOfIdSource);
        }
        _item.setId_source(_tmpId_source);
        final String _tmpId_dispositions;
        if (_cursor.isNull(_cursorIndexOfIdDispositions)) {
          _tmpId_dispositions = null;
        } else {
          _tmpId_dispositions = _cursor.getString(_cursorIndexOfIdDispositions);
        }
        _item.setId_dispositions(_tmpId_dispositions);
        final String _tmpId_status;
        if (_cursor.isNull(_cursorIndexOfIdStatus)) {
          _tmpId_status = null;
        } else {
          _tmpId_status = _cursor.getString(_cursorIndexOfIdStatus);
        }
        _item.setId_status(_tmpId_status);
        final String _tmpFollowup_id;
        if (_cursor.isNull(_cursorIndexOfFollowupId)) {
          _tmpFollowup_id = null;
        } else {
          _tmpFollowup_id = _cursor.getString(_cursorIndexOfFollowupId);
        }
        _item.setFollowup_id(_tmpFollowup_id);
        final String _tmpFollowup_id_local;
        if (_cursor.isNull(_cursorIndexOfFollowupIdLocal)) {
          _tmpFollowup_id_local = null;
        } else {
          _tmpFollowup_id_local = _cursor.getString(_cursorIndexOfFollowupIdLocal);
        }
        _item.setFollowup_id_local(_tmpFollowup_id_local);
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
        final String _tmpCustomer_is;
        if (_cursor.isNull(_cursorIndexOfCustomerIs)) {
          _tmpCustomer_is = null;
        } else {
          _tmpCustomer_is = _cursor.getString(_cursorIndexOfCustomerIs);
        }
        _item.setCustomer_is(_tmpCustomer_is);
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
        final String _tmpExpected_days;
        if (_cursor.isNull(_cursorIndexOfExpectedDays)) {
          _tmpExpected_days = null;
        } else {
          _tmpExpected_days = _cursor.getString(_cursorIndexOfExpectedDays);
        }
        _item.setExpected_days(_tmpExpected_days);
        final String _tmpClosed_value;
        if (_cursor.isNull(_cursorIndexOfClosedValue)) {
          _tmpClosed_value = null;
        } else {
          _tmpClosed_value = _cursor.getString(_cursorIndexOfClosedValue);
        }
        _item.setClosed_value(_tmpClosed_value);
        final String _tmpVolume;
        if (_cursor.isNull(_cursorIndexOfVolume)) {
          _tmpVolume = null;
        } else {
          _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
        }
        _item.setVolume(_tmpVolume);
        final String _tmpConsumption;
        if (_cursor.isNull(_cursorIndexOfConsumption)) {
          _tmpConsumption = null;
        } else {
          _tmpConsumption = _cursor.getString(_cursorIndexOfConsumption);
        }
        _item.setConsumption(_tmpConsumption);
        final String _tmpExtra_contact;
        if (_cursor.isNull(_cursorIndexOfExtraContact)) {
          _tmpExtra_contact = null;
        } else {
          _tmpExtra_contact = _cursor.getString(_cursorIndexOfExtraContact);
        }
        _item.setExtra_contact(_tmpExtra_contact);
        final String _tmpCustomer_area;
        if (_cursor.isNull(_cursorIndexOfCustomerArea)) {
          _tmpCustomer_area = null;
        } else {
          _tmpCustomer_area = _cursor.getString(_cursorIndexOfCustomerArea);
        }
        _item.setCustomer_area(_tmpCustomer_area);
        final String _tmpCustomer_city;
        if (_cursor.isNull(_cursorIndexOfCustomerCity)) {
          _tmpCustomer_city = null;
        } else {
          _tmpCustomer_city = _cursor.getString(_cursorIndexOfCustomerCity);
        }
        _item.setCustomer_city(_tmpCustomer_city);
        final String _tmpCustomer_state;
        if (_cursor.isNull(_cursorIndexOfCustomerState)) {
          _tmpCustomer_state = null;
        } else {
          _tmpCustomer_state = _cursor.getString(_cursorIndexOfCustomerState);
        }
        _item.setCustomer_state(_tmpCustomer_state);
        final String _tmpRetailer_wholesaler;
        if (_cursor.isNull(_cursorIndexOfRetailerWholesaler)) {
          _tmpRetailer_wholesaler = null;
        } else {
          _tmpRetailer_wholesaler = _cursor.getString(_cursorIndexOfRetailerWholesaler);
        }
        _item.setRetailer_wholesaler(_tmpRetailer_wholesaler);
        final String _tmpCompetition_details;
        if (_cursor.isNull(_cursorIndexOfCompetitionDetails)) {
          _tmpCompetition_details = null;
        } else {
          _tmpCompetition_details = _cursor.getString(_cursorIndexOfCompetitionDetails);
        }
        _item.setCompetition_details(_tmpCompetition_details);
        final String _tmpCompetition_sales;
        if (_cursor.isNull(_cursorIndexOfCompetitionSales)) {
          _tmpCompetition_sales = null;
        } else {
          _tmpCompetition_sales = _cursor.getString(_cursorIndexOfCompetitionSales);
        }
        _item.setCompetition_sales(_tmpCompetition_sales);
        _result.add(_item);
      }
      // Holds zero to five entities, newest local_id first.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all rows with the given id_schedule, matched as text. The only work done is this one
   * equality filter; nothing is calculated from call times.
   */
  @Override
  public List<CheckInFinance> getByCustomerId_callDuration(final String id_schedule) {
    // Same filter as getById further down, so both return the same rows for the same argument.
    final String _sql = "SELECT * FROM CheckInFinance WHERE  id_schedule=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, so rows without an id_schedule cannot be found through this method.
    if (id_schedule == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id_schedule);
    }
    __db.assertNotSuspendingTransaction();
    // The query executes with the single binding in place.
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
      final int _cursorIndexOfIdSource = CursorUtil.getColumnIndexOrThrow(_cursor, "id_source");
      final int _cursorIndexOfIdDispositions = CursorUtil.getColumnIndexOrThrow(_cursor, "id_dispositions");
      final int _cursorIndexOfIdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "id_status");
      final int _cursorIndexOfFollowupId = CursorUtil.getColumnIndexOrThrow(_cursor, "followup_id");
      final int _cursorIndexOfFollowupIdLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "followup_id_local");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_number");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfCustomerIs = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_is");
      final int _cursorIndexOfTsmAccompanied = CursorUtil.getColumnIndexOrThrow(_cursor, "tsm_accompanied");
      final int _cursorIndexOfKeyCust = CursorUtil.getColumnIndexOrThrow(_cursor, "key_cust");
      final int _cursorIndexOfExpectedDays = CursorUtil.getColumnIndexOrThrow(_cursor, "expected_days");
      final int _cursorIndexOfClosedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "closed_value");
      final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
      final int _cursorIndexOfConsumption = CursorUtil.getColumnIndexOrThrow(_cursor, "consumption");
      final int _cursorIndexOfExtraContact = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_contact");
      final int _cursorIndexOfCustomerArea = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_area");
      final int _cursorIndexOfCustomerCity = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_city");
      final int _cursorIndexOfCustomerState = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_state");
      final int _cursorIndexOfRetailerWholesaler = CursorUtil.getColumnIndexOrThrow(_cursor, "retailer_wholesaler");
      final int _cursorIndexOfCompetitionDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "competition_details");
      final int _cursorIndexOfCompetitionSales = CursorUtil.getColumnIndexOrThrow(_cursor, "competition_sales");
      // Pre-sized to the number of rows sharing the schedule id.
      final List<CheckInFinance> _result = new ArrayList<CheckInFinance>(_cursor.getCount());
      // Rows for the schedule are mapped in SQLite's order; nothing sorts them by start_calltime.
      while (_cursor.moveToNext()) {
        final CheckInFinance _item;
        _item = new CheckInFinance();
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
        final String _tmpId_source;
        if (_cursor.isNull(_cursorIndexOfIdSource)) {
          _tmpId_source = null;
        } else {
          _tmpId_source = _cursor.getString(_cursorIndexOfIdSource);
        }
        _item.setId_source(_tmpId_source);
        final String _tmpId_dispositions;
        if (_cursor.isNull(_cursorIndexOfIdDispositions)) {
          _tmpId_dispositions = null;
        } else {
          _tmpId_dispositions = _cursor.getString(_cursorIndexOfIdDispositions);
        }
        _item.setId_dispositions(_tmpId_dispositions);
        final String _tmpId_status;
        if (_cursor.isNull(_cursorIndexOfIdStatus)) {
          _tmpId_status = null;
        } else {
          _tmpId_status = _cursor.getString(_cursorIndexOfIdStatus);
        }
        _item.setId_status(_tmpId_status);
        final String _tmpFollowup_id;
        if (_cursor.isNull(_cursorIndexOfFollowupId)) {
          _tmpFollowup_id = null;
        } else {
          _tmpFollowup_id = _cursor.getString(_cursorIndexOfFollowupId);
        }
        _item.setFollowup_id(_tmpFollowup_id);
        final String _tmpFollowup_id_local;
        if (_cursor.isNull(_cursorIndexOfFollowupIdLocal)) {
          _tmpFollowup_id_local = null;
        } else {
          _tmpFollowup_id_local = _cursor.getString(_cursorIndexOfFollowupIdLocal);
        }
        _item.setFollowup_id_local(_tmpFollowup_id_local);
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
        final String _tmpCustomer_is;
        if (_cursor.isNull(_cursorIndexOfCustomerIs)) {
          _tmpCustomer_is = null;
        } else {
          _tmpCustomer_is = _cursor.getString(_cursorIndexOfCustomerIs);
        }
        _item.setCustomer_is(_tmpCustomer_is);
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
        final String _tmpExpected_days;
        if (_cursor.isNull(_cursorIndexOfExpectedDays)) {
          _tmpExpected_days = null;
        } else {
          _tmpExpected_days = _cursor.getString(_cursorIndexOfExpectedDays);
        }
        _item.setExpected_days(_tmpExpected_days);
        final String _tmpClosed_value;
        if (_cursor.isNull(_cursorIndexOfClosedValue)) {
          _tmpClosed_value = null;
        } else {
          _tmpClosed_value = _cursor.getString(_cursorIndexOfClosedValue);
        }
        _item.setClosed_value(_tmpClosed_value);
        final String _tmpVolume;
        if (_cursor.isNull(_cursorIndexOfVolume)) {
          _tmpVolume = null;
        } else {
          _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
        }
        _item.setVolume(_tmpVolume);
        final String _tmpConsumption;
        if (_cursor.isNull(_cursorIndexOfConsumption)) {
          _tmpConsumption = null;
        } else {
          _tmpConsumption = _cursor.getString(_cursorIndexOfConsumption);
        }
        _item.setConsumption(_tmpConsumption);
        final String _tmpExtra_contact;
        if (_cursor.isNull(_cursorIndexOfExtraContact)) {
          _tmpExtra_contact = null;
        } else {
          _tmpExtra_contact = _cursor.getString(_cursorIndexOfExtraContact);
        }
        _item.setExtra_contact(_tmpExtra_contact);
        final String _tmpCustomer_area;
        if (_cursor.isNull(_cursorIndexOfCustomerArea)) {
          _tmpCustomer_area = null;
        } else {
          _tmpCustomer_area = _cursor.getString(_cursorIndexOfCustomerArea);
        }
        _item.setCustomer_area(_tmpCustomer_area);
        final String _tmpCustomer_city;
        if (_cursor.isNull(_cursorIndexOfCustomerCity)) {
          _tmpCustomer_city = null;
        } else {
          _tmpCustomer_city = _cursor.getString(_cursorIndexOfCustomerCity);
        }
        _item.setCustomer_city(_tmpCustomer_city);
        final String _tmpCustomer_state;
        if (_cursor.isNull(_cursorIndexOfCustomerState)) {
          _tmpCustomer_state = null;
        } else {
          _tmpCustomer_state = _cursor.getString(_cursorIndexOfCustomerState);
        }
        _item.setCustomer_state(_tmpCustomer_state);
        final String _tmpRetailer_wholesaler;
        if (_cursor.isNull(_cursorIndexOfRetailerWholesaler)) {
          _tmpRetailer_wholesaler = null;
        } else {
          _tmpRetailer_wholesaler = _cursor.getString(_cursorIndexOfRetailerWholesaler);
        }
        _item.setRetailer_wholesaler(_tmpRetailer_wholesaler);
        final String _tmpCompetition_details;
        if (_cursor.isNull(_cursorIndexOfCompetitionDetails)) {
          _tmpCompetition_details = null;
        } else {
          _tmpCompetition_details = _cursor.getString(_cursorIndexOfCompetitionDetails);
        }
        _item.setCompetition_details(_tmpCompetition_details);
        final String _tmpCompetition_sales;
        if (_cursor.isNull(_cursorIndexOfCompetitionSales)) {
          _tmpCompetition_sales = null;
        } else {
          _tmpCompetition_sales = _cursor.getString(_cursorIndexOfCompetitionSales);
        }
        _item.setCompetition_sales(_tmpCompetition_sales);
        _result.add(_item);
      }
      // Empty list when the schedule id is unknown or null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows whose local_id equals the given String. The filter is on local_id, not
   * id_customer. Unlike getByLocalId, the argument is bound as text.
   */
  @Override
  public List<CheckInFinance> getByCustomerId(final String local_id) {
    // Filter on local_id only; the extra spaces in the SQL text make no difference.
    final String _sql = "SELECT * FROM CheckInFinance WHERE   local_id=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (local_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      // bindString passes the argument as text, for example "42", where getByLocalId binds the
      // number 42.
      _statement.bindString(_argIndex, local_id);
    }
    __db.assertNotSuspendingTransaction();
    // Executes with the text binding in place; the reading loop is the same as in the other
    // readers.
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
      final int _cursorIndexOfIdSource = CursorUtil.getColumnIndexOrThrow(_cursor, "id_source");
      final int _cursorIndexOfIdDispositions = CursorUtil.getColumnIndexOrThrow(_cursor, "id_dispositions");
      final int _cursorIndexOfIdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "id_status");
      final int _cursorIndexOfFollowupId = CursorUtil.getColumnIndexOrThrow(_cursor, "followup_id");
      final int _cursorIndexOfFollowupIdLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "followup_id_local");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_number");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfCustomerIs = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_is");
      final int _cursorIndexOfTsmAccompanied = CursorUtil.getColumnIndexOrThrow(_cursor, "tsm_accompanied");
      final int _cursorIndexOfKeyCust = CursorUtil.getColumnIndexOrThrow(_cursor, "key_cust");
      final int _cursorIndexOfExpectedDays = CursorUtil.getColumnIndexOrThrow(_cursor, "expected_days");
      final int _cursorIndexOfClosedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "closed_value");
      final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
      final int _cursorIndexOfConsumption = CursorUtil.getColumnIndexOrThrow(_cursor, "consumption");
      final int _cursorIndexOfExtraContact = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_contact");
      final int _cursorIndexOfCustomerArea = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_area");
      final int _cursorIndexOfCustomerCity = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_city");
      final int _cursorIndexOfCustomerState = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_state");
      final int _cursorIndexOfRetailerWholesaler = CursorUtil.getColumnIndexOrThrow(_cursor, "retailer_wholesaler");
      final int _cursorIndexOfCompetitionDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "competition_details");
      final int _cursorIndexOfCompetitionSales = CursorUtil.getColumnIndexOrThrow(_cursor, "competition_sales");
      // Pre-sized to the rows returned by the text comparison.
      final List<CheckInFinance> _result = new ArrayList<CheckInFinance>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CheckInFinance _item;
        _item = new CheckInFinance();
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
        final String _tmpId_source;
        if (_cursor.isNull(_cursorIndexOfIdSource)) {
          _tmpId_source = null;
        } else {
          _tmpId_source = _cursor.getString(_cursorIndexOfIdSource);
        }
        _item.setId_source(_tmpId_source);
        final String _tmpId_dispositions;
        if (_cursor.isNull(_cursorIndexOfIdDispositions)) {
          _tmpId_dispositions = null;
        } else {
          _tmpId_dispositions = _cursor.getString(_cursorIndexOfIdDispositions);
        }
        _item.setId_dispositions(_tmpId_dispositions);
        final String _tmpId_status;
        if (_cursor.isNull(_cursorIndexOfIdStatus)) {
          _tmpId_status = null;
        } else {
          _tmpId_status = _cursor.getString(_cursorIndexOfIdStatus);
        }
        _item.setId_status(_tmpId_status);
        final String _tmpFollowup_id;
        if (_cursor.isNull(_cursorIndexOfFollowupId)) {
          _tmpFollowup_id = null;
        } else {
          _tmpFollowup_id = _cursor.getString(_cursorIndexOfFollowupId);
        }
        _item.setFollowup_id(_tmpFollowup_id);
        final String _tmpFollowup_id_local;
        if (_cursor.isNull(_cursorIndexOfFollowupIdLocal)) {
          _tmpFollowup_id_local = null;
        } else {
          _tmpFollowup_id_local = _cursor.getString(_cursorIndexOfFollowupIdLocal);
        }
        _item.setFollowup_id_local(_tmpFollowup_id_local);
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
        final String _tmpCustomer_is;
        if (_cursor.isNull(_cursorIndexOfCustomerIs)) {
          _tmpCustomer_is = null;
        } else {
          _tmpCustomer_is = _cursor.getString(_cursorIndexOfCustomerIs);
        }
        _item.setCustomer_is(_tmpCustomer_is);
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
        final String _tmpExpected_days;
        if (_cursor.isNull(_cursorIndexOfExpectedDays)) {
          _tmpExpected_days = null;
        } else {
          _tmpExpected_days = _cursor.getString(_cursorIndexOfExpectedDays);
        }
        _item.setExpected_days(_tmpExpected_days);
        final String _tmpClosed_value;
        if (_cursor.isNull(_cursorIndexOfClosedValue)) {
          _tmpClosed_value = null;
        } else {
          _tmpClosed_value = _cursor.getString(_cursorIndexOfClosedValue);
        }
        _item.setClosed_value(_tmpClosed_value);
        final String _tmpVolume;
        if (_cursor.isNull(_cursorIndexOfVolume)) {
          _tmpVolume = null;
        } else {
          _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
        }
        _item.setVolume(_tmpVolume);
        final String _tmpConsumption;
        if (_cursor.isNull(_cursorIndexOfConsumption)) {
          _tmpConsumption = null;
        } else {
          _tmpConsumption = _cursor.getString(_cursorIndexOfConsumption);
        }
        _item.setConsumption(_tmpConsumption);
        final String _tmpExtra_contact;
        if (_cursor.isNull(_cursorIndexOfExtraContact)) {
          _tmpExtra_contact = null;
        } else {
          _tmpExtra_contact = _cursor.getString(_cursorIndexOfExtraContact);
        }
        _item.setExtra_contact(_tmpExtra_contact);
        final String _tmpCustomer_area;
        if (_cursor.isNull(_cursorIndexOfCustomerArea)) {
          _tmpCustomer_area = null;
        } else {
          _tmpCustomer_area = _cursor.getString(_cursorIndexOfCustomerArea);
        }
        _item.setCustomer_area(_tmpCustomer_area);
        final String _tmpCustomer_city;
        if (_cursor.isNull(_cursorIndexOfCustomerCity)) {
          _tmpCustomer_city = null;
        } else {
          _tmpCustomer_city = _cursor.getString(_cursorIndexOfCustomerCity);
        }
        _item.setCustomer_city(_tmpCustomer_city);
        final String _tmpCustomer_state;
        if (_cursor.isNull(_cursorIndexOfCustomerState)) {
          _tmpCustomer_state = null;
        } else {
          _tmpCustomer_state = _cursor.getString(_cursorIndexOfCustomerState);
        }
        _item.setCustomer_state(_tmpCustomer_state);
        final String _tmpRetailer_wholesaler;
        if (_cursor.isNull(_cursorIndexOfRetailerWholesaler)) {
          _tmpRetailer_wholesaler = null;
        } else {
          _tmpRetailer_wholesaler = _cursor.getString(_cursorIndexOfRetailerWholesaler);
        }
        _item.setRetailer_wholesaler(_tmpRetailer_wholesaler);
        final String _tmpCompetition_details;
        if (_cursor.isNull(_cursorIndexOfCompetitionDetails)) {
          _tmpCompetition_details = null;
        } else {
          _tmpCompetition_details = _cursor.getString(_cursorIndexOfCompetitionDetails);
        }
        _item.setCompetition_details(_tmpCompetition_details);
        final String _tmpCompetition_sales;
        if (_cursor.isNull(_cursorIndexOfCompetitionSales)) {
          _tmpCompetition_sales = null;
        } else {
          _tmpCompetition_sales = _cursor.getString(_cursorIndexOfCompetitionSales);
        }
        _item.setCompetition_sales(_tmpCompetition_sales);
        _result.add(_item);
      }
      // Never null; empty when no row matches.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row with the given id_schedule, compared as text. This is the same filter as
   * getByCustomerId_callDuration, so both give the same rows for the same argument.
   */
  @Override
  public List<CheckInFinance> getById(final String id_schedule) {
    // Matches id_schedule, not local_id; lookups by local_id go through getByLocalId or
    // getByCustomerId.
    final String _sql = "SELECT * FROM CheckInFinance where id_schedule=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, which matches no row.
    if (id_schedule == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id_schedule);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs once the binding is done.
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
      final int _cursorIndexOfIdSource = CursorUtil.getColumnIndexOrThrow(_cursor, "id_source");
      final int _cursorIndexOfIdDispositions = CursorUtil.getColumnIndexOrThrow(_cursor, "id_dispositions");
      final int _cursorIndexOfIdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "id_status");
      final int _cursorIndexOfFollowupId = CursorUtil.getColumnIndexOrThrow(_cursor, "followup_id");
      final int _cursorIndexOfFollowupIdLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "followup_id_local");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_number");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfCustomerIs = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_is");
      final int _cursorIndexOfTsmAccompanied = CursorUtil.getColumnIndexOrThrow(_cursor, "tsm_accompanied");
      final int _cursorIndexOfKeyCust = CursorUtil.getColumnIndexOrThrow(_cursor, "key_cust");
      final int _cursorIndexOfExpectedDays = CursorUtil.getColumnIndexOrThrow(_cursor, "expected_days");
      final int _cursorIndexOfClosedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "closed_value");
      final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
      final int _cursorIndexOfConsumption = CursorUtil.getColumnIndexOrThrow(_cursor, "consumption");
      final int _cursorIndexOfExtraContact = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_contact");
      final int _cursorIndexOfCustomerArea = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_area");
      final int _cursorIndexOfCustomerCity = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_city");
      final int _cursorIndexOfCustomerState = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_state");
      final int _cursorIndexOfRetailerWholesaler = CursorUtil.getColumnIndexOrThrow(_cursor, "retailer_wholesaler");
      final int _cursorIndexOfCompetitionDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "competition_details");
      final int _cursorIndexOfCompetitionSales = CursorUtil.getColumnIndexOrThrow(_cursor, "competition_sales");
      final List<CheckInFinance> _result = new ArrayList<CheckInFinance>(_cursor.getCount());
      // Each row becomes a separate entity, appended in cursor order.
      while (_cursor.moveToNext()) {
        final CheckInFinance _item;
        _item = new CheckInFinance();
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
        final String _tmpId_source;
        if (_cursor.isNull(_cursorIndexOfIdSource)) {
          _tmpId_source = null;
        } else {
          _tmpId_source = _cursor.getString(_cursorIndexOfIdSource);
        }
        _item.setId_source(_tmpId_source);
        final String _tmpId_dispositions;
        if (_cursor.isNull(_cursorIndexOfIdDispositions)) {
          _tmpId_dispositions = null;
        } else {
          _tmpId_dispositions = _cursor.getString(_cursorIndexOfIdDispositions);
        }
        _item.setId_dispositions(_tmpId_dispositions);
        final String _tmpId_status;
        if (_cursor.isNull(_cursorIndexOfIdStatus)) {
          _tmpId_status = null;
        } else {
          _tmpId_status = _cursor.getString(_cursorIndexOfIdStatus);
        }
        _item.setId_status(_tmpId_status);
        final String _tmpFollowup_id;
        if (_cursor.isNull(_cursorIndexOfFollowupId)) {
          _tmpFollowup_id = null;
        } else {
          _tmpFollowup_id = _cursor.getString(_cursorIndexOfFollowupId);
        }
        _item.setFollowup_id(_tmpFollowup_id);
        final String _tmpFollowup_id_local;
        if (_cursor.isNull(_cursorIndexOfFollowupIdLocal)) {
          _tmpFollowup_id_local = null;
        } else {
          _tmpFollowup_id_local = _cursor.getString(_cursorIndexOfFollowupIdLocal);
        }
        _item.setFollowup_id_local(_tmpFollowup_id_local);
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
        final String _tmpCustomer_is;
        if (_cursor.isNull(_cursorIndexOfCustomerIs)) {
          _tmpCustomer_is = null;
        } else {
          _tmpCustomer_is = _cursor.getString(_cursorIndexOfCustomerIs);
        }
        _item.setCustomer_is(_tmpCustomer_is);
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
        final String _tmpExpected_days;
        if (_cursor.isNull(_cursorIndexOfExpectedDays)) {
          _tmpExpected_days = null;
        } else {
          _tmpExpected_days = _cursor.getString(_cursorIndexOfExpectedDays);
        }
        _item.setExpected_days(_tmpExpected_days);
        final String _tmpClosed_value;
        if (_cursor.isNull(_cursorIndexOfClosedValue)) {
          _tmpClosed_value = null;
        } else {
          _tmpClosed_value = _cursor.getString(_cursorIndexOfClosedValue);
        }
        _item.setClosed_value(_tmpClosed_value);
        final String _tmpVolume;
        if (_cursor.isNull(_cursorIndexOfVolume)) {
          _tmpVolume = null;
        } else {
          _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
        }
        _item.setVolume(_tmpVolume);
        final String _tmpConsumption;
        if (_cursor.isNull(_cursorIndexOfConsumption)) {
          _tmpConsumption = null;
        } else {
          _tmpConsumption = _cursor.getString(_cursorIndexOfConsumption);
        }
        _item.setConsumption(_tmpConsumption);
        final String _tmpExtra_contact;
        if (_cursor.isNull(_cursorIndexOfExtraContact)) {
          _tmpExtra_contact = null;
        } else {
          _tmpExtra_contact = _cursor.getString(_cursorIndexOfExtraContact);
        }
        _item.setExtra_contact(_tmpExtra_contact);
        final String _tmpCustomer_area;
        if (_cursor.isNull(_cursorIndexOfCustomerArea)) {
          _tmpCustomer_area = null;
        } else {
          _tmpCustomer_area = _cursor.getString(_cursorIndexOfCustomerArea);
        }
        _item.setCustomer_area(_tmpCustomer_area);
        final String _tmpCustomer_city;
        if (_cursor.isNull(_cursorIndexOfCustomerCity)) {
          _tmpCustomer_city = null;
        } else {
          _tmpCustomer_city = _cursor.getString(_cursorIndexOfCustomerCity);
        }
        _item.setCustomer_city(_tmpCustomer_city);
        final String _tmpCustomer_state;
        if (_cursor.isNull(_cursorIndexOfCustomerState)) {
          _tmpCustomer_state = null;
        } else {
          _tmpCustomer_state = _cursor.getString(_cursorIndexOfCustomerState);
        }
        _item.setCustomer_state(_tmpCustomer_state);
        final String _tmpRetailer_wholesaler;
        if (_cursor.isNull(_cursorIndexOfRetailerWholesaler)) {
          _tmpRetailer_wholesaler = null;
        } else {
          _tmpRetailer_wholesaler = _cursor.getString(_cursorIndexOfRetailerWholesaler);
        }
        _item.setRetailer_wholesaler(_tmpRetailer_wholesaler);
        final String _tmpCompetition_details;
        if (_cursor.isNull(_cursorIndexOfCompetitionDetails)) {
          _tmpCompetition_details = null;
        } else {
          _tmpCompetition_details = _cursor.getString(_cursorIndexOfCompetitionDetails);
        }
        _item.setCompetition_details(_tmpCompetition_details);
        final String _tmpCompetition_sales;
        if (_cursor.isNull(_cursorIndexOfCompetitionSales)) {
          _tmpCompetition_sales = null;
        } else {
          _tmpCompetition_sales = _cursor.getString(_cursorIndexOfCompetitionSales);
        }
        _item.setCompetition_sales(_tmpCompetition_sales);
        _result.add(_item);
      }
      // Empty when no row carries the schedule id.
      return _result;
    } finally {
      // The cursor is closed and the query released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Inserts each entity in array order inside one transaction and returns their row ids in the
   * same order. An empty array inserts nothing and returns an empty array. If any insert fails,
   * the whole batch rolls back and the exception reaches the caller.
   */
  @Override
  public long[] insertAll(final CheckInFinance... finances) {
    // Checked before the transaction starts, so a rejected call opens nothing.
    __db.assertNotSuspendingTransaction();
    // One transaction for the whole batch: either every entity is written or, if an exception
    // escapes, none is.
    __db.beginTransaction();
    try {
      // Binds each entity through the adapter's bind and runs the INSERT, collecting the id SQLite
      // reports. Three entities give a three-element array, with index 0 belonging to finances[0].
      final long[] _result = __insertionAdapterOfCheckInFinance.insertAndReturnIdsArray(finances);
      // Reached only when every insert succeeded.
      __db.setTransactionSuccessful();
      // Returned from inside try; the finally block still runs first and commits the transaction
      // before the caller gets the ids.
      return _result;
    } finally {
      // Commits when marked successful; otherwise rolls back every row inserted in this call.
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the follow-up fields of the row matched by uuqid_sec and local_id and sets its
   * sync_flag to 'false'. The method's parameters come in a different order from the SQL
   * placeholders, so the body binds by slot: call_notes to 1, id_source through closed_value to 2
   * to 9, then uuqid_sec to 10 and local_id to 11.
   */
  @Override
  public void update(final String uuqid_sec, final String call_notes, final Integer local_id,
      final String id_source, final String id_dispositions, final String id_status,
      final String followup_date, final Integer tsm_accompanied, final Integer key_cust,
      final String expected_days, final String closed_value) {
    __db.assertNotSuspendingTransaction();
    // Acquired before binding. All eleven slots are rebound on every call, so no value from a
    // previous call survives.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    // Slot numbering starts at 1, as SQLite parameters do.
    int _argIndex = 1;
    // A null SET parameter writes NULL into its column rather than leaving the column unchanged.
    // To keep a stored value, a caller must pass it back in.
    if (call_notes == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, call_notes);
    }
    _argIndex = 2;
    if (id_source == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_source);
    }
    _argIndex = 3;
    if (id_dispositions == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_dispositions);
    }
    _argIndex = 4;
    if (id_status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_status);
    }
    _argIndex = 5;
    if (followup_date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, followup_date);
    }
    _argIndex = 6;
    // Integer parameters are unboxed and bound as long; null writes NULL.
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
    if (expected_days == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, expected_days);
    }
    _argIndex = 9;
    if (closed_value == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, closed_value);
    }
    // Slots 10 and 11 belong to the WHERE clause, even though uuqid_sec comes first and local_id
    // third in the method signature.
    _argIndex = 10;
    // A null uuqid_sec binds NULL, which matches no row, so the update changes nothing.
    if (uuqid_sec == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuqid_sec);
    }
    _argIndex = 11;
    if (local_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, local_id);
    }
    // The transaction opens only after binding, because binding touches the statement and not the
    // database.
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so a call that matches no row finishes with no sign
      // of it.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Commits or rolls back depending on whether the success mark was reached.
      __db.endTransaction();
      // Released after the transaction closes, freeing the cached statement for the next caller.
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  /**
   * Writes 28 columns of every row matched by uuqid_sec, id_customer, checkindt and start_calltime
   * together, so one call updates several rows if they share all four values. checkindt and
   * start_calltime only locate rows and are never changed here. sync_flag is taken from the
   * caller.
   */
  @Override
  public void update_callDuration(final String uuqid_sec, final String id_schedule,
      final String uuqid, final String latitude, final String longitude, final String isfake_gps,
      final String id_customer, final String business_name, final String entered_address,
      final String actual_address, final String isattachment, final String file_list,
      final String isrecording_attached, final String recording_filename, final String call_notes,
      final String id_checkin, final String checkindt, final String end_calltime,
      final String start_calltime, final String sync_flag, final String file_paths,
      final String file_path_local, final String recording_path_local,
      final String followup_date, final String id_source, final String id_dispositions,
      final String id_status, final String followup_id_local, final String customer_name,
      final String contact_number, final String email) {
    __db.assertNotSuspendingTransaction();
    // Acquired before the 32 bindings below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_callDuration.acquire();
    // Slots 1 to 28 follow the SET list order, from id_schedule first to email last.
    int _argIndex = 1;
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
    if (isfake_gps == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, isfake_gps);
    }
    // id_customer goes into slot 6 here and again into slot 30 for the WHERE. With the same value
    // in both, matched rows keep their id_customer.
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
    if (isattachment == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, isattachment);
    }
    _argIndex = 11;
    if (file_list == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, file_list);
    }
    _argIndex = 12;
    if (isrecording_attached == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, isrecording_attached);
    }
    _argIndex = 13;
    if (recording_filename == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, recording_filename);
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
    if (end_calltime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, end_calltime);
    }
    // sync_flag comes from the caller here, whereas update and updateIdSchedulenCheckin write
    // fixed text.
    _argIndex = 17;
    if (sync_flag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sync_flag);
    }
    _argIndex = 18;
    if (file_paths == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, file_paths);
    }
    _argIndex = 19;
    if (file_path_local == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, file_path_local);
    }
    _argIndex = 20;
    if (recording_path_local == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, recording_path_local);
    }
    _argIndex = 21;
    if (followup_date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, followup_date);
    }
    _argIndex = 22;
    if (id_source == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_source);
    }
    _argIndex = 23;
    if (id_dispositions == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_dispositions);
    }
    _argIndex = 24;
    if (id_status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_status);
    }
    _argIndex = 25;
    if (followup_id_local == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, followup_id_local);
    }
    _argIndex = 26;
    if (customer_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customer_name);
    }
    _argIndex = 27;
    if (contact_number == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, contact_number);
    }
    _argIndex = 28;
    if (email == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, email);
    }
    // From slot 29 on, the arguments fill the WHERE clause.
    _argIndex = 29;
    if (uuqid_sec == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuqid_sec);
    }
    _argIndex = 30;
    if (id_customer == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_customer);
    }
    // checkindt is matched as text, so it must equal the stored value exactly for the row to be
    // found.
    _argIndex = 31;
    if (checkindt == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, checkindt);
    }
    // Slot 32 is the last; start_calltime completes the four-column match.
    _argIndex = 32;
    if (start_calltime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, start_calltime);
    }
    // A single-statement transaction, like every other write here.
    __db.beginTransaction();
    try {
      // The number of rows updated is not returned; zero matches passes silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally, whatever happened during execution.
      __preparedStmtOfUpdate_callDuration.release(_stmt);
    }
  }

  /**
   * Rewrites 20 columns on every row with the given uuqid_sec and id_schedule. id_schedule is
   * bound to SET slot 1 and WHERE slot 22, so it only locates rows and stays unchanged. Compared
   * with update_callDuration, this writes followup_id and leaves entered_address and the file
   * columns untouched.
   */
  @Override
  public void update_records(final String uuqid_sec, final String id_schedule, final String uuqid,
      final String latitude, final String longitude, final String isfake_gps,
      final String id_customer, final String business_name, final String actual_address,
      final String call_notes, final String id_checkin, final String end_calltime,
      final String sync_flag, final String followup_date, final String id_source,
      final String id_dispositions, final String id_status, final String followup_id,
      final String customer_name, final String contact_number, final String email) {
    __db.assertNotSuspendingTransaction();
    // Acquired before binding, as in the other writers that use shared statements.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_records.acquire();
    // Slots 1 to 20 follow the SET list.
    int _argIndex = 1;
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
    if (isfake_gps == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, isfake_gps);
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
    if (end_calltime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, end_calltime);
    }
    // sync_flag comes from the caller.
    _argIndex = 12;
    if (sync_flag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sync_flag);
    }
    _argIndex = 13;
    if (followup_date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, followup_date);
    }
    _argIndex = 14;
    if (id_source == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_source);
    }
    _argIndex = 15;
    if (id_dispositions == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_dispositions);
    }
    _argIndex = 16;
    if (id_status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_status);
    }
    // followup_id, not followup_id_local, is written here.
    _argIndex = 17;
    if (followup_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, followup_id);
    }
    _argIndex = 18;
    if (customer_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customer_name);
    }
    _argIndex = 19;
    if (contact_number == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, contact_number);
    }
    _argIndex = 20;
    if (email == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, email);
    }
    // Slots 21 and 22 form the WHERE clause.
    _argIndex = 21;
    if (uuqid_sec == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuqid_sec);
    }
    // id_schedule is bound a second time. A null id_schedule binds NULL here, which matches no
    // row, so the whole update does nothing.
    _argIndex = 22;
    if (id_schedule == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_schedule);
    }
    // The transaction opens after all 22 bindings are in place.
    __db.beginTransaction();
    try {
      // The number of rows rewritten is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction closes.
      __preparedStmtOfUpdate_records.release(_stmt);
    }
  }

  /**
   * Writes 36 columns of the single row chosen by uuqid_sec and local_id; a null argument stores
   * NULL in its column. Columns outside its SET list keep their values, such as id_schedule,
   * id_checkin and checkindt. local_id is 18th in the signature but is bound last, at slot 38.
   */
  @Override
  public void update_onEndCall(final String uuqid_sec, final String uuqid, final String latitude,
      final String longitude, final String isfake_gps, final String id_customer,
      final String business_name, final String entered_address, final String actual_address,
      final String isattachment, final String file_list, final String isrecording_attached,
      final String recording_filename, final String call_notes, final String end_calltime,
      final String sync_flag, final String file_paths, final Integer local_id,
      final Integer call_schedule_type, final String file_path_local,
      final String recording_path_local, final String followup_date, final String id_source,
      final String id_dispositions, final String id_status, final String followup_id_local,
      final String customer_name, final String contact_number, final String email,
      final String volume, final String consumption, final String extra_contact,
      final String customer_area, final String customer_city, final String customer_state,
      final String retailer_wholesaler, final String competition_details,
      final String competition_sales) {
    __db.assertNotSuspendingTransaction();
    // All 38 slots are rebound on every call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_onEndCall.acquire();
    // Slot 1 is uuqid. uuqid_sec, first in the signature, waits until slot 37.
    int _argIndex = 1;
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
    if (isfake_gps == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, isfake_gps);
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
    if (isattachment == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, isattachment);
    }
    _argIndex = 10;
    if (file_list == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, file_list);
    }
    _argIndex = 11;
    if (isrecording_attached == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, isrecording_attached);
    }
    _argIndex = 12;
    if (recording_filename == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, recording_filename);
    }
    _argIndex = 13;
    if (call_notes == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, call_notes);
    }
    _argIndex = 14;
    if (end_calltime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, end_calltime);
    }
    _argIndex = 15;
    if (sync_flag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sync_flag);
    }
    _argIndex = 16;
    if (file_paths == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, file_paths);
    }
    // call_schedule_type is an Integer bound as long. This update and the insert are the only
    // statements that write it.
    _argIndex = 17;
    if (call_schedule_type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, call_schedule_type);
    }
    _argIndex = 18;
    if (file_path_local == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, file_path_local);
    }
    _argIndex = 19;
    if (recording_path_local == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, recording_path_local);
    }
    _argIndex = 20;
    if (followup_date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, followup_date);
    }
    _argIndex = 21;
    if (id_source == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_source);
    }
    _argIndex = 22;
    if (id_dispositions == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_dispositions);
    }
    _argIndex = 23;
    if (id_status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_status);
    }
    _argIndex = 24;
    if (followup_id_local == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, followup_id_local);
    }
    _argIndex = 25;
    if (customer_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customer_name);
    }
    _argIndex = 26;
    if (contact_number == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, contact_number);
    }
    _argIndex = 27;
    if (email == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, email);
    }
    // Slots 28 to 36 cover the volume, consumption, contact, location and competition columns.
    // Only this update and the insert write them.
    _argIndex = 28;
    if (volume == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, volume);
    }
    _argIndex = 29;
    if (consumption == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, consumption);
    }
    _argIndex = 30;
    if (extra_contact == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, extra_contact);
    }
    _argIndex = 31;
    if (customer_area == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customer_area);
    }
    _argIndex = 32;
    if (customer_city == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customer_city);
    }
    _argIndex = 33;
    if (customer_state == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customer_state);
    }
    _argIndex = 34;
    if (retailer_wholesaler == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, retailer_wholesaler);
    }
    _argIndex = 35;
    if (competition_details == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, competition_details);
    }
    _argIndex = 36;
    if (competition_sales == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, competition_sales);
    }
    // Slots 37 and 38 form the WHERE clause.
    _argIndex = 37;
    if (uuqid_sec == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuqid_sec);
    }
    // A null local_id binds NULL, and the update matches nothing.
    _argIndex = 38;
    if (local_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, local_id);
    }
    // The transaction opens once every slot is bound.
    __db.beginTransaction();
    try {
      // Rows affected are not reported.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally.
      __preparedStmtOfUpdate_onEndCall.release(_stmt);
    }
  }

  /**
   * Updates the recording columns and sync_flag of the row matched by uuqid_sec and local_id,
   * leaving the image attachment columns untouched. Arguments go to slots in this order:
   * isrecording_attached, recording_filename, sync_flag, recording_path_local, then uuqid_sec and
   * local_id.
   */
  @Override
  public void update_Recording(final String uuqid_sec, final String isrecording_attached,
      final String recording_filename, final String sync_flag, final Integer local_id,
      final String recording_path_local) {
    __db.assertNotSuspendingTransaction();
    // Acquired before binding; all six slots are rebound on every call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_Recording.acquire();
    int _argIndex = 1;
    if (isrecording_attached == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, isrecording_attached);
    }
    _argIndex = 2;
    if (recording_filename == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, recording_filename);
    }
    // sync_flag is the caller's value, so a recording change can mark the row with any flag text.
    _argIndex = 3;
    if (sync_flag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sync_flag);
    }
    _argIndex = 4;
    if (recording_path_local == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, recording_path_local);
    }
    // uuqid_sec moves to slot 5, although it is first in the signature.
    _argIndex = 5;
    if (uuqid_sec == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuqid_sec);
    }
    // local_id, bound as long, completes the match; null matches no row.
    _argIndex = 6;
    if (local_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, local_id);
    }
    // A single-statement transaction.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Freed after the transaction closes.
      __preparedStmtOfUpdate_Recording.release(_stmt);
    }
  }

  /**
   * Updates the image attachment columns and sync_flag of the row matched by uuqid_sec and
   * local_id; the recording columns stay as they are. file_path_local is last in the signature but
   * goes to slot 5, ahead of the two WHERE slots.
   */
  @Override
  public void update_Images(final String uuqid_sec, final String isattachment,
      final String file_list, final String sync_flag, final String file_paths,
      final Integer local_id, final String file_path_local) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_Images.acquire();
    // Slot 1 is isattachment, the first column of the SET list.
    int _argIndex = 1;
    if (isattachment == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, isattachment);
    }
    _argIndex = 2;
    if (file_list == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, file_list);
    }
    _argIndex = 3;
    if (sync_flag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sync_flag);
    }
    // file_paths and file_path_local are separate columns, and the read methods return them
    // separately.
    _argIndex = 4;
    if (file_paths == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, file_paths);
    }
    _argIndex = 5;
    if (file_path_local == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, file_path_local);
    }
    // The WHERE clause starts at slot 6.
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
    // Runs in its own transaction.
    __db.beginTransaction();
    try {
      // The count of rows changed is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate_Images.release(_stmt);
    }
  }

  /**
   * Blanks file_list, recording_filename, isattachment, isrecording_attached and file_paths to
   * empty strings on the row matched by uuqid_sec and local_id. file_path_local,
   * recording_path_local and sync_flag keep their values.
   */
  @Override
  public void updateFileList(final String uuqid_sec, final Integer local_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFileList.acquire();
    // Only the two WHERE slots need binding; the cleared values are literals in the SQL.
    int _argIndex = 1;
    if (uuqid_sec == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuqid_sec);
    }
    // A null local_id matches nothing, so nothing is cleared.
    _argIndex = 2;
    if (local_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, local_id);
    }
    // The transaction opens after both bindings.
    __db.beginTransaction();
    try {
      // No count is returned.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFileList.release(_stmt);
    }
  }

  /**
   * Stores id_schedule, the check-in id and customer_is on the row matched by uuqid_sec and
   * local_id. The same statement sets sync_flag to 'true'. The checkinId parameter fills the
   * id_checkin column.
   */
  @Override
  public void updateIdSchedulenCheckin(final String uuqid_sec, final String id_schedule,
      final Integer local_id, final String checkinId, final String customer_is) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIdSchedulenCheckin.acquire();
    // Slot 1 takes id_schedule, stored as text.
    int _argIndex = 1;
    if (id_schedule == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_schedule);
    }
    // checkinId goes to slot 2, the id_checkin column.
    _argIndex = 2;
    if (checkinId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, checkinId);
    }
    _argIndex = 3;
    if (customer_is == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customer_is);
    }
    // The WHERE clause starts at slot 4.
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
    // A single-statement transaction.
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
   * Sets the sync_flag of the row with the given local_id to any text the caller chooses. Unlike
   * the other single-row updates, there is no uuqid_sec condition. A null sync_flag writes NULL,
   * which hides the row from both getNotSync and deleteByFlag.
   */
  @Override
  public void updateCheckInFlag(final String sync_flag, final Integer local_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCheckInFlag.acquire();
    // Slot 1 takes the new flag text.
    int _argIndex = 1;
    if (sync_flag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sync_flag);
    }
    // Slot 2 takes local_id, bound as long.
    _argIndex = 2;
    if (local_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, local_id);
    }
    // The transaction opens after binding.
    __db.beginTransaction();
    try {
      // No count is returned.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCheckInFlag.release(_stmt);
    }
  }

  /**
   * Reports that this DAO needs no type converters, since every entity field maps straight to a
   * String or Integer column. The returned list is the immutable shared empty list, so callers
   * must not add to it.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
