package type;

/**
 * Activity of an active device in the SDK's GraphQL schema.
 */
public enum Activity2 {
    /**
     * Constants keep the schema's lowercase spelling, so renaming one breaks the match.
     */
    walk,
    drive,
    stop,
    unknown
}
