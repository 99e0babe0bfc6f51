/*
 * Stores and reads expense rows in the SQLite table AddExpenses through Room, turning AddExpenses
 * objects into bound statement arguments on the way in and cursor rows back into AddExpenses
 * objects on the way out. The constructor builds, from one RoomDatabase, an insertion adapter, a
 * delete-by-local_id adapter and seven reusable write statements, which the write methods then
 * acquire, bind, run inside a transaction and release. The read methods each borrow a pooled
 * query, bind their filters, look up the twelve column positions by name and copy every row into a
 * new object, mapping SQL NULL to Java null. Every method blocks the calling thread until SQLite
 * finishes.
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
public final class AddExpensesDao_Impl implements AddExpensesDao {
  // The single database every adapter and statement below is tied to; each public method opens and
  // ends its own transaction on it rather than sharing one across calls.
  private final RoomDatabase __db;

  // Writes a whole AddExpenses object, all twelve columns, using the SQL and binding defined in
  // the constructor.
  private final EntityInsertionAdapter<AddExpenses> __insertionAdapterOfAddExpenses;

  // Deletes using only the object's local_id; the other eleven fields of the passed object play no
  // part in which row is removed.
  private final EntityDeletionOrUpdateAdapter<AddExpenses> __deletionAdapterOfAddExpenses;

  // Each SharedSQLiteStatement field holds one fixed SQL text that is compiled when first acquired
  // and then reused between calls, so callers must pair every acquire with a release.
  private final SharedSQLiteStatement __preparedStmtOfDelteAllExpenses;

  // Full update of eight columns, matched by date_of_expenses together with local_id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateExpenses;

  // Same eight-column update as above, but the row is matched by date_of_expenses together with
  // id_expenses instead of local_id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateExpensesOnline;

  // Six-column update that leaves file_list and time_of_expenses as they are; its WHERE clause
  // mixes AND and OR.
  private final SharedSQLiteStatement __preparedStmtOfUpdateExpensesWithoutImage;

  // Writes only id_expenses for the row with a given local_id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateExpensesId;

  // Writes only sync_flag for the row with a given local_id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateExpensesFlag;

  // Removes the single row whose local_id equals the bound value.
  private final SharedSQLiteStatement __preparedStmtOfDelteExpenses;

  // Only wires SQL text and bind logic to the database; no statement runs here, so building this
  // object does not touch the table.
  public AddExpensesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAddExpenses = new EntityInsertionAdapter<AddExpenses>(__db) {
      @Override
      public String createQuery() {
        // The twelve placeholders are filled in this exact column order by bind below, so adding
        // or reordering a column means changing both places together. OR ABORT makes a constraint
        // conflict throw and undo the current statement instead of replacing the existing row.
        return "INSERT OR ABORT INTO `AddExpenses` (`local_id`,`uuqid_sec`,`uuqid`,`id_expenses`,`description`,`amount`,`is_attachment`,`date_of_expenses`,`sync_flag`,`file_list`,`time_of_expenses`,`approved`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddExpenses value) {
        if (value.getLocal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocal_id());
        }
        if (value.getUuqid_sec() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuqid_sec());
        }
        if (value.getUuqid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUuqid());
        }
        if (value.getId_expenses() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId_expenses());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getAmount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAmount());
        }
        // The attachment flag is stored exactly as the string the caller supplies; nothing here
        // checks or normalises its value.
        if (value.is_attachment() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.is_attachment());
        }
        if (value.getDate_of_expenses() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDate_of_expenses());
        }
        if (value.getSync_flag() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSync_flag());
        }
        if (value.getFile_list() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFile_list());
        }
        if (value.getTime_of_expenses() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTime_of_expenses());
        }
        // approved, uuqid and uuqid_sec are written only here; none of the update statements in
        // this class set them, so their inserted values remain until the row is deleted.
        if (value.getApproved() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getApproved());
        }
      }
    };
    this.__deletionAdapterOfAddExpenses = new EntityDeletionOrUpdateAdapter<AddExpenses>(__db) {
      @Override
      public String createQuery() {
        // The row is chosen by local_id alone, matching the single argument bound below.
        return "DELETE FROM `AddExpenses` WHERE `local_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddExpenses value) {
        // A null local_id binds NULL, and because "= NULL" is never true in SQL the delete then
        // matches no row and changes nothing.
        if (value.getLocal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocal_id());
        }
      }
    };
    this.__preparedStmtOfDelteAllExpenses = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row in the table is removed, whatever its sync state or
        // owner.
        final String _query = "DELETE  FROM AddExpenses";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateExpenses = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 4 sets date_of_expenses and placeholder 9 matches on it; the calling method
        // binds the same argument to both, so a row is changed only when its stored date already
        // equals the passed date. approved, uuqid and uuqid_sec are not touched.
        final String _query = "Update AddExpenses set description=?, amount=?,is_attachment=?,date_of_expenses=?,file_list=?,id_expenses=?,sync_flag=?,time_of_expenses=?  where date_of_expenses=? and local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateExpensesOnline = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Identical in columns to the previous update, but id_expenses is both set by placeholder
        // 6 and matched by placeholder 10, so a row can be reached without knowing its local_id.
        final String _query = "Update AddExpenses set description=?, amount=?,is_attachment=?,date_of_expenses=?,file_list=?,id_expenses=?,sync_flag=?,time_of_expenses=?  where date_of_expenses=? and  id_expenses=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateExpensesWithoutImage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQL gives AND priority over OR, so a row matches when (date_of_expenses and local_id
        // both match) or when id_expenses alone matches. For example, with id_expenses 7, every
        // row holding 7 is updated regardless of its date or local_id.
        final String _query = "Update AddExpenses set description=?, amount=?,date_of_expenses=?,id_expenses=?,sync_flag=?,is_attachment=?  where date_of_expenses=? and local_id=? OR id_expenses=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateExpensesId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first argument is the new id_expenses value and the second chooses the row by
        // local_id.
        final String _query = "Update AddExpenses set id_expenses=? where local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateExpensesFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first argument is the new sync_flag value and the second chooses the row by
        // local_id.
        final String _query = "Update AddExpenses set sync_flag=? where local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDelteExpenses = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The same delete-by-local_id as the deletion adapter, but driven by a bare Integer
        // instead of an AddExpenses object.
        final String _query = "DELETE  FROM AddExpenses where local_id=?";
        return _query;
      }
    };
  }

  // Returns an empty list because every column maps directly to String or Integer, so no type
  // converter classes are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertExpenses(final AddExpenses... addExpenses) {
    // Guards against running this blocking call while a suspending Room transaction is in
    // progress.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAddExpenses.insert(addExpenses);
      // Reached only when every insert succeeded; if it is skipped by an exception, endTransaction
      // in the finally block rolls the work back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AddExpenses addExpenses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAddExpenses.handle(addExpenses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delteAllExpenses() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelteAllExpenses.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelteAllExpenses.release(_stmt);
    }
  }

  @Override
  public void updateExpenses(final String description, final String amount,
      final String is_attachment, final String date_of_expenses, final String file_list,
      final Integer id_expenses, final String sync_flag, final Integer local_id,
      final String time_of_expenses) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateExpenses.acquire();
    int _argIndex = 1;
    if (description == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, description);
    }
    _argIndex = 2;
    if (amount == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, amount);
    }
    _argIndex = 3;
    if (is_attachment == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, is_attachment);
    }
    _argIndex = 4;
    // Bound again at index 9 for the WHERE clause. For example, if the row with local_id 5 stores
    // date "A" and this call passes date "B", nothing matches and the row keeps all its old
    // values.
    if (date_of_expenses == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date_of_expenses);
    }
    _argIndex = 5;
    if (file_list == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, file_list);
    }
    _argIndex = 6;
    if (id_expenses == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id_expenses);
    }
    _argIndex = 7;
    if (sync_flag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sync_flag);
    }
    _argIndex = 8;
    if (time_of_expenses == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, time_of_expenses);
    }
    _argIndex = 9;
    if (date_of_expenses == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date_of_expenses);
    }
    _argIndex = 10;
    // A null local_id binds NULL, which the WHERE clause can never equal, so the update then
    // affects no row.
    if (local_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, local_id);
    }
    // Binding happens before the transaction opens, so only the execution itself is covered by it;
    // a failure inside the try still reaches endTransaction and release.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateExpenses.release(_stmt);
    }
  }

  @Override
  public void updateExpensesOnline(final String description, final String amount,
      final String is_attachment, final String date_of_expenses, final String file_list,
      final Integer id_expenses, final String sync_flag, final String time_of_expenses) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateExpensesOnline.acquire();
    int _argIndex = 1;
    if (description == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, description);
    }
    _argIndex = 2;
    if (amount == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, amount);
    }
    _argIndex = 3;
    if (is_attachment == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, is_attachment);
    }
    _argIndex = 4;
    if (date_of_expenses == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date_of_expenses);
    }
    _argIndex = 5;
    if (file_list == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, file_list);
    }
    _argIndex = 6;
    // Bound at index 6 as the new value and again at index 10 as the match, so the id_expenses
    // value of a matched row is in effect unchanged.
    if (id_expenses == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id_expenses);
    }
    _argIndex = 7;
    if (sync_flag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sync_flag);
    }
    _argIndex = 8;
    if (time_of_expenses == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, time_of_expenses);
    }
    _argIndex = 9;
    if (date_of_expenses == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date_of_expenses);
    }
    _argIndex = 10;
    // A null id_expenses makes the WHERE clause compare against NULL, so no row is updated.
    if (id_expenses == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id_expenses);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateExpensesOnline.release(_stmt);
    }
  }

  @Override
  public void updateExpensesWithoutImage(final String description, final String amount,
      final String date_of_expenses, final Integer id_expenses, final String sync_flag,
      final Integer id, final String is_attachment) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateExpensesWithoutImage.acquire();
    int _argIndex = 1;
    if (description == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, description);
    }
    _argIndex = 2;
    if (amount == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, amount);
    }
    _argIndex = 3;
    if (date_of_expenses == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date_of_expenses);
    }
    _argIndex = 4;
    if (id_expenses == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id_expenses);
    }
    _argIndex = 5;
    if (sync_flag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sync_flag);
    }
    _argIndex = 6;
    if (is_attachment == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, is_attachment);
    }
    _argIndex = 7;
    // Placeholders 7 and 8 form the AND part of the WHERE clause: the stored date must equal the
    // passed date and local_id must equal id.
    if (date_of_expenses == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date_of_expenses);
    }
    _argIndex = 8;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    _argIndex = 9;
    // Placeholder 9 is the OR branch. If id_expenses is null that branch matches nothing and only
    // the date-and-local_id test remains; if it is not null, every row with that id_expenses is
    // also rewritten.
    if (id_expenses == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id_expenses);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateExpensesWithoutImage.release(_stmt);
    }
  }

  @Override
  public void updateExpensesId(final Integer id_expense, final Integer id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateExpensesId.acquire();
    int _argIndex = 1;
    if (id_expense == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id_expense);
    }
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateExpensesId.release(_stmt);
    }
  }

  @Override
  public void updateExpensesFlag(final String sync_flag, final Integer local_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateExpensesFlag.acquire();
    int _argIndex = 1;
    if (sync_flag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sync_flag);
    }
    _argIndex = 2;
    if (local_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, local_id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateExpensesFlag.release(_stmt);
    }
  }

  @Override
  public void delteExpenses(final Integer local_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelteExpenses.acquire();
    int _argIndex = 1;
    if (local_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, local_id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelteExpenses.release(_stmt);
    }
  }

  @Override
  public List<AddExpenses> getAllExpenses(final String sync_flag, final String uuqid_sec) {
    final String _sql = "SELECT * FROM AddExpenses where sync_flag=? and uuqid_sec=?";
    // Borrows a pooled query object sized for two arguments; it must be returned by release, which
    // the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (sync_flag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sync_flag);
    }
    _argIndex = 2;
    if (uuqid_sec == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuqid_sec);
    }
    // Checked after binding but before the query runs, so a misuse is caught before any database
    // work starts.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name rather than assumed from SELECT *, so the
      // mapping does not depend on the physical column order; a missing column throws instead of
      // reading the wrong data.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfUuqidSec = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid_sec");
      final int _cursorIndexOfUuqid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid");
      final int _cursorIndexOfIdExpenses = CursorUtil.getColumnIndexOrThrow(_cursor, "id_expenses");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfIsAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "is_attachment");
      final int _cursorIndexOfDateOfExpenses = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_expenses");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      final int _cursorIndexOfFileList = CursorUtil.getColumnIndexOrThrow(_cursor, "file_list");
      final int _cursorIndexOfTimeOfExpenses = CursorUtil.getColumnIndexOrThrow(_cursor, "time_of_expenses");
      final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "approved");
      // Cursor row count is used only as the starting capacity; the loop below still decides how
      // many objects are added.
      final List<AddExpenses> _result = new ArrayList<AddExpenses>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AddExpenses _item;
        final Integer _tmpLocal_id;
        // Tested first because reading a NULL column with getInt would produce a number, whereas
        // the object must receive null to tell an absent value apart from 0.
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        final String _tmpUuqid_sec;
        if (_cursor.isNull(_cursorIndexOfUuqidSec)) {
          _tmpUuqid_sec = null;
        } else {
          _tmpUuqid_sec = _cursor.getString(_cursorIndexOfUuqidSec);
        }
        final String _tmpUuqid;
        if (_cursor.isNull(_cursorIndexOfUuqid)) {
          _tmpUuqid = null;
        } else {
          _tmpUuqid = _cursor.getString(_cursorIndexOfUuqid);
        }
        final Integer _tmpId_expenses;
        if (_cursor.isNull(_cursorIndexOfIdExpenses)) {
          _tmpId_expenses = null;
        } else {
          _tmpId_expenses = _cursor.getInt(_cursorIndexOfIdExpenses);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
        }
        final String _tmpIs_attachment;
        if (_cursor.isNull(_cursorIndexOfIsAttachment)) {
          _tmpIs_attachment = null;
        } else {
          _tmpIs_attachment = _cursor.getString(_cursorIndexOfIsAttachment);
        }
        final String _tmpDate_of_expenses;
        if (_cursor.isNull(_cursorIndexOfDateOfExpenses)) {
          _tmpDate_of_expenses = null;
        } else {
          _tmpDate_of_expenses = _cursor.getString(_cursorIndexOfDateOfExpenses);
        }
        final String _tmpSync_flag;
        if (_cursor.isNull(_cursorIndexOfSyncFlag)) {
          _tmpSync_flag = null;
        } else {
          _tmpSync_flag = _cursor.getString(_cursorIndexOfSyncFlag);
        }
        final String _tmpFile_list;
        if (_cursor.isNull(_cursorIndexOfFileList)) {
          _tmpFile_list = null;
        } else {
          _tmpFile_list = _cursor.getString(_cursorIndexOfFileList);
        }
        final String _tmpTime_of_expenses;
        if (_cursor.isNull(_cursorIndexOfTimeOfExpenses)) {
          _tmpTime_of_expenses = null;
        } else {
          _tmpTime_of_expenses = _cursor.getString(_cursorIndexOfTimeOfExpenses);
        }
        final String _tmpApproved;
        if (_cursor.isNull(_cursorIndexOfApproved)) {
          _tmpApproved = null;
        } else {
          _tmpApproved = _cursor.getString(_cursorIndexOfApproved);
        }
        // Constructor arguments follow the same twelve-column order used by the insert statement,
        // so a change to one order must be matched in the other.
        _item = new AddExpenses(_tmpLocal_id,_tmpUuqid_sec,_tmpUuqid,_tmpId_expenses,_tmpDescription,_tmpAmount,_tmpIs_attachment,_tmpDate_of_expenses,_tmpSync_flag,_tmpFile_list,_tmpTime_of_expenses,_tmpApproved);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping a row throws, closing the cursor and returning the pooled query so
      // neither leaks.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AddExpenses> getAllExpensesByDate(final String date_of_expenses) {
    final String _sql = "SELECT * FROM AddExpenses where date_of_expenses=?";
    // Pooled query sized for the one date argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date_of_expenses == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date_of_expenses);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfUuqidSec = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid_sec");
      final int _cursorIndexOfUuqid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid");
      final int _cursorIndexOfIdExpenses = CursorUtil.getColumnIndexOrThrow(_cursor, "id_expenses");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfIsAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "is_attachment");
      final int _cursorIndexOfDateOfExpenses = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_expenses");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      final int _cursorIndexOfFileList = CursorUtil.getColumnIndexOrThrow(_cursor, "file_list");
      final int _cursorIndexOfTimeOfExpenses = CursorUtil.getColumnIndexOrThrow(_cursor, "time_of_expenses");
      final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "approved");
      final List<AddExpenses> _result = new ArrayList<AddExpenses>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AddExpenses _item;
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        final String _tmpUuqid_sec;
        if (_cursor.isNull(_cursorIndexOfUuqidSec)) {
          _tmpUuqid_sec = null;
        } else {
          _tmpUuqid_sec = _cursor.getString(_cursorIndexOfUuqidSec);
        }
        final String _tmpUuqid;
        if (_cursor.isNull(_cursorIndexOfUuqid)) {
          _tmpUuqid = null;
        } else {
          _tmpUuqid = _cursor.getString(_cursorIndexOfUuqid);
        }
        final Integer _tmpId_expenses;
        if (_cursor.isNull(_cursorIndexOfIdExpenses)) {
          _tmpId_expenses = null;
        } else {
          // getInt is used for id_expenses as well, so stored values are read as 32-bit integers.
          _tmpId_expenses = _cursor.getInt(_cursorIndexOfIdExpenses);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
        }
        final String _tmpIs_attachment;
        if (_cursor.isNull(_cursorIndexOfIsAttachment)) {
          _tmpIs_attachment = null;
        } else {
          _tmpIs_attachment = _cursor.getString(_cursorIndexOfIsAttachment);
        }
        final String _tmpDate_of_expenses;
        if (_cursor.isNull(_cursorIndexOfDateOfExpenses)) {
          _tmpDate_of_expenses = null;
        } else {
          _tmpDate_of_expenses = _cursor.getString(_cursorIndexOfDateOfExpenses);
        }
        final String _tmpSync_flag;
        if (_cursor.isNull(_cursorIndexOfSyncFlag)) {
          _tmpSync_flag = null;
        } else {
          _tmpSync_flag = _cursor.getString(_cursorIndexOfSyncFlag);
        }
        final String _tmpFile_list;
        if (_cursor.isNull(_cursorIndexOfFileList)) {
          _tmpFile_list = null;
        } else {
          _tmpFile_list = _cursor.getString(_cursorIndexOfFileList);
        }
        final String _tmpTime_of_expenses;
        if (_cursor.isNull(_cursorIndexOfTimeOfExpenses)) {
          _tmpTime_of_expenses = null;
        } else {
          _tmpTime_of_expenses = _cursor.getString(_cursorIndexOfTimeOfExpenses);
        }
        final String _tmpApproved;
        if (_cursor.isNull(_cursorIndexOfApproved)) {
          _tmpApproved = null;
        } else {
          _tmpApproved = _cursor.getString(_cursorIndexOfApproved);
        }
        _item = new AddExpenses(_tmpLocal_id,_tmpUuqid_sec,_tmpUuqid,_tmpId_expenses,_tmpDescription,_tmpAmount,_tmpIs_attachment,_tmpDate_of_expenses,_tmpSync_flag,_tmpFile_list,_tmpTime_of_expenses,_tmpApproved);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AddExpenses> getAllExpensesById(final int local_id) {
    final String _sql = "SELECT * FROM AddExpenses where local_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound directly as long, widened from the int parameter.
    _statement.bindLong(_argIndex, local_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfUuqidSec = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid_sec");
      final int _cursorIndexOfUuqid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid");
      final int _cursorIndexOfIdExpenses = CursorUtil.getColumnIndexOrThrow(_cursor, "id_expenses");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfIsAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "is_attachment");
      final int _cursorIndexOfDateOfExpenses = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_expenses");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      final int _cursorIndexOfFileList = CursorUtil.getColumnIndexOrThrow(_cursor, "file_list");
      final int _cursorIndexOfTimeOfExpenses = CursorUtil.getColumnIndexOrThrow(_cursor, "time_of_expenses");
      final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "approved");
      // Result list starts sized to the cursor's row count; no rows yields an empty list.
      final List<AddExpenses> _result = new ArrayList<AddExpenses>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AddExpenses _item;
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        final String _tmpUuqid_sec;
        if (_cursor.isNull(_cursorIndexOfUuqidSec)) {
          _tmpUuqid_sec = null;
        } else {
          _tmpUuqid_sec = _cursor.getString(_cursorIndexOfUuqidSec);
        }
        final String _tmpUuqid;
        if (_cursor.isNull(_cursorIndexOfUuqid)) {
          _tmpUuqid = null;
        } else {
          _tmpUuqid = _cursor.getString(_cursorIndexOfUuqid);
        }
        final Integer _tmpId_expenses;
        if (_cursor.isNull(_cursorIndexOfIdExpenses)) {
          _tmpId_expenses = null;
        } else {
          _tmpId_expenses = _cursor.getInt(_cursorIndexOfIdExpenses);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
        }
        final String _tmpIs_attachment;
        if (_cursor.isNull(_cursorIndexOfIsAttachment)) {
          _tmpIs_attachment = null;
        } else {
          _tmpIs_attachment = _cursor.getString(_cursorIndexOfIsAttachment);
        }
        final String _tmpDate_of_expenses;
        if (_cursor.isNull(_cursorIndexOfDateOfExpenses)) {
          _tmpDate_of_expenses = null;
        } else {
          _tmpDate_of_expenses = _cursor.getString(_cursorIndexOfDateOfExpenses);
        }
        final String _tmpSync_flag;
        if (_cursor.isNull(_cursorIndexOfSyncFlag)) {
          _tmpSync_flag = null;
        } else {
          _tmpSync_flag = _cursor.getString(_cursorIndexOfSyncFlag);
        }
        final String _tmpFile_list;
        if (_cursor.isNull(_cursorIndexOfFileList)) {
          _tmpFile_list = null;
        } else {
          _tmpFile_list = _cursor.getString(_cursorIndexOfFileList);
        }
        final String _tmpTime_of_expenses;
        if (_cursor.isNull(_cursorIndexOfTimeOfExpenses)) {
          _tmpTime_of_expenses = null;
        } else {
          _tmpTime_of_expenses = _cursor.getString(_cursorIndexOfTimeOfExpenses);
        }
        final String _tmpApproved;
        if (_cursor.isNull(_cursorIndexOfApproved)) {
          _tmpApproved = null;
        } else {
          _tmpApproved = _cursor.getString(_cursorIndexOfApproved);
        }
        // Each row becomes a new AddExpenses object; the list is built fresh on every call and is
        // not cached.
        _item = new AddExpenses(_tmpLocal_id,_tmpUuqid_sec,_tmpUuqid,_tmpId_expenses,_tmpDescription,_tmpAmount,_tmpIs_attachment,_tmpDate_of_expenses,_tmpSync_flag,_tmpFile_list,_tmpTime_of_expenses,_tmpApproved);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AddExpenses> getExpensesByUuqid(final String uuqid_sec) {
    final String _sql = "SELECT * FROM AddExpenses where  uuqid_sec=?";
    // Pooled query sized for the single uuqid_sec argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuqid_sec == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuqid_sec);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfUuqidSec = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid_sec");
      final int _cursorIndexOfUuqid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid");
      final int _cursorIndexOfIdExpenses = CursorUtil.getColumnIndexOrThrow(_cursor, "id_expenses");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfIsAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "is_attachment");
      final int _cursorIndexOfDateOfExpenses = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_expenses");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      final int _cursorIndexOfFileList = CursorUtil.getColumnIndexOrThrow(_cursor, "file_list");
      final int _cursorIndexOfTimeOfExpenses = CursorUtil.getColumnIndexOrThrow(_cursor, "time_of_expenses");
      final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "approved");
      // Same mapping as the other readers; only the WHERE clause differs between them.
      final List<AddExpenses> _result = new ArrayList<AddExpenses>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AddExpenses _item;
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        final String _tmpUuqid_sec;
        if (_cursor.isNull(_cursorIndexOfUuqidSec)) {
          _tmpUuqid_sec = null;
        } else {
          _tmpUuqid_sec = _cursor.getString(_cursorIndexOfUuqidSec);
        }
        final String _tmpUuqid;
        if (_cursor.isNull(_cursorIndexOfUuqid)) {
          _tmpUuqid = null;
        } else {
          _tmpUuqid = _cursor.getString(_cursorIndexOfUuqid);
        }
        final Integer _tmpId_expenses;
        if (_cursor.isNull(_cursorIndexOfIdExpenses)) {
          _tmpId_expenses = null;
        } else {
          _tmpId_expenses = _cursor.getInt(_cursorIndexOfIdExpenses);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
        }
        final String _tmpIs_attachment;
        if (_cursor.isNull(_cursorIndexOfIsAttachment)) {
          _tmpIs_attachment = null;
        } else {
          _tmpIs_attachment = _cursor.getString(_cursorIndexOfIsAttachment);
        }
        final String _tmpDate_of_expenses;
        if (_cursor.isNull(_cursorIndexOfDateOfExpenses)) {
          _tmpDate_of_expenses = null;
        } else {
          _tmpDate_of_expenses = _cursor.getString(_cursorIndexOfDateOfExpenses);
        }
        final String _tmpSync_flag;
        if (_cursor.isNull(_cursorIndexOfSyncFlag)) {
          _tmpSync_flag = null;
        } else {
          _tmpSync_flag = _cursor.getString(_cursorIndexOfSyncFlag);
        }
        final String _tmpFile_list;
        if (_cursor.isNull(_cursorIndexOfFileList)) {
          _tmpFile_list = null;
        } else {
          _tmpFile_list = _cursor.getString(_cursorIndexOfFileList);
        }
        final String _tmpTime_of_expenses;
        if (_cursor.isNull(_cursorIndexOfTimeOfExpenses)) {
          _tmpTime_of_expenses = null;
        } else {
          _tmpTime_of_expenses = _cursor.getString(_cursorIndexOfTimeOfExpenses);
        }
        final String _tmpApproved;
        if (_cursor.isNull(_cursorIndexOfApproved)) {
          _tmpApproved = null;
        } else {
          _tmpApproved = _cursor.getString(_cursorIndexOfApproved);
        }
        _item = new AddExpenses(_tmpLocal_id,_tmpUuqid_sec,_tmpUuqid,_tmpId_expenses,_tmpDescription,_tmpAmount,_tmpIs_attachment,_tmpDate_of_expenses,_tmpSync_flag,_tmpFile_list,_tmpTime_of_expenses,_tmpApproved);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AddExpenses> getExpensesByUuqid1() {
    final String _sql = "SELECT * FROM AddExpenses ";
    // Zero is passed as the argument count because the SQL has no placeholders, so nothing is
    // bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfUuqidSec = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid_sec");
      final int _cursorIndexOfUuqid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid");
      final int _cursorIndexOfIdExpenses = CursorUtil.getColumnIndexOrThrow(_cursor, "id_expenses");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfIsAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "is_attachment");
      final int _cursorIndexOfDateOfExpenses = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_expenses");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      final int _cursorIndexOfFileList = CursorUtil.getColumnIndexOrThrow(_cursor, "file_list");
      final int _cursorIndexOfTimeOfExpenses = CursorUtil.getColumnIndexOrThrow(_cursor, "time_of_expenses");
      final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "approved");
      // Capacity hint only; the list grows if needed and holds one object per row the loop visits.
      final List<AddExpenses> _result = new ArrayList<AddExpenses>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AddExpenses _item;
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        final String _tmpUuqid_sec;
        if (_cursor.isNull(_cursorIndexOfUuqidSec)) {
          _tmpUuqid_sec = null;
        } else {
          _tmpUuqid_sec = _cursor.getString(_cursorIndexOfUuqidSec);
        }
        final String _tmpUuqid;
        if (_cursor.isNull(_cursorIndexOfUuqid)) {
          _tmpUuqid = null;
        } else {
          _tmpUuqid = _cursor.getString(_cursorIndexOfUuqid);
        }
        final Integer _tmpId_expenses;
        if (_cursor.isNull(_cursorIndexOfIdExpenses)) {
          _tmpId_expenses = null;
        } else {
          _tmpId_expenses = _cursor.getInt(_cursorIndexOfIdExpenses);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
        }
        final String _tmpIs_attachment;
        if (_cursor.isNull(_cursorIndexOfIsAttachment)) {
          _tmpIs_attachment = null;
        } else {
          _tmpIs_attachment = _cursor.getString(_cursorIndexOfIsAttachment);
        }
        final String _tmpDate_of_expenses;
        if (_cursor.isNull(_cursorIndexOfDateOfExpenses)) {
          _tmpDate_of_expenses = null;
        } else {
          _tmpDate_of_expenses = _cursor.getString(_cursorIndexOfDateOfExpenses);
        }
        final String _tmpSync_flag;
        if (_cursor.isNull(_cursorIndexOfSyncFlag)) {
          _tmpSync_flag = null;
        } else {
          _tmpSync_flag = _cursor.getString(_cursorIndexOfSyncFlag);
        }
        final String _tmpFile_list;
        if (_cursor.isNull(_cursorIndexOfFileList)) {
          _tmpFile_list = null;
        } else {
          _tmpFile_list = _cursor.getString(_cursorIndexOfFileList);
        }
        final String _tmpTime_of_expenses;
        if (_cursor.isNull(_cursorIndexOfTimeOfExpenses)) {
          _tmpTime_of_expenses = null;
        } else {
          _tmpTime_of_expenses = _cursor.getString(_cursorIndexOfTimeOfExpenses);
        }
        final String _tmpApproved;
        if (_cursor.isNull(_cursorIndexOfApproved)) {
          _tmpApproved = null;
        } else {
          _tmpApproved = _cursor.getString(_cursorIndexOfApproved);
        }
        // Builds each object from the twelve values read above, with nulls preserved for any NULL
        // column.
        _item = new AddExpenses(_tmpLocal_id,_tmpUuqid_sec,_tmpUuqid,_tmpId_expenses,_tmpDescription,_tmpAmount,_tmpIs_attachment,_tmpDate_of_expenses,_tmpSync_flag,_tmpFile_list,_tmpTime_of_expenses,_tmpApproved);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor is closed before the query is released, on both normal return and exception.
      _cursor.close();
      _statement.release();
    }
  }
}
