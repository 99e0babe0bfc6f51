package com.dranetec.sdk

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import app.core.DeviceUtils
import app.core.SdkHolder
import app.tracking.DraneTec
import com.dranetec.sdk.service.DraneTecSDKFirebaseMessageReceiver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sdk.server.SdkStandInServer

/** Push: the token is saved and registered, a push command stops tracking; syncs on app start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PushAndSyncTest {

    private lateinit var server: SdkStandInServer

    @After
    fun tearDown() = server.stop()

    @Test
    fun pushTokenIsRegisteredAndPushCommandStopsTracking() {
        val (app, s) = SdkTestSupport.setUp()
        server = s
        // The token arrives before getInstance, and the device registration must still carry it.
        DraneTecMessagingService().onNewToken("push-token-7")
        val sdk = DraneTec.getInstance(SdkTestSupport.KEY)
        SdkTestSupport.waitUntil("the device registration with the push token") {
            server.device(sdk.deviceId)?.get("push_token")?.asString == "push-token-7"
        }
        sdk.start()
        val service = SdkTestSupport.runServiceIntent(app, null)
        SdkTestSupport.allowPermissions(app)
        SdkTestSupport.waitUntil("tracking to start") { server.events(sdk.deviceId).isNotEmpty() }

        // Stamped 60000 ms after now, in the SDK's own timestamp format.
        val later = DeviceUtils.instance.formatTimestamp(System.currentTimeMillis() + 60000)
        // The push payload is a JSON string under the "dranetec" extra: a STOP command plus a
        // config URL on this server.
        DraneTecSDKFirebaseMessageReceiver().onReceive(app, Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtra("dranetec", "{\"tracking\":\"STOP\",\"last_updated_at\":\"$later\",\"config\":\"${server.url()}config\"}"))
        // Runs the stop through the controller already started, not a new service.
        val stop = SdkTestSupport.runServiceIntent(app, service)
        assertEquals("com.dranetec.sdk.service.DraneTecSdkService.ACTION_STOP", stop.intent.action)
        SdkTestSupport.waitUntil("the service to stop") { shadowOf(service.get()).isStoppedBySelf }
        SdkTestSupport.waitUntil("the push stop event") {
            server.events(sdk.deviceId).any { it.get("data").toString().contains("push.stop") }
        }
        // the command's config url is fetched and becomes the config in use
        val state = SdkHolder.sdkComponents.settings
        // The config id is the URL the command named.
        SdkTestSupport.waitUntil("the new config") { state.getCurrentConfigId() == "${server.url()}config" }
        // 60 is the gpsWaitingTimeout in the config that URL serves.
        assertEquals(60, state.getLocationConfig().gpsWaitingTimeout)
    }

    @Test
    fun appStartSyncsAndTheSyncCommandStartsTracking() {
        val (app, s) = SdkTestSupport.setUp()
        server = s
        val sdk = DraneTec.getInstance(SdkTestSupport.KEY)
        // The START command is set only after the get_instance sync, so only the later app_start
        // sync can bring it to the SDK.
        SdkTestSupport.waitUntil("the get_instance sync") { server.syncs().any { it.get("trigger").asString == "get_instance" } }
        val later = DeviceUtils.instance.formatTimestamp(System.currentTimeMillis() + 60000)
        server.setCommand(sdk.deviceId, "START", later)
        // the app comes to the foreground: AppLifecycleObserver -> SyncBroadcastReceiver -> SyncBroker
        val lifecycle = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        // ON_STOP first makes the following ON_START a real return to the foreground rather than a
        // repeat of the current state.
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START)
        SdkTestSupport.waitUntil("the app_start sync") { server.syncs().any { it.get("trigger").asString == "app_start" } }
        val start = SdkTestSupport.runServiceIntent(app, null)
        assertEquals("com.dranetec.sdk.service.DraneTecSdkService.ACTION_START", start.intent.action)
        // The "sync" hint marks the sync as where this start came from.
        assertEquals("sync", start.intent.getStringExtra("com.dranetec.sdk.service.EVENT_HINT_EXTRA"))
        assertTrue(sdk.isRunning())
    }
}
