package com.ralveza.speak.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.module.base.AhzyViewModel
import com.ralveza.speak.entity.ExamResult
import com.ralveza.speak.repository.ExamResultRepository

class ExamResultViewModel(app: Application) : AhzyViewModel(app) {

    /**
     * Created on first access and then reused for the life of this view model.
     */
    val repository by lazy { ExamResultRepository() }

    val examResult = MutableLiveData<ExamResult>()
}
