package logging

import android.util.Log

/**
 * The app's one log helper; every message goes to logcat under one tag.
 */
object Logger {
    private const val TAG = "speak"

    fun debug(message: String) {
        Log.d(TAG, message)
    }

    fun log(message: String) {
        Log.i(TAG, message)
    }

    fun error(message: String) {
        Log.e(TAG, message)
    }
}

/**
 * Shorthand for [Logger.log].
 */
fun i(message: String) = Logger.log(message)
