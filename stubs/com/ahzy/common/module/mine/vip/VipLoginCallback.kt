// Stand-in for the maker's common SDK: once someone is signed in, buys the good.
package com.ahzy.common.module.mine.vip

import com.ahzy.common.data.bean.GoodInfo

class VipLoginCallback(
    private val fragment: AhzyVipFragment<*, *>,
    private val goodInfo: GoodInfo,
    private val onFinish: (() -> Unit)?
) : () -> Unit {

    override fun invoke() {
        AhzyVipFragment.pay(fragment, goodInfo, onFinish)
    }
}
