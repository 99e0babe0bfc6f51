package broadcasts

import app.bus.NamedEvent

/** The device is shutting down (ACTION_SHUTDOWN, passed on by BootEventReceiver). */
class OsShutdownEvent(private val action: String) : NamedEvent("OsShutdownEvent") {
    /**
     * The broadcast action, exactly as it was passed in.
     */
    fun getEventType(): String = action
}
