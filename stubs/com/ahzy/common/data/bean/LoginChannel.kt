// Stand-in for the maker's common SDK: the ways to sign in, with the name the login screen shows.
package com.ahzy.common.data.bean

enum class LoginChannel(val label: String) {
    WECHAT("微信"), QQ("QQ")
}
