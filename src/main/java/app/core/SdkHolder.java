/*
 * Holds process-wide SDK state. initialize stores the application context and builds the
 * application-scope entities and the lifecycle observer, and the getters then hand out pieces of
 * those entities. All state is kept in static fields reached through the single instance, and
 * calling a getter before initialize throws an uninitialized-property exception that names the
 * missing field. Per-account SdkComponents are built once and reused by getOrCreateComponents, or
 * built anew by createComponents, which replaces the stored graph. Ad components are built lazily
 * on the first request.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;

import com.dranetec.sdk.service.sync.AppLifecycleObserver;

import ads.AdComponents;
import app.store.SdkDatabaseHelper;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import network.NetworkService;
import repositories.AccountRepository;
import repositories.ConfigRepository;
import storage.DataStore;
import app.timer.Scheduler;

/**
 * Initialization coordinator and application-scoped components holder.
 */
@SuppressLint("StaticFieldLeak")
public final class SdkHolder {

    public static final SdkHolder instance = new SdkHolder();

    /**
     * Static fields stay null until initialize is called; getters below throw through
     * Intrinsics.throwUninitializedPropertyAccessException when they are read early.
     */
    public static Context appContext;
    public static ApplicationScopeEntities scopeEntities;
    public static AppLifecycleObserver lifecycleObserver;
    public static SdkComponents sdkComponents;
    /**
     * Kotlin's default lazy mode is synchronized, so the factory runs at most once. The factory
     * reads appContext, so the first access must come after initialize.
     */
    public static final Lazy<AdComponents> adComponents = LazyKt.lazy(
            ComponentInitializer.INSTANCE
    );

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Synchronized on the instance. The first successful call's account fixes the graph, and later
     * calls with a different account get the existing graph back unchanged.
     */
    public synchronized SdkComponents getOrCreateComponents(AccountRepository account) {
        Intrinsics.checkNotNullParameter(account, "account");
        if (sdkComponents == null) {
            if (appContext == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ctx");
                // Unreachable, because the previous call always throws; it only satisfies flow
                // analysis.
                throw null;
            }
            sdkComponents = new SdkComponents(account, appContext);
        }
        return sdkComponents;
    }

    public AccountRepository getAccount() {
        if (scopeEntities == null) {
            Intrinsics.throwUninitializedPropertyAccessException("applicationScopeEntities");
            throw null;
        }
        return scopeEntities.getAccountRepository();
    }

    public NetworkService getNetworkService() {
        if (scopeEntities == null) {
            Intrinsics.throwUninitializedPropertyAccessException("applicationScopeEntities");
            throw null;
        }
        return scopeEntities.getApiClient();
    }

    public ConfigRepository getSettingsStore() {
        if (scopeEntities == null) {
            Intrinsics.throwUninitializedPropertyAccessException("applicationScopeEntities");
            throw null;
        }
        return scopeEntities.getConfigRepository();
    }

    public DataStore getStorage() {
        if (scopeEntities == null) {
            Intrinsics.throwUninitializedPropertyAccessException("applicationScopeEntities");
            throw null;
        }
        return scopeEntities.getDataStore();
    }

    public SdkDatabaseHelper getDbHelper() {
        if (scopeEntities == null) {
            Intrinsics.throwUninitializedPropertyAccessException("applicationScopeEntities");
            throw null;
        }
        return scopeEntities.getDbHelper();
    }

    public Gson getGson() {
        if (scopeEntities == null) {
            Intrinsics.throwUninitializedPropertyAccessException("applicationScopeEntities");
            throw null;
        }
        return scopeEntities.getGson();
    }

    public AdComponents getAdComponents() {
        return adComponents.getValue();
    }

    public PlatformInfo getPlatformInfo() {
        if (appContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ctx");
            throw null;
        }
        // Creates a new AndroidPlatformInfo on each call; it holds only the context.
        return new AndroidPlatformInfo(appContext);
    }

    public Scheduler getScheduler() {
        if (scopeEntities == null) {
            Intrinsics.throwUninitializedPropertyAccessException("applicationScopeEntities");
            throw null;
        }
        return scopeEntities.getScheduler();
    }

    /**
     * Initialize SDK. Sets up app components.
     *
     * @param context any application context instance.
     */
    public void initialize(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Calling this again replaces the context, the entities and the observer, but
        // sdkComponents and an already-built adComponents remain as they were.
        appContext = context;
        scopeEntities = new ApplicationScopeEntities(appContext);
        lifecycleObserver = new AppLifecycleObserver(context);
    }

    public SdkComponents createComponents(AccountRepository account) {
        Intrinsics.checkNotNullParameter(account, "account");
        if (appContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ctx");
            throw null;
        }
        // Always builds a fresh graph and replaces the stored one, without the synchronization
        // used by getOrCreateComponents; code holding the previous SdkComponents keeps the old
        // services.
        sdkComponents = new SdkComponents(account, appContext);
        return sdkComponents;
    }
}
