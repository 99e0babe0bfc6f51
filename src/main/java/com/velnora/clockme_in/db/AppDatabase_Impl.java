package com.velnora.clockme_in.db;

import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.Set;

// Room database implementation: lazily created DAO accessors, the table clearing routine and the
// invalidation tracker setup.
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field is volatile so that a thread reading it outside the lock sees either null or a
   * fully constructed instance. Without volatile, the unlocked null check in the accessors could
   * observe a partly published object.
   */
  private volatile AttendanceDao _attendanceDao;

  private volatile AvailableBalanceDao _availableBalanceDao;

  private volatile LocationTrackingDao _locationTrackingDao;

  private volatile AddExpensesDao _addExpensesDao;

  private volatile CallNotesDao _callNotesDao;

  private volatile CustomersDao _customersDao;

  private volatile CheckInDao _checkInDao;

  private volatile SchedulesDao _schedulesDao;

  private volatile CheckInAdvancedDao _checkInAdvancedDao;

  private volatile SalesDao _salesDao;

  private volatile SchedulesHospitalDao _schedulesHospitalDao;

  private volatile MapScheduleActionDao _mapScheduleActionDao;

  private volatile CheckInHospitalDao _checkInHospitalDao;

  private volatile ParticipantHospitalDao _participantHospitalDao;

  private volatile ProductsDao _productsDao;

  private volatile MapProductsDao _mapProductsDao;

  private volatile MapGiftsDao _mapGiftsDao;

  private volatile SchedulesFinanceDao _schedulesFinanceDao;

  private volatile SourceDao _sourceDao;

  private volatile dispositionDao _dispositionDao;

  private volatile StatusDao _statusDao;

  private volatile CheckInFinanceDao _checkInFinanceDao;

  private volatile CustomersFinanceDao _customersFinanceDao;

  private volatile SyncMasterDao _syncMasterDao;

  private volatile InventoryDao _inventoryDao;

  private volatile CategoryDao _categoryDao;

  private volatile ManufacturerDao _manufacturerDao;

  private volatile OrdersDao _ordersDao;

  private volatile OrderDetailsDao _orderDetailsDao;

  private volatile ModulesDao _modulesDao;

  private volatile PermissionsDao _permissionsDao;

  private volatile mapDeviceCheckinDao _mapDeviceCheckinDao;

  private volatile DeviceTableDao _deviceTableDao;

  private volatile SchedulesFinanceBeatDao _schedulesFinanceBeatDao;

  private volatile mapCustBeatDao _mapCustBeatDao;

  private volatile MapleSchedulesDao _mapleSchedulesDao;

  private volatile IncompleteCallsDao _incompleteCallsDao;

  private volatile MapleCheckInDao _mapleCheckInDao;

  private volatile MapleApiCallsDao _mapleApiCallsDao;

  private volatile Map_FollowUp_LogDao _mapFollowUpLogDao;

  private volatile MapScheduleRouteDao _mapScheduleRouteDao;

  private volatile MapAttachementDao _mapAttachementDao;

  private volatile MapAttachementRecordingDao _mapAttachementRecordingDao;

  private volatile MapSignatureDao _mapSignatureDao;

  private volatile UnfulfilledOrderDao _unfulfilledOrderDao;

  private volatile ProfileDetailsDao _profileDetailsDao;

  private volatile AuditFormsDao _auditFormsDao;

  private volatile FormsDataDao _formsDataDao;

  private volatile AuditScheduleDao _auditScheduleDao;

  private volatile FormAttachmentsDao _formAttachmentsDao;

  private volatile FormFailedAttachmentsDao _formFailedAttachmentsDao;

  @Override
  public AvailableBalanceDao availableBalanceDao() {
    if (_availableBalanceDao != null) {
      return _availableBalanceDao;
    } else {
      // The lock is this database object itself, so every accessor's first-time creation is
      // serialized through the same monitor. Once a DAO is set, later calls return it without
      // locking.
      synchronized(this) {
        if(_availableBalanceDao == null) {
          _availableBalanceDao = new AvailableBalanceDao_Impl(this);
        }
        // Returning from inside the lock hands back the instance that was stored, whichever thread
        // created it.
        return _availableBalanceDao;
      }
    }
  }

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

  /**
   * Empties every entity table in one transaction, then checkpoints and vacuums. It must run off
   * the main thread, and assertNotMainThread throws if called from it.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All the DELETE statements share this transaction, so either every table is emptied or, if
      // one statement throws, none are. setTransactionSuccessful is only reached after the last
      // DELETE.
      super.beginTransaction();
      // The order of the DELETE statements has no effect on the result because they all commit
      // together. Any new entity table must get its own DELETE here and its name added to the
      // invalidation tracker list, or it will survive a clear and observers will not see changes
      // to it.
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
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even when a DELETE throws; without setTransactionSuccessful it rolls
      // back every DELETE done so far.
      super.endTransaction();
      // A full WAL checkpoint copies the committed deletions from the write-ahead log into the
      // main database file, so the VACUUM that follows acts on the file's current contents. The
      // returned cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller had already opened an outer
      // transaction, endTransaction leaves it open, so the VACUUM is skipped rather than made to
      // fail.
      if (!_db.inTransaction()) {
        // VACUUM rebuilds the database file and gives the pages freed by the DELETE statements
        // back to the file system.
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the table names used in clearAllTables and in the entity definitions.
    // A table missing from this list never notifies observers when its rows change.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Attendance","AvailableBalance","LocationTracking","AddExpenses","CallNotes","Customers","CheckIn","Schedules","CheckInAdvanced","Sales","SchedulesHospital","MapScheduleAction","CheckInHospital","ParticipantHospital","Products","MapProduct","MapGifts","SchedulesFinance","SourceTable","DispositionTable","StatusTable","CheckInFinance","CustomersFinanceTable","SyncMaster","key_inventory","key_category","key_manufacturer","key_order","map_order_details","Modules","Permissions","mapDeviceCheckin","DeviceTable","SchedulesFinanceBeat","mapCustBeat","MapleSchedules","IncompleteCalls","MapleCheckIn","MapleApiCalls","Map_FollowUp_Log","MapScheduleRoute","map_attachments","map_attachements_recording","map_signature","map_order_unfulfilled","ProfileDetails","AuditForms","FormsData","AuditSchedule","FormAttachments","FormFailedAttachments");
  }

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
}
