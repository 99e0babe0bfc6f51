package type;

/**
 * Status of a trip in the SDK's GraphQL schema.
 */
public enum TripStatus {
    /**
     * Only two states exist here, both named as in the schema.
     */
    active,
    completed
}
