/*
 * Runs a four-section Mandarin test as a step counter and saves the combined result. step starts
 * at 0, and each nextStep call advances it by one while setting that section's title and duration.
 * onRecord stores the evaluated item for the current step before advancing, so the four items fill
 * in order. At step 4 the next call builds an ExamResult, inserts it in viewModelScope, then sets
 * savedId, clears the first-time flag and raises resultSaved.
 */
package com.ralveza.speak.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ahzy.common.module.base.AhzyViewModel
import com.ralveza.speak.entity.ExamPaper
import com.ralveza.speak.entity.ExamResult
import com.ralveza.speak.entity.ExamResultItem
import com.ralveza.speak.repository.ExamResultRepository
import prefs.SpUtils as SpHelper
import toast.ToastHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

class MandarinExamViewModel(app: Application) : AhzyViewModel(app) {

    // 当前题型标题
    val title = MutableLiveData("")

    // 普通话测试流程步骤
    val step = MutableLiveData<Int>(0)

    // 测试结果已保存
    val resultSaved = MutableLiveData<Boolean>(false)

    /**
     * Must hold a paper before the final save, which reads it with !!.
     */
    val paper = MutableLiveData<ExamPaper>()

    // 单次测试时长
    var duration:Long = 0

    /**
     * Created on first use.
     */
    val repository by lazy { ExamResultRepository() }

    /**
     * 提交结果
     */
        lateinit var examResult: ExamResult
            /**
             * Each is set by onRecord for its step and checked with isInitialized before saving.
             */
            lateinit var singleTone :ExamResultItem
            lateinit var polyphonic :ExamResultItem
            lateinit var read :ExamResultItem
            lateinit var pointTalk :ExamResultItem

    fun nextStep() {
        if (step.value != 4){
            // step is seeded with 0, so the !! holds; from 0 this picks case 1.
            when (step.value!! + 1) {
                1 -> {
                    title.value = "一、读单音节词"
                    duration = 210
                }
                2 -> {
                    title.value = "二、读多音节词语"
                    duration = 150
                }
                3 -> {
                    title.value = "三、朗读短文"
                    duration = 240
                }
                4 -> {
                    title.value = "四、命题说话"
                    duration = 180
                }
            }
            // The title is set first, so observers of step already see the matching title.
            step.value = step.value!! + 1
        }else{

            // Stops the save if nextStep reaches step 4 before every section was recorded.
            if (!::singleTone.isInitialized || !::polyphonic.isInitialized || !::read.isInitialized || !::pointTalk.isInitialized) {
                ToastHelper.show(mContext, "测试结果获取错误")
                return
            }

            // Only the first three sections count; for example 90, 80 and 70 give 80, and
            // pointTalk is stored but not scored.
            val grade = ((singleTone.suggestedScore + polyphonic.suggestedScore + read.suggestedScore)/3)

            val time = System.currentTimeMillis()
            val timeString = SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.getDefault()).format(Date(time))

            examResult = ExamResult(grade,timeString,paper.value!!.paperName,singleTone,polyphonic,read,pointTalk)

            // 保存测试结果
            viewModelScope.launch {
                // savedId is written before resultSaved turns true, so observers of the flag can
                // read it.
                savedId = repository.insert(examResult)
                // 标记已不是第一次测试
                SpHelper.put(mContext,"isFirst",false).commit()
                resultSaved.value = true
            }
        }
     }

    /**
     * Stays -1 until the insert returns.
     */
    var savedId = -1L

    /**
     * Keeps the evaluated section for the current step and moves on; after the fourth this saves.
     */
    fun onRecord(item: ExamResultItem) {
        // At step 0 nothing is stored, but the call still advances to step 1.
        when (step.value) {
            1 -> singleTone = item
            2 -> polyphonic = item
            3 -> read = item
            4 -> pointTalk = item
        }
        nextStep()
    }
}
