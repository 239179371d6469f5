// Stand-in for the maker's common SDK: one VIP good on sale (prices in yuan).
package com.ahzy.common.data.bean

data class GoodInfo(
    val name: String?,
    val realPrice: Double,
    val originalPrice: Double,
    val angleCopy: String?,
    val bottomCopy: String?,
    val memberType: String?,
    val isAlipayRenewal: Boolean = false,
    val renewalScene: String? = null
)
