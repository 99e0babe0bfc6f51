package repositories

import android.util.Base64
import app.core.PlatformInfo
import org.json.JSONObject
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Provides utility functions to generate a deviceId and validate its token expiry.
 */
private fun generateDeviceId(key: String, osApis: PlatformInfo): String {
    // The same hardware id and key always give the same upper-case name-based UUID, so the id
    // stays stable across calls.
    return UUID.nameUUIDFromBytes((osApis.hardwareId() + key).toByteArray())
        .toString().uppercase(Locale.ROOT)
}

internal fun String.deviceId(osApis: PlatformInfo): String = generateDeviceId(this, osApis)

internal val String.isTokenExpired: Boolean
    get() = System.currentTimeMillis() > getTokenExpiryMillis(this)

// Reads the "exp" claim of the token payload; a token that can't be parsed never expires
fun getTokenExpiryMillis(jwtTokenString: String): Long {
    return try {
        // The payload is the second dot-separated segment; a token with no dot throws here and
        // falls to the catch.
        val bytes = Base64.decode(jwtTokenString.split(".")[1], Base64.DEFAULT)
        val jsonObject = JSONObject(String(bytes))
        TimeUnit.SECONDS.toMillis(jsonObject.getLong("exp"))
    } catch (throwable: Throwable) {
        // Long.MAX_VALUE makes isTokenExpired false for any token that fails to parse.
        Long.MAX_VALUE
    }
}

// The publishable key as pasted by the app, without surrounding blanks.
internal fun normalizePublishableKey(key: String): String = key.trim()
