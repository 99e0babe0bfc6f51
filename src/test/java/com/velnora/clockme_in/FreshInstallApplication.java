package com.velnora.clockme_in;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import com.velnora.clockme_in.db.DbTestSupportKt;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.HashMap;

/**
 * The app as each test starts it: freshly installed. AppDatabase keeps its instance in a static
 * field, which outlives the test's application, so without this a test would read the rows that
 * the tests before it left (robolectric.properties names this class, so StartApp runs it too).
 * It also does the host's part that Robolectric leaves out: as Android does at process start,
 * before the application's onCreate, it creates the content providers the manifest declares
 * (WorkManager's startup provider, the lifecycle-process initializer, the SDK's init provider),
 * highest initOrder first. FileProvider's static cache of paths goes too: a new process has none,
 * and each test's files lie in a folder of its own.
 */
public class FreshInstallApplication extends MyCustomApplication {
    @Override
    @SuppressWarnings("unchecked")
    public void onCreate() {
        // The database is dropped before super.onCreate, so the app opens an empty one.
        DbTestSupportKt.dropDatabase();
        // A new empty map is put in place instead of clearing the old one.
        ReflectionHelpers.setStaticField(androidx.core.content.FileProvider.class, "sCache", new HashMap<>());
        try {
            ProviderInfo[] providers = getPackageManager().getPackageInfo(getPackageName(),
                    PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers;
            // Highest initOrder first: a provider at 100 is created before one at 0.
            Arrays.sort(providers, (a, b) -> b.initOrder - a.initOrder);
            for (ProviderInfo info : providers) {
                // Passing the manifest's ProviderInfo gives each provider its declared authority.
                Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(info.name)).create(info);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            // Rethrown unchecked, so a provider that can't be found stops the application from
            // starting.
            throw new IllegalStateException(e);
        }
        // The providers exist before the application's onCreate, as on a device.
        super.onCreate();
    }
}
