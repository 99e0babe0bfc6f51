/*
 * Stores and reads FormAttachments rows in SQLite through Room, with each row keyed for lookups by
 * four text ids: field attachment, field, schedule and form. Each write method binds its arguments
 * into a statement built once in the constructor. It borrows that statement with acquire, runs it
 * inside a database transaction and hands it back with release. Each read method takes a pooled
 * RoomSQLiteQuery, binds it and opens a cursor. It copies every row's seven columns into a new
 * FormAttachments, then closes the cursor and releases the query. Several queries pick unsynced
 * rows by comparing sync_flag with the literal text 'false'.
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
 * Every method does blocking database work on the calling thread and checks first that it is not
 * running inside a suspending transaction.
 */
public final class FormAttachmentsDao_Impl implements FormAttachmentsDao {
  /**
   * The database that runs every statement here, and whose begin/end transaction calls wrap each
   * write.
   */
  private final RoomDatabase __db;

  /**
   * Binds one FormAttachments into the INSERT and runs it once per entity passed to insertAll.
   */
  private final EntityInsertionAdapter<FormAttachments> __insertionAdapterOfFormAttachments;

  /**
   * Shared statements hold SQL that is fixed per instance and are reused across calls, so each
   * call must release its statement after use so the next caller can rebind it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateFormAttachments;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncedFlag;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFormAttachmentById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRecord;

  public FormAttachmentsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With INSERT OR ABORT, a constraint conflict aborts the statement and throws, and insertAll
    // then rolls back every row inserted in that call.
    this.__insertionAdapterOfFormAttachments = new EntityInsertionAdapter<FormAttachments>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `FormAttachments` (`local_id`,`id_field_attachment`,`id_field`,`id_schedule`,`id_form`,`attachments`,`sync_flag`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FormAttachments entity) {
        // Parameters follow the column list order, so index 1 is local_id and index 7 is
        // sync_flag, and a null field is stored as SQL NULL.
        if (entity.getLocal_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getLocal_id());
        }
        if (entity.getId_field_attachment() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getId_field_attachment());
        }
        if (entity.getId_field() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getId_field());
        }
        if (entity.getId_schedule() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getId_schedule());
        }
        if (entity.getId_form() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getId_form());
        }
        if (entity.getAttachments() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAttachments());
        }
        if (entity.getSync_flag() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSync_flag());
        }
      }
    };
    this.__preparedStmtOfUpdateFormAttachments = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The SET values come before the WHERE keys, so attachments and sync_flag take
        // placeholders 1 and 2 and the four ids take 3 to 6. A null id binds NULL, and because
        // "col = NULL" is never true in SQL, that call updates nothing.
        final String _query = "Update FormAttachments set attachments=?, sync_flag=? where id_field_attachment=? and id_field=? and id_schedule=? and id_form=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSyncedFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only sync_flag and leaves the attachments text as it was. It needs all four ids
        // to match.
        final String _query = "Update FormAttachments set sync_flag=? where id_field_attachment=? and id_field=? and id_schedule=? and id_form=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFormAttachmentById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes only rows that match all four ids. Because of the NULL comparison rule, passing
        // a null id deletes nothing.
        final String _query = "DELETE FROM FormAttachments where id_field_attachment=? and id_field=? and id_schedule=? and id_form=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so it empties the whole table.
        final String _query = "DELETE FROM FormAttachments";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because every column maps directly to a String or Integer, so no type
   * converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final FormAttachments... formAttachments) {
    // Room check that this blocking call is not made from inside a coroutine-based transaction on
    // the same database.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped, and endTransaction rolls back every
    // entity from this call, so the batch is all or nothing.
    __db.beginTransaction();
    try {
      // Inserts the varargs in array order. An empty array inserts nothing but still opens and
      // commits a transaction.
      __insertionAdapterOfFormAttachments.insert(formAttachments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFormAttachments(final String id_field_attachment, final String id_field,
      final String id_schedule, final String id_form, final String attachment,
      final String syncFlag) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared statement. It must be released in the finally block, or later calls
    // cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFormAttachments.acquire();
    int _argIndex = 1;
    // Binding order follows the SQL, not the parameter list. For example, the call
    // ("a","f","s","x","[...]","false") binds "[...]"→1, "false"→2, "a"→3, "f"→4, "s"→5 and "x"→6.
    if (attachment == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, attachment);
    }
    _argIndex = 2;
    if (syncFlag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, syncFlag);
    }
    _argIndex = 3;
    if (id_field_attachment == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_field_attachment);
    }
    _argIndex = 4;
    if (id_field == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_field);
    }
    _argIndex = 5;
    if (id_schedule == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_schedule);
    }
    _argIndex = 6;
    if (id_form == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_form);
    }
    // The transaction opens only after every argument is bound, so a failure while binding leaves
    // no transaction open.
    __db.beginTransaction();
    try {
      // The count of changed rows is discarded, so an update that matches no row returns silently
      // with no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement is handed back even when the update throws.
      __preparedStmtOfUpdateFormAttachments.release(_stmt);
    }
  }

  @Override
  public void updateSyncedFlag(final String id_field_attachment, final String id_field,
      final String id_schedule, final String id_form, final String sync_flag) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncedFlag.acquire();
    int _argIndex = 1;
    // sync_flag fills placeholder 1, and the four ids fill 2 to 5. For example,
    // ("a","f","s","x","true") sets sync_flag to "true" on rows keyed a/f/s/x.
    if (sync_flag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sync_flag);
    }
    _argIndex = 2;
    if (id_field_attachment == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_field_attachment);
    }
    _argIndex = 3;
    if (id_field == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_field);
    }
    _argIndex = 4;
    if (id_schedule == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_schedule);
    }
    _argIndex = 5;
    if (id_form == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_form);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSyncedFlag.release(_stmt);
    }
  }

  @Override
  public void deleteFormAttachmentById(final String id_field_attachment, final String id_field,
      final String id_schedule, final String id_form) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFormAttachmentById.acquire();
    int _argIndex = 1;
    // All four ids must match for a row to be deleted, and a call that matches nothing changes
    // nothing and raises no error.
    if (id_field_attachment == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_field_attachment);
    }
    _argIndex = 2;
    if (id_field == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_field);
    }
    _argIndex = 3;
    if (id_schedule == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_schedule);
    }
    _argIndex = 4;
    if (id_form == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_form);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFormAttachmentById.release(_stmt);
    }
  }

  @Override
  public void deleteAllRecord() {
    __db.assertNotSuspendingTransaction();
    // No arguments to bind, so the statement runs as acquired.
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

  @Override
  public int isFormAttachmentsExist(final String id_field_attachment, final String id_field,
      final String id_schedule, final String id_form) {
    // Returns a count rather than a boolean. 0 means no row matches, and values above 1 are
    // possible because the query does not assume the four ids are unique.
    final String _sql = "SELECT COUNT(*) FROM FormAttachments where id_field_attachment=? and id_field=? and id_schedule=? and id_form=?";
    // Takes a pooled query sized for four bind arguments. It is returned to the pool by release in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (id_field_attachment == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id_field_attachment);
    }
    _argIndex = 2;
    if (id_field == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id_field);
    }
    _argIndex = 3;
    if (id_schedule == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id_schedule);
    }
    _argIndex = 4;
    if (id_form == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id_form);
    }
    __db.assertNotSuspendingTransaction();
    // The false argument asks for the cursor not to be copied, and the null passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row, so the else branch, which returns 0, only runs if the cursor
      // comes back empty.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the query happens even when reading throws, so neither
      // is leaked.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getFormAttachmentsCount(final String id_schedule, final String id_form) {
    // Counts unsynced rows for one schedule and form. The flag is compared as case-sensitive text,
    // so a NULL, "true" or "False" flag is not counted. For example, flags "false","true","false"
    // for S1/F1 give 2.
    final String _sql = "SELECT COUNT(*) FROM FormAttachments where sync_flag='false' and id_schedule=? and id_form=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id_schedule == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id_schedule);
    }
    _argIndex = 2;
    if (id_form == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id_form);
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

  @Override
  public List<FormAttachments> getFormAttachments(final String id_schedule, final String id_form) {
    // LIMIT 1 caps the list at one element, and with no ORDER BY, which unsynced row comes back is
    // not fixed. The list is empty when none match.
    final String _sql = "SELECT * FROM FormAttachments where sync_flag='false' and id_schedule=? and id_form=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id_schedule == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id_schedule);
    }
    _argIndex = 2;
    if (id_form == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id_form);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop. getColumnIndexOrThrow throws
      // if the table lacks that column.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdFieldAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "id_field_attachment");
      final int _cursorIndexOfIdField = CursorUtil.getColumnIndexOrThrow(_cursor, "id_field");
      final int _cursorIndexOfIdSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule");
      final int _cursorIndexOfIdForm = CursorUtil.getColumnIndexOrThrow(_cursor, "id_form");
      final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      // The list is sized to the cursor's row count, which here is 0 or 1.
      final List<FormAttachments> _result = new ArrayList<FormAttachments>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one, and an
      // empty result skips the loop.
      while (_cursor.moveToNext()) {
        final FormAttachments _item;
        _item = new FormAttachments();
        final Integer _tmpLocal_id;
        // A NULL local_id stays null in the Integer instead of becoming 0.
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmpLocal_id);
        final String _tmpId_field_attachment;
        if (_cursor.isNull(_cursorIndexOfIdFieldAttachment)) {
          _tmpId_field_attachment = null;
        } else {
          _tmpId_field_attachment = _cursor.getString(_cursorIndexOfIdFieldAttachment);
        }
        _item.setId_field_attachment(_tmpId_field_attachment);
        final String _tmpId_field;
        if (_cursor.isNull(_cursorIndexOfIdField)) {
          _tmpId_field = null;
        } else {
          _tmpId_field = _cursor.getString(_cursorIndexOfIdField);
        }
        _item.setId_field(_tmpId_field);
        final String _tmpId_schedule;
        if (_cursor.isNull(_cursorIndexOfIdSchedule)) {
          _tmpId_schedule = null;
        } else {
          _tmpId_schedule = _cursor.getString(_cursorIndexOfIdSchedule);
        }
        _item.setId_schedule(_tmpId_schedule);
        final String _tmpId_form;
        if (_cursor.isNull(_cursorIndexOfIdForm)) {
          _tmpId_form = null;
        } else {
          _tmpId_form = _cursor.getString(_cursorIndexOfIdForm);
        }
        _item.setId_form(_tmpId_form);
        final String _tmpAttachments;
        if (_cursor.isNull(_cursorIndexOfAttachments)) {
          _tmpAttachments = null;
        } else {
          _tmpAttachments = _cursor.getString(_cursorIndexOfAttachments);
        }
        _item.setAttachments(_tmpAttachments);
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
  public List<FormAttachments> getFormAttachmentById(final String id_field_attachment,
      final String id_field, final String id_schedule, final String id_form) {
    // Same four-id filter as isFormAttachmentsExist, but it returns the row itself, at most one
    // because of LIMIT 1.
    final String _sql = "SELECT * FROM FormAttachments where id_field_attachment=? and id_field=? and id_schedule=? and id_form=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (id_field_attachment == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id_field_attachment);
    }
    _argIndex = 2;
    if (id_field == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id_field);
    }
    _argIndex = 3;
    if (id_schedule == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id_schedule);
    }
    _argIndex = 4;
    if (id_form == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id_form);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdFieldAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "id_field_attachment");
      final int _cursorIndexOfIdField = CursorUtil.getColumnIndexOrThrow(_cursor, "id_field");
      final int _cursorIndexOfIdSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule");
      final int _cursorIndexOfIdForm = CursorUtil.getColumnIndexOrThrow(_cursor, "id_form");
      final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      // Every column is copied with the same null checks as getFormAttachments, so a stored NULL
      // comes back as null.
      final List<FormAttachments> _result = new ArrayList<FormAttachments>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FormAttachments _item;
        _item = new FormAttachments();
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmpLocal_id);
        final String _tmpId_field_attachment;
        if (_cursor.isNull(_cursorIndexOfIdFieldAttachment)) {
          _tmpId_field_attachment = null;
        } else {
          _tmpId_field_attachment = _cursor.getString(_cursorIndexOfIdFieldAttachment);
        }
        _item.setId_field_attachment(_tmpId_field_attachment);
        final String _tmpId_field;
        if (_cursor.isNull(_cursorIndexOfIdField)) {
          _tmpId_field = null;
        } else {
          _tmpId_field = _cursor.getString(_cursorIndexOfIdField);
        }
        _item.setId_field(_tmpId_field);
        final String _tmpId_schedule;
        if (_cursor.isNull(_cursorIndexOfIdSchedule)) {
          _tmpId_schedule = null;
        } else {
          _tmpId_schedule = _cursor.getString(_cursorIndexOfIdSchedule);
        }
        _item.setId_schedule(_tmpId_schedule);
        final String _tmpId_form;
        if (_cursor.isNull(_cursorIndexOfIdForm)) {
          _tmpId_form = null;
        } else {
          _tmpId_form = _cursor.getString(_cursorIndexOfIdForm);
        }
        _item.setId_form(_tmpId_form);
        final String _tmpAttachments;
        if (_cursor.isNull(_cursorIndexOfAttachments)) {
          _tmpAttachments = null;
        } else {
          _tmpAttachments = _cursor.getString(_cursorIndexOfAttachments);
        }
        _item.setAttachments(_tmpAttachments);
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
  public List<FormAttachments> getAllNotSyncedFormAttachments(final String id_schedule,
      final String id_form) {
    // Same filter as getFormAttachmentsCount without a limit, so for unchanged data the list size
    // equals that count.
    final String _sql = "SELECT * FROM FormAttachments where sync_flag='false' and id_schedule=? and id_form=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id_schedule == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id_schedule);
    }
    _argIndex = 2;
    if (id_form == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id_form);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdFieldAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "id_field_attachment");
      final int _cursorIndexOfIdField = CursorUtil.getColumnIndexOrThrow(_cursor, "id_field");
      final int _cursorIndexOfIdSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule");
      final int _cursorIndexOfIdForm = CursorUtil.getColumnIndexOrThrow(_cursor, "id_form");
      final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      // The list is preallocated to the number of unsynced rows, which can be large when many
      // attachments are pending.
      final List<FormAttachments> _result = new ArrayList<FormAttachments>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FormAttachments _item;
        _item = new FormAttachments();
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmpLocal_id);
        final String _tmpId_field_attachment;
        if (_cursor.isNull(_cursorIndexOfIdFieldAttachment)) {
          _tmpId_field_attachment = null;
        } else {
          _tmpId_field_attachment = _cursor.getString(_cursorIndexOfIdFieldAttachment);
        }
        _item.setId_field_attachment(_tmpId_field_attachment);
        final String _tmpId_field;
        if (_cursor.isNull(_cursorIndexOfIdField)) {
          _tmpId_field = null;
        } else {
          _tmpId_field = _cursor.getString(_cursorIndexOfIdField);
        }
        _item.setId_field(_tmpId_field);
        final String _tmpId_schedule;
        if (_cursor.isNull(_cursorIndexOfIdSchedule)) {
          _tmpId_schedule = null;
        } else {
          _tmpId_schedule = _cursor.getString(_cursorIndexOfIdSchedule);
        }
        _item.setId_schedule(_tmpId_schedule);
        final String _tmpId_form;
        if (_cursor.isNull(_cursorIndexOfIdForm)) {
          _tmpId_form = null;
        } else {
          _tmpId_form = _cursor.getString(_cursorIndexOfIdForm);
        }
        _item.setId_form(_tmpId_form);
        final String _tmpAttachments;
        if (_cursor.isNull(_cursorIndexOfAttachments)) {
          _tmpAttachments = null;
        } else {
          _tmpAttachments = _cursor.getString(_cursorIndexOfAttachments);
        }
        _item.setAttachments(_tmpAttachments);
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
  public List<FormAttachments> getAllFormAttachments() {
    // Reads every row whatever its sync_flag, with no bind arguments and no ordering guarantee.
    final String _sql = "SELECT * FROM FormAttachments";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdFieldAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "id_field_attachment");
      final int _cursorIndexOfIdField = CursorUtil.getColumnIndexOrThrow(_cursor, "id_field");
      final int _cursorIndexOfIdSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule");
      final int _cursorIndexOfIdForm = CursorUtil.getColumnIndexOrThrow(_cursor, "id_form");
      final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      // An empty table yields an empty list, not null.
      final List<FormAttachments> _result = new ArrayList<FormAttachments>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FormAttachments _item;
        _item = new FormAttachments();
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmpLocal_id);
        final String _tmpId_field_attachment;
        if (_cursor.isNull(_cursorIndexOfIdFieldAttachment)) {
          _tmpId_field_attachment = null;
        } else {
          _tmpId_field_attachment = _cursor.getString(_cursorIndexOfIdFieldAttachment);
        }
        _item.setId_field_attachment(_tmpId_field_attachment);
        final String _tmpId_field;
        if (_cursor.isNull(_cursorIndexOfIdField)) {
          _tmpId_field = null;
        } else {
          _tmpId_field = _cursor.getString(_cursorIndexOfIdField);
        }
        _item.setId_field(_tmpId_field);
        final String _tmpId_schedule;
        if (_cursor.isNull(_cursorIndexOfIdSchedule)) {
          _tmpId_schedule = null;
        } else {
          _tmpId_schedule = _cursor.getString(_cursorIndexOfIdSchedule);
        }
        _item.setId_schedule(_tmpId_schedule);
        final String _tmpId_form;
        if (_cursor.isNull(_cursorIndexOfIdForm)) {
          _tmpId_form = null;
        } else {
          _tmpId_form = _cursor.getString(_cursorIndexOfIdForm);
        }
        _item.setId_form(_tmpId_form);
        final String _tmpAttachments;
        if (_cursor.isNull(_cursorIndexOfAttachments)) {
          _tmpAttachments = null;
        } else {
          _tmpAttachments = _cursor.getString(_cursorIndexOfAttachments);
        }
        _item.setAttachments(_tmpAttachments);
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
}
