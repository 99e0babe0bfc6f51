/*
 * Keeps the SDK configuration as one JSON string in the data store under a single key, and parses
 * that same string into both a sync config and a location config through asyncInit delegates. A
 * combined config is built once from those two values when the repository is constructed.
 * addConfig assigns the parsed values directly and saves the raw string in the background.
 */
package repositories

import app.core.CoroutineRunner
import app.core.asyncInit
import com.dranetec.sdk.config.LocationConfig
import com.dranetec.sdk.config.SyncConfig
import app.config.SdkConfig
import logging.Logger
import com.google.gson.Gson
import storage.DataStore

class ConfigRepository(
    private val dataStore: DataStore,
    private val gson: Gson
) {

    companion object {
        private const val TAG = "ConfigRepository"

        private const val KEY_SDK_CONFIG =
            "com.dranetec.sdk.repositories.ConfigRepository.config"
    }

    private val syncConfigDelegate = asyncInit {
        getFromDataStore { toSyncConfig() }
    }
    private var syncConfig: SyncConfig? by syncConfigDelegate

    private val locationConfigDelegate = asyncInit {
        getFromDataStore { toLocationConfig() }
    }
    private var locationConfig: LocationConfig? by locationConfigDelegate

    private val config: SdkConfig = SdkConfig.getConfig(syncConfig, locationConfig)

    fun addConfig(
        configUrl: String,
        newConfig: String,
        configSync: SyncConfig?,
        configLocation: LocationConfig?
    ) {
        Logger.info(TAG, "Adding config $configUrl as $newConfig")
        syncConfig = configSync
        locationConfig = configLocation
        CoroutineRunner.launch {
            // The parsed values are assigned above before this background write runs.
            dataStore.putString(KEY_SDK_CONFIG, newConfig)
        }
    }

    fun requestConfig(id: String): SdkConfig {
        Logger.info(TAG, "Requested config for id $id")
        return config
    }

    /**
     * Gives null when no string is stored or when parsing throws, so a malformed entry yields no
     * config instead of an exception.
     */
    private fun <T> getFromDataStore(func: String.() -> T?): T? {
        return try {
            dataStore.getString(KEY_SDK_CONFIG, null)?.func()
        } catch (e: Throwable) {
            null
        }
    }

    private fun String.toSyncConfig(): SyncConfig = gson.fromJson(this, SyncConfig::class.java)

    private fun String.toLocationConfig(): LocationConfig =
        gson.fromJson(this, LocationConfig::class.java)
}
