/*
 * Persists Geotag records in the custom_events table, with one column per field and the data map
 * and both locations stored as Gson JSON text. addGeotag writes a row, getGeotags reads rows back
 * oldest first as Geotag objects with a matching list of row ids, and deleteGeotags removes rows
 * by those ids. The nested GeotagSchema holds the table name, the column names and the CREATE
 * statement; SdkDatabaseHelper shares its single static instance, schema, for table creation and
 * upgrades. The read path decodes each JSON column on its own, so a bad value becomes an empty map
 * or null and the row is kept.
 */
package app.store;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.util.Pair;

import com.dranetec.sdk.models.GeoJSONLocation;
import com.dranetec.sdk.models.Geotag;

import app.core.SdkHolder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import logging.Logger;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import com.google.gson.reflect.TypeToken;

public final class GeotagTable extends SqlUtils {
    public final static GeotagSchema schema = new GeotagSchema();
    /**
     * This Gson type token decodes the data column into a Map whose values may be of any type.
     */
    public final static Type mapType = new TypeToken<Map<String, ? extends Object>>() {}.getType();

    public void addGeotag(SQLiteDatabase database, Geotag geotag) {
        final ContentValues values = new ContentValues();

        values.put(schema.TS, geotag.mRecordedAt);
        values.put(schema.DATA, SdkHolder.instance.getGson().toJson(geotag.mData));
        values.put(schema.EVENT_ID, geotag.mId);
        // A missing location is stored as SQL NULL rather than as JSON text, and readLocation
        // reads NULL back as no location.
        values.put(schema.EXPECTED_LOCATION, geotag.mExpectedlocation == null ? null :
                SdkHolder.instance.getGson().toJson(geotag.mExpectedlocation));
        values.put(schema.DEVICE_LOCATION, geotag.mDeviceLocation == null ? null :
                SdkHolder.instance.getGson().toJson(geotag.mDeviceLocation));
        values.put(schema.DEVIATION, geotag.mDeviation);
        values.put(schema.OUTAGE_REASON, geotag.mOutageReason);
        Logger.debug("GeotagTable", "Adding geotag data to table " + values);
        // An insert error is logged and swallowed, so addGeotag never reports failure to its
        // caller.
        try {
            database.insert(schema.TABLE, null, values);
        } catch (Exception e) {
            Logger.error("GeotagTable", schema.TABLE + ".addEvent: " + e.getMessage());
        }
    }

    public void clearGeotags(SQLiteDatabase database) {
        database.delete(schema.TABLE, null, null);
    }

    public void deleteGeotags(SQLiteDatabase database, List<Integer> ids) {
        try {
            // Joins every id with no truncation (a limit of -1), so [2, 5] becomes "id IN (2,5)".
            database.delete(schema.TABLE, "id IN " +
                            CollectionsKt.joinToString(ids, ",", "(", ")", -1, "...", null),
                    null);
        } catch (Exception e) {
            Logger.error("GeotagTable", schema.TABLE + ".deleteEvents: " + e.getMessage());
        }
    }

    /**
     * Returns up to limit rows (5000 when null), ordered by recorded_at ascending, with geotags
     * and ids in matching positions; unlike EventsTable, it filters nothing.
     */
    public Pair<List<Geotag>, List<Integer>> getGeotags(SQLiteDatabase database, Integer limit) {
        String newLimit = "5000";
        if (limit != null) {
            newLimit = limit.toString();
        }

        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();

        queryBuilder.setTables(schema.TABLE);

        // The order of this projection fixes the indexes read below: 0 id, 1 data, 2 recorded_at,
        // 3 expected_location, 4 event_id, 5 device_location, 6 deviation and 7 outage_reason.
        // readDeviation reads index 6 directly.
        Cursor eventsCursor = queryBuilder.query(
                database, new String[]{
                        schema.TABLE + ".id",
                        schema.DATA,
                        schema.TS,
                        schema.EXPECTED_LOCATION,
                        schema.EVENT_ID,
                        schema.DEVICE_LOCATION,
                        schema.DEVIATION,
                        schema.OUTAGE_REASON
                }, null, null,
                null, null,
                schema.TABLE + ".recorded_at",
                newLimit
        );

        // A null or closed cursor yields two empty lists.
        if (eventsCursor == null || eventsCursor.isClosed()) {
            return new Pair<>(CollectionsKt.emptyList(), CollectionsKt.emptyList());
        }

        List<Geotag> serializedEvents = new ArrayList<>();
        List<Integer> ids = new ArrayList<>();
        try {
            if (eventsCursor.moveToFirst()) {
                do {
                    if (eventsCursor.isClosed()) {
                        break;
                    }

                    Integer id = Integer.valueOf(eventsCursor.getString(0));
                    Map<String, Object> data;

                    try {
                        // Both a JSON null and an undecodable string fall back to an empty map, so
                        // the geotag is still built.
                        data = (Map<String, Object>) SdkHolder.instance.getGson().fromJson(eventsCursor.getString(1), mapType);
                        if (data == null) {
                            data = MapsKt.emptyMap();
                        }
                    } catch (Throwable th) {
                        Logger.warn("GeotagTable", "Can't deserialize data string due to error", th);
                        data = MapsKt.emptyMap();
                    }
                    String recordedAt = eventsCursor.getString(2);
                    GeoJSONLocation expectedLocation = readLocation(eventsCursor, 3);
                    String eventId = eventsCursor.getString(4);
                    GeoJSONLocation deviceLocation = readLocation(eventsCursor, 5);
                    Integer deviation = readDeviation(eventsCursor);
                    String outageReason = eventsCursor.getString(7);
                    Geotag geoTag = new Geotag(data, recordedAt, eventId, id,
                            expectedLocation, deviceLocation, deviation, outageReason);
                    serializedEvents.add(geoTag);
                    ids.add(id);

                } while (eventsCursor.moveToNext());
            }
        } catch (Exception e) {
            // Any other exception ends the loop and returns the rows read so far; finally closes
            // the cursor.
            Logger.error("GeotagTable", schema.TABLE + ".getLastEvent: " + e.getMessage());
        } finally {
            eventsCursor.close();
        }
        return Pair.create(serializedEvents, ids);
    }

    // Extreme values, zero and negatives are read as no deviation
    public Integer readDeviation(Cursor eventCursor) {
        // A NULL column comes back as 0 here, so a geotag stored without a deviation reads as
        // null; for example, 12 returns 12 and -3 returns null.
        int deviation = eventCursor.getInt(6);
        if (CollectionsKt.listOf(new Integer[]{Integer.MAX_VALUE, 0, Integer.MIN_VALUE}).contains(deviation)) {
            return null;
        } else if (deviation > 0) {
            return deviation;
        }
        return null;
    }

    /**
     * Returns null for a NULL column, empty text or JSON that will not decode; decode errors are
     * only logged as warnings.
     */
    public GeoJSONLocation readLocation(Cursor eventsCursor, int cursorPosition) {
        String locationString = eventsCursor.getString(cursorPosition);
        if (locationString == null || locationString.length() == 0) {
            return null;
        }

        try {
            return SdkHolder.instance.getGson().fromJson(locationString, GeoJSONLocation.class);
        } catch (Exception th) {
            Logger.warn("GeotagTable", "Can't deserialize location string due to error", th);
            return null;
        }
    }

    /**
     * Only TABLE is public; the outer class can still read the private column names because this
     * class is nested in it. The columns created here must match the projection in getGeotags.
     */
    public static final class GeotagSchema {
        private final String DATA = "data";
        public final String TABLE = "custom_events";
        private final String TS = "recorded_at";
        private final String EVENT_ID = "event_id";
        private final String OUTAGE_REASON = "outage_reason";
        private final String EXPECTED_LOCATION = "expected_location";
        private final String DEVICE_LOCATION = "device_location";
        private final String DEVIATION = "deviation";

        /**
         * Because of IF NOT EXISTS, an existing table keeps its old columns, which is why
         * onUpgrade drops the table before calling this. The event_id column is NOT NULL, so a
         * geotag without an id cannot be inserted.
         */
        public void createTable(SQLiteDatabase database) {
            String sql = "CREATE TABLE IF NOT EXISTS " + TABLE + " " +
                    "(id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    TS + " TEXT, " +
                    DATA + " TEXT NOT NULL," +
                    EVENT_ID + " TEXT NOT NULL, " +
                    EXPECTED_LOCATION + " TEXT, " +
                    DEVICE_LOCATION + " TEXT, " +
                    DEVIATION + " INTEGER, " +
                    OUTAGE_REASON + " TEXT " +
                    ");";

            execSql(TABLE, database, sql);
        }
    }
}
