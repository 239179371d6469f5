package app.privacy

import android.content.Context
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.ahzy.common.module.web.WebPageFragment
import navigation.ActivityNavigator

/**
 * @Description : 渲染为Html
 */
class ContentLinkSpan(
    val context: Context,
    val color: Int?,
    val content: String,
    val title: String
) :
    ClickableSpan() {

    override fun onClick(widget: View) {
        if (!content.startsWith("http://") &&
            !content.startsWith("https://") &&
            !content.startsWith("file://")
        ) {
            // 非链接内容按 Html 渲染
            val launcher = ActivityNavigator(context)
            launcher.put("title", title)
            launcher.put("html", content)
            launcher.put("need_close", false)
            launcher.putArgs(arrayOf<Any?>("need_toolbar", true))
            launcher.put("need_status_bar", true)
            launcher.put("close_color", null)
            launcher.startFragment(WebPageFragment::class.java)
            return
        }
        WebPageFragment.WebPageNavigator.start(
            context,
            content,
            title,
            false,
            null,
            true,
            true
        )
    }

    override fun updateDrawState(ds: TextPaint) {
        //设置文件颜色
        try {
            //optional color
            if (color != null) {
                ds.color = color
            } else {
                //获取快调主题色
                val typedArray = context.run {
                    obtainStyledAttributes(
                        intArrayOf(
                            android.R.attr.colorPrimary
                        )
                    )
                }
                // Color.GREEN is the fallback when the theme defines no colorPrimary.
                ds.color = typedArray.getColor(0, Color.GREEN)
                typedArray.recycle()
            }
            //设置下划线
            ds.isUnderlineText = false
        } catch (e: Throwable) {
            // A failure here is only logged, and any settings after the failing step, such as the
            // underline, are not applied.
            e.printStackTrace()
        }
    }
}
