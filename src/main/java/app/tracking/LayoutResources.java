package app.tracking;

/**
 * Defines a common class for resource identifiers: the SDK's layouts.
 */
public final class LayoutResources {
    /**
     * The app's layout id, kept under the SDK's name for the Java tracking code.
     */
    public static final int ht_whitelisting_activity = com.velnora.clockme_in.R.layout.ht_whitelisting_activity;
}
