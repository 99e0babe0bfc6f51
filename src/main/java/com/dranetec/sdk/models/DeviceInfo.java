/*
 * Collects a snapshot of the host app, device, operating system and SDK state into a Gson model
 * whose JSON keys are the names in the annotations. getDeviceData is the single builder: it reads
 * Build constants, the package manager, the account repository, platform info and the service
 * state, and assigns every field except the fixed OS name. With Gson's default settings, fields
 * left null, such as a missing Play services version, are left out of the JSON. equals and
 * hashCode let two snapshots be compared field by field.
 */
package com.dranetec.sdk.models;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import app.core.DeviceUtils;
import app.core.PlatformInfo;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

import repositories.AccountRepository;

import events.SdkServiceState;

public class DeviceInfo {

    @SerializedName("app-name")
    private String appPackageName;
    @SerializedName("os-name")
    private String mOsName = "Android";

    @SerializedName("app-version-number")
    private int appVersionNumber;

    @SerializedName("app-version-string")
    private String appVersion;

    @SerializedName("device-brand")
    private String deviceManufacturer;

    @SerializedName("device-hardware")
    private String deviceHardware;

    @SerializedName("device-meta")
    private String metaData;

    @SerializedName("device-model")
    private String model;

    @SerializedName("name")
    private String name;

    @SerializedName("network-operator")
    private String networkOperator;

    @SerializedName("os-hardware-identifier")
    private String osDeviceIdentifier;

    @SerializedName("os-version")
    private String osVersion;

    @SerializedName("play-services-version")
    private String playServicesVersion;

    @SerializedName("push_token")
    private String pushToken;

    @SerializedName("recorded-at")
    private String recordedAt;

    @SerializedName("sdk-version")
    private String sdkVersion;

    @SerializedName("timezone")
    private String timeZone;

    @SerializedName("config")
    private String config;

    @SerializedName("background_permission_declared")
    Boolean backgroundPermissionRequested;

    @SerializedName("foreground_service_type_removed")
    Boolean foregroundServiceTypeRemoved;

    @SerializedName("whitelisting_prompt_shown")
    Boolean whitelistingPromptShown;

    /**
     * Returns the host app's versionName, or the empty string when the package lookup fails; a
     * null versionName is returned as is.
     */
    private static String getAppVersion(Context context) {
        String version = "";
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi  = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            version = pi.versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return version;
    }

    public static DeviceInfo getDeviceData(Context context, SdkServiceState sdkServiceState,
                                           PlatformInfo platformInfo,
                                           AccountRepository accountRepository) {
        DeviceInfo deviceData = new DeviceInfo();
        deviceData.appPackageName = context.getPackageName();
        // A fixed build number, independent of the host app's own version read on the next line.
        deviceData.appVersionNumber = 5003000;
        deviceData.appVersion = getAppVersion(context);
        deviceData.deviceManufacturer = Build.MANUFACTURER;
        // Appends a marker when DeviceUtils reports an emulator, so a hardware value "abc" becomes
        // "abc (Emulator)".
        deviceData.deviceHardware = Build.HARDWARE + (DeviceUtils.instance.isEmulator() ? " (Emulator)" : "");
        deviceData.metaData = accountRepository.getDeviceMetaData();
        deviceData.model = Build.MODEL;
        deviceData.name = accountRepository.getDeviceName();
        deviceData.networkOperator = DeviceUtils.instance.getCarrierName(context);
        deviceData.osDeviceIdentifier = platformInfo.hardwareId();
        deviceData.osVersion = Build.VERSION.RELEASE;
        // Null when Google Play services is not installed.
        deviceData.playServicesVersion = getPlayServicesVersion(context);
        deviceData.pushToken = accountRepository.getPushToken();
        // Marks when this snapshot was built, formatted by DeviceUtils from the current time.
        deviceData.recordedAt = DeviceUtils.instance.formatCurrentTime();
        // A fixed SDK version string, unlike appVersion, which comes from the host package.
        deviceData.sdkVersion = "5.3.0";
        deviceData.timeZone = DeviceUtils.instance.getTimeZoneId();
        deviceData.config = sdkServiceState.getCurrentConfigId();
        deviceData.backgroundPermissionRequested = platformInfo.backgroundPermissionRequested();
        deviceData.foregroundServiceTypeRemoved = platformInfo.foregroundServiceTypeRemoved();
        // Only TRUE or null, never FALSE, so under Gson's default null handling the key appears
        // only for a whitelisted service.
        deviceData.whitelistingPromptShown = sdkServiceState.isWhitelisted() ? Boolean.TRUE : null;
        return deviceData;
    }

    /**
     * Looks up the Play services package by its well-known name and returns its versionCode as
     * text; on NameNotFoundException it prints the stack trace and returns null.
     */
    private static String getPlayServicesVersion(Context context) {
        try {
            return Integer.toString(context.getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Compares app, device, OS version, token, permission flags and time zone; recordedAt, config,
     * whitelistingPromptShown and the OS name are not compared, so snapshots taken at different
     * times can still be equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeviceInfo that = (DeviceInfo) o;
        return appVersionNumber == that.appVersionNumber
                && Objects.equals(appPackageName, that.appPackageName)
                && Objects.equals(appVersion, that.appVersion)
                && Objects.equals(deviceManufacturer, that.deviceManufacturer)
                && Objects.equals(deviceHardware, that.deviceHardware)
                && Objects.equals(metaData, that.metaData)
                && Objects.equals(model, that.model)
                && Objects.equals(name, that.name)
                && Objects.equals(networkOperator, that.networkOperator)
                && Objects.equals(osDeviceIdentifier, that.osDeviceIdentifier)
                && Objects.equals(osVersion, that.osVersion)
                && Objects.equals(playServicesVersion, that.playServicesVersion)
                && Objects.equals(pushToken, that.pushToken)
                && Objects.equals(sdkVersion, that.sdkVersion)
                && Objects.equals(backgroundPermissionRequested, that.backgroundPermissionRequested)
                && Objects.equals(foregroundServiceTypeRemoved, that.foregroundServiceTypeRemoved)
                && Objects.equals(timeZone, that.timeZone);
    }

    @Override
    public int hashCode() {
        return Objects.hash(appPackageName, appVersionNumber, appVersion, deviceManufacturer,
                deviceHardware, metaData, model, name, networkOperator, osDeviceIdentifier, mOsName,
                osVersion, playServicesVersion, pushToken, sdkVersion, backgroundPermissionRequested,
                foregroundServiceTypeRemoved, timeZone);
    }
}
