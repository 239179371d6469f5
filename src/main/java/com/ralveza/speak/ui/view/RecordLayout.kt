/*
 * Draws a row of 20 progress bars and starts recording with evaluation when the view is tapped. A
 * per-second countdown lights the bars and submits on its own when time runs out, and
 * RecordListener reports each stage to the caller. prepareEvaluation must run before any tap,
 * because it creates oral and param, which startRecording and submitRecording read. The state
 * field blocks repeated starts, and setState keeps the three label areas in step with it. Calling
 * setLifecycle lets onDestroy stop a running recording and cancel the timer.
 */
package com.ralveza.speak.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.annotation.DimenRes
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.ralveza.speak.R
import com.hjq.shape.view.ShapeView
import com.ralveza.speak.databinding.LayoutRecordBinding
import com.ralveza.speak.entity.ExamResultItem
import com.tencent.taisdk.TAIOralEvaluation
import com.tencent.taisdk.TAIOralEvaluationParam
import com.tencent.taisdk.TAIRecorderParam

import logging.Logger
import toast.ToastHelper

import java.io.File
import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecordLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0),DefaultLifecycleObserver {
    // 绑定 View
    private val binding = LayoutRecordBinding.inflate(LayoutInflater.from(context), this, true)

    // 定时器相关参数
    var listener: RecordListener? = null  // 录音监听器
    /**
     * Length of the session in seconds, set by prepareEvaluation; updateTimer divides it by 20 to
     * get the seconds each bar covers.
     */
    internal var totalTime = 0L  // 总时长（秒）
    /**
     * Reset to 0 by prepareEvaluation; updateTimer uses it to work out the time left and which bar
     * to light.
     */
    internal var elapsedTime = 0L  // 已过去时间（秒）
    /**
     * startRecording creates it only while null, and it is set back to null when cancelled, so the
     * next recording gets a new job.
     */
    internal var timerJob: Job? = null  // 定时器协程

    // 语音评测相关参数
    private lateinit var oral: TAIOralEvaluation
    internal lateinit var param: TAIOralEvaluationParam
    /**
     * Only State.prepare lets startRecording continue, so taps during recording or submitting do
     * nothing.
     */
    internal var state = State.prepare  // 初始状态
    /**
     * Holds the bars in the order they were added, left to right, so entry index - 1 is the
     * index-th bar.
     */
    private val shapeViewList by lazy {
        emptyList<ShapeView>().toMutableList()
    }
    companion object {
        const val defaultValue = 0
    }

    /**
     * A new path is built on every prepareEvaluation call.
     */
    internal var audioPath = ""
    /**
     * Stays -1 until prepareEvaluation stores the caller's step.
     */
    internal var step = -1

    /**
     * Clears llTime and fills it with 20 bars, 2dp wide and full height, each in the pale colour
     * that prepareEvaluation also uses for reset.
     */
    init {
        binding.llTime.removeAllViews()
        for (i in 0 until 20) {
            ShapeView(context, null).apply {
                layoutParams = LinearLayout.LayoutParams(
                    getDimensionSize(R.dimen.dp_2), LayoutParams.MATCH_PARENT
                ).apply {
                    // The first bar has no left margin and every later bar gets a 3dp gap, so the
                    // row starts flush with its container.
                    setMargins(
                        if (i == 0) 0 else getDimensionSize(R.dimen.dp_3),
                        getDimensionSize(R.dimen.dp_1),
                        0,
                        getDimensionSize(R.dimen.dp_1)
                    )
                }
                shapeDrawableBuilder.setRadius(getDimensionSize(R.dimen.dp_16).toFloat())
                    .setSolidColor(context.getColor(R.color.color_EAF1FF))
                    .intoBackground()
                binding.llTime.addView(this)
                shapeViewList.add(this)
            }
        }


        // 初始化状态
        setState(State.prepare)

        // 提交按钮点击事件
        binding.sbSubmit.setOnClickListener(RecordClickListener(this))

        // The whole layout is the tap target, and each tap tries to start a recording.
        setOnClickListener {
            startRecording()
        }
    }


    private fun startRecording() {
        if (state != State.prepare) return
        Logger.debug("开始计时")
        // If the SDK already reports that it is recording, the view goes back to prepare and
        // reports an error instead of starting a second recording.
        if (!oral.isRecording) {
            // 开始录音和语音评测
            oral.startRecordAndEvaluation(param)
            setState(State.recording)
            // 开始计时
            if (timerJob == null) {
                // The countdown runs on the IO dispatcher and is created only once per recording
                // because of the null check above.
                timerJob = MainScope().launch(Dispatchers.IO) {
                    // 每秒推进一次计时，并在主线程刷新界面
                    CountdownCoroutine(this@RecordLayout).countdown()
                }
            }
            timerJob?.start()


            listener?.onStarted()
        } else {
            setState(State.prepare)
            listener?.onError("录音状态错误，无法开始录音")
        }
    }

    /**
     * Worked example: with totalTime 60, oneGridTime is 3, so at elapsedTime 9 the index is 3 and
     * the third bar turns white. Bars only light when totalTime is over 20. With 50 seconds,
     * oneGridTime is 2, so the last bar lights at 40 seconds.
     */
    internal fun updateTimer() {
        if (totalTime > 20L) {
            // 计算每格代表的时间（秒）
            val oneGridTime = totalTime / 20L
            if (this.elapsedTime % oneGridTime == 0L) {
                val index = (this.elapsedTime / oneGridTime).toInt()
                if (index in 1..20) {
                    shapeViewList[index - 1].shapeDrawableBuilder
                        .setRadius(getDimensionSize(R.dimen.dp_16).toFloat())
                        .setSolidColor(context.getColor(R.color.white))
                        .intoBackground()
                }
            }
        }

        val updateTime = totalTime - elapsedTime
        Logger.debug("updateTime = $updateTime")
        if (updateTime <= 0L) {
            // 超时，自动停止录音
            if (state != State.submiting) {
                setState(State.submiting)
                ToastHelper.show(context, "计时结束，自动提交")
                // 提交录音
                submitRecording(isAuto = true)
            }
            // 更新 UI
            binding.tvTotalTime.text = "00:00"

            // 停止定时器
            val job = timerJob
            // Cancelling and clearing the job here stops further ticks once the display shows
            // 00:00.
            if (job != null && job.isActive) {
                job.cancel()
                timerJob = null
            }
        } else {
            // 更新 UI
            binding.tvTotalTime.text = formatTime(updateTime)
        }
    }

    // 初始化方法（需要传入相关配置信息）
    fun prepareEvaluation(step: Int, secondTime: Long, content: String) {
        totalTime = secondTime
        this.step = step
        // 更新 UI
        binding.tvTotalTime.text = formatTime(secondTime)
        // All bars are painted pale again so that white bars from an earlier run are cleared.
        shapeViewList.forEach {
            it.shapeDrawableBuilder.setRadius(getDimensionSize(R.dimen.dp_16).toFloat())
                .setSolidColor(context.getColor(R.color.color_EAF1FF))
                .intoBackground()
        }
        elapsedTime = 0L

        // 初始化语音评测类
        oral = TAIOralEvaluation()
        oral.setListener(EvaluationCallback(this))
        // 配置评测参数（需根据实际情况设置）
        param = TAIOralEvaluationParam()
        param.context = context
        // Each preparation gets a new random session id.
        param.sessionId = UUID.randomUUID().toString()
        // 注意：在此需要设置正确的 AppId、SecretId、SecretKey、SeverType（服务端类型）
        param.appId = "YOUR_APP_ID"
        param.secretId = "YOUR_SECRET_ID"
        param.secretKey = "YOUR_SECRET_KEY"
        param.workMode = 0
        param.evalMode = 2
        param.storageMode = 1
        param.fileType = 3
        param.serverType = 1
        param.textMode = 0
        param.scoreCoeff = 1.0
        val currentTimeMillis = System.currentTimeMillis()
        val cacheDir = context.externalCacheDir
        // 创建 speak 文件夹
        val file = File(cacheDir?.absolutePath + "/speak")
        if (!file.exists()) {
            file.mkdirs()
        }
        // The file name uses the current time in milliseconds, so each preparation writes to a new
        // file in the speak folder created above.
        audioPath = context.externalCacheDir?.absolutePath + "/speak/speak_${currentTimeMillis}.mp3"
        param.audioPath = audioPath // 录音保存路径，保证当前应用有读写权限，目录需要提前创建
        Logger.debug("录音保存目录 $audioPath")
        // workMode 为后端类型（0-一次性语音评测 1-流式语音评测），timeout 为单次服务超时时间，注意根据实际需求进行设置
        val workMode = param.workMode
        // workMode is set to 0 a few lines above, so this always takes the first branch: a
        // 5-second timeout and 5 retries.
        val retryTimes = if (workMode == 0) {
            param.timeout = 5 // 设置超时时间，单位为秒
            5 // 设置失败重试次数
        } else {
            param.timeout = 30 // 设置超时时间，单位为秒
            0 // 设置失败重试次数
        }
        param.retryTimes = retryTimes

        // 配置录音参数，注意在流式语音评测场景不支持启动录音的 VAD 模块
        val recorderParam = TAIRecorderParam()
        recorderParam.fragSize = 10 * 1024
        recorderParam.fragEnable = true
        recorderParam.vadEnable = true
        recorderParam.vadInterval = 30000

        oral.setRecorderParam(recorderParam)
        param.refText = content
        Logger.debug("refText = $content")
        // Setting prepare only after setup is finished means a tap can start a recording from here
        // on.
        setState(State.prepare)

        listener?.onPrepared()
    }

    // 格式化时间（传入秒数，返回 mm:ss 格式）
    fun formatTime(seconds: Long): String {
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60
        return String.format("%02d:%02d", minutes, remainingSeconds)
    }

    /**
     * Each handled state shows exactly one of tvStart, llRecording and tvEnd. State.finish falls
     * to the else branch, which keeps the current visibility but still stores the new state.
     */
    private fun setState(state: State) {
        when (state) {
            State.prepare -> {
                binding.tvStart.isVisible = true
                binding.llRecording.isVisible = false
                binding.tvEnd.isVisible = false
            }

            State.recording -> {
                binding.tvStart.isVisible = false
                binding.llRecording.isVisible = true
                binding.tvEnd.isVisible = false
            }

            State.submiting -> {
                binding.tvStart.isVisible = false
                binding.llRecording.isVisible = false
                binding.tvEnd.isVisible = true
            }

            else -> {}
        }

        this.state = state
    }

    // 获取尺寸的像素值
    fun getDimensionSize(@DimenRes id: Int): Int {
        return resources.getDimensionPixelSize(id)
    }
    fun submitRecording(isAuto: Boolean) {
        // Stopping only happens while the SDK is recording. Otherwise an error is reported and the
        // state is left as it is; when updateTimer calls this, that state is already submiting.
        if (oral.isRecording) {
            // 结束录音和语音评测
            oral.stopRecordAndEvaluation()
            setState(State.submiting)
            listener?.onStopped()
        } else {
            listener?.onError("录音状态错误，无法停止录音")
        }

    }
    // 生命周期销毁时，停止录音和语音评测，并停止计时
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // The check is needed because the lifecycle can end before prepareEvaluation has ever
        // created oral.
        if(::oral.isInitialized) {
            if (oral.isRecording) {
                oral.stopRecordAndEvaluation()
            }
        }

        val job = timerJob
        if (job != null && job.isActive) {
            job.cancel()
            timerJob = null
        }
    }


    // 定义状态枚举
    enum class State {
        prepare, recording, submiting, finish
    }

    // 绑定生命周期
    fun setLifecycle(lifecycle: Lifecycle) {
        // onDestroy only runs for a lifecycle that was registered here.
        lifecycle.addObserver(this)
    }

    // 定义监听接口（如开始、结束、评测结果、错误）
    interface RecordListener {
        fun onStarted()
        fun onStopped()
        fun onResult(result: ExamResultItem)
        fun onError(error: String)
        fun onPrepared()
    }

}
