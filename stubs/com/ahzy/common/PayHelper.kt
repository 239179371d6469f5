// Stand-in for the maker's common SDK payments: there is no payment service here, so every
// purchase answers unpaid.
package com.ahzy.common

import com.ahzy.common.module.mine.vip.PayCallback

object PayHelper {

    /** True from prepare until the pay task has answered. */
    var isPaying = false
        private set

    fun prepare(payHelper: PayHelper) {
        payHelper.isPaying = true
    }

    internal fun answerUnpaid(goodName: String, payPrice: Double, callback: PayCallback, onFinish: (() -> Unit)?) {
        isPaying = false
        callback.onPayResult(false, "支付未完成：$goodName ¥%.2f".format(payPrice))
        onFinish?.invoke()
    }
}
