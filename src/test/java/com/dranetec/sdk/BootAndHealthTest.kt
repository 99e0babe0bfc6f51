package com.dranetec.sdk

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import app.tracking.DraneTec
import com.dranetec.sdk.service.health.receivers.BootEventReceiver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sdk.server.SdkStandInServer

/** After a reboot tracking that was on restarts; the battery, provider and other health receivers' events reach the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BootAndHealthTest {

    private lateinit var server: SdkStandInServer

    @After
    fun tearDown() = server.stop()

    @Test
    fun bootRestartsTrackingAndBatteryEventsAreSent() {
        val (app, s) = SdkTestSupport.setUp()
        server = s
        val sdk = DraneTec.getInstance(SdkTestSupport.KEY)
        val deviceId = sdk.deviceId
        // start() is called only after the get_instance sync has reached the server, so the reboot
        // below restarts a device the server already knows.
        SdkTestSupport.waitUntil("the first sync") { server.syncs().isNotEmpty() }
        sdk.start()
        // The start intent runs through a service that is then destroyed, and ActivityManager is
        // told nothing is running, as it would be after a reboot.
        SdkTestSupport.runServiceIntent(app, null).destroy()
        SdkTestSupport.markRunning(app, false)
        // the device reboots; tracking was saved as on
        SdkTestSupport.restartProcess(app)
        // The receiver is called directly rather than by broadcast. It must queue a service start
        // whose action is ACTION_BOOT_COMPLETED.
        BootEventReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        val service = SdkTestSupport.runServiceIntent(app, null)
        assertEquals(Intent.ACTION_BOOT_COMPLETED, service.intent.action)
        SdkTestSupport.waitUntil("the restart event") {
            // Event hints are matched as substrings of the data JSON's text, not as parsed fields.
            server.events(deviceId).any { it.get("data").toString().contains("sdk.restarted.by_os_reboot") }
        }
        // the health service's battery receiver is registered while tracking runs
        app.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
        SdkTestSupport.waitUntil("the charging event") {
            server.events(deviceId).any { it.get("data").toString().contains("battery.charging") }
        }
        // location switched off, the app updated, the device shutting down
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The shadow's location must be off before PROVIDERS_CHANGED is sent, or the receiver
        // reads location as still on.
        shadowOf(locationManager).setLocationEnabled(false)
        app.sendBroadcast(Intent(LocationManager.PROVIDERS_CHANGED_ACTION))
        app.sendBroadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED))
        app.sendBroadcast(Intent(Intent.ACTION_SHUTDOWN))
        // All three broadcasts go out first and each hint is then awaited in turn. The order they
        // reach the server is not checked.
        for (hint in listOf("location.disabled", "application.updated", "sdk.killed.by_os_reboot")) {
            SdkTestSupport.waitUntil(hint) { server.events(deviceId).any { it.get("data").toString().contains(hint) } }
        }
    }
}
