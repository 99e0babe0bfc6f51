package com.velnora.clockme_in.db;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so a thread that sees a non-null reference in the unlocked check also sees the fully
  // constructed DAO; without it the lock-free fast path could return a partly built object.
  private volatile CustomersDao _customersDao;

  private volatile mapCustBeatDao _mapCustBeatDao;

  private volatile SchedulesFinanceDao _schedulesFinanceDao;

  private volatile SchedulesHospitalDao _schedulesHospitalDao;

  private volatile MapScheduleActionDao _mapScheduleActionDao;

  private volatile MapGiftsDao _mapGiftsDao;

  private volatile SourceDao _sourceDao;

  private volatile ParticipantHospitalDao _participantHospitalDao;

  private volatile dispositionDao _dispositionDao;

  private volatile MapProductsDao _mapProductsDao;

  private volatile mapDeviceCheckinDao _mapDeviceCheckinDao;

  private volatile LocationTrackingDao _locationTrackingDao;

  private volatile ProductsDao _productsDao;

  private volatile SchedulesDao _schedulesDao;

  @Override
  public CustomersDao customersDao() {
    // Fast path without locking once the DAO exists; every later call returns the same instance,
    // so callers may keep or share the reference.
    if (_customersDao != null) {
      return _customersDao;
    } else {
      // Locks on the database object itself, so all fourteen DAO getters share one lock and a slow
      // construction in one blocks first calls to the others.
      synchronized(this) {
        // Second null check inside the lock: two threads can both pass the unlocked check, and
        // without this the later one would replace the instance the earlier one already returned,
        // so callers would hold different DAO objects.
        if(_customersDao == null) {
          // The DAO receives this database, so it is tied to this instance and must not be used
          // after the database is replaced.
          _customersDao = new CustomersDao_Impl(this);
        }
        // Returned from inside the lock, so the thread that lost the creation race still gets the
        // instance the winner stored.
        return _customersDao;
      }
    }
  }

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

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // A new mutable map each time, so a caller that changes it does not affect later calls.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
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
    return _typeConvertersMap;
  }
}
