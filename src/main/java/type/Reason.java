package type;

/**
 * Why a device is inactive, in the SDK's GraphQL schema.
 */
public enum Reason {
    /**
     * Names match the schema values, underscores and lowercase included.
     */
    tracking_stopped,
    location_permission_denied,
    location_service_disabled,
    unknown
}
