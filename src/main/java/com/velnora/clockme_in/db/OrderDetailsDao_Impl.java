/*
 * Stores and reads rows of the map_order_details table through a Room database, acting as the
 * concrete OrderDetailsDao. Writes take one of three routes: an insertion adapter that binds all
 * fifteen columns of a map_order_details entity, a deletion adapter keyed on local_id, or a set of
 * reusable statement wrappers for targeted UPDATE and DELETE SQL. Those wrappers filter by local
 * order and inventory id, by server ids, or by local_id. Each write runs in its own transaction
 * and commits only if the statement completes without throwing. Reads bind their arguments into a
 * pooled RoomSQLiteQuery, walk the cursor, and rebuild each row as a new map_order_details,
 * turning SQL NULL into Java null field by field. The only state shared between calls is the
 * database handle and the cached statement wrappers built in the constructor.
 */
package com.velnora.clockme_in.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds one RoomDatabase and a fixed set of statement wrappers for the lifetime of the instance.
 * Every public method blocks the calling thread until its SQL has finished, and returns nothing
 * asynchronous.
 */
public final class OrderDetailsDao_Impl implements OrderDetailsDao {
  /**
   * The handle every method uses to open transactions and run queries; set once by the constructor
   * and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Builds the INSERT OR ABORT text and binds an entity into it; insertAll is its only user, and
   * it reuses one compiled statement for every entity in a batch.
   */
  private final EntityInsertionAdapter<map_order_details> __insertionAdapterOfmap_order_details;

  /**
   * Deletes by local_id alone; used only by delete, so no other field of the passed entity takes
   * part in the match.
   */
  private final EntityDeletionOrUpdateAdapter<map_order_details> __deletionAdapterOfmap_order_details;

  /**
   * Clears the whole table; it has no placeholders, so nothing is bound before it runs.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelteAllRecord;

  /**
   * Removes every line of one local order, matched on id_order_local.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelteByLocalOrderId;

  /**
   * Removes every line of one server order, matched on id_order rather than the local order id.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByOrderId;

  /**
   * Adds one to qty for each row matching a local order and inventory pair; the step size is fixed
   * in the SQL text.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateByLocalOrderIdInventoryIdPlus;

  /**
   * Overwrites id_discount_type for a local order and inventory pair; placeholder 1 is the new
   * value, placeholders 2 and 3 are the filter.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateByLocalOrderIdInventoryIdDiscType;

  /**
   * Overwrites qty_on_shelf for a local order and inventory pair, leaving qty and qty_cnf as they
   * are.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateByLocalOrderIdInventoryIdqtyOnShelf;

  /**
   * Sets qty to an exact value. It is shared by UpdateByLocalOrderIdInventoryIdSuggested and
   * UpdateByLocalOrderIdInventoryIdManualy, which bind it in the same order.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateByLocalOrderIdInventoryIdSuggested;

  /**
   * Subtracts one from qty for each row matching a local order and inventory pair.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateByLocalOrderIdInventoryIdMinus;

  /**
   * Deletes, rather than decrements, every row for a local order and inventory pair.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelteByLocalOrderIdInventoryIdMinus;

  /**
   * Writes both server ids onto the one row picked by local_id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateOrderDetailId;

  /**
   * Overwrites nine content columns on the row picked by local_id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateFromServerOrderDetailId;

  /**
   * Overwrites price for a local order and inventory pair.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePriceByLocalOrderIdInventoryId;

  /**
   * Writes qty_cnf and forces is_confirm to 1 for a local order and inventory pair.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateQtyAndConfirm;

  /**
   * Only builds the adapters and wrappers; no SQL is compiled here. Each wrapper compiles its
   * createQuery text the first time acquire is called, so a malformed statement would surface on
   * its first use rather than at construction.
   */
  public OrderDetailsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfmap_order_details = new EntityInsertionAdapter<map_order_details>(__db) {
      @Override
      public String createQuery() {
        // Fifteen placeholders, one per listed column, filled in the same order by bind below.
        // With OR ABORT, a constraint conflict makes the statement throw and undoes that one
        // statement's changes; the surrounding transaction in insertAll decides what happens to
        // the rest of the batch.
        return "INSERT OR ABORT INTO `map_order_details` (`local_id`,`id_order_details`,`id_order`,`id_inventory`,`qty`,`price`,`modifieddt`,`modifiedby`,`id_order_local`,`qty_on_shelf`,`id_discount_type`,`discmessage`,`id_inventory_discount_qty`,`qty_cnf`,`is_confirm`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, map_order_details entity) {
        if (entity.getLocal_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getLocal_id());
        }
        if (entity.getId_order_details() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getId_order_details());
        }
        if (entity.getId_order() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getId_order());
        }
        if (entity.getId_inventory() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getId_inventory());
        }
        if (entity.getQty() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getQty());
        }
        if (entity.getPrice() == null) {
          statement.bindNull(6);
        } else {
          // The Float price is widened to double for bindDouble, so 1.1f is stored as
          // 1.100000023841858; the readers below narrow it back with getFloat and get 1.1f again.
          statement.bindDouble(6, entity.getPrice());
        }
        if (entity.getModifieddt() == null) {
          statement.bindNull(7);
        } else {
          // modifieddt is bound as plain text in whatever form the entity holds; no date parsing
          // or formatting happens here.
          statement.bindString(7, entity.getModifieddt());
        }
        if (entity.getModifiedby() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getModifiedby());
        }
        if (entity.getId_order_local() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getId_order_local());
        }
        if (entity.getQty_on_shelf() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getQty_on_shelf());
        }
        if (entity.getId_discount_type() == null) {
          statement.bindNull(11);
        } else {
          // id_discount_type, discmessage and id_inventory_discount_qty are bound as strings, so a
          // value that looks numeric still goes in through bindString.
          statement.bindString(11, entity.getId_discount_type());
        }
        if (entity.getDiscmessage() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getDiscmessage());
        }
        if (entity.getId_inventory_discount_qty() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getId_inventory_discount_qty());
        }
        if (entity.getQty_cnf() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getQty_cnf());
        }
        if (entity.is_confirm() == null) {
          statement.bindNull(15);
        } else {
          // is_confirm is bound as an integer. UpdateQtyAndConfirm later writes the literal 1, and
          // getConfirmedOrder only returns rows holding exactly 1.
          statement.bindLong(15, entity.is_confirm());
        }
      }
    };
    this.__deletionAdapterOfmap_order_details = new EntityDeletionOrUpdateAdapter<map_order_details>(__db) {
      @Override
      public String createQuery() {
        // Matches on local_id only. An entity whose local_id is null binds NULL, and since NULL
        // equals nothing in SQL, no row is deleted.
        return "DELETE FROM `map_order_details` WHERE `local_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, map_order_details entity) {
        if (entity.getLocal_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getLocal_id());
        }
      }
    };
    this.__preparedStmtOfDelteAllRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so running this empties the table in one statement.
        final String _query = "DELETE  FROM map_order_details";
        return _query;
      }
    };
    this.__preparedStmtOfDelteByLocalOrderId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A NULL argument makes id_order_local=NULL, which is never true, so nothing is deleted
        // rather than the rows lacking a local order id.
        final String _query = "DELETE  FROM map_order_details where id_order_local=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByOrderId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM map_order_details where id_order=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateByLocalOrderIdInventoryIdPlus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // In SQL, qty+1 on a NULL qty stays NULL, so a line whose qty was never set is not counted
        // up. Every row with the pair changes: two duplicate lines at 2 and 5 become 3 and 6.
        final String _query = "Update map_order_details set qty=qty+1 where id_order_local=? and  id_inventory=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateByLocalOrderIdInventoryIdDiscType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The value placeholder comes before the two filter placeholders, which is why the method
        // binds the discount type first.
        final String _query = "Update map_order_details set id_discount_type=? where id_order_local=? and  id_inventory=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateByLocalOrderIdInventoryIdqtyOnShelf = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update map_order_details set qty_on_shelf=? where id_order_local=? and  id_inventory=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateByLocalOrderIdInventoryIdSuggested = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The same text serves both exact-quantity setters; they differ only in their Java names.
        final String _query = "Update map_order_details set qty=? where id_order_local=? and  id_inventory=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateByLocalOrderIdInventoryIdMinus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The SQL applies no floor: qty 1 becomes 0, qty 0 becomes -1, and the row is kept.
        // Removing a line is done separately through the delete-by-pair statement.
        final String _query = "Update map_order_details set qty=qty-1 where id_order_local=? and  id_inventory=?";
        return _query;
      }
    };
    this.__preparedStmtOfDelteByLocalOrderIdInventoryIdMinus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all rows for the pair, not just one, so duplicate lines for the same item
        // disappear together.
        final String _query = "DELETE  FROM map_order_details where id_order_local=? and  id_inventory=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOrderDetailId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Links a locally created line to server ids by writing id_order_details and id_order on
        // the row with that local_id. id_order_local is left untouched, so the line stays attached
        // to its local order.
        final String _query = "Update map_order_details set id_order_details=?,id_order=? where local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFromServerOrderDetailId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Overwrites nine columns at once; id_order_details, id_order, id_order_local, qty_cnf and
        // is_confirm are not touched. It has ten placeholders, and the last one, local_id, drives
        // the WHERE clause.
        final String _query = "Update map_order_details set id_inventory=?,qty=?,price=?,modifieddt=?,modifiedby=?,qty_on_shelf=?, id_discount_type=?, discmessage=?, id_inventory_discount_qty=? where local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePriceByLocalOrderIdInventoryId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets price on every row for the pair. A NULL price placeholder clears the column instead
        // of leaving it as it was.
        final String _query = "Update map_order_details set price=? where id_order_local=? and  id_inventory=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateQtyAndConfirm = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // is_confirm is the literal 1 rather than a placeholder, so any call that matches rows
        // marks them confirmed, even when qty_cnf is bound as NULL.
        final String _query = "Update map_order_details set qty_cnf=?,is_confirm=1 where id_order_local=? and  id_inventory=?";
        return _query;
      }
    };
  }

  /**
   * Binds the new discount type at index 1 and the filter at 2 and 3, following the SQL order
   * rather than the parameter order. A null discount type clears the column, while a null id turns
   * the WHERE into a comparison with NULL and changes no row.
   */
  @Override
  public void UpdateByLocalOrderIdInventoryIdDiscType(Integer id_order_local, Integer id_inventory,
      String id_discount_type) {
    // Room rejects this blocking call when it is made from inside a suspending transaction,
    // instead of letting it run outside that transaction.
    __db.assertNotSuspendingTransaction();
    // acquire returns the cached compiled statement when no other call holds it, and otherwise a
    // fresh one. Earlier bindings may remain on a reused statement, which does no harm because all
    // three indexes are rebound below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateByLocalOrderIdInventoryIdDiscType.acquire();
    int _argIndex = 1;
    if (id_discount_type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_discount_type);
    }
    _argIndex = 2;
    if (id_order_local == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id_order_local);
    }
    _argIndex = 3;
    if (id_inventory == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id_inventory);
    }
    // The update runs in its own transaction. If executeUpdateDelete throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the change back. When a caller
    // already holds a transaction, this one nests inside it and commits only with the outer one.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows changed, but the count is dropped, so a
      // caller cannot tell whether any row matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Every acquire must be paired with a release on the same wrapper, on success and on
      // failure. Without it, the cached statement stays marked in use and every later call
      // compiles a new one.
      __preparedStmtOfUpdateByLocalOrderIdInventoryIdDiscType.release(_stmt);
    }
  }

  /**
   * Sets qty to an exact value through the same wrapper and SQL as
   * UpdateByLocalOrderIdInventoryIdSuggested, so the two methods behave identically. For example,
   * qty 7 with local order 3 and inventory 12 sets qty to 7 on every row with id_order_local 3 and
   * id_inventory 12.
   */
  @Override
  public void UpdateByLocalOrderIdInventoryIdManualy(Integer id_order_local, Integer id_inventory,
      Integer qty) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateByLocalOrderIdInventoryIdSuggested.acquire();
    int _argIndex = 1;
    // A null qty writes SQL NULL. After that, the Plus and Minus statements leave the value NULL,
    // because arithmetic on NULL yields NULL.
    if (qty == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, qty);
    }
    _argIndex = 2;
    if (id_order_local == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id_order_local);
    }
    _argIndex = 3;
    if (id_inventory == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id_inventory);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released to the Suggested wrapper because that is the one it was acquired from. Releasing
      // it elsewhere would leave that wrapper's cached statement marked in use.
      __preparedStmtOfUpdateByLocalOrderIdInventoryIdSuggested.release(_stmt);
    }
  }

  /**
   * Lowers qty by one on every row for the pair in a single SQL step, so the read and the write
   * cannot be split by another writer. Nothing here checks the new value or deletes a line that
   * reaches zero.
   */
  @Override
  public void UpdateByLocalOrderIdInventoryIdMinus(Integer id_order_local, Integer id_inventory) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateByLocalOrderIdInventoryIdMinus.acquire();
    int _argIndex = 1;
    // Only the two filter ids are bound; the amount of the change lives in the SQL text.
    if (id_order_local == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id_order_local);
    }
    _argIndex = 2;
    if (id_inventory == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id_inventory);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateByLocalOrderIdInventoryIdMinus.release(_stmt);
    }
  }

  /**
   * Raises qty by one on every row for the pair. For example, local order 3 and inventory 12 at
   * qty 4 becomes 5, and a second call makes it 6. A pair with no row changes nothing and raises
   * no error.
   */
  @Override
  public void UpdateByLocalOrderIdInventoryIdPlus(Integer id_order_local, Integer id_inventory) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateByLocalOrderIdInventoryIdPlus.acquire();
    int _argIndex = 1;
    if (id_order_local == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id_order_local);
    }
    _argIndex = 2;
    if (id_inventory == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id_inventory);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateByLocalOrderIdInventoryIdPlus.release(_stmt);
    }
  }

  /**
   * The binding order is qty, then id_order_local, then id_inventory, although the Java parameters
   * put qty last. Swapping these indexes would silently write an id into qty.
   */
  @Override
  public void UpdateByLocalOrderIdInventoryIdSuggested(Integer id_order_local, Integer id_inventory,
      Integer qty) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateByLocalOrderIdInventoryIdSuggested.acquire();
    int _argIndex = 1;
    if (qty == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, qty);
    }
    _argIndex = 2;
    if (id_order_local == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id_order_local);
    }
    _argIndex = 3;
    if (id_inventory == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id_inventory);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateByLocalOrderIdInventoryIdSuggested.release(_stmt);
    }
  }

  /**
   * Changes only qty_on_shelf. Because the filter is the local order and inventory pair, every
   * duplicate line for the item receives the same shelf count.
   */
  @Override
  public void UpdateByLocalOrderIdInventoryIdqtyOnShelf(Integer id_order_local,
      Integer id_inventory, Integer qty_on_shelf) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateByLocalOrderIdInventoryIdqtyOnShelf.acquire();
    int _argIndex = 1;
    if (qty_on_shelf == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, qty_on_shelf);
    }
    _argIndex = 2;
    if (id_order_local == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id_order_local);
    }
    _argIndex = 3;
    if (id_inventory == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id_inventory);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateByLocalOrderIdInventoryIdqtyOnShelf.release(_stmt);
    }
  }

  /**
   * Binds the nine new values in SQL order at indexes 1 to 9, and puts local_id, the first Java
   * parameter, at index 10 for the WHERE clause. Every value is written even when null, so passing
   * null for a field clears that column rather than keeping its old value.
   */
  @Override
  public void UpdateFromServerOrderDetailId(Integer local_id, Integer id_inventory, Integer qty,
      Float price, String modifieddt, Integer modifiedby, Integer qty_on_shelf,
      String id_discount_type, String discmessage, String id_inventory_discount_qty) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFromServerOrderDetailId.acquire();
    int _argIndex = 1;
    if (id_inventory == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id_inventory);
    }
    _argIndex = 2;
    if (qty == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, qty);
    }
    _argIndex = 3;
    if (price == null) {
      _stmt.bindNull(_argIndex);
    } else {
      // The Float price is widened to double here exactly as on insert, so a later getFloat
      // returns the same value that was passed in.
      _stmt.bindDouble(_argIndex, price);
    }
    _argIndex = 4;
    if (modifieddt == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, modifieddt);
    }
    _argIndex = 5;
    if (modifiedby == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, modifiedby);
    }
    _argIndex = 6;
    if (qty_on_shelf == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, qty_on_shelf);
    }
    _argIndex = 7;
    if (id_discount_type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_discount_type);
    }
    _argIndex = 8;
    if (discmessage == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, discmessage);
    }
    _argIndex = 9;
    if (id_inventory_discount_qty == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_inventory_discount_qty);
    }
    // local_id fills the only WHERE placeholder. A null local_id matches no row, and the whole
    // nine-column update does nothing.
    _argIndex = 10;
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
      __preparedStmtOfUpdateFromServerOrderDetailId.release(_stmt);
    }
  }

  /**
   * The parameters arrive as local_id, id_order_details, id_order, but they are bound as
   * id_order_details, id_order, local_id to follow the SQL. Only the one row with that local_id is
   * affected.
   */
  @Override
  public void UpdateOrderDetailId(Integer local_id, Integer id_order_details, Integer id_order) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrderDetailId.acquire();
    int _argIndex = 1;
    if (id_order_details == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id_order_details);
    }
    _argIndex = 2;
    if (id_order == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id_order);
    }
    _argIndex = 3;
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
      __preparedStmtOfUpdateOrderDetailId.release(_stmt);
    }
  }

  /**
   * A null price clears the column. A Float such as 2.5f is stored exactly as 2.5, while values
   * like 0.1f carry their float rounding into the stored double.
   */
  @Override
  public void UpdatePriceByLocalOrderIdInventoryId(Integer id_order_local, Integer id_inventory,
      Float price) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePriceByLocalOrderIdInventoryId.acquire();
    int _argIndex = 1;
    if (price == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindDouble(_argIndex, price);
    }
    _argIndex = 2;
    if (id_order_local == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id_order_local);
    }
    _argIndex = 3;
    if (id_inventory == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id_inventory);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePriceByLocalOrderIdInventoryId.release(_stmt);
    }
  }

  /**
   * Records a confirmed quantity in qty_cnf, separate from qty, which keeps its value, and flags
   * the rows confirmed. For example, local order 3, inventory 12 and qty_cnf 4 give qty_cnf 4 and
   * is_confirm 1 on those rows, which getConfirmedOrder can then find by id_order_details.
   */
  @Override
  public void UpdateQtyAndConfirm(Integer id_order_local, Integer id_inventory, Integer qty_cnf) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateQtyAndConfirm.acquire();
    int _argIndex = 1;
    if (qty_cnf == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, qty_cnf);
    }
    _argIndex = 2;
    if (id_order_local == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id_order_local);
    }
    _argIndex = 3;
    if (id_inventory == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id_inventory);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateQtyAndConfirm.release(_stmt);
    }
  }

  /**
   * Removes the row whose local_id equals the entity's, using the deletion adapter inside a
   * transaction; a throw rolls the delete back.
   */
  @Override
  public void delete(map_order_details user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds local_id through the adapter and executes the DELETE. It returns the deleted
      // count, which is dropped here, so deleting an entity that was never stored passes silently.
      __deletionAdapterOfmap_order_details.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Matched on the server id_order, unlike delteByLocalOrderId, which uses id_order_local. Rows
   * not yet given a server id have id_order NULL and are never matched.
   */
  @Override
  public void deleteByOrderId(Integer orderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByOrderId.acquire();
    int _argIndex = 1;
    if (orderId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, orderId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByOrderId.release(_stmt);
    }
  }

  /**
   * Takes no argument, so the acquired statement runs without any binding; the whole table is
   * emptied in one transaction.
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
   * Deletes all lines of one local order in a single statement and transaction; a null id deletes
   * nothing.
   */
  @Override
  public void delteByLocalOrderId(Integer localOrderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelteByLocalOrderId.acquire();
    int _argIndex = 1;
    if (localOrderId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, localOrderId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelteByLocalOrderId.release(_stmt);
    }
  }

  /**
   * Deletes every row for the pair, not one of them. Together with the Minus update, it lets a
   * caller lower a quantity and then drop the line outright.
   */
  @Override
  public void delteByLocalOrderIdInventoryIdMinus(Integer localOrderId, Integer id_inventory) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelteByLocalOrderIdInventoryIdMinus.acquire();
    int _argIndex = 1;
    if (localOrderId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, localOrderId);
    }
    _argIndex = 2;
    if (id_inventory == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id_inventory);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelteByLocalOrderIdInventoryIdMinus.release(_stmt);
    }
  }

  /**
   * Reads every row with no ORDER BY, so the list follows whatever order SQLite returns.
   */
  @Override
  public List<map_order_details> getAll() {
    final String _sql = "SELECT * FROM map_order_details";
    // Takes a pooled query object declared with zero arguments; it is returned to the pool in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means the query cannot be
    // cancelled. Room's check against main-thread access also applies to this call.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException when a column is absent, so a table lacking any of the fifteen
      // columns fails here rather than yielding half-filled objects.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdOrderDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "id_order_details");
      final int _cursorIndexOfIdOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "id_order");
      final int _cursorIndexOfIdInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "id_inventory");
      final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfModifieddt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifieddt");
      final int _cursorIndexOfModifiedby = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedby");
      final int _cursorIndexOfIdOrderLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "id_order_local");
      final int _cursorIndexOfQtyOnShelf = CursorUtil.getColumnIndexOrThrow(_cursor, "qty_on_shelf");
      final int _cursorIndexOfIdDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "id_discount_type");
      final int _cursorIndexOfDiscmessage = CursorUtil.getColumnIndexOrThrow(_cursor, "discmessage");
      final int _cursorIndexOfIdInventoryDiscountQty = CursorUtil.getColumnIndexOrThrow(_cursor, "id_inventory_discount_qty");
      final int _cursorIndexOfQtyCnf = CursorUtil.getColumnIndexOrThrow(_cursor, "qty_cnf");
      final int _cursorIndexOfIsConfirm = CursorUtil.getColumnIndexOrThrow(_cursor, "is_confirm");
      // The list is presized from getCount. An empty table gives an empty list, never null.
      final List<map_order_details> _result = new ArrayList<map_order_details>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final map_order_details _item;
        final Integer _tmpLocal_id;
        // Each cell is tested with isNull first, because getInt on a NULL cell may return 0, which
        // would make a missing value look like a real zero.
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          // getInt reads the stored 64-bit integer into a Java int, so values outside the int
          // range come back truncated; the same holds for every Integer field read below.
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        final Integer _tmpId_order_details;
        if (_cursor.isNull(_cursorIndexOfIdOrderDetails)) {
          _tmpId_order_details = null;
        } else {
          _tmpId_order_details = _cursor.getInt(_cursorIndexOfIdOrderDetails);
        }
        final Integer _tmpId_order;
        if (_cursor.isNull(_cursorIndexOfIdOrder)) {
          _tmpId_order = null;
        } else {
          _tmpId_order = _cursor.getInt(_cursorIndexOfIdOrder);
        }
        final Integer _tmpId_inventory;
        if (_cursor.isNull(_cursorIndexOfIdInventory)) {
          _tmpId_inventory = null;
        } else {
          _tmpId_inventory = _cursor.getInt(_cursorIndexOfIdInventory);
        }
        final Integer _tmpQty;
        if (_cursor.isNull(_cursorIndexOfQty)) {
          _tmpQty = null;
        } else {
          _tmpQty = _cursor.getInt(_cursorIndexOfQty);
        }
        final Float _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          // Price is read with getFloat, the narrowing counterpart of the bindDouble used when
          // writing.
          _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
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
        final Integer _tmpId_order_local;
        if (_cursor.isNull(_cursorIndexOfIdOrderLocal)) {
          _tmpId_order_local = null;
        } else {
          _tmpId_order_local = _cursor.getInt(_cursorIndexOfIdOrderLocal);
        }
        final Integer _tmpQty_on_shelf;
        if (_cursor.isNull(_cursorIndexOfQtyOnShelf)) {
          _tmpQty_on_shelf = null;
        } else {
          _tmpQty_on_shelf = _cursor.getInt(_cursorIndexOfQtyOnShelf);
        }
        final String _tmpId_discount_type;
        if (_cursor.isNull(_cursorIndexOfIdDiscountType)) {
          _tmpId_discount_type = null;
        } else {
          _tmpId_discount_type = _cursor.getString(_cursorIndexOfIdDiscountType);
        }
        final String _tmpDiscmessage;
        if (_cursor.isNull(_cursorIndexOfDiscmessage)) {
          _tmpDiscmessage = null;
        } else {
          _tmpDiscmessage = _cursor.getString(_cursorIndexOfDiscmessage);
        }
        final String _tmpId_inventory_discount_qty;
        if (_cursor.isNull(_cursorIndexOfIdInventoryDiscountQty)) {
          _tmpId_inventory_discount_qty = null;
        } else {
          _tmpId_inventory_discount_qty = _cursor.getString(_cursorIndexOfIdInventoryDiscountQty);
        }
        final Integer _tmpQty_cnf;
        if (_cursor.isNull(_cursorIndexOfQtyCnf)) {
          _tmpQty_cnf = null;
        } else {
          _tmpQty_cnf = _cursor.getInt(_cursorIndexOfQtyCnf);
        }
        final Integer _tmpIs_confirm;
        if (_cursor.isNull(_cursorIndexOfIsConfirm)) {
          _tmpIs_confirm = null;
        } else {
          _tmpIs_confirm = _cursor.getInt(_cursorIndexOfIsConfirm);
        }
        // The constructor arguments follow the INSERT column order, from local_id to is_confirm. A
        // reordered entity constructor would misplace values without any error.
        _item = new map_order_details(_tmpLocal_id,_tmpId_order_details,_tmpId_order,_tmpId_inventory,_tmpQty,_tmpPrice,_tmpModifieddt,_tmpModifiedby,_tmpId_order_local,_tmpQty_on_shelf,_tmpId_discount_type,_tmpDiscmessage,_tmpId_inventory_discount_qty,_tmpQty_cnf,_tmpIs_confirm);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed even if reading throws; in that case, the rows
      // already built are discarded along with the exception.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds orders by item name rather than by id: the argument is matched against
   * key_inventory.item_name, and the result holds order lines, not inventory rows.
   */
  @Override
  public List<map_order_details> getByInventoryId(String inventoryName) {
    // The inner query joins lines to key_inventory and keeps the id_order_local of any line whose
    // item_name contains the argument. The outer query then groups by id_order_local, returning
    // one row per matching order. For example, 'ap' includes an order holding 'Grape' once, even
    // if that order has five lines. SQLite picks which line of each group is returned, and it need
    // not be the line that matched.
    final String _sql = "SELECT * FROM map_order_details WHERE id_order_local IN (SELECT id_order_local FROM map_order_details mod INNER JOIN key_inventory inv ON mod.id_inventory = inv.id_inventory where inv.item_name LIKE '%' || ? || '%') group by id_order_local";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (inventoryName == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The argument is bound as text and wrapped in '%' on both sides in SQL, so '%' or '_'
      // inside it act as wildcards. A null argument makes the whole pattern NULL and returns an
      // empty list. SQLite's LIKE ignores ASCII case by default, so 'AP' also matches 'Grape'.
      _statement.bindString(_argIndex, inventoryName);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the join against two tables, so the cursor reflects key_inventory as it stands at the
    // moment of the query.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdOrderDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "id_order_details");
      final int _cursorIndexOfIdOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "id_order");
      final int _cursorIndexOfIdInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "id_inventory");
      final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfModifieddt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifieddt");
      final int _cursorIndexOfModifiedby = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedby");
      final int _cursorIndexOfIdOrderLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "id_order_local");
      final int _cursorIndexOfQtyOnShelf = CursorUtil.getColumnIndexOrThrow(_cursor, "qty_on_shelf");
      final int _cursorIndexOfIdDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "id_discount_type");
      final int _cursorIndexOfDiscmessage = CursorUtil.getColumnIndexOrThrow(_cursor, "discmessage");
      final int _cursorIndexOfIdInventoryDiscountQty = CursorUtil.getColumnIndexOrThrow(_cursor, "id_inventory_discount_qty");
      final int _cursorIndexOfQtyCnf = CursorUtil.getColumnIndexOrThrow(_cursor, "qty_cnf");
      final int _cursorIndexOfIsConfirm = CursorUtil.getColumnIndexOrThrow(_cursor, "is_confirm");
      final List<map_order_details> _result = new ArrayList<map_order_details>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final map_order_details _item;
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        final Integer _tmpId_order_details;
        if (_cursor.isNull(_cursorIndexOfIdOrderDetails)) {
          _tmpId_order_details = null;
        } else {
          _tmpId_order_details = _cursor.getInt(_cursorIndexOfIdOrderDetails);
        }
        final Integer _tmpId_order;
        if (_cursor.isNull(_cursorIndexOfIdOrder)) {
          _tmpId_order = null;
        } else {
          _tmpId_order = _cursor.getInt(_cursorIndexOfIdOrder);
        }
        final Integer _tmpId_inventory;
        if (_cursor.isNull(_cursorIndexOfIdInventory)) {
          _tmpId_inventory = null;
        } else {
          _tmpId_inventory = _cursor.getInt(_cursorIndexOfIdInventory);
        }
        final Integer _tmpQty;
        if (_cursor.isNull(_cursorIndexOfQty)) {
          _tmpQty = null;
        } else {
          _tmpQty = _cursor.getInt(_cursorIndexOfQty);
        }
        final Float _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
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
        final Integer _tmpId_order_local;
        if (_cursor.isNull(_cursorIndexOfIdOrderLocal)) {
          _tmpId_order_local = null;
        } else {
          _tmpId_order_local = _cursor.getInt(_cursorIndexOfIdOrderLocal);
        }
        final Integer _tmpQty_on_shelf;
        if (_cursor.isNull(_cursorIndexOfQtyOnShelf)) {
          _tmpQty_on_shelf = null;
        } else {
          _tmpQty_on_shelf = _cursor.getInt(_cursorIndexOfQtyOnShelf);
        }
        final String _tmpId_discount_type;
        if (_cursor.isNull(_cursorIndexOfIdDiscountType)) {
          _tmpId_discount_type = null;
        } else {
          _tmpId_discount_type = _cursor.getString(_cursorIndexOfIdDiscountType);
        }
        final String _tmpDiscmessage;
        if (_cursor.isNull(_cursorIndexOfDiscmessage)) {
          _tmpDiscmessage = null;
        } else {
          _tmpDiscmessage = _cursor.getString(_cursorIndexOfDiscmessage);
        }
        final String _tmpId_inventory_discount_qty;
        if (_cursor.isNull(_cursorIndexOfIdInventoryDiscountQty)) {
          _tmpId_inventory_discount_qty = null;
        } else {
          _tmpId_inventory_discount_qty = _cursor.getString(_cursorIndexOfIdInventoryDiscountQty);
        }
        final Integer _tmpQty_cnf;
        if (_cursor.isNull(_cursorIndexOfQtyCnf)) {
          _tmpQty_cnf = null;
        } else {
          _tmpQty_cnf = _cursor.getInt(_cursorIndexOfQtyCnf);
        }
        final Integer _tmpIs_confirm;
        if (_cursor.isNull(_cursorIndexOfIsConfirm)) {
          _tmpIs_confirm = null;
        } else {
          _tmpIs_confirm = _cursor.getInt(_cursorIndexOfIsConfirm);
        }
        _item = new map_order_details(_tmpLocal_id,_tmpId_order_details,_tmpId_order,_tmpId_inventory,_tmpQty,_tmpPrice,_tmpModifieddt,_tmpModifiedby,_tmpId_order_local,_tmpQty_on_shelf,_tmpId_discount_type,_tmpDiscmessage,_tmpId_inventory_discount_qty,_tmpQty_cnf,_tmpIs_confirm);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the line for one item from a customer's latest confirmed order, as a list of zero or
   * one element.
   */
  @Override
  public List<map_order_details> getByInventoryIdAndCutomerId(Integer inventoryId,
      Integer customerId) {
    // Joins each line to its key_order through the order's local_id, and keeps lines for the given
    // item and customer whose order status is exactly 'confirm'. Sorting by the order's local_id
    // descending with LIMIT 1 keeps only the highest-numbered such order. For example, confirmed
    // orders 5 and 9 both holding item 12 for customer 2 give the line from order 9. If that order
    // has several lines for the item, the query does not fix which one is returned.
    final String _sql = "SELECT m.* FROM map_order_details m INNER JOIN key_order o ON o.local_id=m.id_order_local where m.id_inventory=? and o.id_customer=? and o.status='confirm' order by o.local_id desc limit 1";
    // Two arguments: the inventory id fills placeholder 1 and the customer id fills placeholder 2,
    // matching the WHERE order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (inventoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, inventoryId);
    }
    _argIndex = 2;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, customerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Because the SQL selects m.*, the cursor carries only map_order_details columns, so the
      // same fifteen names resolve here as in getAll.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdOrderDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "id_order_details");
      final int _cursorIndexOfIdOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "id_order");
      final int _cursorIndexOfIdInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "id_inventory");
      final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfModifieddt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifieddt");
      final int _cursorIndexOfModifiedby = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedby");
      final int _cursorIndexOfIdOrderLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "id_order_local");
      final int _cursorIndexOfQtyOnShelf = CursorUtil.getColumnIndexOrThrow(_cursor, "qty_on_shelf");
      final int _cursorIndexOfIdDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "id_discount_type");
      final int _cursorIndexOfDiscmessage = CursorUtil.getColumnIndexOrThrow(_cursor, "discmessage");
      final int _cursorIndexOfIdInventoryDiscountQty = CursorUtil.getColumnIndexOrThrow(_cursor, "id_inventory_discount_qty");
      final int _cursorIndexOfQtyCnf = CursorUtil.getColumnIndexOrThrow(_cursor, "qty_cnf");
      final int _cursorIndexOfIsConfirm = CursorUtil.getColumnIndexOrThrow(_cursor, "is_confirm");
      // The presized list never grows past one element because of LIMIT 1.
      final List<map_order_details> _result = new ArrayList<map_order_details>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final map_order_details _item;
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        final Integer _tmpId_order_details;
        if (_cursor.isNull(_cursorIndexOfIdOrderDetails)) {
          _tmpId_order_details = null;
        } else {
          _tmpId_order_details = _cursor.getInt(_cursorIndexOfIdOrderDetails);
        }
        final Integer _tmpId_order;
        if (_cursor.isNull(_cursorIndexOfIdOrder)) {
          _tmpId_order = null;
        } else {
          _tmpId_order = _cursor.getInt(_cursorIndexOfIdOrder);
        }
        final Integer _tmpId_inventory;
        if (_cursor.isNull(_cursorIndexOfIdInventory)) {
          _tmpId_inventory = null;
        } else {
          _tmpId_inventory = _cursor.getInt(_cursorIndexOfIdInventory);
        }
        final Integer _tmpQty;
        if (_cursor.isNull(_cursorIndexOfQty)) {
          _tmpQty = null;
        } else {
          _tmpQty = _cursor.getInt(_cursorIndexOfQty);
        }
        final Float _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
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
        final Integer _tmpId_order_local;
        if (_cursor.isNull(_cursorIndexOfIdOrderLocal)) {
          _tmpId_order_local = null;
        } else {
          _tmpId_order_local = _cursor.getInt(_cursorIndexOfIdOrderLocal);
        }
        final Integer _tmpQty_on_shelf;
        if (_cursor.isNull(_cursorIndexOfQtyOnShelf)) {
          _tmpQty_on_shelf = null;
        } else {
          _tmpQty_on_shelf = _cursor.getInt(_cursorIndexOfQtyOnShelf);
        }
        final String _tmpId_discount_type;
        if (_cursor.isNull(_cursorIndexOfIdDiscountType)) {
          _tmpId_discount_type = null;
        } else {
          _tmpId_discount_type = _cursor.getString(_cursorIndexOfIdDiscountType);
        }
        final String _tmpDiscmessage;
        if (_cursor.isNull(_cursorIndexOfDiscmessage)) {
          _tmpDiscmessage = null;
        } else {
          _tmpDiscmessage = _cursor.getString(_cursorIndexOfDiscmessage);
        }
        final String _tmpId_inventory_discount_qty;
        if (_cursor.isNull(_cursorIndexOfIdInventoryDiscountQty)) {
          _tmpId_inventory_discount_qty = null;
        } else {
          _tmpId_inventory_discount_qty = _cursor.getString(_cursorIndexOfIdInventoryDiscountQty);
        }
        final Integer _tmpQty_cnf;
        if (_cursor.isNull(_cursorIndexOfQtyCnf)) {
          _tmpQty_cnf = null;
        } else {
          _tmpQty_cnf = _cursor.getInt(_cursorIndexOfQtyCnf);
        }
        final Integer _tmpIs_confirm;
        if (_cursor.isNull(_cursorIndexOfIsConfirm)) {
          _tmpIs_confirm = null;
        } else {
          _tmpIs_confirm = _cursor.getInt(_cursorIndexOfIsConfirm);
        }
        _item = new map_order_details(_tmpLocal_id,_tmpId_order_details,_tmpId_order,_tmpId_inventory,_tmpQty,_tmpPrice,_tmpModifieddt,_tmpModifiedby,_tmpId_order_local,_tmpQty_on_shelf,_tmpId_discount_type,_tmpDiscmessage,_tmpId_inventory_discount_qty,_tmpQty_cnf,_tmpIs_confirm);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every line of one local order, with no ORDER BY, so line order is not guaranteed.
   */
  @Override
  public List<map_order_details> getByLocalOrderId(Integer localOrderId) {
    final String _sql = "SELECT * FROM map_order_details WHERE id_order_local=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null localOrderId binds NULL. Since id_order_local=NULL is never true, the result is an
    // empty list rather than the lines without a local order.
    if (localOrderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, localOrderId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdOrderDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "id_order_details");
      final int _cursorIndexOfIdOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "id_order");
      final int _cursorIndexOfIdInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "id_inventory");
      final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfModifieddt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifieddt");
      final int _cursorIndexOfModifiedby = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedby");
      final int _cursorIndexOfIdOrderLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "id_order_local");
      final int _cursorIndexOfQtyOnShelf = CursorUtil.getColumnIndexOrThrow(_cursor, "qty_on_shelf");
      final int _cursorIndexOfIdDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "id_discount_type");
      final int _cursorIndexOfDiscmessage = CursorUtil.getColumnIndexOrThrow(_cursor, "discmessage");
      final int _cursorIndexOfIdInventoryDiscountQty = CursorUtil.getColumnIndexOrThrow(_cursor, "id_inventory_discount_qty");
      final int _cursorIndexOfQtyCnf = CursorUtil.getColumnIndexOrThrow(_cursor, "qty_cnf");
      final int _cursorIndexOfIsConfirm = CursorUtil.getColumnIndexOrThrow(_cursor, "is_confirm");
      final List<map_order_details> _result = new ArrayList<map_order_details>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final map_order_details _item;
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        final Integer _tmpId_order_details;
        if (_cursor.isNull(_cursorIndexOfIdOrderDetails)) {
          _tmpId_order_details = null;
        } else {
          _tmpId_order_details = _cursor.getInt(_cursorIndexOfIdOrderDetails);
        }
        final Integer _tmpId_order;
        if (_cursor.isNull(_cursorIndexOfIdOrder)) {
          _tmpId_order = null;
        } else {
          _tmpId_order = _cursor.getInt(_cursorIndexOfIdOrder);
        }
        final Integer _tmpId_inventory;
        if (_cursor.isNull(_cursorIndexOfIdInventory)) {
          _tmpId_inventory = null;
        } else {
          _tmpId_inventory = _cursor.getInt(_cursorIndexOfIdInventory);
        }
        final Integer _tmpQty;
        if (_cursor.isNull(_cursorIndexOfQty)) {
          _tmpQty = null;
        } else {
          _tmpQty = _cursor.getInt(_cursorIndexOfQty);
        }
        final Float _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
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
        final Integer _tmpId_order_local;
        if (_cursor.isNull(_cursorIndexOfIdOrderLocal)) {
          _tmpId_order_local = null;
        } else {
          _tmpId_order_local = _cursor.getInt(_cursorIndexOfIdOrderLocal);
        }
        final Integer _tmpQty_on_shelf;
        if (_cursor.isNull(_cursorIndexOfQtyOnShelf)) {
          _tmpQty_on_shelf = null;
        } else {
          _tmpQty_on_shelf = _cursor.getInt(_cursorIndexOfQtyOnShelf);
        }
        final String _tmpId_discount_type;
        if (_cursor.isNull(_cursorIndexOfIdDiscountType)) {
          _tmpId_discount_type = null;
        } else {
          _tmpId_discount_type = _cursor.getString(_cursorIndexOfIdDiscountType);
        }
        final String _tmpDiscmessage;
        if (_cursor.isNull(_cursorIndexOfDiscmessage)) {
          _tmpDiscmessage = null;
        } else {
          _tmpDiscmessage = _cursor.getString(_cursorIndexOfDiscmessage);
        }
        final String _tmpId_inventory_discount_qty;
        if (_cursor.isNull(_cursorIndexOfIdInventoryDiscountQty)) {
          _tmpId_inventory_discount_qty = null;
        } else {
          _tmpId_inventory_discount_qty = _cursor.getString(_cursorIndexOfIdInventoryDiscountQty);
        }
        final Integer _tmpQty_cnf;
        if (_cursor.isNull(_cursorIndexOfQtyCnf)) {
          _tmpQty_cnf = null;
        } else {
          _tmpQty_cnf = _cursor.getInt(_cursorIndexOfQtyCnf);
        }
        final Integer _tmpIs_confirm;
        if (_cursor.isNull(_cursorIndexOfIsConfirm)) {
          _tmpIs_confirm = null;
        } else {
          _tmpIs_confirm = _cursor.getInt(_cursorIndexOfIsConfirm);
        }
        _item = new map_order_details(_tmpLocal_id,_tmpId_order_details,_tmpId_order,_tmpId_inventory,_tmpQty,_tmpPrice,_tmpModifieddt,_tmpModifiedby,_tmpId_order_local,_tmpQty_on_shelf,_tmpId_discount_type,_tmpDiscmessage,_tmpId_inventory_discount_qty,_tmpQty_cnf,_tmpIs_confirm);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the same filter as getByLocalOrderId, with only whitespace differing in the SQL, so both
   * return the same rows.
   */
  @Override
  public List<map_order_details> getByLocalOrderIdAll(Integer localOrderId) {
    final String _sql = "SELECT * FROM map_order_details WHERE  id_order_local=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (localOrderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Bound with bindLong, like every Integer argument in these readers, so the int is widened
      // and compared as a SQLite integer.
      _statement.bindLong(_argIndex, localOrderId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdOrderDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "id_order_details");
      final int _cursorIndexOfIdOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "id_order");
      final int _cursorIndexOfIdInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "id_inventory");
      final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfModifieddt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifieddt");
      final int _cursorIndexOfModifiedby = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedby");
      final int _cursorIndexOfIdOrderLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "id_order_local");
      final int _cursorIndexOfQtyOnShelf = CursorUtil.getColumnIndexOrThrow(_cursor, "qty_on_shelf");
      final int _cursorIndexOfIdDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "id_discount_type");
      final int _cursorIndexOfDiscmessage = CursorUtil.getColumnIndexOrThrow(_cursor, "discmessage");
      final int _cursorIndexOfIdInventoryDiscountQty = CursorUtil.getColumnIndexOrThrow(_cursor, "id_inventory_discount_qty");
      final int _cursorIndexOfQtyCnf = CursorUtil.getColumnIndexOrThrow(_cursor, "qty_cnf");
      final int _cursorIndexOfIsConfirm = CursorUtil.getColumnIndexOrThrow(_cursor, "is_confirm");
      final List<map_order_details> _result = new ArrayList<map_order_details>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final map_order_details _item;
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        final Integer _tmpId_order_details;
        if (_cursor.isNull(_cursorIndexOfIdOrderDetails)) {
          _tmpId_order_details = null;
        } else {
          _tmpId_order_details = _cursor.getInt(_cursorIndexOfIdOrderDetails);
        }
        final Integer _tmpId_order;
        if (_cursor.isNull(_cursorIndexOfIdOrder)) {
          _tmpId_order = null;
        } else {
          _tmpId_order = _cursor.getInt(_cursorIndexOfIdOrder);
        }
        final Integer _tmpId_inventory;
        if (_cursor.isNull(_cursorIndexOfIdInventory)) {
          _tmpId_inventory = null;
        } else {
          _tmpId_inventory = _cursor.getInt(_cursorIndexOfIdInventory);
        }
        final Integer _tmpQty;
        if (_cursor.isNull(_cursorIndexOfQty)) {
          _tmpQty = null;
        } else {
          _tmpQty = _cursor.getInt(_cursorIndexOfQty);
        }
        final Float _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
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
        final Integer _tmpId_order_local;
        if (_cursor.isNull(_cursorIndexOfIdOrderLocal)) {
          _tmpId_order_local = null;
        } else {
          _tmpId_order_local = _cursor.getInt(_cursorIndexOfIdOrderLocal);
        }
        final Integer _tmpQty_on_shelf;
        if (_cursor.isNull(_cursorIndexOfQtyOnShelf)) {
          _tmpQty_on_shelf = null;
        } else {
          _tmpQty_on_shelf = _cursor.getInt(_cursorIndexOfQtyOnShelf);
        }
        final String _tmpId_discount_type;
        if (_cursor.isNull(_cursorIndexOfIdDiscountType)) {
          _tmpId_discount_type = null;
        } else {
          _tmpId_discount_type = _cursor.getString(_cursorIndexOfIdDiscountType);
        }
        final String _tmpDiscmessage;
        if (_cursor.isNull(_cursorIndexOfDiscmessage)) {
          _tmpDiscmessage = null;
        } else {
          _tmpDiscmessage = _cursor.getString(_cursorIndexOfDiscmessage);
        }
        final String _tmpId_inventory_discount_qty;
        if (_cursor.isNull(_cursorIndexOfIdInventoryDiscountQty)) {
          _tmpId_inventory_discount_qty = null;
        } else {
          _tmpId_inventory_discount_qty = _cursor.getString(_cursorIndexOfIdInventoryDiscountQty);
        }
        final Integer _tmpQty_cnf;
        if (_cursor.isNull(_cursorIndexOfQtyCnf)) {
          _tmpQty_cnf = null;
        } else {
          _tmpQty_cnf = _cursor.getInt(_cursorIndexOfQtyCnf);
        }
        final Integer _tmpIs_confirm;
        if (_cursor.isNull(_cursorIndexOfIsConfirm)) {
          _tmpIs_confirm = null;
        } else {
          _tmpIs_confirm = _cursor.getInt(_cursorIndexOfIsConfirm);
        }
        _item = new map_order_details(_tmpLocal_id,_tmpId_order_details,_tmpId_order,_tmpId_inventory,_tmpQty,_tmpPrice,_tmpModifieddt,_tmpModifiedby,_tmpId_order_local,_tmpQty_on_shelf,_tmpId_discount_type,_tmpDiscmessage,_tmpId_inventory_discount_qty,_tmpQty_cnf,_tmpIs_confirm);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every line for one local order and item. An empty list means the pair has no row. More
   * than one element means the pair occurs several times, in which case the Plus, Minus, price and
   * quantity updates above change all of them together.
   */
  @Override
  public List<map_order_details> getByLocalOrderIdInventoryId(Integer localOrderId,
      Integer inventoryId) {
    final String _sql = "SELECT * FROM map_order_details WHERE  id_order_local=? and  id_inventory=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Placeholder 1 is the local order id and placeholder 2 the inventory id; either being null
    // empties the result.
    int _argIndex = 1;
    if (localOrderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, localOrderId);
    }
    _argIndex = 2;
    if (inventoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, inventoryId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdOrderDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "id_order_details");
      final int _cursorIndexOfIdOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "id_order");
      final int _cursorIndexOfIdInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "id_inventory");
      final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfModifieddt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifieddt");
      final int _cursorIndexOfModifiedby = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedby");
      final int _cursorIndexOfIdOrderLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "id_order_local");
      final int _cursorIndexOfQtyOnShelf = CursorUtil.getColumnIndexOrThrow(_cursor, "qty_on_shelf");
      final int _cursorIndexOfIdDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "id_discount_type");
      final int _cursorIndexOfDiscmessage = CursorUtil.getColumnIndexOrThrow(_cursor, "discmessage");
      final int _cursorIndexOfIdInventoryDiscountQty = CursorUtil.getColumnIndexOrThrow(_cursor, "id_inventory_discount_qty");
      final int _cursorIndexOfQtyCnf = CursorUtil.getColumnIndexOrThrow(_cursor, "qty_cnf");
      final int _cursorIndexOfIsConfirm = CursorUtil.getColumnIndexOrThrow(_cursor, "is_confirm");
      final List<map_order_details> _result = new ArrayList<map_order_details>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final map_order_details _item;
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        final Integer _tmpId_order_details;
        if (_cursor.isNull(_cursorIndexOfIdOrderDetails)) {
          _tmpId_order_details = null;
        } else {
          _tmpId_order_details = _cursor.getInt(_cursorIndexOfIdOrderDetails);
        }
        final Integer _tmpId_order;
        if (_cursor.isNull(_cursorIndexOfIdOrder)) {
          _tmpId_order = null;
        } else {
          _tmpId_order = _cursor.getInt(_cursorIndexOfIdOrder);
        }
        final Integer _tmpId_inventory;
        if (_cursor.isNull(_cursorIndexOfIdInventory)) {
          _tmpId_inventory = null;
        } else {
          _tmpId_inventory = _cursor.getInt(_cursorIndexOfIdInventory);
        }
        final Integer _tmpQty;
        if (_cursor.isNull(_cursorIndexOfQty)) {
          _tmpQty = null;
        } else {
          _tmpQty = _cursor.getInt(_cursorIndexOfQty);
        }
        final Float _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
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
        final Integer _tmpId_order_local;
        if (_cursor.isNull(_cursorIndexOfIdOrderLocal)) {
          _tmpId_order_local = null;
        } else {
          _tmpId_order_local = _cursor.getInt(_cursorIndexOfIdOrderLocal);
        }
        final Integer _tmpQty_on_shelf;
        if (_cursor.isNull(_cursorIndexOfQtyOnShelf)) {
          _tmpQty_on_shelf = null;
        } else {
          _tmpQty_on_shelf = _cursor.getInt(_cursorIndexOfQtyOnShelf);
        }
        final String _tmpId_discount_type;
        if (_cursor.isNull(_cursorIndexOfIdDiscountType)) {
          _tmpId_discount_type = null;
        } else {
          _tmpId_discount_type = _cursor.getString(_cursorIndexOfIdDiscountType);
        }
        final String _tmpDiscmessage;
        if (_cursor.isNull(_cursorIndexOfDiscmessage)) {
          _tmpDiscmessage = null;
        } else {
          _tmpDiscmessage = _cursor.getString(_cursorIndexOfDiscmessage);
        }
        final String _tmpId_inventory_discount_qty;
        if (_cursor.isNull(_cursorIndexOfIdInventoryDiscountQty)) {
          _tmpId_inventory_discount_qty = null;
        } else {
          _tmpId_inventory_discount_qty = _cursor.getString(_cursorIndexOfIdInventoryDiscountQty);
        }
        final Integer _tmpQty_cnf;
        if (_cursor.isNull(_cursorIndexOfQtyCnf)) {
          _tmpQty_cnf = null;
        } else {
          _tmpQty_cnf = _cursor.getInt(_cursorIndexOfQtyCnf);
        }
        final Integer _tmpIs_confirm;
        if (_cursor.isNull(_cursorIndexOfIsConfirm)) {
          _tmpIs_confirm = null;
        } else {
          _tmpIs_confirm = _cursor.getInt(_cursorIndexOfIsConfirm);
        }
        _item = new map_order_details(_tmpLocal_id,_tmpId_order_details,_tmpId_order,_tmpId_inventory,_tmpQty,_tmpPrice,_tmpModifieddt,_tmpModifiedby,_tmpId_order_local,_tmpQty_on_shelf,_tmpId_discount_type,_tmpDiscmessage,_tmpId_inventory_discount_qty,_tmpQty_cnf,_tmpIs_confirm);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Filters on both server ids at once. Rows whose id_order_details or id_order is still NULL
   * never match, and a null argument matches nothing.
   */
  @Override
  public List<map_order_details> getByOrderDetailIdIdAll(Integer orderDetailsId,
      Integer orderId) {
    // Both conditions must hold, so a detail id paired with the wrong order id returns an empty
    // list rather than the detail alone.
    final String _sql = "SELECT * FROM map_order_details WHERE  id_order_details=? and id_order=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (orderDetailsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, orderDetailsId);
    }
    _argIndex = 2;
    if (orderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, orderId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdOrderDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "id_order_details");
      final int _cursorIndexOfIdOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "id_order");
      final int _cursorIndexOfIdInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "id_inventory");
      final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfModifieddt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifieddt");
      final int _cursorIndexOfModifiedby = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedby");
      final int _cursorIndexOfIdOrderLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "id_order_local");
      final int _cursorIndexOfQtyOnShelf = CursorUtil.getColumnIndexOrThrow(_cursor, "qty_on_shelf");
      final int _cursorIndexOfIdDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "id_discount_type");
      final int _cursorIndexOfDiscmessage = CursorUtil.getColumnIndexOrThrow(_cursor, "discmessage");
      final int _cursorIndexOfIdInventoryDiscountQty = CursorUtil.getColumnIndexOrThrow(_cursor, "id_inventory_discount_qty");
      final int _cursorIndexOfQtyCnf = CursorUtil.getColumnIndexOrThrow(_cursor, "qty_cnf");
      final int _cursorIndexOfIsConfirm = CursorUtil.getColumnIndexOrThrow(_cursor, "is_confirm");
      final List<map_order_details> _result = new ArrayList<map_order_details>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final map_order_details _item;
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        final Integer _tmpId_order_details;
        if (_cursor.isNull(_cursorIndexOfIdOrderDetails)) {
          _tmpId_order_details = null;
        } else {
          _tmpId_order_details = _cursor.getInt(_cursorIndexOfIdOrderDetails);
        }
        final Integer _tmpId_order;
        if (_cursor.isNull(_cursorIndexOfIdOrder)) {
          _tmpId_order = null;
        } else {
          _tmpId_order = _cursor.getInt(_cursorIndexOfIdOrder);
        }
        final Integer _tmpId_inventory;
        if (_cursor.isNull(_cursorIndexOfIdInventory)) {
          _tmpId_inventory = null;
        } else {
          _tmpId_inventory = _cursor.getInt(_cursorIndexOfIdInventory);
        }
        final Integer _tmpQty;
        if (_cursor.isNull(_cursorIndexOfQty)) {
          _tmpQty = null;
        } else {
          _tmpQty = _cursor.getInt(_cursorIndexOfQty);
        }
        final Float _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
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
        final Integer _tmpId_order_local;
        if (_cursor.isNull(_cursorIndexOfIdOrderLocal)) {
          _tmpId_order_local = null;
        } else {
          _tmpId_order_local = _cursor.getInt(_cursorIndexOfIdOrderLocal);
        }
        final Integer _tmpQty_on_shelf;
        if (_cursor.isNull(_cursorIndexOfQtyOnShelf)) {
          _tmpQty_on_shelf = null;
        } else {
          _tmpQty_on_shelf = _cursor.getInt(_cursorIndexOfQtyOnShelf);
        }
        final String _tmpId_discount_type;
        if (_cursor.isNull(_cursorIndexOfIdDiscountType)) {
          _tmpId_discount_type = null;
        } else {
          _tmpId_discount_type = _cursor.getString(_cursorIndexOfIdDiscountType);
        }
        final String _tmpDiscmessage;
        if (_cursor.isNull(_cursorIndexOfDiscmessage)) {
          _tmpDiscmessage = null;
        } else {
          _tmpDiscmessage = _cursor.getString(_cursorIndexOfDiscmessage);
        }
        final String _tmpId_inventory_discount_qty;
        if (_cursor.isNull(_cursorIndexOfIdInventoryDiscountQty)) {
          _tmpId_inventory_discount_qty = null;
        } else {
          _tmpId_inventory_discount_qty = _cursor.getString(_cursorIndexOfIdInventoryDiscountQty);
        }
        final Integer _tmpQty_cnf;
        if (_cursor.isNull(_cursorIndexOfQtyCnf)) {
          _tmpQty_cnf = null;
        } else {
          _tmpQty_cnf = _cursor.getInt(_cursorIndexOfQtyCnf);
        }
        final Integer _tmpIs_confirm;
        if (_cursor.isNull(_cursorIndexOfIsConfirm)) {
          _tmpIs_confirm = null;
        } else {
          _tmpIs_confirm = _cursor.getInt(_cursorIndexOfIsConfirm);
        }
        _item = new map_order_details(_tmpLocal_id,_tmpId_order_details,_tmpId_order,_tmpId_inventory,_tmpQty,_tmpPrice,_tmpModifieddt,_tmpModifiedby,_tmpId_order_local,_tmpQty_on_shelf,_tmpId_discount_type,_tmpDiscmessage,_tmpId_inventory_discount_qty,_tmpQty_cnf,_tmpIs_confirm);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns lines with the given server detail id whose is_confirm is exactly 1, set by
   * UpdateQtyAndConfirm or by an inserted entity carrying 1. Rows with 0 or NULL are left out.
   */
  @Override
  public List<map_order_details> getConfirmedOrder(Integer id_order_details) {
    // The 1 is written into the SQL, so only the detail id is bound and the statement declares a
    // single argument.
    final String _sql = "SELECT * FROM map_order_details WHERE  id_order_details=? and is_confirm=1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id_order_details == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id_order_details);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdOrderDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "id_order_details");
      final int _cursorIndexOfIdOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "id_order");
      final int _cursorIndexOfIdInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "id_inventory");
      final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfModifieddt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifieddt");
      final int _cursorIndexOfModifiedby = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedby");
      final int _cursorIndexOfIdOrderLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "id_order_local");
      final int _cursorIndexOfQtyOnShelf = CursorUtil.getColumnIndexOrThrow(_cursor, "qty_on_shelf");
      final int _cursorIndexOfIdDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "id_discount_type");
      final int _cursorIndexOfDiscmessage = CursorUtil.getColumnIndexOrThrow(_cursor, "discmessage");
      final int _cursorIndexOfIdInventoryDiscountQty = CursorUtil.getColumnIndexOrThrow(_cursor, "id_inventory_discount_qty");
      final int _cursorIndexOfQtyCnf = CursorUtil.getColumnIndexOrThrow(_cursor, "qty_cnf");
      final int _cursorIndexOfIsConfirm = CursorUtil.getColumnIndexOrThrow(_cursor, "is_confirm");
      final List<map_order_details> _result = new ArrayList<map_order_details>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final map_order_details _item;
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        final Integer _tmpId_order_details;
        if (_cursor.isNull(_cursorIndexOfIdOrderDetails)) {
          _tmpId_order_details = null;
        } else {
          _tmpId_order_details = _cursor.getInt(_cursorIndexOfIdOrderDetails);
        }
        final Integer _tmpId_order;
        if (_cursor.isNull(_cursorIndexOfIdOrder)) {
          _tmpId_order = null;
        } else {
          _tmpId_order = _cursor.getInt(_cursorIndexOfIdOrder);
        }
        final Integer _tmpId_inventory;
        if (_cursor.isNull(_cursorIndexOfIdInventory)) {
          _tmpId_inventory = null;
        } else {
          _tmpId_inventory = _cursor.getInt(_cursorIndexOfIdInventory);
        }
        final Integer _tmpQty;
        if (_cursor.isNull(_cursorIndexOfQty)) {
          _tmpQty = null;
        } else {
          _tmpQty = _cursor.getInt(_cursorIndexOfQty);
        }
        final Float _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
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
        final Integer _tmpId_order_local;
        if (_cursor.isNull(_cursorIndexOfIdOrderLocal)) {
          _tmpId_order_local = null;
        } else {
          _tmpId_order_local = _cursor.getInt(_cursorIndexOfIdOrderLocal);
        }
        final Integer _tmpQty_on_shelf;
        if (_cursor.isNull(_cursorIndexOfQtyOnShelf)) {
          _tmpQty_on_shelf = null;
        } else {
          _tmpQty_on_shelf = _cursor.getInt(_cursorIndexOfQtyOnShelf);
        }
        final String _tmpId_discount_type;
        if (_cursor.isNull(_cursorIndexOfIdDiscountType)) {
          _tmpId_discount_type = null;
        } else {
          _tmpId_discount_type = _cursor.getString(_cursorIndexOfIdDiscountType);
        }
        final String _tmpDiscmessage;
        if (_cursor.isNull(_cursorIndexOfDiscmessage)) {
          _tmpDiscmessage = null;
        } else {
          _tmpDiscmessage = _cursor.getString(_cursorIndexOfDiscmessage);
        }
        final String _tmpId_inventory_discount_qty;
        if (_cursor.isNull(_cursorIndexOfIdInventoryDiscountQty)) {
          _tmpId_inventory_discount_qty = null;
        } else {
          _tmpId_inventory_discount_qty = _cursor.getString(_cursorIndexOfIdInventoryDiscountQty);
        }
        final Integer _tmpQty_cnf;
        if (_cursor.isNull(_cursorIndexOfQtyCnf)) {
          _tmpQty_cnf = null;
        } else {
          _tmpQty_cnf = _cursor.getInt(_cursorIndexOfQtyCnf);
        }
        final Integer _tmpIs_confirm;
        if (_cursor.isNull(_cursorIndexOfIsConfirm)) {
          _tmpIs_confirm = null;
        } else {
          _tmpIs_confirm = _cursor.getInt(_cursorIndexOfIsConfirm);
        }
        _item = new map_order_details(_tmpLocal_id,_tmpId_order_details,_tmpId_order,_tmpId_inventory,_tmpQty,_tmpPrice,_tmpModifieddt,_tmpModifiedby,_tmpId_order_local,_tmpQty_on_shelf,_tmpId_discount_type,_tmpDiscmessage,_tmpId_inventory_discount_qty,_tmpQty_cnf,_tmpIs_confirm);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up by local_id, the column the deletion adapter deletes by. Room builds that adapter on
   * the primary key, so this list holds zero or one row.
   */
  @Override
  public List<map_order_details> getOrderDetailsByLocalId(Integer local_id) {
    final String _sql = "SELECT * FROM map_order_details WHERE  local_id=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (local_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      // A null local_id matches no row, which matters for entities that have not been inserted
      // yet.
      _statement.bindLong(_argIndex, local_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdOrderDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "id_order_details");
      final int _cursorIndexOfIdOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "id_order");
      final int _cursorIndexOfIdInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "id_inventory");
      final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfModifieddt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifieddt");
      final int _cursorIndexOfModifiedby = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedby");
      final int _cursorIndexOfIdOrderLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "id_order_local");
      final int _cursorIndexOfQtyOnShelf = CursorUtil.getColumnIndexOrThrow(_cursor, "qty_on_shelf");
      final int _cursorIndexOfIdDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "id_discount_type");
      final int _cursorIndexOfDiscmessage = CursorUtil.getColumnIndexOrThrow(_cursor, "discmessage");
      final int _cursorIndexOfIdInventoryDiscountQty = CursorUtil.getColumnIndexOrThrow(_cursor, "id_inventory_discount_qty");
      final int _cursorIndexOfQtyCnf = CursorUtil.getColumnIndexOrThrow(_cursor, "qty_cnf");
      final int _cursorIndexOfIsConfirm = CursorUtil.getColumnIndexOrThrow(_cursor, "is_confirm");
      final List<map_order_details> _result = new ArrayList<map_order_details>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final map_order_details _item;
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        final Integer _tmpId_order_details;
        if (_cursor.isNull(_cursorIndexOfIdOrderDetails)) {
          _tmpId_order_details = null;
        } else {
          _tmpId_order_details = _cursor.getInt(_cursorIndexOfIdOrderDetails);
        }
        final Integer _tmpId_order;
        if (_cursor.isNull(_cursorIndexOfIdOrder)) {
          _tmpId_order = null;
        } else {
          _tmpId_order = _cursor.getInt(_cursorIndexOfIdOrder);
        }
        final Integer _tmpId_inventory;
        if (_cursor.isNull(_cursorIndexOfIdInventory)) {
          _tmpId_inventory = null;
        } else {
          _tmpId_inventory = _cursor.getInt(_cursorIndexOfIdInventory);
        }
        final Integer _tmpQty;
        if (_cursor.isNull(_cursorIndexOfQty)) {
          _tmpQty = null;
        } else {
          _tmpQty = _cursor.getInt(_cursorIndexOfQty);
        }
        final Float _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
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
        final Integer _tmpId_order_local;
        if (_cursor.isNull(_cursorIndexOfIdOrderLocal)) {
          _tmpId_order_local = null;
        } else {
          _tmpId_order_local = _cursor.getInt(_cursorIndexOfIdOrderLocal);
        }
        final Integer _tmpQty_on_shelf;
        if (_cursor.isNull(_cursorIndexOfQtyOnShelf)) {
          _tmpQty_on_shelf = null;
        } else {
          _tmpQty_on_shelf = _cursor.getInt(_cursorIndexOfQtyOnShelf);
        }
        final String _tmpId_discount_type;
        if (_cursor.isNull(_cursorIndexOfIdDiscountType)) {
          _tmpId_discount_type = null;
        } else {
          _tmpId_discount_type = _cursor.getString(_cursorIndexOfIdDiscountType);
        }
        final String _tmpDiscmessage;
        if (_cursor.isNull(_cursorIndexOfDiscmessage)) {
          _tmpDiscmessage = null;
        } else {
          _tmpDiscmessage = _cursor.getString(_cursorIndexOfDiscmessage);
        }
        final String _tmpId_inventory_discount_qty;
        if (_cursor.isNull(_cursorIndexOfIdInventoryDiscountQty)) {
          _tmpId_inventory_discount_qty = null;
        } else {
          _tmpId_inventory_discount_qty = _cursor.getString(_cursorIndexOfIdInventoryDiscountQty);
        }
        final Integer _tmpQty_cnf;
        if (_cursor.isNull(_cursorIndexOfQtyCnf)) {
          _tmpQty_cnf = null;
        } else {
          _tmpQty_cnf = _cursor.getInt(_cursorIndexOfQtyCnf);
        }
        final Integer _tmpIs_confirm;
        if (_cursor.isNull(_cursorIndexOfIsConfirm)) {
          _tmpIs_confirm = null;
        } else {
          _tmpIs_confirm = _cursor.getInt(_cursorIndexOfIsConfirm);
        }
        _item = new map_order_details(_tmpLocal_id,_tmpId_order_details,_tmpId_order,_tmpId_inventory,_tmpQty,_tmpPrice,_tmpModifieddt,_tmpModifiedby,_tmpId_order_local,_tmpQty_on_shelf,_tmpId_discount_type,_tmpDiscmessage,_tmpId_inventory_discount_qty,_tmpQty_cnf,_tmpIs_confirm);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Performs the same pair lookup as getByLocalOrderIdInventoryId, but against the server id_order
   * instead of id_order_local. Lines not yet linked to a server order by UpdateOrderDetailId are
   * therefore not found.
   */
  @Override
  public List<map_order_details> getOrderDetailsByOrderAndInventory(Integer orderId,
      Integer inventoryId) {
    // Placeholder 1 is the server order id and placeholder 2 the inventory id.
    final String _sql = "SELECT * FROM map_order_details WHERE  id_order=? and  id_inventory=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (orderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, orderId);
    }
    _argIndex = 2;
    if (inventoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, inventoryId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdOrderDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "id_order_details");
      final int _cursorIndexOfIdOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "id_order");
      final int _cursorIndexOfIdInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "id_inventory");
      final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfModifieddt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifieddt");
      final int _cursorIndexOfModifiedby = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedby");
      final int _cursorIndexOfIdOrderLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "id_order_local");
      final int _cursorIndexOfQtyOnShelf = CursorUtil.getColumnIndexOrThrow(_cursor, "qty_on_shelf");
      final int _cursorIndexOfIdDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "id_discount_type");
      final int _cursorIndexOfDiscmessage = CursorUtil.getColumnIndexOrThrow(_cursor, "discmessage");
      final int _cursorIndexOfIdInventoryDiscountQty = CursorUtil.getColumnIndexOrThrow(_cursor, "id_inventory_discount_qty");
      final int _cursorIndexOfQtyCnf = CursorUtil.getColumnIndexOrThrow(_cursor, "qty_cnf");
      final int _cursorIndexOfIsConfirm = CursorUtil.getColumnIndexOrThrow(_cursor, "is_confirm");
      final List<map_order_details> _result = new ArrayList<map_order_details>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final map_order_details _item;
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        final Integer _tmpId_order_details;
        if (_cursor.isNull(_cursorIndexOfIdOrderDetails)) {
          _tmpId_order_details = null;
        } else {
          _tmpId_order_details = _cursor.getInt(_cursorIndexOfIdOrderDetails);
        }
        final Integer _tmpId_order;
        if (_cursor.isNull(_cursorIndexOfIdOrder)) {
          _tmpId_order = null;
        } else {
          _tmpId_order = _cursor.getInt(_cursorIndexOfIdOrder);
        }
        final Integer _tmpId_inventory;
        if (_cursor.isNull(_cursorIndexOfIdInventory)) {
          _tmpId_inventory = null;
        } else {
          _tmpId_inventory = _cursor.getInt(_cursorIndexOfIdInventory);
        }
        final Integer _tmpQty;
        if (_cursor.isNull(_cursorIndexOfQty)) {
          _tmpQty = null;
        } else {
          _tmpQty = _cursor.getInt(_cursorIndexOfQty);
        }
        final Float _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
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
        final Integer _tmpId_order_local;
        if (_cursor.isNull(_cursorIndexOfIdOrderLocal)) {
          _tmpId_order_local = null;
        } else {
          _tmpId_order_local = _cursor.getInt(_cursorIndexOfIdOrderLocal);
        }
        final Integer _tmpQty_on_shelf;
        if (_cursor.isNull(_cursorIndexOfQtyOnShelf)) {
          _tmpQty_on_shelf = null;
        } else {
          _tmpQty_on_shelf = _cursor.getInt(_cursorIndexOfQtyOnShelf);
        }
        final String _tmpId_discount_type;
        if (_cursor.isNull(_cursorIndexOfIdDiscountType)) {
          _tmpId_discount_type = null;
        } else {
          _tmpId_discount_type = _cursor.getString(_cursorIndexOfIdDiscountType);
        }
        final String _tmpDiscmessage;
        if (_cursor.isNull(_cursorIndexOfDiscmessage)) {
          _tmpDiscmessage = null;
        } else {
          _tmpDiscmessage = _cursor.getString(_cursorIndexOfDiscmessage);
        }
        final String _tmpId_inventory_discount_qty;
        if (_cursor.isNull(_cursorIndexOfIdInventoryDiscountQty)) {
          _tmpId_inventory_discount_qty = null;
        } else {
          _tmpId_inventory_discount_qty = _cursor.getString(_cursorIndexOfIdInventoryDiscountQty);
        }
        final Integer _tmpQty_cnf;
        if (_cursor.isNull(_cursorIndexOfQtyCnf)) {
          _tmpQty_cnf = null;
        } else {
          _tmpQty_cnf = _cursor.getInt(_cursorIndexOfQtyCnf);
        }
        final Integer _tmpIs_confirm;
        if (_cursor.isNull(_cursorIndexOfIsConfirm)) {
          _tmpIs_confirm = null;
        } else {
          _tmpIs_confirm = _cursor.getInt(_cursorIndexOfIsConfirm);
        }
        _item = new map_order_details(_tmpLocal_id,_tmpId_order_details,_tmpId_order,_tmpId_inventory,_tmpQty,_tmpPrice,_tmpModifieddt,_tmpModifiedby,_tmpId_order_local,_tmpQty_on_shelf,_tmpId_discount_type,_tmpDiscmessage,_tmpId_inventory_discount_qty,_tmpQty_cnf,_tmpIs_confirm);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Inserts the given entities in one transaction and returns their row ids in the same order as
   * the arguments. Under OR ABORT, a conflicting row throws. The exception skips
   * setTransactionSuccessful, so endTransaction rolls back every row already inserted in this
   * call, and no array is returned. An empty argument list inserts nothing and returns an empty
   * array.
   */
  @Override
  public long[] insertAll(map_order_details... users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnIdsArray binds each entity through the adapter's bind and runs the same
      // compiled statement once per entity, collecting the id of each inserted row.
      long[] _result = __insertionAdapterOfmap_order_details.insertAndReturnIdsArray(users);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns no type converters, since every column maps to Integer, Float or String, which bind
   * and read without any conversion.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
