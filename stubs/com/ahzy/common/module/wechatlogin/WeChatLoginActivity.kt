// Stand-in for the maker's common SDK WeChat sign-in screen: the login screen, opened directly.
package com.ahzy.common.module.wechatlogin

class WeChatLoginActivity : AhzyLoginActivity()
