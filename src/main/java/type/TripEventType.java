package type;

/**
 * Why a trip changed, as named by the latest-event subscription.
 */
public enum TripEventType {
    /**
     * Names are the subscription's event values as spelled, so keep them lowercase.
     */
    created,
    completed,
    delayed,
    remaining_duration_update,
    recalculated,
    destination_arrival,
    destination_exit,
    geofence_enter,
    geofence_exit,
    metadata_change
}
