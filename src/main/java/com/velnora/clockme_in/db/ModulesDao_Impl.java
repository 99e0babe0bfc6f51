/*
 * Implements ModulesDao over the Modules table through a RoomDatabase. Each row holds an integer
 * local_id, twenty text columns of per-feature values, and the text columns dranetec_key,
 * account_id, secret_key and uuqid_sec. The constructor builds one insertion adapter, one deletion
 * adapter and five shared statements, and no SQL runs there. Each write method later acquires its
 * statement, binds its arguments, executes inside a transaction and releases the statement in a
 * finally block. None of the update statements has a WHERE clause, so each one rewrites its
 * columns in every row, and getAll reads back only the row with the highest local_id.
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

public final class ModulesDao_Impl implements ModulesDao {
  /**
   * Database handle shared by every adapter and statement below; it supplies the transactions and
   * the connection each query runs on.
   */
  private final RoomDatabase __db;

  /**
   * Holds the 25-column INSERT and its binding logic; insertAll reuses it for every entity passed
   * in.
   */
  private final EntityInsertionAdapter<Modules> __insertionAdapterOfModules;

  /**
   * Holds the DELETE keyed on local_id; delete reuses it, and no other field of the entity takes
   * part in the match.
   */
  private final EntityDeletionOrUpdateAdapter<Modules> __deletionAdapterOfModules;

  /**
   * Each SharedSQLiteStatement below pairs an acquire with a release in a finally block, so the
   * compiled statement can be handed out again on the next call even after a failed execution.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateModules;

  /**
   * Backs updatehypertrack_key, which writes the dranetec_key column, not any other, in every row.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatehypertrack_key;

  /**
   * Backs updateaccount_id; one placeholder, applied to every row.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateaccount_id;

  /**
   * Backs updatesecret_key; one placeholder, applied to every row.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatesecret_key;

  /**
   * Backs delteAllRecord, which takes no arguments.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelteAllRecord;

  /**
   * The adapters and statements only hold query text and bind logic at this point, and each query
   * is compiled when it is first used.
   */
  public ModulesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModules = new EntityInsertionAdapter<Modules>(__db) {
      @Override
      public String createQuery() {
        // If the insert violates a constraint, such as a duplicate key, OR ABORT makes the
        // statement fail with an exception instead of replacing the row. The bind method below
        // must fill all 25 placeholders in this column order.
        return "INSERT OR ABORT INTO `Modules` (`local_id`,`activities`,`beat_plan`,`manage_users`,`collections`,`attendance_reports`,`attendance_log`,`leave_tracker`,`expense_reports`,`expense`,`expense_management`,`orders`,`my_orders`,`unfulfilled_Orders`,`notifications`,`chat`,`my_customers`,`track_all_users`,`settings`,`action_plans`,`ticketing`,`dranetec_key`,`account_id`,`secret_key`,`uuqid_sec`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder k is filled from the k-th column named in createQuery. Each getter is checked
      // for null first and then bound with bindNull, because passing null to bindString or
      // bindLong would throw.
      @Override
      public void bind(SupportSQLiteStatement stmt, Modules value) {
        if (value.getLocal_id() == null) {
          stmt.bindNull(1);
        } else {
          // local_id is an Integer, so it is unboxed and widened to long for bindLong; every other
          // column is bound as text.
          stmt.bindLong(1, value.getLocal_id());
        }
        if (value.getActivities() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getActivities());
        }
        if (value.getBeat_plan() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBeat_plan());
        }
        if (value.getManage_users() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getManage_users());
        }
        if (value.getCollections() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCollections());
        }
        if (value.getAttendance_reports() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAttendance_reports());
        }
        if (value.getAttendance_log() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAttendance_log());
        }
        if (value.getLeave_tracker() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLeave_tracker());
        }
        if (value.getExpense_reports() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getExpense_reports());
        }
        if (value.getExpense() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getExpense());
        }
        if (value.getExpense_management() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getExpense_management());
        }
        if (value.getOrders() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOrders());
        }
        if (value.getMy_orders() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMy_orders());
        }
        if (value.getUnfulfilled_Orders() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUnfulfilled_Orders());
        }
        if (value.getNotifications() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getNotifications());
        }
        if (value.getChat() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getChat());
        }
        if (value.getMy_customers() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMy_customers());
        }
        if (value.getTrack_all_users() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTrack_all_users());
        }
        if (value.getSettings() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSettings());
        }
        if (value.getAction_plans() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAction_plans());
        }
        if (value.getTicketing() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTicketing());
        }
        // Positions 22 to 25 are the four columns that updateModules leaves alone. Only the
        // insert, the three single-column updates and getAll touch them.
        if (value.getDranetec_key() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDranetec_key());
        }
        if (value.getAccount_id() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAccount_id());
        }
        if (value.getSecret_key() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSecret_key());
        }
        if (value.getUuqid_sec() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getUuqid_sec());
        }
      }
    };
    this.__deletionAdapterOfModules = new EntityDeletionOrUpdateAdapter<Modules>(__db) {
      @Override
      public String createQuery() {
        // Only local_id decides which row goes, so an entity with stale feature values still
        // deletes the stored row that has the same id.
        return "DELETE FROM `Modules` WHERE `local_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Modules value) {
        // A null local_id binds NULL, and "local_id = NULL" matches no row in SQL, so deleting an
        // entity that has no id removes nothing.
        if (value.getLocal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocal_id());
        }
      }
    };
    this.__preparedStmtOfUpdateModules = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This statement has no WHERE clause, so it overwrites these 20 columns in every row.
        // dranetec_key, account_id, secret_key and uuqid_sec are left untouched.
        return "Update Modules set activities=?, beat_plan=?, manage_users=?, collections=?, attendance_reports=?, attendance_log=?, leave_tracker=?, expense_reports=?, expense=?, expense_management=?, orders=?, my_orders=?, unfulfilled_Orders=?, notifications=?, chat=?, my_customers=?, track_all_users=?, settings=?, action_plans=?, ticketing=?";
      }
    };
    this.__preparedStmtOfUpdatehypertrack_key = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row gets the same dranetec_key.
        return "Update Modules set dranetec_key=?";
      }
    };
    this.__preparedStmtOfUpdateaccount_id = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row gets the same account_id.
        return "Update Modules set account_id=?";
      }
    };
    this.__preparedStmtOfUpdatesecret_key = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row gets the same secret_key.
        return "Update Modules set secret_key=?";
      }
    };
    this.__preparedStmtOfDelteAllRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties the table. Afterwards getAll returns an empty list until insertAll adds a row
        // again.
        return "DELETE FROM Modules";
      }
    };
  }

  /**
   * No type converters are needed, because every column maps straight to a String or an Integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final Modules... employees) {
    // Fails fast if this thread is inside a suspending transaction, where this blocking call is
    // not allowed.
    __db.assertNotSuspendingTransaction();
    // All entities of one call share a single transaction. For example, if the second of three
    // inserts fails, setTransactionSuccessful is skipped and endTransaction rolls back the first
    // one too, so none are stored.
    __db.beginTransaction();
    try {
      __insertionAdapterOfModules.insert(employees);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Modules employee) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE once for the given entity, inside the transaction opened above.
      __deletionAdapterOfModules.handle(employee);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateModules(String activities, String beat_plan, String manage_users,
      String collections, String attendance_reports, String attendance_log, String leave_tracker,
      String expense_reports, String expense, String expense_management, String orders,
      String my_orders, String unfulfilled_Orders, String notifications, String chat,
      String my_customers, String track_all_users, String settings, String action_plans,
      String ticketing) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before binding, and every path below reaches the release in the
    // finally block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateModules.acquire();
    // Positions 1 to 20 follow the SET list. A null argument writes NULL into that column in every
    // row, so a caller that wants to keep a value must pass it again.
    int _argIndex = 1;
    if (activities == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, activities);
    }
    _argIndex = 2;
    if (beat_plan == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, beat_plan);
    }
    _argIndex = 3;
    if (manage_users == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, manage_users);
    }
    _argIndex = 4;
    if (collections == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, collections);
    }
    _argIndex = 5;
    if (attendance_reports == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, attendance_reports);
    }
    _argIndex = 6;
    if (attendance_log == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, attendance_log);
    }
    _argIndex = 7;
    if (leave_tracker == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, leave_tracker);
    }
    _argIndex = 8;
    if (expense_reports == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, expense_reports);
    }
    _argIndex = 9;
    if (expense == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, expense);
    }
    _argIndex = 10;
    if (expense_management == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, expense_management);
    }
    _argIndex = 11;
    if (orders == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orders);
    }
    _argIndex = 12;
    if (my_orders == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, my_orders);
    }
    _argIndex = 13;
    if (unfulfilled_Orders == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, unfulfilled_Orders);
    }
    _argIndex = 14;
    if (notifications == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, notifications);
    }
    _argIndex = 15;
    if (chat == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chat);
    }
    _argIndex = 16;
    if (my_customers == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, my_customers);
    }
    _argIndex = 17;
    if (track_all_users == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, track_all_users);
    }
    _argIndex = 18;
    if (settings == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, settings);
    }
    _argIndex = 19;
    if (action_plans == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, action_plans);
    }
    _argIndex = 20;
    if (ticketing == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ticketing);
    }
    // Binding happens outside the transaction, and only the execution runs inside it. A failure
    // there skips setTransactionSuccessful, so no row is changed.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction, so it is returned even when
      // executeUpdateDelete throws.
      __preparedStmtOfUpdateModules.release(_stmt);
    }
  }

  @Override
  public void updatehypertrack_key(final String dranetec_key) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatehypertrack_key.acquire();
    int _argIndex = 1;
    if (dranetec_key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, dranetec_key);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatehypertrack_key.release(_stmt);
    }
  }

  @Override
  public void updateaccount_id(final String account_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateaccount_id.acquire();
    int _argIndex = 1;
    if (account_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, account_id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateaccount_id.release(_stmt);
    }
  }

  @Override
  public void updatesecret_key(final String secret_key) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatesecret_key.acquire();
    int _argIndex = 1;
    if (secret_key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, secret_key);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatesecret_key.release(_stmt);
    }
  }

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

  @Override
  public List<Modules> getAll() {
    // Sorting by local_id in descending order with limit 1 keeps only the newest row. For example,
    // rows with local_id 3, 7 and 5 yield a list that holds just the row with id 7, and an empty
    // table yields an empty list.
    final String _sql = "SELECT * FROM Modules order by local_id desc limit 1";
    // The query has zero arguments, so the count given to acquire is 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs with no cancellation signal, so it cannot be cancelled from outside once
    // started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is looked up by name once, before the loop. getColumnIndexOrThrow
      // throws if a column is absent, so a table that lacks any of these 25 columns fails here
      // instead of yielding nulls.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfActivities = CursorUtil.getColumnIndexOrThrow(_cursor, "activities");
      final int _cursorIndexOfBeatPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "beat_plan");
      final int _cursorIndexOfManageUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "manage_users");
      final int _cursorIndexOfCollections = CursorUtil.getColumnIndexOrThrow(_cursor, "collections");
      final int _cursorIndexOfAttendanceReports = CursorUtil.getColumnIndexOrThrow(_cursor, "attendance_reports");
      final int _cursorIndexOfAttendanceLog = CursorUtil.getColumnIndexOrThrow(_cursor, "attendance_log");
      final int _cursorIndexOfLeaveTracker = CursorUtil.getColumnIndexOrThrow(_cursor, "leave_tracker");
      final int _cursorIndexOfExpenseReports = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_reports");
      final int _cursorIndexOfExpense = CursorUtil.getColumnIndexOrThrow(_cursor, "expense");
      final int _cursorIndexOfExpenseManagement = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_management");
      final int _cursorIndexOfOrders = CursorUtil.getColumnIndexOrThrow(_cursor, "orders");
      final int _cursorIndexOfMyOrders = CursorUtil.getColumnIndexOrThrow(_cursor, "my_orders");
      final int _cursorIndexOfUnfulfilledOrders = CursorUtil.getColumnIndexOrThrow(_cursor, "unfulfilled_Orders");
      final int _cursorIndexOfNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "notifications");
      final int _cursorIndexOfChat = CursorUtil.getColumnIndexOrThrow(_cursor, "chat");
      final int _cursorIndexOfMyCustomers = CursorUtil.getColumnIndexOrThrow(_cursor, "my_customers");
      final int _cursorIndexOfTrackAllUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "track_all_users");
      final int _cursorIndexOfSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "settings");
      final int _cursorIndexOfActionPlans = CursorUtil.getColumnIndexOrThrow(_cursor, "action_plans");
      final int _cursorIndexOfTicketing = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketing");
      final int _cursorIndexOfDranetecKey = CursorUtil.getColumnIndexOrThrow(_cursor, "dranetec_key");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
      final int _cursorIndexOfSecretKey = CursorUtil.getColumnIndexOrThrow(_cursor, "secret_key");
      final int _cursorIndexOfUuqidSec = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid_sec");
      // The list is sized from getCount, which the limit above holds to 0 or 1.
      final List<Modules> _result = new ArrayList<Modules>(_cursor.getCount());
      // When the cursor is empty the loop body never runs, and the method returns an empty list,
      // never null.
      while (_cursor.moveToNext()) {
        final Modules _item;
        _item = new Modules();
        final Integer _tmpLocal_id;
        // The NULL check keeps a missing id as null. Without it, getInt would report 0 for a NULL
        // value.
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmpLocal_id);
        final String _tmpActivities;
        if (_cursor.isNull(_cursorIndexOfActivities)) {
          _tmpActivities = null;
        } else {
          _tmpActivities = _cursor.getString(_cursorIndexOfActivities);
        }
        _item.setActivities(_tmpActivities);
        final String _tmpBeat_plan;
        if (_cursor.isNull(_cursorIndexOfBeatPlan)) {
          _tmpBeat_plan = null;
        } else {
          _tmpBeat_plan = _cursor.getString(_cursorIndexOfBeatPlan);
        }
        _item.setBeat_plan(_tmpBeat_plan);
        final String _tmpManage_users;
        if (_cursor.isNull(_cursorIndexOfManageUsers)) {
          _tmpManage_users = null;
        } else {
          _tmpManage_users = _cursor.getString(_cursorIndexOfManageUsers);
        }
        _item.setManage_users(_tmpManage_users);
        final String _tmpCollections;
        if (_cursor.isNull(_cursorIndexOfCollections)) {
          _tmpCollections = null;
        } else {
          _tmpCollections = _cursor.getString(_cursorIndexOfCollections);
        }
        _item.setCollections(_tmpCollections);
        final String _tmpAttendance_reports;
        if (_cursor.isNull(_cursorIndexOfAttendanceReports)) {
          _tmpAttendance_reports = null;
        } else {
          _tmpAttendance_reports = _cursor.getString(_cursorIndexOfAttendanceReports);
        }
        _item.setAttendance_reports(_tmpAttendance_reports);
        final String _tmpAttendance_log;
        if (_cursor.isNull(_cursorIndexOfAttendanceLog)) {
          _tmpAttendance_log = null;
        } else {
          _tmpAttendance_log = _cursor.getString(_cursorIndexOfAttendanceLog);
        }
        _item.setAttendance_log(_tmpAttendance_log);
        final String _tmpLeave_tracker;
        if (_cursor.isNull(_cursorIndexOfLeaveTracker)) {
          _tmpLeave_tracker = null;
        } else {
          _tmpLeave_tracker = _cursor.getString(_cursorIndexOfLeaveTracker);
        }
        _item.setLeave_tracker(_tmpLeave_tracker);
        final String _tmpExpense_reports;
        if (_cursor.isNull(_cursorIndexOfExpenseReports)) {
          _tmpExpense_reports = null;
        } else {
          _tmpExpense_reports = _cursor.getString(_cursorIndexOfExpenseReports);
        }
        _item.setExpense_reports(_tmpExpense_reports);
        final String _tmpExpense;
        if (_cursor.isNull(_cursorIndexOfExpense)) {
          _tmpExpense = null;
        } else {
          _tmpExpense = _cursor.getString(_cursorIndexOfExpense);
        }
        _item.setExpense(_tmpExpense);
        final String _tmpExpense_management;
        if (_cursor.isNull(_cursorIndexOfExpenseManagement)) {
          _tmpExpense_management = null;
        } else {
          _tmpExpense_management = _cursor.getString(_cursorIndexOfExpenseManagement);
        }
        _item.setExpense_management(_tmpExpense_management);
        final String _tmpOrders;
        if (_cursor.isNull(_cursorIndexOfOrders)) {
          _tmpOrders = null;
        } else {
          _tmpOrders = _cursor.getString(_cursorIndexOfOrders);
        }
        _item.setOrders(_tmpOrders);
        final String _tmpMy_orders;
        if (_cursor.isNull(_cursorIndexOfMyOrders)) {
          _tmpMy_orders = null;
        } else {
          _tmpMy_orders = _cursor.getString(_cursorIndexOfMyOrders);
        }
        _item.setMy_orders(_tmpMy_orders);
        final String _tmpUnfulfilled_Orders;
        if (_cursor.isNull(_cursorIndexOfUnfulfilledOrders)) {
          _tmpUnfulfilled_Orders = null;
        } else {
          _tmpUnfulfilled_Orders = _cursor.getString(_cursorIndexOfUnfulfilledOrders);
        }
        _item.setUnfulfilled_Orders(_tmpUnfulfilled_Orders);
        final String _tmpNotifications;
        if (_cursor.isNull(_cursorIndexOfNotifications)) {
          _tmpNotifications = null;
        } else {
          _tmpNotifications = _cursor.getString(_cursorIndexOfNotifications);
        }
        _item.setNotifications(_tmpNotifications);
        final String _tmpChat;
        if (_cursor.isNull(_cursorIndexOfChat)) {
          _tmpChat = null;
        } else {
          _tmpChat = _cursor.getString(_cursorIndexOfChat);
        }
        _item.setChat(_tmpChat);
        final String _tmpMy_customers;
        if (_cursor.isNull(_cursorIndexOfMyCustomers)) {
          _tmpMy_customers = null;
        } else {
          _tmpMy_customers = _cursor.getString(_cursorIndexOfMyCustomers);
        }
        _item.setMy_customers(_tmpMy_customers);
        final String _tmpTrack_all_users;
        if (_cursor.isNull(_cursorIndexOfTrackAllUsers)) {
          _tmpTrack_all_users = null;
        } else {
          _tmpTrack_all_users = _cursor.getString(_cursorIndexOfTrackAllUsers);
        }
        _item.setTrack_all_users(_tmpTrack_all_users);
        final String _tmpSettings;
        if (_cursor.isNull(_cursorIndexOfSettings)) {
          _tmpSettings = null;
        } else {
          _tmpSettings = _cursor.getString(_cursorIndexOfSettings);
        }
        _item.setSettings(_tmpSettings);
        final String _tmpAction_plans;
        if (_cursor.isNull(_cursorIndexOfActionPlans)) {
          _tmpAction_plans = null;
        } else {
          _tmpAction_plans = _cursor.getString(_cursorIndexOfActionPlans);
        }
        _item.setAction_plans(_tmpAction_plans);
        final String _tmpTicketing;
        if (_cursor.isNull(_cursorIndexOfTicketing)) {
          _tmpTicketing = null;
        } else {
          _tmpTicketing = _cursor.getString(_cursorIndexOfTicketing);
        }
        _item.setTicketing(_tmpTicketing);
        // The last four columns are copied onto the entity like the feature columns, although
        // updateModules never writes them.
        final String _tmpDranetec_key;
        if (_cursor.isNull(_cursorIndexOfDranetecKey)) {
          _tmpDranetec_key = null;
        } else {
          _tmpDranetec_key = _cursor.getString(_cursorIndexOfDranetecKey);
        }
        _item.setDranetec_key(_tmpDranetec_key);
        final String _tmpAccount_id;
        if (_cursor.isNull(_cursorIndexOfAccountId)) {
          _tmpAccount_id = null;
        } else {
          _tmpAccount_id = _cursor.getString(_cursorIndexOfAccountId);
        }
        _item.setAccount_id(_tmpAccount_id);
        final String _tmpSecret_key;
        if (_cursor.isNull(_cursorIndexOfSecretKey)) {
          _tmpSecret_key = null;
        } else {
          _tmpSecret_key = _cursor.getString(_cursorIndexOfSecretKey);
        }
        _item.setSecret_key(_tmpSecret_key);
        final String _tmpUuqid_sec;
        if (_cursor.isNull(_cursorIndexOfUuqidSec)) {
          _tmpUuqid_sec = null;
        } else {
          _tmpUuqid_sec = _cursor.getString(_cursorIndexOfUuqidSec);
        }
        _item.setUuqid_sec(_tmpUuqid_sec);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in the finally block, even when a column
      // lookup above throws.
      _cursor.close();
      _statement.release();
    }
  }
}
