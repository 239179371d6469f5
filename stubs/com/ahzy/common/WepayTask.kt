// Stand-in for the maker's common SDK WeChat Pay task: answers unpaid (see PayHelper).
package com.ahzy.common

import android.app.Application
import com.ahzy.common.module.mine.vip.PayCallback
import kotlinx.coroutines.CoroutineScope

class WepayTask(
    private val application: Application,
    private val payPrice: Double,
    private val goodName: String,
    private val description: String?,
    private val callback: PayCallback,
    private val onFinish: (() -> Unit)?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        PayHelper.answerUnpaid(goodName, payPrice, callback, onFinish)
    }
}
