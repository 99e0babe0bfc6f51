package broadcasts

import android.content.Intent
import android.os.PowerManager
import app.bus.NamedEvent

/**
 * A battery or power broadcast (its action) passed on by BatteryEventReceiver. ACTIONS holds the
 * actions the receiver listens to, HINTS the health-event value sent for each.
 */
class BatteryEvent(private val action: String) : NamedEvent("BatteryEvent") {

    /**
     * Returns the broadcast action, not its hint value.
     */
    fun getEventType(): String = action

    companion object {
        @JvmField
        val HINTS: Map<String, String> = mapOf(
            Intent.ACTION_BATTERY_LOW to "battery.low",
            Intent.ACTION_BATTERY_OKAY to "battery.back_to_normal",
            Intent.ACTION_POWER_CONNECTED to "battery.charging",
            Intent.ACTION_POWER_DISCONNECTED to "battery.discharging"
        )

        /**
         * The power-save change is listened to but has no entry in HINTS. On a duplicate key, the
         * right-hand map would win.
         */
        @JvmField
        val ACTIONS: Map<String, String> = HINTS + mapOf(
            PowerManager.ACTION_POWER_SAVE_MODE_CHANGED to "battery.power_saving_mode"
        )
    }
}
