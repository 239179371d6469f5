// Stand-in for the maker's common SDK VIP state. Billing here never grants VIP: it is off unless a
// test sets it with setVip.
package com.ahzy.common.util

object VipHelper {

    private var vip = false

    /** When the VIP ends, as the Mine page shows it. */
    var expireTime: String? = null
        private set

    fun isVip(): Boolean = vip

    /** For tests only. */
    fun setVip(vip: Boolean, expireTime: String? = null) {
        this.vip = vip
        this.expireTime = if (vip) expireTime else null
    }
}
