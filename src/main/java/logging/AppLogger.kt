package logging

import android.util.Log

/**
 * Stand-in for the app's logger (not in the sources): DefaultApiCall logs each request body and
 * each decrypted reply under a numeric kind. Written to logcat only where debug logging of the
 * tag is switched on.
 */
object AppLogger {
    private const val TAG = "AppLogger"

    fun log(kind: Int, message: String) {
        if (Log.isLoggable(TAG, Log.DEBUG)) Log.d(TAG, "$kind: $message")
    }
}
