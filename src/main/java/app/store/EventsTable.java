/*
 * Stores SDK events as JSON rows in a SQLite table and reads them back in recording order.
 * addEvent serializes an Event with the shared Gson from SdkHolder and copies recorded_at and
 * event_type into their own columns. getEvents returns the decoded events paired with their row
 * ids, so a caller can pass those ids to deleteEvents once the events are handled. Every method
 * takes the SQLiteDatabase from its caller, and the class keeps no state of its own.
 */
package app.store;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.text.TextUtils;
import android.util.Pair;

import com.dranetec.sdk.models.Event;

import app.core.SdkHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import logging.Logger;

public class EventsTable extends SqlUtils {
    public static final String TABLE = "events";

    /**
     * The table is created only if it is missing, so running this on an existing database keeps
     * its rows; execSql logs errors instead of throwing them.
     */
    public static void createTable(SQLiteDatabase database) {
        String sql = "CREATE TABLE IF NOT EXISTS " + TABLE + " " +
                "(id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "recorded_at TEXT, " +
                "event_type TEXT, " +
                "data TEXT NOT NULL);";
        execSql(TABLE, database, sql);
    }


    public void addEvent(SQLiteDatabase database, Event event) {
        final ContentValues values = new ContentValues();
        // The whole event goes into data as JSON, and recorded_at is kept in its own column so
        // that getEvents can sort on it.
        final String eventJson = SdkHolder.instance.getGson().toJson(event);

        values.put("recorded_at", event.recordedAt);
        values.put("event_type", event.type);
        values.put("data", eventJson);
        database.insert(TABLE, null, values);
    }

    public void clearEvents(SQLiteDatabase database) {
        database.delete(TABLE, null, null);
    }

    /**
     * All valid ids are put into one IN clause, skipping null, zero and negative ids; for example
     * [3, null, 0, 7] builds "3,7," here.
     */
    public void deleteEvents(SQLiteDatabase database, List<Integer> eventIds) {
        StringBuilder idsForDeletion = new StringBuilder();
        for (Integer id : eventIds) {
            if (id != null && id > 0) {
                idsForDeletion
                        .append(id)
                        .append(",");
            }
        }

        // When no id survives the filter, nothing is deleted, so an empty "IN ()" clause is never
        // sent.
        if (idsForDeletion.length() == 0) {
            return;
        }

        try {
            // Drops the trailing comma, turning "3,7," into "3,7".
            String ids =
                    idsForDeletion.toString().substring(0,
                            idsForDeletion.toString().length() - 1);
            // A failure is only logged, so the caller cannot tell whether any rows were removed.
            database.delete(TABLE, "id IN (" + ids + ")",
                    null);
        } catch (Exception e) {
            Logger.error("EventsTable", TABLE + ".deleteEvents: "+e.getMessage());
        }
    }

    /**
     * Reads at most limit rows, oldest recorded_at first, and skips ids in filterIds; the two
     * returned lists line up by position. A null limit becomes 5000, and filterIds must not be
     * null because isEmpty is called on it.
     */
    public Pair<List<Event>, List<Integer>> getEvents(SQLiteDatabase database, Integer limit,
                                               Collection<Integer> filterIds) {
        if (limit == null) {
            limit = 5000;
        }
        String selection = null;
        String[] selectionArgs = null;
        // One bound argument per filtered id, so NOT IN excludes them all and they do not take up
        // the LIMIT. The contains check in the loop stays as a second guard.
        if (!filterIds.isEmpty()) {
            selectionArgs = new String[filterIds.size()];
            int i = 0;
            for (Integer filterId : filterIds) selectionArgs[i++] = String.valueOf(filterId);
            // For example, filterIds {4, 9} gives "id NOT IN (?,?)" with the arguments "4" and
            // "9".
            selection = "id NOT IN (" + TextUtils.join(",", Collections.nCopies(filterIds.size(), "?")) + ")";
        }

        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();

        queryBuilder.setTables(TABLE);

        Cursor eventsCursor = queryBuilder.query(
                database, new String[]{
                        TABLE + ".id",
                        "data"
                }, selection, selectionArgs,
                null, null,
                TABLE + ".recorded_at ASC",
                String.valueOf(limit));

        // A null or already closed cursor yields two empty, immutable lists.
        if (eventsCursor == null || eventsCursor.isClosed()) {
            return Pair.create(Collections.<Event>emptyList(), Collections.<Integer>emptyList());
        }

        List<Event> serializedEvents = new ArrayList<>();
        List<Integer> ids = new ArrayList<>();
        try {
            if (eventsCursor.moveToFirst()) {
                do {
                    if (eventsCursor.isClosed()) {
                        break;
                    }
                    Integer id = Integer.valueOf(eventsCursor.getString(0));
                    if (!filterIds.contains(id)) {
                        Event event = SdkHolder.instance.getGson().fromJson(eventsCursor.getString(1), Event.class);
                        serializedEvents.add(event);
                        ids.add(id);
                    }
                } while (eventsCursor.moveToNext());
            }
        } catch (Exception e) {
            // Any exception, such as a row whose data is not valid Event JSON, ends the loop, and
            // the rows read before it are still returned; the finally block closes the cursor on
            // both paths.
            Logger.error("EventsTable", TABLE+".getLastEvent: "+e.getMessage());
        } finally {
            eventsCursor.close();
        }
        return Pair.create(serializedEvents, ids);
    }

    /**
     * Returns 0 when the database is null or the count fails, as countRows does.
     */
    public long countEvents(SQLiteDatabase database) {
        return countRows(TABLE, database);
    }
}
