/*
 * Implements AccountRepository's storage contract over a DataStore, mapping each account field to
 * a fixed key. Each getter reads its key on every call, and nothing is cached here. Missing values
 * default to null for the device id, publishable key, push token and auth token; to "" for the
 * device name; to "{}" for metadata; to false for validity; and to 0 for the data version.
 */
package app.store;

import storage.DataStore;

import repositories.AccountRepository;

public class PrefsCredentialsStore implements AccountRepository.AccountStorage {

    public final DataStore prefs;

    public PrefsCredentialsStore(DataStore prefs) {
        this.prefs = prefs;
    }

    @Override public String getDeviceName() {
        return prefs.getString("key_name", "");
    }

    @Override public boolean isAccountValid() {
        return prefs.getBoolean("is_account_valid", false);
    }

    @Override public String getDeviceId() {
        return prefs.getString("device_id", null);
    }

    @Override public String getDeviceMetaData() {
        // The "{}" default gives a caller that parses this as JSON an empty object instead of
        // null.
        return prefs.getString("key_meta_data", "{}");
    }

    @Override public String getPublishableKey() {
        return prefs.getString("publishable_key", null);
    }

    @Override public void setAuthToken(String token) {
        prefs.putString("auth_token", token);
    }

    @Override public void setAccountValid(boolean validity) {
        prefs.putBoolean("is_account_valid", validity);
    }

    @Override public void setDeviceName(String name) {
        prefs.putString("key_name", name);
    }

    @Override public void setDeviceDataVersion(int version) {
        prefs.putInt("device_info_version", version);
    }

    @Override public void setPublishableKey(String publishableKey) {
        prefs.putString("publishable_key", publishableKey);
    }

    @Override public void setDeviceId(String id) {
        prefs.putString("device_id", id);
    }

    @Override public void setPushToken(String id) {
        prefs.putString("push_token", id);
    }

    @Override public String getPushToken() {
        return prefs.getString("push_token", null);
    }

    @Override public void setDeviceMetaData(String json) {
        prefs.putString("key_meta_data", json);
    }

    @Override public int getDeviceDataVersion() {
        return prefs.getInt("device_info_version", 0);
    }

    @Override public String getAuthToken() {
        return prefs.getString("auth_token", null);
    }
}
