package api;

import com.velnora.clockme_in.R;

/**
 * String resources that configure the SDK's views API: the GraphQL endpoint and the API key id.
 */
public final class ConfigStrings {
    /**
     * These hold resource ids, not the text; read them with getString.
     */
    public static final int apolloUrl = R.string.apolloUrl;
    public static final int appsyncSchemaId = R.string.appsyncSchemaId;

    private ConfigStrings() {
    }
}
