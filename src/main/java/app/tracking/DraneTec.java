package app.tracking;

import logging.Logger;

/**
 * A singleton class that exposes methods for location tracking.
 */
public class DraneTec {
    public static final Object lock = new Object();
    public static DraneTec instance;
    public static String key;

    public final CoreSDKProvider core;

    /**
     * The device is registered right after the core is initialized, because the other methods
     * reach device state through core.
     */
    public DraneTec(String publishableKey) {
        // The publishable key is written to the log.
        Logger.log("DraneTec", "creating sdk instance with pk " + publishableKey);
        core = CoreSDKProvider.initialize(publishableKey);
        core.registerDevice(10);
    }

    /**
     * A static method used for getting an instance of DraneTec.
     *
     * @param publishableKey a valid public api key.
     * @return a {@link DraneTec} instance
     */
    public static DraneTec getInstance(String publishableKey) {
        if (publishableKey == null || publishableKey.isEmpty()) {
            throw new IllegalArgumentException("Valid publishable key must be provided");
        }

        // Unlocked first check of double-checked locking. instance and key are not volatile, and
        // they are written as two separate steps.
        if (instance == null || !publishableKey.equals(key)) {
            synchronized (lock) {
                // Checked again under the lock so that two threads racing here build only one
                // instance for a key.
                if (instance == null || !publishableKey.equals(key)) {
                    // A different key replaces the instance, and the old core is dropped without
                    // being stopped.
                    instance = new DraneTec(publishableKey);
                    key = publishableKey;
                }
            }
        }

        // Runs on every call, including calls that reuse the cached instance.
        instance.core.syncOnTrigger("get_instance");

        return instance;
    }

    /**
     * This methods is used for getting device-id
     *
     * @return device id
     */
    public String getDeviceId() {
        Logger.d("DraneTec", "getDeviceID");
        return core.getAccountRepository().getDeviceId();
    }

    /**
     * This methods is used for checking if sdk is running or not
     *
     * @return true or false
     */
    public boolean isRunning() {
        Logger.d("DraneTec", "isRunning");
        return core.isServiceRunning();
    }

    /**
     * This method is used for setting device name
     *
     * @param name device name
     * @return {@link DraneTec} instance
     */
    public DraneTec setDeviceName(String name) {
        Logger.d("DraneTec", "setDeviceName " + ((name == null) ? "null" : name));
        // A null name is passed on as an empty string, never as null.
        core.setDeviceName(name == null ? "" : name);
        return this;
    }

    /**
     * Starts tracking through the core and returns this so calls can be chained.
     */
    public DraneTec start() {
        Logger.d("DraneTec", "start");
        core.start();
        return this;
    }

    /**
     * This methods is used for stopping location tracking.
     *
     * @return {@link DraneTec} instance
     */
    public DraneTec stop() {
        Logger.d("DraneTec", "stop");
        // Tracking is paused rather than fully shut down.
        core.pauseTracking();

        return this;
    }
}
