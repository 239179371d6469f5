/*
 * Fetches the exam result with the given id on the IO dispatcher and returns it to the suspended
 * caller.
 */
package com.ralveza.speak.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadResultCoroutine(
    private val model: ExamResultViewModel,
    private val id: Long
) {

    suspend fun run() = withContext(Dispatchers.IO) {
        model.repository.getResultById(id)
    }
}
