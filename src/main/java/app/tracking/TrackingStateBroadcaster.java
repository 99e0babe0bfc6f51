/*
 * Fans tracking start, stop and error events out to broadcast receivers and in-process listeners.
 * The constructor registers with the default EventBus and looks up, once, the receivers in this
 * app's own package for the state and error actions. The subscriber methods send explicit intents
 * to those cached receivers, one implicit state broadcast to any app, and then call each
 * TrackingListener. Start and stop carry the fixed codes -1 and -2, while errors carry the
 * TrackingStatus code and message.
 */
package app.tracking;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import app.tracking.events.TrackingErrorEvent;
import app.tracking.events.TrackingStartEvent;
import app.tracking.events.TrackingStopEvent;
import events.SdkServiceState;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import repositories.AccountRepository;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Publishes tracking state changes and errors to the app's own receivers of
 * "com.dranetec.sdk.TRACKING_STATE" and "com.dranetec.sdk.TRACKING_ERROR",
 * to any app listening for "com.dranetec.sdk.TRACKING_STATE",
 * and to the registered {@link TrackingListener}s.
 */

public class TrackingStateBroadcaster {

    public final Context context;
    public final AccountRepository deviceIdSource;
    /**
     * Copy-on-write lets the notification loops iterate while listeners are added or removed on
     * other threads, without a ConcurrentModificationException.
     */
    public final CopyOnWriteArraySet<TrackingListener> listeners;
    /**
     * Guarded by its own monitor: publishError adds errors only while no listener is registered,
     * and onStart clears it.
     */
    public final Set<TrackingStatus> lastStatuses;
    @Deprecated
    public final List<ComponentName> errorReceivers;
    public final List<ComponentName> stateReceivers;

    public TrackingStateBroadcaster(
            Context context,
            SdkServiceState serviceState,
            AccountRepository deviceIdSource
    ) {
        this.listeners = new CopyOnWriteArraySet<>();
        this.lastStatuses = new HashSet<>();
        this.errorReceivers = new ArrayList<>();
        this.stateReceivers = new ArrayList<>();
        this.context = context;
        this.deviceIdSource = deviceIdSource;
        // Registration happens before the receiver lists below are filled.
        EventBus.getDefault().register(this);

        PackageManager packageManager = context.getPackageManager();
        Intent stateIntent = new Intent("com.dranetec.sdk.TRACKING_STATE");
        List<ResolveInfo> stateReceivers =
                packageManager.queryBroadcastReceivers(stateIntent, 0);
        // Only receivers declared by this app's package are kept, so receivers in other apps get
        // only the implicit state broadcast.
        for (ResolveInfo receiver : stateReceivers) {
            String packageName = receiver.activityInfo.applicationInfo.packageName;
            if (context.getPackageName().equals(packageName)){
                this.stateReceivers.add(new ComponentName(packageName, receiver.activityInfo.name));
            }
        }
        Intent errorIntent = new Intent("com.dranetec.sdk.TRACKING_ERROR");
        List<ResolveInfo> errorReceivers =
                packageManager.queryBroadcastReceivers(errorIntent, 0);
        // These lists are built once, so a receiver enabled after construction is never targeted.
        for (ResolveInfo receiver : errorReceivers) {
            String packageName = receiver.activityInfo.applicationInfo.packageName;
            if (context.getPackageName().equals(packageName)){
                this.errorReceivers.add(new ComponentName(packageName, receiver.activityInfo.name));
            }
        }
    }

    public void publishError(
            TrackingStatus error
    ) {
        // The check and the add run under the lock so that onStart's clear cannot interleave with
        // them.
        synchronized (lastStatuses) {
            if (listeners.isEmpty()) {
                lastStatuses.add(error);
            }
        }
        // Each error receiver gets its own explicit intent, and the same code and message then
        // also go out as a state broadcast.
        for (ComponentName receiver : errorReceivers) {
            final Intent trackingIntent = new Intent("com.dranetec.sdk.TRACKING_ERROR");
            trackingIntent.setComponent(receiver);
            trackingIntent.putExtra("code", error.code);
            trackingIntent.putExtra("message", error.message);
            context.sendBroadcast(trackingIntent);
        }

        broadcastState(error.code, error.message);

        // Listeners run last, on the calling thread, after every broadcast has been sent.
        for (TrackingListener listener: listeners) {
            listener.onError(error);
        }
    }

    public final void broadcastState(int code, String message) {
        for (ComponentName receiver : stateReceivers) {
            Intent trackingIntent = new Intent("com.dranetec.sdk.TRACKING_STATE");
            trackingIntent.setComponent(receiver);
            trackingIntent.putExtra("code", code);
            trackingIntent.putExtra("message", message);
            // The device id is read from the repository again for each intent.
            trackingIntent.putExtra("device_id", deviceIdSource.getDeviceId());
            context.sendBroadcast(trackingIntent);
        }

        // notify other apps about the tracking state
        Intent trackingIntent = new Intent("com.dranetec.sdk.TRACKING_STATE");
        trackingIntent.putExtra("code", code);
        trackingIntent.putExtra("message", message);
        trackingIntent.putExtra("device_id", deviceIdSource.getDeviceId());
        // This implicit send happens even when stateReceivers is empty.
        context.sendBroadcast(trackingIntent);
    }

    @Subscribe
    public void onError(
            TrackingErrorEvent event
    ) {
        // Removing the sticky copy stops a later sticky subscriber from receiving this same error
        // again.
        EventBus.getDefault().removeStickyEvent(event);
        publishError(event.error);
    }

    @Subscribe
    public void onStart(TrackingStartEvent event) {
        synchronized (lastStatuses) {
            // A new start discards the errors stored while no listener was registered.
            lastStatuses.clear();
        }
        broadcastState(-1, "tracking is started");
        for (TrackingListener listener : listeners) {
            listener.onStarted();
        }
    }

    @Subscribe
    public void onStop(TrackingStopEvent event) {
        // Unlike onStart, stopping leaves lastStatuses untouched.
        broadcastState(-2, "tracking is stopped");
        for (TrackingListener listener : listeners) {
            listener.onStopped();
        }
    }

    /**
     * Callbacks run synchronously inside the event handlers and publishError, so a slow
     * implementation delays their return.
     */
    public interface TrackingListener {
        /**
         * Called when tracking starts.
         */
        void onStarted();

        /**
         * Called when tracking stops.
         */
        void onStopped();

        /**
         * Called when a tracking error is published.
         *
         * @param trackingStatus The error code and message.
         */
        void onError(
                TrackingStatus trackingStatus
        );
    }


}
