package app.network.auth

import app.core.SdkHolder
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley

/** The one Volley queue of the SDK's requests. */
object ApiServiceHub {
    private var queue: RequestQueue? = null

    @JvmStatic
    @Synchronized
    fun getInstance(): RequestQueue =
        queue ?: Volley.newRequestQueue(SdkHolder.getAppContext()).also { queue = it }
}
