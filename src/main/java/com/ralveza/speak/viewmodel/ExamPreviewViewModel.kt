/*
 * Picks an exam paper to preview from the app view model's paper list and publishes it through
 * currentPaper. A request of -1 chooses a random paper and records its index. Any other value is
 * used directly as an index.
 */
package com.ralveza.speak.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.module.base.AhzyViewModel
import com.ahzy.common.util.CommonUtil
import com.ralveza.speak.app.MyApplication
import com.ralveza.speak.entity.ExamPaper
import prefs.SpUtils as PreferenceHelper
import kotlin.random.Random

class ExamPreviewViewModel(app: Application) : AhzyViewModel(app) {

    val lazyUtil by lazy { CommonUtil.create() }
    /**
     * Read once, from the "isFirst" preference, defaulting to true.
     */
    val isFirstLaunch by lazy { PreferenceHelper.getPreferences(mContext).getBoolean("isFirst", true) }
    val currentPaper = MutableLiveData<ExamPaper>()

    /**
     * Only the random branch of loadPaper updates this, so it stays -1 after direct picks.
     */
    var currentIndex = -1

    fun loadPaper(i: Int) {
        currentPaper.value = if (i == -1) {
            val app = MyApplication.getApp()
            val size = app.getAppViewModel().loadMandarinPapers().size
            // An empty paper list makes nextInt throw, because the range 0 until 0 is empty.
            currentIndex = Random.nextInt(0, size)
            MyApplication.getApp().getAppViewModel().mandarinPaperList[currentIndex]
        } else {
            // This branch reads the list without loading it, so it needs an earlier load and a
            // valid index.
            MyApplication.getApp().getAppViewModel().mandarinPaperList[i]
        }
    }
}
