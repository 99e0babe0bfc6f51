package type;

import com.apollographql.apollo.api.ScalarType;

/**
 * The custom scalars of the SDK's GraphQL schema; both arrive as strings.
 */
public enum CustomScalarType implements ScalarType {
    /**
     * Both scalars map to String, so the value stays raw text and is never parsed. typeName must
     * match the schema exactly.
     */
    AWSDATETIME {
        @Override
        public String typeName() {
            return "AWSDateTime";
        }

        @Override
        public Class javaType() {
            return String.class;
        }
    },

    AWSJSON {
        @Override
        public String typeName() {
            return "AWSJSON";
        }

        @Override
        public Class javaType() {
            return String.class;
        }
    }
}
