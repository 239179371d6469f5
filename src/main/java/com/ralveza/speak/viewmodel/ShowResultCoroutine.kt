package com.ralveza.speak.viewmodel

import com.ralveza.speak.entity.ExamResult

class ShowResultCoroutine (
    private val model: ExamResultViewModel
    ) {

        fun run(result: ExamResult?) {
            // setValue must run on the main thread; with no row for the id the screen stays empty.
            result?.let { model.examResult.value = it }
        }
    }
