package sync

/** What asked for a device sync. */
enum class SyncTrigger {
    GET_INSTANCE,
    APP_START,
    APP_STOP,
    /**
     * APP_CALL is where triggerSync sends any name it does not know. Only the master auto-sync
     * switch blocks it.
     */
    APP_CALL,
    PERIODIC_WHILE_TRACKING,
    PERIODIC_WHILE_TRACKING_ON_LOW_BATTERY
}
