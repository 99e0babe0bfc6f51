/*
 * Backs the MapProduct table with Room. The constructor builds one insertion adapter, one
 * delete-by-local_id adapter and five reusable SQL statements, all on the same RoomDatabase, and
 * each write method borrows one of them. A write binds its arguments and runs one statement inside
 * a transaction, which commits only if no exception escapes; any shared statement is handed back
 * in a finally block. A read binds its arguments into a pooled query, walks the cursor and copies
 * every column into a new MapProduct, keeping SQL NULL as a Java null.
 */
package com.velnora.clockme_in.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class MapProductsDao_Impl implements MapProductsDao {
  /**
   * Every adapter and statement below is built against this database, and all transactions in this
   * class begin and end on it.
   */
  private final RoomDatabase __db;

  /**
   * Inserts with INSERT OR ABORT, so a constraint clash throws instead of replacing or skipping
   * the row.
   */
  private final EntityInsertionAdapter<MapProduct> __insertionAdapterOfMapProduct;

  /**
   * Deletes by local_id alone; no other field of the passed entity is read.
   */
  private final EntityDeletionOrUpdateAdapter<MapProduct> __deletionAdapterOfMapProduct;

  /**
   * SharedSQLiteStatement keeps one compiled statement for reuse: acquire hands it out and release
   * returns it. Every acquire below is therefore paired with a release in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelteAllRecord;

  private final SharedSQLiteStatement __preparedStmtOfDelteAllByCheckinId;

  private final SharedSQLiteStatement __preparedStmtOfDelteAllByLocalId;

  /**
   * The placeholders run id_product, notes, status, id_checkin, local_id, which is not the
   * parameter order of update(). Positions 1 to 5 are bound to match the SQL.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFromSync;

  public MapProductsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMapProduct = new EntityInsertionAdapter<MapProduct>(__db) {
      @Override
      public String createQuery() {
        // The order of this column list fixes the placeholder positions that bind() fills:
        // local_id is 1 and status is 7.
        return "INSERT OR ABORT INTO `MapProduct` (`local_id`,`uuqid`,`id_product`,`map_id_products`,`id_checkin`,`notes`,`status`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MapProduct value) {
        // Each nullable field is bound as SQL NULL rather than unboxed, because unboxing a null
        // Integer would throw NullPointerException. A non-null Integer is widened to long for
        // bindLong.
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
        if (value.getMap_id_products() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getMap_id_products());
        }
        if (value.getId_checkin() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getId_checkin());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNotes());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStatus());
        }
      }
    };
    this.__deletionAdapterOfMapProduct = new EntityDeletionOrUpdateAdapter<MapProduct>(__db) {
      @Override
      public String createQuery() {
        // With a null local_id the adapter binds NULL, and in SQL `local_id = NULL` is never true,
        // so no row is deleted.
        return "DELETE FROM `MapProduct` WHERE `local_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MapProduct value) {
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
        // There is no WHERE clause, so this empties the whole table.
        final String _query = "DELETE  FROM MapProduct";
        return _query;
      }
    };
    this.__preparedStmtOfDelteAllByCheckinId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Binding NULL here matches no rows, because id_checkin=NULL never holds in SQL. Rows with
        // a NULL id_checkin can't be removed through this statement.
        final String _query = "DELETE  FROM MapProduct where id_checkin=?";
        return _query;
      }
    };
    this.__preparedStmtOfDelteAllByLocalId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM MapProduct where local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both id_checkin and local_id must match. A row with the right local_id but a different
        // id_checkin is left as it is.
        final String _query = "Update MapProduct set id_product=?, notes=? , status=? where  id_checkin=? and local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFromSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only id_product and map_id_products change; notes, status and id_checkin keep their
        // stored values.
        final String _query = "Update MapProduct set id_product=?, map_id_products=? where  local_id=?";
        return _query;
      }
    };
  }

  /**
   * All products go into one transaction. If any insert aborts on a constraint, the exception
   * skips setTransactionSuccessful and endTransaction rolls back the rows already inserted in this
   * call. An empty argument array commits an empty transaction.
   */
  @Override
  public void insertAll(MapProduct... products) {
    // Guards against calling this blocking method from inside a Room suspending (coroutine)
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMapProduct.insert(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose local_id equals the product's local_id. The count of deleted rows is
   * discarded, so a product that is no longer stored passes silently.
   */
  @Override
  public void delete(MapProduct product) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMapProduct.handle(product);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delteAllRecord() {
    __db.assertNotSuspendingTransaction();
    // The statement is held from acquire until after endTransaction, and while it is held other
    // callers cannot reuse this cached instance.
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

  /**
   * Deletes every product row for one check-in. Example: with rows (local_id 1, id_checkin 10),
   * (2, 10) and (3, 11), delteAllByCheckinId(10) leaves only row 3.
   */
  @Override
  public void delteAllByCheckinId(Integer checkinid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelteAllByCheckinId.acquire();
    if (checkinid == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, checkinid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelteAllByCheckinId.release(_stmt);
    }
  }

  /**
   * Follows the same pattern as delteAllByCheckinId but is keyed on local_id, so only rows
   * carrying that local_id go. A null argument removes nothing.
   */
  @Override
  public void delteAllByLocalId(Integer local_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelteAllByLocalId.acquire();
    if (local_id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, local_id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelteAllByLocalId.release(_stmt);
    }
  }

  /**
   * Sets id_product, notes and status on the row that matches both checkinid and local_id.
   * Example: update(10, 5, 3, "late", "done") binds 5, "late", "done", 10, 3 in that order and
   * changes only the row with id_checkin 10 and local_id 3. If no such row exists, nothing changes
   * and no error is raised.
   */
  @Override
  public void update(Integer checkinid, Integer id_product, Integer local_id, String notes,
      String status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    // A null id_product, notes or status clears that column to NULL rather than leaving it
    // unchanged.
    if (id_product == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, id_product);
    }
    if (notes == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, notes);
    }
    if (status == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, status);
    }
    // A null checkinid or local_id makes the WHERE clause false for every row, turning the call
    // into a no-op.
    if (checkinid == null) {
      _stmt.bindNull(4);
    } else {
      _stmt.bindLong(4, checkinid);
    }
    if (local_id == null) {
      _stmt.bindNull(5);
    } else {
      _stmt.bindLong(5, local_id);
    }
    // Each write runs in its own transaction. If the caller already holds one, this transaction
    // nests inside it, and a failure here also makes the outer transaction roll back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  /**
   * id_map_product_list is written to the map_id_products column. Example: updateFromSync(3, 44,
   * 5) binds 5, 44, 3 and sets id_product 5 and map_id_products 44 on the row with local_id 3.
   */
  @Override
  public void updateFromSync(Integer local_id, Integer id_map_product_list, Integer id_product) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFromSync.acquire();
    if (id_product == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, id_product);
    }
    if (id_map_product_list == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindLong(2, id_map_product_list);
    }
    if (local_id == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindLong(3, local_id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFromSync.release(_stmt);
    }
  }

  /**
   * Returns every row in no guaranteed order, since the query has no ORDER BY. An empty table
   * yields an empty list, never null.
   */
  @Override
  public List<MapProduct> getAll() {
    final String _sql = "SELECT * FROM MapProduct";
    // RoomSQLiteQuery objects are pooled. The release in the finally block returns this one to the
    // pool, so it must not be used after the method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, so it reads lazily and must stay
    // open until the loop ends. null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if a column is absent from the result.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfUuqid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid");
      final int _cursorIndexOfIdProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "id_product");
      final int _cursorIndexOfMapIdProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "map_id_products");
      final int _cursorIndexOfIdCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "id_checkin");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // getCount sizes the list up front, so it does not grow while rows are appended.
      final List<MapProduct> _result = new ArrayList<MapProduct>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MapProduct _item;
        _item = new MapProduct();
        final Integer _tmpLocal_id;
        // getInt cannot report NULL, so isNull is checked first and a NULL column becomes a null
        // Integer.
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
        final Integer _tmpMap_id_products;
        if (_cursor.isNull(_cursorIndexOfMapIdProducts)) {
          _tmpMap_id_products = null;
        } else {
          _tmpMap_id_products = _cursor.getInt(_cursorIndexOfMapIdProducts);
        }
        _item.setMap_id_products(_tmpMap_id_products);
        final Integer _tmpId_checkin;
        if (_cursor.isNull(_cursorIndexOfIdCheckin)) {
          _tmpId_checkin = null;
        } else {
          _tmpId_checkin = _cursor.getInt(_cursorIndexOfIdCheckin);
        }
        _item.setId_checkin(_tmpId_checkin);
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        _item.setNotes(_tmpNotes);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, on normal return and on
      // exception alike.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Both conditions must hold. A null checkinid or null uuqid binds NULL and returns an empty
   * list, since NULL never compares equal.
   */
  @Override
  public List<MapProduct> getByCheckinId(Integer checkinid, String uuqid) {
    final String _sql = "SELECT * FROM MapProduct where id_checkin=? and uuqid=?";
    // 2 is the number of ? placeholders, which the two bind steps below fill.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (checkinid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, checkinid);
    }
    if (uuqid == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, uuqid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfUuqid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid");
      final int _cursorIndexOfIdProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "id_product");
      final int _cursorIndexOfMapIdProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "map_id_products");
      final int _cursorIndexOfIdCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "id_checkin");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final List<MapProduct> _result = new ArrayList<MapProduct>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MapProduct _item;
        _item = new MapProduct();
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
        final Integer _tmpMap_id_products;
        if (_cursor.isNull(_cursorIndexOfMapIdProducts)) {
          _tmpMap_id_products = null;
        } else {
          _tmpMap_id_products = _cursor.getInt(_cursorIndexOfMapIdProducts);
        }
        _item.setMap_id_products(_tmpMap_id_products);
        final Integer _tmpId_checkin;
        if (_cursor.isNull(_cursorIndexOfIdCheckin)) {
          _tmpId_checkin = null;
        } else {
          _tmpId_checkin = _cursor.getInt(_cursorIndexOfIdCheckin);
        }
        _item.setId_checkin(_tmpId_checkin);
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        _item.setNotes(_tmpNotes);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one row per distinct (id_checkin, id_product) pair among the matching rows. Because
   * the WHERE clause fixes id_checkin, that means one row per product. Columns outside the
   * grouping, such as local_id and notes, come from one of the group's rows, which SQLite picks
   * arbitrarily. Example: matching rows with id_product 5, 5 and 7 give two items, and rows with a
   * NULL id_product form one more group.
   */
  @Override
  public List<MapProduct> getByCheckinIdGroupby(Integer checkinid, String uuqid) {
    final String _sql = "SELECT * FROM MapProduct where id_checkin=? and uuqid=? group by id_checkin,id_product";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (checkinid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, checkinid);
    }
    if (uuqid == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, uuqid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfUuqid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid");
      final int _cursorIndexOfIdProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "id_product");
      final int _cursorIndexOfMapIdProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "map_id_products");
      final int _cursorIndexOfIdCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "id_checkin");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final List<MapProduct> _result = new ArrayList<MapProduct>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MapProduct _item;
        _item = new MapProduct();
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
        final Integer _tmpMap_id_products;
        if (_cursor.isNull(_cursorIndexOfMapIdProducts)) {
          _tmpMap_id_products = null;
        } else {
          _tmpMap_id_products = _cursor.getInt(_cursorIndexOfMapIdProducts);
        }
        _item.setMap_id_products(_tmpMap_id_products);
        final Integer _tmpId_checkin;
        if (_cursor.isNull(_cursorIndexOfIdCheckin)) {
          _tmpId_checkin = null;
        } else {
          _tmpId_checkin = _cursor.getInt(_cursorIndexOfIdCheckin);
        }
        _item.setId_checkin(_tmpId_checkin);
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        _item.setNotes(_tmpNotes);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because no type converters are needed: every column maps to Integer or
   * String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
