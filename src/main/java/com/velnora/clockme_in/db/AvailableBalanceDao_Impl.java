/*
 * Persists AvailableBalance rows in a SQLite table through Room. It offers a batch insert, a
 * delete by entity or by local_id, a wipe of the whole table, three partial updates keyed by
 * uuqid_sec, and two reads that map each row back into an AvailableBalance. The constructor builds
 * one insertion adapter, one deletion adapter and five reusable statements, all on the single
 * RoomDatabase it receives. Every write runs Room's thread check, then does its work inside a
 * transaction that is marked successful only once the statement returns, so an exception rolls the
 * change back. Reads bind their arguments, walk a cursor copying each column into a new object,
 * and close the cursor and release the pooled query in a finally block.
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

public final class AvailableBalanceDao_Impl implements AvailableBalanceDao {
  /**
   * Database handle shared by every adapter and statement below; all transactions in this class
   * begin and end on it.
   */
  private final RoomDatabase __db;

  /**
   * Writes all six columns in a fixed order; with OR ABORT a constraint conflict throws instead of
   * replacing the existing row.
   */
  private final EntityInsertionAdapter<AvailableBalance> __insertionAdapterOfAvailableBalance;

  /**
   * Matches on local_id only, so the other fields of the object passed in play no part in which
   * row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<AvailableBalance> __deletionAdapterOfAvailableBalance;

  /**
   * Each SharedSQLiteStatement below wraps one fixed SQL text, so the compiled statement can be
   * acquired, bound, run and released again on later calls instead of being prepared each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelteAllRecord;

  private final SharedSQLiteStatement __preparedStmtOfDelteRecord;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBalance;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBalanceOnly;

  public AvailableBalanceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAvailableBalance = new EntityInsertionAdapter<AvailableBalance>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 6 follow this column list, and bind below must fill them in exactly
        // this order.
        return "INSERT OR ABORT INTO `AvailableBalance` (`local_id`,`uuqid_sec`,`avail_bal`,`amount`,`total_cash_receipt`,`uuqid`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AvailableBalance value) {
        // A null local_id is written as NULL; otherwise the Integer is widened to long for
        // bindLong.
        if (value.getLocal_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getLocal_id());
        }
        if (value.getUuqid_sec() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getUuqid_sec());
        }
        if (value.getAvail_bal() == null) {
          statement.bindNull(3);
        } else {
          // avail_bal and local_id are the only values bound as numbers; amount and
          // total_cash_receipt are stored as text.
          statement.bindDouble(3, value.getAvail_bal());
        }
        if (value.getAmount() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getAmount());
        }
        if (value.getTotal_cash_receipt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getTotal_cash_receipt());
        }
        if (value.getUuqid() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getUuqid());
        }
      }
    };
    this.__deletionAdapterOfAvailableBalance = new EntityDeletionOrUpdateAdapter<AvailableBalance>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `AvailableBalance` WHERE `local_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AvailableBalance value) {
        // A null local_id binds NULL, and since `local_id = NULL` is never true in SQL, such an
        // entity deletes nothing.
        if (value.getLocal_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getLocal_id());
        }
      }
    };
    this.__preparedStmtOfDelteAllRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of the table is removed.
        final String _query = "DELETE  FROM AvailableBalance";
        return _query;
      }
    };
    this.__preparedStmtOfDelteRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM AvailableBalance where local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Bind order is total_cash_receipt, avail_bal, amount, then uuqid_sec for the filter;
        // every row sharing that uuqid_sec is changed, not just one.
        final String _query = "Update AvailableBalance set total_cash_receipt=?, avail_bal=?,amount=? where uuqid_sec=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBalance = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update AvailableBalance set  avail_bal=?,amount=? where uuqid_sec=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBalanceOnly = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update AvailableBalance set  avail_bal=? where uuqid_sec=?";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because this DAO uses no type converter classes.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final AvailableBalance... localrecords) {
    // Runs before the transaction opens, so a call from inside a suspending Room transaction fails
    // before any row is touched.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All records go in one transaction: if any one throws, setTransactionSuccessful is skipped
      // and endTransaction rolls back the rows already inserted, so with three records where the
      // second conflicts, none are kept.
      __insertionAdapterOfAvailableBalance.insert(localrecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AvailableBalance key) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the key's local_id and runs the delete; matching zero rows is not an error.
      __deletionAdapterOfAvailableBalance.handle(key);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delteAllRecord() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the finally block after endTransaction, so
    // the shared statement goes back for reuse even when the delete throws.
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
  public void delteRecord(final int local_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelteRecord.acquire();
    int _argIndex = 1;
    // local_id arrives as a primitive int, so unlike the entity-based delete it can never bind
    // NULL here.
    _stmt.bindLong(_argIndex, local_id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelteRecord.release(_stmt);
    }
  }

  /**
   * Parameter names do not match columns: amount (a Double) goes into avail_bal and amount2 (a
   * String) into the amount column, while total_cash_receipt is bound first although it is the
   * last parameter. Example: update("A", 12.5, "12.50", "40") sets total_cash_receipt "40",
   * avail_bal 12.5 and amount "12.50" on every row whose uuqid_sec is "A".
   */
  @Override
  public void update(final String uuqid_sec, final Double amount, final String amount2,
      final String total_cash_receipt) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    if (total_cash_receipt == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, total_cash_receipt);
    }
    _argIndex = 2;
    if (amount == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindDouble(_argIndex, amount);
    }
    _argIndex = 3;
    if (amount2 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, amount2);
    }
    _argIndex = 4;
    // A null uuqid_sec binds NULL, and `uuqid_sec=NULL` matches no row, so the update changes
    // nothing and reports no error.
    if (uuqid_sec == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuqid_sec);
    }
    // Binding is done before the transaction opens; only the execute sits inside it.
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
   * Same mapping as update without total_cash_receipt, which is left as it is: amount fills
   * avail_bal, amount2 fills the amount column, and uuqid_sec selects the rows.
   */
  @Override
  public void updateBalance(final String uuqid_sec, final Double amount, final String amount2) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBalance.acquire();
    int _argIndex = 1;
    if (amount == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindDouble(_argIndex, amount);
    }
    _argIndex = 2;
    if (amount2 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, amount2);
    }
    _argIndex = 3;
    if (uuqid_sec == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuqid_sec);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBalance.release(_stmt);
    }
  }

  /**
   * Changes avail_bal alone on matching rows; a null amount sets the column to NULL rather than
   * leaving it unchanged.
   */
  @Override
  public void updateBalanceOnly(final String uuqid_sec, final Double amount) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBalanceOnly.acquire();
    int _argIndex = 1;
    if (amount == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindDouble(_argIndex, amount);
    }
    _argIndex = 2;
    if (uuqid_sec == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuqid_sec);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBalanceOnly.release(_stmt);
    }
  }

  @Override
  public List<AvailableBalance> getAll() {
    final String _sql = "SELECT * FROM AvailableBalance";
    // Pooled query object with zero arguments; it is released in the finally block so the pool can
    // reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is used as returned, not copied, and no cancellation signal is passed; it stays
    // open until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; getColumnIndexOrThrow throws
      // if the result lacks one of these columns.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfUuqidSec = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid_sec");
      final int _cursorIndexOfAvailBal = CursorUtil.getColumnIndexOrThrow(_cursor, "avail_bal");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfTotalCashReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "total_cash_receipt");
      final int _cursorIndexOfUuqid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid");
      // Sized to the row count; an empty table yields an empty list, never null.
      final List<AvailableBalance> _result = new ArrayList<AvailableBalance>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AvailableBalance _item;
        _item = new AvailableBalance();
        final Integer _tmpLocal_id;
        // Each nullable column is checked with isNull first, so a NULL stays null in the object
        // instead of being read as a number.
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          // Read back as int to fit the Integer field, even though inserts bind it as a long.
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmpLocal_id);
        final String _tmpUuqid_sec;
        if (_cursor.isNull(_cursorIndexOfUuqidSec)) {
          _tmpUuqid_sec = null;
        } else {
          _tmpUuqid_sec = _cursor.getString(_cursorIndexOfUuqidSec);
        }
        _item.setUuqid_sec(_tmpUuqid_sec);
        final Double _tmpAvail_bal;
        if (_cursor.isNull(_cursorIndexOfAvailBal)) {
          _tmpAvail_bal = null;
        } else {
          _tmpAvail_bal = _cursor.getDouble(_cursorIndexOfAvailBal);
        }
        _item.setAvail_bal(_tmpAvail_bal);
        final String _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
        }
        _item.setAmount(_tmpAmount);
        final String _tmpTotal_cash_receipt;
        if (_cursor.isNull(_cursorIndexOfTotalCashReceipt)) {
          _tmpTotal_cash_receipt = null;
        } else {
          _tmpTotal_cash_receipt = _cursor.getString(_cursorIndexOfTotalCashReceipt);
        }
        _item.setTotal_cash_receipt(_tmpTotal_cash_receipt);
        final String _tmpUuqid;
        if (_cursor.isNull(_cursorIndexOfUuqid)) {
          _tmpUuqid = null;
        } else {
          _tmpUuqid = _cursor.getString(_cursorIndexOfUuqid);
        }
        _item.setUuqid(_tmpUuqid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AvailableBalance> getByUusec(final String uuqid_sec) {
    // Same row mapping as getAll, narrowed to rows whose uuqid_sec equals the argument; several
    // rows may match, hence a list.
    final String _sql = "SELECT * FROM AvailableBalance WHERE   uuqid_sec=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and since `uuqid_sec=NULL` is never true, the result is an empty
    // list.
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
      final int _cursorIndexOfAvailBal = CursorUtil.getColumnIndexOrThrow(_cursor, "avail_bal");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfTotalCashReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "total_cash_receipt");
      final int _cursorIndexOfUuqid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid");
      final List<AvailableBalance> _result = new ArrayList<AvailableBalance>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AvailableBalance _item;
        _item = new AvailableBalance();
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmpLocal_id);
        final String _tmpUuqid_sec;
        if (_cursor.isNull(_cursorIndexOfUuqidSec)) {
          _tmpUuqid_sec = null;
        } else {
          _tmpUuqid_sec = _cursor.getString(_cursorIndexOfUuqidSec);
        }
        _item.setUuqid_sec(_tmpUuqid_sec);
        final Double _tmpAvail_bal;
        if (_cursor.isNull(_cursorIndexOfAvailBal)) {
          _tmpAvail_bal = null;
        } else {
          _tmpAvail_bal = _cursor.getDouble(_cursorIndexOfAvailBal);
        }
        _item.setAvail_bal(_tmpAvail_bal);
        final String _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
        }
        _item.setAmount(_tmpAmount);
        final String _tmpTotal_cash_receipt;
        if (_cursor.isNull(_cursorIndexOfTotalCashReceipt)) {
          _tmpTotal_cash_receipt = null;
        } else {
          _tmpTotal_cash_receipt = _cursor.getString(_cursorIndexOfTotalCashReceipt);
        }
        _item.setTotal_cash_receipt(_tmpTotal_cash_receipt);
        final String _tmpUuqid;
        if (_cursor.isNull(_cursorIndexOfUuqid)) {
          _tmpUuqid = null;
        } else {
          _tmpUuqid = _cursor.getString(_cursorIndexOfUuqid);
        }
        _item.setUuqid(_tmpUuqid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
