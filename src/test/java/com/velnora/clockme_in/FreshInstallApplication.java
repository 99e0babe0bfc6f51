package com.velnora.clockme_in;

import com.velnora.clockme_in.db.DbTestSupportKt;

/**
 * The app as each test starts it: freshly installed. AppDatabase keeps its instance in a static
 * field, which outlives the test's application, so without this a test would read the rows that
 * the tests before it left (robolectric.properties names this class).
 */
public class FreshInstallApplication extends MyCustomApplication {
    @Override
    public void onCreate() {
        DbTestSupportKt.dropDatabase();
        super.onCreate();
    }
}
