/*
 * Holds app-wide state: a loading flag, a signal for asking for VIP info again, and the exam paper
 * list. The papers are read from a bundled asset and parsed with Moshi into a list of ExamPaper
 * the first time they are asked for.
 */
package com.ralveza.speak.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.ralveza.speak.entity.ExamPaper
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import json.FallbackAdapterFactory
import org.json.JSONException

class AppViewModel(val app: Application) : AndroidViewModel(app) {

    val loadingState = MutableLiveData<Boolean>(false)

    /** Set when a page wants the VIP info asked for again. */
    val requestVipInfoSignal = MutableLiveData<Boolean>(false)

    lateinit var mandarinPaperList: List<ExamPaper>

    fun loadMandarinPapers(): List<ExamPaper> {
        // The list is filled only once. A missing asset, empty text or unparsable JSON is caught
        // by runCatching and cached as an empty list, so later calls don't retry.
        if (!::mandarinPaperList.isInitialized) {
            mandarinPaperList = runCatching {
                val inputStream = app.assets.open("json.json")
                // The asset is read in a single read into a buffer sized by available().
                val buffer = ByteArray(inputStream.available())
                inputStream.read(buffer)
                inputStream.close()
                val value = String(buffer, charset("UTF-8"))
                if (value.isEmpty()) {
                    // These exceptions are caught by runCatching, so their messages never leave
                    // this method.
                    throw JSONException("无法获取试卷json数据")
                }
                Moshi.Builder().add(FallbackAdapterFactory()).build().adapter<List<ExamPaper>>(
                    Types.newParameterizedType(List::class.java, ExamPaper::class.java)
                ).fromJson(value) ?: throw JSONException("解析试卷json错误")
            }.getOrDefault(emptyList())
        }
        return mandarinPaperList
    }
}
