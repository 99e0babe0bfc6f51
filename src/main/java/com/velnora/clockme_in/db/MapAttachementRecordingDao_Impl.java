/*
 * Implements MapAttachementRecordingDao on a RoomDatabase for the map_attachements_recording
 * table, whose eight columns map one to one onto map_attachements_recording objects. The
 * constructor compiles the reusable statements once: an insertion adapter, a delete-by-local_id
 * adapter, and two shared statements, one that marks rows synced and one that clears the table.
 * Each write method runs its statement inside a transaction that commits only if the statement
 * finishes without throwing. The two reads bind their arguments, run a pooled query and rebuild
 * one object per cursor row. sync_flag is handled as text: updateFileSync writes 'true' and
 * getNotSync selects rows holding 'false'.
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
public final class MapAttachementRecordingDao_Impl implements MapAttachementRecordingDao {
  // Every adapter and shared statement below is bound to this database, and each method opens and
  // ends its transactions on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<map_attachements_recording> __insertionAdapterOfmap_attachements_recording;

  private final EntityDeletionOrUpdateAdapter<map_attachements_recording> __deletionAdapterOfmap_attachements_recording;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFileSync;

  private final SharedSQLiteStatement __preparedStmtOfDelteAllRecord;

  public MapAttachementRecordingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // bind fills the eight placeholders in the column order of this INSERT, so the column list and
    // the bind calls must be changed together or values land in the wrong columns. OR ABORT makes
    // a constraint conflict throw and undo the statement.
    this.__insertionAdapterOfmap_attachements_recording = new EntityInsertionAdapter<map_attachements_recording>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `map_attachements_recording` (`local_id`,`local_file_name`,`file_name`,`upload_url`,`uuqid`,`uuqidsec`,`id_checkin`,`sync_flag`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, map_attachements_recording value) {
        // Each getter is null-checked so a null field is stored as SQL NULL; passing the null
        // straight to bindLong or bindString would fail, bindLong through unboxing.
        if (value.getLocal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocal_id());
        }
        if (value.getLocal_file_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLocal_file_name());
        }
        if (value.getFile_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFile_name());
        }
        if (value.getUpload_url() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUpload_url());
        }
        if (value.getUuqid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUuqid());
        }
        if (value.getUuqidsec() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUuqidsec());
        }
        if (value.getId_checkin() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getId_checkin());
        }
        if (value.getSync_flag() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSync_flag());
        }
      }
    };
    // Only local_id is bound, so the other fields of the passed object play no part. A null
    // local_id binds NULL, and because `local_id = NULL` is never true in SQL, nothing is deleted.
    this.__deletionAdapterOfmap_attachements_recording = new EntityDeletionOrUpdateAdapter<map_attachements_recording>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `map_attachements_recording` WHERE `local_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, map_attachements_recording value) {
        if (value.getLocal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocal_id());
        }
      }
    };
    // A SharedSQLiteStatement compiles its query once and lends it out through acquire, so every
    // caller must hand it back with release.
    this.__preparedStmtOfUpdateFileSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes the literal text 'true', the counterpart of the text 'false' that getNotSync
        // filters on.
        final String _query = "Update map_attachements_recording set sync_flag='true' where uuqidsec=? and local_file_name=?";
        return _query;
      }
    };
    this.__preparedStmtOfDelteAllRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM map_attachements_recording";
        return _query;
      }
    };
  }

  // All rows go in under one transaction: if any insert throws, setTransactionSuccessful is
  // skipped and endTransaction rolls back the rows already inserted by this call. The returned
  // array holds the new row id of each argument in argument order, and is empty when no rows are
  // passed.
  @Override
  public long[] insertAll(map_attachements_recording... map_attachements_record) {
    // Room throws here if the call comes from inside a suspending coroutine transaction, where
    // this blocking call must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfmap_attachements_recording.insertAndReturnIdsArray(map_attachements_record);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The count of removed rows that handle returns is discarded, so deleting a row that is not
  // stored passes silently.
  @Override
  public void delete(map_attachements_recording mapGifts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfmap_attachements_recording.handle(mapGifts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Arguments are bound before the transaction opens, and the finally block ends the transaction
  // and then releases the shared statement, so it is returned even when execution throws. Example:
  // updateFileSync("A1", "rec.mp3") sets sync_flag to 'true' on every row whose uuqidsec is 'A1'
  // and local_file_name is 'rec.mp3'. A null argument matches no row.
  @Override
  public void updateFileSync(String uuqidsec, String local_file_name) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFileSync.acquire();
    int _argIndex = 1;
    if (uuqidsec == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuqidsec);
    }
    _argIndex = 2;
    if (local_file_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, local_file_name);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFileSync.release(_stmt);
    }
  }

  // Removes every row with one statement; the table itself stays.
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

  // With no ORDER BY, rows come back in whatever order SQLite yields them. An empty table gives an
  // empty list, never null.
  @Override
  public List<map_attachements_recording> getAll() {
    final String _sql = "SELECT * FROM map_attachements_recording";
    // Pooled query object with zero bind arguments; it goes back to the pool in the finally block,
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false tells DBUtil not to copy the cursor into memory, and null passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // IllegalArgumentException rather than reading the wrong field.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfLocalFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file_name");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfUploadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_url");
      final int _cursorIndexOfUuqid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid");
      final int _cursorIndexOfUuqidsec = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqidsec");
      final int _cursorIndexOfIdCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "id_checkin");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      // getCount only presizes the list.
      final List<map_attachements_recording> _result = new ArrayList<map_attachements_recording>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final map_attachements_recording _item;
        final Integer _tmpLocal_id;
        // isNull is checked first because getInt yields 0 for NULL, which could not be told apart
        // from a stored id of 0.
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        final String _tmpLocal_file_name;
        if (_cursor.isNull(_cursorIndexOfLocalFileName)) {
          _tmpLocal_file_name = null;
        } else {
          _tmpLocal_file_name = _cursor.getString(_cursorIndexOfLocalFileName);
        }
        final String _tmpFile_name;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFile_name = null;
        } else {
          _tmpFile_name = _cursor.getString(_cursorIndexOfFileName);
        }
        final String _tmpUpload_url;
        if (_cursor.isNull(_cursorIndexOfUploadUrl)) {
          _tmpUpload_url = null;
        } else {
          _tmpUpload_url = _cursor.getString(_cursorIndexOfUploadUrl);
        }
        final String _tmpUuqid;
        if (_cursor.isNull(_cursorIndexOfUuqid)) {
          _tmpUuqid = null;
        } else {
          _tmpUuqid = _cursor.getString(_cursorIndexOfUuqid);
        }
        final String _tmpUuqidsec;
        if (_cursor.isNull(_cursorIndexOfUuqidsec)) {
          _tmpUuqidsec = null;
        } else {
          _tmpUuqidsec = _cursor.getString(_cursorIndexOfUuqidsec);
        }
        final String _tmpId_checkin;
        if (_cursor.isNull(_cursorIndexOfIdCheckin)) {
          _tmpId_checkin = null;
        } else {
          _tmpId_checkin = _cursor.getString(_cursorIndexOfIdCheckin);
        }
        final String _tmpSync_flag;
        if (_cursor.isNull(_cursorIndexOfSyncFlag)) {
          _tmpSync_flag = null;
        } else {
          _tmpSync_flag = _cursor.getString(_cursorIndexOfSyncFlag);
        }
        // The constructor's parameter order must match the order of these eight values.
        _item = new map_attachements_recording(_tmpLocal_id,_tmpLocal_file_name,_tmpFile_name,_tmpUpload_url,_tmpUuqid,_tmpUuqidsec,_tmpId_checkin,_tmpSync_flag);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Maps rows exactly as getAll does, keeping only rows whose sync_flag text is 'false' and whose
  // uuqidsec equals the argument. Rows with a NULL or any other sync_flag are left out, and a null
  // argument binds NULL and so returns an empty list.
  @Override
  public List<map_attachements_recording> getNotSync(String uuqidsec) {
    final String _sql = "SELECT * FROM map_attachements_recording WHERE  sync_flag='false' and uuqidsec=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuqidsec == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuqidsec);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfLocalFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file_name");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfUploadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_url");
      final int _cursorIndexOfUuqid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid");
      final int _cursorIndexOfUuqidsec = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqidsec");
      final int _cursorIndexOfIdCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "id_checkin");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      final List<map_attachements_recording> _result = new ArrayList<map_attachements_recording>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final map_attachements_recording _item;
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        final String _tmpLocal_file_name;
        if (_cursor.isNull(_cursorIndexOfLocalFileName)) {
          _tmpLocal_file_name = null;
        } else {
          _tmpLocal_file_name = _cursor.getString(_cursorIndexOfLocalFileName);
        }
        final String _tmpFile_name;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFile_name = null;
        } else {
          _tmpFile_name = _cursor.getString(_cursorIndexOfFileName);
        }
        final String _tmpUpload_url;
        if (_cursor.isNull(_cursorIndexOfUploadUrl)) {
          _tmpUpload_url = null;
        } else {
          _tmpUpload_url = _cursor.getString(_cursorIndexOfUploadUrl);
        }
        final String _tmpUuqid;
        if (_cursor.isNull(_cursorIndexOfUuqid)) {
          _tmpUuqid = null;
        } else {
          _tmpUuqid = _cursor.getString(_cursorIndexOfUuqid);
        }
        final String _tmpUuqidsec;
        if (_cursor.isNull(_cursorIndexOfUuqidsec)) {
          _tmpUuqidsec = null;
        } else {
          _tmpUuqidsec = _cursor.getString(_cursorIndexOfUuqidsec);
        }
        final String _tmpId_checkin;
        if (_cursor.isNull(_cursorIndexOfIdCheckin)) {
          _tmpId_checkin = null;
        } else {
          _tmpId_checkin = _cursor.getString(_cursorIndexOfIdCheckin);
        }
        final String _tmpSync_flag;
        if (_cursor.isNull(_cursorIndexOfSyncFlag)) {
          _tmpSync_flag = null;
        } else {
          _tmpSync_flag = _cursor.getString(_cursorIndexOfSyncFlag);
        }
        _item = new map_attachements_recording(_tmpLocal_id,_tmpLocal_file_name,_tmpFile_name,_tmpUpload_url,_tmpUuqid,_tmpUuqidsec,_tmpId_checkin,_tmpSync_flag);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column here maps directly to an Integer or a String without a type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
