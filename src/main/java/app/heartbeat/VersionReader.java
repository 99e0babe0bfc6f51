/*
 * Returns the Kotlin runtime version string, or null when Kotlin's classes cannot be loaded.
 */
package app.heartbeat;

public final class VersionReader {
    public static String readVersion() {
        try {
            return kotlin.KotlinVersion.CURRENT.toString();
        } catch (NoClassDefFoundError unused) {
            return null;
        }
    }
}
