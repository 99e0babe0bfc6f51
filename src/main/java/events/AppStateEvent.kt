package events

import app.bus.NamedEvent

/** The app came to the foreground (visible) or went to the background. */
class AppStateEvent(private val visible: Boolean) : NamedEvent("AppStateEvent") {
    /**
     * False means the app went to the background; the event carries nothing else.
     */
    fun isVisible(): Boolean = visible
}
