package events

/** A collector the ServiceManager starts and stops with tracking (locations, activity). */
interface TrackingService {
    /**
     * Begins collecting; stop() ends it when tracking stops.
     */
    fun start()
    fun stop()
}
