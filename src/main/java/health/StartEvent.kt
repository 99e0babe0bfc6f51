package health

import android.content.Intent

/** What started tracking; its value travels as the service intent's EVENT_HINT_EXTRA. */
enum class StartSource(val value: String) {
    BOOT("boot"),
    SDK_API("sdk_api"),
    PUSH("push"),
    SYNC("sync"),
    INIT("init");

    /**
     * The same as value; this is what goes into EVENT_HINT_EXTRA.
     */
    fun hint(): String = value
}

/** Reads the start source back from the hint extra; an unknown hint counts as INIT. */
object EventHint {
    /**
     * The match is exact and case-sensitive: "Boot" parses as INIT.
     */
    fun parse(hint: String): StartSource =
        StartSource.values().firstOrNull { it.value == hint } ?: StartSource.INIT
}

/** When the tracking that is being restarted was last active (the "last_active" extra). */
class RestartInfo(intent: Intent) {
    /**
     * Read once, when the object is built; 0 when the extra is missing.
     */
    val lastActiveTime: Long = intent.getLongExtra("last_active", 0L)

    override fun toString(): String = "RestartInfo(lastActiveTime=$lastActiveTime)"
}

/** A start of the tracking services: its source and, for a restart, when it was last active. */
data class StartEvent(val source: StartSource, val restartInfo: RestartInfo?)

/** A location provider was switched on or off (LOCATION_PRODIVER_ENABLED / _DISABLED). */
class LocationEntry(val state: String)
