package storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collection;

/**
 * The tracking SDK's key-value store: typed get/put for String, Boolean, Int and Long over one
 * SharedPreferences file, and removeAll for a set of keys. The code also names this one class
 * prefs.DataStore, persistence.DataStore (built by DataStoreImpl.create(ctx)) and pc.DataStore.
 */
public class DataStore {

    /** The preferences file, named after the SDK's database "com.dranetec.core_android_sdk.db". */
    public static final String PREFS_NAME = "com.dranetec.core_android_sdk";

    private final SharedPreferences prefs;

    public DataStore(Context context) {
        // Uses the application context, so holding the store keeps no activity alive.
        prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Each call builds a new wrapper; Android caches the SharedPreferences by name, so all
     * wrappers share one.
     */
    public static DataStore create(Context context) {
        return new DataStore(context);
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        // apply() returns before the disk write, but a read straight after already sees the new
        // value.
        prefs.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defaultValue) {
        // Throws ClassCastException when the key holds another type, for example a Long.
        return prefs.getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public void removeAll(Collection<String> keys) {
        // One editor for all keys, so the removals land together in a single apply; an empty
        // collection changes nothing.
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }
}
