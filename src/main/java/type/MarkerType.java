package type;

/**
 * Kind of a trip summary marker in the SDK's GraphQL schema.
 */
public enum MarkerType {
    /**
     * Names match the schema values, underscores included.
     */
    device_status,
    trip_marker,
    geofence
}
