/*
 * Stores and reads SyncMaster rows through Room, where each row holds a local_id, ten string
 * columns ending in _date, and a uuqid_sec value used as the lookup key. The constructor builds
 * one insertion adapter, one deletion adapter and twelve shared statements, all tied to the same
 * RoomDatabase. Every write method asserts it is not inside a suspending transaction, opens a
 * transaction, runs one statement and ends the transaction in a finally block. The field updates
 * and delteAllRecord take the target uuqid_sec as an argument, and getAll reads back every row
 * matching a given uuqid_sec into a new list.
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
 * Implements SyncMasterDao with hand-bound SQL, so every column name and placeholder index here
 * must stay in step with the SyncMaster table and its getters and setters.
 */
public final class SyncMasterDao_Impl implements SyncMasterDao {
  /**
   * Single database handle; all adapters, statements, transactions and the getAll cursor go
   * through it.
   */
  private final RoomDatabase __db;

  /**
   * Binds all twelve columns of a SyncMaster; INSERT OR ABORT makes a constraint conflict throw,
   * which undoes the whole insertAll batch.
   */
  private final EntityInsertionAdapter<SyncMaster> __insertionAdapterOfSyncMaster;

  /**
   * Keyed only on local_id, so delete ignores every other field of the passed object.
   */
  private final EntityDeletionOrUpdateAdapter<SyncMaster> __deletionAdapterOfSyncMaster;

  /**
   * Each shared statement holds one SQL string that the Room helper prepares on first acquire and
   * hands out again; every acquire below is paired with a release in a finally block so the
   * statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCustomer;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSource;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDisposition;

  private final SharedSQLiteStatement __preparedStmtOfUpdateProduct;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCallNotes;

  private final SharedSQLiteStatement __preparedStmtOfUpdateInventory;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCategory;

  private final SharedSQLiteStatement __preparedStmtOfUpdateManufacturer;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDevice;

  /**
   * Removes only the rows whose uuqid_sec matches the bound value.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelteAllRecord;

  /**
   * Has no placeholders and removes every row of the table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelteAll;

  /**
   * Only builds the adapters and statements; no SQL runs until a DAO method is called.
   */
  public SyncMasterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSyncMaster = new EntityInsertionAdapter<SyncMaster>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indices 1 to 12 in bind below, so adding or moving
        // a column means changing both places together.
        return "INSERT OR ABORT INTO `SyncMaster` (`local_id`,`customer_date`,`status_date`,`source_date`,`disposition_date`,`product_date`,`callNotes_date`,`inventory_date`,`category_date`,`manufacturer_date`,`device_date`,`uuqid_sec`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SyncMaster value) {
        // A null local_id is bound as SQL NULL rather than being skipped, so the placeholder count
        // always stays at twelve.
        if (value.getLocal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocal_id());
        }
        // Date values are bound as plain strings exactly as the getters return them; nothing here
        // parses or checks their format.
        if (value.getCustomer_date() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCustomer_date());
        }
        if (value.getStatus_date() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStatus_date());
        }
        if (value.getSource_date() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSource_date());
        }
        if (value.getDisposition_date() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDisposition_date());
        }
        if (value.getProduct_date() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProduct_date());
        }
        if (value.getCallNotes_date() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCallNotes_date());
        }
        if (value.getInventory_date() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getInventory_date());
        }
        if (value.getCategory_date() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCategory_date());
        }
        if (value.getManufacturer_date() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getManufacturer_date());
        }
        if (value.getDevice_date() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDevice_date());
        }
        // uuqid_sec goes last, at index 12, matching its position in the column list.
        if (value.getUuqid_sec() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUuqid_sec());
        }
      }
    };
    this.__deletionAdapterOfSyncMaster = new EntityDeletionOrUpdateAdapter<SyncMaster>(__db) {
      @Override
      public String createQuery() {
        // With a null local_id, NULL is bound and `local_id = NULL` is never true in SQL, so
        // nothing is deleted.
        return "DELETE FROM `SyncMaster` WHERE `local_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SyncMaster value) {
        if (value.getLocal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocal_id());
        }
      }
    };
    this.__preparedStmtOfUpdateCustomer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is the new value and the second the key, so callers' uuid argument
        // is bound at index 2. Every row whose uuqid_sec matches is changed: none if there is no
        // match, several if the value repeats.
        final String _query = "Update SyncMaster set customer_date=?  where uuqid_sec=?";
        return _query;
      }
    };
    // This and the following eight statements repeat the customer pattern, each writing one
    // different _date column for the matching uuqid_sec.
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update SyncMaster set status_date=?  where uuqid_sec=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSource = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update SyncMaster set source_date=?  where uuqid_sec=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDisposition = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update SyncMaster set disposition_date=?  where uuqid_sec=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProduct = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update SyncMaster set product_date=?  where uuqid_sec=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCallNotes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update SyncMaster set callNotes_date=?  where uuqid_sec=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateInventory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update SyncMaster set inventory_date=?  where uuqid_sec=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update SyncMaster set category_date=?  where uuqid_sec=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateManufacturer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update SyncMaster set manufacturer_date=?  where uuqid_sec=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDevice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update SyncMaster set device_date=?  where uuqid_sec=?";
        return _query;
      }
    };
    this.__preparedStmtOfDelteAllRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SyncMaster where uuqid_sec=?";
        return _query;
      }
    };
    this.__preparedStmtOfDelteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SyncMaster";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed because every column maps directly to an Integer or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * One transaction wraps the whole varargs array, so a failure on any element leaves none of them
   * inserted; an empty array commits with no change.
   */
  @Override
  public void insertAll(final SyncMaster... devices) {
    // Throws if called from a context holding a suspending transaction, which the blocking calls
    // below would conflict with.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSyncMaster.insert(devices);
      // Reached only if insert did not throw; without it, endTransaction rolls the inserts back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the single row whose local_id equals the argument's local_id.
   */
  @Override
  public void delete(final SyncMaster device) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSyncMaster.handle(device);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The Java argument order (uuid, value) is the reverse of the placeholder order. For
   * updateCustomer("k1", "v") the code binds "v" at 1 and "k1" at 2, giving customer_date='v'
   * WHERE uuqid_sec='k1'.
   */
  @Override
  public void updateCustomer(final String uuid, final String customer) {
    __db.assertNotSuspendingTransaction();
    // The acquired statement may carry bindings from a previous call; both indices are always
    // rebound, so no stale value can leak through.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCustomer.acquire();
    int _argIndex = 1;
    if (customer == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customer);
    }
    _argIndex = 2;
    // A null uuid binds NULL, and `uuqid_sec = NULL` matches no row, so the call changes nothing.
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    __db.beginTransaction();
    try {
      // The affected-row count is returned by executeUpdateDelete but discarded, so callers cannot
      // tell whether any row matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction ends before the statement is released, and both happen even when the
      // update throws.
      __db.endTransaction();
      __preparedStmtOfUpdateCustomer.release(_stmt);
    }
  }

  /**
   * Same bind, execute and release sequence as updateCustomer, writing status_date.
   */
  @Override
  public void updateStatus(final String uuid, final String status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    int _argIndex = 1;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    _argIndex = 2;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }

  /**
   * Same sequence as updateCustomer, writing source_date for rows matching uuid.
   */
  @Override
  public void updateSource(final String uuid, final String source) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSource.acquire();
    int _argIndex = 1;
    if (source == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, source);
    }
    _argIndex = 2;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSource.release(_stmt);
    }
  }

  /**
   * Same sequence as updateCustomer, writing disposition_date.
   */
  @Override
  public void updateDisposition(final String uuid, final String disposition) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDisposition.acquire();
    int _argIndex = 1;
    if (disposition == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, disposition);
    }
    _argIndex = 2;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDisposition.release(_stmt);
    }
  }

  /**
   * Same sequence as updateCustomer, writing product_date.
   */
  @Override
  public void updateProduct(final String uuid, final String product) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProduct.acquire();
    int _argIndex = 1;
    if (product == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, product);
    }
    _argIndex = 2;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateProduct.release(_stmt);
    }
  }

  /**
   * Same sequence as updateCustomer, writing callNotes_date.
   */
  @Override
  public void updateCallNotes(final String uuid, final String callNotes) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCallNotes.acquire();
    int _argIndex = 1;
    if (callNotes == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, callNotes);
    }
    _argIndex = 2;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCallNotes.release(_stmt);
    }
  }

  /**
   * Same sequence as updateCustomer, writing inventory_date.
   */
  @Override
  public void updateInventory(final String uuid, final String inventory) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateInventory.acquire();
    int _argIndex = 1;
    if (inventory == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, inventory);
    }
    _argIndex = 2;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateInventory.release(_stmt);
    }
  }

  /**
   * Same sequence as updateCustomer, writing category_date.
   */
  @Override
  public void updateCategory(final String uuid, final String category) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCategory.acquire();
    int _argIndex = 1;
    if (category == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, category);
    }
    _argIndex = 2;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCategory.release(_stmt);
    }
  }

  /**
   * Same sequence as updateCustomer, writing manufacturer_date.
   */
  @Override
  public void updateManufacturer(final String uuid, final String manufacturer) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateManufacturer.acquire();
    int _argIndex = 1;
    if (manufacturer == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, manufacturer);
    }
    _argIndex = 2;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateManufacturer.release(_stmt);
    }
  }

  /**
   * Same sequence as updateCustomer, writing device_date.
   */
  @Override
  public void updateDevice(final String uuid, final String device) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDevice.acquire();
    int _argIndex = 1;
    if (device == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, device);
    }
    _argIndex = 2;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDevice.release(_stmt);
    }
  }

  /**
   * Removes every row whose uuqid_sec equals uuid, so the only placeholder is index 1; a null uuid
   * removes nothing.
   */
  @Override
  public void delteAllRecord(final String uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelteAllRecord.acquire();
    int _argIndex = 1;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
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
   * Empties the whole table in one transaction; there are no arguments to bind.
   */
  @Override
  public void delteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelteAll.release(_stmt);
    }
  }

  /**
   * Returns all rows matching uuid, or an empty list when none match; it never returns null. The
   * read runs without an explicit transaction.
   */
  @Override
  public List<SyncMaster> getAll(final String uuid) {
    // The query object comes from a shared pool sized for one argument and must be released in the
    // finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SyncMaster where uuqid_sec=?", 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    // The false flag means the cursor is not copied into memory first, and null means no
    // cancellation signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; getColumnIndexOrThrow throws
      // if a column is missing from the result.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_date");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status_date");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source_date");
      final int _cursorIndexOfDisposition = CursorUtil.getColumnIndexOrThrow(_cursor, "disposition_date");
      final int _cursorIndexOfProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "product_date");
      final int _cursorIndexOfCallNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "callNotes_date");
      final int _cursorIndexOfInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "inventory_date");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category_date");
      final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer_date");
      final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device_date");
      final int _cursorIndexOfUuqidSec = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid_sec");
      // Capacity is taken from the cursor's row count, so the list does not need to grow during
      // the loop.
      final List<SyncMaster> _result = new ArrayList<SyncMaster>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SyncMaster _item;
        _item = new SyncMaster();
        final Integer _tmpLocal_id;
        // Each column is null-checked first, because getInt and getString cannot express SQL NULL
        // for the boxed Integer and String fields.
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmpLocal_id);
        final String _tmpCustomer_date;
        if (_cursor.isNull(_cursorIndexOfCustomer)) {
          _tmpCustomer_date = null;
        } else {
          _tmpCustomer_date = _cursor.getString(_cursorIndexOfCustomer);
        }
        _item.setCustomer_date(_tmpCustomer_date);
        final String _tmpStatus_date;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus_date = null;
        } else {
          _tmpStatus_date = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus_date(_tmpStatus_date);
        final String _tmpSource_date;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource_date = null;
        } else {
          _tmpSource_date = _cursor.getString(_cursorIndexOfSource);
        }
        _item.setSource_date(_tmpSource_date);
        final String _tmpDisposition_date;
        if (_cursor.isNull(_cursorIndexOfDisposition)) {
          _tmpDisposition_date = null;
        } else {
          _tmpDisposition_date = _cursor.getString(_cursorIndexOfDisposition);
        }
        _item.setDisposition_date(_tmpDisposition_date);
        final String _tmpProduct_date;
        if (_cursor.isNull(_cursorIndexOfProduct)) {
          _tmpProduct_date = null;
        } else {
          _tmpProduct_date = _cursor.getString(_cursorIndexOfProduct);
        }
        _item.setProduct_date(_tmpProduct_date);
        final String _tmpCallNotes_date;
        if (_cursor.isNull(_cursorIndexOfCallNotes)) {
          _tmpCallNotes_date = null;
        } else {
          _tmpCallNotes_date = _cursor.getString(_cursorIndexOfCallNotes);
        }
        _item.setCallNotes_date(_tmpCallNotes_date);
        final String _tmpInventory_date;
        if (_cursor.isNull(_cursorIndexOfInventory)) {
          _tmpInventory_date = null;
        } else {
          _tmpInventory_date = _cursor.getString(_cursorIndexOfInventory);
        }
        _item.setInventory_date(_tmpInventory_date);
        final String _tmpCategory_date;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory_date = null;
        } else {
          _tmpCategory_date = _cursor.getString(_cursorIndexOfCategory);
        }
        _item.setCategory_date(_tmpCategory_date);
        final String _tmpManufacturer_date;
        if (_cursor.isNull(_cursorIndexOfManufacturer)) {
          _tmpManufacturer_date = null;
        } else {
          _tmpManufacturer_date = _cursor.getString(_cursorIndexOfManufacturer);
        }
        _item.setManufacturer_date(_tmpManufacturer_date);
        final String _tmpDevice_date;
        if (_cursor.isNull(_cursorIndexOfDevice)) {
          _tmpDevice_date = null;
        } else {
          _tmpDevice_date = _cursor.getString(_cursorIndexOfDevice);
        }
        _item.setDevice_date(_tmpDevice_date);
        final String _tmpUuqid_sec;
        if (_cursor.isNull(_cursorIndexOfUuqidSec)) {
          _tmpUuqid_sec = null;
        } else {
          _tmpUuqid_sec = _cursor.getString(_cursorIndexOfUuqidSec);
        }
        // uuqid_sec is read back too, so every returned item carries the key it was selected by.
        _item.setUuqid_sec(_tmpUuqid_sec);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to its pool on every path, including when a
      // column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
