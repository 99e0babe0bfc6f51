package network

import android.content.Context
import app.core.DeviceUtils

/** Tells whether the device is online. */
class NetworkMonitor(private val context: Context) {
    /**
     * The inverse of isOffline: true means the device is online now.
     */
    fun isConnected(): Boolean = !DeviceUtils.instance.isOffline(context)
}
