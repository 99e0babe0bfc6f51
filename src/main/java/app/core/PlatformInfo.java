package app.core;

public interface PlatformInfo {

    /**
     * Check if application has background permission defined.
     *
     * @return `null` when host OS doesn't provide this data. Otherwise bool value
     */
    Boolean backgroundPermissionRequested();

    /**
     * Check if the SDK service is declared without the location foreground service type.
     *
     * @return `null` when host OS doesn't provide this data. Otherwise bool value
     */
    Boolean foregroundServiceTypeRemoved();

    /**
     * Get user device vendor id.
     *
     * @return user vendor id.
     */
    String hardwareId();
}
