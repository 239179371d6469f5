// Stand-in for the maker's common SDK Mine page view model: the signed-in user and update state.
package com.ahzy.common.module.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.AccountHelper
import com.ahzy.common.data.bean.User
import com.ahzy.common.module.base.AhzyViewModel

open class AhzyMineViewModel(app: Application) : AhzyViewModel(app) {

    val oUser = MutableLiveData<User>(AccountHelper.getUser(app))

    /** Whether the user area at the top of the page shows. */
    val topLayoutVisible = true

    /** True when the update service offers a newer version; its stand-in offers none. */
    val updatePlainText = MutableLiveData(false)
}
