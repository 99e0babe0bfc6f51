/*
 * Implements ParticipantHospitalDao on a Room database by reading and writing the
 * ParticipantHospital table. Its seven columns map one to one onto the ParticipantHospital getters
 * and setters. The constructor builds the insert and delete adapters and the shared UPDATE and
 * DELETE statements once, and every write reuses them inside its own transaction. Reads take a
 * pooled query, bind the filter value and walk the cursor, building one new ParticipantHospital
 * per row and carrying SQL NULL through as a Java null. Every DAO method first asks Room to
 * confirm it is not being called from inside a suspending transaction.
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
 * Holds the database handle plus one prebuilt statement object per write operation, so SQL is
 * compiled lazily and reused instead of being rebuilt on each call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ParticipantHospitalDao_Impl implements ParticipantHospitalDao {
  // Database every adapter, shared statement and query in this class runs against; it also owns
  // the transactions the write methods open.
  private final RoomDatabase __db;

  // Binds all seven entity fields positionally into an INSERT OR ABORT, used by insertAll.
  private final EntityInsertionAdapter<ParticipantHospital> __insertionAdapterOfParticipantHospital;

  // Deletes by local_id alone, so every other field of the passed entity is ignored, used by
  // delete.
  private final EntityDeletionOrUpdateAdapter<ParticipantHospital> __deletionAdapterOfParticipantHospital;

  // Unfiltered DELETE reused by delteAllRecord.
  private final SharedSQLiteStatement __preparedStmtOfDelteAllRecord;

  // DELETE keyed on local_id reused by deleteByLocalId.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByLocalId;

  // Five-placeholder UPDATE reused by update_from_checkin.
  private final SharedSQLiteStatement __preparedStmtOfUpdate_from_checkin;

  // Three-placeholder UPDATE reused by update_ParticipantId.
  private final SharedSQLiteStatement __preparedStmtOfUpdate_ParticipantId;

  public ParticipantHospitalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfParticipantHospital = new EntityInsertionAdapter<ParticipantHospital>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions 1 to 7 follow this column list, so bind below must use the same
        // order. On a constraint conflict SQLite aborts the statement and the exception reaches
        // insertAll, whose transaction then rolls back.
        return "INSERT OR ABORT INTO `ParticipantHospital` (`local_id`,`id_participant`,`id_checkin`,`id_schedule`,`uuqid_sec`,`participent_name`,`sync_flag`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ParticipantHospital value) {
        // Each nullable field is tested first because bindLong takes a primitive long, and
        // unboxing a null Integer would throw NullPointerException; a null is written as SQL NULL
        // instead.
        if (value.getLocal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocal_id());
        }
        if (value.getId_participant() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId_participant());
        }
        if (value.getId_checkin() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId_checkin());
        }
        if (value.getId_schedule() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId_schedule());
        }
        if (value.getUuqid_sec() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUuqid_sec());
        }
        if (value.getParticipent_name() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getParticipent_name());
        }
        if (value.getSync_flag() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSync_flag());
        }
      }
    };
    this.__deletionAdapterOfParticipantHospital = new EntityDeletionOrUpdateAdapter<ParticipantHospital>(__db) {
      @Override
      public String createQuery() {
        // Matching is on local_id only, so two entities with the same local_id delete the same
        // row.
        return "DELETE FROM `ParticipantHospital` WHERE `local_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ParticipantHospital value) {
        // A null local_id binds NULL, and since local_id = NULL is never true in SQL, no row is
        // deleted.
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
        // Without a WHERE clause this removes every row in the table.
        final String _query = "DELETE  FROM ParticipantHospital";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByLocalId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM ParticipantHospital where local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate_from_checkin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is name, sync_flag, id_checkin, then the two keys uuqid_sec and
        // local_id; a row changes only when both keys match.
        final String _query = "Update ParticipantHospital set participent_name=?, sync_flag=?,id_checkin=? where uuqid_sec=? and local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate_ParticipantId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is id_participant, sync_flag, then the key local_id.
        final String _query = "Update ParticipantHospital set id_participant=?, sync_flag=? where  local_id=?";
        return _query;
      }
    };
  }

  // Returns an empty list because no query or entity field here needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long[] insertAll(final ParticipantHospital... participants) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per argument, in argument order. Calling with no arguments writes
      // nothing and returns an empty array.
      long[] _result = __insertionAdapterOfParticipantHospital.insertAndReturnIdsArray(participants);
      // Marks the transaction successful only after every insert has succeeded. If any insert
      // throws, this line is skipped and endTransaction rolls back every row inserted by this
      // call.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs even when an insert throws, so the transaction is always closed and never left open
      // on this thread.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ParticipantHospital participant) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the entity's local_id and executes the DELETE; a participant with no matching row
      // leaves the table unchanged and raises no error.
      __deletionAdapterOfParticipantHospital.handle(participant);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delteAllRecord() {
    __db.assertNotSuspendingTransaction();
    // Acquires the shared statement before opening the transaction. The finally block below
    // releases it after endTransaction, so it can be reused even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelteAllRecord.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is discarded, so callers cannot tell an empty table from a full
      // one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelteAllRecord.release(_stmt);
    }
  }

  @Override
  public void deleteByLocalId(final Integer localId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByLocalId.acquire();
    int _argIndex = 1;
    // A null localId binds NULL, which matches no row because local_id = NULL is never true, so
    // the call deletes nothing.
    if (localId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, localId);
    }
    // Binding happens before beginTransaction, so only the execution itself runs inside the
    // transaction.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByLocalId.release(_stmt);
    }
  }

  // Argument order differs from placeholder order, so the binds below map by name rather than
  // position. For example, a call with (7, "u1", "Ann", 3, "N") binds "Ann", "N", 3, "u1", 7 into
  // placeholders 1 to 5 and updates the row whose uuqid_sec is "u1" and local_id is 7.
  @Override
  public void update_from_checkin(final Integer localId, final String uuqidSec, final String participentName,
      final Integer idCheckin, final String sync_flag) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_from_checkin.acquire();
    int _argIndex = 1;
    // Null values for the three SET columns are stored as SQL NULL. A null uuqidSec or localId
    // instead makes the WHERE clause match nothing.
    if (participentName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, participentName);
    }
    _argIndex = 2;
    if (sync_flag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sync_flag);
    }
    _argIndex = 3;
    if (idCheckin == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, idCheckin);
    }
    _argIndex = 4;
    if (uuqidSec == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuqidSec);
    }
    _argIndex = 5;
    if (localId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, localId);
    }
    __db.beginTransaction();
    try {
      // The affected-row count is discarded; when no row has both keys the call completes silently
      // with the table unchanged.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction returns the statement for the next call whether the update
      // succeeded or threw.
      __preparedStmtOfUpdate_from_checkin.release(_stmt);
    }
  }

  // Binds in placeholder order, idParticipant, sync_flag, then localId. For example, (7, 42, "Y")
  // sets id_participant to 42 and sync_flag to "Y" on the row with local_id 7.
  @Override
  public void update_ParticipantId(final Integer localId, final Integer idParticipant,
      final String sync_flag) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_ParticipantId.acquire();
    int _argIndex = 1;
    if (idParticipant == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, idParticipant);
    }
    _argIndex = 2;
    if (sync_flag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sync_flag);
    }
    _argIndex = 3;
    // A null localId matches no row, so nothing is updated.
    if (localId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, localId);
    }
    __db.beginTransaction();
    try {
      // The number of updated rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate_ParticipantId.release(_stmt);
    }
  }

  @Override
  public List<ParticipantHospital> getNotSync(final String sync_flag) {
    final String _sql = "SELECT * FROM ParticipantHospital WHERE  sync_flag=?";
    // Takes a pooled query object with one argument slot. It is released in the finally block and
    // must not be touched after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sync_flag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sync_flag);
    }
    __db.assertNotSuspendingTransaction();
    // The false flag reads the cursor directly rather than copying it into memory first, and null
    // means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name because SELECT * gives no fixed column order. A missing column
      // throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdParticipant = CursorUtil.getColumnIndexOrThrow(_cursor, "id_participant");
      final int _cursorIndexOfIdCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "id_checkin");
      final int _cursorIndexOfIdSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule");
      final int _cursorIndexOfUuqidSec = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid_sec");
      final int _cursorIndexOfParticipentName = CursorUtil.getColumnIndexOrThrow(_cursor, "participent_name");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      // Sizes the list to the row count up front. An empty result gives an empty list, never null.
      final List<ParticipantHospital> _result = new ArrayList<ParticipantHospital>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ParticipantHospital _item;
        _item = new ParticipantHospital();
        final Integer _tmpLocal_id;
        // Each column is tested for NULL before reading, because getInt and getString would not
        // give back a null for a NULL column. This keeps SQL NULL as a Java null in the entity.
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          // The stored integer is read as a Java int and boxed into the entity's Integer field.
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmpLocal_id);
        final Integer _tmpId_participant;
        if (_cursor.isNull(_cursorIndexOfIdParticipant)) {
          _tmpId_participant = null;
        } else {
          _tmpId_participant = _cursor.getInt(_cursorIndexOfIdParticipant);
        }
        _item.setId_participant(_tmpId_participant);
        final Integer _tmpId_checkin;
        if (_cursor.isNull(_cursorIndexOfIdCheckin)) {
          _tmpId_checkin = null;
        } else {
          _tmpId_checkin = _cursor.getInt(_cursorIndexOfIdCheckin);
        }
        _item.setId_checkin(_tmpId_checkin);
        final Integer _tmpId_schedule;
        if (_cursor.isNull(_cursorIndexOfIdSchedule)) {
          _tmpId_schedule = null;
        } else {
          _tmpId_schedule = _cursor.getInt(_cursorIndexOfIdSchedule);
        }
        _item.setId_schedule(_tmpId_schedule);
        final String _tmpUuqid_sec;
        if (_cursor.isNull(_cursorIndexOfUuqidSec)) {
          _tmpUuqid_sec = null;
        } else {
          _tmpUuqid_sec = _cursor.getString(_cursorIndexOfUuqidSec);
        }
        _item.setUuqid_sec(_tmpUuqid_sec);
        final String _tmpParticipent_name;
        if (_cursor.isNull(_cursorIndexOfParticipentName)) {
          _tmpParticipent_name = null;
        } else {
          _tmpParticipent_name = _cursor.getString(_cursorIndexOfParticipentName);
        }
        _item.setParticipent_name(_tmpParticipent_name);
        final String _tmpSync_flag;
        if (_cursor.isNull(_cursorIndexOfSyncFlag)) {
          _tmpSync_flag = null;
        } else {
          _tmpSync_flag = _cursor.getString(_cursorIndexOfSyncFlag);
        }
        _item.setSync_flag(_tmpSync_flag);
        _result.add(_item);
      }
      // Rows appear in the order SQLite returns them; with no ORDER BY that order is not
      // specified.
      return _result;
    } finally {
      // Closes the cursor before releasing the pooled query so the query object is free to reuse
      // only after nothing still reads through it. Both run even when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ParticipantHospital> getAll() {
    final String _sql = "SELECT * FROM ParticipantHospital";
    // Zero argument slots, since the query has no placeholders to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdParticipant = CursorUtil.getColumnIndexOrThrow(_cursor, "id_participant");
      final int _cursorIndexOfIdCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "id_checkin");
      final int _cursorIndexOfIdSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule");
      final int _cursorIndexOfUuqidSec = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid_sec");
      final int _cursorIndexOfParticipentName = CursorUtil.getColumnIndexOrThrow(_cursor, "participent_name");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      final List<ParticipantHospital> _result = new ArrayList<ParticipantHospital>(_cursor.getCount());
      // Builds a fresh entity per row, so the returned objects share no state with each other or
      // with the cursor.
      while(_cursor.moveToNext()) {
        final ParticipantHospital _item;
        _item = new ParticipantHospital();
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmpLocal_id);
        final Integer _tmpId_participant;
        if (_cursor.isNull(_cursorIndexOfIdParticipant)) {
          _tmpId_participant = null;
        } else {
          _tmpId_participant = _cursor.getInt(_cursorIndexOfIdParticipant);
        }
        _item.setId_participant(_tmpId_participant);
        final Integer _tmpId_checkin;
        if (_cursor.isNull(_cursorIndexOfIdCheckin)) {
          _tmpId_checkin = null;
        } else {
          _tmpId_checkin = _cursor.getInt(_cursorIndexOfIdCheckin);
        }
        _item.setId_checkin(_tmpId_checkin);
        final Integer _tmpId_schedule;
        if (_cursor.isNull(_cursorIndexOfIdSchedule)) {
          _tmpId_schedule = null;
        } else {
          _tmpId_schedule = _cursor.getInt(_cursorIndexOfIdSchedule);
        }
        _item.setId_schedule(_tmpId_schedule);
        final String _tmpUuqid_sec;
        if (_cursor.isNull(_cursorIndexOfUuqidSec)) {
          _tmpUuqid_sec = null;
        } else {
          _tmpUuqid_sec = _cursor.getString(_cursorIndexOfUuqidSec);
        }
        _item.setUuqid_sec(_tmpUuqid_sec);
        final String _tmpParticipent_name;
        if (_cursor.isNull(_cursorIndexOfParticipentName)) {
          _tmpParticipent_name = null;
        } else {
          _tmpParticipent_name = _cursor.getString(_cursorIndexOfParticipentName);
        }
        _item.setParticipent_name(_tmpParticipent_name);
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
      // Same cleanup order as in getNotSync: close the cursor, then return the query to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ParticipantHospital> getByLocalId(final Integer localId) {
    final String _sql = "SELECT * FROM ParticipantHospital where local_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null localId binds NULL, so the query returns no rows.
    if (localId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, localId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdParticipant = CursorUtil.getColumnIndexOrThrow(_cursor, "id_participant");
      final int _cursorIndexOfIdCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "id_checkin");
      final int _cursorIndexOfIdSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule");
      final int _cursorIndexOfUuqidSec = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid_sec");
      final int _cursorIndexOfParticipentName = CursorUtil.getColumnIndexOrThrow(_cursor, "participent_name");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      // Each matching row becomes one entity, mapped exactly as in getNotSync.
      final List<ParticipantHospital> _result = new ArrayList<ParticipantHospital>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ParticipantHospital _item;
        _item = new ParticipantHospital();
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmpLocal_id);
        final Integer _tmpId_participant;
        if (_cursor.isNull(_cursorIndexOfIdParticipant)) {
          _tmpId_participant = null;
        } else {
          _tmpId_participant = _cursor.getInt(_cursorIndexOfIdParticipant);
        }
        _item.setId_participant(_tmpId_participant);
        final Integer _tmpId_checkin;
        if (_cursor.isNull(_cursorIndexOfIdCheckin)) {
          _tmpId_checkin = null;
        } else {
          _tmpId_checkin = _cursor.getInt(_cursorIndexOfIdCheckin);
        }
        _item.setId_checkin(_tmpId_checkin);
        final Integer _tmpId_schedule;
        if (_cursor.isNull(_cursorIndexOfIdSchedule)) {
          _tmpId_schedule = null;
        } else {
          _tmpId_schedule = _cursor.getInt(_cursorIndexOfIdSchedule);
        }
        _item.setId_schedule(_tmpId_schedule);
        final String _tmpUuqid_sec;
        if (_cursor.isNull(_cursorIndexOfUuqidSec)) {
          _tmpUuqid_sec = null;
        } else {
          _tmpUuqid_sec = _cursor.getString(_cursorIndexOfUuqidSec);
        }
        _item.setUuqid_sec(_tmpUuqid_sec);
        final String _tmpParticipent_name;
        if (_cursor.isNull(_cursorIndexOfParticipentName)) {
          _tmpParticipent_name = null;
        } else {
          _tmpParticipent_name = _cursor.getString(_cursorIndexOfParticipentName);
        }
        _item.setParticipent_name(_tmpParticipent_name);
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

  @Override
  public List<ParticipantHospital> getByCheckinId(final Integer id_checkin) {
    final String _sql = "SELECT * FROM ParticipantHospital where id_checkin=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id_checkin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id_checkin);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdParticipant = CursorUtil.getColumnIndexOrThrow(_cursor, "id_participant");
      final int _cursorIndexOfIdCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "id_checkin");
      final int _cursorIndexOfIdSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule");
      final int _cursorIndexOfUuqidSec = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid_sec");
      final int _cursorIndexOfParticipentName = CursorUtil.getColumnIndexOrThrow(_cursor, "participent_name");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      // Capacity comes from the cursor's row count, which is the number of rows matching this
      // check-in.
      final List<ParticipantHospital> _result = new ArrayList<ParticipantHospital>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ParticipantHospital _item;
        _item = new ParticipantHospital();
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmpLocal_id);
        final Integer _tmpId_participant;
        if (_cursor.isNull(_cursorIndexOfIdParticipant)) {
          _tmpId_participant = null;
        } else {
          _tmpId_participant = _cursor.getInt(_cursorIndexOfIdParticipant);
        }
        _item.setId_participant(_tmpId_participant);
        final Integer _tmpId_checkin;
        if (_cursor.isNull(_cursorIndexOfIdCheckin)) {
          _tmpId_checkin = null;
        } else {
          _tmpId_checkin = _cursor.getInt(_cursorIndexOfIdCheckin);
        }
        _item.setId_checkin(_tmpId_checkin);
        final Integer _tmpId_schedule;
        if (_cursor.isNull(_cursorIndexOfIdSchedule)) {
          _tmpId_schedule = null;
        } else {
          _tmpId_schedule = _cursor.getInt(_cursorIndexOfIdSchedule);
        }
        _item.setId_schedule(_tmpId_schedule);
        final String _tmpUuqid_sec;
        if (_cursor.isNull(_cursorIndexOfUuqidSec)) {
          _tmpUuqid_sec = null;
        } else {
          _tmpUuqid_sec = _cursor.getString(_cursorIndexOfUuqidSec);
        }
        _item.setUuqid_sec(_tmpUuqid_sec);
        final String _tmpParticipent_name;
        if (_cursor.isNull(_cursorIndexOfParticipentName)) {
          _tmpParticipent_name = null;
        } else {
          _tmpParticipent_name = _cursor.getString(_cursorIndexOfParticipentName);
        }
        _item.setParticipent_name(_tmpParticipent_name);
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

  @Override
  public List<ParticipantHospital> getByCheckinIdGroupby(final Integer id_checkin) {
    final String _sql = "SELECT * FROM ParticipantHospital where id_checkin=? group by id_checkin,participent_name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id_checkin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id_checkin);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdParticipant = CursorUtil.getColumnIndexOrThrow(_cursor, "id_participant");
      final int _cursorIndexOfIdCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "id_checkin");
      final int _cursorIndexOfIdSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule");
      final int _cursorIndexOfUuqidSec = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid_sec");
      final int _cursorIndexOfParticipentName = CursorUtil.getColumnIndexOrThrow(_cursor, "participent_name");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      // Holds one entity per group rather than per stored row.
      final List<ParticipantHospital> _result = new ArrayList<ParticipantHospital>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ParticipantHospital _item;
        _item = new ParticipantHospital();
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmpLocal_id);
        final Integer _tmpId_participant;
        if (_cursor.isNull(_cursorIndexOfIdParticipant)) {
          _tmpId_participant = null;
        } else {
          _tmpId_participant = _cursor.getInt(_cursorIndexOfIdParticipant);
        }
        _item.setId_participant(_tmpId_participant);
        final Integer _tmpId_checkin;
        if (_cursor.isNull(_cursorIndexOfIdCheckin)) {
          _tmpId_checkin = null;
        } else {
          _tmpId_checkin = _cursor.getInt(_cursorIndexOfIdCheckin);
        }
        _item.setId_checkin(_tmpId_checkin);
        final Integer _tmpId_schedule;
        if (_cursor.isNull(_cursorIndexOfIdSchedule)) {
          _tmpId_schedule = null;
        } else {
          _tmpId_schedule = _cursor.getInt(_cursorIndexOfIdSchedule);
        }
        _item.setId_schedule(_tmpId_schedule);
        final String _tmpUuqid_sec;
        if (_cursor.isNull(_cursorIndexOfUuqidSec)) {
          _tmpUuqid_sec = null;
        } else {
          _tmpUuqid_sec = _cursor.getString(_cursorIndexOfUuqidSec);
        }
        _item.setUuqid_sec(_tmpUuqid_sec);
        final String _tmpParticipent_name;
        if (_cursor.isNull(_cursorIndexOfParticipentName)) {
          _tmpParticipent_name = null;
        } else {
          _tmpParticipent_name = _cursor.getString(_cursorIndexOfParticipentName);
        }
        _item.setParticipent_name(_tmpParticipent_name);
        final String _tmpSync_flag;
        if (_cursor.isNull(_cursorIndexOfSyncFlag)) {
          _tmpSync_flag = null;
        } else {
          _tmpSync_flag = _cursor.getString(_cursorIndexOfSyncFlag);
        }
        _item.setSync_flag(_tmpSync_flag);
        // Each group adds exactly one entity.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ParticipantHospital> getByLocalScheduleId(final Integer id_schedule) {
    final String _sql = "SELECT * FROM ParticipantHospital where id_schedule=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id_schedule == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id_schedule);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdParticipant = CursorUtil.getColumnIndexOrThrow(_cursor, "id_participant");
      final int _cursorIndexOfIdCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "id_checkin");
      final int _cursorIndexOfIdSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule");
      final int _cursorIndexOfUuqidSec = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid_sec");
      final int _cursorIndexOfParticipentName = CursorUtil.getColumnIndexOrThrow(_cursor, "participent_name");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      // Rows are mapped with the same NULL-preserving field copy as the other readers.
      final List<ParticipantHospital> _result = new ArrayList<ParticipantHospital>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ParticipantHospital _item;
        _item = new ParticipantHospital();
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmpLocal_id);
        final Integer _tmpId_participant;
        if (_cursor.isNull(_cursorIndexOfIdParticipant)) {
          _tmpId_participant = null;
        } else {
          _tmpId_participant = _cursor.getInt(_cursorIndexOfIdParticipant);
        }
        _item.setId_participant(_tmpId_participant);
        final Integer _tmpId_checkin;
        if (_cursor.isNull(_cursorIndexOfIdCheckin)) {
          _tmpId_checkin = null;
        } else {
          _tmpId_checkin = _cursor.getInt(_cursorIndexOfIdCheckin);
        }
        _item.setId_checkin(_tmpId_checkin);
        final Integer _tmpId_schedule;
        if (_cursor.isNull(_cursorIndexOfIdSchedule)) {
          _tmpId_schedule = null;
        } else {
          _tmpId_schedule = _cursor.getInt(_cursorIndexOfIdSchedule);
        }
        _item.setId_schedule(_tmpId_schedule);
        final String _tmpUuqid_sec;
        if (_cursor.isNull(_cursorIndexOfUuqidSec)) {
          _tmpUuqid_sec = null;
        } else {
          _tmpUuqid_sec = _cursor.getString(_cursorIndexOfUuqidSec);
        }
        _item.setUuqid_sec(_tmpUuqid_sec);
        final String _tmpParticipent_name;
        if (_cursor.isNull(_cursorIndexOfParticipentName)) {
          _tmpParticipent_name = null;
        } else {
          _tmpParticipent_name = _cursor.getString(_cursorIndexOfParticipentName);
        }
        _item.setParticipent_name(_tmpParticipent_name);
        final String _tmpSync_flag;
        if (_cursor.isNull(_cursorIndexOfSyncFlag)) {
          _tmpSync_flag = null;
        } else {
          _tmpSync_flag = _cursor.getString(_cursorIndexOfSyncFlag);
        }
        _item.setSync_flag(_tmpSync_flag);
        _result.add(_item);
      }
      // Order is unspecified, since the query has no ORDER BY.
      return _result;
    } finally {
      // Cleanup runs even when mapping throws, so the cursor is closed and the pooled query is
      // returned.
      _cursor.close();
      _statement.release();
    }
  }
}
