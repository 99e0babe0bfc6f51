package broadcasts

import android.content.Intent
import app.bus.NamedEvent

/** Another health broadcast (its action and intent), passed on by HTOtherHealthEventsReceiver. */
class OtherHealthChangeEvent(private val action: String?, val intent: Intent?) : NamedEvent("OtherHealthChangeEvent") {
    /**
     * Null when the broadcast came without an action.
     */
    fun getEventType(): String? = action
}
