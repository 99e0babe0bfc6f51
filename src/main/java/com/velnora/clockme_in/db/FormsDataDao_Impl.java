/*
 * Implements FormsDataDao on a Room database for the FormsData table, where each row holds one
 * field's value, comment, attachment lists, date and a text sync flag, looked up by the three keys
 * id_form, id_field and id_schedule. The constructor builds one insertion adapter and six reusable
 * write statements, and every write method follows the same cycle: acquire the statement, bind
 * arguments by position, execute inside its own transaction, then release the statement. Reads
 * take a pooled RoomSQLiteQuery, run it through DBUtil.query and copy each cursor row into a new
 * FormsData, closing the cursor and releasing the query in finally. Sync state is stored as the
 * text 'true' or 'false', so writers and readers must agree on that exact spelling.
 */
package com.velnora.clockme_in.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every field is final and assigned once in the constructor, so the same adapter and statements
 * serve every call made on this instance.
 */
public final class FormsDataDao_Impl implements FormsDataDao {
  /**
   * Room database used for every statement, query and transaction here; it is passed in rather
   * than opened here.
   */
  private final RoomDatabase __db;

  /**
   * Used only by insertAll; its insert runs the eleven-column INSERT once per entity passed in.
   */
  private final EntityInsertionAdapter<FormsData> __insertionAdapterOfFormsData;

  /**
   * Shared statement that rewrites all editable columns of the rows matching the three keys;
   * acquired and released by updateFormData.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateFormData;

  /**
   * Shared statement for updateFormDataForNA, which touches value, comment, flag and date but
   * leaves id_form_field and both attachment columns as they were.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateFormDataForNA;

  /**
   * Shared statement for updateSyncedFlag, which stores the id_form_field, flag and attachment
   * lists but leaves field_value, comment and date untouched.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncedFlag;

  /**
   * Shared statement for updateNotSyncedFlag; its flag value is fixed in the SQL, so only the
   * three keys are bound.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateNotSyncedFlag;

  /**
   * Shared statement for deleteAllRecord; it has no parameters and empties the whole table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRecord;

  /**
   * Shared statement for deleteById, matching on form and schedule only.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Only stores the database and builds the statement objects; the SQL strings are returned later
   * when each statement is first acquired.
   */
  public FormsDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFormsData = new EntityInsertionAdapter<FormsData>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a constraint conflict makes the insert throw; in insertAll that skips
        // setTransactionSuccessful, so every row of that call is rolled back. The column list
        // fixes the bind indices 1 to 11 used in bind below.
        return "INSERT OR ABORT INTO `FormsData` (`local_id`,`id_form_field`,`id_form`,`id_schedule`,`id_field`,`field_value`,`comment`,`attachments`,`deleted_attachments`,`date`,`sync_flag`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FormsData entity) {
        // A null local_id binds SQL NULL, while a non-null Integer is widened to long by bindLong.
        if (entity.getLocal_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getLocal_id());
        }
        // The other ten columns are all text, each binding NULL for a null getter; the index must
        // match the column's position in the INSERT list, so adding a column means shifting both
        // together.
        if (entity.getId_form_field() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getId_form_field());
        }
        if (entity.getId_form() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getId_form());
        }
        if (entity.getId_schedule() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getId_schedule());
        }
        if (entity.getId_field() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getId_field());
        }
        if (entity.getField_value() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getField_value());
        }
        if (entity.getComment() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getComment());
        }
        if (entity.getAttachments() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getAttachments());
        }
        if (entity.getDeleted_attachments() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getDeleted_attachments());
        }
        if (entity.getDate() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getDate());
        }
        if (entity.getSync_flag() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSync_flag());
        }
      }
    };
    // Seven SET placeholders come first and the three WHERE keys last, giving bind indices 1 to 7
    // for the new values and 8 to 10 for id_form, id_field and id_schedule; id_form_field is
    // written, not matched.
    this.__preparedStmtOfUpdateFormData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update FormsData set id_form_field=?,field_value=?,comment=?,attachments=?,deleted_attachments=?, sync_flag=?, date=? where id_form=? and id_field=? and id_schedule=?";
        return _query;
      }
    };
    // Four SET placeholders then three keys: indices 1 to 4 are field_value, comment, sync_flag
    // and date, and 5 to 7 are id_form, id_field and id_schedule.
    this.__preparedStmtOfUpdateFormDataForNA = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update FormsData set field_value=?,comment=?,sync_flag=?, date=? where id_form=? and id_field=? and id_schedule=?";
        return _query;
      }
    };
    // Indices 1 to 4 are id_form_field, sync_flag, attachments and deleted_attachments; 5 to 7 are
    // the keys in form, field, schedule order.
    this.__preparedStmtOfUpdateSyncedFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update FormsData set id_form_field=?, sync_flag=?, attachments=?, deleted_attachments=? where id_form=? and id_field=? and id_schedule=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNotSyncedFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes the literal text 'false'; isFormDataExistAndSynced compares against the text
        // 'true', so only these exact strings move a row between the two states.
        final String _query = "Update FormsData set sync_flag='false' where id_form=? and id_field=? and id_schedule=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of every form and schedule is removed.
        final String _query = "DELETE FROM FormsData";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on form and schedule only, so every field row of that pair is removed at once
        // whatever its id_field.
        final String _query = "DELETE FROM FormsData where id_form=? and id_schedule=?";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because every column maps to a String or an Integer, which need no type
   * converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final FormsData... formsDatas) {
    // Throws if the caller is inside a Room suspending transaction, since this method blocks the
    // calling thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go in one transaction: a failure on any of them throws before
      // setTransactionSuccessful, and endTransaction then rolls back the whole batch. An empty
      // array commits an empty transaction.
      __insertionAdapterOfFormsData.insert(formsDatas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Parameters arrive in a different order from the SQL, so each is bound by hand, for example
   * comments goes to 3, sync_flag to 6, date to 7 and id_schedule to 10. If no row matches the
   * keys nothing is updated and nothing is inserted; isFormDataExist can tell the caller which
   * case applies.
   */
  @Override
  public void updateFormData(final String id_form_field, final String id_form,
      final String id_schedule, final String id_field, final String field_value,
      final String comments, final String attachments, final String deleted_attachments,
      final String date, final String sync_flag) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFormData.acquire();
    int _argIndex = 1;
    // Each argument binds SQL NULL when it is null, which for a SET column stores NULL in that
    // column.
    if (id_form_field == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_form_field);
    }
    _argIndex = 2;
    if (field_value == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, field_value);
    }
    _argIndex = 3;
    if (comments == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, comments);
    }
    _argIndex = 4;
    if (attachments == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, attachments);
    }
    _argIndex = 5;
    if (deleted_attachments == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deleted_attachments);
    }
    _argIndex = 6;
    if (sync_flag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sync_flag);
    }
    _argIndex = 7;
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    _argIndex = 8;
    // From here the keys feed the WHERE clause; a null key binds NULL, and column = NULL is never
    // true in SQL, so a null key leaves every row unchanged.
    if (id_form == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_form);
    }
    _argIndex = 9;
    if (id_field == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_field);
    }
    _argIndex = 10;
    if (id_schedule == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_schedule);
    }
    // The transaction starts only after binding, so a binding failure leaves no transaction open.
    __db.beginTransaction();
    try {
      // The affected-row count returned here is discarded, so the caller cannot tell whether zero,
      // one or several rows matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release must follow every acquire; otherwise the shared statement stays marked in use and
      // later calls compile a new statement each time instead of reusing it.
      __preparedStmtOfUpdateFormData.release(_stmt);
    }
  }

  /**
   * Binds field_value 1, comments 2, sync_flag 3, date 4, then id_form 5, id_field 6, id_schedule
   * 7, matching the SET and WHERE order rather than the parameter order.
   */
  @Override
  public void updateFormDataForNA(final String id_form, final String id_schedule,
      final String id_field, final String field_value, final String comments, final String date,
      final String sync_flag) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFormDataForNA.acquire();
    int _argIndex = 1;
    if (field_value == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, field_value);
    }
    _argIndex = 2;
    if (comments == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, comments);
    }
    _argIndex = 3;
    if (sync_flag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sync_flag);
    }
    _argIndex = 4;
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    _argIndex = 5;
    if (id_form == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_form);
    }
    _argIndex = 6;
    if (id_field == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_field);
    }
    _argIndex = 7;
    if (id_schedule == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_schedule);
    }
    // Same transaction and release sequence as updateFormData; an exception from the update
    // propagates after the rollback and the release.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFormDataForNA.release(_stmt);
    }
  }

  /**
   * Binding order is id_form_field 1, sync_flag 2, attachments 3, deleted_attachments 4, then the
   * keys 5 to 7; date is not among the parameters, so the stored date is kept.
   */
  @Override
  public void updateSyncedFlag(final String id_form_field, final String id_form,
      final String id_schedule, final String id_field, final String attachments,
      final String deleted_attachments, final String sync_flag) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncedFlag.acquire();
    int _argIndex = 1;
    if (id_form_field == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_form_field);
    }
    _argIndex = 2;
    if (sync_flag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sync_flag);
    }
    _argIndex = 3;
    if (attachments == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, attachments);
    }
    _argIndex = 4;
    if (deleted_attachments == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deleted_attachments);
    }
    _argIndex = 5;
    if (id_form == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_form);
    }
    _argIndex = 6;
    // The WHERE clause lists id_field before id_schedule, which is why id_field takes index 6 here
    // even though it comes later in the parameter list.
    if (id_field == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_field);
    }
    _argIndex = 7;
    if (id_schedule == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_schedule);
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

  /**
   * Only the keys are bound, in the SQL's form, field, schedule order, because the flag value is
   * fixed in the statement.
   */
  @Override
  public void updateNotSyncedFlag(final String id_form, final String id_schedule,
      final String id_field) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNotSyncedFlag.acquire();
    int _argIndex = 1;
    if (id_form == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_form);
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
    __db.beginTransaction();
    try {
      // Marks every row matching the three keys, so duplicates of one key triple all become
      // 'false' together.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateNotSyncedFlag.release(_stmt);
    }
  }

  /**
   * Wrapped in a transaction like the other writes, so the table is either fully emptied or left
   * as it was if the delete fails.
   */
  @Override
  public void deleteAllRecord() {
    __db.assertNotSuspendingTransaction();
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

  /**
   * Takes no id_field, so it clears every field of the form for that schedule; a null argument
   * matches no row and deletes nothing.
   */
  @Override
  public void deleteById(final String id_form, final String id_schedule) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    if (id_form == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_form);
    }
    _argIndex = 2;
    if (id_schedule == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_schedule);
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

  /**
   * Returns a row count rather than a boolean, so callers must test for greater than zero; two
   * rows sharing one key triple return 2.
   */
  @Override
  public int isFormDataExist(final String id_form, final String id_schedule,
      final String id_field) {
    final String _sql = "SELECT COUNT(*) FROM FormsData where id_form=? and id_field=? and id_schedule=?";
    // Takes a query object from Room's pool sized for three arguments; the release in finally
    // returns it for reuse.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (id_form == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id_form);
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
    __db.assertNotSuspendingTransaction();
    // The false argument asks DBUtil not to copy the cursor into memory first, and null means the
    // query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields exactly one row even when nothing matches, so the 0 fallback covers only a
      // cursor with no rows at all.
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
  public int isFormDataExistAndSynced(final String id_form, final String id_schedule,
      final String id_field) {
    // Counts only rows whose sync_flag is exactly the text 'true'; values such as 'TRUE', '1' or
    // NULL are not counted.
    final String _sql = "SELECT COUNT(*) FROM FormsData where id_form=? and id_field=? and id_schedule=? and sync_flag='true'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (id_form == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id_form);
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

  /**
   * Parameters arrive as form, field, schedule, but the binding below follows the SQL's own order;
   * an empty list, not null, is returned when nothing matches.
   */
  @Override
  public List<FormsData> getFormsDataByFormAndField(final String id_form, final String id_field,
      final String id_schedule) {
    // The SQL expects id_form, id_schedule, id_field in that order, as bound below. LIMIT 1 makes
    // the list hold at most one row, and which duplicate comes back is unspecified.
    final String _sql = "SELECT * FROM FormsData where id_form=? and id_schedule=? and id_field=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (id_form == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id_form);
    }
    _argIndex = 2;
    if (id_schedule == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id_schedule);
    }
    _argIndex = 3;
    if (id_field == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id_field);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is looked up once before the loop; getColumnIndexOrThrow throws
      // IllegalArgumentException if the table lacks any of these eleven columns, before any row is
      // read.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdFormField = CursorUtil.getColumnIndexOrThrow(_cursor, "id_form_field");
      final int _cursorIndexOfIdForm = CursorUtil.getColumnIndexOrThrow(_cursor, "id_form");
      final int _cursorIndexOfIdSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule");
      final int _cursorIndexOfIdField = CursorUtil.getColumnIndexOrThrow(_cursor, "id_field");
      final int _cursorIndexOfFieldValue = CursorUtil.getColumnIndexOrThrow(_cursor, "field_value");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
      final int _cursorIndexOfDeletedAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_attachments");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      // The list is sized from the cursor's row count, which here is at most one because of the
      // LIMIT.
      final List<FormsData> _result = new ArrayList<FormsData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FormsData _item;
        final Integer _tmpLocal_id;
        // Checked with isNull first so a NULL local_id stays null, where getInt alone would return
        // 0.
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        final String _tmpId_form_field;
        // Every text column follows the same pattern, so a NULL in the database reaches the entity
        // as a Java null rather than an empty string.
        if (_cursor.isNull(_cursorIndexOfIdFormField)) {
          _tmpId_form_field = null;
        } else {
          _tmpId_form_field = _cursor.getString(_cursorIndexOfIdFormField);
        }
        final String _tmpId_form;
        if (_cursor.isNull(_cursorIndexOfIdForm)) {
          _tmpId_form = null;
        } else {
          _tmpId_form = _cursor.getString(_cursorIndexOfIdForm);
        }
        final String _tmpId_schedule;
        if (_cursor.isNull(_cursorIndexOfIdSchedule)) {
          _tmpId_schedule = null;
        } else {
          _tmpId_schedule = _cursor.getString(_cursorIndexOfIdSchedule);
        }
        final String _tmpId_field;
        if (_cursor.isNull(_cursorIndexOfIdField)) {
          _tmpId_field = null;
        } else {
          _tmpId_field = _cursor.getString(_cursorIndexOfIdField);
        }
        final String _tmpField_value;
        if (_cursor.isNull(_cursorIndexOfFieldValue)) {
          _tmpField_value = null;
        } else {
          _tmpField_value = _cursor.getString(_cursorIndexOfFieldValue);
        }
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        final String _tmpAttachments;
        if (_cursor.isNull(_cursorIndexOfAttachments)) {
          _tmpAttachments = null;
        } else {
          _tmpAttachments = _cursor.getString(_cursorIndexOfAttachments);
        }
        final String _tmpDeleted_attachments;
        if (_cursor.isNull(_cursorIndexOfDeletedAttachments)) {
          _tmpDeleted_attachments = null;
        } else {
          _tmpDeleted_attachments = _cursor.getString(_cursorIndexOfDeletedAttachments);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpSync_flag;
        if (_cursor.isNull(_cursorIndexOfSyncFlag)) {
          _tmpSync_flag = null;
        } else {
          _tmpSync_flag = _cursor.getString(_cursorIndexOfSyncFlag);
        }
        // Built with the no-argument constructor and filled through setters, so FormsData must
        // keep both for this mapping to work.
        _item = new FormsData();
        _item.setLocal_id(_tmpLocal_id);
        _item.setId_form_field(_tmpId_form_field);
        _item.setId_form(_tmpId_form);
        _item.setId_schedule(_tmpId_schedule);
        _item.setId_field(_tmpId_field);
        _item.setField_value(_tmpField_value);
        _item.setComment(_tmpComment);
        _item.setAttachments(_tmpAttachments);
        _item.setDeleted_attachments(_tmpDeleted_attachments);
        _item.setDate(_tmpDate);
        _item.setSync_flag(_tmpSync_flag);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The third argument is compared with field_value, not with id_field: the query returns the rows
   * of this form and schedule whose stored value differs from it. With an argument of "NA" and
   * rows holding "5", "NA" and NULL, only the "5" row comes back.
   */
  @Override
  public List<FormsData> getFormsDataByFormAndScheduleAndCondition(final String id_form,
      final String id_schedule, final String id_field) {
    // A NULL field_value makes field_value!=? unknown, so such rows are always left out, and a
    // null argument returns an empty list.
    final String _sql = "SELECT * FROM FormsData where id_form=? and id_schedule=? and field_value!=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (id_form == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id_form);
    }
    _argIndex = 2;
    if (id_schedule == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id_schedule);
    }
    _argIndex = 3;
    if (id_field == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id_field);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdFormField = CursorUtil.getColumnIndexOrThrow(_cursor, "id_form_field");
      final int _cursorIndexOfIdForm = CursorUtil.getColumnIndexOrThrow(_cursor, "id_form");
      final int _cursorIndexOfIdSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule");
      final int _cursorIndexOfIdField = CursorUtil.getColumnIndexOrThrow(_cursor, "id_field");
      final int _cursorIndexOfFieldValue = CursorUtil.getColumnIndexOrThrow(_cursor, "field_value");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
      final int _cursorIndexOfDeletedAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_attachments");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      // Sized from getCount, which may be any number of rows here since this query has no LIMIT.
      final List<FormsData> _result = new ArrayList<FormsData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FormsData _item;
        final Integer _tmpLocal_id;
        // Same column-to-setter mapping as in getFormsDataByFormAndField; any change to
        // FormsData's columns has to be repeated in each of the four reading methods.
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        final String _tmpId_form_field;
        if (_cursor.isNull(_cursorIndexOfIdFormField)) {
          _tmpId_form_field = null;
        } else {
          _tmpId_form_field = _cursor.getString(_cursorIndexOfIdFormField);
        }
        final String _tmpId_form;
        if (_cursor.isNull(_cursorIndexOfIdForm)) {
          _tmpId_form = null;
        } else {
          _tmpId_form = _cursor.getString(_cursorIndexOfIdForm);
        }
        final String _tmpId_schedule;
        if (_cursor.isNull(_cursorIndexOfIdSchedule)) {
          _tmpId_schedule = null;
        } else {
          _tmpId_schedule = _cursor.getString(_cursorIndexOfIdSchedule);
        }
        final String _tmpId_field;
        if (_cursor.isNull(_cursorIndexOfIdField)) {
          _tmpId_field = null;
        } else {
          _tmpId_field = _cursor.getString(_cursorIndexOfIdField);
        }
        final String _tmpField_value;
        if (_cursor.isNull(_cursorIndexOfFieldValue)) {
          _tmpField_value = null;
        } else {
          _tmpField_value = _cursor.getString(_cursorIndexOfFieldValue);
        }
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        final String _tmpAttachments;
        if (_cursor.isNull(_cursorIndexOfAttachments)) {
          _tmpAttachments = null;
        } else {
          _tmpAttachments = _cursor.getString(_cursorIndexOfAttachments);
        }
        final String _tmpDeleted_attachments;
        if (_cursor.isNull(_cursorIndexOfDeletedAttachments)) {
          _tmpDeleted_attachments = null;
        } else {
          _tmpDeleted_attachments = _cursor.getString(_cursorIndexOfDeletedAttachments);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpSync_flag;
        if (_cursor.isNull(_cursorIndexOfSyncFlag)) {
          _tmpSync_flag = null;
        } else {
          _tmpSync_flag = _cursor.getString(_cursorIndexOfSyncFlag);
        }
        // Each row becomes a separate FormsData, so changes to a returned item do not reach the
        // database until one of the update methods is called.
        _item = new FormsData();
        _item.setLocal_id(_tmpLocal_id);
        _item.setId_form_field(_tmpId_form_field);
        _item.setId_form(_tmpId_form);
        _item.setId_schedule(_tmpId_schedule);
        _item.setId_field(_tmpId_field);
        _item.setField_value(_tmpField_value);
        _item.setComment(_tmpComment);
        _item.setAttachments(_tmpAttachments);
        _item.setDeleted_attachments(_tmpDeleted_attachments);
        _item.setDate(_tmpDate);
        _item.setSync_flag(_tmpSync_flag);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every field row of one form and schedule; with no ORDER BY the row order is whatever
   * SQLite produces.
   */
  @Override
  public List<FormsData> getFormsDataByFormAndSchedule(final String id_form,
      final String id_schedule) {
    // Two placeholders, matching the pool size of 2 requested below; a null for either key gives
    // an empty list.
    final String _sql = "SELECT * FROM FormsData where id_form=? and id_schedule=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id_form == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id_form);
    }
    _argIndex = 2;
    if (id_schedule == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id_schedule);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdFormField = CursorUtil.getColumnIndexOrThrow(_cursor, "id_form_field");
      final int _cursorIndexOfIdForm = CursorUtil.getColumnIndexOrThrow(_cursor, "id_form");
      final int _cursorIndexOfIdSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule");
      final int _cursorIndexOfIdField = CursorUtil.getColumnIndexOrThrow(_cursor, "id_field");
      final int _cursorIndexOfFieldValue = CursorUtil.getColumnIndexOrThrow(_cursor, "field_value");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
      final int _cursorIndexOfDeletedAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_attachments");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      // An empty result leaves the loop unentered and returns an empty list rather than null.
      final List<FormsData> _result = new ArrayList<FormsData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FormsData _item;
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        final String _tmpId_form_field;
        if (_cursor.isNull(_cursorIndexOfIdFormField)) {
          _tmpId_form_field = null;
        } else {
          _tmpId_form_field = _cursor.getString(_cursorIndexOfIdFormField);
        }
        final String _tmpId_form;
        if (_cursor.isNull(_cursorIndexOfIdForm)) {
          _tmpId_form = null;
        } else {
          _tmpId_form = _cursor.getString(_cursorIndexOfIdForm);
        }
        final String _tmpId_schedule;
        if (_cursor.isNull(_cursorIndexOfIdSchedule)) {
          _tmpId_schedule = null;
        } else {
          _tmpId_schedule = _cursor.getString(_cursorIndexOfIdSchedule);
        }
        final String _tmpId_field;
        if (_cursor.isNull(_cursorIndexOfIdField)) {
          _tmpId_field = null;
        } else {
          _tmpId_field = _cursor.getString(_cursorIndexOfIdField);
        }
        final String _tmpField_value;
        if (_cursor.isNull(_cursorIndexOfFieldValue)) {
          _tmpField_value = null;
        } else {
          _tmpField_value = _cursor.getString(_cursorIndexOfFieldValue);
        }
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        final String _tmpAttachments;
        if (_cursor.isNull(_cursorIndexOfAttachments)) {
          _tmpAttachments = null;
        } else {
          _tmpAttachments = _cursor.getString(_cursorIndexOfAttachments);
        }
        final String _tmpDeleted_attachments;
        if (_cursor.isNull(_cursorIndexOfDeletedAttachments)) {
          _tmpDeleted_attachments = null;
        } else {
          _tmpDeleted_attachments = _cursor.getString(_cursorIndexOfDeletedAttachments);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpSync_flag;
        if (_cursor.isNull(_cursorIndexOfSyncFlag)) {
          _tmpSync_flag = null;
        } else {
          _tmpSync_flag = _cursor.getString(_cursorIndexOfSyncFlag);
        }
        _item = new FormsData();
        _item.setLocal_id(_tmpLocal_id);
        _item.setId_form_field(_tmpId_form_field);
        _item.setId_form(_tmpId_form);
        _item.setId_schedule(_tmpId_schedule);
        _item.setId_field(_tmpId_field);
        _item.setField_value(_tmpField_value);
        _item.setComment(_tmpComment);
        _item.setAttachments(_tmpAttachments);
        _item.setDeleted_attachments(_tmpDeleted_attachments);
        _item.setDate(_tmpDate);
        _item.setSync_flag(_tmpSync_flag);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The flag is compared with whatever text is passed in, for example "false" for rows marked by
   * updateNotSyncedFlag; rows with a NULL flag never match, and a null argument returns no rows.
   */
  @Override
  public List<FormsData> getNotSynced(final String id_form, final String id_schedule,
      final String sync_flag) {
    // Bind order is id_form 1, id_schedule 2, sync_flag 3, the same order as the parameters.
    final String _sql = "SELECT * FROM FormsData where id_form=? and id_schedule=? and sync_flag=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (id_form == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id_form);
    }
    _argIndex = 2;
    if (id_schedule == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id_schedule);
    }
    _argIndex = 3;
    if (sync_flag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sync_flag);
    }
    __db.assertNotSuspendingTransaction();
    // Opened after all three arguments are bound; the finally block below closes the cursor and
    // releases the pooled query even when the mapping throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdFormField = CursorUtil.getColumnIndexOrThrow(_cursor, "id_form_field");
      final int _cursorIndexOfIdForm = CursorUtil.getColumnIndexOrThrow(_cursor, "id_form");
      final int _cursorIndexOfIdSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule");
      final int _cursorIndexOfIdField = CursorUtil.getColumnIndexOrThrow(_cursor, "id_field");
      final int _cursorIndexOfFieldValue = CursorUtil.getColumnIndexOrThrow(_cursor, "field_value");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
      final int _cursorIndexOfDeletedAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_attachments");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      final List<FormsData> _result = new ArrayList<FormsData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FormsData _item;
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        final String _tmpId_form_field;
        if (_cursor.isNull(_cursorIndexOfIdFormField)) {
          _tmpId_form_field = null;
        } else {
          _tmpId_form_field = _cursor.getString(_cursorIndexOfIdFormField);
        }
        final String _tmpId_form;
        if (_cursor.isNull(_cursorIndexOfIdForm)) {
          _tmpId_form = null;
        } else {
          _tmpId_form = _cursor.getString(_cursorIndexOfIdForm);
        }
        final String _tmpId_schedule;
        if (_cursor.isNull(_cursorIndexOfIdSchedule)) {
          _tmpId_schedule = null;
        } else {
          _tmpId_schedule = _cursor.getString(_cursorIndexOfIdSchedule);
        }
        final String _tmpId_field;
        if (_cursor.isNull(_cursorIndexOfIdField)) {
          _tmpId_field = null;
        } else {
          _tmpId_field = _cursor.getString(_cursorIndexOfIdField);
        }
        final String _tmpField_value;
        if (_cursor.isNull(_cursorIndexOfFieldValue)) {
          _tmpField_value = null;
        } else {
          _tmpField_value = _cursor.getString(_cursorIndexOfFieldValue);
        }
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        final String _tmpAttachments;
        if (_cursor.isNull(_cursorIndexOfAttachments)) {
          _tmpAttachments = null;
        } else {
          _tmpAttachments = _cursor.getString(_cursorIndexOfAttachments);
        }
        final String _tmpDeleted_attachments;
        if (_cursor.isNull(_cursorIndexOfDeletedAttachments)) {
          _tmpDeleted_attachments = null;
        } else {
          _tmpDeleted_attachments = _cursor.getString(_cursorIndexOfDeletedAttachments);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpSync_flag;
        if (_cursor.isNull(_cursorIndexOfSyncFlag)) {
          _tmpSync_flag = null;
        } else {
          _tmpSync_flag = _cursor.getString(_cursorIndexOfSyncFlag);
        }
        _item = new FormsData();
        _item.setLocal_id(_tmpLocal_id);
        _item.setId_form_field(_tmpId_form_field);
        _item.setId_form(_tmpId_form);
        _item.setId_schedule(_tmpId_schedule);
        _item.setId_field(_tmpId_field);
        _item.setField_value(_tmpField_value);
        _item.setComment(_tmpComment);
        _item.setAttachments(_tmpAttachments);
        _item.setDeleted_attachments(_tmpDeleted_attachments);
        _item.setDate(_tmpDate);
        _item.setSync_flag(_tmpSync_flag);
        _result.add(_item);
      }
      // The list returned holds only rows whose flag matched, all mapped with the same null
      // handling as the other reads.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
