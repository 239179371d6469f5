/*
 * Starts Koin with the app's view-model and service modules and keeps the application in a static
 * field. Code without a Context can then reach the application, its context and one shared
 * AppViewModel.
 */
package com.ralveza.speak.app

import android.content.Context
import app.di.AppModules
import com.ahzy.common.AhzyApplication
import com.ralveza.speak.viewmodel.AppViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class MyApplication : AhzyApplication() {

    /**
     * One view model for the whole app: the paper list and the VIP refresh signal.
     */
    @get:JvmName("appViewModel")
    val appViewModel by lazy { AppViewModel(this) }

    fun getAppViewModel(): AppViewModel = appViewModel

    override fun onCreate() {
        super.onCreate()
        // Set before startKoin. Reading instance before onCreate throws
        // UninitializedPropertyAccessException.
        instance = this
        startKoin {
            androidContext(this@MyApplication)
            modules(AppModules.viewModelModule, AppModules.serviceModule)
        }
    }

    companion object {
        lateinit var instance: MyApplication

        fun getApp(): MyApplication = instance

        fun getContext(): Context = instance.applicationContext
    }
}
