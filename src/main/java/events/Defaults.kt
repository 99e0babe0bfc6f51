package events

/** Values SdkServiceState starts with when nothing is stored. */
object Defaults {
    /** No contact with the server yet. */
    const val lastCheckedTime: Long = 0L
}
