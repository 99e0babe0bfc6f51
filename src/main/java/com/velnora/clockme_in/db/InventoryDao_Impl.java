/*
 * Maps rows of the key_inventory table to key_inventory objects and back, using Room's helper
 * classes over SQLite. Writes take one of three routes. An insertion adapter and a deletion
 * adapter copy fields from an entity, and three shared prepared statements handle
 * delete-by-id_inventory, delete-everything and a column-by-column update. Every write runs inside
 * its own begin, mark-successful, end transaction, so a failure rolls back that call's changes.
 * Every read acquires a pooled query, opens a cursor, looks up all 36 columns by name, and copies
 * each row into a new key_inventory through its 36-argument constructor. The cursor and query are
 * then released in a finally block. All members share the one database handle passed to the
 * constructor.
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

/**
 * Unchecked and deprecation warnings are muted for the whole class. Being final, it cannot be
 * subclassed, and callers reach it through InventoryDao, whose methods each override below
 * implements with one SQL statement.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InventoryDao_Impl implements InventoryDao {
  // The one database that every adapter, shared statement and query below runs against.
  // Transactions are opened and closed on this handle, so the writes here share transaction state
  // with any other code using the same instance.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by insertAll. It holds the 36-column INSERT text and
  // the bind routine that copies one key_inventory into the statement's placeholders.
  private final EntityInsertionAdapter<key_inventory> __insertionAdapterOfkey_inventory;

  // Reused by delete. Although the adapter class can also update, it is given only a DELETE keyed
  // on local_id here, so no other field of the passed entity affects which row is removed.
  private final EntityDeletionOrUpdateAdapter<key_inventory> __deletionAdapterOfkey_inventory;

  // One compiled DELETE filtered on id_inventory, shared across calls to deleteByInventoryId. Each
  // call must acquire it, bind the id and release it so that the next call can reuse the same
  // compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByInventoryId;

  // Compiled DELETE with no WHERE clause, reused by delteAllRecord. Executing it empties
  // key_inventory but leaves the table and its schema in place.
  private final SharedSQLiteStatement __preparedStmtOfDelteAllRecord;

  // Compiled UPDATE with 32 placeholders, reused by UpdateById. The binding code there must follow
  // the placeholder order in the SQL text, not the order of the method's parameters.
  private final SharedSQLiteStatement __preparedStmtOfUpdateById;

  // Stores the database and builds five SQL helpers up front. Each helper asks for its SQL text
  // only when its statement is first acquired, so constructing this object compiles nothing and
  // touches no table.
  public InventoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous insertion adapter. createQuery supplies the SQL, and bind fills placeholders 1 to
    // 36 in the same order as the column list. Adding, removing or reordering a column means
    // changing the list and the binds in step, or values land in the wrong columns.
    this.__insertionAdapterOfkey_inventory = new EntityInsertionAdapter<key_inventory>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash, such as a local_id already present under the key the
        // delete adapter matches on, fail the statement with an exception rather than replacing or
        // skipping the row. The enclosing transaction in insertAll then undoes every row of that
        // call.
        return "INSERT OR ABORT INTO `key_inventory` (`local_id`,`id_inventory`,`item_id`,`item_name`,`item_desc`,`sku`,`batchno`,`id_category`,`id_manufacturer`,`size`,`unitprice`,`discount`,`id_user`,`is_remove`,`createddt`,`modifieddt`,`file_name`,`category`,`manufacturer`,`cgst`,`sgst`,`igst`,`notes`,`discmessage`,`id_inventory_discount`,`id_discount_type`,`item_threshold`,`reimburs_value`,`inv_disc_value`,`offer_valid_until`,`max_qty_offer_valid`,`is_active`,`disccreateddt`,`discmodifieddt`,`id_inventory_discount_qty`,`actual_price`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each of the 36 fields follows one pattern. A null getter result binds SQL NULL. Otherwise
      // the value is bound with the setter for its kind: bindLong for whole numbers, bindDouble
      // for decimals and bindString for text.
      @Override
      public void bind(SupportSQLiteStatement stmt, key_inventory value) {
        // A null local_id puts NULL into the key column. If that column is an INTEGER PRIMARY KEY,
        // SQLite then assigns a fresh rowid, and that rowid is what insertAll returns for this
        // entity.
        if (value.getLocal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocal_id());
        }
        if (value.getId_inventory() == null) {
          stmt.bindNull(2);
        } else {
          // The boxed id is unboxed and widened to long for binding. Every whole-number field
          // below goes the same way, so a value such as 42 is stored as the integer 42 with no
          // loss.
          stmt.bindLong(2, value.getId_inventory());
        }
        if (value.getItem_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getItem_id());
        }
        if (value.getItem_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getItem_name());
        }
        if (value.getItem_desc() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getItem_desc());
        }
        if (value.getSku() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSku());
        }
        if (value.getBatchno() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBatchno());
        }
        if (value.getId_category() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getId_category());
        }
        if (value.getId_manufacturer() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getId_manufacturer());
        }
        if (value.getSize() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSize());
        }
        // unitprice is widened to double before binding, so the stored REAL carries the float's
        // rounding. For example, 19.99f is written as 19.989999771118164 and reads back as 19.99f
        // through getFloat in the readers.
        if (value.getUnitprice() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getUnitprice());
        }
        if (value.getDiscount() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getDiscount());
        }
        if (value.getId_user() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getId_user());
        }
        // is_remove is written as a number through bindLong, while is_active further down is bound
        // with bindString. The two flags are therefore stored with different SQLite types, and the
        // readers fetch them with getInt and getString respectively.
        if (value.is_remove() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.is_remove());
        }
        if (value.getCreateddt() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCreateddt());
        }
        if (value.getModifieddt() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getModifieddt());
        }
        if (value.getFile_name() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFile_name());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCategory());
        }
        if (value.getManufacturer() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getManufacturer());
        }
        // cgst, sgst and igst are bound as text on insert. UpdateById has no placeholder for them,
        // so after an update they keep whatever value the row already held.
        if (value.getCgst() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCgst());
        }
        if (value.getSgst() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSgst());
        }
        if (value.getIgst() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getIgst());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getNotes());
        }
        if (value.getDiscmessage() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getDiscmessage());
        }
        if (value.getId_inventory_discount() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getId_inventory_discount());
        }
        // id_discount_type is bound as text, although id_inventory_discount at the slot just
        // before it is bound as a number. The read methods mirror this split with getString and
        // getInt.
        if (value.getId_discount_type() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getId_discount_type());
        }
        if (value.getItem_threshold() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getItem_threshold());
        }
        if (value.getReimburs_value() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getReimburs_value());
        }
        if (value.getInv_disc_value() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getInv_disc_value());
        }
        if (value.getOffer_valid_until() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getOffer_valid_until());
        }
        if (value.getMax_qty_offer_valid() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getMax_qty_offer_valid());
        }
        // is_active is text on this side, bound with bindString, and every reader fetches it back
        // with getString, never as a number.
        if (value.is_active() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.is_active());
        }
        if (value.getDisccreateddt() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getDisccreateddt());
        }
        if (value.getDiscmodifieddt() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getDiscmodifieddt());
        }
        if (value.getId_inventory_discount_qty() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getId_inventory_discount_qty());
        }
        // actual_price fills placeholder 36, the last one. It gets the same float-to-double
        // widening as unitprice, and the number of bound slots must stay equal to the 36 question
        // marks in the INSERT text.
        if (value.getActual_price() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindDouble(36, value.getActual_price());
        }
      }
    };
    // Adapter used only by delete. Its SQL names local_id alone, so two key_inventory objects with
    // the same local_id delete the same row whatever their other fields hold.
    this.__deletionAdapterOfkey_inventory = new EntityDeletionOrUpdateAdapter<key_inventory>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `key_inventory` WHERE `local_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, key_inventory value) {
        // A null local_id binds NULL, and local_id = NULL is never true in SQL. Deleting an entity
        // that was never given a local_id therefore removes nothing and raises no error.
        if (value.getLocal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocal_id());
        }
      }
    };
    // Shared statement for deleteByInventoryId. It matches on id_inventory, not local_id, so it
    // removes every row whose id_inventory equals the bound value.
    this.__preparedStmtOfDeleteByInventoryId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM key_inventory where id_inventory=?";
        return _query;
      }
    };
    // Shared statement for delteAllRecord. Having no placeholders, it needs no binding before each
    // run.
    this.__preparedStmtOfDelteAllRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM key_inventory";
        return _query;
      }
    };
    // Shared statement for UpdateById.
    this.__preparedStmtOfUpdateById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The SET list covers 31 columns, and the WHERE clause supplies the 32nd placeholder.
        // local_id, id_inventory, cgst, sgst and igst are absent from the SET list, so this update
        // never changes them.
        final String _query = "Update key_inventory set item_id=?,item_name=?,item_desc=?,sku=?,batchno=?,id_category=?,id_manufacturer=?,size=?,unitprice=?,discount=?,id_user=?,is_remove=?,createddt=?,modifieddt=?,file_name=?,category=?,manufacturer=?,notes=?,discmessage=?, id_inventory_discount=?,id_discount_type=?,item_threshold=?,reimburs_value=?,inv_disc_value=?,offer_valid_until=?,max_qty_offer_valid=?,is_active=?,disccreateddt=?,discmodifieddt=?,id_inventory_discount_qty=?, actual_price=?  where id_inventory=?";
        return _query;
      }
    };
  }

  // Returns an empty list because every column is read and written with plain cursor and statement
  // calls for strings, integers and floats, so no type converter classes are required for this
  // table.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Inserts the given rows in one transaction and returns one row id per entity, in argument
  // order. Three entities give an array of length three, and an empty call returns an empty array.
  // Room rejects the call on the main thread unless the database was built to allow that.
  @Override
  public long[] insertAll(final key_inventory... inventories) {
    // Throws if this blocking call runs in a coroutine context inherited from a suspending
    // transaction that the current thread does not hold, since the write would otherwise escape
    // that transaction.
    __db.assertNotSuspendingTransaction();
    // Opening the transaction before inserting makes the rows commit together. If the third of
    // five inserts aborts, none of the five remain.
    __db.beginTransaction();
    try {
      // The adapter binds and executes once per entity on a reused statement, collecting SQLite's
      // row id each time. An exception here skips the success mark on the next line.
      final long[] _result = __insertionAdapterOfkey_inventory.insertAndReturnIdsArray(inventories);
      // Marks the work for commit. It must come after the last insert and before endTransaction,
      // because ending a transaction without this mark rolls it back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on success and on exception alike, so the transaction is always closed. On the
      // failure path it discards every row this call inserted.
      __db.endTransaction();
    }
  }

  // Deletes the row whose local_id matches the entity's, inside its own transaction. The adapter
  // reports how many rows it removed, but the count is not returned, so a caller cannot tell
  // whether anything matched.
  @Override
  public void delete(final key_inventory inventory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds local_id into the DELETE and executes it once. If it throws, the finally
      // block ends the transaction without the success mark, which rolls it back.
      __deletionAdapterOfkey_inventory.handle(inventory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes each row whose id_inventory equals the argument. For an id of 7, every row holding 7
  // goes, while rows with other ids or with NULL stay.
  @Override
  public void deleteByInventoryId(final Integer id_inventory) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction opens and must be handed back in
    // finally. If the cached statement is still held elsewhere, acquire builds a fresh one instead
    // of waiting.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByInventoryId.acquire();
    int _argIndex = 1;
    // The id is boxed and may be null. That case binds NULL, and id_inventory = NULL is never
    // true, so passing null deletes nothing and does not throw on unboxing.
    if (id_inventory == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id_inventory);
    }
    // Binding happens before the transaction begins, but the execution runs inside it, so the
    // delete commits or rolls back as a unit.
    __db.beginTransaction();
    try {
      // Runs the DELETE. The affected-row count it returns is dropped here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction gives the compiled statement back for the next call, even
      // when the delete threw. Otherwise later calls would each compile a new statement.
      __preparedStmtOfDeleteByInventoryId.release(_stmt);
    }
  }

  // Empties key_inventory in a single transaction. Afterwards every reader below returns an empty
  // list until rows are inserted again.
  @Override
  public void delteAllRecord() {
    __db.assertNotSuspendingTransaction();
    // There are no arguments to bind, so the acquired statement goes straight to execution once
    // the transaction is open.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelteAllRecord.acquire();
    __db.beginTransaction();
    try {
      // The number of removed rows comes back from this call but is not returned, so an
      // already-empty table and a full one look the same to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Hands the shared statement back even if the delete failed, keeping it available for the
      // next delteAllRecord.
      __preparedStmtOfDelteAllRecord.release(_stmt);
    }
  }

  // Overwrites 31 columns of every row whose id_inventory equals the first argument, in one
  // transaction. A null argument writes SQL NULL into its column rather than leaving it untouched,
  // so callers wanting to keep a value must pass the current one back in.
  @Override
  public void UpdateById(final Integer id_inventory, final String item_id, final String item_name,
      final String item_desc, final String sku, final String batchno, final Integer id_category,
      final Integer id_manufacturer, final String size, final Float unitprice, final Integer discount,
      final Integer id_user, final Integer is_remove, final String createddt,
      final String modifieddt, final String file_name, final String category,
      final String manufacturer, final String notes, final String discmessage,
      final Integer id_inventory_discount, final String id_discount_type, final String item_threshold,
      final String reimburs_value, final String inv_disc_value, final String offer_valid_until,
      final String max_qty_offer_valid, final String is_active, final String disccreateddt,
      final String discmodifieddt, final String id_inventory_discount_qty, final Float actual_price) {
    // The same suspending-transaction guard as the other writes, run before the shared statement
    // is taken.
    __db.assertNotSuspendingTransaction();
    // Acquiring first lets all 32 binds happen before the transaction starts. The statement
    // returns to its holder in the finally block at the end.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateById.acquire();
    // Placeholder numbers follow the SQL text, not the parameter list. item_id is bound first,
    // even though id_inventory is the method's first argument and is bound last.
    int _argIndex = 1;
    if (item_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, item_id);
    }
    _argIndex = 2;
    if (item_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, item_name);
    }
    _argIndex = 3;
    if (item_desc == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, item_desc);
    }
    _argIndex = 4;
    if (sku == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sku);
    }
    _argIndex = 5;
    if (batchno == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, batchno);
    }
    _argIndex = 6;
    if (id_category == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id_category);
    }
    _argIndex = 7;
    if (id_manufacturer == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id_manufacturer);
    }
    _argIndex = 8;
    if (size == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, size);
    }
    // unitprice is a Float widened to double. Thus 2.5f is stored exactly as 2.5, but 0.1f becomes
    // 0.10000000149011612, which getFloat turns back into 0.1f.
    _argIndex = 9;
    if (unitprice == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindDouble(_argIndex, unitprice);
    }
    _argIndex = 10;
    if (discount == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, discount);
    }
    _argIndex = 11;
    if (id_user == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id_user);
    }
    // is_remove is bound as a number here, matching the insert adapter, so a value written through
    // either route has the same SQLite type.
    _argIndex = 12;
    if (is_remove == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, is_remove);
    }
    _argIndex = 13;
    if (createddt == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, createddt);
    }
    _argIndex = 14;
    if (modifieddt == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, modifieddt);
    }
    _argIndex = 15;
    if (file_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, file_name);
    }
    _argIndex = 16;
    if (category == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, category);
    }
    _argIndex = 17;
    if (manufacturer == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, manufacturer);
    }
    _argIndex = 18;
    if (notes == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, notes);
    }
    _argIndex = 19;
    if (discmessage == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, discmessage);
    }
    // id_inventory_discount is the only discount field bound as a number. From id_discount_type
    // through id_inventory_discount_qty, every value is bound as text.
    _argIndex = 20;
    if (id_inventory_discount == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id_inventory_discount);
    }
    // Slot 21 takes id_discount_type as text. Binding it with a numeric setter would change the
    // stored type that the readers' getString expects.
    _argIndex = 21;
    if (id_discount_type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_discount_type);
    }
    _argIndex = 22;
    if (item_threshold == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, item_threshold);
    }
    _argIndex = 23;
    if (reimburs_value == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, reimburs_value);
    }
    _argIndex = 24;
    if (inv_disc_value == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, inv_disc_value);
    }
    _argIndex = 25;
    if (offer_valid_until == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, offer_valid_until);
    }
    _argIndex = 26;
    if (max_qty_offer_valid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, max_qty_offer_valid);
    }
    _argIndex = 27;
    if (is_active == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, is_active);
    }
    _argIndex = 28;
    if (disccreateddt == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, disccreateddt);
    }
    _argIndex = 29;
    if (discmodifieddt == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, discmodifieddt);
    }
    _argIndex = 30;
    if (id_inventory_discount_qty == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_inventory_discount_qty);
    }
    // actual_price fills placeholder 31, the last SET slot, with the same float-to-double widening
    // as unitprice.
    _argIndex = 31;
    if (actual_price == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindDouble(_argIndex, actual_price);
    }
    // Placeholder 32 belongs to the WHERE clause. A null id_inventory binds NULL, so the update
    // matches no row and nothing changes, with no error raised.
    _argIndex = 32;
    if (id_inventory == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id_inventory);
    }
    // The transaction wraps only the execution, so the UPDATE commits whole or not at all.
    __db.beginTransaction();
    try {
      // Returns how many rows changed, but the count is discarded. An id that matches no row looks
      // the same to the caller as a successful update.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Handing the statement back after endTransaction frees it for the next UpdateById call,
      // even when the update threw.
      __preparedStmtOfUpdateById.release(_stmt);
    }
  }

  // Returns every row sorted by item_name ascending, one key_inventory per row. Unless the column
  // declares another collation, SQLite's BINARY order puts NULL names first and capitals before
  // lower case, so "Zinc" comes before "apple". An empty table yields an empty list, never null.
  @Override
  public List<key_inventory> getAll() {
    // SELECT * must return all 36 columns that the lookups below expect. If the table lacks any
    // one of them, the lookup for that column throws.
    final String _sql = "SELECT * FROM key_inventory order by item_name asc";
    // Takes a pooled query object sized for zero arguments. It is released in the finally block so
    // that the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Passing false for maySort returns the cursor as opened, without copying it, and the null
    // signal means the query cannot be cancelled midway. Room rejects this call on the main thread
    // unless allowed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once by name before the loop, so per-row reads use plain
      // indexes. A missing column raises IllegalArgumentException here, before any row is read.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "id_inventory");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "item_name");
      final int _cursorIndexOfItemDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "item_desc");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfBatchno = CursorUtil.getColumnIndexOrThrow(_cursor, "batchno");
      final int _cursorIndexOfIdCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "id_category");
      final int _cursorIndexOfIdManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "id_manufacturer");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfUnitprice = CursorUtil.getColumnIndexOrThrow(_cursor, "unitprice");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "id_user");
      final int _cursorIndexOfIsRemove = CursorUtil.getColumnIndexOrThrow(_cursor, "is_remove");
      final int _cursorIndexOfCreateddt = CursorUtil.getColumnIndexOrThrow(_cursor, "createddt");
      final int _cursorIndexOfModifieddt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifieddt");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
      final int _cursorIndexOfCgst = CursorUtil.getColumnIndexOrThrow(_cursor, "cgst");
      final int _cursorIndexOfSgst = CursorUtil.getColumnIndexOrThrow(_cursor, "sgst");
      final int _cursorIndexOfIgst = CursorUtil.getColumnIndexOrThrow(_cursor, "igst");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfDiscmessage = CursorUtil.getColumnIndexOrThrow(_cursor, "discmessage");
      final int _cursorIndexOfIdInventoryDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "id_inventory_discount");
      final int _cursorIndexOfIdDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "id_discount_type");
      final int _cursorIndexOfItemThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "item_threshold");
      final int _cursorIndexOfReimbursValue = CursorUtil.getColumnIndexOrThrow(_cursor, "reimburs_value");
      final int _cursorIndexOfInvDiscValue = CursorUtil.getColumnIndexOrThrow(_cursor, "inv_disc_value");
      final int _cursorIndexOfOfferValidUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_valid_until");
      final int _cursorIndexOfMaxQtyOfferValid = CursorUtil.getColumnIndexOrThrow(_cursor, "max_qty_offer_valid");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfDisccreateddt = CursorUtil.getColumnIndexOrThrow(_cursor, "disccreateddt");
      final int _cursorIndexOfDiscmodifieddt = CursorUtil.getColumnIndexOrThrow(_cursor, "discmodifieddt");
      final int _cursorIndexOfIdInventoryDiscountQty = CursorUtil.getColumnIndexOrThrow(_cursor, "id_inventory_discount_qty");
      final int _cursorIndexOfActualPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_price");
      // The list is presized to the cursor's row count, so adding rows never has to grow it.
      final List<key_inventory> _result = new ArrayList<key_inventory>(_cursor.getCount());
      // moveToNext starts before the first row. An empty cursor skips the loop entirely, and the
      // empty list is returned.
      while(_cursor.moveToNext()) {
        final key_inventory _item;
        final Integer _tmpLocal_id;
        // Each column is tested with isNull first because getInt would turn NULL into 0. The test
        // keeps a missing local_id distinct from a real 0.
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        final Integer _tmpId_inventory;
        if (_cursor.isNull(_cursorIndexOfIdInventory)) {
          _tmpId_inventory = null;
        } else {
          _tmpId_inventory = _cursor.getInt(_cursorIndexOfIdInventory);
        }
        final String _tmpItem_id;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItem_id = null;
        } else {
          _tmpItem_id = _cursor.getString(_cursorIndexOfItemId);
        }
        final String _tmpItem_name;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItem_name = null;
        } else {
          _tmpItem_name = _cursor.getString(_cursorIndexOfItemName);
        }
        final String _tmpItem_desc;
        if (_cursor.isNull(_cursorIndexOfItemDesc)) {
          _tmpItem_desc = null;
        } else {
          _tmpItem_desc = _cursor.getString(_cursorIndexOfItemDesc);
        }
        final String _tmpSku;
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _tmpSku = null;
        } else {
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
        }
        final String _tmpBatchno;
        if (_cursor.isNull(_cursorIndexOfBatchno)) {
          _tmpBatchno = null;
        } else {
          _tmpBatchno = _cursor.getString(_cursorIndexOfBatchno);
        }
        final Integer _tmpId_category;
        if (_cursor.isNull(_cursorIndexOfIdCategory)) {
          _tmpId_category = null;
        } else {
          _tmpId_category = _cursor.getInt(_cursorIndexOfIdCategory);
        }
        final Integer _tmpId_manufacturer;
        if (_cursor.isNull(_cursorIndexOfIdManufacturer)) {
          _tmpId_manufacturer = null;
        } else {
          _tmpId_manufacturer = _cursor.getInt(_cursorIndexOfIdManufacturer);
        }
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        // getFloat narrows the stored REAL to float, so a value written as 19.989999771118164 from
        // 19.99f comes back as exactly 19.99f.
        final Float _tmpUnitprice;
        if (_cursor.isNull(_cursorIndexOfUnitprice)) {
          _tmpUnitprice = null;
        } else {
          _tmpUnitprice = _cursor.getFloat(_cursorIndexOfUnitprice);
        }
        final Integer _tmpDiscount;
        if (_cursor.isNull(_cursorIndexOfDiscount)) {
          _tmpDiscount = null;
        } else {
          _tmpDiscount = _cursor.getInt(_cursorIndexOfDiscount);
        }
        final Integer _tmpId_user;
        if (_cursor.isNull(_cursorIndexOfIdUser)) {
          _tmpId_user = null;
        } else {
          _tmpId_user = _cursor.getInt(_cursorIndexOfIdUser);
        }
        // is_remove is read with getInt, matching how both write paths bind it as a number.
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
        final String _tmpFile_name;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFile_name = null;
        } else {
          _tmpFile_name = _cursor.getString(_cursorIndexOfFileName);
        }
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final String _tmpManufacturer;
        if (_cursor.isNull(_cursorIndexOfManufacturer)) {
          _tmpManufacturer = null;
        } else {
          _tmpManufacturer = _cursor.getString(_cursorIndexOfManufacturer);
        }
        // cgst is read as text, like sgst and igst after it. Only the insert path writes these
        // three, so their values reflect the last insert of the row.
        final String _tmpCgst;
        if (_cursor.isNull(_cursorIndexOfCgst)) {
          _tmpCgst = null;
        } else {
          _tmpCgst = _cursor.getString(_cursorIndexOfCgst);
        }
        final String _tmpSgst;
        if (_cursor.isNull(_cursorIndexOfSgst)) {
          _tmpSgst = null;
        } else {
          _tmpSgst = _cursor.getString(_cursorIndexOfSgst);
        }
        final String _tmpIgst;
        if (_cursor.isNull(_cursorIndexOfIgst)) {
          _tmpIgst = null;
        } else {
          _tmpIgst = _cursor.getString(_cursorIndexOfIgst);
        }
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        final String _tmpDiscmessage;
        if (_cursor.isNull(_cursorIndexOfDiscmessage)) {
          _tmpDiscmessage = null;
        } else {
          _tmpDiscmessage = _cursor.getString(_cursorIndexOfDiscmessage);
        }
        // id_inventory_discount is fetched as a number, while the discount fields that follow it
        // up to actual_price are fetched as text, mirroring how they are bound.
        final Integer _tmpId_inventory_discount;
        if (_cursor.isNull(_cursorIndexOfIdInventoryDiscount)) {
          _tmpId_inventory_discount = null;
        } else {
          _tmpId_inventory_discount = _cursor.getInt(_cursorIndexOfIdInventoryDiscount);
        }
        final String _tmpId_discount_type;
        if (_cursor.isNull(_cursorIndexOfIdDiscountType)) {
          _tmpId_discount_type = null;
        } else {
          _tmpId_discount_type = _cursor.getString(_cursorIndexOfIdDiscountType);
        }
        final String _tmpItem_threshold;
        if (_cursor.isNull(_cursorIndexOfItemThreshold)) {
          _tmpItem_threshold = null;
        } else {
          _tmpItem_threshold = _cursor.getString(_cursorIndexOfItemThreshold);
        }
        final String _tmpReimburs_value;
        if (_cursor.isNull(_cursorIndexOfReimbursValue)) {
          _tmpReimburs_value = null;
        } else {
          _tmpReimburs_value = _cursor.getString(_cursorIndexOfReimbursValue);
        }
        final String _tmpInv_disc_value;
        if (_cursor.isNull(_cursorIndexOfInvDiscValue)) {
          _tmpInv_disc_value = null;
        } else {
          _tmpInv_disc_value = _cursor.getString(_cursorIndexOfInvDiscValue);
        }
        final String _tmpOffer_valid_until;
        if (_cursor.isNull(_cursorIndexOfOfferValidUntil)) {
          _tmpOffer_valid_until = null;
        } else {
          _tmpOffer_valid_until = _cursor.getString(_cursorIndexOfOfferValidUntil);
        }
        final String _tmpMax_qty_offer_valid;
        if (_cursor.isNull(_cursorIndexOfMaxQtyOfferValid)) {
          _tmpMax_qty_offer_valid = null;
        } else {
          _tmpMax_qty_offer_valid = _cursor.getString(_cursorIndexOfMaxQtyOfferValid);
        }
        // is_active comes back through getString, matching its bindString on both write paths.
        final String _tmpIs_active;
        if (_cursor.isNull(_cursorIndexOfIsActive)) {
          _tmpIs_active = null;
        } else {
          _tmpIs_active = _cursor.getString(_cursorIndexOfIsActive);
        }
        final String _tmpDisccreateddt;
        if (_cursor.isNull(_cursorIndexOfDisccreateddt)) {
          _tmpDisccreateddt = null;
        } else {
          _tmpDisccreateddt = _cursor.getString(_cursorIndexOfDisccreateddt);
        }
        final String _tmpDiscmodifieddt;
        if (_cursor.isNull(_cursorIndexOfDiscmodifieddt)) {
          _tmpDiscmodifieddt = null;
        } else {
          _tmpDiscmodifieddt = _cursor.getString(_cursorIndexOfDiscmodifieddt);
        }
        final String _tmpId_inventory_discount_qty;
        if (_cursor.isNull(_cursorIndexOfIdInventoryDiscountQty)) {
          _tmpId_inventory_discount_qty = null;
        } else {
          _tmpId_inventory_discount_qty = _cursor.getString(_cursorIndexOfIdInventoryDiscountQty);
        }
        final Float _tmpActual_price;
        if (_cursor.isNull(_cursorIndexOfActualPrice)) {
          _tmpActual_price = null;
        } else {
          _tmpActual_price = _cursor.getFloat(_cursorIndexOfActualPrice);
        }
        // The 36 values are passed by position, so their order must match key_inventory's
        // constructor parameters exactly. Swapping two arguments of the same type would still
        // compile but store data in the wrong fields.
        _item = new key_inventory(_tmpLocal_id,_tmpId_inventory,_tmpItem_id,_tmpItem_name,_tmpItem_desc,_tmpSku,_tmpBatchno,_tmpId_category,_tmpId_manufacturer,_tmpSize,_tmpUnitprice,_tmpDiscount,_tmpId_user,_tmpIs_remove,_tmpCreateddt,_tmpModifieddt,_tmpFile_name,_tmpCategory,_tmpManufacturer,_tmpCgst,_tmpSgst,_tmpIgst,_tmpNotes,_tmpDiscmessage,_tmpId_inventory_discount,_tmpId_discount_type,_tmpItem_threshold,_tmpReimburs_value,_tmpInv_disc_value,_tmpOffer_valid_until,_tmpMax_qty_offer_valid,_tmpIs_active,_tmpDisccreateddt,_tmpDiscmodifieddt,_tmpId_inventory_discount_qty,_tmpActual_price);
        _result.add(_item);
      }
      // The list is returned only after every row has been copied, and the finally block still
      // runs afterwards.
      return _result;
    } finally {
      // Closing the cursor in finally frees its window even if a column lookup or the constructor
      // threw.
      _cursor.close();
      // Returns the zero-argument query object to Room's pool for later queries.
      _statement.release();
    }
  }

  // Returns a list of at most one row: the one with the highest id_inventory. An empty table gives
  // an empty list, so callers must check its size before reading element 0.
  @Override
  public List<key_inventory> getLastRecord() {
    // DESC places NULL id_inventory values last in SQLite, so a row without an id comes back only
    // when no row has one. If two rows share the top id, the query does not fix which one is
    // returned.
    final String _sql = "SELECT * FROM key_inventory  ORDER by id_inventory desc limit 1";
    // No argument slots are needed, because the LIMIT is written into the SQL text rather than
    // bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is opened exactly as in getAll. Only the SQL differs, so the mapping below must
    // stay aligned with the other readers' column order.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "id_inventory");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "item_name");
      final int _cursorIndexOfItemDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "item_desc");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfBatchno = CursorUtil.getColumnIndexOrThrow(_cursor, "batchno");
      final int _cursorIndexOfIdCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "id_category");
      final int _cursorIndexOfIdManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "id_manufacturer");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfUnitprice = CursorUtil.getColumnIndexOrThrow(_cursor, "unitprice");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "id_user");
      final int _cursorIndexOfIsRemove = CursorUtil.getColumnIndexOrThrow(_cursor, "is_remove");
      final int _cursorIndexOfCreateddt = CursorUtil.getColumnIndexOrThrow(_cursor, "createddt");
      final int _cursorIndexOfModifieddt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifieddt");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
      final int _cursorIndexOfCgst = CursorUtil.getColumnIndexOrThrow(_cursor, "cgst");
      final int _cursorIndexOfSgst = CursorUtil.getColumnIndexOrThrow(_cursor, "sgst");
      final int _cursorIndexOfIgst = CursorUtil.getColumnIndexOrThrow(_cursor, "igst");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfDiscmessage = CursorUtil.getColumnIndexOrThrow(_cursor, "discmessage");
      final int _cursorIndexOfIdInventoryDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "id_inventory_discount");
      final int _cursorIndexOfIdDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "id_discount_type");
      final int _cursorIndexOfItemThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "item_threshold");
      final int _cursorIndexOfReimbursValue = CursorUtil.getColumnIndexOrThrow(_cursor, "reimburs_value");
      final int _cursorIndexOfInvDiscValue = CursorUtil.getColumnIndexOrThrow(_cursor, "inv_disc_value");
      final int _cursorIndexOfOfferValidUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_valid_until");
      final int _cursorIndexOfMaxQtyOfferValid = CursorUtil.getColumnIndexOrThrow(_cursor, "max_qty_offer_valid");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfDisccreateddt = CursorUtil.getColumnIndexOrThrow(_cursor, "disccreateddt");
      final int _cursorIndexOfDiscmodifieddt = CursorUtil.getColumnIndexOrThrow(_cursor, "discmodifieddt");
      final int _cursorIndexOfIdInventoryDiscountQty = CursorUtil.getColumnIndexOrThrow(_cursor, "id_inventory_discount_qty");
      final int _cursorIndexOfActualPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_price");
      // Because LIMIT 1 caps the row count, this list's capacity is 0 or 1.
      final List<key_inventory> _result = new ArrayList<key_inventory>(_cursor.getCount());
      // The loop body runs at most once because of LIMIT 1.
      while(_cursor.moveToNext()) {
        final key_inventory _item;
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        // When any row has a non-null id_inventory, the value read here is the largest in the
        // table.
        final Integer _tmpId_inventory;
        if (_cursor.isNull(_cursorIndexOfIdInventory)) {
          _tmpId_inventory = null;
        } else {
          _tmpId_inventory = _cursor.getInt(_cursorIndexOfIdInventory);
        }
        final String _tmpItem_id;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItem_id = null;
        } else {
          _tmpItem_id = _cursor.getString(_cursorIndexOfItemId);
        }
        final String _tmpItem_name;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItem_name = null;
        } else {
          _tmpItem_name = _cursor.getString(_cursorIndexOfItemName);
        }
        final String _tmpItem_desc;
        if (_cursor.isNull(_cursorIndexOfItemDesc)) {
          _tmpItem_desc = null;
        } else {
          _tmpItem_desc = _cursor.getString(_cursorIndexOfItemDesc);
        }
        final String _tmpSku;
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _tmpSku = null;
        } else {
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
        }
        final String _tmpBatchno;
        if (_cursor.isNull(_cursorIndexOfBatchno)) {
          _tmpBatchno = null;
        } else {
          _tmpBatchno = _cursor.getString(_cursorIndexOfBatchno);
        }
        final Integer _tmpId_category;
        if (_cursor.isNull(_cursorIndexOfIdCategory)) {
          _tmpId_category = null;
        } else {
          _tmpId_category = _cursor.getInt(_cursorIndexOfIdCategory);
        }
        final Integer _tmpId_manufacturer;
        if (_cursor.isNull(_cursorIndexOfIdManufacturer)) {
          _tmpId_manufacturer = null;
        } else {
          _tmpId_manufacturer = _cursor.getInt(_cursorIndexOfIdManufacturer);
        }
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        final Float _tmpUnitprice;
        if (_cursor.isNull(_cursorIndexOfUnitprice)) {
          _tmpUnitprice = null;
        } else {
          _tmpUnitprice = _cursor.getFloat(_cursorIndexOfUnitprice);
        }
        final Integer _tmpDiscount;
        if (_cursor.isNull(_cursorIndexOfDiscount)) {
          _tmpDiscount = null;
        } else {
          _tmpDiscount = _cursor.getInt(_cursorIndexOfDiscount);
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
        final String _tmpFile_name;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFile_name = null;
        } else {
          _tmpFile_name = _cursor.getString(_cursorIndexOfFileName);
        }
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final String _tmpManufacturer;
        if (_cursor.isNull(_cursorIndexOfManufacturer)) {
          _tmpManufacturer = null;
        } else {
          _tmpManufacturer = _cursor.getString(_cursorIndexOfManufacturer);
        }
        final String _tmpCgst;
        if (_cursor.isNull(_cursorIndexOfCgst)) {
          _tmpCgst = null;
        } else {
          _tmpCgst = _cursor.getString(_cursorIndexOfCgst);
        }
        final String _tmpSgst;
        if (_cursor.isNull(_cursorIndexOfSgst)) {
          _tmpSgst = null;
        } else {
          _tmpSgst = _cursor.getString(_cursorIndexOfSgst);
        }
        final String _tmpIgst;
        if (_cursor.isNull(_cursorIndexOfIgst)) {
          _tmpIgst = null;
        } else {
          _tmpIgst = _cursor.getString(_cursorIndexOfIgst);
        }
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        final String _tmpDiscmessage;
        if (_cursor.isNull(_cursorIndexOfDiscmessage)) {
          _tmpDiscmessage = null;
        } else {
          _tmpDiscmessage = _cursor.getString(_cursorIndexOfDiscmessage);
        }
        final Integer _tmpId_inventory_discount;
        if (_cursor.isNull(_cursorIndexOfIdInventoryDiscount)) {
          _tmpId_inventory_discount = null;
        } else {
          _tmpId_inventory_discount = _cursor.getInt(_cursorIndexOfIdInventoryDiscount);
        }
        final String _tmpId_discount_type;
        if (_cursor.isNull(_cursorIndexOfIdDiscountType)) {
          _tmpId_discount_type = null;
        } else {
          _tmpId_discount_type = _cursor.getString(_cursorIndexOfIdDiscountType);
        }
        final String _tmpItem_threshold;
        if (_cursor.isNull(_cursorIndexOfItemThreshold)) {
          _tmpItem_threshold = null;
        } else {
          _tmpItem_threshold = _cursor.getString(_cursorIndexOfItemThreshold);
        }
        final String _tmpReimburs_value;
        if (_cursor.isNull(_cursorIndexOfReimbursValue)) {
          _tmpReimburs_value = null;
        } else {
          _tmpReimburs_value = _cursor.getString(_cursorIndexOfReimbursValue);
        }
        final String _tmpInv_disc_value;
        if (_cursor.isNull(_cursorIndexOfInvDiscValue)) {
          _tmpInv_disc_value = null;
        } else {
          _tmpInv_disc_value = _cursor.getString(_cursorIndexOfInvDiscValue);
        }
        final String _tmpOffer_valid_until;
        if (_cursor.isNull(_cursorIndexOfOfferValidUntil)) {
          _tmpOffer_valid_until = null;
        } else {
          _tmpOffer_valid_until = _cursor.getString(_cursorIndexOfOfferValidUntil);
        }
        final String _tmpMax_qty_offer_valid;
        if (_cursor.isNull(_cursorIndexOfMaxQtyOfferValid)) {
          _tmpMax_qty_offer_valid = null;
        } else {
          _tmpMax_qty_offer_valid = _cursor.getString(_cursorIndexOfMaxQtyOfferValid);
        }
        final String _tmpIs_active;
        if (_cursor.isNull(_cursorIndexOfIsActive)) {
          _tmpIs_active = null;
        } else {
          _tmpIs_active = _cursor.getString(_cursorIndexOfIsActive);
        }
        final String _tmpDisccreateddt;
        if (_cursor.isNull(_cursorIndexOfDisccreateddt)) {
          _tmpDisccreateddt = null;
        } else {
          _tmpDisccreateddt = _cursor.getString(_cursorIndexOfDisccreateddt);
        }
        final String _tmpDiscmodifieddt;
        if (_cursor.isNull(_cursorIndexOfDiscmodifieddt)) {
          _tmpDiscmodifieddt = null;
        } else {
          _tmpDiscmodifieddt = _cursor.getString(_cursorIndexOfDiscmodifieddt);
        }
        final String _tmpId_inventory_discount_qty;
        if (_cursor.isNull(_cursorIndexOfIdInventoryDiscountQty)) {
          _tmpId_inventory_discount_qty = null;
        } else {
          _tmpId_inventory_discount_qty = _cursor.getString(_cursorIndexOfIdInventoryDiscountQty);
        }
        final Float _tmpActual_price;
        if (_cursor.isNull(_cursorIndexOfActualPrice)) {
          _tmpActual_price = null;
        } else {
          _tmpActual_price = _cursor.getFloat(_cursorIndexOfActualPrice);
        }
        // Built from the same 36 positional values, in the same order, as every other reader.
        _item = new key_inventory(_tmpLocal_id,_tmpId_inventory,_tmpItem_id,_tmpItem_name,_tmpItem_desc,_tmpSku,_tmpBatchno,_tmpId_category,_tmpId_manufacturer,_tmpSize,_tmpUnitprice,_tmpDiscount,_tmpId_user,_tmpIs_remove,_tmpCreateddt,_tmpModifieddt,_tmpFile_name,_tmpCategory,_tmpManufacturer,_tmpCgst,_tmpSgst,_tmpIgst,_tmpNotes,_tmpDiscmessage,_tmpId_inventory_discount,_tmpId_discount_type,_tmpItem_threshold,_tmpReimburs_value,_tmpInv_disc_value,_tmpOffer_valid_until,_tmpMax_qty_offer_valid,_tmpIs_active,_tmpDisccreateddt,_tmpDiscmodifieddt,_tmpId_inventory_discount_qty,_tmpActual_price);
        _result.add(_item);
      }
      // The returned list holds zero or one element, never more.
      return _result;
    } finally {
      // Closing the cursor before releasing the query mirrors getAll and runs even if the mapping
      // failed.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows whose local_id is strictly greater than the argument. For 5 it yields rows 6, 7
  // and so on, but not 5. Passing 0 returns every row with a positive local_id, and rows with a
  // NULL local_id never match.
  @Override
  public List<key_inventory> getAllFrom(final int local_id) {
    // There is no ORDER BY, so the row order is whatever SQLite produces, and callers should not
    // rely on it.
    final String _sql = "SELECT * FROM key_inventory where local_id>?";
    // A pooled query object with one argument slot, for the local_id bound next.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int parameter cannot be null, so it is always bound as a number and needs no null
    // branch.
    _statement.bindLong(_argIndex, local_id);
    __db.assertNotSuspendingTransaction();
    // Opens the cursor after binding. The bound value must already be in place, because the query
    // runs here.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "id_inventory");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "item_name");
      final int _cursorIndexOfItemDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "item_desc");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfBatchno = CursorUtil.getColumnIndexOrThrow(_cursor, "batchno");
      final int _cursorIndexOfIdCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "id_category");
      final int _cursorIndexOfIdManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "id_manufacturer");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfUnitprice = CursorUtil.getColumnIndexOrThrow(_cursor, "unitprice");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "id_user");
      final int _cursorIndexOfIsRemove = CursorUtil.getColumnIndexOrThrow(_cursor, "is_remove");
      final int _cursorIndexOfCreateddt = CursorUtil.getColumnIndexOrThrow(_cursor, "createddt");
      final int _cursorIndexOfModifieddt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifieddt");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
      final int _cursorIndexOfCgst = CursorUtil.getColumnIndexOrThrow(_cursor, "cgst");
      final int _cursorIndexOfSgst = CursorUtil.getColumnIndexOrThrow(_cursor, "sgst");
      final int _cursorIndexOfIgst = CursorUtil.getColumnIndexOrThrow(_cursor, "igst");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfDiscmessage = CursorUtil.getColumnIndexOrThrow(_cursor, "discmessage");
      final int _cursorIndexOfIdInventoryDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "id_inventory_discount");
      final int _cursorIndexOfIdDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "id_discount_type");
      final int _cursorIndexOfItemThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "item_threshold");
      final int _cursorIndexOfReimbursValue = CursorUtil.getColumnIndexOrThrow(_cursor, "reimburs_value");
      final int _cursorIndexOfInvDiscValue = CursorUtil.getColumnIndexOrThrow(_cursor, "inv_disc_value");
      final int _cursorIndexOfOfferValidUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_valid_until");
      final int _cursorIndexOfMaxQtyOfferValid = CursorUtil.getColumnIndexOrThrow(_cursor, "max_qty_offer_valid");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfDisccreateddt = CursorUtil.getColumnIndexOrThrow(_cursor, "disccreateddt");
      final int _cursorIndexOfDiscmodifieddt = CursorUtil.getColumnIndexOrThrow(_cursor, "discmodifieddt");
      final int _cursorIndexOfIdInventoryDiscountQty = CursorUtil.getColumnIndexOrThrow(_cursor, "id_inventory_discount_qty");
      final int _cursorIndexOfActualPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_price");
      // The list is sized to the matching row count, which can be anything from zero to the whole
      // table.
      final List<key_inventory> _result = new ArrayList<key_inventory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final key_inventory _item;
        final Integer _tmpLocal_id;
        // local_id passed the > test, so it is never NULL in these rows. The isNull check stays
        // only to keep one mapping pattern across all readers.
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        final Integer _tmpId_inventory;
        if (_cursor.isNull(_cursorIndexOfIdInventory)) {
          _tmpId_inventory = null;
        } else {
          _tmpId_inventory = _cursor.getInt(_cursorIndexOfIdInventory);
        }
        final String _tmpItem_id;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItem_id = null;
        } else {
          _tmpItem_id = _cursor.getString(_cursorIndexOfItemId);
        }
        final String _tmpItem_name;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItem_name = null;
        } else {
          _tmpItem_name = _cursor.getString(_cursorIndexOfItemName);
        }
        final String _tmpItem_desc;
        if (_cursor.isNull(_cursorIndexOfItemDesc)) {
          _tmpItem_desc = null;
        } else {
          _tmpItem_desc = _cursor.getString(_cursorIndexOfItemDesc);
        }
        final String _tmpSku;
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _tmpSku = null;
        } else {
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
        }
        final String _tmpBatchno;
        if (_cursor.isNull(_cursorIndexOfBatchno)) {
          _tmpBatchno = null;
        } else {
          _tmpBatchno = _cursor.getString(_cursorIndexOfBatchno);
        }
        final Integer _tmpId_category;
        if (_cursor.isNull(_cursorIndexOfIdCategory)) {
          _tmpId_category = null;
        } else {
          _tmpId_category = _cursor.getInt(_cursorIndexOfIdCategory);
        }
        final Integer _tmpId_manufacturer;
        if (_cursor.isNull(_cursorIndexOfIdManufacturer)) {
          _tmpId_manufacturer = null;
        } else {
          _tmpId_manufacturer = _cursor.getInt(_cursorIndexOfIdManufacturer);
        }
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        // unitprice is narrowed to float in this reader too, so precision matches what the other
        // queries return.
        final Float _tmpUnitprice;
        if (_cursor.isNull(_cursorIndexOfUnitprice)) {
          _tmpUnitprice = null;
        } else {
          _tmpUnitprice = _cursor.getFloat(_cursorIndexOfUnitprice);
        }
        final Integer _tmpDiscount;
        if (_cursor.isNull(_cursorIndexOfDiscount)) {
          _tmpDiscount = null;
        } else {
          _tmpDiscount = _cursor.getInt(_cursorIndexOfDiscount);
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
        final String _tmpFile_name;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFile_name = null;
        } else {
          _tmpFile_name = _cursor.getString(_cursorIndexOfFileName);
        }
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final String _tmpManufacturer;
        if (_cursor.isNull(_cursorIndexOfManufacturer)) {
          _tmpManufacturer = null;
        } else {
          _tmpManufacturer = _cursor.getString(_cursorIndexOfManufacturer);
        }
        final String _tmpCgst;
        if (_cursor.isNull(_cursorIndexOfCgst)) {
          _tmpCgst = null;
        } else {
          _tmpCgst = _cursor.getString(_cursorIndexOfCgst);
        }
        final String _tmpSgst;
        if (_cursor.isNull(_cursorIndexOfSgst)) {
          _tmpSgst = null;
        } else {
          _tmpSgst = _cursor.getString(_cursorIndexOfSgst);
        }
        final String _tmpIgst;
        if (_cursor.isNull(_cursorIndexOfIgst)) {
          _tmpIgst = null;
        } else {
          _tmpIgst = _cursor.getString(_cursorIndexOfIgst);
        }
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        final String _tmpDiscmessage;
        if (_cursor.isNull(_cursorIndexOfDiscmessage)) {
          _tmpDiscmessage = null;
        } else {
          _tmpDiscmessage = _cursor.getString(_cursorIndexOfDiscmessage);
        }
        final Integer _tmpId_inventory_discount;
        if (_cursor.isNull(_cursorIndexOfIdInventoryDiscount)) {
          _tmpId_inventory_discount = null;
        } else {
          _tmpId_inventory_discount = _cursor.getInt(_cursorIndexOfIdInventoryDiscount);
        }
        final String _tmpId_discount_type;
        if (_cursor.isNull(_cursorIndexOfIdDiscountType)) {
          _tmpId_discount_type = null;
        } else {
          _tmpId_discount_type = _cursor.getString(_cursorIndexOfIdDiscountType);
        }
        final String _tmpItem_threshold;
        if (_cursor.isNull(_cursorIndexOfItemThreshold)) {
          _tmpItem_threshold = null;
        } else {
          _tmpItem_threshold = _cursor.getString(_cursorIndexOfItemThreshold);
        }
        final String _tmpReimburs_value;
        if (_cursor.isNull(_cursorIndexOfReimbursValue)) {
          _tmpReimburs_value = null;
        } else {
          _tmpReimburs_value = _cursor.getString(_cursorIndexOfReimbursValue);
        }
        final String _tmpInv_disc_value;
        if (_cursor.isNull(_cursorIndexOfInvDiscValue)) {
          _tmpInv_disc_value = null;
        } else {
          _tmpInv_disc_value = _cursor.getString(_cursorIndexOfInvDiscValue);
        }
        final String _tmpOffer_valid_until;
        if (_cursor.isNull(_cursorIndexOfOfferValidUntil)) {
          _tmpOffer_valid_until = null;
        } else {
          _tmpOffer_valid_until = _cursor.getString(_cursorIndexOfOfferValidUntil);
        }
        final String _tmpMax_qty_offer_valid;
        if (_cursor.isNull(_cursorIndexOfMaxQtyOfferValid)) {
          _tmpMax_qty_offer_valid = null;
        } else {
          _tmpMax_qty_offer_valid = _cursor.getString(_cursorIndexOfMaxQtyOfferValid);
        }
        final String _tmpIs_active;
        if (_cursor.isNull(_cursorIndexOfIsActive)) {
          _tmpIs_active = null;
        } else {
          _tmpIs_active = _cursor.getString(_cursorIndexOfIsActive);
        }
        final String _tmpDisccreateddt;
        if (_cursor.isNull(_cursorIndexOfDisccreateddt)) {
          _tmpDisccreateddt = null;
        } else {
          _tmpDisccreateddt = _cursor.getString(_cursorIndexOfDisccreateddt);
        }
        final String _tmpDiscmodifieddt;
        if (_cursor.isNull(_cursorIndexOfDiscmodifieddt)) {
          _tmpDiscmodifieddt = null;
        } else {
          _tmpDiscmodifieddt = _cursor.getString(_cursorIndexOfDiscmodifieddt);
        }
        final String _tmpId_inventory_discount_qty;
        if (_cursor.isNull(_cursorIndexOfIdInventoryDiscountQty)) {
          _tmpId_inventory_discount_qty = null;
        } else {
          _tmpId_inventory_discount_qty = _cursor.getString(_cursorIndexOfIdInventoryDiscountQty);
        }
        final Float _tmpActual_price;
        if (_cursor.isNull(_cursorIndexOfActualPrice)) {
          _tmpActual_price = null;
        } else {
          _tmpActual_price = _cursor.getFloat(_cursorIndexOfActualPrice);
        }
        // Each matching row becomes one key_inventory through the shared 36-argument constructor
        // order.
        _item = new key_inventory(_tmpLocal_id,_tmpId_inventory,_tmpItem_id,_tmpItem_name,_tmpItem_desc,_tmpSku,_tmpBatchno,_tmpId_category,_tmpId_manufacturer,_tmpSize,_tmpUnitprice,_tmpDiscount,_tmpId_user,_tmpIs_remove,_tmpCreateddt,_tmpModifieddt,_tmpFile_name,_tmpCategory,_tmpManufacturer,_tmpCgst,_tmpSgst,_tmpIgst,_tmpNotes,_tmpDiscmessage,_tmpId_inventory_discount,_tmpId_discount_type,_tmpItem_threshold,_tmpReimburs_value,_tmpInv_disc_value,_tmpOffer_valid_until,_tmpMax_qty_offer_valid,_tmpIs_active,_tmpDisccreateddt,_tmpDiscmodifieddt,_tmpId_inventory_discount_qty,_tmpActual_price);
        _result.add(_item);
      }
      // The result may be empty when the argument is at or above the largest local_id.
      return _result;
    } finally {
      // Cleanup runs in this order on every path: cursor first, then the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all rows whose id_inventory equals ds. Nothing in the query limits the result to one
  // row, and a null ds yields an empty list.
  @Override
  public List<key_inventory> getById(final Integer ds) {
    // = follows SQL's NULL rules, so a null ds bound below makes the condition NULL for every row.
    final String _sql = "SELECT * FROM key_inventory  where id_inventory=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // ds is boxed and can be null. That case is bound as NULL rather than throwing on unboxing.
    if (ds == null) {
      _statement.bindNull(_argIndex);
    } else {
      // A non-null ds is unboxed and widened to long, so 12 matches rows storing the integer 12.
      _statement.bindLong(_argIndex, ds);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs here with ds already bound. Room rejects this call on the main thread unless
    // the database allows it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "id_inventory");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "item_name");
      final int _cursorIndexOfItemDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "item_desc");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfBatchno = CursorUtil.getColumnIndexOrThrow(_cursor, "batchno");
      final int _cursorIndexOfIdCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "id_category");
      final int _cursorIndexOfIdManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "id_manufacturer");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfUnitprice = CursorUtil.getColumnIndexOrThrow(_cursor, "unitprice");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "id_user");
      final int _cursorIndexOfIsRemove = CursorUtil.getColumnIndexOrThrow(_cursor, "is_remove");
      final int _cursorIndexOfCreateddt = CursorUtil.getColumnIndexOrThrow(_cursor, "createddt");
      final int _cursorIndexOfModifieddt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifieddt");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
      final int _cursorIndexOfCgst = CursorUtil.getColumnIndexOrThrow(_cursor, "cgst");
      final int _cursorIndexOfSgst = CursorUtil.getColumnIndexOrThrow(_cursor, "sgst");
      final int _cursorIndexOfIgst = CursorUtil.getColumnIndexOrThrow(_cursor, "igst");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfDiscmessage = CursorUtil.getColumnIndexOrThrow(_cursor, "discmessage");
      final int _cursorIndexOfIdInventoryDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "id_inventory_discount");
      final int _cursorIndexOfIdDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "id_discount_type");
      final int _cursorIndexOfItemThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "item_threshold");
      final int _cursorIndexOfReimbursValue = CursorUtil.getColumnIndexOrThrow(_cursor, "reimburs_value");
      final int _cursorIndexOfInvDiscValue = CursorUtil.getColumnIndexOrThrow(_cursor, "inv_disc_value");
      final int _cursorIndexOfOfferValidUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_valid_until");
      final int _cursorIndexOfMaxQtyOfferValid = CursorUtil.getColumnIndexOrThrow(_cursor, "max_qty_offer_valid");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfDisccreateddt = CursorUtil.getColumnIndexOrThrow(_cursor, "disccreateddt");
      final int _cursorIndexOfDiscmodifieddt = CursorUtil.getColumnIndexOrThrow(_cursor, "discmodifieddt");
      final int _cursorIndexOfIdInventoryDiscountQty = CursorUtil.getColumnIndexOrThrow(_cursor, "id_inventory_discount_qty");
      final int _cursorIndexOfActualPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_price");
      // Capacity equals the number of rows sharing that id_inventory.
      final List<key_inventory> _result = new ArrayList<key_inventory>(_cursor.getCount());
      // Runs once per row whose id matched. With no match, the loop body never runs and an empty
      // list comes back.
      while(_cursor.moveToNext()) {
        final key_inventory _item;
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        // For every row returned here, id_inventory equals ds, since NULL rows cannot satisfy the
        // = test.
        final Integer _tmpId_inventory;
        if (_cursor.isNull(_cursorIndexOfIdInventory)) {
          _tmpId_inventory = null;
        } else {
          _tmpId_inventory = _cursor.getInt(_cursorIndexOfIdInventory);
        }
        final String _tmpItem_id;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItem_id = null;
        } else {
          _tmpItem_id = _cursor.getString(_cursorIndexOfItemId);
        }
        final String _tmpItem_name;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItem_name = null;
        } else {
          _tmpItem_name = _cursor.getString(_cursorIndexOfItemName);
        }
        final String _tmpItem_desc;
        if (_cursor.isNull(_cursorIndexOfItemDesc)) {
          _tmpItem_desc = null;
        } else {
          _tmpItem_desc = _cursor.getString(_cursorIndexOfItemDesc);
        }
        final String _tmpSku;
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _tmpSku = null;
        } else {
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
        }
        final String _tmpBatchno;
        if (_cursor.isNull(_cursorIndexOfBatchno)) {
          _tmpBatchno = null;
        } else {
          _tmpBatchno = _cursor.getString(_cursorIndexOfBatchno);
        }
        final Integer _tmpId_category;
        if (_cursor.isNull(_cursorIndexOfIdCategory)) {
          _tmpId_category = null;
        } else {
          _tmpId_category = _cursor.getInt(_cursorIndexOfIdCategory);
        }
        final Integer _tmpId_manufacturer;
        if (_cursor.isNull(_cursorIndexOfIdManufacturer)) {
          _tmpId_manufacturer = null;
        } else {
          _tmpId_manufacturer = _cursor.getInt(_cursorIndexOfIdManufacturer);
        }
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        final Float _tmpUnitprice;
        if (_cursor.isNull(_cursorIndexOfUnitprice)) {
          _tmpUnitprice = null;
        } else {
          _tmpUnitprice = _cursor.getFloat(_cursorIndexOfUnitprice);
        }
        final Integer _tmpDiscount;
        if (_cursor.isNull(_cursorIndexOfDiscount)) {
          _tmpDiscount = null;
        } else {
          _tmpDiscount = _cursor.getInt(_cursorIndexOfDiscount);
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
        final String _tmpFile_name;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFile_name = null;
        } else {
          _tmpFile_name = _cursor.getString(_cursorIndexOfFileName);
        }
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final String _tmpManufacturer;
        if (_cursor.isNull(_cursorIndexOfManufacturer)) {
          _tmpManufacturer = null;
        } else {
          _tmpManufacturer = _cursor.getString(_cursorIndexOfManufacturer);
        }
        final String _tmpCgst;
        if (_cursor.isNull(_cursorIndexOfCgst)) {
          _tmpCgst = null;
        } else {
          _tmpCgst = _cursor.getString(_cursorIndexOfCgst);
        }
        final String _tmpSgst;
        if (_cursor.isNull(_cursorIndexOfSgst)) {
          _tmpSgst = null;
        } else {
          _tmpSgst = _cursor.getString(_cursorIndexOfSgst);
        }
        final String _tmpIgst;
        if (_cursor.isNull(_cursorIndexOfIgst)) {
          _tmpIgst = null;
        } else {
          _tmpIgst = _cursor.getString(_cursorIndexOfIgst);
        }
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        final String _tmpDiscmessage;
        if (_cursor.isNull(_cursorIndexOfDiscmessage)) {
          _tmpDiscmessage = null;
        } else {
          _tmpDiscmessage = _cursor.getString(_cursorIndexOfDiscmessage);
        }
        final Integer _tmpId_inventory_discount;
        if (_cursor.isNull(_cursorIndexOfIdInventoryDiscount)) {
          _tmpId_inventory_discount = null;
        } else {
          _tmpId_inventory_discount = _cursor.getInt(_cursorIndexOfIdInventoryDiscount);
        }
        final String _tmpId_discount_type;
        if (_cursor.isNull(_cursorIndexOfIdDiscountType)) {
          _tmpId_discount_type = null;
        } else {
          _tmpId_discount_type = _cursor.getString(_cursorIndexOfIdDiscountType);
        }
        final String _tmpItem_threshold;
        if (_cursor.isNull(_cursorIndexOfItemThreshold)) {
          _tmpItem_threshold = null;
        } else {
          _tmpItem_threshold = _cursor.getString(_cursorIndexOfItemThreshold);
        }
        final String _tmpReimburs_value;
        if (_cursor.isNull(_cursorIndexOfReimbursValue)) {
          _tmpReimburs_value = null;
        } else {
          _tmpReimburs_value = _cursor.getString(_cursorIndexOfReimbursValue);
        }
        final String _tmpInv_disc_value;
        if (_cursor.isNull(_cursorIndexOfInvDiscValue)) {
          _tmpInv_disc_value = null;
        } else {
          _tmpInv_disc_value = _cursor.getString(_cursorIndexOfInvDiscValue);
        }
        final String _tmpOffer_valid_until;
        if (_cursor.isNull(_cursorIndexOfOfferValidUntil)) {
          _tmpOffer_valid_until = null;
        } else {
          _tmpOffer_valid_until = _cursor.getString(_cursorIndexOfOfferValidUntil);
        }
        final String _tmpMax_qty_offer_valid;
        if (_cursor.isNull(_cursorIndexOfMaxQtyOfferValid)) {
          _tmpMax_qty_offer_valid = null;
        } else {
          _tmpMax_qty_offer_valid = _cursor.getString(_cursorIndexOfMaxQtyOfferValid);
        }
        final String _tmpIs_active;
        if (_cursor.isNull(_cursorIndexOfIsActive)) {
          _tmpIs_active = null;
        } else {
          _tmpIs_active = _cursor.getString(_cursorIndexOfIsActive);
        }
        final String _tmpDisccreateddt;
        if (_cursor.isNull(_cursorIndexOfDisccreateddt)) {
          _tmpDisccreateddt = null;
        } else {
          _tmpDisccreateddt = _cursor.getString(_cursorIndexOfDisccreateddt);
        }
        final String _tmpDiscmodifieddt;
        if (_cursor.isNull(_cursorIndexOfDiscmodifieddt)) {
          _tmpDiscmodifieddt = null;
        } else {
          _tmpDiscmodifieddt = _cursor.getString(_cursorIndexOfDiscmodifieddt);
        }
        final String _tmpId_inventory_discount_qty;
        if (_cursor.isNull(_cursorIndexOfIdInventoryDiscountQty)) {
          _tmpId_inventory_discount_qty = null;
        } else {
          _tmpId_inventory_discount_qty = _cursor.getString(_cursorIndexOfIdInventoryDiscountQty);
        }
        final Float _tmpActual_price;
        if (_cursor.isNull(_cursorIndexOfActualPrice)) {
          _tmpActual_price = null;
        } else {
          _tmpActual_price = _cursor.getFloat(_cursorIndexOfActualPrice);
        }
        // The same positional constructor call as the other readers, so any change to its
        // parameter order must be made in every reader at once.
        _item = new key_inventory(_tmpLocal_id,_tmpId_inventory,_tmpItem_id,_tmpItem_name,_tmpItem_desc,_tmpSku,_tmpBatchno,_tmpId_category,_tmpId_manufacturer,_tmpSize,_tmpUnitprice,_tmpDiscount,_tmpId_user,_tmpIs_remove,_tmpCreateddt,_tmpModifieddt,_tmpFile_name,_tmpCategory,_tmpManufacturer,_tmpCgst,_tmpSgst,_tmpIgst,_tmpNotes,_tmpDiscmessage,_tmpId_inventory_discount,_tmpId_discount_type,_tmpItem_threshold,_tmpReimburs_value,_tmpInv_disc_value,_tmpOffer_valid_until,_tmpMax_qty_offer_valid,_tmpIs_active,_tmpDisccreateddt,_tmpDiscmodifieddt,_tmpId_inventory_discount_qty,_tmpActual_price);
        _result.add(_item);
      }
      // Callers get a list even for an id-based lookup, and should take element 0 only after
      // checking that it exists.
      return _result;
    } finally {
      // The cursor is closed even when no row matched or a column lookup threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows whose id_category equals the argument, in no fixed order. Rows with a NULL
  // id_category never match any int passed here.
  @Override
  public List<key_inventory> filterInventoryByIdCategory(final int id_category) {
    // There is no ORDER BY, so results are unsorted, unlike getAll's order by item_name.
    final String _sql = "SELECT * FROM key_inventory where id_category=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The primitive int is always bound as a number. Passing 0 matches only rows storing 0, not
    // rows where id_category is NULL.
    _statement.bindLong(_argIndex, id_category);
    __db.assertNotSuspendingTransaction();
    // The cursor is opened with the category already bound in slot 1.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "id_inventory");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "item_name");
      final int _cursorIndexOfItemDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "item_desc");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfBatchno = CursorUtil.getColumnIndexOrThrow(_cursor, "batchno");
      // All 36 columns are still resolved, even though id_category is already known for these
      // rows, so each object comes back complete.
      final int _cursorIndexOfIdCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "id_category");
      final int _cursorIndexOfIdManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "id_manufacturer");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfUnitprice = CursorUtil.getColumnIndexOrThrow(_cursor, "unitprice");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "id_user");
      final int _cursorIndexOfIsRemove = CursorUtil.getColumnIndexOrThrow(_cursor, "is_remove");
      final int _cursorIndexOfCreateddt = CursorUtil.getColumnIndexOrThrow(_cursor, "createddt");
      final int _cursorIndexOfModifieddt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifieddt");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
      final int _cursorIndexOfCgst = CursorUtil.getColumnIndexOrThrow(_cursor, "cgst");
      final int _cursorIndexOfSgst = CursorUtil.getColumnIndexOrThrow(_cursor, "sgst");
      final int _cursorIndexOfIgst = CursorUtil.getColumnIndexOrThrow(_cursor, "igst");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfDiscmessage = CursorUtil.getColumnIndexOrThrow(_cursor, "discmessage");
      final int _cursorIndexOfIdInventoryDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "id_inventory_discount");
      final int _cursorIndexOfIdDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "id_discount_type");
      final int _cursorIndexOfItemThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "item_threshold");
      final int _cursorIndexOfReimbursValue = CursorUtil.getColumnIndexOrThrow(_cursor, "reimburs_value");
      final int _cursorIndexOfInvDiscValue = CursorUtil.getColumnIndexOrThrow(_cursor, "inv_disc_value");
      final int _cursorIndexOfOfferValidUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_valid_until");
      final int _cursorIndexOfMaxQtyOfferValid = CursorUtil.getColumnIndexOrThrow(_cursor, "max_qty_offer_valid");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfDisccreateddt = CursorUtil.getColumnIndexOrThrow(_cursor, "disccreateddt");
      final int _cursorIndexOfDiscmodifieddt = CursorUtil.getColumnIndexOrThrow(_cursor, "discmodifieddt");
      final int _cursorIndexOfIdInventoryDiscountQty = CursorUtil.getColumnIndexOrThrow(_cursor, "id_inventory_discount_qty");
      final int _cursorIndexOfActualPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_price");
      final List<key_inventory> _result = new ArrayList<key_inventory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final key_inventory _item;
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        final Integer _tmpId_inventory;
        if (_cursor.isNull(_cursorIndexOfIdInventory)) {
          _tmpId_inventory = null;
        } else {
          _tmpId_inventory = _cursor.getInt(_cursorIndexOfIdInventory);
        }
        final String _tmpItem_id;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItem_id = null;
        } else {
          _tmpItem_id = _cursor.getString(_cursorIndexOfItemId);
        }
        final String _tmpItem_name;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItem_name = null;
        } else {
          _tmpItem_name = _cursor.getString(_cursorIndexOfItemName);
        }
        final String _tmpItem_desc;
        if (_cursor.isNull(_cursorIndexOfItemDesc)) {
          _tmpItem_desc = null;
        } else {
          _tmpItem_desc = _cursor.getString(_cursorIndexOfItemDesc);
        }
        final String _tmpSku;
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _tmpSku = null;
        } else {
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
        }
        final String _tmpBatchno;
        if (_cursor.isNull(_cursorIndexOfBatchno)) {
          _tmpBatchno = null;
        } else {
          _tmpBatchno = _cursor.getString(_cursorIndexOfBatchno);
        }
        // id_category comes back through getInt and equals the filter value in every row here,
        // because the WHERE clause excludes NULLs.
        final Integer _tmpId_category;
        if (_cursor.isNull(_cursorIndexOfIdCategory)) {
          _tmpId_category = null;
        } else {
          _tmpId_category = _cursor.getInt(_cursorIndexOfIdCategory);
        }
        final Integer _tmpId_manufacturer;
        if (_cursor.isNull(_cursorIndexOfIdManufacturer)) {
          _tmpId_manufacturer = null;
        } else {
          _tmpId_manufacturer = _cursor.getInt(_cursorIndexOfIdManufacturer);
        }
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        final Float _tmpUnitprice;
        if (_cursor.isNull(_cursorIndexOfUnitprice)) {
          _tmpUnitprice = null;
        } else {
          _tmpUnitprice = _cursor.getFloat(_cursorIndexOfUnitprice);
        }
        final Integer _tmpDiscount;
        if (_cursor.isNull(_cursorIndexOfDiscount)) {
          _tmpDiscount = null;
        } else {
          _tmpDiscount = _cursor.getInt(_cursorIndexOfDiscount);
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
        final String _tmpFile_name;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFile_name = null;
        } else {
          _tmpFile_name = _cursor.getString(_cursorIndexOfFileName);
        }
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final String _tmpManufacturer;
        if (_cursor.isNull(_cursorIndexOfManufacturer)) {
          _tmpManufacturer = null;
        } else {
          _tmpManufacturer = _cursor.getString(_cursorIndexOfManufacturer);
        }
        final String _tmpCgst;
        if (_cursor.isNull(_cursorIndexOfCgst)) {
          _tmpCgst = null;
        } else {
          _tmpCgst = _cursor.getString(_cursorIndexOfCgst);
        }
        final String _tmpSgst;
        if (_cursor.isNull(_cursorIndexOfSgst)) {
          _tmpSgst = null;
        } else {
          _tmpSgst = _cursor.getString(_cursorIndexOfSgst);
        }
        final String _tmpIgst;
        if (_cursor.isNull(_cursorIndexOfIgst)) {
          _tmpIgst = null;
        } else {
          _tmpIgst = _cursor.getString(_cursorIndexOfIgst);
        }
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        final String _tmpDiscmessage;
        if (_cursor.isNull(_cursorIndexOfDiscmessage)) {
          _tmpDiscmessage = null;
        } else {
          _tmpDiscmessage = _cursor.getString(_cursorIndexOfDiscmessage);
        }
        final Integer _tmpId_inventory_discount;
        if (_cursor.isNull(_cursorIndexOfIdInventoryDiscount)) {
          _tmpId_inventory_discount = null;
        } else {
          _tmpId_inventory_discount = _cursor.getInt(_cursorIndexOfIdInventoryDiscount);
        }
        final String _tmpId_discount_type;
        if (_cursor.isNull(_cursorIndexOfIdDiscountType)) {
          _tmpId_discount_type = null;
        } else {
          _tmpId_discount_type = _cursor.getString(_cursorIndexOfIdDiscountType);
        }
        final String _tmpItem_threshold;
        if (_cursor.isNull(_cursorIndexOfItemThreshold)) {
          _tmpItem_threshold = null;
        } else {
          _tmpItem_threshold = _cursor.getString(_cursorIndexOfItemThreshold);
        }
        final String _tmpReimburs_value;
        if (_cursor.isNull(_cursorIndexOfReimbursValue)) {
          _tmpReimburs_value = null;
        } else {
          _tmpReimburs_value = _cursor.getString(_cursorIndexOfReimbursValue);
        }
        final String _tmpInv_disc_value;
        if (_cursor.isNull(_cursorIndexOfInvDiscValue)) {
          _tmpInv_disc_value = null;
        } else {
          _tmpInv_disc_value = _cursor.getString(_cursorIndexOfInvDiscValue);
        }
        final String _tmpOffer_valid_until;
        if (_cursor.isNull(_cursorIndexOfOfferValidUntil)) {
          _tmpOffer_valid_until = null;
        } else {
          _tmpOffer_valid_until = _cursor.getString(_cursorIndexOfOfferValidUntil);
        }
        final String _tmpMax_qty_offer_valid;
        if (_cursor.isNull(_cursorIndexOfMaxQtyOfferValid)) {
          _tmpMax_qty_offer_valid = null;
        } else {
          _tmpMax_qty_offer_valid = _cursor.getString(_cursorIndexOfMaxQtyOfferValid);
        }
        final String _tmpIs_active;
        if (_cursor.isNull(_cursorIndexOfIsActive)) {
          _tmpIs_active = null;
        } else {
          _tmpIs_active = _cursor.getString(_cursorIndexOfIsActive);
        }
        final String _tmpDisccreateddt;
        if (_cursor.isNull(_cursorIndexOfDisccreateddt)) {
          _tmpDisccreateddt = null;
        } else {
          _tmpDisccreateddt = _cursor.getString(_cursorIndexOfDisccreateddt);
        }
        final String _tmpDiscmodifieddt;
        if (_cursor.isNull(_cursorIndexOfDiscmodifieddt)) {
          _tmpDiscmodifieddt = null;
        } else {
          _tmpDiscmodifieddt = _cursor.getString(_cursorIndexOfDiscmodifieddt);
        }
        final String _tmpId_inventory_discount_qty;
        if (_cursor.isNull(_cursorIndexOfIdInventoryDiscountQty)) {
          _tmpId_inventory_discount_qty = null;
        } else {
          _tmpId_inventory_discount_qty = _cursor.getString(_cursorIndexOfIdInventoryDiscountQty);
        }
        final Float _tmpActual_price;
        if (_cursor.isNull(_cursorIndexOfActualPrice)) {
          _tmpActual_price = null;
        } else {
          _tmpActual_price = _cursor.getFloat(_cursorIndexOfActualPrice);
        }
        // Each filtered row is built with the same 36-argument order used throughout the class.
        _item = new key_inventory(_tmpLocal_id,_tmpId_inventory,_tmpItem_id,_tmpItem_name,_tmpItem_desc,_tmpSku,_tmpBatchno,_tmpId_category,_tmpId_manufacturer,_tmpSize,_tmpUnitprice,_tmpDiscount,_tmpId_user,_tmpIs_remove,_tmpCreateddt,_tmpModifieddt,_tmpFile_name,_tmpCategory,_tmpManufacturer,_tmpCgst,_tmpSgst,_tmpIgst,_tmpNotes,_tmpDiscmessage,_tmpId_inventory_discount,_tmpId_discount_type,_tmpItem_threshold,_tmpReimburs_value,_tmpInv_disc_value,_tmpOffer_valid_until,_tmpMax_qty_offer_valid,_tmpIs_active,_tmpDisccreateddt,_tmpDiscmodifieddt,_tmpId_inventory_discount_qty,_tmpActual_price);
        _result.add(_item);
      }
      // Returns an empty list when no row has that category.
      return _result;
    } finally {
      // Cleanup runs on every path, including a throw from getColumnIndexOrThrow.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows whose id_manufacturer equals the argument, unsorted. A row with NULL
  // id_manufacturer never matches.
  @Override
  public List<key_inventory> filterInventoryByIdManufacturer(final int id_manufacturer) {
    // Filters on one column only. For the combined filter, filterInventoryByBoth adds the category
    // test with AND.
    final String _sql = "SELECT * FROM key_inventory where id_manufacturer=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The manufacturer id goes into slot 1 as a long widened from the int parameter.
    _statement.bindLong(_argIndex, id_manufacturer);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "id_inventory");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "item_name");
      final int _cursorIndexOfItemDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "item_desc");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfBatchno = CursorUtil.getColumnIndexOrThrow(_cursor, "batchno");
      final int _cursorIndexOfIdCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "id_category");
      final int _cursorIndexOfIdManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "id_manufacturer");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfUnitprice = CursorUtil.getColumnIndexOrThrow(_cursor, "unitprice");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "id_user");
      final int _cursorIndexOfIsRemove = CursorUtil.getColumnIndexOrThrow(_cursor, "is_remove");
      final int _cursorIndexOfCreateddt = CursorUtil.getColumnIndexOrThrow(_cursor, "createddt");
      final int _cursorIndexOfModifieddt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifieddt");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
      final int _cursorIndexOfCgst = CursorUtil.getColumnIndexOrThrow(_cursor, "cgst");
      final int _cursorIndexOfSgst = CursorUtil.getColumnIndexOrThrow(_cursor, "sgst");
      final int _cursorIndexOfIgst = CursorUtil.getColumnIndexOrThrow(_cursor, "igst");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfDiscmessage = CursorUtil.getColumnIndexOrThrow(_cursor, "discmessage");
      final int _cursorIndexOfIdInventoryDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "id_inventory_discount");
      final int _cursorIndexOfIdDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "id_discount_type");
      final int _cursorIndexOfItemThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "item_threshold");
      final int _cursorIndexOfReimbursValue = CursorUtil.getColumnIndexOrThrow(_cursor, "reimburs_value");
      final int _cursorIndexOfInvDiscValue = CursorUtil.getColumnIndexOrThrow(_cursor, "inv_disc_value");
      final int _cursorIndexOfOfferValidUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_valid_until");
      final int _cursorIndexOfMaxQtyOfferValid = CursorUtil.getColumnIndexOrThrow(_cursor, "max_qty_offer_valid");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfDisccreateddt = CursorUtil.getColumnIndexOrThrow(_cursor, "disccreateddt");
      final int _cursorIndexOfDiscmodifieddt = CursorUtil.getColumnIndexOrThrow(_cursor, "discmodifieddt");
      final int _cursorIndexOfIdInventoryDiscountQty = CursorUtil.getColumnIndexOrThrow(_cursor, "id_inventory_discount_qty");
      final int _cursorIndexOfActualPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_price");
      final List<key_inventory> _result = new ArrayList<key_inventory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final key_inventory _item;
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        final Integer _tmpId_inventory;
        if (_cursor.isNull(_cursorIndexOfIdInventory)) {
          _tmpId_inventory = null;
        } else {
          _tmpId_inventory = _cursor.getInt(_cursorIndexOfIdInventory);
        }
        final String _tmpItem_id;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItem_id = null;
        } else {
          _tmpItem_id = _cursor.getString(_cursorIndexOfItemId);
        }
        final String _tmpItem_name;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItem_name = null;
        } else {
          _tmpItem_name = _cursor.getString(_cursorIndexOfItemName);
        }
        final String _tmpItem_desc;
        if (_cursor.isNull(_cursorIndexOfItemDesc)) {
          _tmpItem_desc = null;
        } else {
          _tmpItem_desc = _cursor.getString(_cursorIndexOfItemDesc);
        }
        final String _tmpSku;
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _tmpSku = null;
        } else {
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
        }
        final String _tmpBatchno;
        if (_cursor.isNull(_cursorIndexOfBatchno)) {
          _tmpBatchno = null;
        } else {
          _tmpBatchno = _cursor.getString(_cursorIndexOfBatchno);
        }
        final Integer _tmpId_category;
        if (_cursor.isNull(_cursorIndexOfIdCategory)) {
          _tmpId_category = null;
        } else {
          _tmpId_category = _cursor.getInt(_cursorIndexOfIdCategory);
        }
        // id_manufacturer is read as an int and matches the filter value in every returned row.
        final Integer _tmpId_manufacturer;
        if (_cursor.isNull(_cursorIndexOfIdManufacturer)) {
          _tmpId_manufacturer = null;
        } else {
          _tmpId_manufacturer = _cursor.getInt(_cursorIndexOfIdManufacturer);
        }
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        final Float _tmpUnitprice;
        if (_cursor.isNull(_cursorIndexOfUnitprice)) {
          _tmpUnitprice = null;
        } else {
          _tmpUnitprice = _cursor.getFloat(_cursorIndexOfUnitprice);
        }
        final Integer _tmpDiscount;
        if (_cursor.isNull(_cursorIndexOfDiscount)) {
          _tmpDiscount = null;
        } else {
          _tmpDiscount = _cursor.getInt(_cursorIndexOfDiscount);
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
        final String _tmpFile_name;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFile_name = null;
        } else {
          _tmpFile_name = _cursor.getString(_cursorIndexOfFileName);
        }
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final String _tmpManufacturer;
        if (_cursor.isNull(_cursorIndexOfManufacturer)) {
          _tmpManufacturer = null;
        } else {
          _tmpManufacturer = _cursor.getString(_cursorIndexOfManufacturer);
        }
        final String _tmpCgst;
        if (_cursor.isNull(_cursorIndexOfCgst)) {
          _tmpCgst = null;
        } else {
          _tmpCgst = _cursor.getString(_cursorIndexOfCgst);
        }
        final String _tmpSgst;
        if (_cursor.isNull(_cursorIndexOfSgst)) {
          _tmpSgst = null;
        } else {
          _tmpSgst = _cursor.getString(_cursorIndexOfSgst);
        }
        final String _tmpIgst;
        if (_cursor.isNull(_cursorIndexOfIgst)) {
          _tmpIgst = null;
        } else {
          _tmpIgst = _cursor.getString(_cursorIndexOfIgst);
        }
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        final String _tmpDiscmessage;
        if (_cursor.isNull(_cursorIndexOfDiscmessage)) {
          _tmpDiscmessage = null;
        } else {
          _tmpDiscmessage = _cursor.getString(_cursorIndexOfDiscmessage);
        }
        final Integer _tmpId_inventory_discount;
        if (_cursor.isNull(_cursorIndexOfIdInventoryDiscount)) {
          _tmpId_inventory_discount = null;
        } else {
          _tmpId_inventory_discount = _cursor.getInt(_cursorIndexOfIdInventoryDiscount);
        }
        final String _tmpId_discount_type;
        if (_cursor.isNull(_cursorIndexOfIdDiscountType)) {
          _tmpId_discount_type = null;
        } else {
          _tmpId_discount_type = _cursor.getString(_cursorIndexOfIdDiscountType);
        }
        final String _tmpItem_threshold;
        if (_cursor.isNull(_cursorIndexOfItemThreshold)) {
          _tmpItem_threshold = null;
        } else {
          _tmpItem_threshold = _cursor.getString(_cursorIndexOfItemThreshold);
        }
        final String _tmpReimburs_value;
        if (_cursor.isNull(_cursorIndexOfReimbursValue)) {
          _tmpReimburs_value = null;
        } else {
          _tmpReimburs_value = _cursor.getString(_cursorIndexOfReimbursValue);
        }
        final String _tmpInv_disc_value;
        if (_cursor.isNull(_cursorIndexOfInvDiscValue)) {
          _tmpInv_disc_value = null;
        } else {
          _tmpInv_disc_value = _cursor.getString(_cursorIndexOfInvDiscValue);
        }
        final String _tmpOffer_valid_until;
        if (_cursor.isNull(_cursorIndexOfOfferValidUntil)) {
          _tmpOffer_valid_until = null;
        } else {
          _tmpOffer_valid_until = _cursor.getString(_cursorIndexOfOfferValidUntil);
        }
        final String _tmpMax_qty_offer_valid;
        if (_cursor.isNull(_cursorIndexOfMaxQtyOfferValid)) {
          _tmpMax_qty_offer_valid = null;
        } else {
          _tmpMax_qty_offer_valid = _cursor.getString(_cursorIndexOfMaxQtyOfferValid);
        }
        final String _tmpIs_active;
        if (_cursor.isNull(_cursorIndexOfIsActive)) {
          _tmpIs_active = null;
        } else {
          _tmpIs_active = _cursor.getString(_cursorIndexOfIsActive);
        }
        final String _tmpDisccreateddt;
        if (_cursor.isNull(_cursorIndexOfDisccreateddt)) {
          _tmpDisccreateddt = null;
        } else {
          _tmpDisccreateddt = _cursor.getString(_cursorIndexOfDisccreateddt);
        }
        final String _tmpDiscmodifieddt;
        if (_cursor.isNull(_cursorIndexOfDiscmodifieddt)) {
          _tmpDiscmodifieddt = null;
        } else {
          _tmpDiscmodifieddt = _cursor.getString(_cursorIndexOfDiscmodifieddt);
        }
        final String _tmpId_inventory_discount_qty;
        if (_cursor.isNull(_cursorIndexOfIdInventoryDiscountQty)) {
          _tmpId_inventory_discount_qty = null;
        } else {
          _tmpId_inventory_discount_qty = _cursor.getString(_cursorIndexOfIdInventoryDiscountQty);
        }
        final Float _tmpActual_price;
        if (_cursor.isNull(_cursorIndexOfActualPrice)) {
          _tmpActual_price = null;
        } else {
          _tmpActual_price = _cursor.getFloat(_cursorIndexOfActualPrice);
        }
        // The same 36 positional values as the other readers, copied into a fresh object per row.
        _item = new key_inventory(_tmpLocal_id,_tmpId_inventory,_tmpItem_id,_tmpItem_name,_tmpItem_desc,_tmpSku,_tmpBatchno,_tmpId_category,_tmpId_manufacturer,_tmpSize,_tmpUnitprice,_tmpDiscount,_tmpId_user,_tmpIs_remove,_tmpCreateddt,_tmpModifieddt,_tmpFile_name,_tmpCategory,_tmpManufacturer,_tmpCgst,_tmpSgst,_tmpIgst,_tmpNotes,_tmpDiscmessage,_tmpId_inventory_discount,_tmpId_discount_type,_tmpItem_threshold,_tmpReimburs_value,_tmpInv_disc_value,_tmpOffer_valid_until,_tmpMax_qty_offer_valid,_tmpIs_active,_tmpDisccreateddt,_tmpDiscmodifieddt,_tmpId_inventory_discount_qty,_tmpActual_price);
        _result.add(_item);
      }
      // The list may be empty, and it is never null.
      return _result;
    } finally {
      // The cursor and the one-slot query object are both released whether mapping succeeded or
      // threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Combines the two filters with AND. For category 3 and manufacturer 8, only rows holding both
  // values match, so a row with category 3 and manufacturer 9 is left out.
  @Override
  public List<key_inventory> filterInventoryByBoth(final int id_category, final int id_manufacturer) {
    // The order of the placeholders in this text fixes which argument goes to which column in the
    // binds below.
    final String _sql = "SELECT * FROM key_inventory where id_category=? and id_manufacturer=?";
    // Two argument slots are needed, and the pooled query object is chosen by that count.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Placeholder 1 is id_category, following the SQL text. Swapping the two binds would swap the
    // filters without any error.
    _statement.bindLong(_argIndex, id_category);
    _argIndex = 2;
    // Placeholder 2 takes id_manufacturer. Both ints are primitives, so neither can bind NULL.
    _statement.bindLong(_argIndex, id_manufacturer);
    __db.assertNotSuspendingTransaction();
    // The query runs with both filters bound. Rows where either column is NULL drop out here.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "id_inventory");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "item_name");
      final int _cursorIndexOfItemDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "item_desc");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfBatchno = CursorUtil.getColumnIndexOrThrow(_cursor, "batchno");
      final int _cursorIndexOfIdCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "id_category");
      final int _cursorIndexOfIdManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "id_manufacturer");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfUnitprice = CursorUtil.getColumnIndexOrThrow(_cursor, "unitprice");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "id_user");
      final int _cursorIndexOfIsRemove = CursorUtil.getColumnIndexOrThrow(_cursor, "is_remove");
      final int _cursorIndexOfCreateddt = CursorUtil.getColumnIndexOrThrow(_cursor, "createddt");
      final int _cursorIndexOfModifieddt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifieddt");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
      final int _cursorIndexOfCgst = CursorUtil.getColumnIndexOrThrow(_cursor, "cgst");
      final int _cursorIndexOfSgst = CursorUtil.getColumnIndexOrThrow(_cursor, "sgst");
      final int _cursorIndexOfIgst = CursorUtil.getColumnIndexOrThrow(_cursor, "igst");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfDiscmessage = CursorUtil.getColumnIndexOrThrow(_cursor, "discmessage");
      final int _cursorIndexOfIdInventoryDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "id_inventory_discount");
      final int _cursorIndexOfIdDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "id_discount_type");
      final int _cursorIndexOfItemThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "item_threshold");
      final int _cursorIndexOfReimbursValue = CursorUtil.getColumnIndexOrThrow(_cursor, "reimburs_value");
      final int _cursorIndexOfInvDiscValue = CursorUtil.getColumnIndexOrThrow(_cursor, "inv_disc_value");
      final int _cursorIndexOfOfferValidUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_valid_until");
      final int _cursorIndexOfMaxQtyOfferValid = CursorUtil.getColumnIndexOrThrow(_cursor, "max_qty_offer_valid");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfDisccreateddt = CursorUtil.getColumnIndexOrThrow(_cursor, "disccreateddt");
      final int _cursorIndexOfDiscmodifieddt = CursorUtil.getColumnIndexOrThrow(_cursor, "discmodifieddt");
      final int _cursorIndexOfIdInventoryDiscountQty = CursorUtil.getColumnIndexOrThrow(_cursor, "id_inventory_discount_qty");
      final int _cursorIndexOfActualPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_price");
      final List<key_inventory> _result = new ArrayList<key_inventory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final key_inventory _item;
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        final Integer _tmpId_inventory;
        if (_cursor.isNull(_cursorIndexOfIdInventory)) {
          _tmpId_inventory = null;
        } else {
          _tmpId_inventory = _cursor.getInt(_cursorIndexOfIdInventory);
        }
        final String _tmpItem_id;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItem_id = null;
        } else {
          _tmpItem_id = _cursor.getString(_cursorIndexOfItemId);
        }
        final String _tmpItem_name;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItem_name = null;
        } else {
          _tmpItem_name = _cursor.getString(_cursorIndexOfItemName);
        }
        final String _tmpItem_desc;
        if (_cursor.isNull(_cursorIndexOfItemDesc)) {
          _tmpItem_desc = null;
        } else {
          _tmpItem_desc = _cursor.getString(_cursorIndexOfItemDesc);
        }
        final String _tmpSku;
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _tmpSku = null;
        } else {
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
        }
        final String _tmpBatchno;
        if (_cursor.isNull(_cursorIndexOfBatchno)) {
          _tmpBatchno = null;
        } else {
          _tmpBatchno = _cursor.getString(_cursorIndexOfBatchno);
        }
        // In these rows id_category equals the first argument and id_manufacturer equals the
        // second, since both passed the AND test.
        final Integer _tmpId_category;
        if (_cursor.isNull(_cursorIndexOfIdCategory)) {
          _tmpId_category = null;
        } else {
          _tmpId_category = _cursor.getInt(_cursorIndexOfIdCategory);
        }
        final Integer _tmpId_manufacturer;
        if (_cursor.isNull(_cursorIndexOfIdManufacturer)) {
          _tmpId_manufacturer = null;
        } else {
          _tmpId_manufacturer = _cursor.getInt(_cursorIndexOfIdManufacturer);
        }
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        final Float _tmpUnitprice;
        if (_cursor.isNull(_cursorIndexOfUnitprice)) {
          _tmpUnitprice = null;
        } else {
          _tmpUnitprice = _cursor.getFloat(_cursorIndexOfUnitprice);
        }
        final Integer _tmpDiscount;
        if (_cursor.isNull(_cursorIndexOfDiscount)) {
          _tmpDiscount = null;
        } else {
          _tmpDiscount = _cursor.getInt(_cursorIndexOfDiscount);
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
        final String _tmpFile_name;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFile_name = null;
        } else {
          _tmpFile_name = _cursor.getString(_cursorIndexOfFileName);
        }
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final String _tmpManufacturer;
        if (_cursor.isNull(_cursorIndexOfManufacturer)) {
          _tmpManufacturer = null;
        } else {
          _tmpManufacturer = _cursor.getString(_cursorIndexOfManufacturer);
        }
        final String _tmpCgst;
        if (_cursor.isNull(_cursorIndexOfCgst)) {
          _tmpCgst = null;
        } else {
          _tmpCgst = _cursor.getString(_cursorIndexOfCgst);
        }
        final String _tmpSgst;
        if (_cursor.isNull(_cursorIndexOfSgst)) {
          _tmpSgst = null;
        } else {
          _tmpSgst = _cursor.getString(_cursorIndexOfSgst);
        }
        final String _tmpIgst;
        if (_cursor.isNull(_cursorIndexOfIgst)) {
          _tmpIgst = null;
        } else {
          _tmpIgst = _cursor.getString(_cursorIndexOfIgst);
        }
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        final String _tmpDiscmessage;
        if (_cursor.isNull(_cursorIndexOfDiscmessage)) {
          _tmpDiscmessage = null;
        } else {
          _tmpDiscmessage = _cursor.getString(_cursorIndexOfDiscmessage);
        }
        final Integer _tmpId_inventory_discount;
        if (_cursor.isNull(_cursorIndexOfIdInventoryDiscount)) {
          _tmpId_inventory_discount = null;
        } else {
          _tmpId_inventory_discount = _cursor.getInt(_cursorIndexOfIdInventoryDiscount);
        }
        final String _tmpId_discount_type;
        if (_cursor.isNull(_cursorIndexOfIdDiscountType)) {
          _tmpId_discount_type = null;
        } else {
          _tmpId_discount_type = _cursor.getString(_cursorIndexOfIdDiscountType);
        }
        final String _tmpItem_threshold;
        if (_cursor.isNull(_cursorIndexOfItemThreshold)) {
          _tmpItem_threshold = null;
        } else {
          _tmpItem_threshold = _cursor.getString(_cursorIndexOfItemThreshold);
        }
        final String _tmpReimburs_value;
        if (_cursor.isNull(_cursorIndexOfReimbursValue)) {
          _tmpReimburs_value = null;
        } else {
          _tmpReimburs_value = _cursor.getString(_cursorIndexOfReimbursValue);
        }
        final String _tmpInv_disc_value;
        if (_cursor.isNull(_cursorIndexOfInvDiscValue)) {
          _tmpInv_disc_value = null;
        } else {
          _tmpInv_disc_value = _cursor.getString(_cursorIndexOfInvDiscValue);
        }
        final String _tmpOffer_valid_until;
        if (_cursor.isNull(_cursorIndexOfOfferValidUntil)) {
          _tmpOffer_valid_until = null;
        } else {
          _tmpOffer_valid_until = _cursor.getString(_cursorIndexOfOfferValidUntil);
        }
        final String _tmpMax_qty_offer_valid;
        if (_cursor.isNull(_cursorIndexOfMaxQtyOfferValid)) {
          _tmpMax_qty_offer_valid = null;
        } else {
          _tmpMax_qty_offer_valid = _cursor.getString(_cursorIndexOfMaxQtyOfferValid);
        }
        final String _tmpIs_active;
        if (_cursor.isNull(_cursorIndexOfIsActive)) {
          _tmpIs_active = null;
        } else {
          _tmpIs_active = _cursor.getString(_cursorIndexOfIsActive);
        }
        final String _tmpDisccreateddt;
        if (_cursor.isNull(_cursorIndexOfDisccreateddt)) {
          _tmpDisccreateddt = null;
        } else {
          _tmpDisccreateddt = _cursor.getString(_cursorIndexOfDisccreateddt);
        }
        final String _tmpDiscmodifieddt;
        if (_cursor.isNull(_cursorIndexOfDiscmodifieddt)) {
          _tmpDiscmodifieddt = null;
        } else {
          _tmpDiscmodifieddt = _cursor.getString(_cursorIndexOfDiscmodifieddt);
        }
        final String _tmpId_inventory_discount_qty;
        if (_cursor.isNull(_cursorIndexOfIdInventoryDiscountQty)) {
          _tmpId_inventory_discount_qty = null;
        } else {
          _tmpId_inventory_discount_qty = _cursor.getString(_cursorIndexOfIdInventoryDiscountQty);
        }
        final Float _tmpActual_price;
        if (_cursor.isNull(_cursorIndexOfActualPrice)) {
          _tmpActual_price = null;
        } else {
          _tmpActual_price = _cursor.getFloat(_cursorIndexOfActualPrice);
        }
        // Each row that passed both filters becomes one key_inventory, built with the class's
        // usual 36-argument order.
        _item = new key_inventory(_tmpLocal_id,_tmpId_inventory,_tmpItem_id,_tmpItem_name,_tmpItem_desc,_tmpSku,_tmpBatchno,_tmpId_category,_tmpId_manufacturer,_tmpSize,_tmpUnitprice,_tmpDiscount,_tmpId_user,_tmpIs_remove,_tmpCreateddt,_tmpModifieddt,_tmpFile_name,_tmpCategory,_tmpManufacturer,_tmpCgst,_tmpSgst,_tmpIgst,_tmpNotes,_tmpDiscmessage,_tmpId_inventory_discount,_tmpId_discount_type,_tmpItem_threshold,_tmpReimburs_value,_tmpInv_disc_value,_tmpOffer_valid_until,_tmpMax_qty_offer_valid,_tmpIs_active,_tmpDisccreateddt,_tmpDiscmodifieddt,_tmpId_inventory_discount_qty,_tmpActual_price);
        _result.add(_item);
      }
      // An empty list means no row holds that exact pair of values.
      return _result;
    } finally {
      // Cleanup matches the other readers: the cursor is closed first, then the two-slot query is
      // released.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows whose item_name contains searchName anywhere. SQLite's LIKE ignores case for
  // ASCII letters by default, so "ph" matches "Phone" and "Graph". An empty string matches every
  // row with a non-null item_name.
  @Override
  public List<key_inventory> searchInventory(final String searchName) {
    // The % signs are joined to the bound value inside SQL, so the argument never becomes part of
    // the SQL text. Any % or _ inside searchName still acts as a wildcard, so "a_c" matches "abc".
    final String _sql = "SELECT * FROM key_inventory where item_name LIKE  '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null searchName makes '%' || NULL || '%' evaluate to NULL, and LIKE NULL is never true, so
    // the result is an empty list.
    if (searchName == null) {
      _statement.bindNull(_argIndex);
    } else {
      // A non-null term is bound as text into the single slot, between the two % signs.
      _statement.bindString(_argIndex, searchName);
    }
    __db.assertNotSuspendingTransaction();
    // The LIKE test runs against every row, since a pattern starting with % cannot use an index
    // for a prefix search.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "id_inventory");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "item_name");
      final int _cursorIndexOfItemDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "item_desc");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfBatchno = CursorUtil.getColumnIndexOrThrow(_cursor, "batchno");
      final int _cursorIndexOfIdCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "id_category");
      final int _cursorIndexOfIdManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "id_manufacturer");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfUnitprice = CursorUtil.getColumnIndexOrThrow(_cursor, "unitprice");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "id_user");
      final int _cursorIndexOfIsRemove = CursorUtil.getColumnIndexOrThrow(_cursor, "is_remove");
      final int _cursorIndexOfCreateddt = CursorUtil.getColumnIndexOrThrow(_cursor, "createddt");
      final int _cursorIndexOfModifieddt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifieddt");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
      final int _cursorIndexOfCgst = CursorUtil.getColumnIndexOrThrow(_cursor, "cgst");
      final int _cursorIndexOfSgst = CursorUtil.getColumnIndexOrThrow(_cursor, "sgst");
      final int _cursorIndexOfIgst = CursorUtil.getColumnIndexOrThrow(_cursor, "igst");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfDiscmessage = CursorUtil.getColumnIndexOrThrow(_cursor, "discmessage");
      final int _cursorIndexOfIdInventoryDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "id_inventory_discount");
      final int _cursorIndexOfIdDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "id_discount_type");
      final int _cursorIndexOfItemThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "item_threshold");
      final int _cursorIndexOfReimbursValue = CursorUtil.getColumnIndexOrThrow(_cursor, "reimburs_value");
      final int _cursorIndexOfInvDiscValue = CursorUtil.getColumnIndexOrThrow(_cursor, "inv_disc_value");
      final int _cursorIndexOfOfferValidUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_valid_until");
      final int _cursorIndexOfMaxQtyOfferValid = CursorUtil.getColumnIndexOrThrow(_cursor, "max_qty_offer_valid");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfDisccreateddt = CursorUtil.getColumnIndexOrThrow(_cursor, "disccreateddt");
      final int _cursorIndexOfDiscmodifieddt = CursorUtil.getColumnIndexOrThrow(_cursor, "discmodifieddt");
      final int _cursorIndexOfIdInventoryDiscountQty = CursorUtil.getColumnIndexOrThrow(_cursor, "id_inventory_discount_qty");
      final int _cursorIndexOfActualPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_price");
      // The list is sized to the count of matching names.
      final List<key_inventory> _result = new ArrayList<key_inventory>(_cursor.getCount());
      // An empty cursor skips the loop, giving an empty list rather than null.
      while(_cursor.moveToNext()) {
        final key_inventory _item;
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        final Integer _tmpId_inventory;
        if (_cursor.isNull(_cursorIndexOfIdInventory)) {
          _tmpId_inventory = null;
        } else {
          _tmpId_inventory = _cursor.getInt(_cursorIndexOfIdInventory);
        }
        final String _tmpItem_id;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItem_id = null;
        } else {
          _tmpItem_id = _cursor.getString(_cursorIndexOfItemId);
        }
        // Every row here has a non-null item_name, because NULL fails the LIKE test. The isNull
        // check remains only to keep one mapping pattern.
        final String _tmpItem_name;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItem_name = null;
        } else {
          _tmpItem_name = _cursor.getString(_cursorIndexOfItemName);
        }
        final String _tmpItem_desc;
        if (_cursor.isNull(_cursorIndexOfItemDesc)) {
          _tmpItem_desc = null;
        } else {
          _tmpItem_desc = _cursor.getString(_cursorIndexOfItemDesc);
        }
        final String _tmpSku;
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _tmpSku = null;
        } else {
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
        }
        final String _tmpBatchno;
        if (_cursor.isNull(_cursorIndexOfBatchno)) {
          _tmpBatchno = null;
        } else {
          _tmpBatchno = _cursor.getString(_cursorIndexOfBatchno);
        }
        final Integer _tmpId_category;
        if (_cursor.isNull(_cursorIndexOfIdCategory)) {
          _tmpId_category = null;
        } else {
          _tmpId_category = _cursor.getInt(_cursorIndexOfIdCategory);
        }
        final Integer _tmpId_manufacturer;
        if (_cursor.isNull(_cursorIndexOfIdManufacturer)) {
          _tmpId_manufacturer = null;
        } else {
          _tmpId_manufacturer = _cursor.getInt(_cursorIndexOfIdManufacturer);
        }
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        final Float _tmpUnitprice;
        if (_cursor.isNull(_cursorIndexOfUnitprice)) {
          _tmpUnitprice = null;
        } else {
          _tmpUnitprice = _cursor.getFloat(_cursorIndexOfUnitprice);
        }
        final Integer _tmpDiscount;
        if (_cursor.isNull(_cursorIndexOfDiscount)) {
          _tmpDiscount = null;
        } else {
          _tmpDiscount = _cursor.getInt(_cursorIndexOfDiscount);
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
        final String _tmpFile_name;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFile_name = null;
        } else {
          _tmpFile_name = _cursor.getString(_cursorIndexOfFileName);
        }
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final String _tmpManufacturer;
        if (_cursor.isNull(_cursorIndexOfManufacturer)) {
          _tmpManufacturer = null;
        } else {
          _tmpManufacturer = _cursor.getString(_cursorIndexOfManufacturer);
        }
        final String _tmpCgst;
        if (_cursor.isNull(_cursorIndexOfCgst)) {
          _tmpCgst = null;
        } else {
          _tmpCgst = _cursor.getString(_cursorIndexOfCgst);
        }
        final String _tmpSgst;
        if (_cursor.isNull(_cursorIndexOfSgst)) {
          _tmpSgst = null;
        } else {
          _tmpSgst = _cursor.getString(_cursorIndexOfSgst);
        }
        final String _tmpIgst;
        if (_cursor.isNull(_cursorIndexOfIgst)) {
          _tmpIgst = null;
        } else {
          _tmpIgst = _cursor.getString(_cursorIndexOfIgst);
        }
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        final String _tmpDiscmessage;
        if (_cursor.isNull(_cursorIndexOfDiscmessage)) {
          _tmpDiscmessage = null;
        } else {
          _tmpDiscmessage = _cursor.getString(_cursorIndexOfDiscmessage);
        }
        final Integer _tmpId_inventory_discount;
        if (_cursor.isNull(_cursorIndexOfIdInventoryDiscount)) {
          _tmpId_inventory_discount = null;
        } else {
          _tmpId_inventory_discount = _cursor.getInt(_cursorIndexOfIdInventoryDiscount);
        }
        final String _tmpId_discount_type;
        if (_cursor.isNull(_cursorIndexOfIdDiscountType)) {
          _tmpId_discount_type = null;
        } else {
          _tmpId_discount_type = _cursor.getString(_cursorIndexOfIdDiscountType);
        }
        final String _tmpItem_threshold;
        if (_cursor.isNull(_cursorIndexOfItemThreshold)) {
          _tmpItem_threshold = null;
        } else {
          _tmpItem_threshold = _cursor.getString(_cursorIndexOfItemThreshold);
        }
        final String _tmpReimburs_value;
        if (_cursor.isNull(_cursorIndexOfReimbursValue)) {
          _tmpReimburs_value = null;
        } else {
          _tmpReimburs_value = _cursor.getString(_cursorIndexOfReimbursValue);
        }
        final String _tmpInv_disc_value;
        if (_cursor.isNull(_cursorIndexOfInvDiscValue)) {
          _tmpInv_disc_value = null;
        } else {
          _tmpInv_disc_value = _cursor.getString(_cursorIndexOfInvDiscValue);
        }
        final String _tmpOffer_valid_until;
        if (_cursor.isNull(_cursorIndexOfOfferValidUntil)) {
          _tmpOffer_valid_until = null;
        } else {
          _tmpOffer_valid_until = _cursor.getString(_cursorIndexOfOfferValidUntil);
        }
        final String _tmpMax_qty_offer_valid;
        if (_cursor.isNull(_cursorIndexOfMaxQtyOfferValid)) {
          _tmpMax_qty_offer_valid = null;
        } else {
          _tmpMax_qty_offer_valid = _cursor.getString(_cursorIndexOfMaxQtyOfferValid);
        }
        final String _tmpIs_active;
        if (_cursor.isNull(_cursorIndexOfIsActive)) {
          _tmpIs_active = null;
        } else {
          _tmpIs_active = _cursor.getString(_cursorIndexOfIsActive);
        }
        final String _tmpDisccreateddt;
        if (_cursor.isNull(_cursorIndexOfDisccreateddt)) {
          _tmpDisccreateddt = null;
        } else {
          _tmpDisccreateddt = _cursor.getString(_cursorIndexOfDisccreateddt);
        }
        final String _tmpDiscmodifieddt;
        if (_cursor.isNull(_cursorIndexOfDiscmodifieddt)) {
          _tmpDiscmodifieddt = null;
        } else {
          _tmpDiscmodifieddt = _cursor.getString(_cursorIndexOfDiscmodifieddt);
        }
        final String _tmpId_inventory_discount_qty;
        if (_cursor.isNull(_cursorIndexOfIdInventoryDiscountQty)) {
          _tmpId_inventory_discount_qty = null;
        } else {
          _tmpId_inventory_discount_qty = _cursor.getString(_cursorIndexOfIdInventoryDiscountQty);
        }
        final Float _tmpActual_price;
        if (_cursor.isNull(_cursorIndexOfActualPrice)) {
          _tmpActual_price = null;
        } else {
          _tmpActual_price = _cursor.getFloat(_cursorIndexOfActualPrice);
        }
        // Matching rows are built with the same 36-argument constructor order as all the other
        // readers.
        _item = new key_inventory(_tmpLocal_id,_tmpId_inventory,_tmpItem_id,_tmpItem_name,_tmpItem_desc,_tmpSku,_tmpBatchno,_tmpId_category,_tmpId_manufacturer,_tmpSize,_tmpUnitprice,_tmpDiscount,_tmpId_user,_tmpIs_remove,_tmpCreateddt,_tmpModifieddt,_tmpFile_name,_tmpCategory,_tmpManufacturer,_tmpCgst,_tmpSgst,_tmpIgst,_tmpNotes,_tmpDiscmessage,_tmpId_inventory_discount,_tmpId_discount_type,_tmpItem_threshold,_tmpReimburs_value,_tmpInv_disc_value,_tmpOffer_valid_until,_tmpMax_qty_offer_valid,_tmpIs_active,_tmpDisccreateddt,_tmpDiscmodifieddt,_tmpId_inventory_discount_qty,_tmpActual_price);
        _result.add(_item);
      }
      // Results are unsorted. Callers wanting alphabetical order must sort the list themselves or
      // use getAll.
      return _result;
    } finally {
      // Closes the cursor even if mapping a row threw.
      _cursor.close();
      // Returns the one-slot query object to Room's pool after the cursor is closed.
      _statement.release();
    }
  }
}
