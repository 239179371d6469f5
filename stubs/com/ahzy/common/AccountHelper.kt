// Stand-in for the maker's common SDK account service: a local user kept in preferences. Nobody is
// signed in until the login screen (or a test) calls setUser.
package com.ahzy.common

import android.content.Context
import com.ahzy.common.data.bean.LoginChannel
import com.ahzy.common.data.bean.User
import com.ahzy.common.util.CommonUtil
import com.ahzy.common.util.VipHelper

object AccountHelper {

    private fun preferences(context: Context) = context.getSharedPreferences("ahzy_account", Context.MODE_PRIVATE)

    /** The distribution channel named by the manifest's CHANNEL meta-data. */
    fun getChannel(context: Context): String = CommonUtil.metaData(context, "CHANNEL") ?: ""

    fun isLoggedIn(context: Context): Boolean = preferences(context).contains("nick_name")

    @Suppress("UNUSED_PARAMETER")
    fun isVip(context: Context): Boolean = VipHelper.isVip()

    fun getUser(context: Context): User? {
        if (!isLoggedIn(context)) return null
        val preferences = preferences(context)
        return User(preferences.getString("nick_name", null), preferences.getString("avatar_url", null), VipHelper.isVip(), VipHelper.expireTime)
    }

    fun login(context: Context, channel: LoginChannel): User? = setUser(context, "${channel.label}用户")

    fun logout(context: Context) {
        setUser(context, null)
    }

    /** Signs in a local user with this name, or signs out with null; also a test hook. */
    fun setUser(context: Context, nickName: String?, avatarUrl: String? = null): User? {
        val editor = preferences(context).edit()
        if (nickName == null) editor.clear() else editor.putString("nick_name", nickName).putString("avatar_url", avatarUrl)
        editor.apply()
        return getUser(context)
    }
}
