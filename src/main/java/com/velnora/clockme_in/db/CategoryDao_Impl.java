/*
 * Stores and reads rows of the key_category table as key_category objects through a Room database,
 * implementing CategoryDao. The constructor builds one insertion adapter, one delete-by-entity
 * adapter and three reusable SQL statements that the write methods later borrow. Each write runs
 * inside a transaction that commits only when the statement finishes without throwing; otherwise
 * endTransaction rolls it back. The read methods bind a pooled query, walk the cursor and map each
 * row into a new key_category, keeping SQL NULL as Java null. Every method first asserts that it
 * is not running inside a suspending transaction, so callers use it from blocking code.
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
public final class CategoryDao_Impl implements CategoryDao {
  // The database that every adapter and statement is tied to; each write method begins and ends
  // its transaction on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<key_category> __insertionAdapterOfkey_category;

  private final EntityDeletionOrUpdateAdapter<key_category> __deletionAdapterOfkey_category;

  // A SharedSQLiteStatement hands out one compiled statement at a time, so each use must acquire
  // it and release it afterwards, as the delete and update methods do in their finally blocks.
  private final SharedSQLiteStatement __preparedStmtOfDelteAllRecord;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByCategoryId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateById;

  public CategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR ABORT makes a row that breaks a table constraint fail with an exception, and in
    // insertAll that exception skips setTransactionSuccessful, so the whole batch is rolled back.
    this.__insertionAdapterOfkey_category = new EntityInsertionAdapter<key_category>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `key_category` (`local_id`,`id_category`,`category`,`id_user`,`is_remove`,`createddt`,`modifieddt`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, key_category value) {
        // Placeholders are 1-based and follow the column list of the INSERT; every nullable getter
        // is checked first, so a null field is stored as SQL NULL instead of failing on unboxing.
        if (value.getLocal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocal_id());
        }
        if (value.getId_category() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId_category());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategory());
        }
        if (value.getId_user() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId_user());
        }
        if (value.is_remove() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.is_remove());
        }
        if (value.getCreateddt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCreateddt());
        }
        if (value.getModifieddt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getModifieddt());
        }
      }
    };
    // Rows are matched on local_id alone and the other fields of the passed object are ignored; a
    // null local_id binds NULL, and since `= NULL` is never true in SQL, nothing is deleted.
    this.__deletionAdapterOfkey_category = new EntityDeletionOrUpdateAdapter<key_category>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `key_category` WHERE `local_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, key_category value) {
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
        final String _query = "DELETE  FROM key_category";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByCategoryId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM key_category where id_category=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The five SET values take placeholders 1 to 5 and id_category takes 6, which is why
        // UpdateById binds its first parameter last; every row sharing that id_category is
        // overwritten.
        final String _query = "Update key_category set category=?,id_user=?,is_remove=?,createddt=?,modifieddt=?  where id_category=?";
        return _query;
      }
    };
  }

  // All given objects go in one transaction, so either every row is stored or, if one insert
  // throws, none are; an empty argument list commits a transaction that changes nothing.
  @Override
  public void insertAll(final key_category... categories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfkey_category.insert(categories);
      // Reached only when no insert threw; endTransaction in the finally block then commits
      // instead of rolling back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the local_id-based DELETE for the given object inside its own transaction.
  @Override
  public void delete(final key_category keyCategory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfkey_category.handle(keyCategory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every row of key_category in one transaction; the statement has no placeholders, so
  // nothing is bound.
  @Override
  public void delteAllRecord() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released in the finally block after
    // endTransaction, so the compiled statement returns to the pool even when the delete throws.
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

  // Deletes every row whose id_category equals id; a null id binds NULL, which matches no row, so
  // nothing is removed.
  @Override
  public void deleteByCategoryId(final Integer id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCategoryId.acquire();
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByCategoryId.release(_stmt);
    }
  }

  // Overwrites category, id_user, is_remove, createddt and modifieddt of the rows with this
  // id_category; a null argument stores NULL in its column rather than leaving the old value in
  // place.
  @Override
  public void UpdateById(final Integer id, final String category, final Integer id_user,
      final Integer is_remove, final String createddt, final String modifieddt) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateById.acquire();
    if (category == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, category);
    }
    if (id_user == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindLong(2, id_user);
    }
    if (is_remove == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindLong(3, is_remove);
    }
    if (createddt == null) {
      _stmt.bindNull(4);
    } else {
      _stmt.bindString(4, createddt);
    }
    if (modifieddt == null) {
      _stmt.bindNull(5);
    } else {
      _stmt.bindString(5, modifieddt);
    }
    // The id is bound to placeholder 6, the WHERE clause; with id null no row matches, and the
    // update runs without error while changing nothing.
    if (id == null) {
      _stmt.bindNull(6);
    } else {
      _stmt.bindLong(6, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateById.release(_stmt);
    }
  }

  // Returns one object per table row in cursor order; an empty table gives an empty list, never
  // null.
  @Override
  public List<key_category> getAll() {
    final String _sql = "SELECT * FROM key_category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop, so the order of columns in
      // SELECT * does not matter; a missing column throws here before any row is read.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "id_category");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "id_user");
      final int _cursorIndexOfIsRemove = CursorUtil.getColumnIndexOrThrow(_cursor, "is_remove");
      final int _cursorIndexOfCreateddt = CursorUtil.getColumnIndexOrThrow(_cursor, "createddt");
      final int _cursorIndexOfModifieddt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifieddt");
      // Sized from the cursor's row count, so adding the rows never has to grow the list.
      final List<key_category> _result = new ArrayList<key_category>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final key_category _item;
        final Integer _tmpLocal_id;
        // isNull is checked before getInt so that a NULL column becomes a null Integer instead of
        // a number read from a NULL value.
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        final Integer _tmpId_category;
        if (_cursor.isNull(_cursorIndexOfIdCategory)) {
          _tmpId_category = null;
        } else {
          _tmpId_category = _cursor.getInt(_cursorIndexOfIdCategory);
        }
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final Integer _tmpId_user;
        if (_cursor.isNull(_cursorIndexOfIdUser)) {
          _tmpId_user = null;
        } else {
          _tmpId_user = _cursor.getInt(_cursorIndexOfIdUser);
        }
        final Integer _tmpIs_remove;
        if (_cursor.isNull(_cursorIndexOfIsRemove)) {
          _tmpIs_remove = null;
        } else {
          _tmpIs_remove = _cursor.getInt(_cursorIndexOfIsRemove);
        }
        final String _tmpCreateddt;
        if (_cursor.isNull(_cursorIndexOfCreateddt)) {
          _tmpCreateddt = null;
        } else {
          _tmpCreateddt = _cursor.getString(_cursorIndexOfCreateddt);
        }
        final String _tmpModifieddt;
        if (_cursor.isNull(_cursorIndexOfModifieddt)) {
          _tmpModifieddt = null;
        } else {
          _tmpModifieddt = _cursor.getString(_cursorIndexOfModifieddt);
        }
        // Constructor arguments follow the table's column order, the same order the insertion
        // adapter binds in.
        _item = new key_category(_tmpLocal_id,_tmpId_category,_tmpCategory,_tmpId_user,_tmpIs_remove,_tmpCreateddt,_tmpModifieddt);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally frees both even when mapping
      // a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<key_category> getLastRecord() {
    // At most one row comes back, the one with the highest id_category; in SQLite NULLs sort
    // lowest, so a row with NULL id_category is returned only when every row has NULL there, and
    // an empty table gives an empty list.
    final String _sql = "SELECT * FROM key_category  ORDER by id_category desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "id_category");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "id_user");
      final int _cursorIndexOfIsRemove = CursorUtil.getColumnIndexOrThrow(_cursor, "is_remove");
      final int _cursorIndexOfCreateddt = CursorUtil.getColumnIndexOrThrow(_cursor, "createddt");
      final int _cursorIndexOfModifieddt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifieddt");
      final List<key_category> _result = new ArrayList<key_category>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final key_category _item;
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        final Integer _tmpId_category;
        if (_cursor.isNull(_cursorIndexOfIdCategory)) {
          _tmpId_category = null;
        } else {
          _tmpId_category = _cursor.getInt(_cursorIndexOfIdCategory);
        }
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final Integer _tmpId_user;
        if (_cursor.isNull(_cursorIndexOfIdUser)) {
          _tmpId_user = null;
        } else {
          _tmpId_user = _cursor.getInt(_cursorIndexOfIdUser);
        }
        final Integer _tmpIs_remove;
        if (_cursor.isNull(_cursorIndexOfIsRemove)) {
          _tmpIs_remove = null;
        } else {
          _tmpIs_remove = _cursor.getInt(_cursorIndexOfIsRemove);
        }
        final String _tmpCreateddt;
        if (_cursor.isNull(_cursorIndexOfCreateddt)) {
          _tmpCreateddt = null;
        } else {
          _tmpCreateddt = _cursor.getString(_cursorIndexOfCreateddt);
        }
        final String _tmpModifieddt;
        if (_cursor.isNull(_cursorIndexOfModifieddt)) {
          _tmpModifieddt = null;
        } else {
          _tmpModifieddt = _cursor.getString(_cursorIndexOfModifieddt);
        }
        _item = new key_category(_tmpLocal_id,_tmpId_category,_tmpCategory,_tmpId_user,_tmpIs_remove,_tmpCreateddt,_tmpModifieddt);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Same cleanup as getAll: the cursor is closed and the query returned to its pool on every
      // path.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a list because several rows may share an id_category; a null id binds NULL, which
  // matches nothing and gives an empty list.
  @Override
  public List<key_category> getById(final Integer id) {
    final String _sql = "SELECT * FROM key_category  where id_category=?";
    // The 1 tells the pooled query how many arguments it will hold, matching the single
    // placeholder in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "id_category");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "id_user");
      final int _cursorIndexOfIsRemove = CursorUtil.getColumnIndexOrThrow(_cursor, "is_remove");
      final int _cursorIndexOfCreateddt = CursorUtil.getColumnIndexOrThrow(_cursor, "createddt");
      final int _cursorIndexOfModifieddt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifieddt");
      final List<key_category> _result = new ArrayList<key_category>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final key_category _item;
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        final Integer _tmpId_category;
        if (_cursor.isNull(_cursorIndexOfIdCategory)) {
          _tmpId_category = null;
        } else {
          _tmpId_category = _cursor.getInt(_cursorIndexOfIdCategory);
        }
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final Integer _tmpId_user;
        if (_cursor.isNull(_cursorIndexOfIdUser)) {
          _tmpId_user = null;
        } else {
          _tmpId_user = _cursor.getInt(_cursorIndexOfIdUser);
        }
        final Integer _tmpIs_remove;
        if (_cursor.isNull(_cursorIndexOfIsRemove)) {
          _tmpIs_remove = null;
        } else {
          _tmpIs_remove = _cursor.getInt(_cursorIndexOfIsRemove);
        }
        final String _tmpCreateddt;
        if (_cursor.isNull(_cursorIndexOfCreateddt)) {
          _tmpCreateddt = null;
        } else {
          _tmpCreateddt = _cursor.getString(_cursorIndexOfCreateddt);
        }
        final String _tmpModifieddt;
        if (_cursor.isNull(_cursorIndexOfModifieddt)) {
          _tmpModifieddt = null;
        } else {
          _tmpModifieddt = _cursor.getString(_cursorIndexOfModifieddt);
        }
        _item = new key_category(_tmpLocal_id,_tmpId_category,_tmpCategory,_tmpId_user,_tmpIs_remove,_tmpCreateddt,_tmpModifieddt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, since every column maps to Integer or String directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
