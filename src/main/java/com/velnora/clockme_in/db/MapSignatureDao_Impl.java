/*
 * Implements MapSignatureDao over a Room database for the map_signature table. It inserts rows,
 * deletes them by local_id, marks them synced, wipes the table, and reads rows back into
 * map_signature objects. Each write runs in a transaction opened on the shared RoomDatabase, and
 * setTransactionSuccessful is reached only after the statement returns, so a thrown exception ends
 * the transaction without committing. The two reusable statements are built once in the
 * constructor, then acquired and released around each call. The sync state is text: updateFileSync
 * writes the literal 'true', and getNotSync selects on the literal 'false'.
 */
package com.velnora.clockme_in.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MapSignatureDao_Impl implements MapSignatureDao {
  // Database that every adapter and statement below is bound to; each write method also opens and
  // ends its transaction on it.
  private final RoomDatabase __db;

  // INSERT OR ABORT means a row that breaks a table constraint makes the insert throw instead of
  // replacing the existing row.
  private final EntityInsertionAdapter<map_signature> __insertionAdapterOfMapSignature;

  // Used only for deletion here; it matches on local_id alone, so the other fields of the passed
  // object play no part.
  private final EntityDeletionOrUpdateAdapter<map_signature> __deletionAdapterOfMapSignature;

  // Shared statement for updateFileSync, compiled once and reused across calls via
  // acquire/release.
  private final SharedSQLiteStatement __preparedStmtOfUpdateFileSync;

  private final SharedSQLiteStatement __preparedStmtOfDelteAllRecord;

  public MapSignatureDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMapSignature = new EntityInsertionAdapter<map_signature>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 8 used in bind below, so a change to
        // one must be mirrored in the other.
        return "INSERT OR ABORT INTO `map_signature` (`local_id`,`local_file_name`,`file_name`,`upload_url`,`uuqid`,`uuqidsec`,`id_checkin`,`sync_flag`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, map_signature value) {
        // A null field is bound as SQL NULL rather than skipped, so every placeholder always gets
        // a value; the same null-or-value pattern repeats for all eight columns.
        if (value.getLocal_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getLocal_id());
        }
        if (value.getLocal_file_name() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getLocal_file_name());
        }
        if (value.getFile_name() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getFile_name());
        }
        if (value.getUpload_url() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getUpload_url());
        }
        if (value.getUuqid() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getUuqid());
        }
        if (value.getUuqidsec() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getUuqidsec());
        }
        if (value.getId_checkin() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getId_checkin());
        }
        if (value.getSync_flag() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getSync_flag());
        }
      }
    };
    this.__deletionAdapterOfMapSignature = new EntityDeletionOrUpdateAdapter<map_signature>(__db) {
      @Override
      public String createQuery() {
        // If the object's local_id is null, NULL is bound and `local_id = NULL` is never true in
        // SQL, so no row is deleted and no error is raised.
        return "DELETE FROM `map_signature` WHERE `local_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, map_signature value) {
        if (value.getLocal_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getLocal_id());
        }
      }
    };
    this.__preparedStmtOfUpdateFileSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A row is changed only when both uuqidsec and local_file_name match, and it then stops
        // matching getNotSync's sync_flag='false' filter.
        final String _query = "Update map_signature set sync_flag='true' where uuqidsec=? and local_file_name=?";
        return _query;
      }
    };
    this.__preparedStmtOfDelteAllRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this clears every row in the table.
        final String _query = "DELETE  FROM map_signature";
        return _query;
      }
    };
  }

  // Returns an empty list because every column maps straight to Integer or String and needs no
  // type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long[] insertAll(final map_signature... map_signature) {
    // This check runs before any blocking database work starts; the same guard opens every method
    // in this class.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per argument, in argument order; for example, three objects give a
      // three-element array. If any insert aborts, the exception skips setTransactionSuccessful,
      // so none of the batch is kept.
      final long[] _result = __insertionAdapterOfMapSignature.insertAndReturnIdsArray(map_signature);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final map_signature file_record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows that handle returns is discarded, so deleting a row that does
      // not exist passes silently.
      __deletionAdapterOfMapSignature.handle(file_record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFileSync(final String uuqidsec, final String file_name) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before binding, and release in the finally block hands it back
    // even if the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFileSync.acquire();
    int _argIndex = 1;
    if (uuqidsec == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuqidsec);
    }
    // The second placeholder is the local_file_name column in the query, so the file_name argument
    // is compared against local_file_name, not against the file_name column.
    _argIndex = 2;
    if (file_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, file_name);
    }
    __db.beginTransaction();
    try {
      // The updated-row count is ignored; matching zero rows is not reported.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFileSync.release(_stmt);
    }
  }

  @Override
  public void delteAllRecord() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelteAllRecord.acquire();
    __db.beginTransaction();
    try {
      // The delete runs inside a transaction like the other writes, so a failure leaves the table
      // as it was.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelteAllRecord.release(_stmt);
    }
  }

  @Override
  public List<map_signature> getAll() {
    // There is no ORDER BY, so rows come back in whatever order SQLite yields them.
    final String _sql = "SELECT * FROM map_signature";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once before the loop; a missing column throws here
      // before any row is read.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfLocalFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file_name");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfUploadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_url");
      final int _cursorIndexOfUuqid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid");
      final int _cursorIndexOfUuqidsec = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqidsec");
      final int _cursorIndexOfIdCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "id_checkin");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      // The list is sized from the row count, and an empty table returns an empty list, not null.
      final List<map_signature> _result = new ArrayList<map_signature>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final map_signature _item;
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
        // Arguments are passed positionally in the table's column order; reordering the
        // constructor's parameters would silently swap fields.
        _item = new map_signature(_tmpLocal_id,_tmpLocal_file_name,_tmpFile_name,_tmpUpload_url,_tmpUuqid,_tmpUuqidsec,_tmpId_checkin,_tmpSync_flag);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on both the normal and the exception
      // path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<map_signature> getNotSync(final String uuqidsec) {
    // Only rows whose sync_flag is exactly the text 'false' match, so rows with NULL or any other
    // value are left out. A null uuqidsec binds NULL, which matches no row.
    final String _sql = "SELECT * FROM map_signature WHERE  sync_flag='false' and uuqidsec=?";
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
      final List<map_signature> _result = new ArrayList<map_signature>(_cursor.getCount());
      // Each row is mapped the same way as in getAll, all eight columns with null checks.
      while(_cursor.moveToNext()) {
        final map_signature _item;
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
        _item = new map_signature(_tmpLocal_id,_tmpLocal_file_name,_tmpFile_name,_tmpUpload_url,_tmpUuqid,_tmpUuqidsec,_tmpId_checkin,_tmpSync_flag);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
