// Stand-in for the maker's common SDK application: runs the SDK's tasks and tells the store build.
package com.ahzy.common

import android.app.Application
import com.ahzy.common.data.bean.StoreType
import com.ahzy.common.util.CommonUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

open class AhzyApplication : Application() {

    private val scope = MainScope()

    /** Runs a task on the main thread for as long as the app lives. */
    fun launch(task: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = task)

    /** The store build named by the manifest's STORE_TYPE meta-data, or null. */
    fun getStoreType(): StoreType? = CommonUtil.metaData(this, "STORE_TYPE")?.let { name -> StoreType.values().firstOrNull { it.name == name } }
}
