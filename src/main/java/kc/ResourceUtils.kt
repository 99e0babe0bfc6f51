package kc

import com.dranetec.sdk.utils.DraneTecInitProvider

/** Reads the SDK's integer settings from the app's resources. */
object ResourceUtils {
    /**
     * Throws Resources.NotFoundException when the id is not an integer resource.
     */
    @JvmStatic
    fun getInt(id: Int): Int = DraneTecInitProvider.applicationContext.resources.getInteger(id)
}
