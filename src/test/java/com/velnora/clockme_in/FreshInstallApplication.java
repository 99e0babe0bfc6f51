package com.velnora.clockme_in;

import com.velnora.clockme_in.db.AppDatabase;

/**
 * The app as each test starts it: freshly installed. AppDatabase keeps its instance in a static
 * field, which outlives the test's application, so without this a test would read the rows that
 * the tests before it left (robolectric.properties names this class).
 */
public class FreshInstallApplication extends MyCustomApplication {
    @Override
    public void onCreate() {
        try {
            java.lang.reflect.Field instance = AppDatabase.class.getDeclaredField("INSTANCE");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
