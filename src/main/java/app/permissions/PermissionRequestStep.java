/*
 * Suspends a coroutine until location and activity-recognition permissions are settled, then
 * resumes it with a GrantedResult or a FailureResult. requestPermissions takes one of three paths:
 * an immediate grant below API 30, a result built straight from the context, or launching
 * PermissionsRequestActivity and waiting for a PermissionRequestFinishedEvent on the default
 * EventBus. On both non-immediate paths the continuation is stored first, because
 * onRequestPermissionsResult resumes whatever is stored there.
 */
package app.permissions;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import logging.Logger;

import app.tracking.TrackingStatus;

import app.tracking.events.PermissionRequestFinishedEvent;
import app.tracking.events.TrackingErrorEvent;

import com.dranetec.sdk.permissions.PermissionsRequestActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugProbesKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public final class PermissionRequestStep {

    public static final Companion COMPANION = new Companion();

    public final Context context;
    public Continuation<? super PermissionResult> continuation;
    public final boolean directResult;
    public final boolean registerForEvents;
    public final boolean requestBackgroundAccess;

    public PermissionRequestStep(Context context, boolean showWhenDenied,
                                 boolean shouldRequestBackgroundLocationAccess) {
        this.context = context;
        // showWhenDenied enables EventBus registration and, inverted, disables the direct path, so
        // exactly one of registerForEvents and directResult is true.
        this.registerForEvents = showWhenDenied;
        this.requestBackgroundAccess = shouldRequestBackgroundLocationAccess;
        this.directResult = !showWhenDenied;
    }

    public final Object requestPermissions(Continuation<? super PermissionResult> continuation) {
        SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
        // Below API 30, holding fine location and activity recognition is enough, so the caller
        // resumes without suspending.
        if (isPreR11Granted()) {
            safeContinuation.resumeWith(GrantedResult.GRANTED);
        } else if (this.directResult) {
            this.continuation = safeContinuation;
            // The event is built from the context rather than from the activity, so the result is
            // reported without showing any UI.
            onRequestPermissionsResult(new PermissionRequestFinishedEvent(this.context));
        } else {
            this.continuation = safeContinuation;
            Logger.info("PermissionsRequestStep", "Show permission request");
            // Registered before the activity starts, so the finished event cannot arrive before
            // this object listens.
            EventBus.getDefault().register(this);
            Intent intent = new Intent(this.context, PermissionsRequestActivity.class);
            // NEW_TASK allows starting an activity from a context that is not itself an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("com.dranetec.sdk.permissions.PermissionsRequestActivity.shouldRequestBackgroundLocationAccess", this.requestBackgroundAccess);
            this.context.startActivity(intent);
        }
        // Returns the result directly if the continuation was already resumed above; otherwise it
        // returns the suspended marker so the caller waits for the event.
        Object orThrow = safeContinuation.getOrThrow();
        if (orThrow == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return orThrow;
    }

    public final boolean isPreR11Granted() {
        return Build.VERSION.SDK_INT < 30 && PermissionQueryKt.hasActivityRecognitionOrLegacy(this.context) && PermissionQueryKt.hasFineLocationPermission(this.context);
    }

    @Subscribe
    public final void onRequestPermissionsResult(PermissionRequestFinishedEvent permissionRequestFinishedEvent) {
        Logger.debug("PermissionsRequestStep", "executed permission request step : Location permission " + (permissionRequestFinishedEvent.getFineLocationGranted() ? "granted" : "denied") + ", Activity permission " + (permissionRequestFinishedEvent.getActivityRecognitionGranted() ? "granted." : "denied."));
        // Unregisters only on the path that registered; the direct path never subscribed.
        if (this.registerForEvents) {
            EventBus.getDefault().unregister(this);
        }
        if (permissionRequestFinishedEvent.getFineLocationGranted() && permissionRequestFinishedEvent.getActivityRecognitionGranted()) {
            Continuation<? super PermissionResult> continuation = this.continuation;
            if (continuation != null) {
                continuation.resumeWith(GrantedResult.GRANTED);
            }
        } else {
            Continuation<? super PermissionResult> continuation2 = this.continuation;
            if (continuation2 != null) {
                // A denial is delivered as a FailureResult value rather than thrown, and is also
                // posted as a TrackingErrorEvent.
                continuation2.resumeWith(new FailureResult(new DeniedException()));
            }
            EventBus.getDefault().post(new TrackingErrorEvent(new TrackingStatus(3)));
        }
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
