// Stand-in for the maker's common SDK: the ways to pay.
package com.ahzy.common.data.bean

enum class PayChannel {
    ALIPAY, WEPAY
}
