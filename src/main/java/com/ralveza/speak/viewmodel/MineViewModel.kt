/*
 * Mine-page view model that adds a fixed support email and a VIP flag to the shared base.
 */
package com.ralveza.speak.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.module.mine.AhzyMineViewModel
import com.ahzy.common.util.VipHelper

class MineViewModel(app: Application) : AhzyMineViewModel(app) {
    val email = MutableLiveData<String>("support@app.example")
    /**
     * Read once when the view model is built.
     */
    val isVip = VipHelper.isVip()

}
