package sync

/** Takes sync triggers and runs the syncs one after another (SyncBroker). */
interface SyncService {

    fun enqueueTrigger(trigger: SyncTrigger)

    /**
     * The trigger is only queued here, so this returns before the sync has run.
     */
    fun sync(trigger: SyncTrigger) = enqueueTrigger(trigger)

    /** The trigger by the name SDK callers use: "app_init", "get_instance", else a user call. */
    fun triggerSync(trigger: String) = sync(
        when (trigger) {
            "app_init" -> SyncTrigger.APP_START
            "get_instance" -> SyncTrigger.GET_INSTANCE
            else -> SyncTrigger.APP_CALL
        }
    )
}
