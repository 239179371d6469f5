package prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's one preference store (the same file as the default shared preferences), read and
 * written by the agreement flag and the isFirst flag alike.
 */
object SpUtils {

    fun getPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    /**
     * Returns the editor holding the value; the caller applies or commits it.
     */
    fun put(context: Context, key: String, value: Boolean): SharedPreferences.Editor =
        getPreferences(context).edit().putBoolean(key, value)
}
