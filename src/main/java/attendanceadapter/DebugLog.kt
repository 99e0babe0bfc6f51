package attendanceadapter

import keyboard.KeyboardUtils

/** Logs this text under the given tag (debug level), as the attendance screens trace their calls. */
fun String.debug(tag: String) {
    // Usage: "loaded".debug(TAG). The receiver is the message.
    KeyboardUtils.debugLog(tag, this)
}
