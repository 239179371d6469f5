// Stand-in for the TAI speech evaluation SDK: receives the recording's events and its scores.
package com.tencent.taisdk

interface TAIOralEvaluationListener {
    fun onEvaluationData(taiOralEvaluationData: TAIOralEvaluationData, taiOralEvaluationRet: TAIOralEvaluationRet)
    fun onEndOfSpeech(isTimeOut: Boolean)
    fun onVolumeChanged(i: Int)
    fun onEvaluationError(taiOralEvaluationData: TAIOralEvaluationData, taiError: TAIError)
    fun onFinalEvaluationData(taiOralEvaluationData: TAIOralEvaluationData, taiOralEvaluationRet: TAIOralEvaluationRet)
}
