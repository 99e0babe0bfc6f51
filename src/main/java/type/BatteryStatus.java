package type;

/**
 * Battery state of a device in the SDK's GraphQL schema.
 */
public enum BatteryStatus {
    /**
     * Names are the schema's values as spelled, lowercase included.
     */
    normal,
    low,
    charging
}
