// Stand-in for the maker's common SDK payments: there is no payment service here, so every
// purchase answers unpaid.
package com.ahzy.common

import com.ahzy.common.module.mine.vip.PayCallback

object PayHelper {

    /** Nothing to set up: no payment service answers here. */
    fun prepare(payHelper: PayHelper) {
    }

    internal fun answerUnpaid(goodName: String, payPrice: Double, callback: PayCallback, onFinish: (() -> Unit)?) {
        callback.onPayResult(false, "支付未完成：$goodName ¥%.2f".format(payPrice))
        onFinish?.invoke()
    }
}
