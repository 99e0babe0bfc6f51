/*
 * Maps rows of the key_order table to key_order objects and back, implementing OrdersDao on top of
 * a Room database. Writes go through one insertion adapter, one delete-by-entity adapter and a set
 * of fixed UPDATE and DELETE statements kept as reusable shared statements. Each write runs in its
 * own transaction that commits only once setTransactionSuccessful is reached, so an exception
 * leaves the table as it was. Reads bind their arguments into a pooled RoomSQLiteQuery, turn each
 * cursor row into a key_order with SQL NULL kept as Java null, and close the cursor and release
 * the query in a finally block. Several filters compare against the literal texts 'confirm',
 * 'pending' and 'false', so a row matches only when its stored string is exactly that text.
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
 * Final implementation whose constructor only wires up statement holders; no SQL is prepared until
 * a method needs it. Every public method is a blocking call on the calling thread and shares the
 * one RoomDatabase given at construction, so all of them depend on that database staying open.
 */
public final class OrdersDao_Impl implements OrdersDao {
  /**
   * The database behind every adapter, shared statement and query here; it also supplies the
   * transaction calls and the check on the calling context that each method runs first.
   */
  private final RoomDatabase __db;

  /**
   * Holds the 19-column INSERT and the binding of a key_order's getters into it; only insertAll
   * uses it.
   */
  private final EntityInsertionAdapter<key_order> __insertionAdapterOfkey_order;

  /**
   * Holds the DELETE keyed on local_id alone; only delete(key_order) uses it, and no other field
   * of the passed object takes part in the match.
   */
  private final EntityDeletionOrUpdateAdapter<key_order> __deletionAdapterOfkey_order;

  /**
   * Each SharedSQLiteStatement field holds one fixed SQL string and hands out a compiled statement
   * through acquire, which must be paired with release so the next call can reuse the compiled
   * form. This one has no WHERE clause and empties the table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelteAllRecord;

  /**
   * Backs delteByLocalOrderId; it binds a single local_id value at position 1.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelteByLocalOrderId;

  /**
   * Keyed on id_order rather than local_id, so it removes every row that carries the given
   * id_order, which can be more than one.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByOrderId;

  /**
   * Its WHERE clause is a constant, so delteAllPending binds nothing before running it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelteAllPending;

  /**
   * Backs UpdateByTotalAmount, which changes amount alone for one local_id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateByTotalAmount;

  /**
   * Backs UpdateStatus, which always writes status and email together.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  /**
   * Backs UpdateSyncFlag; the text it writes decides whether getConfirm selects the row later.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncFlag;

  /**
   * Backs UpdateOrderId, the only statement here that changes id_order.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateOrderId;

  /**
   * Backs UpdateFromServer, whose WHERE clause needs both local_id and id_order to match.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateFromServer;

  /**
   * Backs UpdateDispatchedOrder, the only update here that finds its rows by id_order.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateDispatchedOrder;

  /**
   * Backs updateCustomerIdByLocalOrderId, which changes id_customer and customer_name as a pair.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCustomerIdByLocalOrderId;

  /**
   * Only stores __db and creates the adapter and statement objects. The SQL returned by each
   * createQuery is compiled later, when a statement is first acquired, so building this object
   * does not itself run any SQL.
   */
  public OrdersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The INSERT names its columns explicitly, so bind positions 1 to 19 follow that list and not
    // the table's declared column order.
    this.__insertionAdapterOfkey_order = new EntityInsertionAdapter<key_order>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement with an exception. insertAll
        // then never reaches setTransactionSuccessful, so rows inserted earlier in the same call
        // are rolled back as well.
        return "INSERT OR ABORT INTO `key_order` (`local_id`,`id_order`,`id_customer`,`id_user`,`is_customer`,`amount`,`createddt`,`modifieddt`,`modifiedby`,`status`,`customer_name`,`email`,`uuqidSec`,`cDate`,`sync_flag`,`special_instruction`,`order_dispatch`,`dispatch_date`,`id_order_ref`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, key_order value) {
        // A null local_id stores NULL into local_id unless the column's schema declaration treats
        // it specially. Either way, the ids that insertAll returns come back from the insert
        // itself, not from this field.
        if (value.getLocal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocal_id());
        }
        if (value.getId_order() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId_order());
        }
        if (value.getId_customer() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId_customer());
        }
        if (value.getId_user() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId_user());
        }
        // is_customer is an Integer and is stored as an integer, not as a boolean type; the stored
        // value is whatever number the getter returns.
        if (value.is_customer() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.is_customer());
        }
        // amount is the only value here bound with bindDouble. A Double of 12.5 is stored as 12.5,
        // and a null stays NULL rather than becoming 0.0.
        if (value.getAmount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getAmount());
        }
        // createddt is written only by this insert; none of the UPDATE statements in this class
        // change it afterwards.
        if (value.getCreateddt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreateddt());
        }
        if (value.getModifieddt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getModifieddt());
        }
        if (value.getModifiedby() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getModifiedby());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStatus());
        }
        if (value.getCustomer_name() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCustomer_name());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEmail());
        }
        // uuqidSec is written only here, yet most reads filter on it, so a row inserted with a
        // null uuqidSec is never returned by those filtered queries.
        if (value.getUuqidSec() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUuqidSec());
        }
        // cDate is also set only at insert time and is the column the two date-range queries
        // compare against.
        if (value.getCDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCDate());
        }
        // sync_flag is text, not a boolean; getConfirm later looks for the exact string 'false' in
        // it.
        if (value.getSync_flag() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSync_flag());
        }
        if (value.getSpecial_instruction() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSpecial_instruction());
        }
        if (value.getOrder_dispatch() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getOrder_dispatch());
        }
        if (value.getDispatch_date() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDispatch_date());
        }
        // Position 19 must stay last to match the nineteenth placeholder. Adding a column means
        // extending the column list, the VALUES list and this chain together, in the same order.
        if (value.getId_order_ref() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getId_order_ref());
        }
      }
    };
    // The delete matches on local_id only. A key_order whose other fields are out of date still
    // removes the row that carries its local_id.
    this.__deletionAdapterOfkey_order = new EntityDeletionOrUpdateAdapter<key_order>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `key_order` WHERE `local_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, key_order value) {
        // When local_id is null the WHERE becomes local_id = NULL, which SQL never treats as true,
        // so no row is deleted and no error is raised.
        if (value.getLocal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocal_id());
        }
      }
    };
    // With no WHERE clause this removes every row of key_order when run.
    this.__preparedStmtOfDelteAllRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM key_order";
        return _query;
      }
    };
    // A single placeholder for local_id; delteByLocalOrderId binds it before each run.
    this.__preparedStmtOfDelteByLocalOrderId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM key_order where local_id=?";
        return _query;
      }
    };
    // Removes all rows whose id_order equals the bound value; rows whose id_order is NULL are
    // never matched.
    this.__preparedStmtOfDeleteByOrderId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM key_order where id_order=?";
        return _query;
      }
    };
    // 'pending' is compared with SQLite's default case-sensitive text comparison, so a row whose
    // status is 'Pending' or 'PENDING' survives.
    this.__preparedStmtOfDelteAllPending = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM key_order where status='pending'";
        return _query;
      }
    };
    // Placeholder 1 is the new amount and placeholder 2 the local_id key; UpdateByTotalAmount
    // binds them in that order.
    this.__preparedStmtOfUpdateByTotalAmount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update key_order set amount=? where local_id=?";
        return _query;
      }
    };
    // There is no statement that changes status alone, so a caller that only wants a new status
    // still has to pass the email it wants to keep; passing null clears the email.
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update key_order set status=?,email=? where local_id=?";
        return _query;
      }
    };
    // Writes the sync flag text for one local_id; a later getConfirm includes the row only if the
    // text written is exactly 'false'.
    this.__preparedStmtOfUpdateSyncFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update key_order set sync_flag=? where local_id=?";
        return _query;
      }
    };
    // Replaces id_order for the row found by local_id. After this, rows may be found by the new
    // value through getOrderById and the other id_order lookups.
    this.__preparedStmtOfUpdateOrderId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update key_order set id_order=? where local_id=?";
        return _query;
      }
    };
    // Both local_id and id_order must match, so if the row's id_order differs from the one passed,
    // nothing is updated. status, createddt, uuqidSec, cDate, sync_flag, special_instruction,
    // order_dispatch, dispatch_date and id_order_ref keep their values.
    this.__preparedStmtOfUpdateFromServer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update key_order set id_customer=?,id_user=?,is_customer=?,amount=?,modifieddt=?,modifiedby=?,customer_name=?,email=? where local_id=? and id_order=?";
        return _query;
      }
    };
    // Every row sharing the given id_order receives the same five values, including sync_flag;
    // status and amount are left as they are.
    this.__preparedStmtOfUpdateDispatchedOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update key_order set email=?,special_instruction=?,order_dispatch=?,dispatch_date=?,sync_flag=? where id_order=?";
        return _query;
      }
    };
    // The two leading spaces before local_id have no effect on the SQL.
    this.__preparedStmtOfUpdateCustomerIdByLocalOrderId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update key_order set id_customer=?,customer_name=? where  local_id=?";
        return _query;
      }
    };
  }

  /**
   * Returns one row id per element, in argument order. For example, inserting three objects yields
   * an array of three ids, and an empty call yields an empty array. All elements share one
   * transaction, so an exception on any of them leaves none inserted.
   */
  @Override
  public long[] insertAll(key_order... order) {
    // Fails fast if the calling thread is inside a suspending Room transaction, which this
    // blocking method cannot take part in.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnIdsArray runs the compiled INSERT once per element, rebinding it each time
      // through the bind method above.
      long[] _result = __insertionAdapterOfkey_order.insertAndReturnIdsArray(order);
      // Marking success is what lets endTransaction commit. If the insert throws, this line is
      // skipped and the finally block rolls back instead.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row whose local_id equals order's local_id. handle returns the number of rows
   * removed, but that count is dropped here, so deleting a row that does not exist passes
   * silently.
   */
  @Override
  public void delete(key_order order) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds order's local_id and runs the DELETE within the transaction opened just
      // above.
      __deletionAdapterOfkey_order.handle(order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every row; the number of rows deleted is not reported back to the caller.
   */
  @Override
  public void delteAllRecord() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released only after
    // endTransaction, so no other caller is given it while this call may still be using it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelteAllRecord.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of affected rows; every write method in this class
      // discards that count.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelteAllRecord.release(_stmt);
    }
  }

  /**
   * localOrderId is boxed, so a null is possible. It binds NULL, matches no row, and the call then
   * succeeds without deleting anything.
   */
  @Override
  public void delteByLocalOrderId(Integer localOrderId) {
    __db.assertNotSuspendingTransaction();
    // Binding happens after acquire and before beginTransaction. A value bound earlier is replaced
    // here, because every call binds position 1 again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelteByLocalOrderId.acquire();
    if (localOrderId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, localOrderId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, in the finally block, so the statement returns to the
      // holder even when the delete throws.
      __preparedStmtOfDelteByLocalOrderId.release(_stmt);
    }
  }

  /**
   * Unlike delteByLocalOrderId, this can remove several rows at once when more than one row
   * carries the same id_order.
   */
  @Override
  public void deleteByOrderId(Integer orderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByOrderId.acquire();
    // A null orderId binds NULL and deletes nothing, including rows whose id_order is itself NULL,
    // since NULL = NULL is not true in SQL.
    if (orderId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, orderId);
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
   * Removes exactly the rows that getPending would return at that moment, since both use the same
   * status='pending' test.
   */
  @Override
  public void delteAllPending() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelteAllPending.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelteAllPending.release(_stmt);
    }
  }

  /**
   * amount is a primitive double, so it can never be null. The parameter order (localOrderId,
   * amount) is the reverse of the placeholder order, which is why amount is bound at index 1 and
   * the key at index 2.
   */
  @Override
  public void UpdateByTotalAmount(Integer localOrderId, double amount) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateByTotalAmount.acquire();
    int _argIndex = 1;
    _stmt.bindDouble(_argIndex, amount);
    _argIndex = 2;
    // A null localOrderId makes the WHERE match nothing, so the amount is written nowhere.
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
      __preparedStmtOfUpdateByTotalAmount.release(_stmt);
    }
  }

  /**
   * The Java parameters come in the order key, status, email, but the placeholders need status,
   * email, key. The index assignments below do that reordering, and swapping them would write the
   * key into status.
   */
  @Override
  public void UpdateStatus(Integer localOrderId, String status, String email) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    int _argIndex = 1;
    // A null status stores NULL, after which the row matches none of the 'confirm' or 'pending'
    // filters.
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    _argIndex = 2;
    if (email == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, email);
    }
    _argIndex = 3;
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
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }

  /**
   * orderId fills placeholder 1, the new value, and localOrderId fills placeholder 2, the key,
   * even though the parameters are declared the other way round.
   */
  @Override
  public void UpdateOrderId(Integer localOrderId, Integer orderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrderId.acquire();
    int _argIndex = 1;
    // Passing null stores NULL in id_order, after which no lookup by id_order, such as
    // getOrderById, can reach that row.
    if (orderId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, orderId);
    }
    _argIndex = 2;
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
      __preparedStmtOfUpdateOrderId.release(_stmt);
    }
  }

  /**
   * Each argument goes to one placeholder: customerId to id_customer, userId to id_user, customer
   * to is_customer, total_amount to amount, modifieddt, modifiby to modifiedby, customerName to
   * customer_name, email, then localOrderId and orderId as the two WHERE keys. Null values
   * overwrite the columns with NULL instead of leaving them unchanged.
   */
  @Override
  public void UpdateFromServer(Integer localOrderId, Integer orderId, Integer customerId,
      Integer userId, Integer customer, Double total_amount, String modifieddt, Integer modifiby,
      String customerName, String email) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFromServer.acquire();
    int _argIndex = 1;
    if (customerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, customerId);
    }
    _argIndex = 2;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, userId);
    }
    _argIndex = 3;
    if (customer == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, customer);
    }
    _argIndex = 4;
    // total_amount is a boxed Double here, unlike UpdateByTotalAmount's primitive double, so this
    // method can set amount to NULL.
    if (total_amount == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindDouble(_argIndex, total_amount);
    }
    _argIndex = 5;
    if (modifieddt == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, modifieddt);
    }
    _argIndex = 6;
    if (modifiby == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, modifiby);
    }
    _argIndex = 7;
    if (customerName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerName);
    }
    _argIndex = 8;
    if (email == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, email);
    }
    // Indices 9 and 10 are the WHERE keys. A null in either one, or an id_order that no longer
    // matches the row, makes the update change nothing.
    _argIndex = 9;
    if (localOrderId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, localOrderId);
    }
    _argIndex = 10;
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
      __preparedStmtOfUpdateFromServer.release(_stmt);
    }
  }

  /**
   * orderId comes first in the Java parameters but is bound last, at index 6. order_dispath fills
   * order_dispatch, and syncFlag is written in the same statement, so it also decides whether
   * getConfirm picks these rows.
   */
  @Override
  public void UpdateDispatchedOrder(Integer orderId, String email, String special_instruction,
      Integer order_dispath, String dispatch_date, String syncFlag) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDispatchedOrder.acquire();
    int _argIndex = 1;
    if (email == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, email);
    }
    _argIndex = 2;
    if (special_instruction == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, special_instruction);
    }
    _argIndex = 3;
    // order_dispatch is stored as an integer; the numeric value is written as given, and null
    // stores NULL.
    if (order_dispath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, order_dispath);
    }
    _argIndex = 4;
    if (dispatch_date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, dispatch_date);
    }
    _argIndex = 5;
    if (syncFlag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, syncFlag);
    }
    _argIndex = 6;
    // Every row with this id_order is updated. Two local rows that share one id_order both receive
    // the same email, instruction, dispatch values and sync flag.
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
      __preparedStmtOfUpdateDispatchedOrder.release(_stmt);
    }
  }

  /**
   * sync_flag is free text. Writing anything other than exactly 'false', such as 'true' or
   * 'False', takes a confirmed row out of getConfirm's results, and writing 'false' puts it back.
   */
  @Override
  public void UpdateSyncFlag(Integer localOrderId, String syncFlag) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncFlag.acquire();
    int _argIndex = 1;
    // A null syncFlag stores NULL, which also fails getConfirm's sync_flag='false' test.
    if (syncFlag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, syncFlag);
    }
    _argIndex = 2;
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
      __preparedStmtOfUpdateSyncFlag.release(_stmt);
    }
  }

  /**
   * id_customer and customer_name always change together. The customer_name written here decides
   * the groups in getByUserIdFilter and the matches in the two customer-name queries.
   */
  @Override
  public void updateCustomerIdByLocalOrderId(Integer localOrderId, Integer customerId,
      String customerName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCustomerIdByLocalOrderId.acquire();
    int _argIndex = 1;
    // Placeholder order is customerId, customerName, localOrderId, the same as the Java parameter
    // order apart from the key moving to the end.
    if (customerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, customerId);
    }
    _argIndex = 2;
    if (customerName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerName);
    }
    _argIndex = 3;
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
      __preparedStmtOfUpdateCustomerIdByLocalOrderId.release(_stmt);
    }
  }

  /**
   * Returns every row with no filter and no ORDER BY, so the order is whatever SQLite's scan
   * produces. An empty table gives an empty list, not null.
   */
  @Override
  public List<key_order> getAll() {
    final String _sql = "SELECT * FROM key_order";
    // acquire(sql, 0) takes a pooled query object sized for zero arguments; it must be released in
    // the finally block so the pool can hand it out again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reads also refuse to run inside a suspending Room transaction, because they block the
    // calling thread.
    __db.assertNotSuspendingTransaction();
    // DBUtil.query runs the statement on the current thread. The false argument asks for no
    // in-memory copy of the cursor, and the null means no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per call rather than once per row.
      // getColumnIndexOrThrow throws IllegalArgumentException if a column is absent from the
      // result, for example if the table lacks it.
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
      // Presized to the row count so the list does not have to grow while the loop adds items.
      final List<key_order> _result = new ArrayList<key_order>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and returns
      // false after the last. With zero rows the loop body never runs.
      while(_cursor.moveToNext()) {
        final key_order _item;
        final Integer _tmpLocal_id;
        // isNull is checked first because getInt returns 0 for NULL. Without the check, a NULL
        // local_id would come back as 0 instead of null.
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
        // A NULL amount maps to null rather than the 0.0 that getDouble would give, so callers can
        // tell a missing amount from a zero one.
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
        // Arguments follow key_order's constructor parameter order. Swapping two arguments of the
        // same type, such as createddt and modifieddt, would still compile but would silently
        // exchange those fields.
        _item = new key_order(_tmpLocal_id,_tmpId_order,_tmpId_customer,_tmpId_user,_tmpIs_customer,_tmpAmount,_tmpCreateddt,_tmpModifieddt,_tmpModifiedby,_tmpStatus,_tmpCustomer_name,_tmpEmail,_tmpUuqidSec,_tmpCDate,_tmpSync_flag,_tmpSpecial_instruction,_tmpOrder_dispatch,_tmpDispatch_date,_tmpId_order_ref);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released. Both steps run even when mapping
      // throws, so neither the cursor nor the pooled query is left held.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns only rows whose uuqidSec equals uuid and whose status is exactly 'confirm', sorted by
   * id_order from highest to lowest.
   */
  @Override
  public List<key_order> getByUserId(String uuid) {
    // SQLite orders NULL below every number, so under DESC rows without an id_order come last. For
    // example, id_order values 7, NULL and 3 are returned as 7, 3, NULL.
    final String _sql = "SELECT * FROM key_order WHERE  uuqidSec=? and status='confirm' order by id_order desc ";
    // The second argument of acquire is the placeholder count, 1 here; it must match the number of
    // question marks or binding position 1 would fail.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid binds NULL, and uuqidSec = NULL is never true, so the result is an empty list
    // rather than every row.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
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
      // The size comes from the filtered cursor, so it counts only the confirmed rows for this
      // uuid.
      final List<key_order> _result = new ArrayList<key_order>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final key_order _item;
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
          // id_user is written at insert and by UpdateFromServer only; no other statement here
          // changes it.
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
          // modifiedby is read back as an Integer, and UpdateFromServer is the only update in this
          // class that changes it.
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
          // The uuqidSec read back always equals the bound uuid, because the WHERE clause required
          // that.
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
          // sync_flag is returned as stored, so confirmed rows appear here whether or not they
          // have been flagged as synced.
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
        // Items are added in cursor order, so the list keeps the id_order DESC ordering.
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
   * Returns at most one confirmed row per distinct customer_name for the uuid, not one row per
   * order.
   */
  @Override
  public List<key_order> getByUserIdFilter(String uuid) {
    // With SELECT * and GROUP BY, SQLite fills the non-grouped columns from one arbitrary row of
    // each group. If one customer_name has two orders with amounts 10 and 20, a single item comes
    // back carrying one of those amounts, and its local_id and id_order come from that same row.
    // All rows with a NULL customer_name form one group.
    final String _sql = "SELECT * FROM key_order WHERE  uuqidSec=? and status='confirm' group by customer_name ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid gives an empty list, just as in getByUserId.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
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
      // The list size equals the number of distinct customer names among the matching rows, not
      // the number of matching orders.
      final List<key_order> _result = new ArrayList<key_order>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final key_order _item;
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
          // Because of the grouping, this amount belongs to a single order of the group and is not
          // a total for the customer.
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
          // Each customer_name value, including null, appears at most once in this method's
          // result.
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
        // No ORDER BY follows the GROUP BY, so the order of the groups in the list is not defined
        // by the query.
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
   * Selects rows whose status is exactly 'confirm' and whose sync_flag is exactly the text
   * 'false', across every uuqidSec. A NULL sync_flag or the text 'False' is left out.
   */
  @Override
  public List<key_order> getConfirm() {
    // Both tests are plain text equality, so the string written by UpdateSyncFlag or
    // UpdateDispatchedOrder decides whether a row is listed.
    final String _sql = "SELECT * FROM key_order WHERE   status='confirm' and sync_flag='false' ";
    // Zero arguments are bound, so the statement runs as acquired.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
      // An empty list means there is no confirmed row whose flag is still 'false'.
      final List<key_order> _result = new ArrayList<key_order>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final key_order _item;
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
          // id_customer may have been changed by UpdateFromServer or
          // updateCustomerIdByLocalOrderId since the insert.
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
          // Every row returned here carries status 'confirm', because the WHERE clause required
          // it.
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
          // Every row returned here carries sync_flag 'false', the text the query filtered on.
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
          // id_order_ref is set only by the insert; no update statement in this class writes it.
          _tmpId_order_ref = _cursor.getInt(_cursorIndexOfIdOrderRef);
        }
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
   * Returns a list even for a single local_id. It is empty when the row does not exist, when its
   * status is not exactly 'confirm', or when its uuqidSec differs from the one passed.
   */
  @Override
  public List<key_order> getByLocalIdConfirm(Integer localId, String uuqidSec) {
    final String _sql = "SELECT * FROM key_order WHERE  uuqidSec=? and local_id=? and status='confirm' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // uuqidSec is the second Java parameter but fills placeholder 1, because it comes first in the
    // WHERE clause; localId fills placeholder 2.
    int _argIndex = 1;
    if (uuqidSec == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuqidSec);
    }
    _argIndex = 2;
    // A null localId makes local_id = NULL false for every row, so the list comes back empty.
    if (localId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, localId);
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
      // The size is normally 0 or 1, but nothing in this query limits the list to a single item.
      final List<key_order> _result = new ArrayList<key_order>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final key_order _item;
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
          // amount may have been changed since the insert by UpdateByTotalAmount or
          // UpdateFromServer.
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
          // email is written by the insert, UpdateStatus, UpdateFromServer and
          // UpdateDispatchedOrder, so the value here is whichever of those ran last.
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
   * Same filters as getByLocalIdConfirm but keyed on id_order, so several confirmed rows sharing
   * one id_order all come back.
   */
  @Override
  public List<key_order> getByOrderIdConfirm(Integer orderId, String uuqidSec) {
    final String _sql = "SELECT * FROM key_order WHERE  uuqidSec=? and id_order=? and status='confirm' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // uuqidSec again takes placeholder 1 and orderId placeholder 2, matching the order in the
    // WHERE clause.
    int _argIndex = 1;
    if (uuqidSec == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuqidSec);
    }
    _argIndex = 2;
    // A null orderId finds nothing, even among rows whose id_order is NULL.
    if (orderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, orderId);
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
      while(_cursor.moveToNext()) {
        final key_order _item;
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
          // id_order is the value last written by the insert or by UpdateOrderId.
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
          // special_instruction is written only by the insert and by UpdateDispatchedOrder.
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
   * Applies no status and no uuqidSec filter, so it returns rows of any status for any uuqidSec
   * that share this id_order.
   */
  @Override
  public List<key_order> getOrderById(Integer orderId) {
    final String _sql = "SELECT * FROM key_order WHERE id_order=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Null binds NULL, so this lookup cannot be used to find rows that have no id_order yet; such
    // rows are reachable through getByLocalId.
    if (orderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, orderId);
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
      // Usually zero or one row, but rows sharing an id_order all appear, and deleteByOrderId
      // would remove all of them.
      final List<key_order> _result = new ArrayList<key_order>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final key_order _item;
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
          // order_dispatch is returned as an Integer; its values come from the insert or from
          // UpdateDispatchedOrder.
          _tmpOrder_dispatch = _cursor.getInt(_cursorIndexOfOrderDispatch);
        }
        final String _tmpDispatch_date;
        if (_cursor.isNull(_cursorIndexOfDispatchDate)) {
          _tmpDispatch_date = null;
        } else {
          // dispatch_date is kept as text, exactly as written, with no date parsing.
          _tmpDispatch_date = _cursor.getString(_cursorIndexOfDispatchDate);
        }
        final Integer _tmpId_order_ref;
        if (_cursor.isNull(_cursorIndexOfIdOrderRef)) {
          _tmpId_order_ref = null;
        } else {
          _tmpId_order_ref = _cursor.getInt(_cursorIndexOfIdOrderRef);
        }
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
   * Fetches by local_id with no status filter, so pending rows are returned too, unlike
   * getByLocalIdConfirm.
   */
  @Override
  public List<key_order> getByLocalId(Integer localId) {
    final String _sql = "SELECT * FROM key_order WHERE  local_id=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null localId gives an empty list, never the rows whose local_id is NULL.
    if (localId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, localId);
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
      // The list is empty when no row has this local_id, so callers must check for that before
      // taking the first item.
      final List<key_order> _result = new ArrayList<key_order>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final key_order _item;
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
          // is_customer is returned as the stored integer, or null, not as a boolean.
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
          // modifieddt is written only by the insert and by UpdateFromServer.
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
   * Matches customer_name with exact, case-sensitive equality: a row stored with 'x' is not found
   * by 'X', and trailing spaces also break the match. The rows are confirmed ones for this uuid,
   * in no defined order.
   */
  @Override
  public List<key_order> getByCustomerName(String uuid, String xcustomer_name) {
    final String _sql = "SELECT * FROM key_order WHERE  uuqidSec=? and status='confirm' and customer_name=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // uuid fills placeholder 1 and xcustomer_name placeholder 2; either one being null makes the
    // result empty.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    _argIndex = 2;
    if (xcustomer_name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, xcustomer_name);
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
      // Every row here shares the same customer_name, unlike getByUserIdFilter, which keeps only
      // one row per name.
      final List<key_order> _result = new ArrayList<key_order>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final key_order _item;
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
          // This value always equals the bound xcustomer_name, because the query matched on it.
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
   * Returns confirmed rows for uuid whose cDate lies between fromDate and toDate, both ends
   * included.
   */
  @Override
  public List<key_order> getByDateRange(String uuid, String fromDate, String toDate) {
    // The bounds are bound as strings, so cDate is compared as text, character by character. The
    // range is chronological only when dates are stored in a zero-padded, year-first layout;
    // otherwise, for example, the text '10' sorts before '9'.
    final String _sql = "SELECT * FROM key_order WHERE  uuqidSec=? and status='confirm' and cDate>=? and  cDate<=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    _argIndex = 2;
    // A null fromDate or toDate makes its comparison NULL, so no row passes and the list is empty;
    // there is no open-ended range.
    if (fromDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fromDate);
    }
    _argIndex = 3;
    if (toDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, toDate);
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
      // Rows are not ordered by cDate or anything else, so callers that need chronological order
      // must sort the list themselves.
      final List<key_order> _result = new ArrayList<key_order>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final key_order _item;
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
          // cDate is returned as the stored text, and it is the value the range test ran against.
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
   * Adds an exact customer_name match to getByDateRange's filters.
   */
  @Override
  public List<key_order> getByDateRangeCustomerName(String uuid, String customerName,
      String fromDate, String toDate) {
    // customer_name is the last placeholder even though customerName is the second Java parameter.
    final String _sql = "SELECT * FROM key_order WHERE  uuqidSec=? and status='confirm' and cDate>=? and  cDate<=? and customer_name=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // The binding order is uuid, fromDate, toDate, then customerName at index 4. Moving
    // customerName to index 2 would compare it against cDate instead.
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    _argIndex = 2;
    if (fromDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fromDate);
    }
    _argIndex = 3;
    if (toDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, toDate);
    }
    _argIndex = 4;
    // A null customerName empties the result, just as a null date bound does.
    if (customerName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerName);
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
      // An empty list can mean the dates are out of range, the name differs in case, or the rows
      // are not 'confirm'; the query does not say which.
      final List<key_order> _result = new ArrayList<key_order>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final key_order _item;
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
   * Returns every row whose status is exactly 'pending', across all uuqidSec values, in no defined
   * order.
   */
  @Override
  public List<key_order> getPending() {
    // Uses the same predicate as delteAllPending, so reading and then deleting with no write in
    // between touches the same set of rows.
    final String _sql = "SELECT * FROM key_order WHERE   status='pending' ";
    // No placeholders, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
      // An empty list means no row currently has status 'pending'; rows in other statuses are not
      // counted.
      final List<key_order> _result = new ArrayList<key_order>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final key_order _item;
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
          // Every status read back here is 'pending', because the WHERE clause selected on it.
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
          // sync_flag is returned but not filtered on, so pending rows appear whatever their flag.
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
   * Reports that this DAO needs no type converters; every column maps to an Integer, a Double or a
   * String directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
