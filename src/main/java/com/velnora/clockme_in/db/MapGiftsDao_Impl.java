/*
 * Implements MapGiftsDao on a RoomDatabase for the six-column MapGifts table. The constructor
 * prepares one insertion adapter, one delete-by-local_id adapter and five shared statements for
 * clearing, deleting and updating rows, all tied to the same database. Each write method binds its
 * arguments, runs the statement in a transaction that commits only if nothing throws, and releases
 * any shared statement in finally so it can be reused. The three reads differ only in their WHERE
 * and GROUP BY clauses and fill MapGifts objects through the no-argument constructor and setters.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class MapGiftsDao_Impl implements MapGiftsDao {
  // Every adapter and shared statement is compiled against this database, and each method opens
  // and ends its transaction here.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MapGifts> __insertionAdapterOfMapGifts;

  private final EntityDeletionOrUpdateAdapter<MapGifts> __deletionAdapterOfMapGifts;

  private final SharedSQLiteStatement __preparedStmtOfDelteAllRecord;

  private final SharedSQLiteStatement __preparedStmtOfDelteAllByCheckinId;

  private final SharedSQLiteStatement __preparedStmtOfDelteByLocalId;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFromSync;

  public MapGiftsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholders are bound in the column order of this INSERT: local_id, id_checkin and
    // map_id_gifts are Integers stored with bindLong, the other three are text stored with
    // bindString, and null fields become SQL NULL. OR ABORT makes a constraint conflict throw and
    // undo the statement.
    this.__insertionAdapterOfMapGifts = new EntityInsertionAdapter<MapGifts>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `MapGifts` (`local_id`,`id_checkin`,`map_id_gifts`,`uuqid_sec`,`gift_item`,`gift_unit`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MapGifts value) {
        if (value.getLocal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocal_id());
        }
        if (value.getId_checkin() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId_checkin());
        }
        if (value.getMap_id_gifts() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getMap_id_gifts());
        }
        if (value.getUuqid_sec() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUuqid_sec());
        }
        if (value.getGift_item() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGift_item());
        }
        if (value.getGift_unit() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGift_unit());
        }
      }
    };
    // Only local_id identifies the row to remove; a null local_id binds NULL, which `local_id = ?`
    // never matches, so nothing is deleted.
    this.__deletionAdapterOfMapGifts = new EntityDeletionOrUpdateAdapter<MapGifts>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MapGifts` WHERE `local_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MapGifts value) {
        if (value.getLocal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocal_id());
        }
      }
    };
    // Clears the whole table in one statement.
    this.__preparedStmtOfDelteAllRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM MapGifts";
        return _query;
      }
    };
    // Removes every gift row recorded under one check-in id.
    this.__preparedStmtOfDelteAllByCheckinId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM MapGifts where id_checkin=?";
        return _query;
      }
    };
    this.__preparedStmtOfDelteByLocalId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM MapGifts where local_id=?";
        return _query;
      }
    };
    // The placeholders run in SQL order, SET values first and WHERE keys after, which differs from
    // the parameter order of update; see the binding there.
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update MapGifts set gift_item=?, gift_unit=? where  id_checkin=? and local_id=?";
        return _query;
      }
    };
    // Placeholder 1 is the new map_id_gifts and placeholder 2 the local_id key, the reverse of
    // updateFromSync's parameter order.
    this.__preparedStmtOfUpdateFromSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update MapGifts set map_id_gifts=? where  local_id=?";
        return _query;
      }
    };
  }

  // Inserts the whole batch in one transaction without returning row ids; if any row fails,
  // endTransaction runs without setTransactionSuccessful and the batch is rolled back.
  @Override
  public void insertAll(MapGifts... mapGifts) {
    // Room throws here if the call comes from inside a suspending coroutine transaction, where
    // this blocking call must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMapGifts.insert(mapGifts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The count that handle returns is discarded, so deleting an object whose local_id is not stored
  // passes silently.
  @Override
  public void delete(MapGifts mapGifts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMapGifts.handle(mapGifts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Statement is acquired before the transaction opens and released after it ends, so it is
  // returned even if the delete throws.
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

  // Arguments are bound in SQL placeholder order, not parameter order: gift_item 1, gift_unit 2,
  // checkinId 3, local_id 4. Example: update(7, 3, "Pen", "box") sets gift_item 'Pen' and
  // gift_unit 'box' on the row with id_checkin 7 and local_id 3. No row changes if that pair is
  // absent or either key is null, while a null gift_item or gift_unit writes NULL into that
  // column.
  @Override
  public void update(Integer checkinId, Integer local_id, String gift_item, String gift_unit) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    if (gift_item == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, gift_item);
    }
    _argIndex = 2;
    if (gift_unit == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, gift_unit);
    }
    _argIndex = 3;
    if (checkinId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, checkinId);
    }
    _argIndex = 4;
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
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  // map_id_gifts is bound first because it fills the SET placeholder, local_id second for the
  // WHERE. Example: updateFromSync(5, 120) sets map_id_gifts to 120 on the row with local_id 5. A
  // null map_id_gifts writes NULL, and a null local_id changes nothing.
  @Override
  public void updateFromSync(Integer local_id, Integer map_id_gifts) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFromSync.acquire();
    int _argIndex = 1;
    if (map_id_gifts == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, map_id_gifts);
    }
    _argIndex = 2;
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
      __preparedStmtOfUpdateFromSync.release(_stmt);
    }
  }

  // Deletes every row whose id_checkin equals the argument, in one statement and one transaction;
  // a null id deletes nothing.
  @Override
  public void delteAllByCheckinId(Integer checkinId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelteAllByCheckinId.acquire();
    int _argIndex = 1;
    if (checkinId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, checkinId);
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

  // Same effect as delete, but keyed by a bare id instead of an entity; a null id deletes nothing.
  @Override
  public void delteByLocalId(Integer local_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelteByLocalId.acquire();
    int _argIndex = 1;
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
      __preparedStmtOfDelteByLocalId.release(_stmt);
    }
  }

  // With no ORDER BY, rows come in whatever order SQLite yields them; an empty table gives an
  // empty list, never null.
  @Override
  public List<MapGifts> getAll() {
    final String _sql = "SELECT * FROM MapGifts";
    // Pooled query object with zero bind arguments; it is released in finally, after the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false tells DBUtil not to copy the cursor into memory, and null passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found by name once, before the loop; a missing column throws
      // IllegalArgumentException instead of reading the wrong field.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "id_checkin");
      final int _cursorIndexOfMapIdGifts = CursorUtil.getColumnIndexOrThrow(_cursor, "map_id_gifts");
      final int _cursorIndexOfUuqidSec = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid_sec");
      final int _cursorIndexOfGiftItem = CursorUtil.getColumnIndexOrThrow(_cursor, "gift_item");
      final int _cursorIndexOfGiftUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "gift_unit");
      // getCount only presizes the list.
      final List<MapGifts> _result = new ArrayList<MapGifts>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MapGifts _item;
        // Unlike the attachments table, each object starts empty and is filled field by field
        // through setters, so a setter that changes or ignores its value changes what callers
        // read.
        _item = new MapGifts();
        final Integer _tmpLocal_id;
        // isNull is checked first because getInt yields 0 for NULL, which could not be told apart
        // from a stored 0.
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmpLocal_id);
        final Integer _tmpId_checkin;
        if (_cursor.isNull(_cursorIndexOfIdCheckin)) {
          _tmpId_checkin = null;
        } else {
          _tmpId_checkin = _cursor.getInt(_cursorIndexOfIdCheckin);
        }
        _item.setId_checkin(_tmpId_checkin);
        final Integer _tmpMap_id_gifts;
        if (_cursor.isNull(_cursorIndexOfMapIdGifts)) {
          _tmpMap_id_gifts = null;
        } else {
          _tmpMap_id_gifts = _cursor.getInt(_cursorIndexOfMapIdGifts);
        }
        _item.setMap_id_gifts(_tmpMap_id_gifts);
        final String _tmpUuqid_sec;
        if (_cursor.isNull(_cursorIndexOfUuqidSec)) {
          _tmpUuqid_sec = null;
        } else {
          _tmpUuqid_sec = _cursor.getString(_cursorIndexOfUuqidSec);
        }
        _item.setUuqid_sec(_tmpUuqid_sec);
        final String _tmpGift_item;
        if (_cursor.isNull(_cursorIndexOfGiftItem)) {
          _tmpGift_item = null;
        } else {
          _tmpGift_item = _cursor.getString(_cursorIndexOfGiftItem);
        }
        _item.setGift_item(_tmpGift_item);
        final String _tmpGift_unit;
        if (_cursor.isNull(_cursorIndexOfGiftUnit)) {
          _tmpGift_unit = null;
        } else {
          _tmpGift_unit = _cursor.getString(_cursorIndexOfGiftUnit);
        }
        _item.setGift_unit(_tmpGift_unit);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row of one check-in, possibly none; a null checkin_id binds NULL and so returns
  // an empty list.
  @Override
  public List<MapGifts> getByCheckinId(Integer checkin_id) {
    final String _sql = "SELECT * FROM MapGifts where id_checkin=?";
    // One bind argument, filled just below before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (checkin_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, checkin_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "id_checkin");
      final int _cursorIndexOfMapIdGifts = CursorUtil.getColumnIndexOrThrow(_cursor, "map_id_gifts");
      final int _cursorIndexOfUuqidSec = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid_sec");
      final int _cursorIndexOfGiftItem = CursorUtil.getColumnIndexOrThrow(_cursor, "gift_item");
      final int _cursorIndexOfGiftUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "gift_unit");
      final List<MapGifts> _result = new ArrayList<MapGifts>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MapGifts _item;
        _item = new MapGifts();
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmpLocal_id);
        final Integer _tmpId_checkin;
        if (_cursor.isNull(_cursorIndexOfIdCheckin)) {
          _tmpId_checkin = null;
        } else {
          _tmpId_checkin = _cursor.getInt(_cursorIndexOfIdCheckin);
        }
        _item.setId_checkin(_tmpId_checkin);
        final Integer _tmpMap_id_gifts;
        if (_cursor.isNull(_cursorIndexOfMapIdGifts)) {
          _tmpMap_id_gifts = null;
        } else {
          _tmpMap_id_gifts = _cursor.getInt(_cursorIndexOfMapIdGifts);
        }
        _item.setMap_id_gifts(_tmpMap_id_gifts);
        final String _tmpUuqid_sec;
        if (_cursor.isNull(_cursorIndexOfUuqidSec)) {
          _tmpUuqid_sec = null;
        } else {
          _tmpUuqid_sec = _cursor.getString(_cursorIndexOfUuqidSec);
        }
        _item.setUuqid_sec(_tmpUuqid_sec);
        final String _tmpGift_item;
        if (_cursor.isNull(_cursorIndexOfGiftItem)) {
          _tmpGift_item = null;
        } else {
          _tmpGift_item = _cursor.getString(_cursorIndexOfGiftItem);
        }
        _item.setGift_item(_tmpGift_item);
        final String _tmpGift_unit;
        if (_cursor.isNull(_cursorIndexOfGiftUnit)) {
          _tmpGift_unit = null;
        } else {
          _tmpGift_unit = _cursor.getString(_cursorIndexOfGiftUnit);
        }
        _item.setGift_unit(_tmpGift_unit);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Groups by id_checkin and gift_item, so at most one object comes back per distinct gift_item
  // within the check-in. The other columns are not grouped, so SQLite takes local_id,
  // map_id_gifts, uuqid_sec and gift_unit from one row of each group. Example: rows (local_id 1,
  // 'Pen'), (2, 'Pen') and (3, 'Cup') under check-in 7 yield two objects, one for 'Pen' and one
  // for 'Cup'.
  @Override
  public List<MapGifts> getByCheckinIdGroupby(Integer checkin_id) {
    final String _sql = "SELECT * FROM MapGifts where id_checkin=? group by id_checkin,gift_item";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (checkin_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, checkin_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIdCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "id_checkin");
      final int _cursorIndexOfMapIdGifts = CursorUtil.getColumnIndexOrThrow(_cursor, "map_id_gifts");
      final int _cursorIndexOfUuqidSec = CursorUtil.getColumnIndexOrThrow(_cursor, "uuqid_sec");
      final int _cursorIndexOfGiftItem = CursorUtil.getColumnIndexOrThrow(_cursor, "gift_item");
      final int _cursorIndexOfGiftUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "gift_unit");
      // The list size equals the number of groups, not the number of stored rows.
      final List<MapGifts> _result = new ArrayList<MapGifts>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MapGifts _item;
        _item = new MapGifts();
        final Integer _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocal_id(_tmpLocal_id);
        final Integer _tmpId_checkin;
        if (_cursor.isNull(_cursorIndexOfIdCheckin)) {
          _tmpId_checkin = null;
        } else {
          _tmpId_checkin = _cursor.getInt(_cursorIndexOfIdCheckin);
        }
        _item.setId_checkin(_tmpId_checkin);
        final Integer _tmpMap_id_gifts;
        if (_cursor.isNull(_cursorIndexOfMapIdGifts)) {
          _tmpMap_id_gifts = null;
        } else {
          _tmpMap_id_gifts = _cursor.getInt(_cursorIndexOfMapIdGifts);
        }
        _item.setMap_id_gifts(_tmpMap_id_gifts);
        final String _tmpUuqid_sec;
        if (_cursor.isNull(_cursorIndexOfUuqidSec)) {
          _tmpUuqid_sec = null;
        } else {
          _tmpUuqid_sec = _cursor.getString(_cursorIndexOfUuqidSec);
        }
        _item.setUuqid_sec(_tmpUuqid_sec);
        final String _tmpGift_item;
        if (_cursor.isNull(_cursorIndexOfGiftItem)) {
          _tmpGift_item = null;
        } else {
          _tmpGift_item = _cursor.getString(_cursorIndexOfGiftItem);
        }
        _item.setGift_item(_tmpGift_item);
        final String _tmpGift_unit;
        if (_cursor.isNull(_cursorIndexOfGiftUnit)) {
          _tmpGift_unit = null;
        } else {
          _tmpGift_unit = _cursor.getString(_cursorIndexOfGiftUnit);
        }
        _item.setGift_unit(_tmpGift_unit);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every MapGifts column maps directly to an Integer or a String without a type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
