/*
 * Holds shared helpers that run a SQL statement or count a table's rows, doing nothing when the
 * database is null and logging failures instead of throwing.
 */
package app.store;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import logging.Logger;

public class SqlUtils {

    public static void execSql(String componentName, SQLiteDatabase database, String sql) {

        if (database == null) return;

        try {
            database.execSQL(sql);

        } catch (Exception e) {
            Logger.error(componentName, componentName + ".onCreate: " + e);
        }
    }


    /**
     * componentName serves as both the table counted and the log tag; 0 is returned for a null
     * database or an error, as well as for an empty table.
     */
    public long countRows(String componentName, SQLiteDatabase database) {
        long total = 0;

        if (database == null) return total;

        try {
            total = DatabaseUtils.queryNumEntries(database, componentName, null, null);

        } catch (Exception e) {
            Logger.error(componentName, componentName + ".getTotalCount: " + e);
        }

        return total;
    }

}
