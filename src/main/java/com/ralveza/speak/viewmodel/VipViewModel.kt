/*
 * VIP-page view model that exposes the current account user as LiveData.
 */
package com.ralveza.speak.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.AccountHelper
import com.ahzy.common.data.bean.User
import com.ahzy.common.module.mine.vip.AhzyVipViewModel

class VipViewModel(app: Application) : AhzyVipViewModel(app) {
    /**
     * Seeded once at construction from the stored account.
     */
    val user = MutableLiveData<User>(AccountHelper.getUser(app))

}
