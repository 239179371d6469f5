// Stand-in for the maker's common SDK utilities: its remote switches and the app's meta-data.
package com.ahzy.common.util

import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object CommonUtil {

    /** The remote switch that the exam needs sign-in (and so the VIP check); its stand-in keeps it on. */
    fun create(): LiveData<Boolean> = MutableLiveData(true)

    /** A string meta-data value of the app's manifest, or null. */
    fun metaData(context: Context, key: String): String? =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData?.getString(key)
}
