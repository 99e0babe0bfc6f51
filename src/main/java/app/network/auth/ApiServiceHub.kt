package app.network.auth

import app.core.SdkHolder
import com.android.volley.RequestQueue
import com.android.volley.toolbox.DiskBasedCache
import java.io.File

/** The one Volley queue of the SDK's requests (UrlConnectionNetwork, cache in the app's cache dir). */
object ApiServiceHub {
    private var queue: RequestQueue? = null

    /**
     * Synchronized so concurrent first calls build and start only one queue; later calls get the
     * stored one.
     */
    @JvmStatic
    @Synchronized
    fun getInstance(): RequestQueue = queue ?: RequestQueue(
        DiskBasedCache(File(SdkHolder.getAppContext().cacheDir, "dranetec-volley")),
        UrlConnectionNetwork()
    ).also {
        it.start()
        queue = it
    }
}
