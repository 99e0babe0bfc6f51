/*
 * Runs a Room database of fifty-one tables. createOpenHelper gives RoomOpenHelper a callback that
 * creates, drops and checks the schema at version 294. Fifty-one getters each build one DAO on
 * first request, and clearAllTables empties every table. onOpen stores the handle and starts the
 * invalidation tracker before any registered callback runs. Each DAO field is written once, under
 * a lock on this object. A table name recurs in the CREATE, DROP and DELETE statements, the
 * tracker list and a validation block, and the stored identity hash must equal the one passed to
 * RoomOpenHelper, so a schema change must touch all of these.
 */
package com.velnora.clockme_in.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Room database implementation: lazily created DAO accessors, the table clearing routine and the
// invalidation tracker setup.
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached AttendanceDao, null until attendanceDao() first runs. It is volatile so the getter's
  // unlocked read sees either null or an object whose construction has finished.
  private volatile AttendanceDao _attendanceDao;

  // Written once by availableBalanceDao() under the lock on this object, and only read after that.
  private volatile AvailableBalanceDao _availableBalanceDao;

  // Set by locationTrackingDao() on its first successful call; no other code in this class assigns
  // it.
  private volatile LocationTrackingDao _locationTrackingDao;

  // Holds the object addExpensesDao() builds; null until that getter is first called.
  private volatile AddExpensesDao _addExpensesDao;

  // Filled lazily by callNotesDao(); volatile for the same unlocked read as the other DAO fields.
  private volatile CallNotesDao _callNotesDao;

  // Written only inside customersDao(), once, while the lock on this object is held.
  private volatile CustomersDao _customersDao;

  // Set once by checkInDao() and never cleared afterwards.
  private volatile CheckInDao _checkInDao;

  // Cached result of schedulesDao(); null until someone asks for it.
  private volatile SchedulesDao _schedulesDao;

  // Filled by checkInAdvancedDao() on first use.
  private volatile CheckInAdvancedDao _checkInAdvancedDao;

  // Holds the object built by SalesDao(); the getter name is capitalised, but the field is not.
  private volatile SalesDao _salesDao;

  // Written once by schedulesHospitalDao().
  private volatile SchedulesHospitalDao _schedulesHospitalDao;

  // Set by mapScheduleActionDao() the first time it finds this field null.
  private volatile MapScheduleActionDao _mapScheduleActionDao;

  // Filled by checkInHospitalDao(); the field stays private, so only that getter sees it.
  private volatile CheckInHospitalDao _checkInHospitalDao;

  // Cached by participantHospitalDao() after its first call.
  private volatile ParticipantHospitalDao _participantHospitalDao;

  // Set once by productsDao().
  private volatile ProductsDao _productsDao;

  // Holds the object mapProductsDao() builds; stays null until then.
  private volatile MapProductsDao _mapProductsDao;

  // Written by mapGiftsDao() under the lock on this object.
  private volatile MapGiftsDao _mapGiftsDao;

  // Filled lazily by schedulesFinanceDao().
  private volatile SchedulesFinanceDao _schedulesFinanceDao;

  // Cached result of sourceDao().
  private volatile SourceDao _sourceDao;

  // Set once by dispositionDao(); the type keeps its lower-case name as declared.
  private volatile dispositionDao _dispositionDao;

  // Holds what StatusDao() builds; null until the first call.
  private volatile StatusDao _statusDao;

  // Written only by CheckInFinanceDao().
  private volatile CheckInFinanceDao _checkInFinanceDao;

  // Filled by CustomersFinanceDao() on first use.
  private volatile CustomersFinanceDao _customersFinanceDao;

  // Set once by SyncMasterDao().
  private volatile SyncMasterDao _syncMasterDao;

  // Cached by InventoryDao().
  private volatile InventoryDao _inventoryDao;

  // Filled by CategoryDao(), and read without a lock once it is set.
  private volatile CategoryDao _categoryDao;

  // Written once by ManufacturerDao().
  private volatile ManufacturerDao _manufacturerDao;

  // Holds the object OrdersDao() creates.
  private volatile OrdersDao _ordersDao;

  // Set by OrderDetailsDao() the first time it is called.
  private volatile OrderDetailsDao _orderDetailsDao;

  // Cached result of ModulesDao().
  private volatile ModulesDao _modulesDao;

  // Filled lazily by PermissionsDao().
  private volatile PermissionsDao _permissionsDao;

  // Written once by mapDeviceCheckinDao(); the type name starts in lower case as declared.
  private volatile mapDeviceCheckinDao _mapDeviceCheckinDao;

  // Set by DeviceTableDao() on first use.
  private volatile DeviceTableDao _deviceTableDao;

  // Holds what SchedulesFinanceBeatDao() builds.
  private volatile SchedulesFinanceBeatDao _schedulesFinanceBeatDao;

  // Filled by mapCustBeatDao().
  private volatile mapCustBeatDao _mapCustBeatDao;

  // Cached by MapleSchedulesDao().
  private volatile MapleSchedulesDao _mapleSchedulesDao;

  // Set once by IncompleteCallsDao().
  private volatile IncompleteCallsDao _incompleteCallsDao;

  // Written by MapleCheckInDao() under the lock on this object.
  private volatile MapleCheckInDao _mapleCheckInDao;

  // Cached result of MapleApiCallsDao().
  private volatile MapleApiCallsDao _mapleApiCallsDao;

  // Filled by Map_FollowUp_LogDao(); the field name drops the underscores that the type and the
  // getter keep.
  private volatile Map_FollowUp_LogDao _mapFollowUpLogDao;

  // Set once by MapScheduleRouteDao().
  private volatile MapScheduleRouteDao _mapScheduleRouteDao;

  // Holds the object MapAttachementDao() builds.
  private volatile MapAttachementDao _mapAttachementDao;

  // Cached by MapAttachementRecordingDao().
  private volatile MapAttachementRecordingDao _mapAttachementRecordingDao;

  // Written once by MapSignatureDao().
  private volatile MapSignatureDao _mapSignatureDao;

  // Filled by UnfulfilledOrderDao() on its first call.
  private volatile UnfulfilledOrderDao _unfulfilledOrderDao;

  // Set by ProfileDetailsDao().
  private volatile ProfileDetailsDao _profileDetailsDao;

  // Cached result of AuditFormsDao().
  private volatile AuditFormsDao _auditFormsDao;

  // Filled lazily by FormsDataDao().
  private volatile FormsDataDao _formsDataDao;

  // Written once by AuditScheduleDao().
  private volatile AuditScheduleDao _auditScheduleDao;

  // Holds what FormAttachmentsDao() builds.
  private volatile FormAttachmentsDao _formAttachmentsDao;

  // Set by FormFailedAttachmentsDao(); this is the last of the fifty-one DAO fields, one for each
  // getter below.
  private volatile FormFailedAttachmentsDao _formFailedAttachmentsDao;

  // Returns one AvailableBalanceDao_Impl per database object, built on the first call and reused
  // after that. The field is read once without locking. Only while it is still null does a thread
  // take the lock on this object, test again and construct. Example: two threads call at the same
  // moment and both read null. One enters the lock and builds the DAO while the other waits, then
  // finds the field set and returns the same object.
  @Override
  public AvailableBalanceDao availableBalanceDao() {
    // Fast path: once the DAO exists, the call costs a single volatile read and takes no lock.
    if (_availableBalanceDao != null) {
      return _availableBalanceDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have built the DAO while this
        // one waited. Skipping this check would construct a second object and replace the first,
        // which some callers already hold.
        if(_availableBalanceDao == null) {
          // The DAO is given this database, so it works only through this instance. If the
          // constructor throws, the field stays null, the exception reaches the caller, and the
          // next call tries again.
          _availableBalanceDao = new AvailableBalanceDao_Impl(this);
        }
        // Returns the field as read under the lock; it cannot be null here, because the branch
        // above either found it set or just set it.
        return _availableBalanceDao;
      }
    }
  }

  // Lazily builds and caches one AddExpensesDao_Impl, using the same unlocked read, locked
  // re-check and construction as availableBalanceDao. Every later call costs one volatile read.
  @Override
  public AddExpensesDao addExpensesDao() {
    if (_addExpensesDao != null) {
      return _addExpensesDao;
    } else {
      synchronized(this) {
        if(_addExpensesDao == null) {
          _addExpensesDao = new AddExpensesDao_Impl(this);
        }
        return _addExpensesDao;
      }
    }
  }

  // Same once-only construction for CallNotesDao_Impl. Callers on different threads all receive
  // the same instance for as long as this database object lives.
  @Override
  public CallNotesDao callNotesDao() {
    if (_callNotesDao != null) {
      return _callNotesDao;
    } else {
      synchronized(this) {
        if(_callNotesDao == null) {
          _callNotesDao = new CallNotesDao_Impl(this);
        }
        return _callNotesDao;
      }
    }
  }

  // Builds CheckInAdvancedDao_Impl on first use and keeps it in _checkInAdvancedDao. The field is
  // private and never cleared, so nothing else in the class can discard or swap the instance.
  @Override
  public CheckInAdvancedDao checkInAdvancedDao() {
    if (_checkInAdvancedDao != null) {
      return _checkInAdvancedDao;
    } else {
      synchronized(this) {
        if(_checkInAdvancedDao == null) {
          _checkInAdvancedDao = new CheckInAdvancedDao_Impl(this);
        }
        return _checkInAdvancedDao;
      }
    }
  }

  // Empties all fifty-one tables in one transaction, then checkpoints the write-ahead log, and
  // runs VACUUM if no outer transaction is still open. room_master_table is not in the list, so
  // the stored identity hash survives and the next open still matches. Table structure and the
  // AUTOINCREMENT counters that SQLite keeps in sqlite_sequence are left in place. Example: a
  // table whose last local_id was 120 hands out 121 to its next row.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because the deletes, the checkpoint and VACUUM can take long on a large file.
    super.assertNotMainThread();
    // Obtained before the try, so a failure to open the database throws before any transaction is
    // begun or ended.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Called through RoomDatabase rather than on _db directly, so Room's own checks and tracker
      // bookkeeping run along with the transaction.
      super.beginTransaction();
      // Delete order does not matter. No table declares a foreign key (every validation block
      // below expects an empty set), so no row depends on rows in another table. Each statement
      // removes every row but keeps the table and its columns.
      _db.execSQL("DELETE FROM `Attendance`");
      _db.execSQL("DELETE FROM `AvailableBalance`");
      _db.execSQL("DELETE FROM `LocationTracking`");
      _db.execSQL("DELETE FROM `AddExpenses`");
      _db.execSQL("DELETE FROM `CallNotes`");
      _db.execSQL("DELETE FROM `Customers`");
      _db.execSQL("DELETE FROM `CheckIn`");
      _db.execSQL("DELETE FROM `Schedules`");
      _db.execSQL("DELETE FROM `CheckInAdvanced`");
      _db.execSQL("DELETE FROM `Sales`");
      _db.execSQL("DELETE FROM `SchedulesHospital`");
      _db.execSQL("DELETE FROM `MapScheduleAction`");
      _db.execSQL("DELETE FROM `CheckInHospital`");
      _db.execSQL("DELETE FROM `ParticipantHospital`");
      _db.execSQL("DELETE FROM `Products`");
      _db.execSQL("DELETE FROM `MapProduct`");
      _db.execSQL("DELETE FROM `MapGifts`");
      _db.execSQL("DELETE FROM `SchedulesFinance`");
      _db.execSQL("DELETE FROM `SourceTable`");
      _db.execSQL("DELETE FROM `DispositionTable`");
      _db.execSQL("DELETE FROM `StatusTable`");
      _db.execSQL("DELETE FROM `CheckInFinance`");
      _db.execSQL("DELETE FROM `CustomersFinanceTable`");
      _db.execSQL("DELETE FROM `SyncMaster`");
      _db.execSQL("DELETE FROM `key_inventory`");
      _db.execSQL("DELETE FROM `key_category`");
      _db.execSQL("DELETE FROM `key_manufacturer`");
      _db.execSQL("DELETE FROM `key_order`");
      _db.execSQL("DELETE FROM `map_order_details`");
      _db.execSQL("DELETE FROM `Modules`");
      _db.execSQL("DELETE FROM `Permissions`");
      _db.execSQL("DELETE FROM `mapDeviceCheckin`");
      _db.execSQL("DELETE FROM `DeviceTable`");
      _db.execSQL("DELETE FROM `SchedulesFinanceBeat`");
      _db.execSQL("DELETE FROM `mapCustBeat`");
      _db.execSQL("DELETE FROM `MapleSchedules`");
      _db.execSQL("DELETE FROM `IncompleteCalls`");
      _db.execSQL("DELETE FROM `MapleCheckIn`");
      _db.execSQL("DELETE FROM `MapleApiCalls`");
      _db.execSQL("DELETE FROM `Map_FollowUp_Log`");
      _db.execSQL("DELETE FROM `MapScheduleRoute`");
      _db.execSQL("DELETE FROM `map_attachments`");
      _db.execSQL("DELETE FROM `map_attachements_recording`");
      _db.execSQL("DELETE FROM `map_signature`");
      _db.execSQL("DELETE FROM `map_order_unfulfilled`");
      _db.execSQL("DELETE FROM `ProfileDetails`");
      _db.execSQL("DELETE FROM `AuditForms`");
      _db.execSQL("DELETE FROM `FormsData`");
      _db.execSQL("DELETE FROM `AuditSchedule`");
      _db.execSQL("DELETE FROM `FormAttachments`");
      _db.execSQL("DELETE FROM `FormFailedAttachments`");
      // Reached only when all fifty-one deletes ran without throwing. Any exception skips this
      // line, and endTransaction then rolls back, so either every table is emptied or none is.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back in every case. If the caller had an outer transaction open, this
      // only closes the nested level, and the deletes are committed or lost together with the
      // outer transaction.
      super.endTransaction();
      // Forces a FULL checkpoint, so changes held in the write-ahead log are copied into the main
      // database file. The cursor is closed at once because only the side effect is wanted. This
      // runs even when the deletes failed and were rolled back, and on a database not in WAL mode
      // it changes nothing.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer transaction on
      // this connection is still open. In that case the tables end up empty, but the file keeps
      // its size.
      if (!_db.inTransaction()) {
        // Rebuilds the database file so that the pages freed by the deletes are released rather
        // than kept as free space.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Tells Room which tables to watch, so that observers and reactive queries are notified of
  // inserts, updates and deletes on them. Room will not observe a table whose name is missing from
  // this list.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Empty because no table here is a full-text-search table backed by a content table, so no
    // name needs to be mapped to a shadow table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema defines no views; if it had any, each view name would expand here
    // to the tables it reads.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The fifty-one names must match the CREATE statements exactly. They follow the same order as
    // the CREATE, DROP and DELETE lists.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Attendance","AvailableBalance","LocationTracking","AddExpenses","CallNotes","Customers","CheckIn","Schedules","CheckInAdvanced","Sales","SchedulesHospital","MapScheduleAction","CheckInHospital","ParticipantHospital","Products","MapProduct","MapGifts","SchedulesFinance","SourceTable","DispositionTable","StatusTable","CheckInFinance","CustomersFinanceTable","SyncMaster","key_inventory","key_category","key_manufacturer","key_order","map_order_details","Modules","Permissions","mapDeviceCheckin","DeviceTable","SchedulesFinanceBeat","mapCustBeat","MapleSchedules","IncompleteCalls","MapleCheckIn","MapleApiCalls","Map_FollowUp_Log","MapScheduleRoute","map_attachments","map_attachements_recording","map_signature","map_order_unfulfilled","ProfileDetails","AuditForms","FormsData","AuditSchedule","FormAttachments","FormFailedAttachments");
  }

  // Upper-case getter name, same lazy pattern. Returns the cached AuditFormsDao_Impl, building it
  // under the lock on this object the first time the field is found null.
  @Override
  public AuditFormsDao AuditFormsDao() {
    if (_auditFormsDao != null) {
      return _auditFormsDao;
    } else {
      synchronized(this) {
        if(_auditFormsDao == null) {
          _auditFormsDao = new AuditFormsDao_Impl(this);
        }
        return _auditFormsDao;
      }
    }
  }

  // Caches one FormsDataDao_Impl. The DAO is not built until some caller asks for it, so a run
  // that never uses it pays no construction cost.
  @Override
  public FormsDataDao FormsDataDao() {
    if (_formsDataDao != null) {
      return _formsDataDao;
    } else {
      synchronized(this) {
        if(_formsDataDao == null) {
          _formsDataDao = new FormsDataDao_Impl(this);
        }
        return _formsDataDao;
      }
    }
  }

  // Returns the shared AuditScheduleDao_Impl. Its constructor runs only on the first successful
  // call, while the lock on this object is held.
  @Override
  public AuditScheduleDao AuditScheduleDao() {
    if (_auditScheduleDao != null) {
      return _auditScheduleDao;
    } else {
      synchronized(this) {
        if(_auditScheduleDao == null) {
          _auditScheduleDao = new AuditScheduleDao_Impl(this);
        }
        return _auditScheduleDao;
      }
    }
  }

  // Lazily creates FormAttachmentsDao_Impl. getRequiredTypeConverters reports that class's
  // converter needs under FormAttachmentsDao.class.
  @Override
  public FormAttachmentsDao FormAttachmentsDao() {
    if (_formAttachmentsDao != null) {
      return _formAttachmentsDao;
    } else {
      synchronized(this) {
        if(_formAttachmentsDao == null) {
          _formAttachmentsDao = new FormAttachmentsDao_Impl(this);
        }
        return _formAttachmentsDao;
      }
    }
  }

  // The volatile field makes the write done inside the lock visible to the unlocked read on other
  // threads, so no caller receives a half-built FormFailedAttachmentsDao_Impl.
  @Override
  public FormFailedAttachmentsDao FormFailedAttachmentsDao() {
    if (_formFailedAttachmentsDao != null) {
      return _formFailedAttachmentsDao;
    } else {
      synchronized(this) {
        if(_formFailedAttachmentsDao == null) {
          _formFailedAttachmentsDao = new FormFailedAttachmentsDao_Impl(this);
        }
        return _formFailedAttachmentsDao;
      }
    }
  }

  // Returns the single CategoryDao_Impl for this database, creating it on the first call. The
  // return inside the synchronized block hands back either the object just stored or the one
  // another thread stored first.
  @Override
  public CategoryDao CategoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  // Lazy, once-per-database CheckInFinanceDao_Impl. Repeated calls return the identical object, so
  // a caller may keep the reference or call again at no extra cost.
  @Override
  public CheckInFinanceDao CheckInFinanceDao() {
    if (_checkInFinanceDao != null) {
      return _checkInFinanceDao;
    } else {
      synchronized(this) {
        if(_checkInFinanceDao == null) {
          _checkInFinanceDao = new CheckInFinanceDao_Impl(this);
        }
        return _checkInFinanceDao;
      }
    }
  }

  // Same pattern for CustomersFinanceDao_Impl. A failed construction leaves the field null and
  // rethrows, and the next call tries again.
  @Override
  public CustomersFinanceDao CustomersFinanceDao() {
    if (_customersFinanceDao != null) {
      return _customersFinanceDao;
    } else {
      synchronized(this) {
        if(_customersFinanceDao == null) {
          _customersFinanceDao = new CustomersFinanceDao_Impl(this);
        }
        return _customersFinanceDao;
      }
    }
  }

  // Builds DeviceTableDao_Impl on the first call, passing it this database. After that, the
  // unlocked null test goes straight to the cached object.
  @Override
  public DeviceTableDao DeviceTableDao() {
    if (_deviceTableDao != null) {
      return _deviceTableDao;
    } else {
      synchronized(this) {
        if(_deviceTableDao == null) {
          _deviceTableDao = new DeviceTableDao_Impl(this);
        }
        return _deviceTableDao;
      }
    }
  }

  // Caches IncompleteCallsDao_Impl in a volatile field, so the unlocked fast path and the locked
  // slow path agree on one instance.
  @Override
  public IncompleteCallsDao IncompleteCallsDao() {
    if (_incompleteCallsDao != null) {
      return _incompleteCallsDao;
    } else {
      synchronized(this) {
        if(_incompleteCallsDao == null) {
          _incompleteCallsDao = new IncompleteCallsDao_Impl(this);
        }
        return _incompleteCallsDao;
      }
    }
  }

  // Returns the shared InventoryDao_Impl, made on demand. Nothing else in this class assigns
  // _inventoryDao, so once set it stays the same object.
  @Override
  public InventoryDao InventoryDao() {
    if (_inventoryDao != null) {
      return _inventoryDao;
    } else {
      synchronized(this) {
        if(_inventoryDao == null) {
          _inventoryDao = new InventoryDao_Impl(this);
        }
        return _inventoryDao;
      }
    }
  }

  // Lazily created ManufacturerDao_Impl. It is built successfully at most once per database
  // object, even when several threads make their first call together.
  @Override
  public ManufacturerDao ManufacturerDao() {
    if (_manufacturerDao != null) {
      return _manufacturerDao;
    } else {
      synchronized(this) {
        if(_manufacturerDao == null) {
          _manufacturerDao = new ManufacturerDao_Impl(this);
        }
        return _manufacturerDao;
      }
    }
  }

  // Returns the cached MapAttachementDao_Impl, creating it under the lock on first use. The getter
  // keeps the Attachement spelling of its type.
  @Override
  public MapAttachementDao MapAttachementDao() {
    if (_mapAttachementDao != null) {
      return _mapAttachementDao;
    } else {
      synchronized(this) {
        if(_mapAttachementDao == null) {
          _mapAttachementDao = new MapAttachementDao_Impl(this);
        }
        return _mapAttachementDao;
      }
    }
  }

  // One MapAttachementRecordingDao_Impl per database, built on the first call; later callers skip
  // the lock entirely.
  @Override
  public MapAttachementRecordingDao MapAttachementRecordingDao() {
    if (_mapAttachementRecordingDao != null) {
      return _mapAttachementRecordingDao;
    } else {
      synchronized(this) {
        if(_mapAttachementRecordingDao == null) {
          _mapAttachementRecordingDao = new MapAttachementRecordingDao_Impl(this);
        }
        return _mapAttachementRecordingDao;
      }
    }
  }

  // Same double-checked construction for MapScheduleRouteDao_Impl: the outer read avoids locking,
  // and the inner read prevents a duplicate.
  @Override
  public MapScheduleRouteDao MapScheduleRouteDao() {
    if (_mapScheduleRouteDao != null) {
      return _mapScheduleRouteDao;
    } else {
      synchronized(this) {
        if(_mapScheduleRouteDao == null) {
          _mapScheduleRouteDao = new MapScheduleRouteDao_Impl(this);
        }
        return _mapScheduleRouteDao;
      }
    }
  }

  // Lazily provides MapSignatureDao_Impl. The instance receives this database and is kept for as
  // long as the database object is.
  @Override
  public MapSignatureDao MapSignatureDao() {
    if (_mapSignatureDao != null) {
      return _mapSignatureDao;
    } else {
      synchronized(this) {
        if(_mapSignatureDao == null) {
          _mapSignatureDao = new MapSignatureDao_Impl(this);
        }
        return _mapSignatureDao;
      }
    }
  }

  // Returns the Map_FollowUp_LogDao_Impl cached in _mapFollowUpLogDao, building it the first time
  // that field is found null.
  @Override
  public Map_FollowUp_LogDao Map_FollowUp_LogDao() {
    if (_mapFollowUpLogDao != null) {
      return _mapFollowUpLogDao;
    } else {
      synchronized(this) {
        if(_mapFollowUpLogDao == null) {
          _mapFollowUpLogDao = new Map_FollowUp_LogDao_Impl(this);
        }
        return _mapFollowUpLogDao;
      }
    }
  }

  // Lazy MapleApiCallsDao_Impl, created once and then handed to every caller without locking.
  @Override
  public MapleApiCallsDao MapleApiCallsDao() {
    if (_mapleApiCallsDao != null) {
      return _mapleApiCallsDao;
    } else {
      synchronized(this) {
        if(_mapleApiCallsDao == null) {
          _mapleApiCallsDao = new MapleApiCallsDao_Impl(this);
        }
        return _mapleApiCallsDao;
      }
    }
  }

  // Same pattern for MapleCheckInDao_Impl. The first caller pays for the lock and the constructor;
  // concurrent first callers wait on this object and then reuse the result.
  @Override
  public MapleCheckInDao MapleCheckInDao() {
    if (_mapleCheckInDao != null) {
      return _mapleCheckInDao;
    } else {
      synchronized(this) {
        if(_mapleCheckInDao == null) {
          _mapleCheckInDao = new MapleCheckInDao_Impl(this);
        }
        return _mapleCheckInDao;
      }
    }
  }

  // Returns the cached MapleSchedulesDao_Impl, building it only if the volatile field is still
  // null when read again under the lock.
  @Override
  public MapleSchedulesDao MapleSchedulesDao() {
    if (_mapleSchedulesDao != null) {
      return _mapleSchedulesDao;
    } else {
      synchronized(this) {
        if(_mapleSchedulesDao == null) {
          _mapleSchedulesDao = new MapleSchedulesDao_Impl(this);
        }
        return _mapleSchedulesDao;
      }
    }
  }

  // Creates ModulesDao_Impl on demand and keeps it. The field is private, so only this getter can
  // set or read it.
  @Override
  public ModulesDao ModulesDao() {
    if (_modulesDao != null) {
      return _modulesDao;
    } else {
      synchronized(this) {
        if(_modulesDao == null) {
          _modulesDao = new ModulesDao_Impl(this);
        }
        return _modulesDao;
      }
    }
  }

  // Lazily built OrderDetailsDao_Impl, shared by all callers of this database object.
  @Override
  public OrderDetailsDao OrderDetailsDao() {
    if (_orderDetailsDao != null) {
      return _orderDetailsDao;
    } else {
      synchronized(this) {
        if(_orderDetailsDao == null) {
          _orderDetailsDao = new OrderDetailsDao_Impl(this);
        }
        return _orderDetailsDao;
      }
    }
  }

  // Returns the single OrdersDao_Impl, constructed on the first request with this database as its
  // argument.
  @Override
  public OrdersDao OrdersDao() {
    if (_ordersDao != null) {
      return _ordersDao;
    } else {
      synchronized(this) {
        if(_ordersDao == null) {
          _ordersDao = new OrdersDao_Impl(this);
        }
        return _ordersDao;
      }
    }
  }

  // Same double-checked scheme for PermissionsDao_Impl. An exception from its constructor reaches
  // the caller and leaves the field empty for a later retry.
  @Override
  public PermissionsDao PermissionsDao() {
    if (_permissionsDao != null) {
      return _permissionsDao;
    } else {
      synchronized(this) {
        if(_permissionsDao == null) {
          _permissionsDao = new PermissionsDao_Impl(this);
        }
        return _permissionsDao;
      }
    }
  }

  // Provides the cached ProfileDetailsDao_Impl, creating it the first time. The synchronized block
  // is entered only while the field is null.
  @Override
  public ProfileDetailsDao ProfileDetailsDao() {
    if (_profileDetailsDao != null) {
      return _profileDetailsDao;
    } else {
      synchronized(this) {
        if(_profileDetailsDao == null) {
          _profileDetailsDao = new ProfileDetailsDao_Impl(this);
        }
        return _profileDetailsDao;
      }
    }
  }

  // One SalesDao_Impl per database, built lazily. The locked re-check means two racing first
  // callers still get the same object.
  @Override
  public SalesDao SalesDao() {
    if (_salesDao != null) {
      return _salesDao;
    } else {
      synchronized(this) {
        if(_salesDao == null) {
          _salesDao = new SalesDao_Impl(this);
        }
        return _salesDao;
      }
    }
  }

  // Lazy SchedulesFinanceBeatDao_Impl, kept for the lifetime of this database object.
  @Override
  public SchedulesFinanceBeatDao SchedulesFinanceBeatDao() {
    if (_schedulesFinanceBeatDao != null) {
      return _schedulesFinanceBeatDao;
    } else {
      synchronized(this) {
        if(_schedulesFinanceBeatDao == null) {
          _schedulesFinanceBeatDao = new SchedulesFinanceBeatDao_Impl(this);
        }
        return _schedulesFinanceBeatDao;
      }
    }
  }

  // Returns the shared StatusDao_Impl, creating it under the lock on this object when it is first
  // needed.
  @Override
  public StatusDao StatusDao() {
    if (_statusDao != null) {
      return _statusDao;
    } else {
      synchronized(this) {
        if(_statusDao == null) {
          _statusDao = new StatusDao_Impl(this);
        }
        return _statusDao;
      }
    }
  }

  // Same pattern for SyncMasterDao_Impl; every call after the first is a single volatile read.
  @Override
  public SyncMasterDao SyncMasterDao() {
    if (_syncMasterDao != null) {
      return _syncMasterDao;
    } else {
      synchronized(this) {
        if(_syncMasterDao == null) {
          _syncMasterDao = new SyncMasterDao_Impl(this);
        }
        return _syncMasterDao;
      }
    }
  }

  // Lazily constructs UnfulfilledOrderDao_Impl. Its converter needs are listed under
  // UnfulfilledOrderDao.class in getRequiredTypeConverters.
  @Override
  public UnfulfilledOrderDao UnfulfilledOrderDao() {
    if (_unfulfilledOrderDao != null) {
      return _unfulfilledOrderDao;
    } else {
      synchronized(this) {
        if(_unfulfilledOrderDao == null) {
          _unfulfilledOrderDao = new UnfulfilledOrderDao_Impl(this);
        }
        return _unfulfilledOrderDao;
      }
    }
  }

  // Returns the cached AttendanceDao_Impl, built on the first call; this is the only place
  // _attendanceDao is assigned.
  @Override
  public AttendanceDao attendanceDao() {
    if (_attendanceDao != null) {
      return _attendanceDao;
    } else {
      synchronized(this) {
        if(_attendanceDao == null) {
          _attendanceDao = new AttendanceDao_Impl(this);
        }
        return _attendanceDao;
      }
    }
  }

  // Once-only construction of CheckInDao_Impl, guarded by the null test before the lock on this
  // object and again inside it.
  @Override
  public CheckInDao checkInDao() {
    if (_checkInDao != null) {
      return _checkInDao;
    } else {
      synchronized(this) {
        if(_checkInDao == null) {
          _checkInDao = new CheckInDao_Impl(this);
        }
        return _checkInDao;
      }
    }
  }

  // Lazy CheckInHospitalDao_Impl, tied to this database instance and never replaced.
  @Override
  public CheckInHospitalDao checkInHospitalDao() {
    if (_checkInHospitalDao != null) {
      return _checkInHospitalDao;
    } else {
      synchronized(this) {
        if(_checkInHospitalDao == null) {
          _checkInHospitalDao = new CheckInHospitalDao_Impl(this);
        }
        return _checkInHospitalDao;
      }
    }
  }
  // Wraps the schema callbacks in a RoomOpenHelper and hands them to the configured factory, which
  // returns the helper that Room opens the database through. Nothing is opened here; the callbacks
  // run when the database is first opened through the returned helper.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 294 is the schema version. A file at a lower version goes through the migrations in
    // configuration, or through dropAllTables and then createAllTables when destructive fallback
    // applies. The two strings after the delegate are the identity hash and a legacy hash. On
    // open, the hash stored in room_master_table must equal one of them, otherwise Room stops with
    // an error instead of using the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(294) {
      // Runs for a brand-new file, and again after dropAllTables during a destructive migration.
      // IF NOT EXISTS leaves any table that is already present alone. Every entity table keys on
      // an INTEGER PRIMARY KEY AUTOINCREMENT column, so SQLite hands out growing ids and never
      // reuses one freed by a delete. No table has an index or a UNIQUE constraint besides its
      // key, so duplicate values in other columns are accepted.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Seventeen columns. id_attendance is the only NOT NULL column here, so SQLite rejects an
        // insert that leaves it null. Every other column accepts null, including both coordinate
        // pairs, which are stored as TEXT in separate in and out columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Attendance` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `uuqid_sec` TEXT, `id_attendance` INTEGER NOT NULL, `attendance` TEXT, `modified_by` TEXT, `in_time` TEXT, `out_time` TEXT, `uuqid` TEXT, `latitude` TEXT, `longitude` TEXT, `isadmin` TEXT, `status` TEXT, `date` TEXT, `sync_flag` TEXT, `current_address` TEXT, `out_latitude` TEXT, `out_longitude` TEXT)");
        // Six columns. avail_bal is REAL, while amount and total_cash_receipt are TEXT, and the
        // validation block below expects these same types.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AvailableBalance` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `uuqid_sec` TEXT, `avail_bal` REAL, `amount` TEXT, `total_cash_receipt` TEXT, `uuqid` TEXT)");
        // Nine columns. A column named isadmin is INTEGER here but TEXT in Attendance;
        // attendance_id is TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LocationTracking` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `uuqid_sec` TEXT, `uuqid` TEXT, `latitude` TEXT, `longitude` TEXT, `isadmin` INTEGER, `status` TEXT, `date` TEXT, `attendance_id` TEXT)");
        // Twelve columns. id_expenses is a nullable INTEGER, unlike id_attendance in Attendance,
        // so a row can be inserted with it null; file_list and is_attachment are TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AddExpenses` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `uuqid_sec` TEXT, `uuqid` TEXT, `id_expenses` INTEGER, `description` TEXT, `amount` TEXT, `is_attachment` TEXT, `date_of_expenses` TEXT, `sync_flag` TEXT, `file_list` TEXT, `time_of_expenses` TEXT, `approved` TEXT)");
        // Six columns and, unlike most tables here, no uuqid_sec column; id_call_notes and id_user
        // are TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CallNotes` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `uuqid` TEXT, `id_call_notes` TEXT, `id_user` TEXT, `notes` TEXT, `createddate` TEXT)");
        // Ten columns, with no uuqid or uuqid_sec column; credit_limit and outstanding_amount are
        // TEXT. CustomersFinanceTable repeats nine of these columns, leaving out
        // outstanding_amount, and adds eight more.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Customers` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `customer_name` TEXT, `business_name` TEXT, `mobile` TEXT, `email` TEXT, `id_customer` TEXT, `credit_days` TEXT, `customer_address` TEXT, `credit_limit` TEXT, `outstanding_amount` TEXT)");
        // Twenty-seven columns, all TEXT apart from local_id, including id_schedule, id_customer
        // and id_checkin. CheckInAdvanced, CheckInHospital, CheckInFinance and MapleCheckIn start
        // from much the same column list, so a change meant for all of them has to be repeated in
        // each CREATE statement and validation block.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CheckIn` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `uuqid` TEXT, `uuqid_sec` TEXT, `latitude` TEXT, `longitude` TEXT, `isfake_gps` TEXT, `id_schedule` TEXT, `id_customer` TEXT, `business_name` TEXT, `entered_address` TEXT, `actual_address` TEXT, `isattachment` TEXT, `file_list` TEXT, `isrecording_attached` TEXT, `recording_filename` TEXT, `call_notes` TEXT, `id_checkin` TEXT, `sync_flag` TEXT, `euqid` TEXT, `checkindt` TEXT, `checkinTime` TEXT, `start_calltime` TEXT, `end_calltime` TEXT, `schedule_online_id` TEXT, `file_paths` TEXT, `file_path_local` TEXT, `recording_path_local` TEXT)");
        // Nine columns, all TEXT apart from local_id. SchedulesHospital and SchedulesFinanceBeat
        // add call_schedule_type, SchedulesFinance adds four INTEGER columns, and MapleSchedules
        // adds nineteen more.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Schedules` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `uuqid_sec` TEXT, `id_customer` TEXT, `appointdt` TEXT, `id_checkin` TEXT, `id_schedule` TEXT, `appointTime` TEXT, `sync_flag` TEXT, `business_name` TEXT)");
        // Thirty-one columns: CheckIn's list without schedule_online_id, plus call_type,
        // follow_up, customer_name, contact_number and email, all TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CheckInAdvanced` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `uuqid` TEXT, `uuqid_sec` TEXT, `latitude` TEXT, `longitude` TEXT, `isfake_gps` TEXT, `id_schedule` TEXT, `id_customer` TEXT, `business_name` TEXT, `entered_address` TEXT, `actual_address` TEXT, `isattachment` TEXT, `file_list` TEXT, `isrecording_attached` TEXT, `recording_filename` TEXT, `call_notes` TEXT, `id_checkin` TEXT, `sync_flag` TEXT, `euqid` TEXT, `checkindt` TEXT, `checkinTime` TEXT, `start_calltime` TEXT, `end_calltime` TEXT, `call_type` TEXT, `follow_up` TEXT, `customer_name` TEXT, `contact_number` TEXT, `email` TEXT, `file_paths` TEXT, `file_path_local` TEXT, `recording_path_local` TEXT)");
        // Five columns. sales_percentage is INTEGER NOT NULL, so every insert must supply it;
        // total_earing is TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Sales` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `uuqid_sec` TEXT, `uuqid` TEXT, `sales_percentage` INTEGER NOT NULL, `total_earing` TEXT)");
        // Ten columns: the nine of Schedules plus call_schedule_type as a nullable INTEGER.
        // SchedulesFinanceBeat has exactly the same ten.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SchedulesHospital` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `uuqid_sec` TEXT, `id_customer` TEXT, `appointdt` TEXT, `id_checkin` TEXT, `id_schedule` TEXT, `appointTime` TEXT, `sync_flag` TEXT, `business_name` TEXT, `call_schedule_type` INTEGER)");
        // Nine columns. id_schedule, id_action, status and id_checkin are INTEGER here, while the
        // same-named id_schedule and id_checkin are TEXT in Schedules and CheckIn.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MapScheduleAction` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id_schedule` INTEGER, `id_action` INTEGER, `action_name` TEXT, `note` TEXT, `status` INTEGER, `uuqid_sec` TEXT, `sync_flag` TEXT, `id_checkin` INTEGER)");
        // Thirty-one columns: all twenty-seven of CheckIn, plus id_schedule_local and
        // call_schedule_type as INTEGER and followup_date and customer_is as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CheckInHospital` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `uuqid` TEXT, `uuqid_sec` TEXT, `latitude` TEXT, `longitude` TEXT, `isfake_gps` TEXT, `id_schedule` TEXT, `id_customer` TEXT, `business_name` TEXT, `entered_address` TEXT, `actual_address` TEXT, `isattachment` TEXT, `file_list` TEXT, `isrecording_attached` TEXT, `recording_filename` TEXT, `call_notes` TEXT, `id_checkin` TEXT, `sync_flag` TEXT, `euqid` TEXT, `checkindt` TEXT, `checkinTime` TEXT, `start_calltime` TEXT, `end_calltime` TEXT, `schedule_online_id` TEXT, `file_paths` TEXT, `id_schedule_local` INTEGER, `call_schedule_type` INTEGER, `file_path_local` TEXT, `recording_path_local` TEXT, `followup_date` TEXT, `customer_is` TEXT)");
        // Seven columns; id_participant, id_checkin and id_schedule are INTEGER, and
        // participent_name is TEXT. Several rows may share one id_checkin, since nothing here
        // makes that column unique.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ParticipantHospital` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id_participant` INTEGER, `id_checkin` INTEGER, `id_schedule` INTEGER, `uuqid_sec` TEXT, `participent_name` TEXT, `sync_flag` TEXT)");
        // Four columns. id_product is a nullable INTEGER, and MapProduct uses the same name and
        // type for its own id_product.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Products` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `uuqid` TEXT, `id_product` INTEGER, `product_name` TEXT)");
        // Seven columns; id_product, map_id_products and id_checkin are INTEGER, while notes and
        // status are TEXT. The table name is MapProduct, in the singular, and that exact name is
        // used by the DELETE, DROP, tracker and validation code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MapProduct` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `uuqid` TEXT, `id_product` INTEGER, `map_id_products` INTEGER, `id_checkin` INTEGER, `notes` TEXT, `status` TEXT)");
        // Six columns. id_checkin and map_id_gifts are INTEGER, with id_checkin typed as in
        // MapProduct and ParticipantHospital; gift_item and gift_unit are TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MapGifts` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id_checkin` INTEGER, `map_id_gifts` INTEGER, `uuqid_sec` TEXT, `gift_item` TEXT, `gift_unit` TEXT)");
        // Thirteen columns: Schedules' nine plus call_schedule_type, tsm_accompanied, key_cust and
        // iscustomer, each a nullable INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SchedulesFinance` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `uuqid_sec` TEXT, `id_customer` TEXT, `appointdt` TEXT, `id_checkin` TEXT, `id_schedule` TEXT, `appointTime` TEXT, `sync_flag` TEXT, `business_name` TEXT, `call_schedule_type` INTEGER, `tsm_accompanied` INTEGER, `key_cust` INTEGER, `iscustomer` INTEGER)");
        // Three columns: local_id plus a TEXT id column and a TEXT label column. DispositionTable
        // and StatusTable follow the same shape.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SourceTable` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id_source` TEXT, `source` TEXT)");
        // Same three-column shape as SourceTable, with id_dispositions and dispositions.
        // CheckInFinance holds a TEXT column of the same name, id_dispositions.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DispositionTable` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id_dispositions` TEXT, `dispositions` TEXT)");
        // Same shape again, with id_status and status. CheckInFinance and CustomersFinanceTable
        // each carry an id_status TEXT column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StatusTable` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id_status` TEXT, `status` TEXT)");
        // Fifty-two columns, the widest table here. It has all thirty-one CheckInHospital columns,
        // with customer_is placed later, plus twenty-one more. Among those, id_source,
        // id_dispositions and id_status are TEXT, and tsm_accompanied and key_cust are INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CheckInFinance` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `uuqid` TEXT, `uuqid_sec` TEXT, `latitude` TEXT, `longitude` TEXT, `isfake_gps` TEXT, `id_schedule` TEXT, `id_customer` TEXT, `business_name` TEXT, `entered_address` TEXT, `actual_address` TEXT, `isattachment` TEXT, `file_list` TEXT, `isrecording_attached` TEXT, `recording_filename` TEXT, `call_notes` TEXT, `id_checkin` TEXT, `sync_flag` TEXT, `euqid` TEXT, `checkindt` TEXT, `checkinTime` TEXT, `start_calltime` TEXT, `end_calltime` TEXT, `schedule_online_id` TEXT, `file_paths` TEXT, `id_schedule_local` INTEGER, `call_schedule_type` INTEGER, `file_path_local` TEXT, `recording_path_local` TEXT, `followup_date` TEXT, `id_source` TEXT, `id_dispositions` TEXT, `id_status` TEXT, `followup_id` TEXT, `followup_id_local` TEXT, `customer_name` TEXT, `contact_number` TEXT, `email` TEXT, `customer_is` TEXT, `tsm_accompanied` INTEGER, `key_cust` INTEGER, `expected_days` TEXT, `closed_value` TEXT, `volume` TEXT, `consumption` TEXT, `extra_contact` TEXT, `customer_area` TEXT, `customer_city` TEXT, `customer_state` TEXT, `retailer_wholesaler` TEXT, `competition_details` TEXT, `competition_sales` TEXT)");
        // Seventeen columns: Customers' columns minus outstanding_amount, plus closingdate,
        // closingamount, id_source, id_status, beat and the customer_area, customer_city and
        // customer_state columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CustomersFinanceTable` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `customer_name` TEXT, `business_name` TEXT, `mobile` TEXT, `email` TEXT, `id_customer` TEXT, `credit_days` TEXT, `customer_address` TEXT, `closingdate` TEXT, `closingamount` TEXT, `id_source` TEXT, `id_status` TEXT, `credit_limit` TEXT, `beat` TEXT, `customer_area` TEXT, `customer_city` TEXT, `customer_state` TEXT)");
        // Twelve columns: ten TEXT columns whose names end in _date, plus uuqid_sec and the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SyncMaster` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `customer_date` TEXT, `status_date` TEXT, `source_date` TEXT, `disposition_date` TEXT, `product_date` TEXT, `callNotes_date` TEXT, `inventory_date` TEXT, `category_date` TEXT, `manufacturer_date` TEXT, `device_date` TEXT, `uuqid_sec` TEXT)");
        // Thirty-six columns. unitprice and actual_price are REAL; id_inventory, id_category,
        // id_manufacturer, discount, id_user, is_remove and id_inventory_discount are INTEGER. The
        // rest, cgst, sgst, igst and offer_valid_until among them, are TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `key_inventory` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id_inventory` INTEGER, `item_id` TEXT, `item_name` TEXT, `item_desc` TEXT, `sku` TEXT, `batchno` TEXT, `id_category` INTEGER, `id_manufacturer` INTEGER, `size` TEXT, `unitprice` REAL, `discount` INTEGER, `id_user` INTEGER, `is_remove` INTEGER, `createddt` TEXT, `modifieddt` TEXT, `file_name` TEXT, `category` TEXT, `manufacturer` TEXT, `cgst` TEXT, `sgst` TEXT, `igst` TEXT, `notes` TEXT, `discmessage` TEXT, `id_inventory_discount` INTEGER, `id_discount_type` TEXT, `item_threshold` TEXT, `reimburs_value` TEXT, `inv_disc_value` TEXT, `offer_valid_until` TEXT, `max_qty_offer_valid` TEXT, `is_active` TEXT, `disccreateddt` TEXT, `discmodifieddt` TEXT, `id_inventory_discount_qty` TEXT, `actual_price` REAL)");
        // Seven columns. key_manufacturer has the same layout, with id_manufacturer and
        // manufacturer in place of id_category and category.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `key_category` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id_category` INTEGER, `category` TEXT, `id_user` INTEGER, `is_remove` INTEGER, `createddt` TEXT, `modifieddt` TEXT)");
        // Mirrors key_category: both tables use INTEGER id_user and is_remove, and TEXT createddt
        // and modifieddt.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `key_manufacturer` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id_manufacturer` INTEGER, `manufacturer` TEXT, `id_user` INTEGER, `is_remove` INTEGER, `createddt` TEXT, `modifieddt` TEXT)");
        // Nineteen columns; amount is REAL, and id_order, id_customer, id_user, is_customer,
        // modifiedby, order_dispatch and id_order_ref are INTEGER. The column is spelled uuqidSec
        // here, as in IncompleteCalls, rather than uuqid_sec as in most tables, so queries must
        // use that exact name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `key_order` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id_order` INTEGER, `id_customer` INTEGER, `id_user` INTEGER, `is_customer` INTEGER, `amount` REAL, `createddt` TEXT, `modifieddt` TEXT, `modifiedby` INTEGER, `status` TEXT, `customer_name` TEXT, `email` TEXT, `uuqidSec` TEXT, `cDate` TEXT, `sync_flag` TEXT, `special_instruction` TEXT, `order_dispatch` INTEGER, `dispatch_date` TEXT, `id_order_ref` INTEGER)");
        // Fifteen columns. price is REAL; qty, qty_on_shelf and qty_cnf are INTEGER. Both id_order
        // and id_order_local are INTEGER columns of their own.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `map_order_details` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id_order_details` INTEGER, `id_order` INTEGER, `id_inventory` INTEGER, `qty` INTEGER, `price` REAL, `modifieddt` TEXT, `modifiedby` INTEGER, `id_order_local` INTEGER, `qty_on_shelf` INTEGER, `id_discount_type` TEXT, `discmessage` TEXT, `id_inventory_discount_qty` TEXT, `qty_cnf` INTEGER, `is_confirm` INTEGER)");
        // Twenty-five columns, all TEXT apart from local_id, including account_id, secret_key and
        // uuqid_sec; unfulfilled_Orders is written in mixed case.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Modules` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `activities` TEXT, `beat_plan` TEXT, `manage_users` TEXT, `collections` TEXT, `attendance_reports` TEXT, `attendance_log` TEXT, `leave_tracker` TEXT, `expense_reports` TEXT, `expense` TEXT, `expense_management` TEXT, `orders` TEXT, `my_orders` TEXT, `unfulfilled_Orders` TEXT, `notifications` TEXT, `chat` TEXT, `my_customers` TEXT, `track_all_users` TEXT, `settings` TEXT, `action_plans` TEXT, `ticketing` TEXT, `dranetec_key` TEXT, `account_id` TEXT, `secret_key` TEXT, `uuqid_sec` TEXT)");
        // Six columns, all TEXT apart from local_id, including id_permission and
        // id_permission_modules.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Permissions` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id_permission` TEXT, `permission` TEXT, `id_permission_modules` TEXT, `module_name` TEXT, `status` TEXT)");
        // Seven columns. id_checkin, id_device, id_checkin_device and id_checkin_local are
        // INTEGER, while price is TEXT here, although map_order_details stores its price as REAL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mapDeviceCheckin` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id_checkin` INTEGER, `id_device` INTEGER, `device_name` TEXT, `price` TEXT, `id_checkin_device` INTEGER, `id_checkin_local` INTEGER)");
        // Nine columns. id_device and remove_is are INTEGER; id_user is TEXT here, unlike the
        // INTEGER id_user of the key_ tables; device_price is TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DeviceTable` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id_device` INTEGER, `id_user` TEXT, `uuqid` TEXT, `device_name` TEXT, `createddt` TEXT, `modifieddt` TEXT, `remove_is` INTEGER, `device_price` TEXT)");
        // Ten columns, with the same names and types as SchedulesHospital.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SchedulesFinanceBeat` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `uuqid_sec` TEXT, `id_customer` TEXT, `appointdt` TEXT, `id_checkin` TEXT, `id_schedule` TEXT, `appointTime` TEXT, `sync_flag` TEXT, `business_name` TEXT, `call_schedule_type` INTEGER)");
        // Three columns: local_id, a TEXT id_customer and beat_name. CustomersFinanceTable also
        // has a beat column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mapCustBeat` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id_customer` TEXT, `beat_name` TEXT)");
        // Twenty-eight columns: Schedules' nine plus nineteen more. folowup, staff_sequence and
        // total_staff are INTEGER and the rest are TEXT; folowup, spelled this way, is the real
        // column name and recurs in MapleCheckIn.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MapleSchedules` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `uuqid_sec` TEXT, `id_customer` TEXT, `appointdt` TEXT, `id_checkin` TEXT, `id_schedule` TEXT, `appointTime` TEXT, `sync_flag` TEXT, `business_name` TEXT, `product_name` TEXT, `xfer_name` TEXT, `xfer_address` TEXT, `xfer_qty` TEXT, `display_order` TEXT, `xfer_order_id` TEXT, `logistics_events` TEXT, `xfer_mobile` TEXT, `otp` TEXT, `folowup` INTEGER, `xfer_id_customer` TEXT, `xfer_remark` TEXT, `dispatch_id` TEXT, `id_schedule_reject` TEXT, `mobile` TEXT, `staff_sequence` INTEGER, `total_staff` INTEGER, `from_whom` TEXT, `to_whom` TEXT)");
        // Seven columns, all TEXT apart from local_id, with uuqidSec in camel case as in
        // key_order.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `IncompleteCalls` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `uuqidSec` TEXT, `id_schedule` TEXT, `disposition` TEXT, `notes` TEXT, `datetime` TEXT, `status` TEXT)");
        // Fifty columns. Alongside CheckIn-style fields it has signature_attached and
        // signature_filename, the xfer_ and staff columns of MapleSchedules, and six INTEGER
        // columns: box, charger, damage, dent, headphone and scratch. verify is TEXT and folowup
        // is INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MapleCheckIn` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `uuqid` TEXT, `uuqid_sec` TEXT, `latitude` TEXT, `longitude` TEXT, `isfake_gps` TEXT, `id_schedule` TEXT, `id_customer` TEXT, `business_name` TEXT, `entered_address` TEXT, `actual_address` TEXT, `isattachment` TEXT, `file_list` TEXT, `isrecording_attached` TEXT, `recording_filename` TEXT, `signature_attached` TEXT, `signature_filename` TEXT, `call_notes` TEXT, `id_checkin` TEXT, `sync_flag` TEXT, `euqid` TEXT, `checkindt` TEXT, `checkinTime` TEXT, `start_calltime` TEXT, `end_calltime` TEXT, `schedule_online_id` TEXT, `file_paths` TEXT, `file_path_local` TEXT, `recording_path_local` TEXT, `display_order` TEXT, `xfer_order_id` TEXT, `logistics_events` TEXT, `product_name` TEXT, `xfer_name` TEXT, `xfer_address` TEXT, `xfer_qty` TEXT, `xfer_mobile` TEXT, `xfer_remark` TEXT, `staff_sequence` INTEGER, `total_staff` INTEGER, `from_whom` TEXT, `to_whom` TEXT, `box` INTEGER, `charger` INTEGER, `damage` INTEGER, `dent` INTEGER, `headphone` INTEGER, `scratch` INTEGER, `verify` TEXT, `folowup` INTEGER)");
        // Seven columns, all TEXT apart from local_id, with a response column next to the schedule
        // and check-in ids and sync_flag.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MapleApiCalls` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `uuqid` TEXT, `uuqid_sec` TEXT, `id_schedule` TEXT, `id_checkin` TEXT, `response` TEXT, `sync_flag` TEXT)");
        // Seven columns; id_schedule_local and id_schedule are INTEGER, while appointmentdt,
        // disposition and createddate are TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Map_FollowUp_Log` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `uuqid_sec` TEXT, `id_schedule_local` INTEGER, `id_schedule` INTEGER, `appointmentdt` TEXT, `disposition` TEXT, `createddate` TEXT)");
        // Five columns, all TEXT apart from local_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MapScheduleRoute` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `uuqid` TEXT, `id_schedule_route` TEXT, `id_schedule` TEXT, `sync_flag` TEXT)");
        // Eight columns; map_attachements_recording and map_signature repeat exactly these names
        // and types. The all-lower-case uuqidsec differs from both uuqid_sec and uuqidSec
        // elsewhere.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `map_attachments` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `local_file_name` TEXT, `file_name` TEXT, `upload_url` TEXT, `uuqid` TEXT, `uuqidsec` TEXT, `id_checkin` TEXT, `sync_flag` TEXT)");
        // Same eight columns as map_attachments. The table name keeps the attachements spelling,
        // and every other reference to the table repeats it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `map_attachements_recording` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `local_file_name` TEXT, `file_name` TEXT, `upload_url` TEXT, `uuqid` TEXT, `uuqidsec` TEXT, `id_checkin` TEXT, `sync_flag` TEXT)");
        // Same eight columns as the two tables above, under its own table name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `map_signature` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `local_file_name` TEXT, `file_name` TEXT, `upload_url` TEXT, `uuqid` TEXT, `uuqidsec` TEXT, `id_checkin` TEXT, `sync_flag` TEXT)");
        // Eight columns. This is the one entity table keyed on something other than local_id:
        // id_order_unfulfill is its AUTOINCREMENT key. remove is an INTEGER column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `map_order_unfulfilled` (`id_order_unfulfill` INTEGER PRIMARY KEY AUTOINCREMENT, `id_order` INTEGER, `id_order_local` INTEGER, `id_order_details_local` INTEGER, `qty` INTEGER, `id_inventory` INTEGER, `createddt` TEXT, `remove` INTEGER)");
        // Five columns, all TEXT apart from local_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProfileDetails` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id_customer` TEXT, `id_cust_profile` TEXT, `details` TEXT, `sync_flag` TEXT)");
        // Nine columns, all TEXT apart from local_id, including component_count and remove_is;
        // DeviceTable declares remove_is as INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AuditForms` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id_audit` TEXT, `id_form` TEXT, `form_name` TEXT, `id_org` TEXT, `remove_is` TEXT, `component` TEXT, `component_count` TEXT, `overall_na` TEXT)");
        // Eleven columns, all TEXT apart from local_id. attachments and deleted_attachments each
        // hold a single TEXT value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FormsData` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id_form_field` TEXT, `id_form` TEXT, `id_schedule` TEXT, `id_field` TEXT, `field_value` TEXT, `comment` TEXT, `attachments` TEXT, `deleted_attachments` TEXT, `date` TEXT, `sync_flag` TEXT)");
        // Twenty-five columns, all TEXT apart from local_id, covering the org_ columns, several
        // date and time columns, and sync_flag.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AuditSchedule` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id_schedule` TEXT, `id_audit` TEXT, `audit_name` TEXT, `appointment_dt` TEXT, `appointment_tm` TEXT, `id_org` TEXT, `org_name` TEXT, `org_address` TEXT, `org_city` TEXT, `org_region` TEXT, `org_state` TEXT, `org_country` TEXT, `org_pincode` TEXT, `auth_letter` TEXT, `local_auth_letter` TEXT, `store_key` TEXT, `status` TEXT, `audit_count` TEXT, `form_time` TEXT, `form_time_till` TEXT, `start_time` TEXT, `end_time` TEXT, `expiry_dt` TEXT, `sync_flag` TEXT)");
        // Seven columns, all TEXT apart from local_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FormAttachments` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id_field_attachment` TEXT, `id_field` TEXT, `id_schedule` TEXT, `id_form` TEXT, `attachments` TEXT, `sync_flag` TEXT)");
        // The same columns as FormAttachments without sync_flag, six in all.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FormFailedAttachments` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id_field_attachment` TEXT, `id_field` TEXT, `id_schedule` TEXT, `id_form` TEXT, `attachments` TEXT)");
        // Room's bookkeeping table, created with unquoted names. It is left out of the DELETE,
        // DROP and tracker lists, so clearing or dropping the entity tables keeps it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one row, so running this again after a
        // destructive rebuild overwrites the hash instead of adding a second row. The string must
        // equal the first hash passed to RoomOpenHelper, which compares the two on each open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ee8642b8a19acd0a3ae8ad85aa353393')");
      }

      // Used when Room rebuilds the database instead of migrating it. It drops every entity table,
      // then notifies each registered callback through onDestructiveMigration while the tables are
      // already gone; RoomOpenHelper then runs createAllTables. Dropping also removes each table's
      // sqlite_sequence row, so ids restart from 1, unlike after clearAllTables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets the drop pass over tables that an older file never had.
        _db.execSQL("DROP TABLE IF EXISTS `Attendance`");
        _db.execSQL("DROP TABLE IF EXISTS `AvailableBalance`");
        _db.execSQL("DROP TABLE IF EXISTS `LocationTracking`");
        _db.execSQL("DROP TABLE IF EXISTS `AddExpenses`");
        _db.execSQL("DROP TABLE IF EXISTS `CallNotes`");
        _db.execSQL("DROP TABLE IF EXISTS `Customers`");
        _db.execSQL("DROP TABLE IF EXISTS `CheckIn`");
        _db.execSQL("DROP TABLE IF EXISTS `Schedules`");
        _db.execSQL("DROP TABLE IF EXISTS `CheckInAdvanced`");
        _db.execSQL("DROP TABLE IF EXISTS `Sales`");
        _db.execSQL("DROP TABLE IF EXISTS `SchedulesHospital`");
        _db.execSQL("DROP TABLE IF EXISTS `MapScheduleAction`");
        _db.execSQL("DROP TABLE IF EXISTS `CheckInHospital`");
        _db.execSQL("DROP TABLE IF EXISTS `ParticipantHospital`");
        _db.execSQL("DROP TABLE IF EXISTS `Products`");
        _db.execSQL("DROP TABLE IF EXISTS `MapProduct`");
        _db.execSQL("DROP TABLE IF EXISTS `MapGifts`");
        _db.execSQL("DROP TABLE IF EXISTS `SchedulesFinance`");
        _db.execSQL("DROP TABLE IF EXISTS `SourceTable`");
        _db.execSQL("DROP TABLE IF EXISTS `DispositionTable`");
        _db.execSQL("DROP TABLE IF EXISTS `StatusTable`");
        _db.execSQL("DROP TABLE IF EXISTS `CheckInFinance`");
        _db.execSQL("DROP TABLE IF EXISTS `CustomersFinanceTable`");
        _db.execSQL("DROP TABLE IF EXISTS `SyncMaster`");
        _db.execSQL("DROP TABLE IF EXISTS `key_inventory`");
        _db.execSQL("DROP TABLE IF EXISTS `key_category`");
        _db.execSQL("DROP TABLE IF EXISTS `key_manufacturer`");
        _db.execSQL("DROP TABLE IF EXISTS `key_order`");
        _db.execSQL("DROP TABLE IF EXISTS `map_order_details`");
        _db.execSQL("DROP TABLE IF EXISTS `Modules`");
        _db.execSQL("DROP TABLE IF EXISTS `Permissions`");
        _db.execSQL("DROP TABLE IF EXISTS `mapDeviceCheckin`");
        _db.execSQL("DROP TABLE IF EXISTS `DeviceTable`");
        _db.execSQL("DROP TABLE IF EXISTS `SchedulesFinanceBeat`");
        _db.execSQL("DROP TABLE IF EXISTS `mapCustBeat`");
        _db.execSQL("DROP TABLE IF EXISTS `MapleSchedules`");
        _db.execSQL("DROP TABLE IF EXISTS `IncompleteCalls`");
        _db.execSQL("DROP TABLE IF EXISTS `MapleCheckIn`");
        _db.execSQL("DROP TABLE IF EXISTS `MapleApiCalls`");
        _db.execSQL("DROP TABLE IF EXISTS `Map_FollowUp_Log`");
        _db.execSQL("DROP TABLE IF EXISTS `MapScheduleRoute`");
        _db.execSQL("DROP TABLE IF EXISTS `map_attachments`");
        _db.execSQL("DROP TABLE IF EXISTS `map_attachements_recording`");
        _db.execSQL("DROP TABLE IF EXISTS `map_signature`");
        _db.execSQL("DROP TABLE IF EXISTS `map_order_unfulfilled`");
        _db.execSQL("DROP TABLE IF EXISTS `ProfileDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `AuditForms`");
        _db.execSQL("DROP TABLE IF EXISTS `FormsData`");
        _db.execSQL("DROP TABLE IF EXISTS `AuditSchedule`");
        _db.execSQL("DROP TABLE IF EXISTS `FormAttachments`");
        _db.execSQL("DROP TABLE IF EXISTS `FormFailedAttachments`");
        // mCallbacks is null when no callback was registered on the builder, hence the check
        // before looping.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Callbacks hear of the rebuild after all the drops and before createAllTables runs
            // again.
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called after createAllTables on a new file, so each registered callback can seed rows into
      // tables that already exist.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open handle on the RoomDatabase before anything else, so later work through
        // the database uses this connection.
        mDatabase = _db;
        // Prepares the invalidation tracker on this connection before the callbacks run, so the
        // tracker is ready by the time any of them touches the tables.
        internalInitInvalidationTracker(_db);
        // Registered callbacks run last, so they see an open database with its tracker set up.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations and removes any full-text-search sync triggers Room installed; none
      // of the tables created above is an FTS table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Empty; no work follows a migration here, and onValidateSchema still checks the result
      // afterwards.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each of the fifty-one tables on disk with the expected shape and stops at the
      // first mismatch, returning its details. Room turns a failed result into an error that names
      // the table and shows the expected and found layouts. Only when every table matches does it
      // return a valid result. RoomOpenHelper uses this after migrations, so a migration that
      // leaves a column with the wrong type, nullability or key role is caught before the database
      // is used.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected Attendance layout: 17 columns, and the map is sized to that count. The Column
        // arguments are name, declared type, NOT NULL flag, position in the primary key (0 for
        // none) and default value. Columns are matched by name through the map, so a different
        // column order on disk passes, but a missing or extra column fails.
        final HashMap<String, TableInfo.Column> _columnsAttendance = new HashMap<String, TableInfo.Column>(17);
        // local_id is checked as nullable (false) because SQLite's table info reports no NOT NULL
        // flag on an INTEGER PRIMARY KEY column; its primary-key position is 1.
        _columnsAttendance.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendance.put("uuqid_sec", new TableInfo.Column("uuqid_sec", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id_attendance is the one column of this table flagged NOT NULL (true), matching its
        // CREATE statement; a migration that drops that constraint fails here.
        _columnsAttendance.put("id_attendance", new TableInfo.Column("id_attendance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendance.put("attendance", new TableInfo.Column("attendance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendance.put("modified_by", new TableInfo.Column("modified_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendance.put("in_time", new TableInfo.Column("in_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendance.put("out_time", new TableInfo.Column("out_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendance.put("uuqid", new TableInfo.Column("uuqid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendance.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendance.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendance.put("isadmin", new TableInfo.Column("isadmin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendance.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendance.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendance.put("sync_flag", new TableInfo.Column("sync_flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendance.put("current_address", new TableInfo.Column("current_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendance.put("out_latitude", new TableInfo.Column("out_latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendance.put("out_longitude", new TableInfo.Column("out_longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys are expected; a foreign key present on disk would make the comparison
        // fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttendance = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttendance = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttendance = new TableInfo("Attendance", _columnsAttendance, _foreignKeysAttendance, _indicesAttendance);
        // Reads the table's actual columns, keys and indices from the open database for the
        // comparison.
        final TableInfo _existingAttendance = TableInfo.read(_db, "Attendance");
        // Returns on the first mismatch, so the tables after this one are not checked until this
        // one matches.
        if (! _infoAttendance.equals(_existingAttendance)) {
          // The message names the table and its entity class, then prints the expected and the
          // found layout one after the other, so a differing column can be spotted by comparing
          // the two.
          return new RoomOpenHelper.ValidationResult(false, "Attendance(com.velnora.clockme_in.db.Attendance).\n"
                  + " Expected:\n" + _infoAttendance + "\n"
                  + " Found:\n" + _existingAttendance);
        }
        // Six expected columns for AvailableBalance. avail_bal must read back as REAL, so a
        // migration that recreated it as TEXT is reported here.
        final HashMap<String, TableInfo.Column> _columnsAvailableBalance = new HashMap<String, TableInfo.Column>(6);
        _columnsAvailableBalance.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvailableBalance.put("uuqid_sec", new TableInfo.Column("uuqid_sec", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The only REAL column of this table; amount next to it is expected as TEXT.
        _columnsAvailableBalance.put("avail_bal", new TableInfo.Column("avail_bal", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvailableBalance.put("amount", new TableInfo.Column("amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvailableBalance.put("total_cash_receipt", new TableInfo.Column("total_cash_receipt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvailableBalance.put("uuqid", new TableInfo.Column("uuqid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAvailableBalance = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAvailableBalance = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAvailableBalance = new TableInfo("AvailableBalance", _columnsAvailableBalance, _foreignKeysAvailableBalance, _indicesAvailableBalance);
        final TableInfo _existingAvailableBalance = TableInfo.read(_db, "AvailableBalance");
        if (! _infoAvailableBalance.equals(_existingAvailableBalance)) {
          return new RoomOpenHelper.ValidationResult(false, "AvailableBalance(com.velnora.clockme_in.db.AvailableBalance).\n"
                  + " Expected:\n" + _infoAvailableBalance + "\n"
                  + " Found:\n" + _existingAvailableBalance);
        }
        // Nine expected LocationTracking columns. isadmin is checked as INTEGER here, not TEXT as
        // in Attendance, so copying the Attendance definition would fail.
        final HashMap<String, TableInfo.Column> _columnsLocationTracking = new HashMap<String, TableInfo.Column>(9);
        _columnsLocationTracking.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationTracking.put("uuqid_sec", new TableInfo.Column("uuqid_sec", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationTracking.put("uuqid", new TableInfo.Column("uuqid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationTracking.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationTracking.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // INTEGER, matching this table's CREATE statement, not Attendance's.
        _columnsLocationTracking.put("isadmin", new TableInfo.Column("isadmin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationTracking.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationTracking.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationTracking.put("attendance_id", new TableInfo.Column("attendance_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocationTracking = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocationTracking = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocationTracking = new TableInfo("LocationTracking", _columnsLocationTracking, _foreignKeysLocationTracking, _indicesLocationTracking);
        final TableInfo _existingLocationTracking = TableInfo.read(_db, "LocationTracking");
        if (! _infoLocationTracking.equals(_existingLocationTracking)) {
          return new RoomOpenHelper.ValidationResult(false, "LocationTracking(com.velnora.clockme_in.db.LocationTracking).\n"
                  + " Expected:\n" + _infoLocationTracking + "\n"
                  + " Found:\n" + _existingLocationTracking);
        }
        // Twelve AddExpenses columns, all nullable. id_expenses is expected as INTEGER and the
        // other ten, apart from the key, as TEXT.
        final HashMap<String, TableInfo.Column> _columnsAddExpenses = new HashMap<String, TableInfo.Column>(12);
        _columnsAddExpenses.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddExpenses.put("uuqid_sec", new TableInfo.Column("uuqid_sec", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddExpenses.put("uuqid", new TableInfo.Column("uuqid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddExpenses.put("id_expenses", new TableInfo.Column("id_expenses", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddExpenses.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddExpenses.put("amount", new TableInfo.Column("amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddExpenses.put("is_attachment", new TableInfo.Column("is_attachment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddExpenses.put("date_of_expenses", new TableInfo.Column("date_of_expenses", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddExpenses.put("sync_flag", new TableInfo.Column("sync_flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddExpenses.put("file_list", new TableInfo.Column("file_list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddExpenses.put("time_of_expenses", new TableInfo.Column("time_of_expenses", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddExpenses.put("approved", new TableInfo.Column("approved", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddExpenses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddExpenses = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddExpenses = new TableInfo("AddExpenses", _columnsAddExpenses, _foreignKeysAddExpenses, _indicesAddExpenses);
        final TableInfo _existingAddExpenses = TableInfo.read(_db, "AddExpenses");
        if (! _infoAddExpenses.equals(_existingAddExpenses)) {
          return new RoomOpenHelper.ValidationResult(false, "AddExpenses(com.velnora.clockme_in.db.AddExpenses).\n"
                  + " Expected:\n" + _infoAddExpenses + "\n"
                  + " Found:\n" + _existingAddExpenses);
        }
        // Six CallNotes columns. The map is compared as a whole, so adding a uuqid_sec column to
        // this table on disk without adding it here fails the check.
        final HashMap<String, TableInfo.Column> _columnsCallNotes = new HashMap<String, TableInfo.Column>(6);
        _columnsCallNotes.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallNotes.put("uuqid", new TableInfo.Column("uuqid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallNotes.put("id_call_notes", new TableInfo.Column("id_call_notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallNotes.put("id_user", new TableInfo.Column("id_user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallNotes.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallNotes.put("createddate", new TableInfo.Column("createddate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCallNotes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCallNotes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCallNotes = new TableInfo("CallNotes", _columnsCallNotes, _foreignKeysCallNotes, _indicesCallNotes);
        final TableInfo _existingCallNotes = TableInfo.read(_db, "CallNotes");
        if (! _infoCallNotes.equals(_existingCallNotes)) {
          return new RoomOpenHelper.ValidationResult(false, "CallNotes(com.velnora.clockme_in.db.CallNotes).\n"
                  + " Expected:\n" + _infoCallNotes + "\n"
                  + " Found:\n" + _existingCallNotes);
        }
        // Ten Customers columns, outstanding_amount among them; CustomersFinanceTable is checked
        // separately and has no such column.
        final HashMap<String, TableInfo.Column> _columnsCustomers = new HashMap<String, TableInfo.Column>(10);
        _columnsCustomers.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("customer_name", new TableInfo.Column("customer_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("business_name", new TableInfo.Column("business_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("id_customer", new TableInfo.Column("id_customer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("credit_days", new TableInfo.Column("credit_days", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("customer_address", new TableInfo.Column("customer_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("credit_limit", new TableInfo.Column("credit_limit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("outstanding_amount", new TableInfo.Column("outstanding_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomers = new TableInfo("Customers", _columnsCustomers, _foreignKeysCustomers, _indicesCustomers);
        final TableInfo _existingCustomers = TableInfo.read(_db, "Customers");
        if (! _infoCustomers.equals(_existingCustomers)) {
          return new RoomOpenHelper.ValidationResult(false, "Customers(com.velnora.clockme_in.db.Customers).\n"
                  + " Expected:\n" + _infoCustomers + "\n"
                  + " Found:\n" + _existingCustomers);
        }
        // Twenty-seven CheckIn columns. The names must match the CREATE statement letter for
        // letter, including the mixed-case checkinTime.
        final HashMap<String, TableInfo.Column> _columnsCheckIn = new HashMap<String, TableInfo.Column>(27);
        _columnsCheckIn.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckIn.put("uuqid", new TableInfo.Column("uuqid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckIn.put("uuqid_sec", new TableInfo.Column("uuqid_sec", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckIn.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckIn.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckIn.put("isfake_gps", new TableInfo.Column("isfake_gps", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckIn.put("id_schedule", new TableInfo.Column("id_schedule", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckIn.put("id_customer", new TableInfo.Column("id_customer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckIn.put("business_name", new TableInfo.Column("business_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckIn.put("entered_address", new TableInfo.Column("entered_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckIn.put("actual_address", new TableInfo.Column("actual_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckIn.put("isattachment", new TableInfo.Column("isattachment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckIn.put("file_list", new TableInfo.Column("file_list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckIn.put("isrecording_attached", new TableInfo.Column("isrecording_attached", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckIn.put("recording_filename", new TableInfo.Column("recording_filename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckIn.put("call_notes", new TableInfo.Column("call_notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckIn.put("id_checkin", new TableInfo.Column("id_checkin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckIn.put("sync_flag", new TableInfo.Column("sync_flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckIn.put("euqid", new TableInfo.Column("euqid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckIn.put("checkindt", new TableInfo.Column("checkindt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckIn.put("checkinTime", new TableInfo.Column("checkinTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckIn.put("start_calltime", new TableInfo.Column("start_calltime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckIn.put("end_calltime", new TableInfo.Column("end_calltime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckIn.put("schedule_online_id", new TableInfo.Column("schedule_online_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckIn.put("file_paths", new TableInfo.Column("file_paths", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckIn.put("file_path_local", new TableInfo.Column("file_path_local", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckIn.put("recording_path_local", new TableInfo.Column("recording_path_local", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCheckIn = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCheckIn = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCheckIn = new TableInfo("CheckIn", _columnsCheckIn, _foreignKeysCheckIn, _indicesCheckIn);
        final TableInfo _existingCheckIn = TableInfo.read(_db, "CheckIn");
        if (! _infoCheckIn.equals(_existingCheckIn)) {
          return new RoomOpenHelper.ValidationResult(false, "CheckIn(com.velnora.clockme_in.db.CheckIn).\n"
                  + " Expected:\n" + _infoCheckIn + "\n"
                  + " Found:\n" + _existingCheckIn);
        }
        // Nine Schedules columns. appointTime keeps its capital T, as in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsSchedules = new HashMap<String, TableInfo.Column>(9);
        _columnsSchedules.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedules.put("uuqid_sec", new TableInfo.Column("uuqid_sec", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedules.put("id_customer", new TableInfo.Column("id_customer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedules.put("appointdt", new TableInfo.Column("appointdt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedules.put("id_checkin", new TableInfo.Column("id_checkin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedules.put("id_schedule", new TableInfo.Column("id_schedule", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedules.put("appointTime", new TableInfo.Column("appointTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedules.put("sync_flag", new TableInfo.Column("sync_flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedules.put("business_name", new TableInfo.Column("business_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSchedules = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSchedules = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSchedules = new TableInfo("Schedules", _columnsSchedules, _foreignKeysSchedules, _indicesSchedules);
        final TableInfo _existingSchedules = TableInfo.read(_db, "Schedules");
        if (! _infoSchedules.equals(_existingSchedules)) {
          return new RoomOpenHelper.ValidationResult(false, "Schedules(com.velnora.clockme_in.db.Schedules).\n"
                  + " Expected:\n" + _infoSchedules + "\n"
                  + " Found:\n" + _existingSchedules);
        }
        // Thirty-one CheckInAdvanced columns. schedule_online_id does not appear here, unlike in
        // CheckIn, so that column present on disk would fail this block.
        final HashMap<String, TableInfo.Column> _columnsCheckInAdvanced = new HashMap<String, TableInfo.Column>(31);
        _columnsCheckInAdvanced.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInAdvanced.put("uuqid", new TableInfo.Column("uuqid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInAdvanced.put("uuqid_sec", new TableInfo.Column("uuqid_sec", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInAdvanced.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInAdvanced.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInAdvanced.put("isfake_gps", new TableInfo.Column("isfake_gps", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInAdvanced.put("id_schedule", new TableInfo.Column("id_schedule", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInAdvanced.put("id_customer", new TableInfo.Column("id_customer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInAdvanced.put("business_name", new TableInfo.Column("business_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInAdvanced.put("entered_address", new TableInfo.Column("entered_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInAdvanced.put("actual_address", new TableInfo.Column("actual_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInAdvanced.put("isattachment", new TableInfo.Column("isattachment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInAdvanced.put("file_list", new TableInfo.Column("file_list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInAdvanced.put("isrecording_attached", new TableInfo.Column("isrecording_attached", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInAdvanced.put("recording_filename", new TableInfo.Column("recording_filename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInAdvanced.put("call_notes", new TableInfo.Column("call_notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInAdvanced.put("id_checkin", new TableInfo.Column("id_checkin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInAdvanced.put("sync_flag", new TableInfo.Column("sync_flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInAdvanced.put("euqid", new TableInfo.Column("euqid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInAdvanced.put("checkindt", new TableInfo.Column("checkindt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInAdvanced.put("checkinTime", new TableInfo.Column("checkinTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInAdvanced.put("start_calltime", new TableInfo.Column("start_calltime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInAdvanced.put("end_calltime", new TableInfo.Column("end_calltime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInAdvanced.put("call_type", new TableInfo.Column("call_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInAdvanced.put("follow_up", new TableInfo.Column("follow_up", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInAdvanced.put("customer_name", new TableInfo.Column("customer_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInAdvanced.put("contact_number", new TableInfo.Column("contact_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInAdvanced.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInAdvanced.put("file_paths", new TableInfo.Column("file_paths", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInAdvanced.put("file_path_local", new TableInfo.Column("file_path_local", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInAdvanced.put("recording_path_local", new TableInfo.Column("recording_path_local", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCheckInAdvanced = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCheckInAdvanced = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCheckInAdvanced = new TableInfo("CheckInAdvanced", _columnsCheckInAdvanced, _foreignKeysCheckInAdvanced, _indicesCheckInAdvanced);
        final TableInfo _existingCheckInAdvanced = TableInfo.read(_db, "CheckInAdvanced");
        if (! _infoCheckInAdvanced.equals(_existingCheckInAdvanced)) {
          return new RoomOpenHelper.ValidationResult(false, "CheckInAdvanced(com.velnora.clockme_in.db.CheckInAdvanced).\n"
                  + " Expected:\n" + _infoCheckInAdvanced + "\n"
                  + " Found:\n" + _existingCheckInAdvanced);
        }
        // Five Sales columns, including the second NOT NULL column in this set of checks.
        final HashMap<String, TableInfo.Column> _columnsSales = new HashMap<String, TableInfo.Column>(5);
        _columnsSales.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("uuqid_sec", new TableInfo.Column("uuqid_sec", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("uuqid", new TableInfo.Column("uuqid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // true marks sales_percentage as NOT NULL. Example: a migration that rebuilt Sales with
        // sales_percentage nullable would show notNull false in the found layout against the
        // expected true, and the Sales message would be returned.
        _columnsSales.put("sales_percentage", new TableInfo.Column("sales_percentage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("total_earing", new TableInfo.Column("total_earing", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSales = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSales = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSales = new TableInfo("Sales", _columnsSales, _foreignKeysSales, _indicesSales);
        final TableInfo _existingSales = TableInfo.read(_db, "Sales");
        if (! _infoSales.equals(_existingSales)) {
          return new RoomOpenHelper.ValidationResult(false, "Sales(com.velnora.clockme_in.db.Sales).\n"
                  + " Expected:\n" + _infoSales + "\n"
                  + " Found:\n" + _existingSales);
        }
        // Ten SchedulesHospital columns; call_schedule_type is expected as a nullable INTEGER.
        final HashMap<String, TableInfo.Column> _columnsSchedulesHospital = new HashMap<String, TableInfo.Column>(10);
        _columnsSchedulesHospital.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedulesHospital.put("uuqid_sec", new TableInfo.Column("uuqid_sec", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedulesHospital.put("id_customer", new TableInfo.Column("id_customer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedulesHospital.put("appointdt", new TableInfo.Column("appointdt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedulesHospital.put("id_checkin", new TableInfo.Column("id_checkin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedulesHospital.put("id_schedule", new TableInfo.Column("id_schedule", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedulesHospital.put("appointTime", new TableInfo.Column("appointTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedulesHospital.put("sync_flag", new TableInfo.Column("sync_flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedulesHospital.put("business_name", new TableInfo.Column("business_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedulesHospital.put("call_schedule_type", new TableInfo.Column("call_schedule_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSchedulesHospital = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSchedulesHospital = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSchedulesHospital = new TableInfo("SchedulesHospital", _columnsSchedulesHospital, _foreignKeysSchedulesHospital, _indicesSchedulesHospital);
        final TableInfo _existingSchedulesHospital = TableInfo.read(_db, "SchedulesHospital");
        if (! _infoSchedulesHospital.equals(_existingSchedulesHospital)) {
          return new RoomOpenHelper.ValidationResult(false, "SchedulesHospital(com.velnora.clockme_in.db.SchedulesHospital).\n"
                  + " Expected:\n" + _infoSchedulesHospital + "\n"
                  + " Found:\n" + _existingSchedulesHospital);
        }
        // Nine MapScheduleAction columns; four besides local_id are INTEGER: id_schedule,
        // id_action, status and id_checkin.
        final HashMap<String, TableInfo.Column> _columnsMapScheduleAction = new HashMap<String, TableInfo.Column>(9);
        _columnsMapScheduleAction.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapScheduleAction.put("id_schedule", new TableInfo.Column("id_schedule", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapScheduleAction.put("id_action", new TableInfo.Column("id_action", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapScheduleAction.put("action_name", new TableInfo.Column("action_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapScheduleAction.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapScheduleAction.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapScheduleAction.put("uuqid_sec", new TableInfo.Column("uuqid_sec", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapScheduleAction.put("sync_flag", new TableInfo.Column("sync_flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapScheduleAction.put("id_checkin", new TableInfo.Column("id_checkin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMapScheduleAction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMapScheduleAction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMapScheduleAction = new TableInfo("MapScheduleAction", _columnsMapScheduleAction, _foreignKeysMapScheduleAction, _indicesMapScheduleAction);
        final TableInfo _existingMapScheduleAction = TableInfo.read(_db, "MapScheduleAction");
        if (! _infoMapScheduleAction.equals(_existingMapScheduleAction)) {
          return new RoomOpenHelper.ValidationResult(false, "MapScheduleAction(com.velnora.clockme_in.db.MapScheduleAction).\n"
                  + " Expected:\n" + _infoMapScheduleAction + "\n"
                  + " Found:\n" + _existingMapScheduleAction);
        }
        // Thirty-one CheckInHospital columns: the CheckIn set plus the four extra columns from its
        // CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsCheckInHospital = new HashMap<String, TableInfo.Column>(31);
        _columnsCheckInHospital.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInHospital.put("uuqid", new TableInfo.Column("uuqid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInHospital.put("uuqid_sec", new TableInfo.Column("uuqid_sec", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInHospital.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInHospital.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInHospital.put("isfake_gps", new TableInfo.Column("isfake_gps", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInHospital.put("id_schedule", new TableInfo.Column("id_schedule", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInHospital.put("id_customer", new TableInfo.Column("id_customer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInHospital.put("business_name", new TableInfo.Column("business_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInHospital.put("entered_address", new TableInfo.Column("entered_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInHospital.put("actual_address", new TableInfo.Column("actual_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInHospital.put("isattachment", new TableInfo.Column("isattachment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInHospital.put("file_list", new TableInfo.Column("file_list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInHospital.put("isrecording_attached", new TableInfo.Column("isrecording_attached", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInHospital.put("recording_filename", new TableInfo.Column("recording_filename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInHospital.put("call_notes", new TableInfo.Column("call_notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInHospital.put("id_checkin", new TableInfo.Column("id_checkin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInHospital.put("sync_flag", new TableInfo.Column("sync_flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInHospital.put("euqid", new TableInfo.Column("euqid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInHospital.put("checkindt", new TableInfo.Column("checkindt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInHospital.put("checkinTime", new TableInfo.Column("checkinTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInHospital.put("start_calltime", new TableInfo.Column("start_calltime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInHospital.put("end_calltime", new TableInfo.Column("end_calltime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInHospital.put("schedule_online_id", new TableInfo.Column("schedule_online_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInHospital.put("file_paths", new TableInfo.Column("file_paths", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInHospital.put("id_schedule_local", new TableInfo.Column("id_schedule_local", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInHospital.put("call_schedule_type", new TableInfo.Column("call_schedule_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInHospital.put("file_path_local", new TableInfo.Column("file_path_local", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInHospital.put("recording_path_local", new TableInfo.Column("recording_path_local", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInHospital.put("followup_date", new TableInfo.Column("followup_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInHospital.put("customer_is", new TableInfo.Column("customer_is", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCheckInHospital = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCheckInHospital = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCheckInHospital = new TableInfo("CheckInHospital", _columnsCheckInHospital, _foreignKeysCheckInHospital, _indicesCheckInHospital);
        final TableInfo _existingCheckInHospital = TableInfo.read(_db, "CheckInHospital");
        if (! _infoCheckInHospital.equals(_existingCheckInHospital)) {
          return new RoomOpenHelper.ValidationResult(false, "CheckInHospital(com.velnora.clockme_in.db.CheckInHospital).\n"
                  + " Expected:\n" + _infoCheckInHospital + "\n"
                  + " Found:\n" + _existingCheckInHospital);
        }
        // Seven ParticipantHospital columns, with three INTEGER ids besides local_id.
        final HashMap<String, TableInfo.Column> _columnsParticipantHospital = new HashMap<String, TableInfo.Column>(7);
        _columnsParticipantHospital.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParticipantHospital.put("id_participant", new TableInfo.Column("id_participant", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParticipantHospital.put("id_checkin", new TableInfo.Column("id_checkin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParticipantHospital.put("id_schedule", new TableInfo.Column("id_schedule", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParticipantHospital.put("uuqid_sec", new TableInfo.Column("uuqid_sec", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParticipantHospital.put("participent_name", new TableInfo.Column("participent_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParticipantHospital.put("sync_flag", new TableInfo.Column("sync_flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysParticipantHospital = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesParticipantHospital = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoParticipantHospital = new TableInfo("ParticipantHospital", _columnsParticipantHospital, _foreignKeysParticipantHospital, _indicesParticipantHospital);
        final TableInfo _existingParticipantHospital = TableInfo.read(_db, "ParticipantHospital");
        if (! _infoParticipantHospital.equals(_existingParticipantHospital)) {
          return new RoomOpenHelper.ValidationResult(false, "ParticipantHospital(com.velnora.clockme_in.db.ParticipantHospital).\n"
                  + " Expected:\n" + _infoParticipantHospital + "\n"
                  + " Found:\n" + _existingParticipantHospital);
        }
        // Four Products columns; id_product is expected as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsProducts = new HashMap<String, TableInfo.Column>(4);
        _columnsProducts.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("uuqid", new TableInfo.Column("uuqid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("id_product", new TableInfo.Column("id_product", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("product_name", new TableInfo.Column("product_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProducts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProducts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProducts = new TableInfo("Products", _columnsProducts, _foreignKeysProducts, _indicesProducts);
        final TableInfo _existingProducts = TableInfo.read(_db, "Products");
        if (! _infoProducts.equals(_existingProducts)) {
          return new RoomOpenHelper.ValidationResult(false, "Products(com.velnora.clockme_in.db.Products).\n"
                  + " Expected:\n" + _infoProducts + "\n"
                  + " Found:\n" + _existingProducts);
        }
        // Seven MapProduct columns. The name passed to TableInfo.read is MapProduct, in the
        // singular, matching the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsMapProduct = new HashMap<String, TableInfo.Column>(7);
        _columnsMapProduct.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapProduct.put("uuqid", new TableInfo.Column("uuqid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapProduct.put("id_product", new TableInfo.Column("id_product", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapProduct.put("map_id_products", new TableInfo.Column("map_id_products", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapProduct.put("id_checkin", new TableInfo.Column("id_checkin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapProduct.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapProduct.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMapProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMapProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMapProduct = new TableInfo("MapProduct", _columnsMapProduct, _foreignKeysMapProduct, _indicesMapProduct);
        final TableInfo _existingMapProduct = TableInfo.read(_db, "MapProduct");
        if (! _infoMapProduct.equals(_existingMapProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "MapProduct(com.velnora.clockme_in.db.MapProduct).\n"
                  + " Expected:\n" + _infoMapProduct + "\n"
                  + " Found:\n" + _existingMapProduct);
        }
        // Six MapGifts columns, with id_checkin and map_id_gifts expected as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsMapGifts = new HashMap<String, TableInfo.Column>(6);
        _columnsMapGifts.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapGifts.put("id_checkin", new TableInfo.Column("id_checkin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapGifts.put("map_id_gifts", new TableInfo.Column("map_id_gifts", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapGifts.put("uuqid_sec", new TableInfo.Column("uuqid_sec", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapGifts.put("gift_item", new TableInfo.Column("gift_item", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapGifts.put("gift_unit", new TableInfo.Column("gift_unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMapGifts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMapGifts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMapGifts = new TableInfo("MapGifts", _columnsMapGifts, _foreignKeysMapGifts, _indicesMapGifts);
        final TableInfo _existingMapGifts = TableInfo.read(_db, "MapGifts");
        if (! _infoMapGifts.equals(_existingMapGifts)) {
          return new RoomOpenHelper.ValidationResult(false, "MapGifts(com.velnora.clockme_in.db.MapGifts).\n"
                  + " Expected:\n" + _infoMapGifts + "\n"
                  + " Found:\n" + _existingMapGifts);
        }
        // Thirteen SchedulesFinance columns; the four INTEGER columns beyond Schedules' nine are
        // each nullable with no default.
        final HashMap<String, TableInfo.Column> _columnsSchedulesFinance = new HashMap<String, TableInfo.Column>(13);
        _columnsSchedulesFinance.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedulesFinance.put("uuqid_sec", new TableInfo.Column("uuqid_sec", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedulesFinance.put("id_customer", new TableInfo.Column("id_customer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedulesFinance.put("appointdt", new TableInfo.Column("appointdt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedulesFinance.put("id_checkin", new TableInfo.Column("id_checkin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedulesFinance.put("id_schedule", new TableInfo.Column("id_schedule", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedulesFinance.put("appointTime", new TableInfo.Column("appointTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedulesFinance.put("sync_flag", new TableInfo.Column("sync_flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedulesFinance.put("business_name", new TableInfo.Column("business_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedulesFinance.put("call_schedule_type", new TableInfo.Column("call_schedule_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedulesFinance.put("tsm_accompanied", new TableInfo.Column("tsm_accompanied", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedulesFinance.put("key_cust", new TableInfo.Column("key_cust", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedulesFinance.put("iscustomer", new TableInfo.Column("iscustomer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSchedulesFinance = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSchedulesFinance = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSchedulesFinance = new TableInfo("SchedulesFinance", _columnsSchedulesFinance, _foreignKeysSchedulesFinance, _indicesSchedulesFinance);
        final TableInfo _existingSchedulesFinance = TableInfo.read(_db, "SchedulesFinance");
        if (! _infoSchedulesFinance.equals(_existingSchedulesFinance)) {
          return new RoomOpenHelper.ValidationResult(false, "SchedulesFinance(com.velnora.clockme_in.db.SchedulesFinance).\n"
                  + " Expected:\n" + _infoSchedulesFinance + "\n"
                  + " Found:\n" + _existingSchedulesFinance);
        }
        // Three SourceTable columns; both data columns are TEXT.
        final HashMap<String, TableInfo.Column> _columnsSourceTable = new HashMap<String, TableInfo.Column>(3);
        _columnsSourceTable.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSourceTable.put("id_source", new TableInfo.Column("id_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSourceTable.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSourceTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSourceTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSourceTable = new TableInfo("SourceTable", _columnsSourceTable, _foreignKeysSourceTable, _indicesSourceTable);
        final TableInfo _existingSourceTable = TableInfo.read(_db, "SourceTable");
        if (! _infoSourceTable.equals(_existingSourceTable)) {
          return new RoomOpenHelper.ValidationResult(false, "SourceTable(com.velnora.clockme_in.db.SourceTable).\n"
                  + " Expected:\n" + _infoSourceTable + "\n"
                  + " Found:\n" + _existingSourceTable);
        }
        // Three DispositionTable columns. id_dispositions and dispositions are plural, as in the
        // CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsDispositionTable = new HashMap<String, TableInfo.Column>(3);
        _columnsDispositionTable.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDispositionTable.put("id_dispositions", new TableInfo.Column("id_dispositions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDispositionTable.put("dispositions", new TableInfo.Column("dispositions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDispositionTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDispositionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDispositionTable = new TableInfo("DispositionTable", _columnsDispositionTable, _foreignKeysDispositionTable, _indicesDispositionTable);
        final TableInfo _existingDispositionTable = TableInfo.read(_db, "DispositionTable");
        if (! _infoDispositionTable.equals(_existingDispositionTable)) {
          return new RoomOpenHelper.ValidationResult(false, "DispositionTable(com.velnora.clockme_in.db.DispositionTable).\n"
                  + " Expected:\n" + _infoDispositionTable + "\n"
                  + " Found:\n" + _existingDispositionTable);
        }
        // Three StatusTable columns, the same shape as SourceTable and DispositionTable.
        final HashMap<String, TableInfo.Column> _columnsStatusTable = new HashMap<String, TableInfo.Column>(3);
        _columnsStatusTable.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatusTable.put("id_status", new TableInfo.Column("id_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatusTable.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStatusTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStatusTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStatusTable = new TableInfo("StatusTable", _columnsStatusTable, _foreignKeysStatusTable, _indicesStatusTable);
        final TableInfo _existingStatusTable = TableInfo.read(_db, "StatusTable");
        if (! _infoStatusTable.equals(_existingStatusTable)) {
          return new RoomOpenHelper.ValidationResult(false, "StatusTable(com.velnora.clockme_in.db.StatusTable).\n"
                  + " Expected:\n" + _infoStatusTable + "\n"
                  + " Found:\n" + _existingStatusTable);
        }
        // Fifty-two CheckInFinance columns, the largest map built here; the initial capacity of 52
        // matches the fifty-two put calls that follow.
        final HashMap<String, TableInfo.Column> _columnsCheckInFinance = new HashMap<String, TableInfo.Column>(52);
        _columnsCheckInFinance.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInFinance.put("uuqid", new TableInfo.Column("uuqid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInFinance.put("uuqid_sec", new TableInfo.Column("uuqid_sec", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInFinance.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInFinance.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInFinance.put("isfake_gps", new TableInfo.Column("isfake_gps", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInFinance.put("id_schedule", new TableInfo.Column("id_schedule", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInFinance.put("id_customer", new TableInfo.Column("id_customer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInFinance.put("business_name", new TableInfo.Column("business_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInFinance.put("entered_address", new TableInfo.Column("entered_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInFinance.put("actual_address", new TableInfo.Column("actual_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInFinance.put("isattachment", new TableInfo.Column("isattachment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInFinance.put("file_list", new TableInfo.Column("file_list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInFinance.put("isrecording_attached", new TableInfo.Column("isrecording_attached", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInFinance.put("recording_filename", new TableInfo.Column("recording_filename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInFinance.put("call_notes", new TableInfo.Column("call_notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInFinance.put("id_checkin", new TableInfo.Column("id_checkin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInFinance.put("sync_flag", new TableInfo.Column("sync_flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInFinance.put("euqid", new TableInfo.Column("euqid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInFinance.put("checkindt", new TableInfo.Column("checkindt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInFinance.put("checkinTime", new TableInfo.Column("checkinTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInFinance.put("start_calltime", new TableInfo.Column("start_calltime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInFinance.put("end_calltime", new TableInfo.Column("end_calltime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInFinance.put("schedule_online_id", new TableInfo.Column("schedule_online_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInFinance.put("file_paths", new TableInfo.Column("file_paths", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInFinance.put("id_schedule_local", new TableInfo.Column("id_schedule_local", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInFinance.put("call_schedule_type", new TableInfo.Column("call_schedule_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInFinance.put("file_path_local", new TableInfo.Column("file_path_local", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInFinance.put("recording_path_local", new TableInfo.Column("recording_path_local", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInFinance.put("followup_date", new TableInfo.Column("followup_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInFinance.put("id_source", new TableInfo.Column("id_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInFinance.put("id_dispositions", new TableInfo.Column("id_dispositions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInFinance.put("id_status", new TableInfo.Column("id_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInFinance.put("followup_id", new TableInfo.Column("followup_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInFinance.put("followup_id_local", new TableInfo.Column("followup_id_local", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInFinance.put("customer_name", new TableInfo.Column("customer_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInFinance.put("contact_number", new TableInfo.Column("contact_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInFinance.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInFinance.put("customer_is", new TableInfo.Column("customer_is", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInFinance.put("tsm_accompanied", new TableInfo.Column("tsm_accompanied", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInFinance.put("key_cust", new TableInfo.Column("key_cust", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInFinance.put("expected_days", new TableInfo.Column("expected_days", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInFinance.put("closed_value", new TableInfo.Column("closed_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInFinance.put("volume", new TableInfo.Column("volume", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInFinance.put("consumption", new TableInfo.Column("consumption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInFinance.put("extra_contact", new TableInfo.Column("extra_contact", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInFinance.put("customer_area", new TableInfo.Column("customer_area", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInFinance.put("customer_city", new TableInfo.Column("customer_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInFinance.put("customer_state", new TableInfo.Column("customer_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInFinance.put("retailer_wholesaler", new TableInfo.Column("retailer_wholesaler", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInFinance.put("competition_details", new TableInfo.Column("competition_details", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInFinance.put("competition_sales", new TableInfo.Column("competition_sales", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCheckInFinance = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCheckInFinance = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCheckInFinance = new TableInfo("CheckInFinance", _columnsCheckInFinance, _foreignKeysCheckInFinance, _indicesCheckInFinance);
        final TableInfo _existingCheckInFinance = TableInfo.read(_db, "CheckInFinance");
        if (! _infoCheckInFinance.equals(_existingCheckInFinance)) {
          return new RoomOpenHelper.ValidationResult(false, "CheckInFinance(com.velnora.clockme_in.db.CheckInFinance).\n"
                  + " Expected:\n" + _infoCheckInFinance + "\n"
                  + " Found:\n" + _existingCheckInFinance);
        }
        // Seventeen CustomersFinanceTable columns, all TEXT apart from local_id.
        final HashMap<String, TableInfo.Column> _columnsCustomersFinanceTable = new HashMap<String, TableInfo.Column>(17);
        _columnsCustomersFinanceTable.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomersFinanceTable.put("customer_name", new TableInfo.Column("customer_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomersFinanceTable.put("business_name", new TableInfo.Column("business_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomersFinanceTable.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomersFinanceTable.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomersFinanceTable.put("id_customer", new TableInfo.Column("id_customer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomersFinanceTable.put("credit_days", new TableInfo.Column("credit_days", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomersFinanceTable.put("customer_address", new TableInfo.Column("customer_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomersFinanceTable.put("closingdate", new TableInfo.Column("closingdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomersFinanceTable.put("closingamount", new TableInfo.Column("closingamount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomersFinanceTable.put("id_source", new TableInfo.Column("id_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomersFinanceTable.put("id_status", new TableInfo.Column("id_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomersFinanceTable.put("credit_limit", new TableInfo.Column("credit_limit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomersFinanceTable.put("beat", new TableInfo.Column("beat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomersFinanceTable.put("customer_area", new TableInfo.Column("customer_area", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomersFinanceTable.put("customer_city", new TableInfo.Column("customer_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomersFinanceTable.put("customer_state", new TableInfo.Column("customer_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomersFinanceTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomersFinanceTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomersFinanceTable = new TableInfo("CustomersFinanceTable", _columnsCustomersFinanceTable, _foreignKeysCustomersFinanceTable, _indicesCustomersFinanceTable);
        final TableInfo _existingCustomersFinanceTable = TableInfo.read(_db, "CustomersFinanceTable");
        if (! _infoCustomersFinanceTable.equals(_existingCustomersFinanceTable)) {
          return new RoomOpenHelper.ValidationResult(false, "CustomersFinanceTable(com.velnora.clockme_in.db.CustomersFinanceTable).\n"
                  + " Expected:\n" + _infoCustomersFinanceTable + "\n"
                  + " Found:\n" + _existingCustomersFinanceTable);
        }
        // Twelve SyncMaster columns, each a nullable TEXT apart from local_id, including
        // callNotes_date in mixed case.
        final HashMap<String, TableInfo.Column> _columnsSyncMaster = new HashMap<String, TableInfo.Column>(12);
        _columnsSyncMaster.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncMaster.put("customer_date", new TableInfo.Column("customer_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncMaster.put("status_date", new TableInfo.Column("status_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncMaster.put("source_date", new TableInfo.Column("source_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncMaster.put("disposition_date", new TableInfo.Column("disposition_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncMaster.put("product_date", new TableInfo.Column("product_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncMaster.put("callNotes_date", new TableInfo.Column("callNotes_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncMaster.put("inventory_date", new TableInfo.Column("inventory_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncMaster.put("category_date", new TableInfo.Column("category_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncMaster.put("manufacturer_date", new TableInfo.Column("manufacturer_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncMaster.put("device_date", new TableInfo.Column("device_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncMaster.put("uuqid_sec", new TableInfo.Column("uuqid_sec", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSyncMaster = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSyncMaster = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSyncMaster = new TableInfo("SyncMaster", _columnsSyncMaster, _foreignKeysSyncMaster, _indicesSyncMaster);
        final TableInfo _existingSyncMaster = TableInfo.read(_db, "SyncMaster");
        if (! _infoSyncMaster.equals(_existingSyncMaster)) {
          return new RoomOpenHelper.ValidationResult(false, "SyncMaster(com.velnora.clockme_in.db.SyncMaster).\n"
                  + " Expected:\n" + _infoSyncMaster + "\n"
                  + " Found:\n" + _existingSyncMaster);
        }
        // Thirty-six key_inventory columns: REAL for unitprice and actual_price, INTEGER for seven
        // more, and TEXT for the remaining twenty-six.
        final HashMap<String, TableInfo.Column> _columnsKey_inventory = new HashMap<String, TableInfo.Column>(36);
        _columnsKey_inventory.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKey_inventory.put("id_inventory", new TableInfo.Column("id_inventory", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKey_inventory.put("item_id", new TableInfo.Column("item_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKey_inventory.put("item_name", new TableInfo.Column("item_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKey_inventory.put("item_desc", new TableInfo.Column("item_desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKey_inventory.put("sku", new TableInfo.Column("sku", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKey_inventory.put("batchno", new TableInfo.Column("batchno", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKey_inventory.put("id_category", new TableInfo.Column("id_category", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKey_inventory.put("id_manufacturer", new TableInfo.Column("id_manufacturer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKey_inventory.put("size", new TableInfo.Column("size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // REAL here; a migration that stored unitprice as TEXT or INTEGER would fail this block.
        _columnsKey_inventory.put("unitprice", new TableInfo.Column("unitprice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKey_inventory.put("discount", new TableInfo.Column("discount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKey_inventory.put("id_user", new TableInfo.Column("id_user", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKey_inventory.put("is_remove", new TableInfo.Column("is_remove", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKey_inventory.put("createddt", new TableInfo.Column("createddt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKey_inventory.put("modifieddt", new TableInfo.Column("modifieddt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKey_inventory.put("file_name", new TableInfo.Column("file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKey_inventory.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKey_inventory.put("manufacturer", new TableInfo.Column("manufacturer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKey_inventory.put("cgst", new TableInfo.Column("cgst", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKey_inventory.put("sgst", new TableInfo.Column("sgst", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKey_inventory.put("igst", new TableInfo.Column("igst", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKey_inventory.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKey_inventory.put("discmessage", new TableInfo.Column("discmessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKey_inventory.put("id_inventory_discount", new TableInfo.Column("id_inventory_discount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKey_inventory.put("id_discount_type", new TableInfo.Column("id_discount_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKey_inventory.put("item_threshold", new TableInfo.Column("item_threshold", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKey_inventory.put("reimburs_value", new TableInfo.Column("reimburs_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKey_inventory.put("inv_disc_value", new TableInfo.Column("inv_disc_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKey_inventory.put("offer_valid_until", new TableInfo.Column("offer_valid_until", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKey_inventory.put("max_qty_offer_valid", new TableInfo.Column("max_qty_offer_valid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKey_inventory.put("is_active", new TableInfo.Column("is_active", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKey_inventory.put("disccreateddt", new TableInfo.Column("disccreateddt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKey_inventory.put("discmodifieddt", new TableInfo.Column("discmodifieddt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKey_inventory.put("id_inventory_discount_qty", new TableInfo.Column("id_inventory_discount_qty", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKey_inventory.put("actual_price", new TableInfo.Column("actual_price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKey_inventory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKey_inventory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKey_inventory = new TableInfo("key_inventory", _columnsKey_inventory, _foreignKeysKey_inventory, _indicesKey_inventory);
        final TableInfo _existingKey_inventory = TableInfo.read(_db, "key_inventory");
        if (! _infoKey_inventory.equals(_existingKey_inventory)) {
          return new RoomOpenHelper.ValidationResult(false, "key_inventory(com.velnora.clockme_in.db.key_inventory).\n"
                  + " Expected:\n" + _infoKey_inventory + "\n"
                  + " Found:\n" + _existingKey_inventory);
        }
        // Seven key_category columns, with INTEGER id_category, id_user and is_remove.
        final HashMap<String, TableInfo.Column> _columnsKey_category = new HashMap<String, TableInfo.Column>(7);
        _columnsKey_category.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKey_category.put("id_category", new TableInfo.Column("id_category", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKey_category.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKey_category.put("id_user", new TableInfo.Column("id_user", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKey_category.put("is_remove", new TableInfo.Column("is_remove", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKey_category.put("createddt", new TableInfo.Column("createddt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKey_category.put("modifieddt", new TableInfo.Column("modifieddt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKey_category = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKey_category = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKey_category = new TableInfo("key_category", _columnsKey_category, _foreignKeysKey_category, _indicesKey_category);
        final TableInfo _existingKey_category = TableInfo.read(_db, "key_category");
        if (! _infoKey_category.equals(_existingKey_category)) {
          return new RoomOpenHelper.ValidationResult(false, "key_category(com.velnora.clockme_in.db.key_category).\n"
                  + " Expected:\n" + _infoKey_category + "\n"
                  + " Found:\n" + _existingKey_category);
        }
        // Seven key_manufacturer columns, with the same types in the same positions as
        // key_category.
        final HashMap<String, TableInfo.Column> _columnsKey_manufacturer = new HashMap<String, TableInfo.Column>(7);
        _columnsKey_manufacturer.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKey_manufacturer.put("id_manufacturer", new TableInfo.Column("id_manufacturer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKey_manufacturer.put("manufacturer", new TableInfo.Column("manufacturer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKey_manufacturer.put("id_user", new TableInfo.Column("id_user", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKey_manufacturer.put("is_remove", new TableInfo.Column("is_remove", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKey_manufacturer.put("createddt", new TableInfo.Column("createddt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKey_manufacturer.put("modifieddt", new TableInfo.Column("modifieddt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKey_manufacturer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKey_manufacturer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKey_manufacturer = new TableInfo("key_manufacturer", _columnsKey_manufacturer, _foreignKeysKey_manufacturer, _indicesKey_manufacturer);
        final TableInfo _existingKey_manufacturer = TableInfo.read(_db, "key_manufacturer");
        if (! _infoKey_manufacturer.equals(_existingKey_manufacturer)) {
          return new RoomOpenHelper.ValidationResult(false, "key_manufacturer(com.velnora.clockme_in.db.key_manufacturer).\n"
                  + " Expected:\n" + _infoKey_manufacturer + "\n"
                  + " Found:\n" + _existingKey_manufacturer);
        }
        // Nineteen key_order columns: amount is REAL, seven columns are INTEGER, and ten are TEXT.
        final HashMap<String, TableInfo.Column> _columnsKey_order = new HashMap<String, TableInfo.Column>(19);
        _columnsKey_order.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKey_order.put("id_order", new TableInfo.Column("id_order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKey_order.put("id_customer", new TableInfo.Column("id_customer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKey_order.put("id_user", new TableInfo.Column("id_user", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKey_order.put("is_customer", new TableInfo.Column("is_customer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKey_order.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKey_order.put("createddt", new TableInfo.Column("createddt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKey_order.put("modifieddt", new TableInfo.Column("modifieddt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKey_order.put("modifiedby", new TableInfo.Column("modifiedby", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKey_order.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKey_order.put("customer_name", new TableInfo.Column("customer_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKey_order.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // uuqidSec in camel case; a column named uuqid_sec on disk would count as missing here and
        // extra in the found layout.
        _columnsKey_order.put("uuqidSec", new TableInfo.Column("uuqidSec", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKey_order.put("cDate", new TableInfo.Column("cDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKey_order.put("sync_flag", new TableInfo.Column("sync_flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKey_order.put("special_instruction", new TableInfo.Column("special_instruction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKey_order.put("order_dispatch", new TableInfo.Column("order_dispatch", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKey_order.put("dispatch_date", new TableInfo.Column("dispatch_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKey_order.put("id_order_ref", new TableInfo.Column("id_order_ref", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKey_order = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKey_order = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKey_order = new TableInfo("key_order", _columnsKey_order, _foreignKeysKey_order, _indicesKey_order);
        final TableInfo _existingKey_order = TableInfo.read(_db, "key_order");
        if (! _infoKey_order.equals(_existingKey_order)) {
          return new RoomOpenHelper.ValidationResult(false, "key_order(com.velnora.clockme_in.db.key_order).\n"
                  + " Expected:\n" + _infoKey_order + "\n"
                  + " Found:\n" + _existingKey_order);
        }
        // Fifteen map_order_details columns. price is REAL; modifieddt, id_discount_type,
        // discmessage and id_inventory_discount_qty are TEXT; nine others besides local_id are
        // INTEGER.
        final HashMap<String, TableInfo.Column> _columnsMap_order_details = new HashMap<String, TableInfo.Column>(15);
        _columnsMap_order_details.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap_order_details.put("id_order_details", new TableInfo.Column("id_order_details", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap_order_details.put("id_order", new TableInfo.Column("id_order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap_order_details.put("id_inventory", new TableInfo.Column("id_inventory", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap_order_details.put("qty", new TableInfo.Column("qty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap_order_details.put("price", new TableInfo.Column("price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap_order_details.put("modifieddt", new TableInfo.Column("modifieddt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap_order_details.put("modifiedby", new TableInfo.Column("modifiedby", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap_order_details.put("id_order_local", new TableInfo.Column("id_order_local", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap_order_details.put("qty_on_shelf", new TableInfo.Column("qty_on_shelf", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap_order_details.put("id_discount_type", new TableInfo.Column("id_discount_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap_order_details.put("discmessage", new TableInfo.Column("discmessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap_order_details.put("id_inventory_discount_qty", new TableInfo.Column("id_inventory_discount_qty", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap_order_details.put("qty_cnf", new TableInfo.Column("qty_cnf", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap_order_details.put("is_confirm", new TableInfo.Column("is_confirm", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMap_order_details = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMap_order_details = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMap_order_details = new TableInfo("map_order_details", _columnsMap_order_details, _foreignKeysMap_order_details, _indicesMap_order_details);
        final TableInfo _existingMap_order_details = TableInfo.read(_db, "map_order_details");
        if (! _infoMap_order_details.equals(_existingMap_order_details)) {
          return new RoomOpenHelper.ValidationResult(false, "map_order_details(com.velnora.clockme_in.db.map_order_details).\n"
                  + " Expected:\n" + _infoMap_order_details + "\n"
                  + " Found:\n" + _existingMap_order_details);
        }
        // Twenty-five Modules columns, all TEXT apart from local_id.
        final HashMap<String, TableInfo.Column> _columnsModules = new HashMap<String, TableInfo.Column>(25);
        _columnsModules.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModules.put("activities", new TableInfo.Column("activities", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModules.put("beat_plan", new TableInfo.Column("beat_plan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModules.put("manage_users", new TableInfo.Column("manage_users", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModules.put("collections", new TableInfo.Column("collections", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModules.put("attendance_reports", new TableInfo.Column("attendance_reports", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModules.put("attendance_log", new TableInfo.Column("attendance_log", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModules.put("leave_tracker", new TableInfo.Column("leave_tracker", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModules.put("expense_reports", new TableInfo.Column("expense_reports", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModules.put("expense", new TableInfo.Column("expense", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModules.put("expense_management", new TableInfo.Column("expense_management", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModules.put("orders", new TableInfo.Column("orders", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModules.put("my_orders", new TableInfo.Column("my_orders", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModules.put("unfulfilled_Orders", new TableInfo.Column("unfulfilled_Orders", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModules.put("notifications", new TableInfo.Column("notifications", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModules.put("chat", new TableInfo.Column("chat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModules.put("my_customers", new TableInfo.Column("my_customers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModules.put("track_all_users", new TableInfo.Column("track_all_users", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModules.put("settings", new TableInfo.Column("settings", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModules.put("action_plans", new TableInfo.Column("action_plans", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModules.put("ticketing", new TableInfo.Column("ticketing", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModules.put("dranetec_key", new TableInfo.Column("dranetec_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModules.put("account_id", new TableInfo.Column("account_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModules.put("secret_key", new TableInfo.Column("secret_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModules.put("uuqid_sec", new TableInfo.Column("uuqid_sec", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModules = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModules = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModules = new TableInfo("Modules", _columnsModules, _foreignKeysModules, _indicesModules);
        final TableInfo _existingModules = TableInfo.read(_db, "Modules");
        if (! _infoModules.equals(_existingModules)) {
          return new RoomOpenHelper.ValidationResult(false, "Modules(com.velnora.clockme_in.db.Modules).\n"
                  + " Expected:\n" + _infoModules + "\n"
                  + " Found:\n" + _existingModules);
        }
        // Six Permissions columns, all TEXT apart from local_id.
        final HashMap<String, TableInfo.Column> _columnsPermissions = new HashMap<String, TableInfo.Column>(6);
        _columnsPermissions.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissions.put("id_permission", new TableInfo.Column("id_permission", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissions.put("permission", new TableInfo.Column("permission", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissions.put("id_permission_modules", new TableInfo.Column("id_permission_modules", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissions.put("module_name", new TableInfo.Column("module_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissions.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPermissions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPermissions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPermissions = new TableInfo("Permissions", _columnsPermissions, _foreignKeysPermissions, _indicesPermissions);
        final TableInfo _existingPermissions = TableInfo.read(_db, "Permissions");
        if (! _infoPermissions.equals(_existingPermissions)) {
          return new RoomOpenHelper.ValidationResult(false, "Permissions(com.velnora.clockme_in.db.Permissions).\n"
                  + " Expected:\n" + _infoPermissions + "\n"
                  + " Found:\n" + _existingPermissions);
        }
        // Seven mapDeviceCheckin columns; price is expected as TEXT in this table.
        final HashMap<String, TableInfo.Column> _columnsMapDeviceCheckin = new HashMap<String, TableInfo.Column>(7);
        _columnsMapDeviceCheckin.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapDeviceCheckin.put("id_checkin", new TableInfo.Column("id_checkin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapDeviceCheckin.put("id_device", new TableInfo.Column("id_device", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapDeviceCheckin.put("device_name", new TableInfo.Column("device_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapDeviceCheckin.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapDeviceCheckin.put("id_checkin_device", new TableInfo.Column("id_checkin_device", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapDeviceCheckin.put("id_checkin_local", new TableInfo.Column("id_checkin_local", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMapDeviceCheckin = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMapDeviceCheckin = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMapDeviceCheckin = new TableInfo("mapDeviceCheckin", _columnsMapDeviceCheckin, _foreignKeysMapDeviceCheckin, _indicesMapDeviceCheckin);
        final TableInfo _existingMapDeviceCheckin = TableInfo.read(_db, "mapDeviceCheckin");
        if (! _infoMapDeviceCheckin.equals(_existingMapDeviceCheckin)) {
          return new RoomOpenHelper.ValidationResult(false, "mapDeviceCheckin(com.velnora.clockme_in.db.mapDeviceCheckin).\n"
                  + " Expected:\n" + _infoMapDeviceCheckin + "\n"
                  + " Found:\n" + _existingMapDeviceCheckin);
        }
        // Nine DeviceTable columns. remove_is is INTEGER here but TEXT in AuditForms, and each
        // block checks its own table.
        final HashMap<String, TableInfo.Column> _columnsDeviceTable = new HashMap<String, TableInfo.Column>(9);
        _columnsDeviceTable.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceTable.put("id_device", new TableInfo.Column("id_device", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceTable.put("id_user", new TableInfo.Column("id_user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceTable.put("uuqid", new TableInfo.Column("uuqid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceTable.put("device_name", new TableInfo.Column("device_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceTable.put("createddt", new TableInfo.Column("createddt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceTable.put("modifieddt", new TableInfo.Column("modifieddt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceTable.put("remove_is", new TableInfo.Column("remove_is", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceTable.put("device_price", new TableInfo.Column("device_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceTable = new TableInfo("DeviceTable", _columnsDeviceTable, _foreignKeysDeviceTable, _indicesDeviceTable);
        final TableInfo _existingDeviceTable = TableInfo.read(_db, "DeviceTable");
        if (! _infoDeviceTable.equals(_existingDeviceTable)) {
          return new RoomOpenHelper.ValidationResult(false, "DeviceTable(com.velnora.clockme_in.db.DeviceTable).\n"
                  + " Expected:\n" + _infoDeviceTable + "\n"
                  + " Found:\n" + _existingDeviceTable);
        }
        // Ten SchedulesFinanceBeat columns, identical in names and types to the SchedulesHospital
        // block.
        final HashMap<String, TableInfo.Column> _columnsSchedulesFinanceBeat = new HashMap<String, TableInfo.Column>(10);
        _columnsSchedulesFinanceBeat.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedulesFinanceBeat.put("uuqid_sec", new TableInfo.Column("uuqid_sec", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedulesFinanceBeat.put("id_customer", new TableInfo.Column("id_customer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedulesFinanceBeat.put("appointdt", new TableInfo.Column("appointdt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedulesFinanceBeat.put("id_checkin", new TableInfo.Column("id_checkin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedulesFinanceBeat.put("id_schedule", new TableInfo.Column("id_schedule", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedulesFinanceBeat.put("appointTime", new TableInfo.Column("appointTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedulesFinanceBeat.put("sync_flag", new TableInfo.Column("sync_flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedulesFinanceBeat.put("business_name", new TableInfo.Column("business_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedulesFinanceBeat.put("call_schedule_type", new TableInfo.Column("call_schedule_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSchedulesFinanceBeat = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSchedulesFinanceBeat = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSchedulesFinanceBeat = new TableInfo("SchedulesFinanceBeat", _columnsSchedulesFinanceBeat, _foreignKeysSchedulesFinanceBeat, _indicesSchedulesFinanceBeat);
        final TableInfo _existingSchedulesFinanceBeat = TableInfo.read(_db, "SchedulesFinanceBeat");
        if (! _infoSchedulesFinanceBeat.equals(_existingSchedulesFinanceBeat)) {
          return new RoomOpenHelper.ValidationResult(false, "SchedulesFinanceBeat(com.velnora.clockme_in.db.SchedulesFinanceBeat).\n"
                  + " Expected:\n" + _infoSchedulesFinanceBeat + "\n"
                  + " Found:\n" + _existingSchedulesFinanceBeat);
        }
        // Three mapCustBeat columns, all TEXT apart from local_id.
        final HashMap<String, TableInfo.Column> _columnsMapCustBeat = new HashMap<String, TableInfo.Column>(3);
        _columnsMapCustBeat.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapCustBeat.put("id_customer", new TableInfo.Column("id_customer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapCustBeat.put("beat_name", new TableInfo.Column("beat_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMapCustBeat = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMapCustBeat = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMapCustBeat = new TableInfo("mapCustBeat", _columnsMapCustBeat, _foreignKeysMapCustBeat, _indicesMapCustBeat);
        final TableInfo _existingMapCustBeat = TableInfo.read(_db, "mapCustBeat");
        if (! _infoMapCustBeat.equals(_existingMapCustBeat)) {
          return new RoomOpenHelper.ValidationResult(false, "mapCustBeat(com.velnora.clockme_in.db.mapCustBeat).\n"
                  + " Expected:\n" + _infoMapCustBeat + "\n"
                  + " Found:\n" + _existingMapCustBeat);
        }
        // Twenty-eight MapleSchedules columns, three of them INTEGER besides local_id.
        final HashMap<String, TableInfo.Column> _columnsMapleSchedules = new HashMap<String, TableInfo.Column>(28);
        _columnsMapleSchedules.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleSchedules.put("uuqid_sec", new TableInfo.Column("uuqid_sec", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleSchedules.put("id_customer", new TableInfo.Column("id_customer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleSchedules.put("appointdt", new TableInfo.Column("appointdt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleSchedules.put("id_checkin", new TableInfo.Column("id_checkin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleSchedules.put("id_schedule", new TableInfo.Column("id_schedule", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleSchedules.put("appointTime", new TableInfo.Column("appointTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleSchedules.put("sync_flag", new TableInfo.Column("sync_flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleSchedules.put("business_name", new TableInfo.Column("business_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleSchedules.put("product_name", new TableInfo.Column("product_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleSchedules.put("xfer_name", new TableInfo.Column("xfer_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleSchedules.put("xfer_address", new TableInfo.Column("xfer_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleSchedules.put("xfer_qty", new TableInfo.Column("xfer_qty", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleSchedules.put("display_order", new TableInfo.Column("display_order", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleSchedules.put("xfer_order_id", new TableInfo.Column("xfer_order_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleSchedules.put("logistics_events", new TableInfo.Column("logistics_events", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleSchedules.put("xfer_mobile", new TableInfo.Column("xfer_mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleSchedules.put("otp", new TableInfo.Column("otp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // folowup, spelled this way, is expected as INTEGER, as in MapleCheckIn.
        _columnsMapleSchedules.put("folowup", new TableInfo.Column("folowup", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleSchedules.put("xfer_id_customer", new TableInfo.Column("xfer_id_customer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleSchedules.put("xfer_remark", new TableInfo.Column("xfer_remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleSchedules.put("dispatch_id", new TableInfo.Column("dispatch_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleSchedules.put("id_schedule_reject", new TableInfo.Column("id_schedule_reject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleSchedules.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleSchedules.put("staff_sequence", new TableInfo.Column("staff_sequence", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleSchedules.put("total_staff", new TableInfo.Column("total_staff", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleSchedules.put("from_whom", new TableInfo.Column("from_whom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleSchedules.put("to_whom", new TableInfo.Column("to_whom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMapleSchedules = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMapleSchedules = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMapleSchedules = new TableInfo("MapleSchedules", _columnsMapleSchedules, _foreignKeysMapleSchedules, _indicesMapleSchedules);
        final TableInfo _existingMapleSchedules = TableInfo.read(_db, "MapleSchedules");
        if (! _infoMapleSchedules.equals(_existingMapleSchedules)) {
          return new RoomOpenHelper.ValidationResult(false, "MapleSchedules(com.velnora.clockme_in.db.MapleSchedules).\n"
                  + " Expected:\n" + _infoMapleSchedules + "\n"
                  + " Found:\n" + _existingMapleSchedules);
        }
        // Seven IncompleteCalls columns, with uuqidSec spelled as in key_order.
        final HashMap<String, TableInfo.Column> _columnsIncompleteCalls = new HashMap<String, TableInfo.Column>(7);
        _columnsIncompleteCalls.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncompleteCalls.put("uuqidSec", new TableInfo.Column("uuqidSec", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncompleteCalls.put("id_schedule", new TableInfo.Column("id_schedule", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncompleteCalls.put("disposition", new TableInfo.Column("disposition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncompleteCalls.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncompleteCalls.put("datetime", new TableInfo.Column("datetime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncompleteCalls.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIncompleteCalls = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIncompleteCalls = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIncompleteCalls = new TableInfo("IncompleteCalls", _columnsIncompleteCalls, _foreignKeysIncompleteCalls, _indicesIncompleteCalls);
        final TableInfo _existingIncompleteCalls = TableInfo.read(_db, "IncompleteCalls");
        if (! _infoIncompleteCalls.equals(_existingIncompleteCalls)) {
          return new RoomOpenHelper.ValidationResult(false, "IncompleteCalls(com.velnora.clockme_in.db.IncompleteCalls).\n"
                  + " Expected:\n" + _infoIncompleteCalls + "\n"
                  + " Found:\n" + _existingIncompleteCalls);
        }
        // Fifty MapleCheckIn columns, nine of them INTEGER besides local_id: staff_sequence,
        // total_staff, the six columns box to scratch, and folowup.
        final HashMap<String, TableInfo.Column> _columnsMapleCheckIn = new HashMap<String, TableInfo.Column>(50);
        _columnsMapleCheckIn.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleCheckIn.put("uuqid", new TableInfo.Column("uuqid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleCheckIn.put("uuqid_sec", new TableInfo.Column("uuqid_sec", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleCheckIn.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleCheckIn.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleCheckIn.put("isfake_gps", new TableInfo.Column("isfake_gps", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleCheckIn.put("id_schedule", new TableInfo.Column("id_schedule", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleCheckIn.put("id_customer", new TableInfo.Column("id_customer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleCheckIn.put("business_name", new TableInfo.Column("business_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleCheckIn.put("entered_address", new TableInfo.Column("entered_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleCheckIn.put("actual_address", new TableInfo.Column("actual_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleCheckIn.put("isattachment", new TableInfo.Column("isattachment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleCheckIn.put("file_list", new TableInfo.Column("file_list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleCheckIn.put("isrecording_attached", new TableInfo.Column("isrecording_attached", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleCheckIn.put("recording_filename", new TableInfo.Column("recording_filename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleCheckIn.put("signature_attached", new TableInfo.Column("signature_attached", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleCheckIn.put("signature_filename", new TableInfo.Column("signature_filename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleCheckIn.put("call_notes", new TableInfo.Column("call_notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleCheckIn.put("id_checkin", new TableInfo.Column("id_checkin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleCheckIn.put("sync_flag", new TableInfo.Column("sync_flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleCheckIn.put("euqid", new TableInfo.Column("euqid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleCheckIn.put("checkindt", new TableInfo.Column("checkindt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleCheckIn.put("checkinTime", new TableInfo.Column("checkinTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleCheckIn.put("start_calltime", new TableInfo.Column("start_calltime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleCheckIn.put("end_calltime", new TableInfo.Column("end_calltime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleCheckIn.put("schedule_online_id", new TableInfo.Column("schedule_online_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleCheckIn.put("file_paths", new TableInfo.Column("file_paths", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleCheckIn.put("file_path_local", new TableInfo.Column("file_path_local", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleCheckIn.put("recording_path_local", new TableInfo.Column("recording_path_local", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleCheckIn.put("display_order", new TableInfo.Column("display_order", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleCheckIn.put("xfer_order_id", new TableInfo.Column("xfer_order_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleCheckIn.put("logistics_events", new TableInfo.Column("logistics_events", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleCheckIn.put("product_name", new TableInfo.Column("product_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleCheckIn.put("xfer_name", new TableInfo.Column("xfer_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleCheckIn.put("xfer_address", new TableInfo.Column("xfer_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleCheckIn.put("xfer_qty", new TableInfo.Column("xfer_qty", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleCheckIn.put("xfer_mobile", new TableInfo.Column("xfer_mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleCheckIn.put("xfer_remark", new TableInfo.Column("xfer_remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleCheckIn.put("staff_sequence", new TableInfo.Column("staff_sequence", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleCheckIn.put("total_staff", new TableInfo.Column("total_staff", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleCheckIn.put("from_whom", new TableInfo.Column("from_whom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleCheckIn.put("to_whom", new TableInfo.Column("to_whom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleCheckIn.put("box", new TableInfo.Column("box", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleCheckIn.put("charger", new TableInfo.Column("charger", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleCheckIn.put("damage", new TableInfo.Column("damage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleCheckIn.put("dent", new TableInfo.Column("dent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleCheckIn.put("headphone", new TableInfo.Column("headphone", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleCheckIn.put("scratch", new TableInfo.Column("scratch", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleCheckIn.put("verify", new TableInfo.Column("verify", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleCheckIn.put("folowup", new TableInfo.Column("folowup", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMapleCheckIn = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMapleCheckIn = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMapleCheckIn = new TableInfo("MapleCheckIn", _columnsMapleCheckIn, _foreignKeysMapleCheckIn, _indicesMapleCheckIn);
        final TableInfo _existingMapleCheckIn = TableInfo.read(_db, "MapleCheckIn");
        if (! _infoMapleCheckIn.equals(_existingMapleCheckIn)) {
          return new RoomOpenHelper.ValidationResult(false, "MapleCheckIn(com.velnora.clockme_in.db.MapleCheckIn).\n"
                  + " Expected:\n" + _infoMapleCheckIn + "\n"
                  + " Found:\n" + _existingMapleCheckIn);
        }
        // Seven MapleApiCalls columns, all TEXT apart from local_id.
        final HashMap<String, TableInfo.Column> _columnsMapleApiCalls = new HashMap<String, TableInfo.Column>(7);
        _columnsMapleApiCalls.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleApiCalls.put("uuqid", new TableInfo.Column("uuqid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleApiCalls.put("uuqid_sec", new TableInfo.Column("uuqid_sec", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleApiCalls.put("id_schedule", new TableInfo.Column("id_schedule", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleApiCalls.put("id_checkin", new TableInfo.Column("id_checkin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleApiCalls.put("response", new TableInfo.Column("response", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapleApiCalls.put("sync_flag", new TableInfo.Column("sync_flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMapleApiCalls = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMapleApiCalls = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMapleApiCalls = new TableInfo("MapleApiCalls", _columnsMapleApiCalls, _foreignKeysMapleApiCalls, _indicesMapleApiCalls);
        final TableInfo _existingMapleApiCalls = TableInfo.read(_db, "MapleApiCalls");
        if (! _infoMapleApiCalls.equals(_existingMapleApiCalls)) {
          return new RoomOpenHelper.ValidationResult(false, "MapleApiCalls(com.velnora.clockme_in.db.MapleApiCalls).\n"
                  + " Expected:\n" + _infoMapleApiCalls + "\n"
                  + " Found:\n" + _existingMapleApiCalls);
        }
        // Seven Map_FollowUp_Log columns. The date column is appointmentdt here versus appointdt
        // in the schedule tables, and each is checked by its own name.
        final HashMap<String, TableInfo.Column> _columnsMap_FollowUp_Log = new HashMap<String, TableInfo.Column>(7);
        _columnsMap_FollowUp_Log.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap_FollowUp_Log.put("uuqid_sec", new TableInfo.Column("uuqid_sec", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap_FollowUp_Log.put("id_schedule_local", new TableInfo.Column("id_schedule_local", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap_FollowUp_Log.put("id_schedule", new TableInfo.Column("id_schedule", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap_FollowUp_Log.put("appointmentdt", new TableInfo.Column("appointmentdt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap_FollowUp_Log.put("disposition", new TableInfo.Column("disposition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap_FollowUp_Log.put("createddate", new TableInfo.Column("createddate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMap_FollowUp_Log = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMap_FollowUp_Log = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMap_FollowUp_Log = new TableInfo("Map_FollowUp_Log", _columnsMap_FollowUp_Log, _foreignKeysMap_FollowUp_Log, _indicesMap_FollowUp_Log);
        final TableInfo _existingMap_FollowUp_Log = TableInfo.read(_db, "Map_FollowUp_Log");
        if (! _infoMap_FollowUp_Log.equals(_existingMap_FollowUp_Log)) {
          return new RoomOpenHelper.ValidationResult(false, "Map_FollowUp_Log(com.velnora.clockme_in.db.Map_FollowUp_Log).\n"
                  + " Expected:\n" + _infoMap_FollowUp_Log + "\n"
                  + " Found:\n" + _existingMap_FollowUp_Log);
        }
        // Five MapScheduleRoute columns, all TEXT apart from local_id.
        final HashMap<String, TableInfo.Column> _columnsMapScheduleRoute = new HashMap<String, TableInfo.Column>(5);
        _columnsMapScheduleRoute.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapScheduleRoute.put("uuqid", new TableInfo.Column("uuqid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapScheduleRoute.put("id_schedule_route", new TableInfo.Column("id_schedule_route", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapScheduleRoute.put("id_schedule", new TableInfo.Column("id_schedule", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapScheduleRoute.put("sync_flag", new TableInfo.Column("sync_flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMapScheduleRoute = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMapScheduleRoute = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMapScheduleRoute = new TableInfo("MapScheduleRoute", _columnsMapScheduleRoute, _foreignKeysMapScheduleRoute, _indicesMapScheduleRoute);
        final TableInfo _existingMapScheduleRoute = TableInfo.read(_db, "MapScheduleRoute");
        if (! _infoMapScheduleRoute.equals(_existingMapScheduleRoute)) {
          return new RoomOpenHelper.ValidationResult(false, "MapScheduleRoute(com.velnora.clockme_in.db.MapScheduleRoute).\n"
                  + " Expected:\n" + _infoMapScheduleRoute + "\n"
                  + " Found:\n" + _existingMapScheduleRoute);
        }
        // Eight map_attachments columns. The next two blocks check the same eight names and types
        // against their own tables.
        final HashMap<String, TableInfo.Column> _columnsMap_attachments = new HashMap<String, TableInfo.Column>(8);
        _columnsMap_attachments.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap_attachments.put("local_file_name", new TableInfo.Column("local_file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap_attachments.put("file_name", new TableInfo.Column("file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap_attachments.put("upload_url", new TableInfo.Column("upload_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap_attachments.put("uuqid", new TableInfo.Column("uuqid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap_attachments.put("uuqidsec", new TableInfo.Column("uuqidsec", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap_attachments.put("id_checkin", new TableInfo.Column("id_checkin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap_attachments.put("sync_flag", new TableInfo.Column("sync_flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMap_attachments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMap_attachments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMap_attachments = new TableInfo("map_attachments", _columnsMap_attachments, _foreignKeysMap_attachments, _indicesMap_attachments);
        final TableInfo _existingMap_attachments = TableInfo.read(_db, "map_attachments");
        if (! _infoMap_attachments.equals(_existingMap_attachments)) {
          return new RoomOpenHelper.ValidationResult(false, "map_attachments(com.velnora.clockme_in.db.map_attachments).\n"
                  + " Expected:\n" + _infoMap_attachments + "\n"
                  + " Found:\n" + _existingMap_attachments);
        }
        // Same eight columns as map_attachments, read from map_attachements_recording.
        final HashMap<String, TableInfo.Column> _columnsMap_attachements_recording = new HashMap<String, TableInfo.Column>(8);
        _columnsMap_attachements_recording.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap_attachements_recording.put("local_file_name", new TableInfo.Column("local_file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap_attachements_recording.put("file_name", new TableInfo.Column("file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap_attachements_recording.put("upload_url", new TableInfo.Column("upload_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap_attachements_recording.put("uuqid", new TableInfo.Column("uuqid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap_attachements_recording.put("uuqidsec", new TableInfo.Column("uuqidsec", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap_attachements_recording.put("id_checkin", new TableInfo.Column("id_checkin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap_attachements_recording.put("sync_flag", new TableInfo.Column("sync_flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMap_attachements_recording = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMap_attachements_recording = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMap_attachements_recording = new TableInfo("map_attachements_recording", _columnsMap_attachements_recording, _foreignKeysMap_attachements_recording, _indicesMap_attachements_recording);
        final TableInfo _existingMap_attachements_recording = TableInfo.read(_db, "map_attachements_recording");
        if (! _infoMap_attachements_recording.equals(_existingMap_attachements_recording)) {
          return new RoomOpenHelper.ValidationResult(false, "map_attachements_recording(com.velnora.clockme_in.db.map_attachements_recording).\n"
                  + " Expected:\n" + _infoMap_attachements_recording + "\n"
                  + " Found:\n" + _existingMap_attachements_recording);
        }
        // Same eight columns again, read from map_signature.
        final HashMap<String, TableInfo.Column> _columnsMap_signature = new HashMap<String, TableInfo.Column>(8);
        _columnsMap_signature.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap_signature.put("local_file_name", new TableInfo.Column("local_file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap_signature.put("file_name", new TableInfo.Column("file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap_signature.put("upload_url", new TableInfo.Column("upload_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap_signature.put("uuqid", new TableInfo.Column("uuqid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap_signature.put("uuqidsec", new TableInfo.Column("uuqidsec", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap_signature.put("id_checkin", new TableInfo.Column("id_checkin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap_signature.put("sync_flag", new TableInfo.Column("sync_flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMap_signature = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMap_signature = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMap_signature = new TableInfo("map_signature", _columnsMap_signature, _foreignKeysMap_signature, _indicesMap_signature);
        final TableInfo _existingMap_signature = TableInfo.read(_db, "map_signature");
        if (! _infoMap_signature.equals(_existingMap_signature)) {
          return new RoomOpenHelper.ValidationResult(false, "map_signature(com.velnora.clockme_in.db.map_signature).\n"
                  + " Expected:\n" + _infoMap_signature + "\n"
                  + " Found:\n" + _existingMap_signature);
        }
        // Eight map_order_unfulfilled columns, seven of them INTEGER and createddt TEXT.
        final HashMap<String, TableInfo.Column> _columnsMap_order_unfulfilled = new HashMap<String, TableInfo.Column>(8);
        // Primary-key position 1 falls on id_order_unfulfill, not local_id; this is the one
        // validation block whose key column has another name.
        _columnsMap_order_unfulfilled.put("id_order_unfulfill", new TableInfo.Column("id_order_unfulfill", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap_order_unfulfilled.put("id_order", new TableInfo.Column("id_order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap_order_unfulfilled.put("id_order_local", new TableInfo.Column("id_order_local", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap_order_unfulfilled.put("id_order_details_local", new TableInfo.Column("id_order_details_local", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap_order_unfulfilled.put("qty", new TableInfo.Column("qty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap_order_unfulfilled.put("id_inventory", new TableInfo.Column("id_inventory", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap_order_unfulfilled.put("createddt", new TableInfo.Column("createddt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap_order_unfulfilled.put("remove", new TableInfo.Column("remove", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMap_order_unfulfilled = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMap_order_unfulfilled = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMap_order_unfulfilled = new TableInfo("map_order_unfulfilled", _columnsMap_order_unfulfilled, _foreignKeysMap_order_unfulfilled, _indicesMap_order_unfulfilled);
        final TableInfo _existingMap_order_unfulfilled = TableInfo.read(_db, "map_order_unfulfilled");
        if (! _infoMap_order_unfulfilled.equals(_existingMap_order_unfulfilled)) {
          return new RoomOpenHelper.ValidationResult(false, "map_order_unfulfilled(com.velnora.clockme_in.db.map_order_unfulfilled).\n"
                  + " Expected:\n" + _infoMap_order_unfulfilled + "\n"
                  + " Found:\n" + _existingMap_order_unfulfilled);
        }
        // Five ProfileDetails columns, all TEXT apart from local_id.
        final HashMap<String, TableInfo.Column> _columnsProfileDetails = new HashMap<String, TableInfo.Column>(5);
        _columnsProfileDetails.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDetails.put("id_customer", new TableInfo.Column("id_customer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDetails.put("id_cust_profile", new TableInfo.Column("id_cust_profile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDetails.put("details", new TableInfo.Column("details", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDetails.put("sync_flag", new TableInfo.Column("sync_flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfileDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfileDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfileDetails = new TableInfo("ProfileDetails", _columnsProfileDetails, _foreignKeysProfileDetails, _indicesProfileDetails);
        final TableInfo _existingProfileDetails = TableInfo.read(_db, "ProfileDetails");
        if (! _infoProfileDetails.equals(_existingProfileDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "ProfileDetails(com.velnora.clockme_in.db.ProfileDetails).\n"
                  + " Expected:\n" + _infoProfileDetails + "\n"
                  + " Found:\n" + _existingProfileDetails);
        }
        // Nine AuditForms columns, with remove_is expected as TEXT.
        final HashMap<String, TableInfo.Column> _columnsAuditForms = new HashMap<String, TableInfo.Column>(9);
        _columnsAuditForms.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuditForms.put("id_audit", new TableInfo.Column("id_audit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuditForms.put("id_form", new TableInfo.Column("id_form", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuditForms.put("form_name", new TableInfo.Column("form_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuditForms.put("id_org", new TableInfo.Column("id_org", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuditForms.put("remove_is", new TableInfo.Column("remove_is", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuditForms.put("component", new TableInfo.Column("component", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuditForms.put("component_count", new TableInfo.Column("component_count", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuditForms.put("overall_na", new TableInfo.Column("overall_na", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAuditForms = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAuditForms = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAuditForms = new TableInfo("AuditForms", _columnsAuditForms, _foreignKeysAuditForms, _indicesAuditForms);
        final TableInfo _existingAuditForms = TableInfo.read(_db, "AuditForms");
        if (! _infoAuditForms.equals(_existingAuditForms)) {
          return new RoomOpenHelper.ValidationResult(false, "AuditForms(com.velnora.clockme_in.db.AuditForms).\n"
                  + " Expected:\n" + _infoAuditForms + "\n"
                  + " Found:\n" + _existingAuditForms);
        }
        // Eleven FormsData columns, all TEXT apart from local_id.
        final HashMap<String, TableInfo.Column> _columnsFormsData = new HashMap<String, TableInfo.Column>(11);
        _columnsFormsData.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormsData.put("id_form_field", new TableInfo.Column("id_form_field", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormsData.put("id_form", new TableInfo.Column("id_form", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormsData.put("id_schedule", new TableInfo.Column("id_schedule", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormsData.put("id_field", new TableInfo.Column("id_field", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormsData.put("field_value", new TableInfo.Column("field_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormsData.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormsData.put("attachments", new TableInfo.Column("attachments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormsData.put("deleted_attachments", new TableInfo.Column("deleted_attachments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormsData.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormsData.put("sync_flag", new TableInfo.Column("sync_flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFormsData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFormsData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFormsData = new TableInfo("FormsData", _columnsFormsData, _foreignKeysFormsData, _indicesFormsData);
        final TableInfo _existingFormsData = TableInfo.read(_db, "FormsData");
        if (! _infoFormsData.equals(_existingFormsData)) {
          return new RoomOpenHelper.ValidationResult(false, "FormsData(com.velnora.clockme_in.db.FormsData).\n"
                  + " Expected:\n" + _infoFormsData + "\n"
                  + " Found:\n" + _existingFormsData);
        }
        // Twenty-five AuditSchedule columns, all TEXT apart from local_id.
        final HashMap<String, TableInfo.Column> _columnsAuditSchedule = new HashMap<String, TableInfo.Column>(25);
        _columnsAuditSchedule.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuditSchedule.put("id_schedule", new TableInfo.Column("id_schedule", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuditSchedule.put("id_audit", new TableInfo.Column("id_audit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuditSchedule.put("audit_name", new TableInfo.Column("audit_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuditSchedule.put("appointment_dt", new TableInfo.Column("appointment_dt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuditSchedule.put("appointment_tm", new TableInfo.Column("appointment_tm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuditSchedule.put("id_org", new TableInfo.Column("id_org", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuditSchedule.put("org_name", new TableInfo.Column("org_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuditSchedule.put("org_address", new TableInfo.Column("org_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuditSchedule.put("org_city", new TableInfo.Column("org_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuditSchedule.put("org_region", new TableInfo.Column("org_region", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuditSchedule.put("org_state", new TableInfo.Column("org_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuditSchedule.put("org_country", new TableInfo.Column("org_country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuditSchedule.put("org_pincode", new TableInfo.Column("org_pincode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuditSchedule.put("auth_letter", new TableInfo.Column("auth_letter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuditSchedule.put("local_auth_letter", new TableInfo.Column("local_auth_letter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuditSchedule.put("store_key", new TableInfo.Column("store_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuditSchedule.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuditSchedule.put("audit_count", new TableInfo.Column("audit_count", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuditSchedule.put("form_time", new TableInfo.Column("form_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuditSchedule.put("form_time_till", new TableInfo.Column("form_time_till", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuditSchedule.put("start_time", new TableInfo.Column("start_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuditSchedule.put("end_time", new TableInfo.Column("end_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuditSchedule.put("expiry_dt", new TableInfo.Column("expiry_dt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuditSchedule.put("sync_flag", new TableInfo.Column("sync_flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAuditSchedule = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAuditSchedule = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAuditSchedule = new TableInfo("AuditSchedule", _columnsAuditSchedule, _foreignKeysAuditSchedule, _indicesAuditSchedule);
        final TableInfo _existingAuditSchedule = TableInfo.read(_db, "AuditSchedule");
        if (! _infoAuditSchedule.equals(_existingAuditSchedule)) {
          return new RoomOpenHelper.ValidationResult(false, "AuditSchedule(com.velnora.clockme_in.db.AuditSchedule).\n"
                  + " Expected:\n" + _infoAuditSchedule + "\n"
                  + " Found:\n" + _existingAuditSchedule);
        }
        // Seven FormAttachments columns, including sync_flag.
        final HashMap<String, TableInfo.Column> _columnsFormAttachments = new HashMap<String, TableInfo.Column>(7);
        _columnsFormAttachments.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormAttachments.put("id_field_attachment", new TableInfo.Column("id_field_attachment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormAttachments.put("id_field", new TableInfo.Column("id_field", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormAttachments.put("id_schedule", new TableInfo.Column("id_schedule", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormAttachments.put("id_form", new TableInfo.Column("id_form", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormAttachments.put("attachments", new TableInfo.Column("attachments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormAttachments.put("sync_flag", new TableInfo.Column("sync_flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFormAttachments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFormAttachments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFormAttachments = new TableInfo("FormAttachments", _columnsFormAttachments, _foreignKeysFormAttachments, _indicesFormAttachments);
        final TableInfo _existingFormAttachments = TableInfo.read(_db, "FormAttachments");
        if (! _infoFormAttachments.equals(_existingFormAttachments)) {
          return new RoomOpenHelper.ValidationResult(false, "FormAttachments(com.velnora.clockme_in.db.FormAttachments).\n"
                  + " Expected:\n" + _infoFormAttachments + "\n"
                  + " Found:\n" + _existingFormAttachments);
        }
        // Six FormFailedAttachments columns: the FormAttachments set without sync_flag, so the two
        // blocks cannot be swapped.
        final HashMap<String, TableInfo.Column> _columnsFormFailedAttachments = new HashMap<String, TableInfo.Column>(6);
        _columnsFormFailedAttachments.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormFailedAttachments.put("id_field_attachment", new TableInfo.Column("id_field_attachment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormFailedAttachments.put("id_field", new TableInfo.Column("id_field", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormFailedAttachments.put("id_schedule", new TableInfo.Column("id_schedule", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormFailedAttachments.put("id_form", new TableInfo.Column("id_form", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormFailedAttachments.put("attachments", new TableInfo.Column("attachments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFormFailedAttachments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFormFailedAttachments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFormFailedAttachments = new TableInfo("FormFailedAttachments", _columnsFormFailedAttachments, _foreignKeysFormFailedAttachments, _indicesFormFailedAttachments);
        final TableInfo _existingFormFailedAttachments = TableInfo.read(_db, "FormFailedAttachments");
        if (! _infoFormFailedAttachments.equals(_existingFormFailedAttachments)) {
          return new RoomOpenHelper.ValidationResult(false, "FormFailedAttachments(com.velnora.clockme_in.db.FormFailedAttachments).\n"
                  + " Expected:\n" + _infoFormFailedAttachments + "\n"
                  + " Found:\n" + _existingFormFailedAttachments);
        }
        // Reached only when all fifty-one comparisons have passed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ee8642b8a19acd0a3ae8ad85aa353393", "07aa5b8a343447e49352782adea29676");
    // Builds the helper configuration from the context and file name Room was given; with the
    // framework factory, a null name opens an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder, so the same schema callbacks can run on another SQLite
    // implementation; the returned helper is what Room opens the database through.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }


  // Returns the shared CustomersDao_Impl, built the first time the field is found null; if
  // construction throws, the field stays null for a retry.
  @Override
  public CustomersDao customersDao() {
    if (_customersDao != null) {
      return _customersDao;
    } else {
      // Locks on the database object itself, so all the DAO getters share one lock and a slow
      // construction in one blocks first calls to the others.
      synchronized(this) {
        if(_customersDao == null) {
          _customersDao = new CustomersDao_Impl(this);
        }
        return _customersDao;
      }
    }
  }

  // Lazily builds mapCustBeatDao_Impl, keeping the lower-case type name as declared, with the same
  // double-checked locking as the other getters.
  @Override
  public mapCustBeatDao mapCustBeatDao() {
    if (_mapCustBeatDao != null) {
      return _mapCustBeatDao;
    } else {
      synchronized(this) {
        if(_mapCustBeatDao == null) {
          _mapCustBeatDao = new mapCustBeatDao_Impl(this);
        }
        return _mapCustBeatDao;
      }
    }
  }

  // One SchedulesFinanceDao_Impl per database, created on the first call and reused after that.
  @Override
  public SchedulesFinanceDao schedulesFinanceDao() {
    if (_schedulesFinanceDao != null) {
      return _schedulesFinanceDao;
    } else {
      synchronized(this) {
        if(_schedulesFinanceDao == null) {
          _schedulesFinanceDao = new SchedulesFinanceDao_Impl(this);
        }
        return _schedulesFinanceDao;
      }
    }
  }

  // Same lazy, locked construction for SchedulesHospitalDao_Impl.
  @Override
  public SchedulesHospitalDao schedulesHospitalDao() {
    if (_schedulesHospitalDao != null) {
      return _schedulesHospitalDao;
    } else {
      synchronized(this) {
        if(_schedulesHospitalDao == null) {
          _schedulesHospitalDao = new SchedulesHospitalDao_Impl(this);
        }
        return _schedulesHospitalDao;
      }
    }
  }

  // Returns the cached MapScheduleActionDao_Impl; it is built at most once per database object
  // unless its constructor throws.
  @Override
  public MapScheduleActionDao mapScheduleActionDao() {
    if (_mapScheduleActionDao != null) {
      return _mapScheduleActionDao;
    } else {
      synchronized(this) {
        if(_mapScheduleActionDao == null) {
          _mapScheduleActionDao = new MapScheduleActionDao_Impl(this);
        }
        return _mapScheduleActionDao;
      }
    }
  }

  // Lazily built MapGiftsDao_Impl, read without a lock once set.
  @Override
  public MapGiftsDao mapGiftsDao() {
    if (_mapGiftsDao != null) {
      return _mapGiftsDao;
    } else {
      synchronized(this) {
        if(_mapGiftsDao == null) {
          _mapGiftsDao = new MapGiftsDao_Impl(this);
        }
        return _mapGiftsDao;
      }
    }
  }

  // Returns the single SourceDao_Impl, creating it under the lock on first demand.
  @Override
  public SourceDao sourceDao() {
    if (_sourceDao != null) {
      return _sourceDao;
    } else {
      synchronized(this) {
        if(_sourceDao == null) {
          _sourceDao = new SourceDao_Impl(this);
        }
        return _sourceDao;
      }
    }
  }

  // Same pattern for ParticipantHospitalDao_Impl; every caller shares one instance.
  @Override
  public ParticipantHospitalDao participantHospitalDao() {
    if (_participantHospitalDao != null) {
      return _participantHospitalDao;
    } else {
      synchronized(this) {
        if(_participantHospitalDao == null) {
          _participantHospitalDao = new ParticipantHospitalDao_Impl(this);
        }
        return _participantHospitalDao;
      }
    }
  }

  // Lazily provides dispositionDao_Impl, whose type keeps its lower-case name as declared.
  @Override
  public dispositionDao dispositionDao() {
    if (_dispositionDao != null) {
      return _dispositionDao;
    } else {
      synchronized(this) {
        if(_dispositionDao == null) {
          _dispositionDao = new dispositionDao_Impl(this);
        }
        return _dispositionDao;
      }
    }
  }

  // Returns the cached MapProductsDao_Impl, built once with this database.
  @Override
  public MapProductsDao mapProductsDao() {
    if (_mapProductsDao != null) {
      return _mapProductsDao;
    } else {
      synchronized(this) {
        if(_mapProductsDao == null) {
          _mapProductsDao = new MapProductsDao_Impl(this);
        }
        return _mapProductsDao;
      }
    }
  }

  // Once-only construction of mapDeviceCheckinDao_Impl behind the volatile null check.
  @Override
  public mapDeviceCheckinDao mapDeviceCheckinDao() {
    if (_mapDeviceCheckinDao != null) {
      return _mapDeviceCheckinDao;
    } else {
      synchronized(this) {
        if(_mapDeviceCheckinDao == null) {
          _mapDeviceCheckinDao = new mapDeviceCheckinDao_Impl(this);
        }
        return _mapDeviceCheckinDao;
      }
    }
  }

  // Lazy LocationTrackingDao_Impl shared across threads; concurrent first callers queue on the
  // lock on this object.
  @Override
  public LocationTrackingDao locationTrackingDao() {
    if (_locationTrackingDao != null) {
      return _locationTrackingDao;
    } else {
      synchronized(this) {
        if(_locationTrackingDao == null) {
          _locationTrackingDao = new LocationTrackingDao_Impl(this);
        }
        return _locationTrackingDao;
      }
    }
  }

  // Returns the single ProductsDao_Impl, creating it on the first call.
  @Override
  public ProductsDao productsDao() {
    if (_productsDao != null) {
      return _productsDao;
    } else {
      synchronized(this) {
        if(_productsDao == null) {
          _productsDao = new ProductsDao_Impl(this);
        }
        return _productsDao;
      }
    }
  }

  // Same double-checked construction for SchedulesDao_Impl; later calls return the cached object.
  @Override
  public SchedulesDao schedulesDao() {
    if (_schedulesDao != null) {
      return _schedulesDao;
    } else {
      synchronized(this) {
        if(_schedulesDao == null) {
          _schedulesDao = new SchedulesDao_Impl(this);
        }
        return _schedulesDao;
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports needing, so Room
  // can match these against the converters supplied on the builder.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Built fresh on each call. The entries are put in an order that differs from the field order,
    // which a HashMap ignores.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // One entry per DAO, fifty-one in all, each keyed by the interface type that the getters
    // return.
    _typeConvertersMap.put(AttendanceDao.class, AttendanceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AvailableBalanceDao.class, AvailableBalanceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocationTrackingDao.class, LocationTrackingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AddExpensesDao.class, AddExpensesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CallNotesDao.class, CallNotesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CustomersDao.class, CustomersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CheckInDao.class, CheckInDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CheckInAdvancedDao.class, CheckInAdvancedDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SchedulesDao.class, SchedulesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SalesDao.class, SalesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SchedulesHospitalDao.class, SchedulesHospitalDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MapScheduleActionDao.class, MapScheduleActionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CheckInHospitalDao.class, CheckInHospitalDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ParticipantHospitalDao.class, ParticipantHospitalDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductsDao.class, ProductsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MapProductsDao.class, MapProductsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MapGiftsDao.class, MapGiftsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SchedulesFinanceDao.class, SchedulesFinanceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SourceDao.class, SourceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(dispositionDao.class, dispositionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StatusDao.class, StatusDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CheckInFinanceDao.class, CheckInFinanceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CustomersFinanceDao.class, CustomersFinanceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SyncMasterDao.class, SyncMasterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ModulesDao.class, ModulesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InventoryDao.class, InventoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategoryDao.class, CategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ManufacturerDao.class, ManufacturerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrdersDao.class, OrdersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderDetailsDao.class, OrderDetailsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UnfulfilledOrderDao.class, UnfulfilledOrderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PermissionsDao.class, PermissionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(mapDeviceCheckinDao.class, mapDeviceCheckinDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeviceTableDao.class, DeviceTableDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SchedulesFinanceBeatDao.class, SchedulesFinanceBeatDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(mapCustBeatDao.class, mapCustBeatDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MapleSchedulesDao.class, MapleSchedulesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MapleCheckInDao.class, MapleCheckInDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IncompleteCallsDao.class, IncompleteCallsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MapleApiCallsDao.class, MapleApiCallsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(Map_FollowUp_LogDao.class, Map_FollowUp_LogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MapScheduleRouteDao.class, MapScheduleRouteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MapAttachementDao.class, MapAttachementDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MapSignatureDao.class, MapSignatureDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MapAttachementRecordingDao.class, MapAttachementRecordingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProfileDetailsDao.class, ProfileDetailsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AuditFormsDao.class, AuditFormsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FormsDataDao.class, FormsDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AuditScheduleDao.class, AuditScheduleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FormAttachmentsDao.class, FormAttachmentsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FormFailedAttachmentsDao.class, FormFailedAttachmentsDao_Impl.getRequiredConverters());
    // Returned directly; this class keeps no reference to the map.
    return _typeConvertersMap;
  }
}
