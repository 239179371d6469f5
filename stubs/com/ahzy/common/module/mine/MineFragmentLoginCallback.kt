// Stand-in for the maker's common SDK: after sign-in from the Mine page, opens the VIP page.
package com.ahzy.common.module.mine

class MineFragmentLoginCallback(private val fragment: AhzyMineFragment<*, *>) : () -> Unit {

    override fun invoke() {
        fragment.openVipPage()
    }
}
