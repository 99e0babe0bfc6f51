/*
 * Manages a plain SQLiteOpenHelper database, separate from Room, holding one table, key_cust_prof,
 * with id, name and age columns. onCreate creates nothing, so the table exists only once addTable
 * has run; alterColumn then adds a gender column, and dropColumn rebuilds the table with only id,
 * name and age. Rows are written by addName and read back by getName. The Companion class exposes
 * the table and column names as getters.
 */
package com.velnora.clockme_in.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DBHelper extends SQLiteOpenHelper {
    private String TAG = "DBHelper";

    public DBHelper(
            Context context, SQLiteDatabase.CursorFactory factory) {
        super(context, DATABASE_NAME, factory, DATABASE_VERSION);
    }

    @Override
    public void onCreate(final SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
        // A version bump drops key_cust_prof, and because onCreate is empty, nothing exists again
        // until addTable is called.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

    public final void addName(final String name, final String age) {

        // id is not supplied, so SQLite assigns it because the column is declared INTEGER PRIMARY
        // KEY in addTable.
        final ContentValues values = new ContentValues();
        values.put(NAME_COl, name);
        values.put(AGE_COL, age);
        final SQLiteDatabase db = this.getWritableDatabase();
        db.insert(TABLE_NAME, null, values);
        new StringBuilder().append("insert ").append(TABLE_NAME);
        // Closes the connection right after the single insert, so the next call opens a new one.
        db.close();
    }

    public final void addTable() {

        // IF NOT EXISTS lets this run repeatedly; on a second call it leaves the existing table
        // untouched.
        final String query = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " ("
                + ID_COL + " INTEGER PRIMARY KEY, " +
                NAME_COl + " TEXT," +
                AGE_COL + " TEXT" + ")";

        this.getWritableDatabase().execSQL(query);
        new StringBuilder().append("created2 ").append(TABLE_NAME);
    }

    public final void alterColumn() {
        // SQLite rejects adding a column that already exists, so a second call throws an
        // SQLException.
        final String query = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + GENDER_COL + " TEXT";

        this.getWritableDatabase().execSQL(query);
        new StringBuilder().append("ALTER1 ").append(TABLE_NAME);
    }

    public final void dropColumn() {
        final String table = TABLE_NAME;
        final String id = ID_COL;
        final String name = NAME_COl;
        final String age = AGE_COL;
        // Copies id, name and age into a temporary backup, recreates the table from those three
        // columns and copies the rows back, which removes gender. Splitting below relies on every
        // statement ending with exactly ";\n" except the last.
        final String query =
                "CREATE TEMPORARY TABLE " +  table+ "_backup(" +  id+ "," + name + ","+ age+");\n" +
                "INSERT INTO " + table+ "_backup SELECT " + id + "," + name + "," + age +" FROM " + table+";\n" +
                "DROP TABLE " + table +";\n" +
                "CREATE TABLE " + table + "(" + id + "," + name + ","+ age+");\n" +
                "INSERT INTO " + table + " SELECT " + id + "," + name + "," + age +" FROM " + table+"_backup;\n" +
                "DROP TABLE " + table + "_backup";


        // execSQL runs only the first statement of a multi-statement string, so each statement
        // of this script runs separately inside one transaction.
        final SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            for (final String statement : query.split(";\n")) {
                db.execSQL(statement);
            }
            db.setTransactionSuccessful();
        } finally {
            // When any statement throws, endTransaction runs without success having been set, so
            // everything rolls back and the table is not left dropped.
            db.endTransaction();
        }
        new StringBuilder().append("ALTER2 ").append(TABLE_NAME);
    }


    public final Cursor getName() {
        final SQLiteDatabase db = this.getReadableDatabase();
        // The caller owns the returned cursor and must close it; the database stays open for that
        // cursor.
        final Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_NAME, null);
        return cursor;
    }

    public static final class Companion {
        public final String getTABLE_NAME() {
            return TABLE_NAME;
        }

        public final String getID_COL() {
            return ID_COL;
        }

        public final String getNAME_COl() {
            return NAME_COl;
        }

        public final String getAGE_COL() {
            return AGE_COL;
        }

        public final String getGENDER_COL() {
            return GENDER_COL;
        }

        private Companion() {
        }
    }

    public final String getTAG() {
        return this.TAG;
    }

    public final void setTAG(String tag) {
        this.TAG = tag;
    }

    private static final String DATABASE_NAME = "clockmein_admin";
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_NAME = "key_cust_prof";
    private static final String ID_COL = "id";
    private static final String NAME_COl = "name";
    private static final String AGE_COL = "age";
    private static final String GENDER_COL = "gender";
    /**
     * A single shared instance, so callers read the names through DBHelper.Companion.
     */
    public static final Companion Companion = new Companion();
}
