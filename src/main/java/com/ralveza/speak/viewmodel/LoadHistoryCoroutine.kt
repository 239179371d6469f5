/*
 * Loads all saved exam results off the main thread and keeps the view model's history list and
 * average score in step with them for as long as the view model lives.
 */
package com.ralveza.speak.viewmodel

import androidx.lifecycle.Observer
import com.ralveza.speak.entity.ExamResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadHistoryCoroutine(private val model: HistoryViewModel) {

    suspend fun run() {
        // Only the repository call runs on the IO dispatcher; the LiveData comes back to the
        // caller's context, where observeForever must be called on the main thread.
        val historyLiveData = withContext(Dispatchers.IO) {
            model.repository.getAllResults()
        }
        // 订阅数据源，当数据变化时，更新 UI；view model 清除时取消订阅
        val observer = Observer<List<ExamResult>> { results ->
            model.historyList.value = results
            // An empty list averages to NaN, not zero.
            model.averageScore.value = results.map { it.score }.average()
        }
        historyLiveData.observeForever(observer)
        // Without this the forever observer would outlive the view model.
        model.addCloseable { historyLiveData.removeObserver(observer) }
    }
}
