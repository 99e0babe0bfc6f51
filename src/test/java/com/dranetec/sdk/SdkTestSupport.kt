/*
 * Shared setup for tests of the tracking SDK. setUp resets the SDK's static state by reflection
 * and gives the device a new ANDROID_ID. It then re-runs the SDK's startup initialisation and
 * points SdkConfig at a fresh SdkStandInServer. Tests then start the SDK and use runServiceIntent
 * to push the service intent it started through a Robolectric ServiceController. markRunning makes
 * ActivityManager report that service as running or not. waitUntil idles the main looper in 25 ms
 * steps, so queued callbacks get a chance to run before each check of a condition.
 */
package com.dranetec.sdk

import android.Manifest
import android.app.ActivityManager
import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import app.config.SdkConfig
import app.core.CoroutineRunner
import app.core.SdkHolder
import app.core.ServiceLauncher
import app.network.auth.ApiServiceHub
import app.tracking.CoreSDKProvider
import app.tracking.DraneTec
import com.dranetec.sdk.permissions.PermissionsRequestActivity
import com.android.volley.RequestQueue
import com.dranetec.sdk.utils.DraneTecInitProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import sdk.server.SdkStandInServer
import java.util.UUID

/** The tracking SDK against its stand-in server, as the app's attendance screen drives it. */
object SdkTestSupport {

    /**
     * TrialEndedTest relies on the server refusing EXPIRED_KEY with a trial-ended answer.
     */
    const val KEY = "pk_demo_c100"
    const val EXPIRED_KEY = "pk_demo_c200"

    /**
     * Looked up by name when this object is first used; if the class cannot be loaded, every test
     * touching SdkTestSupport fails there.
     */
    @Suppress("UNCHECKED_CAST")
    val serviceClass: Class<Service> =
        Class.forName("com.dranetec.sdk.service.DraneTecSDKService") as Class<Service>

    /**
     * A fresh SDK (as after a process start) on a device of its own, pointed at a fresh stand-in;
     * location permissions granted. What earlier tests' SDKs left running (requests, delayed tasks)
     * is stopped, and their device ids differ, so none of it reaches this test's server as this device.
     */
    fun setUp(): Pair<Application, SdkStandInServer> {
        val app = RuntimeEnvironment.getApplication()
        (ApiServiceHub::class.java.getDeclaredField("queue").apply { isAccessible = true }.get(null) as RequestQueue?)?.cancelAll { true }
        // Cancels the children of the shared scope's Job, not the Job itself, so the scope still
        // accepts new work for this test.
        val runner = CoroutineRunner::class.java.getDeclaredField("scope").apply { isAccessible = true }.get(CoroutineRunner) as CoroutineScope
        runner.coroutineContext[Job]!!.children.forEach { it.cancel() }
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, UUID.randomUUID().toString())
        restartProcess(app)
        val server = SdkStandInServer.start()
        SdkConfig.serverUrl = server.url()
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION
        )
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // A granted permission alone does not make a provider usable, so location services and the
        // GPS provider are switched on as well.
        shadowOf(locationManager).setLocationEnabled(true)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        return app to server
    }

    /** The SDK's singletons as a new process has them: DraneTecInitProvider has just run. */
    fun restartProcess(app: Application) {
        // Nulls the SDK's cached instances and key so that nothing from a previous test survives
        // into the re-initialisation at the end.
        DraneTec.instance = null
        DraneTec.key = null
        CoreSDKProvider::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        SdkHolder.sdkComponents = null
        // The service launcher's queue too: a start no service ran to its end would hold back every later one.
        val launcher = serviceClass.getDeclaredField("launcher").apply { isAccessible = true }.get(null)
        // The launcher is one instance held in a static field of the service class, so its flag
        // and queue are reset on that instance by reflection.
        ServiceLauncher::class.java.getDeclaredField("isExecuting").apply { isAccessible = true }.set(launcher, false)
        (ServiceLauncher::class.java.getDeclaredField("pendingTasks").apply { isAccessible = true }.get(launcher) as MutableCollection<*>).clear()
        EventBus.clearCaches()
        DraneTecInitProvider.applicationContext = app
        // Runs last, after every static reset above, so initialisation starts from clean state
        // with this application.
        SdkHolder.instance.initialize(app)
    }

    /** Runs the main looper (Volley answers, lifecycle) until the condition holds. */
    fun waitUntil(what: String, timeoutMs: Long = 60000, condition: () -> Boolean) {
        // The deadline is wall-clock time; with the 60000 ms default, a condition that never holds
        // fails after about a minute of idling every 25 ms.
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        fail("Timed out waiting for $what")
    }

    /** The next service intent the SDK started, run through the service as the system would. */
    fun runServiceIntent(app: Application, controller: ServiceController<Service>?): ServiceController<Service> {
        var intent: Intent? = null
        // Polls because the SDK may start the service from a callback that only runs once the
        // looper is idled.
        waitUntil("a service intent") {
            intent = shadowOf(app).nextStartedService
            intent != null
        }
        // With no controller, the service is built and created here. Passing an earlier controller
        // delivers this intent to the same service instance, as the system does for a service that
        // is still alive.
        val c = controller ?: Robolectric.buildService(serviceClass, intent).create()
        // startCommand(0, 1) calls onStartCommand with no flags and start id 1.
        c.withIntent(intent).startCommand(0, 1)
        // From here on, ActivityManager's list of running services includes this service, until
        // markRunning(app, false).
        markRunning(app, true)
        return c
    }

    fun markRunning(app: Application, running: Boolean) {
        val am = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val info = ActivityManager.RunningServiceInfo().apply { service = ComponentName(app, serviceClass) }
        // setServices replaces the whole list, so passing false leaves no service reported.
        shadowOf(am).setServices(if (running) listOf(info) else emptyList())
    }

    /** Answers the SDK's permission screen as a user who allows location and activity. */
    fun allowPermissions(app: Application) {
        var intent: Intent? = null
        waitUntil("the permission screen") {
            intent = shadowOf(app).nextStartedActivity
            // Other started activities are taken off the queue and skipped until the permission
            // screen's intent turns up.
            intent?.component?.className == PermissionsRequestActivity::class.java.name
        }
        val activity = Robolectric.buildActivity(PermissionsRequestActivity::class.java, intent).create().get()
        // Feeds the result straight to the activity: request code 10, with both permissions
        // granted, 0 being PackageManager.PERMISSION_GRANTED.
        activity.onRequestPermissionsResult(
            10,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION),
            intArrayOf(0, 0)
        )
    }
}
