/*
 * A view model whose only addition to its base class is an init block that reads
 * AppModules.viewModelModule.
 */
package com.ralveza.speak.viewmodel

import android.app.Application
import com.ahzy.common.module.base.AhzyViewModel
import app.di.AppModules

class BlankViewModel(app: Application) : AhzyViewModel(app) {
    init {
        AppModules.viewModelModule
    }
}
