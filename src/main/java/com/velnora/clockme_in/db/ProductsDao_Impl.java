/*
 * Implements ProductsDao with Room for the Products table, turning each call into SQLite work on
 * the RoomDatabase in __db. The constructor prepares an insertion adapter that binds all four
 * columns and a deletion adapter keyed on local_id. It also prepares four shared statements: the
 * table-wide delete, the delete by uuqid, the delete by id_product and the product_name update.
 * Each write binds its arguments and then runs between beginTransaction, setTransactionSuccessful
 * and endTransaction, so a throw before the success mark rolls the change back. The two reads bind
 * one argument into a pooled query and map each cursor row into a new Products object. They close
 * and release these resources in finally blocks.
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

@SuppressWarnings("unchecked")
public final class ProductsDao_Impl implements ProductsDao {
  /**
   * Shared database handle; every adapter and statement below is tied to it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Products> __insertionAdapterOfProducts;

  private final EntityDeletionOrUpdateAdapter<Products> __deletionAdapterOfProducts;

  /**
   * Each SharedSQLiteStatement holds one compiled statement that its method borrows with acquire
   * and returns with release, so the same SQL is not recompiled on every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelteAllRecord;

  private final SharedSQLiteStatement __preparedStmtOfDelteAllRecordByUuqid;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByProductsId;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  public ProductsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProducts = new EntityInsertionAdapter<Products>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR ABORT, a constraint conflict raises an exception rather than replacing
        // the existing row. local_id and id_product are bound as longs, and uuqid and product_name
        // as text.
        return "INSERT OR ABORT INTO `Products` (`local_id`,`uuqid`,`id_product`,`product_name`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Products value) {
        // Null getters bind SQL NULL. Placeholder order 1 to 4 must follow the column list above.
        if (value.getLocal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocal_id());
        }
        if (value.getUuqid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuqid());
        }
        if (value.getId_product() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId_product());
        }
        if (value.getProduct_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProduct_name());
        }
      }
    };
    this.__deletionAdapterOfProducts = new EntityDeletionOrUpdateAdapter<Products>(__db) {
      @Override
      public String createQuery() {
        // Only local_id selects the row; other entity fields are ignored.
        return "DELETE FROM `Products` WHERE `local_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Products value) {
        // A null local_id binds NULL, which no row equals in SQL, so such a delete removes
        // nothing.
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
        final String _query = "DELETE  FROM Products ";
        return _query;
      }
    };
    this.__preparedStmtOfDelteAllRecordByUuqid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row carrying the given uuqid, however many there are.
        final String _query = "DELETE  FROM Products where uuqid=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByProductsId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all rows with this id_product, since the query does not stop at the first match.
        final String _query = "DELETE  FROM Products where id_product=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new product_name and placeholder 2 is the id_product filter; update
        // binds them in that order.
        final String _query = "Update Products set product_name=?  where id_product=?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final Products... products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // On an abort, setTransactionSuccessful is skipped, and endTransaction rolls back every row
      // already inserted in this call.
      __insertionAdapterOfProducts.insert(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Products products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfProducts.handle(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delteAllRecord() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after endTransaction in finally, so the
    // statement is returned for reuse even when the delete throws.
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
  public void delteAllRecordByUuqid(final String uuqid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelteAllRecordByUuqid.acquire();
    int _argIndex = 1;
    // A null uuqid binds NULL, and uuqid = NULL matches nothing, so no row is deleted.
    if (uuqid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuqid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelteAllRecordByUuqid.release(_stmt);
    }
  }

  @Override
  public void deleteByProductsId(final Integer id_product) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByProductsId.acquire();
    int _argIndex = 1;
    // The Integer is unboxed into bindLong. A null argument binds NULL and deletes nothing.
    if (id_product == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id_product);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByProductsId.release(_stmt);
    }
  }

  @Override
  public List<Products> getAll(final String uuqid) {
    final String _sql = "SELECT * FROM Products where uuqid=?";
    // Pooled query with one argument slot, released in the finally block once the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuqid binds NULL, and since uuqid = NULL is never true, the result is an empty list.
    if (uuqid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuqid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once before the loop; a missing column throws
      // instead of reading the wrong one.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfUuqid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid");
      final int _cursorIndexOfIdProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "id_product");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      // Presized from the row count. No match gives an empty list, never null.
      final List<Products> _result = new ArrayList<Products>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Products _item;
        _item = new Products();
        final Integer _tmpLocal_id;
        // isNull is checked before getInt or getString so that SQL NULL becomes a null field;
        // getInt reads local_id and id_product into Integer.
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmpLocal_id);
        final String _tmpUuqid;
        if (_cursor.isNull(_cursorIndexOfUuqid)) {
          _tmpUuqid = null;
        } else {
          _tmpUuqid = _cursor.getString(_cursorIndexOfUuqid);
        }
        _item.setUuqid(_tmpUuqid);
        final Integer _tmpId_product;
        if (_cursor.isNull(_cursorIndexOfIdProduct)) {
          _tmpId_product = null;
        } else {
          _tmpId_product = _cursor.getInt(_cursorIndexOfIdProduct);
        }
        _item.setId_product(_tmpId_product);
        final String _tmpProduct_name;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProduct_name = null;
        } else {
          _tmpProduct_name = _cursor.getString(_cursorIndexOfProductName);
        }
        _item.setProduct_name(_tmpProduct_name);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Products> getByProductId(final Integer id_product) {
    // Can return several rows, because the query keeps every row with this id_product.
    final String _sql = "SELECT * FROM Products where id_product=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id_product == null) {
      _statement.bindNull(_argIndex);
    } else {
      // id_product is bound as a long. A null argument binds NULL and yields an empty list.
      _statement.bindLong(_argIndex, id_product);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfUuqid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid");
      final int _cursorIndexOfIdProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "id_product");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      // The mapping below matches getAll column for column.
      final List<Products> _result = new ArrayList<Products>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Products _item;
        _item = new Products();
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmpLocal_id);
        final String _tmpUuqid;
        if (_cursor.isNull(_cursorIndexOfUuqid)) {
          _tmpUuqid = null;
        } else {
          _tmpUuqid = _cursor.getString(_cursorIndexOfUuqid);
        }
        _item.setUuqid(_tmpUuqid);
        final Integer _tmpId_product;
        if (_cursor.isNull(_cursorIndexOfIdProduct)) {
          _tmpId_product = null;
        } else {
          _tmpId_product = _cursor.getInt(_cursorIndexOfIdProduct);
        }
        _item.setId_product(_tmpId_product);
        final String _tmpProduct_name;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProduct_name = null;
        } else {
          _tmpProduct_name = _cursor.getString(_cursorIndexOfProductName);
        }
        _item.setProduct_name(_tmpProduct_name);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void update(final Integer id_product, final String product_name) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    // Arguments are bound in SQL placeholder order, not parameter order. For update(7, "Tea"),
    // position 1 gets "Tea" and position 2 gets 7.
    int _argIndex = 1;
    if (product_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, product_name);
    }
    _argIndex = 2;
    if (id_product == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id_product);
    }
    __db.beginTransaction();
    try {
      // Every row with the given id_product is renamed. A null id_product matches no row and
      // changes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because all columns map directly to Integer or String, so no type converters are
    // needed.
    return Collections.emptyList();
  }
}
