package events

import java.util.concurrent.TimeUnit

/** Seconds (as the config holds them) to milliseconds. */
object TimeUnits {
    /**
     * Example: 90 seconds give 90000 ms; the Long overload clamps at Long.MAX_VALUE.
     */
    fun toMillis(seconds: Int): Long = TimeUnit.SECONDS.toMillis(seconds.toLong())
    fun toMillis(seconds: Long): Long = TimeUnit.SECONDS.toMillis(seconds)
}
