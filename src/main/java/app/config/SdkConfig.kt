package app.config

import com.dranetec.sdk.config.LocationConfig
import com.dranetec.sdk.config.SyncConfig
import com.dranetec.sdk.utils.DraneTecInitProvider
import com.velnora.clockme_in.R

/**
 * The SDK's settings: the sync and location configs (from resources, or from a config fetched by
 * UpdateConfigStep) and the addresses of the SDK's server. The server address is the string
 * resource dranetec_server_url unless serverUrl is set.
 */
class SdkConfig(
    settings: SyncConfig,
    var locationConfig: LocationConfig
) {
    /**
     * Only updateSyncConfig replaces it.
     */
    var settings: SyncConfig = settings
        private set

    /** How many times a failed config request is sent before giving up. */
    val maxAttempts: Int = 3

    /** The token (authentication) address. */
    val baseUrl: String
        get() = server() + "authenticate"

    /** The geotags (custom events) address. */
    val apiConfig: ApiConfig
        get() = ApiConfig(server() + "geotags")

    /** The events address. */
    val remoteConfig: RemoteConfig
        get() = RemoteConfig(server() + "events")

    /** The device registration address. */
    val devicesUrl: String
        get() = server() + "devices"

    /** The device sync address, answered with the tracking command. */
    val syncUrl: String
        get() = server() + "sync"

    fun updateSyncConfig(syncConfig: SyncConfig) {
        settings = syncConfig
    }

    class ApiConfig(val baseUrl: String)

    class RemoteConfig(val url: String)

    companion object {
        /**
         * Read on every address access, so a change applies to the next address built.
         */
        @JvmStatic
        var serverUrl: String? = null

        private fun server(): String {
            val url = serverUrl
                ?: DraneTecInitProvider.applicationContext.getString(R.string.dranetec_server_url)
            // Ensures one slash before the path: "base" and "base/" both give "base/sync".
            return if (url.endsWith("/")) url else "$url/"
        }

        @JvmStatic
        fun getConfig(syncConfig: SyncConfig?, locationConfig: LocationConfig?): SdkConfig =
            SdkConfig(syncConfig ?: SyncConfig(), locationConfig ?: LocationConfig())
    }
}
