/*
 * Stores, changes and reads rows of the MapScheduleAction SQLite table through Room on behalf of
 * the MapScheduleActionDao interface. The constructor builds one insertion adapter, one deletion
 * adapter and ten reusable SQL statements over the same RoomDatabase. Each statement-based write
 * acquires its statement, binds arguments in placeholder order, runs it inside its own transaction
 * and then releases the statement. Each read binds a RoomSQLiteQuery, walks the cursor and copies
 * every row's nine columns into a new MapScheduleAction. Every DAO method calls Room's
 * suspending-transaction check before it touches the database.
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
 * Holds no state except the database handle and the adapters and statements built once in the
 * constructor and never reassigned. Method calls therefore do not depend on each other's order,
 * and any method may be called first.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MapScheduleActionDao_Impl implements MapScheduleActionDao {
  // Database that owns every adapter and statement below. Its begin, success and end calls wrap
  // each write, so a write that throws is rolled back instead of half applied.
  private final RoomDatabase __db;

  // Inserts whole entities, binding all nine columns. Used only by insertAll, which also returns
  // the new row ids.
  private final EntityInsertionAdapter<MapScheduleAction> __insertionAdapterOfMapScheduleAction;

  // Deletes an entity by its local_id alone; none of the other fields of the passed object affect
  // which row goes.
  private final EntityDeletionOrUpdateAdapter<MapScheduleAction> __deletionAdapterOfMapScheduleAction;

  // Reused statement behind update(): it writes check-in, note, status and sync flag, but only to
  // a row whose uuqid_sec and local_id both match.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  // Reused statement behind updateNotes(). It rewrites only the note and needs the same two-key
  // match as update().
  private final SharedSQLiteStatement __preparedStmtOfUpdateNotes;

  // Reused statement behind update_from_schedule(): it writes name, sync flag and schedule id
  // under the two-key match.
  private final SharedSQLiteStatement __preparedStmtOfUpdate_from_schedule;

  // Reused statement behind updateFromSync(). It is one of the few statements keyed on local_id
  // alone.
  private final SharedSQLiteStatement __preparedStmtOfUpdateFromSync;

  // Reused statement behind update_actionId(): it writes action id and sync flag under the two-key
  // match.
  private final SharedSQLiteStatement __preparedStmtOfUpdate_actionId;

  // Reused statement behind update_actions(). It writes five columns, including id_schedule, under
  // the two-key match.
  private final SharedSQLiteStatement __preparedStmtOfUpdate_actions;

  // Reused statement behind update_actionsCheckin(). It writes five columns, with id_checkin in
  // place of id_schedule, under the two-key match.
  private final SharedSQLiteStatement __preparedStmtOfUpdate_actionsCheckin;

  // Reused statement behind deleteById(), which removes by local_id like the deletion adapter but
  // takes the bare id.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Reused statement behind deleteByScheduleId(), which can remove many rows at once.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByScheduleId;

  // Reused statement behind delteAllRecord(). It has no WHERE clause.
  private final SharedSQLiteStatement __preparedStmtOfDelteAllRecord;

  // Only stores the database and creates the adapter objects. The SQL text is handed over through
  // createQuery, which Room's statement classes call when a statement is first acquired, so
  // nothing is compiled here.
  public MapScheduleActionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMapScheduleAction = new EntityInsertionAdapter<MapScheduleAction>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 9 used in bind() below, so adding or
        // moving a column means changing both together. OR ABORT makes a constraint conflict throw
        // SQLiteConstraintException instead of replacing or skipping the row.
        return "INSERT OR ABORT INTO `MapScheduleAction` (`local_id`,`id_schedule`,`id_action`,`action_name`,`note`,`status`,`uuqid_sec`,`sync_flag`,`id_checkin`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MapScheduleAction value) {
        // Each nullable wrapper field is checked first, because unboxing a null Integer into
        // bindLong would throw NullPointerException. A null field is written as SQL NULL instead.
        if (value.getLocal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocal_id());
        }
        if (value.getId_schedule() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId_schedule());
        }
        if (value.getId_action() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId_action());
        }
        // String columns follow the same rule, with bindString for present values and bindNull for
        // absent ones.
        if (value.getAction_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAction_name());
        }
        if (value.getNote() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNote());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getStatus());
        }
        if (value.getUuqid_sec() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUuqid_sec());
        }
        if (value.getSync_flag() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSync_flag());
        }
        // Index 9 is the last placeholder; bind must fill every index from 1 to 9, or the earlier
        // value left on the shared statement could be reused.
        if (value.getId_checkin() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getId_checkin());
        }
      }
    };
    this.__deletionAdapterOfMapScheduleAction = new EntityDeletionOrUpdateAdapter<MapScheduleAction>(__db) {
      @Override
      public String createQuery() {
        // A NULL local_id binds NULL, and `local_id = NULL` is never true in SQL, so deleting an
        // entity without an id removes nothing and does not fail.
        return "DELETE FROM `MapScheduleAction` WHERE `local_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MapScheduleAction value) {
        // Only the key is bound; the entity's other fields play no part in which row is deleted.
        if (value.getLocal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocal_id());
        }
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is 1 id_checkin, 2 note, 3 status, 4 sync_flag, then the WHERE keys 5
        // uuqid_sec and 6 local_id. update() binds in this order, not in its own parameter order.
        final String _query = "Update MapScheduleAction set id_checkin=?, note=?,status=?, sync_flag=? where uuqid_sec=? and local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNotes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders are 1 note, 2 uuqid_sec, 3 local_id. A row is changed only when both keys
        // match.
        final String _query = "Update MapScheduleAction set  note=?  where uuqid_sec=? and local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate_from_schedule = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders are 1 action_name, 2 sync_flag, 3 id_schedule, 4 uuqid_sec, 5 local_id.
        final String _query = "Update MapScheduleAction set action_name=?, sync_flag=?,id_schedule=? where uuqid_sec=? and local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFromSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders are 1 id_action, 2 status, 3 sync_flag, 4 local_id. Unlike the other
        // updates there is no uuqid_sec condition, so the local id alone picks the row.
        final String _query = "Update MapScheduleAction set id_action=?, status=?, sync_flag=? where  local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate_actionId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders are 1 id_action, 2 sync_flag, 3 uuqid_sec, 4 local_id.
        final String _query = "Update MapScheduleAction set id_action=?, sync_flag=? where uuqid_sec=? and local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate_actions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders are 1 action_name, 2 sync_flag, 3 id_schedule, 4 note, 5 status, then keys
        // 6 uuqid_sec and 7 local_id.
        final String _query = "Update MapScheduleAction set action_name=?, sync_flag=?,id_schedule=?, note=?,status=? where uuqid_sec=? and local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate_actionsCheckin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders are 1 action_name, 2 sync_flag, 3 note, 4 status, 5 id_checkin, then keys 6
        // uuqid_sec and 7 local_id.
        final String _query = "Update MapScheduleAction set action_name=?, sync_flag=?, note=?,status=?,id_checkin=? where uuqid_sec=? and local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A single placeholder, local_id. It matches at most the rows carrying that id.
        final String _query = "DELETE  FROM MapScheduleAction where local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByScheduleId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A single placeholder compared against id_schedule. Every action row of that schedule is
        // removed in one statement.
        final String _query = "DELETE  FROM MapScheduleAction where id_schedule=?";
        return _query;
      }
    };
    this.__preparedStmtOfDelteAllRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Without a WHERE clause, running this empties the table. On an already empty table it
        // does nothing and does not fail.
        final String _query = "DELETE  FROM MapScheduleAction";
        return _query;
      }
    };
  }

  // The adapter's handle() reports how many rows it removed, but that count is dropped here, so
  // callers cannot tell whether the entity existed.
  @Override
  public void delete(final MapScheduleAction mapScheduleAction) {
    // Room's guard that throws IllegalStateException when a blocking DAO call is made from inside
    // a suspending, coroutine-based transaction. It runs before any database work.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMapScheduleAction.handle(mapScheduleAction);
      // The success mark must come before endTransaction. Without it, endTransaction rolls the
      // delete back even though no exception occurred.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Binds arguments by placeholder position rather than parameter order. For example, update(7, 3,
  // "n", 1, "u", "s") sets id_checkin=3, note='n', status=1 and sync_flag='s' on the row with
  // uuqid_sec='u' and local_id=7. The changed-row count is not returned, so zero matches and one
  // match look the same to the caller.
  @Override
  public void update(final Integer local_id, final Integer id_checkin, final String note,
      final Integer status, final String uuqid_sec, final String sync_flag) {
    __db.assertNotSuspendingTransaction();
    // acquire() hands out the shared compiled statement, or a fresh one if another caller is
    // holding it. Every acquire is paired with the release in the finally block below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    // A null id_checkin clears the column to NULL; it does not leave the old value alone.
    if (id_checkin == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id_checkin);
    }
    _argIndex = 2;
    if (note == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, note);
    }
    _argIndex = 3;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, status);
    }
    _argIndex = 4;
    if (sync_flag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sync_flag);
    }
    _argIndex = 5;
    // A null uuqid_sec binds NULL, which never equals anything in SQL, so the call then updates no
    // row.
    if (uuqid_sec == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuqid_sec);
    }
    _argIndex = 6;
    // The same applies to a null local_id: the WHERE clause cannot match, and the call silently
    // changes nothing.
    if (local_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, local_id);
    }
    // All values are bound before the transaction opens, so the transaction covers only the single
    // execute.
    __db.beginTransaction();
    try {
      // Runs the UPDATE. The affected-row count it returns is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally, after the transaction ends, so the statement goes back for reuse even
      // when execute throws. Skipping this would keep it locked and make later calls compile new
      // statements.
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  // Changes only the note column. For example, updateNotes(4, "done", "u") touches the row with
  // uuqid_sec='u' and local_id=4 and leaves status, flags and ids as they were.
  @Override
  public void updateNotes(final Integer local_id, final String note, final String uuqid_sec) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNotes.acquire();
    int _argIndex = 1;
    // A null note is stored as NULL, which clears any earlier note on the matched row.
    if (note == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, note);
    }
    _argIndex = 2;
    if (uuqid_sec == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuqid_sec);
    }
    _argIndex = 3;
    if (local_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, local_id);
    }
    // Same transaction and release sequence as update(); a thrown exception skips
    // setTransactionSuccessful and undoes the write.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateNotes.release(_stmt);
    }
  }

  // Parameters arrive as local_id, uuqid_sec, action_name, id_schedule, sync_flag, but are bound
  // as name, flag, schedule, then the two keys. For example, (2, "u", "A", 9, "s") sets
  // action_name='A', sync_flag='s', id_schedule=9 where uuqid_sec='u' and local_id=2.
  @Override
  public void update_from_schedule(final Integer local_id, final String uuqid_sec,
      final String action_name, final Integer id_schedule, final String sync_flag) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_from_schedule.acquire();
    int _argIndex = 1;
    if (action_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, action_name);
    }
    _argIndex = 2;
    if (sync_flag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sync_flag);
    }
    _argIndex = 3;
    // A null id_schedule detaches the row from any schedule by writing NULL.
    if (id_schedule == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id_schedule);
    }
    _argIndex = 4;
    if (uuqid_sec == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuqid_sec);
    }
    _argIndex = 5;
    if (local_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, local_id);
    }
    // The write is wrapped in its own transaction; an exception during execute rolls it back
    // before the statement is released.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate_from_schedule.release(_stmt);
    }
  }

  // Keyed only on local_id, so it changes the row whatever its uuqid_sec holds. For example, (5,
  // 12, 1, "s") sets id_action=12, status=1, sync_flag='s' on local row 5.
  @Override
  public void updateFromSync(final Integer local_id, final Integer id_action, final Integer status,
      final String sync_flag) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFromSync.acquire();
    int _argIndex = 1;
    if (id_action == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id_action);
    }
    _argIndex = 2;
    // A null status writes NULL into status rather than keeping the stored value.
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, status);
    }
    _argIndex = 3;
    if (sync_flag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sync_flag);
    }
    _argIndex = 4;
    // A null local_id here matches no row, so nothing changes and no error is raised.
    if (local_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, local_id);
    }
    // The transaction and release order is the same as in the other updates; release must follow
    // endTransaction in finally.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFromSync.release(_stmt);
    }
  }

  // Bound as id_action, sync_flag, uuqid_sec, local_id, which differs from the parameter order.
  // For example, (3, "u", 40, "s") sets id_action=40 and sync_flag='s' where uuqid_sec='u' and
  // local_id=3.
  @Override
  public void update_actionId(final Integer local_id, final String uuqid_sec,
      final Integer id_action, final String sync_flag) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_actionId.acquire();
    int _argIndex = 1;
    // A null id_action writes NULL into id_action.
    if (id_action == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id_action);
    }
    _argIndex = 2;
    if (sync_flag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sync_flag);
    }
    _argIndex = 3;
    if (uuqid_sec == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuqid_sec);
    }
    _argIndex = 4;
    if (local_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, local_id);
    }
    // Single-statement transaction; the outcome of the update is not reported back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate_actionId.release(_stmt);
    }
  }

  // Writes five columns at once under the two-key match. For example, (1, "u", "A", 9, "s", "n",
  // 0) binds 1 'A', 2 's', 3 9, 4 'n', 5 0, 6 'u', 7 1. Any null value among the five clears that
  // column.
  @Override
  public void update_actions(final Integer local_id, final String uuqid_sec, final String action_name,
      final Integer id_schedule, final String sync_flag, final String note,
      final Integer status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_actions.acquire();
    int _argIndex = 1;
    if (action_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, action_name);
    }
    _argIndex = 2;
    if (sync_flag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sync_flag);
    }
    _argIndex = 3;
    if (id_schedule == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id_schedule);
    }
    _argIndex = 4;
    if (note == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, note);
    }
    _argIndex = 5;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, status);
    }
    // The WHERE keys take the last two indexes, 6 and 7, after all the SET values.
    _argIndex = 6;
    if (uuqid_sec == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuqid_sec);
    }
    _argIndex = 7;
    if (local_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, local_id);
    }
    // Same transaction shape as the other updates; the statement is released even on failure.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate_actions.release(_stmt);
    }
  }

  // Like update_actions but writes id_checkin in place of id_schedule, so the stored schedule id
  // is kept. For example, (1, "u", "A", "s", "n", 1, 6) binds 'A', 's', 'n', 1, 6, then keys 'u'
  // and 1.
  @Override
  public void update_actionsCheckin(final Integer local_id, final String uuqid_sec,
      final String action_name, final String sync_flag, final String note, final Integer status,
      final Integer id_checkin) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_actionsCheckin.acquire();
    int _argIndex = 1;
    if (action_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, action_name);
    }
    _argIndex = 2;
    if (sync_flag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sync_flag);
    }
    _argIndex = 3;
    if (note == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, note);
    }
    _argIndex = 4;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, status);
    }
    _argIndex = 5;
    // A null id_checkin clears the row's check-in link.
    if (id_checkin == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id_checkin);
    }
    _argIndex = 6;
    if (uuqid_sec == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuqid_sec);
    }
    _argIndex = 7;
    if (local_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, local_id);
    }
    // The write runs in its own transaction; release happens after endTransaction in finally.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate_actionsCheckin.release(_stmt);
    }
  }

  // Removes the row or rows with this local_id. A null id binds NULL and removes nothing.
  @Override
  public void deleteById(final Integer local_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    if (local_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, local_id);
    }
    // The delete runs in a transaction so that a failure leaves the table untouched; the
    // deleted-row count is not returned.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  // Takes the schedule id as a String and binds it as text against id_schedule, unlike the Integer
  // id used by getByScheduleId. A null argument binds NULL and deletes no rows.
  @Override
  public void deleteByScheduleId(final String id_schedule) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByScheduleId.acquire();
    int _argIndex = 1;
    if (id_schedule == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_schedule);
    }
    // One transaction covers every matching row, so either all of the schedule's rows go or, on an
    // exception, none do.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByScheduleId.release(_stmt);
    }
  }

  // Nothing is bound, since the statement has no placeholders. It empties the table in one
  // transaction.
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

  // Inserts each entity in argument order inside one transaction and returns their row ids in the
  // same order. For example, three entities give a three-element array. If the second one hits a
  // constraint, OR ABORT throws, the success mark is skipped and the first insert is rolled back
  // too. With no arguments it returns an empty array.
  @Override
  public long[] insertAll(final MapScheduleAction... users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is computed inside try, and the transaction is marked successful only after all
      // inserts have run.
      long[] _result = __insertionAdapterOfMapScheduleAction.insertAndReturnIdsArray(users);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every row as a new list, which is empty when the table has no rows.
  @Override
  public List<MapScheduleAction> getAll() {
    final String _sql = "SELECT * FROM MapScheduleAction";
    // Takes a pooled query object sized for zero arguments. It must be given back with release()
    // in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query directly on the database. false means the cursor is not copied into memory
    // first, and null means no cancellation signal is supplied.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, by name, before the loop, so the column order of
      // SELECT * does not matter. A missing column throws IllegalArgumentException.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule");
      final int _cursorIndexOfIdAction = CursorUtil.getColumnIndexOrThrow(_cursor, "id_action");
      final int _cursorIndexOfActionName = CursorUtil.getColumnIndexOrThrow(_cursor, "action_name");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUuqidSec = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid_sec");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      final int _cursorIndexOfIdCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "id_checkin");
      // The list is sized from the cursor's row count to avoid regrowing it while rows are added.
      final List<MapScheduleAction> _result = new ArrayList<MapScheduleAction>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MapScheduleAction _item;
        _item = new MapScheduleAction();
        final Integer _tmpLocal_id;
        // getInt cannot report SQL NULL, so each column is tested with isNull first; this keeps an
        // absent id as null instead of turning it into a number.
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmpLocal_id);
        final Integer _tmpId_schedule;
        if (_cursor.isNull(_cursorIndexOfIdSchedule)) {
          _tmpId_schedule = null;
        } else {
          _tmpId_schedule = _cursor.getInt(_cursorIndexOfIdSchedule);
        }
        _item.setId_schedule(_tmpId_schedule);
        final Integer _tmpId_action;
        if (_cursor.isNull(_cursorIndexOfIdAction)) {
          _tmpId_action = null;
        } else {
          _tmpId_action = _cursor.getInt(_cursorIndexOfIdAction);
        }
        _item.setId_action(_tmpId_action);
        final String _tmpAction_name;
        // Text columns use the same null test, so a NULL note or name stays null rather than
        // becoming an empty string.
        if (_cursor.isNull(_cursorIndexOfActionName)) {
          _tmpAction_name = null;
        } else {
          _tmpAction_name = _cursor.getString(_cursorIndexOfActionName);
        }
        _item.setAction_name(_tmpAction_name);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item.setNote(_tmpNote);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpUuqid_sec;
        if (_cursor.isNull(_cursorIndexOfUuqidSec)) {
          _tmpUuqid_sec = null;
        } else {
          _tmpUuqid_sec = _cursor.getString(_cursorIndexOfUuqidSec);
        }
        _item.setUuqid_sec(_tmpUuqid_sec);
        final String _tmpSync_flag;
        if (_cursor.isNull(_cursorIndexOfSyncFlag)) {
          _tmpSync_flag = null;
        } else {
          _tmpSync_flag = _cursor.getString(_cursorIndexOfSyncFlag);
        }
        _item.setSync_flag(_tmpSync_flag);
        final Integer _tmpId_checkin;
        if (_cursor.isNull(_cursorIndexOfIdCheckin)) {
          _tmpId_checkin = null;
        } else {
          _tmpId_checkin = _cursor.getInt(_cursorIndexOfIdCheckin);
        }
        _item.setId_checkin(_tmpId_checkin);
        // Each row becomes its own MapScheduleAction; no object is reused between rows.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both, even if a column lookup
      // or row read throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows whose sync_flag equals the given text. A null argument binds NULL, and
  // `sync_flag = NULL` never matches, so it returns an empty list rather than the rows with a NULL
  // flag.
  @Override
  public List<MapScheduleAction> getNotSync(final String sync_flag) {
    final String _sql = "SELECT * FROM MapScheduleAction WHERE  sync_flag=?";
    // A pooled query with room for one argument, filled at index 1 just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sync_flag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sync_flag);
    }
    __db.assertNotSuspendingTransaction();
    // Binding happens before the query runs, so the cursor already reflects the filter.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Name-based column lookup, the same as getAll, so the row mapping below does not depend on
      // column order.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule");
      final int _cursorIndexOfIdAction = CursorUtil.getColumnIndexOrThrow(_cursor, "id_action");
      final int _cursorIndexOfActionName = CursorUtil.getColumnIndexOrThrow(_cursor, "action_name");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUuqidSec = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid_sec");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      final int _cursorIndexOfIdCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "id_checkin");
      // The result list is sized to the matched row count.
      final List<MapScheduleAction> _result = new ArrayList<MapScheduleAction>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MapScheduleAction _item;
        _item = new MapScheduleAction();
        final Integer _tmpLocal_id;
        // The same null-preserving copy is used for all nine columns.
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmpLocal_id);
        final Integer _tmpId_schedule;
        if (_cursor.isNull(_cursorIndexOfIdSchedule)) {
          _tmpId_schedule = null;
        } else {
          _tmpId_schedule = _cursor.getInt(_cursorIndexOfIdSchedule);
        }
        _item.setId_schedule(_tmpId_schedule);
        final Integer _tmpId_action;
        if (_cursor.isNull(_cursorIndexOfIdAction)) {
          _tmpId_action = null;
        } else {
          _tmpId_action = _cursor.getInt(_cursorIndexOfIdAction);
        }
        _item.setId_action(_tmpId_action);
        final String _tmpAction_name;
        if (_cursor.isNull(_cursorIndexOfActionName)) {
          _tmpAction_name = null;
        } else {
          _tmpAction_name = _cursor.getString(_cursorIndexOfActionName);
        }
        _item.setAction_name(_tmpAction_name);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item.setNote(_tmpNote);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpUuqid_sec;
        if (_cursor.isNull(_cursorIndexOfUuqidSec)) {
          _tmpUuqid_sec = null;
        } else {
          _tmpUuqid_sec = _cursor.getString(_cursorIndexOfUuqidSec);
        }
        _item.setUuqid_sec(_tmpUuqid_sec);
        final String _tmpSync_flag;
        if (_cursor.isNull(_cursorIndexOfSyncFlag)) {
          _tmpSync_flag = null;
        } else {
          _tmpSync_flag = _cursor.getString(_cursorIndexOfSyncFlag);
        }
        _item.setSync_flag(_tmpSync_flag);
        final Integer _tmpId_checkin;
        if (_cursor.isNull(_cursorIndexOfIdCheckin)) {
          _tmpId_checkin = null;
        } else {
          _tmpId_checkin = _cursor.getInt(_cursorIndexOfIdCheckin);
        }
        _item.setId_checkin(_tmpId_checkin);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and pooled query are freed on every exit path.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a list rather than a single entity, empty when no row has this local_id. A null
  // argument also yields an empty list.
  @Override
  public List<MapScheduleAction> getByLocalId(final Integer local_id) {
    final String _sql = "SELECT * FROM MapScheduleAction where local_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (local_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, local_id);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the filtered SELECT without copying the cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are resolved once per call; a renamed column fails here before any row is read.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule");
      final int _cursorIndexOfIdAction = CursorUtil.getColumnIndexOrThrow(_cursor, "id_action");
      final int _cursorIndexOfActionName = CursorUtil.getColumnIndexOrThrow(_cursor, "action_name");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUuqidSec = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid_sec");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      final int _cursorIndexOfIdCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "id_checkin");
      // The list is sized from the number of rows with this local_id.
      final List<MapScheduleAction> _result = new ArrayList<MapScheduleAction>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MapScheduleAction _item;
        _item = new MapScheduleAction();
        final Integer _tmpLocal_id;
        // NULL columns are kept as null on the entity, using the same per-column test as the other
        // reads.
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmpLocal_id);
        final Integer _tmpId_schedule;
        if (_cursor.isNull(_cursorIndexOfIdSchedule)) {
          _tmpId_schedule = null;
        } else {
          _tmpId_schedule = _cursor.getInt(_cursorIndexOfIdSchedule);
        }
        _item.setId_schedule(_tmpId_schedule);
        final Integer _tmpId_action;
        if (_cursor.isNull(_cursorIndexOfIdAction)) {
          _tmpId_action = null;
        } else {
          _tmpId_action = _cursor.getInt(_cursorIndexOfIdAction);
        }
        _item.setId_action(_tmpId_action);
        final String _tmpAction_name;
        if (_cursor.isNull(_cursorIndexOfActionName)) {
          _tmpAction_name = null;
        } else {
          _tmpAction_name = _cursor.getString(_cursorIndexOfActionName);
        }
        _item.setAction_name(_tmpAction_name);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item.setNote(_tmpNote);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpUuqid_sec;
        if (_cursor.isNull(_cursorIndexOfUuqidSec)) {
          _tmpUuqid_sec = null;
        } else {
          _tmpUuqid_sec = _cursor.getString(_cursorIndexOfUuqidSec);
        }
        _item.setUuqid_sec(_tmpUuqid_sec);
        final String _tmpSync_flag;
        if (_cursor.isNull(_cursorIndexOfSyncFlag)) {
          _tmpSync_flag = null;
        } else {
          _tmpSync_flag = _cursor.getString(_cursorIndexOfSyncFlag);
        }
        _item.setSync_flag(_tmpSync_flag);
        final Integer _tmpId_checkin;
        if (_cursor.isNull(_cursorIndexOfIdCheckin)) {
          _tmpId_checkin = null;
        } else {
          _tmpId_checkin = _cursor.getInt(_cursorIndexOfIdCheckin);
        }
        _item.setId_checkin(_tmpId_checkin);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Releasing the pooled query lets later queries reuse it.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all rows linked to one action id, possibly several. A null id matches nothing and
  // gives an empty list.
  @Override
  public List<MapScheduleAction> getByActionId(final Integer id_action) {
    final String _sql = "SELECT * FROM MapScheduleAction where id_action=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id_action == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id_action);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the filtered query; the rows are read and mapped one at a time below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are resolved by name once per call, the same way as in the other reads.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule");
      final int _cursorIndexOfIdAction = CursorUtil.getColumnIndexOrThrow(_cursor, "id_action");
      final int _cursorIndexOfActionName = CursorUtil.getColumnIndexOrThrow(_cursor, "action_name");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUuqidSec = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid_sec");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      final int _cursorIndexOfIdCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "id_checkin");
      // The result is sized from the matched row count.
      final List<MapScheduleAction> _result = new ArrayList<MapScheduleAction>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MapScheduleAction _item;
        _item = new MapScheduleAction();
        final Integer _tmpLocal_id;
        // Each column is copied with the null-preserving test.
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmpLocal_id);
        final Integer _tmpId_schedule;
        if (_cursor.isNull(_cursorIndexOfIdSchedule)) {
          _tmpId_schedule = null;
        } else {
          _tmpId_schedule = _cursor.getInt(_cursorIndexOfIdSchedule);
        }
        _item.setId_schedule(_tmpId_schedule);
        final Integer _tmpId_action;
        if (_cursor.isNull(_cursorIndexOfIdAction)) {
          _tmpId_action = null;
        } else {
          _tmpId_action = _cursor.getInt(_cursorIndexOfIdAction);
        }
        _item.setId_action(_tmpId_action);
        final String _tmpAction_name;
        if (_cursor.isNull(_cursorIndexOfActionName)) {
          _tmpAction_name = null;
        } else {
          _tmpAction_name = _cursor.getString(_cursorIndexOfActionName);
        }
        _item.setAction_name(_tmpAction_name);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item.setNote(_tmpNote);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpUuqid_sec;
        if (_cursor.isNull(_cursorIndexOfUuqidSec)) {
          _tmpUuqid_sec = null;
        } else {
          _tmpUuqid_sec = _cursor.getString(_cursorIndexOfUuqidSec);
        }
        _item.setUuqid_sec(_tmpUuqid_sec);
        final String _tmpSync_flag;
        if (_cursor.isNull(_cursorIndexOfSyncFlag)) {
          _tmpSync_flag = null;
        } else {
          _tmpSync_flag = _cursor.getString(_cursorIndexOfSyncFlag);
        }
        _item.setSync_flag(_tmpSync_flag);
        final Integer _tmpId_checkin;
        if (_cursor.isNull(_cursorIndexOfIdCheckin)) {
          _tmpId_checkin = null;
        } else {
          _tmpId_checkin = _cursor.getInt(_cursorIndexOfIdCheckin);
        }
        _item.setId_checkin(_tmpId_checkin);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and query are freed even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Takes an Integer and binds it as a number, so it compares id_schedule numerically. A null
  // argument matches nothing.
  @Override
  public List<MapScheduleAction> getByScheduleId(final Integer id_schedule) {
    final String _sql = "SELECT * FROM MapScheduleAction where id_schedule=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id_schedule == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id_schedule);
    }
    __db.assertNotSuspendingTransaction();
    // The filtered SELECT is run uncopied.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookup is by name, the same as the other reads.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule");
      final int _cursorIndexOfIdAction = CursorUtil.getColumnIndexOrThrow(_cursor, "id_action");
      final int _cursorIndexOfActionName = CursorUtil.getColumnIndexOrThrow(_cursor, "action_name");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUuqidSec = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid_sec");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      final int _cursorIndexOfIdCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "id_checkin");
      // The list is sized to the rows found for this schedule.
      final List<MapScheduleAction> _result = new ArrayList<MapScheduleAction>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MapScheduleAction _item;
        _item = new MapScheduleAction();
        final Integer _tmpLocal_id;
        // Each column is copied with the null test, so NULL fields stay null.
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmpLocal_id);
        final Integer _tmpId_schedule;
        if (_cursor.isNull(_cursorIndexOfIdSchedule)) {
          _tmpId_schedule = null;
        } else {
          _tmpId_schedule = _cursor.getInt(_cursorIndexOfIdSchedule);
        }
        _item.setId_schedule(_tmpId_schedule);
        final Integer _tmpId_action;
        if (_cursor.isNull(_cursorIndexOfIdAction)) {
          _tmpId_action = null;
        } else {
          _tmpId_action = _cursor.getInt(_cursorIndexOfIdAction);
        }
        _item.setId_action(_tmpId_action);
        final String _tmpAction_name;
        if (_cursor.isNull(_cursorIndexOfActionName)) {
          _tmpAction_name = null;
        } else {
          _tmpAction_name = _cursor.getString(_cursorIndexOfActionName);
        }
        _item.setAction_name(_tmpAction_name);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item.setNote(_tmpNote);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpUuqid_sec;
        if (_cursor.isNull(_cursorIndexOfUuqidSec)) {
          _tmpUuqid_sec = null;
        } else {
          _tmpUuqid_sec = _cursor.getString(_cursorIndexOfUuqidSec);
        }
        _item.setUuqid_sec(_tmpUuqid_sec);
        final String _tmpSync_flag;
        if (_cursor.isNull(_cursorIndexOfSyncFlag)) {
          _tmpSync_flag = null;
        } else {
          _tmpSync_flag = _cursor.getString(_cursorIndexOfSyncFlag);
        }
        _item.setSync_flag(_tmpSync_flag);
        final Integer _tmpId_checkin;
        if (_cursor.isNull(_cursorIndexOfIdCheckin)) {
          _tmpId_checkin = null;
        } else {
          _tmpId_checkin = _cursor.getInt(_cursorIndexOfIdCheckin);
        }
        _item.setId_checkin(_tmpId_checkin);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and query are freed on every path.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all rows tied to one check-in id, in whatever order SQLite yields them, since there is
  // no ORDER BY.
  @Override
  public List<MapScheduleAction> getByCheckinId(final Integer id_checkin) {
    final String _sql = "SELECT * FROM MapScheduleAction where id_checkin=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id_checkin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id_checkin);
    }
    __db.assertNotSuspendingTransaction();
    // The filtered SELECT is run uncopied.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are resolved once per call.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule");
      final int _cursorIndexOfIdAction = CursorUtil.getColumnIndexOrThrow(_cursor, "id_action");
      final int _cursorIndexOfActionName = CursorUtil.getColumnIndexOrThrow(_cursor, "action_name");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUuqidSec = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid_sec");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      final int _cursorIndexOfIdCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "id_checkin");
      // The list is sized from the cursor count.
      final List<MapScheduleAction> _result = new ArrayList<MapScheduleAction>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MapScheduleAction _item;
        _item = new MapScheduleAction();
        final Integer _tmpLocal_id;
        // Per-column null test, the same as the other reads.
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmpLocal_id);
        final Integer _tmpId_schedule;
        if (_cursor.isNull(_cursorIndexOfIdSchedule)) {
          _tmpId_schedule = null;
        } else {
          _tmpId_schedule = _cursor.getInt(_cursorIndexOfIdSchedule);
        }
        _item.setId_schedule(_tmpId_schedule);
        final Integer _tmpId_action;
        if (_cursor.isNull(_cursorIndexOfIdAction)) {
          _tmpId_action = null;
        } else {
          _tmpId_action = _cursor.getInt(_cursorIndexOfIdAction);
        }
        _item.setId_action(_tmpId_action);
        final String _tmpAction_name;
        if (_cursor.isNull(_cursorIndexOfActionName)) {
          _tmpAction_name = null;
        } else {
          _tmpAction_name = _cursor.getString(_cursorIndexOfActionName);
        }
        _item.setAction_name(_tmpAction_name);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item.setNote(_tmpNote);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpUuqid_sec;
        if (_cursor.isNull(_cursorIndexOfUuqidSec)) {
          _tmpUuqid_sec = null;
        } else {
          _tmpUuqid_sec = _cursor.getString(_cursorIndexOfUuqidSec);
        }
        _item.setUuqid_sec(_tmpUuqid_sec);
        final String _tmpSync_flag;
        if (_cursor.isNull(_cursorIndexOfSyncFlag)) {
          _tmpSync_flag = null;
        } else {
          _tmpSync_flag = _cursor.getString(_cursorIndexOfSyncFlag);
        }
        _item.setSync_flag(_tmpSync_flag);
        final Integer _tmpId_checkin;
        if (_cursor.isNull(_cursorIndexOfIdCheckin)) {
          _tmpId_checkin = null;
        } else {
          _tmpId_checkin = _cursor.getInt(_cursorIndexOfIdCheckin);
        }
        _item.setId_checkin(_tmpId_checkin);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in finally.
      _cursor.close();
      _statement.release();
    }
  }

  // Filters by id_checkin together with the literal status=1, so it returns only that check-in's
  // rows whose status is exactly 1. Rows with NULL or any other status are left out. A null
  // argument gives an empty list.
  @Override
  public List<MapScheduleAction> getByScheduleIdTicked(final Integer id_checkin) {
    final String _sql = "SELECT * FROM MapScheduleAction where id_checkin=? and status=1";
    // Only one placeholder is needed, because the status value is written into the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id_checkin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id_checkin);
    }
    __db.assertNotSuspendingTransaction();
    // The filtered SELECT is run uncopied.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are resolved by name before the loop.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule");
      final int _cursorIndexOfIdAction = CursorUtil.getColumnIndexOrThrow(_cursor, "id_action");
      final int _cursorIndexOfActionName = CursorUtil.getColumnIndexOrThrow(_cursor, "action_name");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUuqidSec = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid_sec");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      final int _cursorIndexOfIdCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "id_checkin");
      // The list is sized to the matched rows.
      final List<MapScheduleAction> _result = new ArrayList<MapScheduleAction>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MapScheduleAction _item;
        _item = new MapScheduleAction();
        final Integer _tmpLocal_id;
        // Null-preserving copy per column, so every returned entity carries status 1 and its other
        // fields as stored.
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmpLocal_id);
        final Integer _tmpId_schedule;
        if (_cursor.isNull(_cursorIndexOfIdSchedule)) {
          _tmpId_schedule = null;
        } else {
          _tmpId_schedule = _cursor.getInt(_cursorIndexOfIdSchedule);
        }
        _item.setId_schedule(_tmpId_schedule);
        final Integer _tmpId_action;
        if (_cursor.isNull(_cursorIndexOfIdAction)) {
          _tmpId_action = null;
        } else {
          _tmpId_action = _cursor.getInt(_cursorIndexOfIdAction);
        }
        _item.setId_action(_tmpId_action);
        final String _tmpAction_name;
        if (_cursor.isNull(_cursorIndexOfActionName)) {
          _tmpAction_name = null;
        } else {
          _tmpAction_name = _cursor.getString(_cursorIndexOfActionName);
        }
        _item.setAction_name(_tmpAction_name);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item.setNote(_tmpNote);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpUuqid_sec;
        if (_cursor.isNull(_cursorIndexOfUuqidSec)) {
          _tmpUuqid_sec = null;
        } else {
          _tmpUuqid_sec = _cursor.getString(_cursorIndexOfUuqidSec);
        }
        _item.setUuqid_sec(_tmpUuqid_sec);
        final String _tmpSync_flag;
        if (_cursor.isNull(_cursorIndexOfSyncFlag)) {
          _tmpSync_flag = null;
        } else {
          _tmpSync_flag = _cursor.getString(_cursorIndexOfSyncFlag);
        }
        _item.setSync_flag(_tmpSync_flag);
        final Integer _tmpId_checkin;
        if (_cursor.isNull(_cursorIndexOfIdCheckin)) {
          _tmpId_checkin = null;
        } else {
          _tmpId_checkin = _cursor.getInt(_cursorIndexOfIdCheckin);
        }
        _item.setId_checkin(_tmpId_checkin);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and pooled query are freed before returning or rethrowing.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list: every column here maps straight to Integer or String, so no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
