package com.dranetec.sdk.views.dao;

/**
 * The app and device a tracked device runs on.
 */
public class DeviceInfo {
    /**
     * All fields are strings set once in the constructor; any of them may be null.
     */
    public final String appVersionString;
    public final String appVersionNumber;
    public final String deviceBrand;
    public final String deviceModel;
    public final String deviceName;
    public final String osName;
    public final String osVersion;
    public final String sdkVersion;

    public DeviceInfo(String appVersionString, String appVersionNumber, String deviceBrand,
                      String deviceModel, String deviceName, String osName, String osVersion,
                      String sdkVersion) {
        this.appVersionString = appVersionString;
        this.appVersionNumber = appVersionNumber;
        this.deviceBrand = deviceBrand;
        this.deviceModel = deviceModel;
        this.deviceName = deviceName;
        this.osName = osName;
        this.osVersion = osVersion;
        this.sdkVersion = sdkVersion;
    }

    @Override
    public String toString() {
        // Example: DeviceInfo{brand model 'name', os version, app versionString (versionNumber),
        // sdk version}. Null fields print as "null".
        return "DeviceInfo{" + deviceBrand + ' ' + deviceModel + " '" + deviceName + "', " + osName + ' ' + osVersion
                + ", app " + appVersionString + " (" + appVersionNumber + "), sdk " + sdkVersion + '}';
    }
}
