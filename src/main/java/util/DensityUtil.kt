package util

import android.content.Context

object DensityUtil {

    /**
     * For example, 2 dp at density 3.0 gives 6 px; the result is rounded.
     */
    fun dp2px(context: Context, dp: Int): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
