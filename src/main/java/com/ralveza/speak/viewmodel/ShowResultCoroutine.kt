package com.ralveza.speak.viewmodel

import com.ralveza.speak.entity.ExamResult

class ShowResultCoroutine (
    private val model: ExamResultViewModel
    ) {

        fun run(result: ExamResult) {
            // setValue must run on the main thread.
            model.examResult.value = result
        }
    }
