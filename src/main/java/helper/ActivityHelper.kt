package helper

import android.app.Activity
import android.graphics.Color
import statusbar.StatusBarUtil

/**
 * Sets up the status bar of the activity that shows a page: [init] makes it transparent over the
 * window background, [setup] gives it dark icons. A missing activity is skipped.
 */
object ActivityHelper {

    fun init(activity: Activity?) {
        activity?.let { StatusBarUtil.setColor(it, Color.TRANSPARENT) }
    }

    fun setup(activity: Activity?) {
        activity?.let { StatusBarUtil.setDarkIcons(it, true) }
    }
}
