/*
 * Each test builds fresh SDK state with SdkTestSupport.setUp, starts tracking with EXPIRED_KEY and
 * runs the started service until it stops itself. The first test then checks the broadcasts and
 * server state after the refusal. The second starts tracking again with the same key. The third
 * simulates a reboot that must start no service.
 */
package com.dranetec.sdk

import app.core.SdkHolder
import android.content.Intent
import app.tracking.DraneTec
import com.dranetec.sdk.service.health.receivers.BootEventReceiver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sdk.server.SdkStandInServer

/** A company whose SDK trial has ended: the server's "trial ended" stops the tracking service. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TrialEndedTest {

    private lateinit var server: SdkStandInServer

    @After
    fun tearDown() = server.stop()

    @Test
    fun trialEndedAnswerStopsTheService() {
        val (app, s) = SdkTestSupport.setUp()
        server = s
        val sdk = DraneTec.getInstance(SdkTestSupport.EXPIRED_KEY)
        sdk.start()
        val service = SdkTestSupport.runServiceIntent(app, null)
        SdkTestSupport.waitUntil("the service to stop itself") { shadowOf(service.get()).isStoppedBySelf }
        // Keeps only TRACKING_STATE broadcasts with code 2; an intent without a code reads as 0
        // and drops out.
        val errors = shadowOf(app).broadcastIntents.filter {
            it.action == "com.dranetec.sdk.TRACKING_STATE" && it.getIntExtra("code", 0) == 2
        }
        assertTrue(errors.any { it.getStringExtra("message")!!.contains("trial ended") })
        assertTrue(errors.any { it.getStringExtra("device_id") == sdk.deviceId })
        // the key is kept as refused, so tracking can't be started again with it
        assertFalse(SdkHolder.instance.account.isAccountValid)
        // The refused device leaves nothing on the server: no events and no device record under
        // its id.
        assertTrue(server.events(sdk.deviceId).isEmpty())
        assertTrue(server.device(sdk.deviceId) == null)
    }

    @Test
    fun startingAgainAfterTheTrialEndedLeavesTheServiceStopped() {
        val (app, s) = SdkTestSupport.setUp()
        server = s
        DraneTec.getInstance(SdkTestSupport.EXPIRED_KEY).start()
        val service = SdkTestSupport.runServiceIntent(app, null)
        SdkTestSupport.waitUntil("the service to stop itself") { shadowOf(service.get()).isStoppedBySelf }
        // Makes ActivityManager report no running service, as after a real stop, before the second
        // start.
        SdkTestSupport.markRunning(app, false)
        // the user checks in again with the same key
        DraneTec.getInstance(SdkTestSupport.EXPIRED_KEY).start()
        // A new controller is passed as null, so the second intent runs through a new service
        // instance, which must stop itself as well.
        val again = SdkTestSupport.runServiceIntent(app, null)
        SdkTestSupport.waitUntil("the service to stop itself again") { shadowOf(again.get()).isStoppedBySelf }
    }

    @Test
    fun aRebootAfterTheTrialEndedStartsNothing() {
        val (app, s) = SdkTestSupport.setUp()
        server = s
        DraneTec.getInstance(SdkTestSupport.EXPIRED_KEY).start()
        val service = SdkTestSupport.runServiceIntent(app, null)
        SdkTestSupport.waitUntil("the service to stop itself") { shadowOf(service.get()).isStoppedBySelf }
        // the device reboots; a start sent before it (the restart check of getInstance may have
        // raced the first start) dies with the old process
        shadowOf(app).clearStartedServices()
        // Resets the SDK's in-memory singletons as a new process would have them, then hands the
        // boot broadcast directly to the receiver.
        SdkTestSupport.restartProcess(app)
        BootEventReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        // nextStartedService is null only if nothing was started after the clear above.
        assertNull(shadowOf(app).nextStartedService)
    }
}
