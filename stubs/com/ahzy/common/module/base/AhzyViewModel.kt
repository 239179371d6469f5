// Stand-in for the maker's common SDK view model: a BaseViewModel that hands out the app.
package com.ahzy.common.module.base

import android.app.Application
import android.content.Context
import com.ahzy.base.arch.BaseViewModel

open class AhzyViewModel(val app: Application) : BaseViewModel(app) {

    val mContext: Context
        get() = app
}
