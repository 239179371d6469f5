/*
 * Clickable span that opens one of two policy pages. Mode 0 loads the user agreement URL, and any
 * other mode loads the privacy policy URL. With mode 1 on the vivo channel, it first registers a
 * VivoWebPageCallback with WebPageFragment. The span is drawn in the theme's colorPrimary with no
 * underline.
 */
package app.privacy

import android.content.Context
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.ahzy.common.AccountHelper
import com.ahzy.common.module.web.WebPageFragment

/**
 * @Description : 模式跳转
 */
class ModeLinkSpan(
    val context: Context,
    val mode: Int,
    val title: String
) :
    ClickableSpan() {

    override fun onClick(widget: View) {
        // Modes other than 0 and 1 still open the privacy policy but skip this callback setup.
        if (mode == 1) {
            // vivo 渠道下先设置网页回调
            if (AccountHelper.getChannel(context) == "vivo") {
                WebPageFragment.setCallback(VivoWebPageCallback())
            }
        }

        WebPageFragment.WebPageNavigator.start(
            context,
            if (mode == 0) {
                PolicyUrls.USER_AGREEMENT_URL
            } else {
                PolicyUrls.PRIVACY_POLICY_URL
            },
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
            //获取快调主题色
            val typedArray = context.run {
                obtainStyledAttributes(
                    intArrayOf(
                        android.R.attr.colorPrimary
                    )
                )
            }
            ds.color = typedArray.getColor(0, Color.GREEN)
            typedArray.recycle()
            //设置下划线
            ds.isUnderlineText = false
        } catch (e: Throwable) {
            // A failed style lookup is only logged, leaving the paint's color and underline
            // unchanged.
            e.printStackTrace()
        }
    }
}
