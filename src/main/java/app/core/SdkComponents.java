package app.core;

import android.content.Context;

import com.dranetec.sdk.models.GeotagProcessor;
import com.dranetec.sdk.service.sync.SyncBroker;

import app.config.SdkConfig;
import events.EventsQueue;
import events.SdkServiceState;
import events.ServiceFactory;
import events.ServiceManager;
import kotlin.jvm.internal.Intrinsics;
import app.network.auth.HttpClient;
import app.network.auth.NetworkManager;
import network.NetworkMonitor;
import repositories.AccountRepository;
import sync.SyncService;
import sync.TaskFactory;
import app.tracking.CoreSDKProvider;
import app.tracking.TrackingStateBroadcaster;
import app.timer.Scheduler;

/**
 * The SDK components initialization/composition root. It helps to encapsulate dependency graph
 * construction in one place.
 */
public final class SdkComponents {

    public final SdkConfig store;
    public final CoreSDKProvider sessionManager;
    public final EventsQueue heartbeat;
    public final NetworkManager apiClient;
    public final SdkServiceState settings;
    public final NetworkMonitor networkMonitor;
    public final GeotagProcessor geotagProcessor;
    public final TrackingStateBroadcaster trackingManager;
    public final TaskFactory syncScheduler;
    public final SyncService syncBroker;
    public final ServiceFactory reporter;
    public final ServiceManager uploader;

    public SdkComponents(AccountRepository account, Context ctx) {
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(ctx, "ctx");

        // Rejects construction unless the account reports valid, so every component below can
        // assume a usable account.
        if (!account.isAccountValid()) {
            throw new IllegalArgumentException("No valid account in repository");
        }

        SdkHolder di = SdkHolder.instance;

        // Built first because almost every later component takes it; the constructor order below
        // follows the dependency order, so moving a construction above one of its arguments would
        // pass an unassigned field.
        settings = new SdkServiceState(
                di.getStorage(),
                di.getScheduler(),
                di.getSettingsStore()
        );
        // The stored config id may be null; an empty string is then passed so the settings store
        // still gets a non-null key.
        String configId = this.settings.getCurrentConfigId();
        store = di.getSettingsStore().requestConfig(configId != null ? configId : "");
        networkMonitor = new NetworkMonitor(ctx);
        apiClient = new NetworkManager(this.store, account, new HttpClient(ctx));
        geotagProcessor = new GeotagProcessor(
                ctx,
                apiClient,
                this.store,
                account,
                di.getGson(),
                di.getDbHelper(),
                settings
        );

        trackingManager = new TrackingStateBroadcaster(ctx, settings, account);

        syncScheduler = new TaskFactory(
                apiClient,
                this.store,
                settings,
                di.getScheduler(),
                di.getGson()
        );
        // The sync broker needs the task factory, and the session manager and uploader both take
        // this broker, so it must exist before them.
        syncBroker = new SyncBroker(
                ctx,
                di.getScheduler(),
                syncScheduler
        );
        sessionManager = new CoreSDKProvider(
                settings,
                ctx,
                apiClient,
                this.store,
                trackingManager,
                geotagProcessor,
                account,
                syncBroker
        );

        heartbeat = new EventsQueue(
                ctx,
                settings,
                store,
                apiClient,
                account,
                di.getGson(),
                di.getDbHelper()
        );

        reporter = new ServiceFactory(ctx, di.getAdComponents());

        // Built last because it takes the events queue, the broker and the service factory.
        uploader = new ServiceManager(
                ctx,
                this.store,
                settings,
                heartbeat,
                di.getScheduler(),
                syncBroker,
                reporter
        );
    }

    /**
     * Clean up of the service state and the database tables.
     */
    public void stop() {
        // Drops service state before clearing the database tables; the components themselves stay
        // referenced and are not rebuilt here.
        settings.onDropState();
        SdkHolder.instance.getDbHelper().clearTables();
    }

    public SdkConfig getStore() {
        return store;
    }

    public CoreSDKProvider getSessionManager() {
        return sessionManager;
    }

    public EventsQueue getHeartbeat() {
        return heartbeat;
    }

    public NetworkManager getApiClient() {
        return apiClient;
    }

    public SdkServiceState getSettings() {
        return settings;
    }

    public ServiceManager getUploader() {
        return uploader;
    }

    public TaskFactory getSyncScheduler() {
        return syncScheduler;
    }

    public TaskFactory getSyncStepFactory() {
        return syncScheduler;
    }

    public CoreSDKProvider getCoreSdkProvider() {
        return sessionManager;
    }

    public SdkServiceState getServiceState() {
        return settings;
    }

    public SyncService getSyncService() {
        return syncBroker;
    }

    public Scheduler getScheduler() {
        return SdkHolder.instance.getScheduler();
    }
}
