package type;

/**
 * Shape of a geometry in the SDK's GraphQL schema.
 */
public enum GeometryType {
    /**
     * These are capitalized, unlike the other schema enums, because they follow the schema's
     * spelling.
     */
    Point,
    Polygon
}
