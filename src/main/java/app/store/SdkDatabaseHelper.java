/*
 * Opens the SDK's SQLite file at schema version 6, creates both tables on first use, and migrates
 * or resets them when the version changes. Its event and geotag methods pass its one writable
 * database on to EventsTable and GeotagTable. A process-wide instance lives in a static field:
 * InstanceHolder's synchronized getInstance(Context) creates it on the first call, while
 * getInstance() without arguments returns null until then. Because the constructor opens the
 * database at once, onCreate, onUpgrade or onDowngrade run during construction.
 */
package app.store;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Pair;

import com.dranetec.sdk.models.Event;
import com.dranetec.sdk.models.Geotag;

import java.util.Collection;
import java.util.List;

import app.tracking.TrackingStatus;

import app.tracking.events.TrackingErrorEvent;

import logging.Logger;

import kotlin.collections.CollectionsKt;

import org.greenrobot.eventbus.EventBus;

public final class SdkDatabaseHelper extends SQLiteOpenHelper {

    public static SdkDatabaseHelper instance;
    public final EventsTable eventsTable;
    public static final InstanceHolder holder = new InstanceHolder();
    public final SQLiteDatabase database;
    public final GeotagTable geotagTable;

    public SdkDatabaseHelper(Context context) {
        super(context,
////////////////// Changing DB name will destroy all user's events permanently //////////////////////
                "com.dranetec.core_android_sdk.db",
                null,
                6);
        // This call runs onCreate, onUpgrade or onDowngrade before eventsTable and geotagTable are
        // assigned; those callbacks use only static members, so the order works.
        database = this.getWritableDatabase();
        this.eventsTable = new EventsTable();
        this.geotagTable = new GeotagTable();
    }

    public static SdkDatabaseHelper getInstance() {
        return instance;
    }

    /**
     * Static form of holder.getInstance(context): builds the helper on the first call.
     */
    public static SdkDatabaseHelper getInstance(Context context) {
        return holder.getInstance(context);
    }

    public static void setInstance(SdkDatabaseHelper instance) {
        SdkDatabaseHelper.instance = instance;
    }

    @Override public void onCreate(SQLiteDatabase db) {
        EventsTable.createTable(db);
        GeotagTable.schema.createTable(db);
        Logger.debug("DBHelper", "SDKDatabaseHelper onCreate called.");
    }


    /**
     * Both tables are dropped and created anew (empty), since onCreate does not run again for a
     * file that already has this version.
     */
    @Override public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            db.execSQL("DROP TABLE IF EXISTS custom_events");
            db.execSQL("DROP TABLE IF EXISTS events");
            onCreate(db);
        } catch (Exception e) {
            Logger.warn("DBHelper", "Got exception on downgrading the database", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Logger.info("DBHelper", "Upgrading database from " + oldVersion + " to " + newVersion);
        // From versions 2 to 4, all stored events are deleted but the events table is kept. For
        // example, upgrading from 3 empties events and then recreates custom_events, while
        // upgrading from 5 runs only the second branch. Each branch catches its own error, so one
        // failing does not stop the other.
        if (oldVersion >= 2 && oldVersion <= 4) {
            try {
                db.delete(EventsTable.TABLE, null, null);
            } catch (Exception ex) {
                Logger.error("DBHelper", "onUpgrade to v5:" + ex.getMessage());
            }
        }
        if (oldVersion < 6) {
            try {
                db.execSQL("DROP TABLE IF EXISTS " + GeotagTable.schema.TABLE);
                GeotagTable.schema.createTable(db);
            } catch (Exception ex) {
                Logger.error("DBHelper", "onUpgradeDatabase to v6: " + ex.getMessage());
            }
        }
    }

    /**
     * Inserts all events in one transaction. setTransactionSuccessful is reached only if the loop
     * finishes without an exception; otherwise endTransaction rolls back every insert, and a
     * TrackingErrorEvent with status 6 is posted on the default EventBus.
     */
    public void addEvents(Collection<? extends Event> events) {
        this.database.beginTransaction();
        try {
            for (Event event : events) {
                eventsTable.addEvent(database, event);
            }
            this.database.setTransactionSuccessful();
        } catch (Exception e) {
            Logger.error("DBHelper", "events.addEvent: " + e.getMessage());
            // notify error
            EventBus.getDefault().post(
                    new TrackingErrorEvent(
                            new TrackingStatus(6))
            );
        } finally {
            this.database.endTransaction();
        }
    }

    public void addGeotag(Geotag geoTag) {
        geotagTable.addGeotag(database, geoTag);
    }


    /**
     * Runs without a transaction, so if deleting events throws, the geotags are already gone.
     */
    public void clearTables() {
        geotagTable.clearGeotags(database);
        eventsTable.clearEvents(database);
    }

    public Pair<List<Geotag>, List<Integer>> getGeotags(int limit) {
        return geotagTable.getGeotags(database, limit);
    }

    /**
     * An OutOfMemoryError or an exception is caught here, and both return empty lists, so an empty
     * result can mean either no events or a failure.
     */
    public Pair<List<Event>, List<Integer>> getEvents(int limit, Collection<Integer> filterIds) {
        Pair<List<Event>, List<Integer>> listIntegerPair = null;
        try {
            listIntegerPair = eventsTable.getEvents(database, limit, filterIds);
            return listIntegerPair;

        } catch (java.lang.OutOfMemoryError streamTooLongError) {
            streamTooLongError.printStackTrace();

        } catch (Exception e) {
            Logger.error("DBHelper", "getLastEvent: " + e.getMessage());
            e.printStackTrace();
        }
        return Pair.create(CollectionsKt.emptyList(), CollectionsKt.emptyList());
    }

    public void deleteEvents(List<Integer> eventIds) {
        eventsTable.deleteEvents(database, eventIds);
    }

    public void deleteGeotags(List<Integer> ids) {
        geotagTable.deleteGeotags(database, ids);
    }

    public long getEventCount() {
        return this.eventsTable.countEvents(database);
    }


    public static final class InstanceHolder {
        /**
         * The lock is on this holder, so concurrent first calls build only one helper; setInstance
         * and getInstance() do not take this lock.
         */
        public synchronized SdkDatabaseHelper getInstance(Context context) {
            if (SdkDatabaseHelper.getInstance() == null) {
                SdkDatabaseHelper.setInstance(new SdkDatabaseHelper(context));
            }
            return SdkDatabaseHelper.getInstance();
        }
    }
}
