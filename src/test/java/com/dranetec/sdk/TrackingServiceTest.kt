package com.dranetec.sdk

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import app.tracking.DraneTec
import gd.TrackingStateEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sdk.server.SdkStandInServer

/** Attendance check-in starts tracking, check-out stops it (WelcomeUserFragment.submitAttendance). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TrackingServiceTest {

    private lateinit var server: SdkStandInServer

    @After
    fun tearDown() = server.stop()

    @Test
    fun startPostsCollectedEventsWithTokenAndStopEndsTheService() {
        val (app, s) = SdkTestSupport.setUp()
        server = s
        val sdk = DraneTec.getInstance(SdkTestSupport.KEY)
        // the app's own TrackingStateReceiver (manifest) hands the SDK's state broadcasts on to the bus
        val states = java.util.concurrent.CopyOnWriteArrayList<TrackingStateEvent>()
        EventBus.getDefault().register(object { @Subscribe fun on(e: TrackingStateEvent) { states.add(e) } })
        assertFalse(sdk.isRunning())
        sdk.start()
        val service = SdkTestSupport.runServiceIntent(app, null)
        SdkTestSupport.allowPermissions(app)
        val deviceId = sdk.deviceId
        // The "health" event is the start event that follows the device registration.
        SdkTestSupport.waitUntil("the device registration and the start event") {
            server.device(deviceId) != null && server.events(deviceId).any { it.get("type").asString == "health" }
        }
        // the token expires on the server: the next post gets a 401, a new token and is sent again
        server.revokeTokens()
        // Counted after the revoke, so the later check proves at least one new token was issued.
        val tokens = server.tokensIssued()
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 12.9716; longitude = 77.5946; accuracy = 5f
            // Both fix times are set to now, so the fix is current by either clock.
            time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        SdkTestSupport.waitUntil("the location event") {
            // the location service starts after the health service: fed until it listens
            shadowOf(manager).simulateLocation(location)
            server.events(deviceId).any { it.get("type").asString == "location" }
        }
        assertTrue(server.unauthorizedAnswers() >= 1)
        // -1 is the code this started-state event carries, and it must name this test's device.
        SdkTestSupport.waitUntil("the started state from the app's receiver") { states.any { it.code == -1 && it.deviceId == deviceId } }
        // the health service's periodic sync while tracking
        SdkTestSupport.waitUntil("the periodic sync") {
            server.syncs().any { it.get("trigger").asString == "periodic_while_tracking" }
        }
        // Checked after the periodic sync, by which time the retried post has fetched its new
        // token.
        assertTrue(server.tokensIssued() > tokens)

        sdk.stop()
        SdkTestSupport.waitUntil("the service to stop") {
            // a restart that getInstance's check queued while the service was starting comes before the stop
            if (shadowOf(app).peekNextStartedService() != null) SdkTestSupport.runServiceIntent(app, service)
            shadowOf(service.get()).isStoppedBySelf
        }
        // ActivityManager must stop listing the service before isRunning can report false.
        SdkTestSupport.markRunning(app, false)
        assertFalse(sdk.isRunning())
        SdkTestSupport.waitUntil("the outage event") {
            server.events(deviceId).any { it.get("data").toString().contains("tracking.paused") }
        }
        assertEquals(deviceId, server.events(deviceId).first().get("device_id").asString)
    }
}
