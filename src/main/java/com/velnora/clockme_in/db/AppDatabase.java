/*
 * Opens the app's local SQLite database, clockme.db, through Room and hands out one accessor per
 * DAO, whose implementations Room provides. A caller first gets the database from getDatabase,
 * which builds it once under the class lock and stores it in INSTANCE. The caller then calls an
 * accessor such as addExpensesDao() and runs queries on the returned DAO. All DAOs share that one
 * database object, so their reads and writes go to the same file. Main-thread queries are allowed
 * and no migrations are added, so DAO calls work from any thread and a schema version change wipes
 * the stored data.
 */
package com.velnora.clockme_in.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * Room database holding every DAO of the app; obtain it only through Companion.getDatabase so a
 * single instance is shared.
 */
// The version is the one AppDatabase_Impl's open helper gives; the entities are its 51 tables.
@Database(entities = {Attendance.class, AvailableBalance.class, LocationTracking.class,
        AddExpenses.class, CallNotes.class, Customers.class, CheckIn.class, Schedules.class,
        CheckInAdvanced.class, Sales.class, SchedulesHospital.class, MapScheduleAction.class,
        CheckInHospital.class, ParticipantHospital.class, Products.class, MapProduct.class,
        MapGifts.class, SchedulesFinance.class, SourceTable.class, DispositionTable.class,
        StatusTable.class, CheckInFinance.class, CustomersFinanceTable.class, SyncMaster.class,
        key_inventory.class, key_category.class, key_manufacturer.class, key_order.class,
        map_order_details.class, Modules.class, Permissions.class, mapDeviceCheckin.class,
        DeviceTable.class, SchedulesFinanceBeat.class, mapCustBeat.class, MapleSchedules.class,
        IncompleteCalls.class, MapleCheckIn.class, MapleApiCalls.class, Map_FollowUp_Log.class,
        MapScheduleRoute.class, map_attachments.class, map_attachements_recording.class,
        map_signature.class, map_order_unfulfilled.class, ProfileDetails.class, AuditForms.class,
        FormsData.class, AuditSchedule.class, FormAttachments.class, FormFailedAttachments.class},
        version = 294, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // volatile makes a stored instance visible to every thread, so the unlocked first check in
    // getDatabase cannot see a half-built database. The field is written only inside the
    // synchronized block.
    private static volatile AppDatabase INSTANCE;
    // Holds the getDatabase entry point; Companion's constructor is private, so this field is the
    // only Companion object there is.
    public static final Companion Companion = new Companion();
    // Room supplies the body of each abstract accessor below, and each returns a DAO working on
    // this same database, so rows written through one DAO can be read through another.
    public abstract CategoryDao CategoryDao();
    public abstract CustomersDao customersDao();
    public abstract SourceDao sourceDao();
    public abstract SchedulesDao schedulesDao();
    public abstract AuditFormsDao AuditFormsDao();
    public abstract AuditScheduleDao AuditScheduleDao();
    public abstract CallNotesDao callNotesDao();
    public abstract CheckInDao checkInDao();
    public abstract CheckInFinanceDao CheckInFinanceDao();
    public abstract AttendanceDao attendanceDao();
    public abstract InventoryDao InventoryDao();
    public abstract OrdersDao OrdersDao();
    public abstract IncompleteCallsDao IncompleteCallsDao();
    public abstract ProfileDetailsDao ProfileDetailsDao();
    public abstract MapAttachementDao MapAttachementDao();
    public abstract LocationTrackingDao locationTrackingDao();
    public abstract ProductsDao productsDao();
    public abstract UnfulfilledOrderDao UnfulfilledOrderDao();
    public abstract AvailableBalanceDao availableBalanceDao();
    public abstract SalesDao SalesDao();
    public abstract AddExpensesDao addExpensesDao();
    public abstract MapSignatureDao MapSignatureDao();
    public abstract OrderDetailsDao OrderDetailsDao();
    public abstract CheckInAdvancedDao checkInAdvancedDao();
    public abstract ManufacturerDao ManufacturerDao();
    public abstract StatusDao StatusDao();
    public abstract SyncMasterDao SyncMasterDao();
    public abstract DeviceTableDao DeviceTableDao();
    public abstract PermissionsDao PermissionsDao();
    public abstract ModulesDao ModulesDao();
    public abstract MapleApiCallsDao MapleApiCallsDao();
    public abstract MapleCheckInDao MapleCheckInDao();
    public abstract MapleSchedulesDao MapleSchedulesDao();
    public abstract MapScheduleRouteDao MapScheduleRouteDao();
    public abstract SchedulesFinanceDao schedulesFinanceDao();
    public abstract FormsDataDao FormsDataDao();
    public abstract FormAttachmentsDao FormAttachmentsDao();
    public abstract SchedulesHospitalDao schedulesHospitalDao();
    public abstract CheckInHospitalDao checkInHospitalDao();
    public abstract MapScheduleActionDao mapScheduleActionDao();
    public abstract mapCustBeatDao mapCustBeatDao();
    public abstract dispositionDao dispositionDao();
    public abstract ParticipantHospitalDao participantHospitalDao();
    public abstract MapGiftsDao mapGiftsDao();
    public abstract FormFailedAttachmentsDao FormFailedAttachmentsDao();
    public abstract MapProductsDao mapProductsDao();
    public abstract SchedulesFinanceBeatDao SchedulesFinanceBeatDao();
    public abstract MapAttachementRecordingDao MapAttachementRecordingDao();
    public abstract mapDeviceCheckinDao mapDeviceCheckinDao();
    public abstract CustomersFinanceDao CustomersFinanceDao();

    public abstract Map_FollowUp_LogDao Map_FollowUp_LogDao();

    /**
     * Static form of Companion.getDatabase for the Kotlin callers (AppDatabase.getDatabase(ctx));
     * Companion.getDatabase is static too, so AppDatabase.Companion.getDatabase(ctx) works from
     * Kotlin and Java alike; both return the one shared instance.
     */
    public static AppDatabase getDatabase(Context context) {
        return Companion.getDatabase(context);
    }

    public static final class Companion {

        /**
         * Builds the database on first use only; later calls ignore their context argument and
         * return the stored instance.
         */
        public static AppDatabase getDatabase(Context context) {
            // The unlocked check lets every call after the first return without taking the class
            // lock.
            if (AppDatabase.INSTANCE == null) {
                synchronized (AppDatabase.class) {
                    // re-check under the lock so only one instance is ever built
                    if (AppDatabase.INSTANCE == null) {
                        // The application context keeps the stored database from holding on to an
                        // Activity a caller passed in. fallbackToDestructiveMigration drops and
                        // recreates the tables when the stored schema version differs from the
                        // declared one and no migration path exists, so local rows are lost on
                        // such an upgrade. allowMainThreadQueries lets DAO calls run on the UI
                        // thread instead of throwing.
                        AppDatabase.INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "clockme.db")
                                .fallbackToDestructiveMigration()
                                .allowMainThreadQueries()
                                .build();
                    }
                }
            }
            // Non-null here: either it was set earlier, or this thread or another one built it
            // under the lock.
            return AppDatabase.INSTANCE;
        }

        /**
         * Private so that the static Companion field stays the sole instance.
         */
        private Companion() {
        }
    }
}
