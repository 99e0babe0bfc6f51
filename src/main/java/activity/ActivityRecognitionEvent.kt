package activity

import app.bus.NamedEvent
import com.google.android.gms.location.ActivityRecognitionResult

/** A recognized-activity result from the activity-recognition API. */
class ActivityRecognitionEvent(val result: ActivityRecognitionResult) : NamedEvent("ActivityRecognitionEvent")
