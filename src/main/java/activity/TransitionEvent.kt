package activity

import app.bus.NamedEvent
import com.google.android.gms.location.ActivityTransitionEvent

/** One activity transition from the activity-transition API. */
class TransitionEvent(val event: ActivityTransitionEvent) : NamedEvent("TransitionEvent")
