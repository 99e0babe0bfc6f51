/*
 * Builds each per-account SDK service once, in dependency order, from the application-scope pieces
 * that SdkHolder exposes, and keeps them in final fields for the getters. The constructor needs
 * SdkHolder.initialize to have run, because the holder's getters throw otherwise, and it rejects
 * an account the repository reports as invalid. Many services receive the same settings, config,
 * network manager and scheduler objects, so state changed through one is seen by the others. stop
 * clears service state and database tables but leaves every field pointing at the same objects.
 */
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

    public final SdkConfig config;
    public final CoreSDKProvider coreSdkProvider;
    public final EventsQueue eventsQueue;
    public final NetworkManager networkManager;
    public final SdkServiceState settings;
    public final NetworkMonitor networkMonitor;
    public final GeotagProcessor geotagProcessor;
    public final TrackingStateBroadcaster trackingStateBroadcaster;
    public final TaskFactory syncStepFactory;
    public final SyncService syncBroker;
    public final ServiceFactory serviceFactory;
    public final ServiceManager serviceManager;

    public SdkComponents(AccountRepository account, Context ctx) {
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(ctx, "ctx");

        // Checked before the holder is touched, so an invalid account never produces a partial
        // graph.
        if (!account.isAccountValid()) {
            throw new IllegalArgumentException("No valid account in repository");
        }

        SdkHolder di = SdkHolder.instance;

        // Settings must come first, because its current config id selects which config is
        // requested next.
        settings = new SdkServiceState(
                di.getStorage(),
                di.getScheduler(),
                di.getSettingsStore()
        );
        String configId = this.settings.getCurrentConfigId();
        // A null config id is passed on as an empty string.
        config = di.getSettingsStore().requestConfig(configId != null ? configId : "");
        networkMonitor = new NetworkMonitor(ctx);
        // This network manager is shared by the geotag processor, task factory, core SDK provider
        // and events queue built below.
        networkManager = new NetworkManager(this.config, account, new HttpClient(ctx));
        geotagProcessor = new GeotagProcessor(
                ctx,
                networkManager,
                this.config,
                account,
                di.getGson(),
                di.getDbHelper(),
                settings
        );

        // Built before the core SDK provider, which takes it as an argument.
        trackingStateBroadcaster = new TrackingStateBroadcaster(ctx, settings, account);

        syncStepFactory = new TaskFactory(
                networkManager,
                this.config,
                settings,
                di.getScheduler(),
                di.getGson()
        );
        // The sync broker needs the task factory, and the core SDK provider and the service manager
        // both take this broker, so it must exist before them.
        syncBroker = new SyncBroker(
                ctx,
                di.getScheduler(),
                syncStepFactory
        );
        coreSdkProvider = new CoreSDKProvider(
                settings,
                ctx,
                networkManager,
                this.config,
                trackingStateBroadcaster,
                geotagProcessor,
                account,
                syncBroker
        );

        eventsQueue = new EventsQueue(
                ctx,
                settings,
                config,
                networkManager,
                account,
                di.getGson(),
                di.getDbHelper()
        );

        // The first getAdComponents call triggers the lazy build through ComponentInitializer;
        // later calls reuse that instance.
        serviceFactory = new ServiceFactory(ctx, di.getAdComponents());

        serviceManager = new ServiceManager(
                ctx,
                this.config,
                settings,
                eventsQueue,
                di.getScheduler(),
                syncBroker,
                serviceFactory
        );
    }

    /**
     * Clean up of the service state and the database tables.
     */
    public void stop() {
        // State is dropped first, then tables are cleared through the shared database helper; the
        // component fields stay assigned.
        settings.onDropState();
        SdkHolder.instance.getDbHelper().clearTables();
    }

    public SdkConfig getConfig() {
        return config;
    }

    public CoreSDKProvider getSessionManager() {
        return coreSdkProvider;
    }

    public EventsQueue getEventsQueue() {
        return eventsQueue;
    }

    public NetworkManager getNetworkManager() {
        return networkManager;
    }

    public SdkServiceState getSettings() {
        return settings;
    }

    public ServiceManager getServiceManager() {
        return serviceManager;
    }

    /**
     * Returns the same task factory as getSyncStepFactory.
     */
    public TaskFactory getSyncScheduler() {
        return syncStepFactory;
    }

    public TaskFactory getSyncStepFactory() {
        return syncStepFactory;
    }

    public CoreSDKProvider getCoreSdkProvider() {
        return coreSdkProvider;
    }

    /**
     * Returns the same object as getSettings.
     */
    public SdkServiceState getServiceState() {
        return settings;
    }

    public SyncService getSyncService() {
        return syncBroker;
    }

    public Scheduler getScheduler() {
        // Not stored here; the holder is read on each call.
        return SdkHolder.instance.getScheduler();
    }
}
