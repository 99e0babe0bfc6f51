package logging;

import android.util.Log;

/**
 * The SDK's log writer (log tag prefix "HT"). Every level goes to android.util.Log under the given
 * tag; the Throwable, when given, is appended with its stack trace.
 */
public final class Logger {

    private Logger() {
    }

    public static void log(String tag, String message) {
        // String.valueOf logs a null message as "null", because Log throws on null.
        Log.d(tag, String.valueOf(message));
    }

    /**
     * log, d and debug are aliases that all write at DEBUG.
     */
    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void verbose(String tag, String message) {
        Log.v(tag, String.valueOf(message));
    }

    /**
     * i and info both write at INFO; warn/warning and error/e pair up the same way.
     */
    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void info(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void warn(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void warning(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void warn(String tag, String message, Throwable error) {
        // Android leaves out the stack trace when the cause chain holds an UnknownHostException.
        Log.w(tag, String.valueOf(message), error);
    }

    public static void warning(String tag, String message, Throwable error) {
        Log.w(tag, String.valueOf(message), error);
    }

    public static void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, String.valueOf(message), error);
    }

    public static void e(String tag, String message, Throwable error) {
        Log.e(tag, String.valueOf(message), error);
    }
}
