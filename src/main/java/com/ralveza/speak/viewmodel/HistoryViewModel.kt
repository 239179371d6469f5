/*
 * Exposes the saved exam history and its average score as LiveData. LoadHistoryCoroutine is given
 * this view model to fill them, and it uses the lazily created repository.
 */
package com.ralveza.speak.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ahzy.common.module.base.AhzyViewModel
import com.ralveza.speak.entity.ExamResult
import com.ralveza.speak.repository.ExamResultRepository
import kotlinx.coroutines.launch

class HistoryViewModel(app: Application) : AhzyViewModel(app) {

    val repository by lazy { ExamResultRepository() }

    val historyList = MutableLiveData<List<ExamResult>>()

    /**
     * Starts at 0.0 so observers have a value before any history arrives.
     */
    val averageScore = MutableLiveData<Double>(0.0)

    /** Observes every saved result, newest first, and their average score. */
    fun loadHistory() {
        viewModelScope.launch { LoadHistoryCoroutine(this@HistoryViewModel).run() }
    }

}
