package com.dranetec.sdk

import android.widget.Button
import app.core.SdkHolder
import app.permissions.WhitelistingFinishedEvent
import app.tracking.DraneTec
import app.tracking.TrackingResult
import com.dranetec.sdk.permissions.WhitelistingActivity
import com.velnora.clockme_in.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import sdk.server.SdkStandInServer

/** Geotags are stored and posted; the whitelisting guide reports back when done. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GeotagAndScreensTest {

    /**
     * Nullable, unlike the other tests: the whitelisting test never starts a server, and tearDown
     * then has nothing to stop.
     */
    private var server: SdkStandInServer? = null

    @After
    fun tearDown() {
        server?.stop()
    }

    /**
     * Keeps the last WhitelistingFinishedEvent posted on the default bus.
     */
    class Finished {
        var event: WhitelistingFinishedEvent? = null

        @Subscribe
        fun on(e: WhitelistingFinishedEvent) {
            event = e
        }
    }

    @Test
    fun geotagIsStoredAndPosted() {
        val (_, s) = SdkTestSupport.setUp()
        server = s
        val sdk = DraneTec.getInstance(SdkTestSupport.KEY)
        // Called while not tracking. It returns an ErrorResult instead of throwing, so the cast
        // below fails if tracking had begun.
        val result = SdkHolder.sdkComponents.geotagProcessor.createGeotag(mapOf("visit" to "C100"), null)
        // not tracking: the geotag still goes out, with the reason as its note
        assertEquals(TrackingResult.ErrorResult.ErrorReason.NOT_TRACKING, (result as TrackingResult.ErrorResult).reason)
        SdkTestSupport.waitUntil("the geotag") { s.geotags().isNotEmpty() }
        // single() fails if the geotag was posted twice.
        val geotag = s.geotags().single()
        assertEquals(sdk.deviceId, geotag.get("device_id").asString)
        assertTrue(geotag.toString().contains("C100"))
        assertTrue(geotag.toString().contains("NOT_TRACKING"))
    }

    @Test
    fun whitelistingGuideReportsWhenDone() {
        val finished = Finished()
        EventBus.getDefault().register(finished)
        // The brand picks the Samsung-specific settings title checked below.
        org.robolectric.shadows.ShadowBuild.setBrand("samsung")
        val activity = Robolectric.buildActivity(WhitelistingActivity::class.java).setup().get()
        assertEquals(activity.getString(R.string.ht_whitelist_settings_title_samsung),
            activity.findViewById<android.widget.TextView>(R.id.ht_whitelist_setting_title)!!.text.toString())
        assertEquals(activity.getString(R.string.ht_whitelisting_button_done_text),
            activity.findViewById<Button>(R.id.ht_whitelisting_button_done)!!.text.toString())
        activity.findViewById<Button>(R.id.ht_whitelisting_button_done)!!.performClick()
        // Unregistered before the asserts, so a failure can't leave this subscriber on the shared
        // default bus. The event must already have arrived during performClick.
        EventBus.getDefault().unregister(finished)
        assertTrue(finished.event!!.whitelisted)
        assertTrue(activity.isFinishing)
    }
}
