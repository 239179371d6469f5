/*
 * Holds one exam result for display. coroutinesLoadAndShowExamResult runs a load step and then a
 * show step in order, passing the loaded row to the show step.
 */
package com.ralveza.speak.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ahzy.common.module.base.AhzyViewModel
import com.ralveza.speak.entity.ExamResult
import com.ralveza.speak.repository.ExamResultRepository
import kotlinx.coroutines.launch

class ExamResultViewModel(app: Application) : AhzyViewModel(app) {

    val repository by lazy { ExamResultRepository() }

    val examResult = MutableLiveData<ExamResult>()

    /** Loads the row off the main thread, then shows it on the main thread. */
    fun coroutinesLoadAndShowExamResult(historyId: Long) {
        // viewModelScope cancels this job when the view model is cleared, so a load still in
        // progress is dropped then.
        viewModelScope.launch {
            val result = LoadResultCoroutine(this@ExamResultViewModel, historyId).run()
            ShowResultCoroutine(this@ExamResultViewModel).run(result)
        }
    }
}
