/*
 * Stores and reads map_order_unfulfilled rows in a Room/SQLite database. Each write method runs
 * one SQL statement inside its own transaction, and each read method maps cursor rows into objects
 * column by column. The constructor builds the insert adapter and four reusable statements once;
 * each write borrows a statement, binds arguments in placeholder order, executes it, commits, and
 * hands the statement back. All three read methods keep only rows whose remove value is 0, so rows
 * with any other value stay stored but are not returned. getUnfulfilledOrders joins to key_order
 * and returns each order that still has such rows once.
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

@SuppressWarnings("unchecked")
public final class UnfulfilledOrderDao_Impl implements UnfulfilledOrderDao {
  /**
   * Database handle shared by every method here; it supplies the transactions and the connection
   * that each statement runs on.
   */
  private final RoomDatabase __db;

  /**
   * Holds the compiled INSERT for map_order_unfulfilled and binds one entity per row; only
   * insertUnfulfilledOrder uses it.
   */
  private final EntityInsertionAdapter<map_order_unfulfilled> __insertionAdapterOfmap_order_unfulfilled;

  /**
   * Reusable compiled UPDATE and DELETE statements, one per write method; each is borrowed with
   * acquire and must be given back with release so the next call can reuse the compiled form.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateUnfulfilledOrder;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUnfulfilledOrderById;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAllUnfulfilledOrderToRemove;

  private final SharedSQLiteStatement __preparedStmtOfDelteAllRecord;

  public UnfulfilledOrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds the eight fields in the column order listed in the INSERT; each placeholder index must
    // match its column's position in createQuery, or values land in the wrong column.
    this.__insertionAdapterOfmap_order_unfulfilled = new EntityInsertionAdapter<map_order_unfulfilled>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: a constraint violation throws and stops the statement. insertUnfulfilledOrder
        // runs the whole batch in one transaction that is then never marked successful, so every
        // row of that batch is rolled back.
        return "INSERT OR ABORT INTO `map_order_unfulfilled` (`id_order_unfulfill`,`id_order`,`id_order_local`,`id_order_details_local`,`qty`,`id_inventory`,`createddt`,`remove`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, map_order_unfulfilled value) {
        // Each nullable field is checked first so a null becomes SQL NULL; unboxing a null Integer
        // for bindLong would throw a NullPointerException.
        if (value.getId_order_unfulfill() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId_order_unfulfill());
        }
        if (value.getId_order() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId_order());
        }
        if (value.getId_order_local() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId_order_local());
        }
        if (value.getId_order_details_local() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId_order_details_local());
        }
        if (value.getQty() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getQty());
        }
        if (value.getId_inventory() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getId_inventory());
        }
        if (value.getCreateddt() == null) {
          stmt.bindNull(7);
        } else {
          // createddt is the only text column in this table, so it alone is bound with bindString.
          stmt.bindString(7, value.getCreateddt());
        }
        if (value.getRemove() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getRemove());
        }
      }
    };
    this.__preparedStmtOfUpdateUnfulfilledOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches rows on the pair id_order_local and id_order_details_local; the placeholders are
        // qty, remove, then the two keys, in that order.
        final String _query = "Update map_order_unfulfilled set qty=?, remove=? where id_order_local=? and id_order_details_local=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUnfulfilledOrderById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update map_order_unfulfilled set qty=?, remove=? where id_order_unfulfill=? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAllUnfulfilledOrderToRemove = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row gets the same remove value: remove=1 on a table of 5 rows
        // changes all 5.
        final String _query = "Update map_order_unfulfilled set remove=? ";
        return _query;
      }
    };
    this.__preparedStmtOfDelteAllRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties the whole table in one statement.
        final String _query = "DELETE  FROM map_order_unfulfilled";
        return _query;
      }
    };
  }

  /**
   * Inserts all the given entities in one transaction, so the batch succeeds or fails as a whole;
   * an empty varargs call commits a transaction that inserts nothing.
   */
  @Override
  public void insertUnfulfilledOrder(final map_order_unfulfilled... map_order_unfulfilleds) {
    // Throws when a suspending transaction is open and this thread is not part of it, because this
    // blocking call could not join that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfmap_order_unfulfilled.insert(map_order_unfulfilleds);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally and commits only if setTransactionSuccessful was reached;
      // after an exception it rolls back.
      __db.endTransaction();
    }
  }

  /**
   * The first parameter, named id_order, is bound to the id_order_local column, not to id_order.
   * Example: (7, 3, 2, 0) sets qty=2 and remove=0 on rows with id_order_local=7 and
   * id_order_details_local=3. If no row matches, the table is left unchanged and no error is
   * raised.
   */
  @Override
  public void updateUnfulfilledOrder(final int id_order, final int id_order_details_local,
      final int qty, final int remove) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; if another thread already holds it, a separate
    // statement is compiled, so concurrent calls do not overwrite each other's bindings.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUnfulfilledOrder.acquire();
    int _argIndex = 1;
    // Indexes follow the placeholder order in the SQL text (qty, remove, then the keys), not the
    // order of the method's parameters.
    _stmt.bindLong(_argIndex, qty);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, remove);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, id_order);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, id_order_details_local);
    // Binding happens before the transaction starts; only executeUpdateDelete runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction and inside finally, so the statement goes back for reuse
      // even when the update throws.
      __preparedStmtOfUpdateUnfulfilledOrder.release(_stmt);
    }
  }

  /**
   * A null id_order_unfulfill binds NULL, and id_order_unfulfill = NULL is never true in SQL, so
   * the call then updates no rows.
   */
  @Override
  public void updateUnfulfilledOrderById(final Integer id_order_unfulfill, final int qty,
      final int remove) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUnfulfilledOrderById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, qty);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, remove);
    _argIndex = 3;
    if (id_order_unfulfill == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id_order_unfulfill);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUnfulfilledOrderById.release(_stmt);
    }
  }

  /**
   * Sets remove on every row at once. For example, passing 1 hides all rows from the read methods
   * below, because they keep only remove = 0; passing 0 lets all rows match that filter again.
   */
  @Override
  public void updateAllUnfulfilledOrderToRemove(final int remove) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllUnfulfilledOrderToRemove.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, remove);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAllUnfulfilledOrderToRemove.release(_stmt);
    }
  }

  /**
   * Deletes every row of map_order_unfulfilled. The remove flag, by contrast, keeps rows stored.
   */
  @Override
  public void delteAllRecord() {
    __db.assertNotSuspendingTransaction();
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
   * Returns the rows of one local order whose remove is exactly 0. Rows with remove NULL are
   * skipped too, since NULL = 0 is not true in SQL. The result is an empty list, not null, when
   * nothing matches.
   */
  @Override
  public List<map_order_unfulfilled> getUnfulfilledOrdersById(final int id_order_local) {
    final String _sql = "SELECT * FROM map_order_unfulfilled WHERE  id_order_local=? and remove = 0 ";
    // Pooled query object with one argument slot; release in the finally block below returns it to
    // the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id_order_local);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is read in place rather than copied into memory first; null means no
    // cancellation signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // IllegalArgumentException instead of reading the wrong field.
      final int _cursorIndexOfIdOrderUnfulfill = CursorUtil.getColumnIndexOrThrow(_cursor, "id_order_unfulfill");
      final int _cursorIndexOfIdOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "id_order");
      final int _cursorIndexOfIdOrderLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "id_order_local");
      final int _cursorIndexOfIdOrderDetailsLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "id_order_details_local");
      final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
      final int _cursorIndexOfIdInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "id_inventory");
      final int _cursorIndexOfCreateddt = CursorUtil.getColumnIndexOrThrow(_cursor, "createddt");
      final int _cursorIndexOfRemove = CursorUtil.getColumnIndexOrThrow(_cursor, "remove");
      // Sized from the row count so the list does not grow while it fills.
      final List<map_order_unfulfilled> _result = new ArrayList<map_order_unfulfilled>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final map_order_unfulfilled _item;
        _item = new map_order_unfulfilled();
        final Integer _tmpId_order_unfulfill;
        // isNull is checked before getInt because getInt returns a primitive and cannot represent
        // NULL; this keeps a missing value as null in the entity.
        if (_cursor.isNull(_cursorIndexOfIdOrderUnfulfill)) {
          _tmpId_order_unfulfill = null;
        } else {
          _tmpId_order_unfulfill = _cursor.getInt(_cursorIndexOfIdOrderUnfulfill);
        }
        _item.setId_order_unfulfill(_tmpId_order_unfulfill);
        final Integer _tmpId_order;
        if (_cursor.isNull(_cursorIndexOfIdOrder)) {
          _tmpId_order = null;
        } else {
          _tmpId_order = _cursor.getInt(_cursorIndexOfIdOrder);
        }
        _item.setId_order(_tmpId_order);
        final Integer _tmpId_order_local;
        if (_cursor.isNull(_cursorIndexOfIdOrderLocal)) {
          _tmpId_order_local = null;
        } else {
          _tmpId_order_local = _cursor.getInt(_cursorIndexOfIdOrderLocal);
        }
        _item.setId_order_local(_tmpId_order_local);
        final Integer _tmpId_order_details_local;
        if (_cursor.isNull(_cursorIndexOfIdOrderDetailsLocal)) {
          _tmpId_order_details_local = null;
        } else {
          _tmpId_order_details_local = _cursor.getInt(_cursorIndexOfIdOrderDetailsLocal);
        }
        _item.setId_order_details_local(_tmpId_order_details_local);
        final Integer _tmpQty;
        if (_cursor.isNull(_cursorIndexOfQty)) {
          _tmpQty = null;
        } else {
          _tmpQty = _cursor.getInt(_cursorIndexOfQty);
        }
        _item.setQty(_tmpQty);
        final Integer _tmpId_inventory;
        if (_cursor.isNull(_cursorIndexOfIdInventory)) {
          _tmpId_inventory = null;
        } else {
          _tmpId_inventory = _cursor.getInt(_cursorIndexOfIdInventory);
        }
        _item.setId_inventory(_tmpId_inventory);
        final String _tmpCreateddt;
        if (_cursor.isNull(_cursorIndexOfCreateddt)) {
          _tmpCreateddt = null;
        } else {
          _tmpCreateddt = _cursor.getString(_cursorIndexOfCreateddt);
        }
        _item.setCreateddt(_tmpCreateddt);
        final Integer _tmpRemove;
        if (_cursor.isNull(_cursorIndexOfRemove)) {
          _tmpRemove = null;
        } else {
          _tmpRemove = _cursor.getInt(_cursorIndexOfRemove);
        }
        _item.setRemove(_tmpRemove);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are both freed in finally, so an exception while mapping
      // still releases them.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * If either argument is null, SQL NULL is bound, which equals nothing, so the result is empty.
   * Example: (12, 40) returns rows with id_order=12 and id_inventory=40 whose remove is 0. This
   * query matches id_order, not id_order_local.
   */
  @Override
  public List<map_order_unfulfilled> getUnfulfilledOrdersByOrderAndInventory(
      final Integer id_order, final Integer id_inventory) {
    final String _sql = "SELECT * FROM map_order_unfulfilled WHERE  id_order=? and  id_inventory=? and remove = 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id_order == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id_order);
    }
    _argIndex = 2;
    if (id_inventory == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id_inventory);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdOrderUnfulfill = CursorUtil.getColumnIndexOrThrow(_cursor, "id_order_unfulfill");
      final int _cursorIndexOfIdOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "id_order");
      final int _cursorIndexOfIdOrderLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "id_order_local");
      final int _cursorIndexOfIdOrderDetailsLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "id_order_details_local");
      final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
      final int _cursorIndexOfIdInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "id_inventory");
      final int _cursorIndexOfCreateddt = CursorUtil.getColumnIndexOrThrow(_cursor, "createddt");
      final int _cursorIndexOfRemove = CursorUtil.getColumnIndexOrThrow(_cursor, "remove");
      final List<map_order_unfulfilled> _result = new ArrayList<map_order_unfulfilled>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final map_order_unfulfilled _item;
        _item = new map_order_unfulfilled();
        final Integer _tmpId_order_unfulfill;
        if (_cursor.isNull(_cursorIndexOfIdOrderUnfulfill)) {
          _tmpId_order_unfulfill = null;
        } else {
          _tmpId_order_unfulfill = _cursor.getInt(_cursorIndexOfIdOrderUnfulfill);
        }
        _item.setId_order_unfulfill(_tmpId_order_unfulfill);
        final Integer _tmpId_order;
        if (_cursor.isNull(_cursorIndexOfIdOrder)) {
          _tmpId_order = null;
        } else {
          _tmpId_order = _cursor.getInt(_cursorIndexOfIdOrder);
        }
        _item.setId_order(_tmpId_order);
        final Integer _tmpId_order_local;
        if (_cursor.isNull(_cursorIndexOfIdOrderLocal)) {
          _tmpId_order_local = null;
        } else {
          _tmpId_order_local = _cursor.getInt(_cursorIndexOfIdOrderLocal);
        }
        _item.setId_order_local(_tmpId_order_local);
        final Integer _tmpId_order_details_local;
        if (_cursor.isNull(_cursorIndexOfIdOrderDetailsLocal)) {
          _tmpId_order_details_local = null;
        } else {
          _tmpId_order_details_local = _cursor.getInt(_cursorIndexOfIdOrderDetailsLocal);
        }
        _item.setId_order_details_local(_tmpId_order_details_local);
        final Integer _tmpQty;
        if (_cursor.isNull(_cursorIndexOfQty)) {
          _tmpQty = null;
        } else {
          _tmpQty = _cursor.getInt(_cursorIndexOfQty);
        }
        _item.setQty(_tmpQty);
        final Integer _tmpId_inventory;
        if (_cursor.isNull(_cursorIndexOfIdInventory)) {
          _tmpId_inventory = null;
        } else {
          _tmpId_inventory = _cursor.getInt(_cursorIndexOfIdInventory);
        }
        _item.setId_inventory(_tmpId_inventory);
        final String _tmpCreateddt;
        if (_cursor.isNull(_cursorIndexOfCreateddt)) {
          _tmpCreateddt = null;
        } else {
          _tmpCreateddt = _cursor.getString(_cursorIndexOfCreateddt);
        }
        _item.setCreateddt(_tmpCreateddt);
        final Integer _tmpRemove;
        if (_cursor.isNull(_cursorIndexOfRemove)) {
          _tmpRemove = null;
        } else {
          _tmpRemove = _cursor.getInt(_cursorIndexOfRemove);
        }
        _item.setRemove(_tmpRemove);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists the key_order rows whose uuqidSec equals the argument and that have at least one
   * map_order_unfulfilled row with remove = 0; a null argument binds NULL and yields an empty
   * list.
   */
  @Override
  public List<key_order> getUnfulfilledOrders(final String uuqidSec) {
    // group by b.local_id collapses duplicates, so an order with three matching unfulfilled rows
    // appears once. Only b.* is selected, so no columns from a reach the result.
    final String _sql = "SELECT b.* FROM map_order_unfulfilled a, key_order b WHERE  b.local_id=a.id_order_local and b.uuqidSec=? and a.remove = 0 group by b.local_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuqidSec == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuqidSec);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "id_order");
      final int _cursorIndexOfIdCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "id_customer");
      final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "id_user");
      final int _cursorIndexOfIsCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "is_customer");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfCreateddt = CursorUtil.getColumnIndexOrThrow(_cursor, "createddt");
      final int _cursorIndexOfModifieddt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifieddt");
      final int _cursorIndexOfModifiedby = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedby");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfUuqidSec = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqidSec");
      final int _cursorIndexOfCDate = CursorUtil.getColumnIndexOrThrow(_cursor, "cDate");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "special_instruction");
      final int _cursorIndexOfOrderDispatch = CursorUtil.getColumnIndexOrThrow(_cursor, "order_dispatch");
      final int _cursorIndexOfDispatchDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dispatch_date");
      final int _cursorIndexOfIdOrderRef = CursorUtil.getColumnIndexOrThrow(_cursor, "id_order_ref");
      final List<key_order> _result = new ArrayList<key_order>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final key_order _item;
        // key_order is built through its constructor, not through setters, so every column is
        // first read into a local value.
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        final Integer _tmpId_order;
        if (_cursor.isNull(_cursorIndexOfIdOrder)) {
          _tmpId_order = null;
        } else {
          _tmpId_order = _cursor.getInt(_cursorIndexOfIdOrder);
        }
        final Integer _tmpId_customer;
        if (_cursor.isNull(_cursorIndexOfIdCustomer)) {
          _tmpId_customer = null;
        } else {
          _tmpId_customer = _cursor.getInt(_cursorIndexOfIdCustomer);
        }
        final Integer _tmpId_user;
        if (_cursor.isNull(_cursorIndexOfIdUser)) {
          _tmpId_user = null;
        } else {
          _tmpId_user = _cursor.getInt(_cursorIndexOfIdUser);
        }
        final Integer _tmpIs_customer;
        if (_cursor.isNull(_cursorIndexOfIsCustomer)) {
          _tmpIs_customer = null;
        } else {
          _tmpIs_customer = _cursor.getInt(_cursorIndexOfIsCustomer);
        }
        final Double _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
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
        final Integer _tmpModifiedby;
        if (_cursor.isNull(_cursorIndexOfModifiedby)) {
          _tmpModifiedby = null;
        } else {
          _tmpModifiedby = _cursor.getInt(_cursorIndexOfModifiedby);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpCustomer_name;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomer_name = null;
        } else {
          _tmpCustomer_name = _cursor.getString(_cursorIndexOfCustomerName);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpUuqidSec;
        if (_cursor.isNull(_cursorIndexOfUuqidSec)) {
          _tmpUuqidSec = null;
        } else {
          _tmpUuqidSec = _cursor.getString(_cursorIndexOfUuqidSec);
        }
        final String _tmpCDate;
        if (_cursor.isNull(_cursorIndexOfCDate)) {
          _tmpCDate = null;
        } else {
          _tmpCDate = _cursor.getString(_cursorIndexOfCDate);
        }
        final String _tmpSync_flag;
        if (_cursor.isNull(_cursorIndexOfSyncFlag)) {
          _tmpSync_flag = null;
        } else {
          _tmpSync_flag = _cursor.getString(_cursorIndexOfSyncFlag);
        }
        final String _tmpSpecial_instruction;
        if (_cursor.isNull(_cursorIndexOfSpecialInstruction)) {
          _tmpSpecial_instruction = null;
        } else {
          _tmpSpecial_instruction = _cursor.getString(_cursorIndexOfSpecialInstruction);
        }
        final Integer _tmpOrder_dispatch;
        if (_cursor.isNull(_cursorIndexOfOrderDispatch)) {
          _tmpOrder_dispatch = null;
        } else {
          _tmpOrder_dispatch = _cursor.getInt(_cursorIndexOfOrderDispatch);
        }
        final String _tmpDispatch_date;
        if (_cursor.isNull(_cursorIndexOfDispatchDate)) {
          _tmpDispatch_date = null;
        } else {
          _tmpDispatch_date = _cursor.getString(_cursorIndexOfDispatchDate);
        }
        final Integer _tmpId_order_ref;
        if (_cursor.isNull(_cursorIndexOfIdOrderRef)) {
          _tmpId_order_ref = null;
        } else {
          _tmpId_order_ref = _cursor.getInt(_cursorIndexOfIdOrderRef);
        }
        // The argument order must match the key_order constructor's parameter order. Swapping two
        // values of the same type, such as createddt and modifieddt, would still compile but put
        // data in the wrong fields.
        _item = new key_order(_tmpLocal_id,_tmpId_order,_tmpId_customer,_tmpId_user,_tmpIs_customer,_tmpAmount,_tmpCreateddt,_tmpModifieddt,_tmpModifiedby,_tmpStatus,_tmpCustomer_name,_tmpEmail,_tmpUuqidSec,_tmpCDate,_tmpSync_flag,_tmpSpecial_instruction,_tmpOrder_dispatch,_tmpDispatch_date,_tmpId_order_ref);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because every column read here maps directly to Integer, Double or String, so no type
   * converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
