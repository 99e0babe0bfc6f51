package access

import app.bus.NamedEvent

/** The SDK's server refused the publishable key ("trial ended"). */
class AccessDeniedEvent : NamedEvent("AccessDeniedEvent")
