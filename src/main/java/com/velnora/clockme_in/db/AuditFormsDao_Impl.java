/*
 * Carries out AuditFormsDao against the AuditForms table through a RoomDatabase. The constructor
 * sets up three write statements: an insertion adapter for whole rows and two shared statements,
 * for the update and the delete-all. Each write method runs its statement inside a transaction and
 * hands a shared statement back when done. The three list queries borrow a RoomSQLiteQuery, map
 * each cursor row onto a new AuditForms by column name, and close the cursor and release the query
 * in finally. isAuditFormExist reads a single COUNT(*) value instead of rows.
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
 * Silences unchecked and deprecation warnings for the whole class; it has no effect at runtime.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AuditFormsDao_Impl implements AuditFormsDao {
  // The database every statement and query runs on; the transaction calls below all go through it.
  private final RoomDatabase __db;

  // Prepared INSERT for whole AuditForms rows; insertAll hands it the full varargs array.
  private final EntityInsertionAdapter<AuditForms> __insertionAdapterOfAuditForms;

  // Reusable UPDATE statement. updateAuditForm must release what it acquires, otherwise each later
  // acquire compiles a fresh statement.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAuditForm;

  // Reusable DELETE statement for deleteAllRecord, acquired and released the same way.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRecord;

  // Only stores the database and creates the statement holders; the SQL in each createQuery is
  // fetched when a statement is first needed.
  public AuditFormsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter owns its compiled INSERT and calls bind below once for each entity it is given.
    this.__insertionAdapterOfAuditForms = new EntityInsertionAdapter<AuditForms>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind positions below: local_id is 1 and overall_na is 9.
        // OR ABORT means a row that breaks a table constraint fails with an exception instead of
        // replacing or skipping the stored row.
        return "INSERT OR ABORT INTO `AuditForms` (`local_id`,`id_audit`,`id_form`,`form_name`,`id_org`,`remove_is`,`component`,`component_count`,`overall_na`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AuditForms value) {
        // Each nullable field is written as SQL NULL when null, since bindLong and bindString need
        // a value. local_id goes in as an integer and the other eight fields as text.
        if (value.getLocal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocal_id());
        }
        if (value.getId_audit() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId_audit());
        }
        if (value.getId_form() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId_form());
        }
        if (value.getForm_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getForm_name());
        }
        if (value.getId_org() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId_org());
        }
        if (value.getRemove_is() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRemove_is());
        }
        if (value.getComponent() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getComponent());
        }
        if (value.getComponent_count() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getComponent_count());
        }
        if (value.getOverall_na() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOverall_na());
        }
      }
    };
    // Its seven placeholders take the five new values first and the two keys last.
    this.__preparedStmtOfUpdateAuditForm = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause matches on both id_audit and id_form. One call therefore changes only
        // that form within one audit, not every audit that shares the form id.
        final String _query = "Update AuditForms set form_name=?, id_org=?, component=?,component_count=?,overall_na=? where id_audit=? and id_form=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row of AuditForms is removed.
        final String _query = "DELETE FROM AuditForms";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final AuditForms... sources) {
    // Room's guard against calling this blocking method while a coroutine (suspending) transaction
    // is open; every method below begins with the same check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in under one transaction. If any row fails, the exception skips
      // setTransactionSuccessful and endTransaction rolls back the rows already inserted in this
      // call, so the batch is all or nothing. An empty array inserts nothing and commits.
      __insertionAdapterOfAuditForms.insert(sources);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike, so the thread never stays inside an open
      // transaction.
      __db.endTransaction();
    }
  }

  // The parameter order differs from the SQL: uuid and idForm come first here but bind to
  // placeholders 6 and 7, after formName through overall_na at 1 to 5. For example,
  // updateAuditForm("A1", "3", ...) rewrites the row whose id_audit is A1 and id_form is 3.
  @Override
  public void updateAuditForm(final String uuid, final String idForm, final String formName,
      final String orgId, final String component, final String component_count,
      final String overall_na) {
    __db.assertNotSuspendingTransaction();
    // Every placeholder is bound again below, so values from an earlier use of this shared
    // statement never carry over.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAuditForm.acquire();
    int _argIndex = 1;
    if (formName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, formName);
    }
    _argIndex = 2;
    if (orgId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orgId);
    }
    _argIndex = 3;
    if (component == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, component);
    }
    _argIndex = 4;
    if (component_count == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, component_count);
    }
    _argIndex = 5;
    if (overall_na == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, overall_na);
    }
    _argIndex = 6;
    // A null uuid binds NULL, and in SQL id_audit=NULL is never true, so the update then changes
    // no row; a null idForm has the same effect.
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    _argIndex = 7;
    if (idForm == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, idForm);
    }
    __db.beginTransaction();
    try {
      // The count of changed rows is dropped, since the method returns void. A pair with no stored
      // row is not an error and leaves the table as it was.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Handing the statement back after the transaction ends lets the next call reuse it instead
      // of compiling a new one.
      __preparedStmtOfUpdateAuditForm.release(_stmt);
    }
  }

  // Empties the table; running it on an already empty table is no error.
  @Override
  public void deleteAllRecord() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRecord.acquire();
    __db.beginTransaction();
    try {
      // Runs in a transaction like the other writes, so either every row goes or none does.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllRecord.release(_stmt);
    }
  }

  // Returns one audit's forms, with uuid matched against id_audit; a null uuid matches nothing and
  // gives an empty list.
  @Override
  public List<AuditForms> getAuditForm(final String uuid) {
    // CAST(id_form AS INT) sorts form ids as numbers: ids "2", "10", "1" come back as 1, 2, 10,
    // where a text sort would give 1, 10, 2. An id_form with no leading digits casts to 0 and
    // sorts before 1.
    final String _sql = "SELECT * FROM AuditForms where id_audit=? order by CAST(id_form AS INT) asc";
    // Borrows a query object with one argument slot from Room's pool; release in the finally block
    // gives it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    // false and null mean the cursor is not copied into memory first and the query cannot be
    // cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the SELECT * column order doesn't matter; a column missing
      // from the table makes getColumnIndexOrThrow throw.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdAudit = CursorUtil.getColumnIndexOrThrow(_cursor, "id_audit");
      final int _cursorIndexOfIdForm = CursorUtil.getColumnIndexOrThrow(_cursor, "id_form");
      final int _cursorIndexOfFormName = CursorUtil.getColumnIndexOrThrow(_cursor, "form_name");
      final int _cursorIndexOfIdOrg = CursorUtil.getColumnIndexOrThrow(_cursor, "id_org");
      final int _cursorIndexOfRemoveIs = CursorUtil.getColumnIndexOrThrow(_cursor, "remove_is");
      final int _cursorIndexOfComponent = CursorUtil.getColumnIndexOrThrow(_cursor, "component");
      final int _cursorIndexOfComponentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "component_count");
      final int _cursorIndexOfOverallNa = CursorUtil.getColumnIndexOrThrow(_cursor, "overall_na");
      // Presized to the row count; no matching rows yields an empty list, not null.
      final List<AuditForms> _result = new ArrayList<AuditForms>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AuditForms _item;
        _item = new AuditForms();
        final Integer _tmpLocal_id;
        // isNull is checked first because getInt returns a primitive int and cannot report NULL.
        // This keeps a NULL local_id as null rather than a number.
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmpLocal_id);
        final String _tmpId_audit;
        // String columns get the same check, so a NULL in the table becomes null in the AuditForms
        // field.
        if (_cursor.isNull(_cursorIndexOfIdAudit)) {
          _tmpId_audit = null;
        } else {
          _tmpId_audit = _cursor.getString(_cursorIndexOfIdAudit);
        }
        _item.setId_audit(_tmpId_audit);
        final String _tmpId_form;
        if (_cursor.isNull(_cursorIndexOfIdForm)) {
          _tmpId_form = null;
        } else {
          _tmpId_form = _cursor.getString(_cursorIndexOfIdForm);
        }
        _item.setId_form(_tmpId_form);
        final String _tmpForm_name;
        if (_cursor.isNull(_cursorIndexOfFormName)) {
          _tmpForm_name = null;
        } else {
          _tmpForm_name = _cursor.getString(_cursorIndexOfFormName);
        }
        _item.setForm_name(_tmpForm_name);
        final String _tmpId_org;
        if (_cursor.isNull(_cursorIndexOfIdOrg)) {
          _tmpId_org = null;
        } else {
          _tmpId_org = _cursor.getString(_cursorIndexOfIdOrg);
        }
        _item.setId_org(_tmpId_org);
        final String _tmpRemove_is;
        if (_cursor.isNull(_cursorIndexOfRemoveIs)) {
          _tmpRemove_is = null;
        } else {
          _tmpRemove_is = _cursor.getString(_cursorIndexOfRemoveIs);
        }
        _item.setRemove_is(_tmpRemove_is);
        final String _tmpComponent;
        if (_cursor.isNull(_cursorIndexOfComponent)) {
          _tmpComponent = null;
        } else {
          _tmpComponent = _cursor.getString(_cursorIndexOfComponent);
        }
        _item.setComponent(_tmpComponent);
        final String _tmpComponent_count;
        if (_cursor.isNull(_cursorIndexOfComponentCount)) {
          _tmpComponent_count = null;
        } else {
          _tmpComponent_count = _cursor.getString(_cursorIndexOfComponentCount);
        }
        _item.setComponent_count(_tmpComponent_count);
        final String _tmpOverall_na;
        if (_cursor.isNull(_cursorIndexOfOverallNa)) {
          _tmpOverall_na = null;
        } else {
          _tmpOverall_na = _cursor.getString(_cursorIndexOfOverallNa);
        }
        _item.setOverall_na(_tmpOverall_na);
        // Rows are added in cursor order, which is the ORDER BY order of the query.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both even when a column lookup
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every audit's rows, mapped exactly as in getAuditForm, in whatever order SQLite
  // returns them since there is no ORDER BY.
  @Override
  public List<AuditForms> getAuditForms() {
    final String _sql = "SELECT * FROM AuditForms";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdAudit = CursorUtil.getColumnIndexOrThrow(_cursor, "id_audit");
      final int _cursorIndexOfIdForm = CursorUtil.getColumnIndexOrThrow(_cursor, "id_form");
      final int _cursorIndexOfFormName = CursorUtil.getColumnIndexOrThrow(_cursor, "form_name");
      final int _cursorIndexOfIdOrg = CursorUtil.getColumnIndexOrThrow(_cursor, "id_org");
      final int _cursorIndexOfRemoveIs = CursorUtil.getColumnIndexOrThrow(_cursor, "remove_is");
      final int _cursorIndexOfComponent = CursorUtil.getColumnIndexOrThrow(_cursor, "component");
      final int _cursorIndexOfComponentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "component_count");
      final int _cursorIndexOfOverallNa = CursorUtil.getColumnIndexOrThrow(_cursor, "overall_na");
      final List<AuditForms> _result = new ArrayList<AuditForms>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AuditForms _item;
        _item = new AuditForms();
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmpLocal_id);
        final String _tmpId_audit;
        if (_cursor.isNull(_cursorIndexOfIdAudit)) {
          _tmpId_audit = null;
        } else {
          _tmpId_audit = _cursor.getString(_cursorIndexOfIdAudit);
        }
        _item.setId_audit(_tmpId_audit);
        final String _tmpId_form;
        if (_cursor.isNull(_cursorIndexOfIdForm)) {
          _tmpId_form = null;
        } else {
          _tmpId_form = _cursor.getString(_cursorIndexOfIdForm);
        }
        _item.setId_form(_tmpId_form);
        final String _tmpForm_name;
        if (_cursor.isNull(_cursorIndexOfFormName)) {
          _tmpForm_name = null;
        } else {
          _tmpForm_name = _cursor.getString(_cursorIndexOfFormName);
        }
        _item.setForm_name(_tmpForm_name);
        final String _tmpId_org;
        if (_cursor.isNull(_cursorIndexOfIdOrg)) {
          _tmpId_org = null;
        } else {
          _tmpId_org = _cursor.getString(_cursorIndexOfIdOrg);
        }
        _item.setId_org(_tmpId_org);
        final String _tmpRemove_is;
        if (_cursor.isNull(_cursorIndexOfRemoveIs)) {
          _tmpRemove_is = null;
        } else {
          _tmpRemove_is = _cursor.getString(_cursorIndexOfRemoveIs);
        }
        _item.setRemove_is(_tmpRemove_is);
        final String _tmpComponent;
        if (_cursor.isNull(_cursorIndexOfComponent)) {
          _tmpComponent = null;
        } else {
          _tmpComponent = _cursor.getString(_cursorIndexOfComponent);
        }
        _item.setComponent(_tmpComponent);
        final String _tmpComponent_count;
        if (_cursor.isNull(_cursorIndexOfComponentCount)) {
          _tmpComponent_count = null;
        } else {
          _tmpComponent_count = _cursor.getString(_cursorIndexOfComponentCount);
        }
        _item.setComponent_count(_tmpComponent_count);
        final String _tmpOverall_na;
        if (_cursor.isNull(_cursorIndexOfOverallNa)) {
          _tmpOverall_na = null;
        } else {
          _tmpOverall_na = _cursor.getString(_cursorIndexOfOverallNa);
        }
        _item.setOverall_na(_tmpOverall_na);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Filters on id_form alone, so the same form id under different audits all comes back,
  // unordered. A null id_form matches nothing.
  @Override
  public List<AuditForms> getAuditFormsById(final String id_form) {
    final String _sql = "SELECT * FROM AuditForms where id_form=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id_form == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id_form);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdAudit = CursorUtil.getColumnIndexOrThrow(_cursor, "id_audit");
      final int _cursorIndexOfIdForm = CursorUtil.getColumnIndexOrThrow(_cursor, "id_form");
      final int _cursorIndexOfFormName = CursorUtil.getColumnIndexOrThrow(_cursor, "form_name");
      final int _cursorIndexOfIdOrg = CursorUtil.getColumnIndexOrThrow(_cursor, "id_org");
      final int _cursorIndexOfRemoveIs = CursorUtil.getColumnIndexOrThrow(_cursor, "remove_is");
      final int _cursorIndexOfComponent = CursorUtil.getColumnIndexOrThrow(_cursor, "component");
      final int _cursorIndexOfComponentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "component_count");
      final int _cursorIndexOfOverallNa = CursorUtil.getColumnIndexOrThrow(_cursor, "overall_na");
      final List<AuditForms> _result = new ArrayList<AuditForms>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AuditForms _item;
        _item = new AuditForms();
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmpLocal_id);
        final String _tmpId_audit;
        if (_cursor.isNull(_cursorIndexOfIdAudit)) {
          _tmpId_audit = null;
        } else {
          _tmpId_audit = _cursor.getString(_cursorIndexOfIdAudit);
        }
        _item.setId_audit(_tmpId_audit);
        final String _tmpId_form;
        if (_cursor.isNull(_cursorIndexOfIdForm)) {
          _tmpId_form = null;
        } else {
          _tmpId_form = _cursor.getString(_cursorIndexOfIdForm);
        }
        _item.setId_form(_tmpId_form);
        final String _tmpForm_name;
        if (_cursor.isNull(_cursorIndexOfFormName)) {
          _tmpForm_name = null;
        } else {
          _tmpForm_name = _cursor.getString(_cursorIndexOfFormName);
        }
        _item.setForm_name(_tmpForm_name);
        final String _tmpId_org;
        if (_cursor.isNull(_cursorIndexOfIdOrg)) {
          _tmpId_org = null;
        } else {
          _tmpId_org = _cursor.getString(_cursorIndexOfIdOrg);
        }
        _item.setId_org(_tmpId_org);
        final String _tmpRemove_is;
        if (_cursor.isNull(_cursorIndexOfRemoveIs)) {
          _tmpRemove_is = null;
        } else {
          _tmpRemove_is = _cursor.getString(_cursorIndexOfRemoveIs);
        }
        _item.setRemove_is(_tmpRemove_is);
        final String _tmpComponent;
        if (_cursor.isNull(_cursorIndexOfComponent)) {
          _tmpComponent = null;
        } else {
          _tmpComponent = _cursor.getString(_cursorIndexOfComponent);
        }
        _item.setComponent(_tmpComponent);
        final String _tmpComponent_count;
        if (_cursor.isNull(_cursorIndexOfComponentCount)) {
          _tmpComponent_count = null;
        } else {
          _tmpComponent_count = _cursor.getString(_cursorIndexOfComponentCount);
        }
        _item.setComponent_count(_tmpComponent_count);
        final String _tmpOverall_na;
        if (_cursor.isNull(_cursorIndexOfOverallNa)) {
          _tmpOverall_na = null;
        } else {
          _tmpOverall_na = _cursor.getString(_cursorIndexOfOverallNa);
        }
        _item.setOverall_na(_tmpOverall_na);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns how many rows have this id_audit and id_form pair: 0 when there are none, and more
  // than 1 if the pair is stored more than once.
  @Override
  public int isAuditFormExist(final String uuid, final String idForm) {
    final String _sql = "SELECT COUNT(*) FROM AuditForms where id_audit=? and id_form=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    _argIndex = 2;
    if (idForm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idForm);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row even when nothing matches, so the value normally comes from column
      // 0. The else branch is only a fallback giving 0 for an empty cursor.
      if(_cursor.moveToFirst()) {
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

  // Empty because every AuditForms column maps straight to Integer or String, so no TypeConverter
  // is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
