// Stand-in for the maker's common SDK VIP page view model: the goods (the billing service's
// stand-in catalogue), the chosen good and pay channel, and the user.
package com.ahzy.common.module.mine.vip

import android.app.Application
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.AccountHelper
import com.ahzy.common.data.bean.GoodInfo
import com.ahzy.common.data.bean.GoodInfoWrap
import com.ahzy.common.data.bean.PayChannel
import com.ahzy.common.data.bean.User
import com.ahzy.common.module.base.AhzyViewModel
import com.ahzy.common.util.VipHelper
import java.math.BigDecimal

open class AhzyVipViewModel(app: Application) : AhzyViewModel(app) {

    val goodList = listOf(
        GoodInfo("月度会员", 18.0, 30.0, "", "低至0.6元/天", "1"),
        GoodInfo("年度会员", 68.0, 198.0, "推荐", "低至0.19元/天", "1"),
        GoodInfo("永久会员", 128.0, 398.0, "", "一次开通 永久有效", "1")
    ).map { GoodInfoWrap(it) }

    val oSelectGood = MutableLiveData(goodList.first().apply { select.set(true) })

    val oUser = MutableLiveData<User>(AccountHelper.getUser(app))

    val oPayChannel = MutableLiveData(PayChannel.WEPAY)

    fun selectGood(good: GoodInfoWrap) {
        goodList.forEach { it.select.set(it === good) }
        oSelectGood.value = good
    }

    /** Asks the VIP state again, for a purchase that did not show. */
    fun recheckVip() {
        oUser.value = AccountHelper.getUser(app)
        Toast.makeText(app, if (VipHelper.isVip()) "会员已生效" else "未查询到会员权益", Toast.LENGTH_SHORT).show()
    }

    companion object {
        /** The price to pay; with original, the price before the discount. */
        @JvmStatic
        fun calculatePayPrice(goodInfo: GoodInfo, original: Boolean): Double =
            if (original) goodInfo.originalPrice else goodInfo.realPrice

        @JvmStatic
        fun setGoodPrice(view: TextView, goodInfo: GoodInfo?) {
            view.text = goodInfo?.let { "¥%.2f".format(calculatePayPrice(it, false)) }.orEmpty()
        }

        /** Shows a good's price, then its original price struck through. */
        @JvmStatic
        fun bindGoodInfo(view: TextView, goodInfo: GoodInfo?) {
            if (goodInfo == null) {
                view.text = ""
                return
            }
            val price = "¥" + format(calculatePayPrice(goodInfo, false))
            view.text = SpannableString(price + " ¥" + format(calculatePayPrice(goodInfo, true))).apply {
                setSpan(StrikethroughSpan(), price.length + 1, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        private fun format(price: Double) = BigDecimal.valueOf(price).stripTrailingZeros().toPlainString()
    }
}
