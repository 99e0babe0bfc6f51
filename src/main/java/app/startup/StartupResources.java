package app.startup;

/**
 * Identifiers for {@code string} resources related to Jetpack Startup.
 */
public final class StartupResources {

    /**
     * Id of the string resource that discoverInitializers compares meta-data values against.
     */
    public static final int androidx_startup = 2131886196;
}
