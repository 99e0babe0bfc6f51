package com.velnora.clockme_in.maple

import com.velnora.clockme_in.utils.ClockmeUtils
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The logistics check-in's `convertDate`, which the app's utils do not declare: a date as the
 * screens show it ("dd MMM yyyy") or already as "yyyy-MM-dd" comes back as "yyyy-MM-dd", the form
 * the server's call times use; an empty or unreadable date comes back as it was.
 */
fun ClockmeUtils.Helper.convertDate(input: String?): String {
    if (input.isNullOrEmpty()) return ""
    // "yyyy-MM-dd" is tried first. "14 Dec 2026" fails it, matches the second, and gives
    // "2026-12-14".
    for (pattern in arrayOf("yyyy-MM-dd", "dd MMM yyyy")) {
        try {
            val parser = SimpleDateFormat(pattern, Locale.ENGLISH)
            // Strict, so "2026-02-30" is rejected instead of rolling into March.
            parser.isLenient = false
            val date = parser.parse(input) ?: continue
            return SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date)
        } catch (e: Exception) {
            // try the next pattern
        }
    }
    return input
}
