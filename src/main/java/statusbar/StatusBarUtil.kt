/*
 * Styles an activity's status bar by changing window flags. setColor makes the window paint the
 * bar itself in the given colour. setDarkIcons sets or clears the light-status-bar bit, which asks
 * for dark icons.
 */
package statusbar

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorInt

/**
 * Colours the status bar and picks dark or light icons on it.
 */
object StatusBarUtil {

    fun setColor(activity: Activity, @ColorInt color: Int) {
        val window = activity.window
        // The colour set below shows only when the bar is not translucent and the window draws the
        // system bar backgrounds.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }

    fun setDarkIcons(activity: Activity, dark: Boolean) {
        // The light-status-bar flag exists from API 23. Below that, this call changes nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = activity.window.decorView
            val visibility = decorView.systemUiVisibility
            decorView.systemUiVisibility = if (dark) {
                visibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                // Clears only that bit and keeps the other visibility flags.
                visibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
    }
}
