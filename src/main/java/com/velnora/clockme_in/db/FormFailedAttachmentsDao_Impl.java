/*
 * Stores and reads FormFailedAttachments rows in a Room database through prepared SQL. The
 * constructor builds one insertion adapter and three reusable write statements, all tied to the
 * same database. Each write method acquires its statement, binds arguments, runs it inside a
 * transaction and releases it in finally. Each read method acquires a pooled RoomSQLiteQuery,
 * binds the ids, copies every cursor row field by field into a new entity, then closes the cursor
 * and releases the query. Rows are addressed either by local_id or by the attachment field, field,
 * schedule and form ids together.
 */
package com.velnora.clockme_in.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FormFailedAttachmentsDao_Impl implements FormFailedAttachmentsDao {
  /**
   * Every statement, query and transaction in this class runs against this one database, and the
   * shared statements below are compiled from it.
   */
  private final RoomDatabase __db;

  /**
   * Turns a FormFailedAttachments into one INSERT OR ABORT and keeps its compiled statement for
   * reuse across inserts.
   */
  private final EntityInsertionAdapter<FormFailedAttachments> __insertionAdapterOfFormFailedAttachments;

  /**
   * Each SharedSQLiteStatement hands out a compiled statement that is reused between calls, so
   * every acquire must be matched by a release, as the methods below do in finally.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateFormFailedAttachments;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRecord;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRecord;

  public FormFailedAttachmentsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFormFailedAttachments = new EntityInsertionAdapter<FormFailedAttachments>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw instead of replacing or silently skipping the
        // row.
        return "INSERT OR ABORT INTO `FormFailedAttachments` (`local_id`,`id_field_attachment`,`id_field`,`id_schedule`,`id_form`,`attachments`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormFailedAttachments value) {
        if (value.getLocal_id() == null) {
          stmt.bindNull(1);
        } else {
          // local_id is an Integer; intValue is widened to the long that bindLong takes, so 7 is
          // bound as 7L.
          stmt.bindLong(1, value.getLocal_id().intValue());
        }
        if (value.getId_field_attachment() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId_field_attachment());
        }
        if (value.getId_field() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId_field());
        }
        if (value.getId_schedule() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId_schedule());
        }
        if (value.getId_form() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId_form());
        }
        if (value.getAttachments() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAttachments());
        }
      }
    };
    this.__preparedStmtOfUpdateFormFailedAttachments = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // attachments is the first placeholder because SET comes before WHERE, so it is bound at
        // index 1 even though it is the method's last parameter.
        final String _query = "Update FormFailedAttachments set attachments=? where id_field_attachment=? and id_field=? and id_schedule=? and id_form=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FormFailedAttachments where id_field_attachment=? and id_field=? and id_schedule=? and id_form=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FormFailedAttachments";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because every column maps straight to a String or an Integer, so no type
   * converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final FormFailedAttachments... formFailedAttachments) {
    // Fails fast if a suspending Room transaction is active on this thread, because this blocking
    // method cannot take part in it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go into one transaction. If any insert throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back the whole batch, so either all rows are stored or
      // none. An empty array inserts nothing.
      __insertionAdapterOfFormFailedAttachments.insert(formFailedAttachments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFormFailedAttachments(String id_field_attachment, String id_field,
      String id_schedule, String id_form, String attachments) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; Room compiles a separate one if another caller is
    // already holding it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFormFailedAttachments.acquire();
    int _argIndex = 1;
    // Null arguments are bound as SQL NULL. In the WHERE clause a comparison with NULL is never
    // true, so a null id updates no rows.
    if (attachments == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, attachments);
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
      // The count of changed rows is discarded. A key that matches nothing is not an error; it
      // simply leaves the table unchanged.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction and inside finally, so the shared statement is returned even
      // when the update throws.
      __preparedStmtOfUpdateFormFailedAttachments.release(_stmt);
    }
  }

  @Override
  public void deleteRecord(String id_field_attachment, String id_field, String id_schedule,
      String id_form) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecord.acquire();
    int _argIndex = 1;
    // A null key matches nothing, as in updateFormFailedAttachments. Every row that shares all
    // four ids is deleted, not only the first one.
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
      __preparedStmtOfDeleteRecord.release(_stmt);
    }
  }

  @Override
  public void deleteAllRecord() {
    __db.assertNotSuspendingTransaction();
    // Removes every row in the table; the statement has no placeholders, so nothing needs to be
    // bound.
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
  public List<FormFailedAttachments> getFormFailedAttachments(String id_schedule, String id_form) {
    // limit 1 caps the list at zero or one row. With no ORDER BY, SQLite decides which row is
    // returned when several match.
    final String _sql = "SELECT * FROM FormFailedAttachments where id_schedule=? and id_form=?  limit 1";
    // The second argument reserves two bind slots, which must equal the number of placeholders in
    // the SQL.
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
    // false tells DBUtil not to copy the cursor into memory, and null passes no cancellation
    // signal. The read runs without an explicit transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // IllegalArgumentException instead of reading the wrong data.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdFieldAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "id_field_attachment");
      final int _cursorIndexOfIdField = CursorUtil.getColumnIndexOrThrow(_cursor, "id_field");
      final int _cursorIndexOfIdSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule");
      final int _cursorIndexOfIdForm = CursorUtil.getColumnIndexOrThrow(_cursor, "id_form");
      final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
      // getCount only presizes the list. When nothing matches, an empty list is returned, never
      // null.
      final List<FormFailedAttachments> _result = new ArrayList<FormFailedAttachments>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FormFailedAttachments _item;
        final Integer _tmpLocal_id;
        // isNull is checked first because getInt on a NULL column does not give null; this keeps a
        // NULL local_id as null in the entity.
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item = new FormFailedAttachments();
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
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both are freed in finally, so a failure while mapping still closes the cursor and returns
      // the query to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FormFailedAttachments> getAllNotSyncedFormFailedAttachments(String id_schedule,
      String id_form) {
    // Same mapping as getFormFailedAttachments but without limit 1, so every row with both ids is
    // returned; the query has no other condition.
    final String _sql = "SELECT * FROM FormFailedAttachments where id_schedule=? and id_form=?";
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
      final List<FormFailedAttachments> _result = new ArrayList<FormFailedAttachments>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FormFailedAttachments _item;
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item = new FormFailedAttachments();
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FormFailedAttachments> getFormFailedAttachmentsById(Integer local_id) {
    final String _sql = "SELECT * FROM FormFailedAttachments where local_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (local_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Bound as a long. A null local_id matches no row and gives an empty list.
      _statement.bindLong(_argIndex, local_id);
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
      final List<FormFailedAttachments> _result = new ArrayList<FormFailedAttachments>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FormFailedAttachments _item;
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item = new FormFailedAttachments();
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int isFormFailedAttachmentsExist(String id_field_attachment, String id_field,
      String id_schedule, String id_form) {
    // Returns the raw row count rather than a boolean, for example 2 when two rows share all four
    // ids, so callers must test for a value above zero.
    final String _sql = "SELECT COUNT(*) FROM FormFailedAttachments where id_field_attachment=? and id_field=? and id_schedule=? and id_form=?";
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
      final int _result;
      // COUNT(*) always yields one row, even when nothing matches, so the else branch returning 0
      // is only a fallback.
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
  public int getFormFailedAttachmentsCount(String id_schedule, String id_form) {
    // Counts every row with both ids. getFormFailedAttachments has limit 1, but this count has no
    // limit and can exceed 1.
    final String _sql = "SELECT COUNT(*) FROM FormFailedAttachments where id_schedule=? and id_form=?";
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
}
