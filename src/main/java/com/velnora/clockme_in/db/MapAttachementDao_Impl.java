/*
 * Implements MapAttachementDao on a RoomDatabase, building its insert adapter, its
 * delete-by-local_id adapter and two reusable statements once in the constructor. Writes bind
 * their arguments and run in a transaction that commits only when the statement completes,
 * releasing any shared statement in finally. Reads bind the filter and map each row into a
 * map_attachments, with NULL columns becoming null fields. getNotSync and updateFileSync share the
 * uuqidsec key: once a file's flag is set to 'true', getNotSync stops returning it.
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
public final class MapAttachementDao_Impl implements MapAttachementDao {
  // The single database behind every method and transaction below.
  private final RoomDatabase __db;

  // Builds one insert per entity, binding all eight columns in table order.
  private final EntityInsertionAdapter<map_attachments> __insertionAdapterOfmap_attachments;

  private final EntityDeletionOrUpdateAdapter<map_attachments> __deletionAdapterOfmap_attachments;

  // The shared statements are released in finally by each method that acquires one, so the next
  // call can reuse them.
  private final SharedSQLiteStatement __preparedStmtOfUpdateFileSync;

  private final SharedSQLiteStatement __preparedStmtOfDelteAllRecord;

  public MapAttachementDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfmap_attachments = new EntityInsertionAdapter<map_attachments>(__db) {
      @Override
      public String createQuery() {
        // A constraint violation makes the insert throw. insertAll then skips
        // setTransactionSuccessful, so the whole batch is rolled back.
        return "INSERT OR ABORT INTO `map_attachments` (`local_id`,`local_file_name`,`file_name`,`upload_url`,`uuqid`,`uuqidsec`,`id_checkin`,`sync_flag`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, map_attachments value) {
        // Positions 1 to 8 follow the column list, with a null getter value binding SQL NULL.
        // id_checkin and sync_flag are bound as text.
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
    this.__deletionAdapterOfmap_attachments = new EntityDeletionOrUpdateAdapter<map_attachments>(__db) {
      @Override
      public String createQuery() {
        // A null local_id binds NULL, which matches no row, so such an entity is not deleted.
        return "DELETE FROM `map_attachments` WHERE `local_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, map_attachments value) {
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
        // The flag is written as the text 'true', which takes the row out of getNotSync's 'false'
        // filter.
        final String _query = "Update map_attachments set sync_flag='true' where uuqidsec=? and local_file_name=?";
        return _query;
      }
    };
    this.__preparedStmtOfDelteAllRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM map_attachments";
        return _query;
      }
    };
  }

  // Empty because every column is Integer or String and needs no converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long[] insertAll(map_attachments... attachments) {
    // This blocking call refuses to run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per inserted entity, in the same order as the arguments.
      long[] _result = __insertionAdapterOfmap_attachments.insertAndReturnIdsArray(attachments);
      __db.setTransactionSuccessful();
      // The ids are returned only after the transaction is marked successful, and the finally
      // block then commits it.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(map_attachments attachments) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes the row whose local_id equals the entity's; the other fields are not compared.
      __deletionAdapterOfmap_attachments.handle(attachments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFileSync(final String uuqidsec, final String localFileName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFileSync.acquire();
    // uuqidsec binds to 1 and localFileName to 2. A null for either compares with NULL and updates
    // nothing.
    if (uuqidsec == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, uuqidsec);
    }
    if (localFileName == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, localFileName);
    }
    __db.beginTransaction();
    try {
      // Every row matching both values is flagged, so duplicate rows are updated together.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement is returned even when the update throws.
      __preparedStmtOfUpdateFileSync.release(_stmt);
    }
  }

  @Override
  public void delteAllRecord() {
    __db.assertNotSuspendingTransaction();
    // Clears the whole table, synced and unsynced rows alike, committing only if the delete
    // completes.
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

  @Override
  public List<map_attachments> getAll() {
    final String _sql = "SELECT * FROM map_attachments";
    // Takes a pooled zero-argument query, released in finally after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions are resolved once, and a missing column throws instead of mapping the wrong
      // field.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfLocalFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file_name");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfUploadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_url");
      final int _cursorIndexOfUuqid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid");
      final int _cursorIndexOfUuqidsec = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqidsec");
      final int _cursorIndexOfIdCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "id_checkin");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      // Presized to the row count; an empty table gives an empty list.
      final List<map_attachments> _result = new ArrayList<map_attachments>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final map_attachments _item;
        final Integer _tmpLocal_id;
        // NULL columns become null fields instead of 0 or a default value.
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
        // Constructor arguments follow the table's column order, matching the insert adapter's
        // bind positions.
        _item = new map_attachments(_tmpLocal_id,_tmpLocal_file_name,_tmpFile_name,_tmpUpload_url,_tmpUuqid,_tmpUuqidsec,_tmpId_checkin,_tmpSync_flag);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<map_attachments> getNotSync(final String uuqidsecFilter) {
    // Rows whose sync_flag is NULL or any text other than 'false' are excluded.
    final String _sql = "SELECT * FROM map_attachments WHERE  sync_flag='false' and uuqidsec=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null filter binds NULL, and uuqidsec = NULL never holds, so the result is empty.
    if (uuqidsecFilter == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, uuqidsecFilter);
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
      final List<map_attachments> _result = new ArrayList<map_attachments>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final map_attachments _item;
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
        _item = new map_attachments(_tmpLocal_id,_tmpLocal_file_name,_tmpFile_name,_tmpUpload_url,_tmpUuqid,_tmpUuqidsec,_tmpId_checkin,_tmpSync_flag);
        _result.add(_item);
      }
      // Empty, never null, when nothing for this uuqidsec is pending.
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
