// Stand-in for the maker's common SDK: the signed-in user (mStatus tells whether the user is VIP).
package com.ahzy.common.data.bean

data class User(
    val nickName: String?,
    val avatarUrl: String?,
    val mStatus: Boolean,
    val expireTime: String?
)
