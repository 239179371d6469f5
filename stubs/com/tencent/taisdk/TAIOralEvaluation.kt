// Stand-in for the TAI speech evaluation SDK (microphone and cloud scoring): "records" between
// start and stop, saves a WAV of silence of that length at the param's audioPath, and answers one
// word per Han character of refText with the scores set by setScores.
package com.tencent.taisdk

import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder

class TAIOralEvaluation {

    private var listener: TAIOralEvaluationListener? = null
    private var param: TAIOralEvaluationParam? = null
    private var startTime = 0L

    var isRecording = false
        private set

    fun setListener(listener: TAIOralEvaluationListener) {
        this.listener = listener
    }

    /** The recorder settings; the stand-in records nothing, so it needs none. */
    @Suppress("UNUSED_PARAMETER")
    fun setRecorderParam(recorderParam: TAIRecorderParam) {
    }

    fun startRecordAndEvaluation(param: TAIOralEvaluationParam) {
        this.param = param
        startTime = System.currentTimeMillis()
        isRecording = true
    }

    fun stopRecordAndEvaluation() {
        val param = this.param ?: return
        if (!isRecording) return
        isRecording = false
        val seconds = ((System.currentTimeMillis() - startTime) / 1000).toInt().coerceIn(1, MAX_SECONDS)
        val audio = silence(seconds)
        val data = TAIOralEvaluationData(1, true, audio)
        // The answer comes after the caller's stop has returned, as from the cloud.
        val handler = Handler(Looper.getMainLooper())
        try {
            File(param.audioPath).apply { parentFile?.mkdirs() }.writeBytes(audio)
            val words = param.refText.filter { Character.UnicodeBlock.of(it) in HAN_BLOCKS }
                .mapIndexed { index, char -> TAIOralEvaluationWord(char.toString(), pronAccuracies[index % pronAccuracies.size], pronFluency) }
            val ret = TAIOralEvaluationRet(suggestedScore, listOf(TAIOralEvaluationSentenceInfo(words)))
            handler.post { listener?.onFinalEvaluationData(data, ret) }
        } catch (e: IOException) {
            handler.post { listener?.onEvaluationError(data, TAIError(-1, "录音保存失败: ${e.message}")) }
        }
    }

    companion object {
        private const val SAMPLE_RATE = 8000
        private const val MAX_SECONDS = 10
        private val HAN_BLOCKS = setOf(
            Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS,
            Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A,
            Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
        )

        private var suggestedScore = 80.0
        private var pronAccuracies = listOf(80.0)
        private var pronFluency = 1.0

        /** Sets the scores the evaluation answers; word i gets pronAccuracies[i % size]. */
        @JvmStatic
        fun setScores(suggestedScore: Double, pronAccuracies: List<Double>, pronFluency: Double) {
            require(pronAccuracies.isNotEmpty())
            this.suggestedScore = suggestedScore
            this.pronAccuracies = pronAccuracies
            this.pronFluency = pronFluency
        }

        /** A mono 8-bit PCM WAV of the given length, all silence. */
        private fun silence(seconds: Int): ByteArray {
            val samples = SAMPLE_RATE * seconds
            return ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN).apply {
                put("RIFF".toByteArray()).putInt(36 + samples).put("WAVE".toByteArray())
                put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
                putInt(SAMPLE_RATE).putInt(SAMPLE_RATE).putShort(1).putShort(8)
                put("data".toByteArray()).putInt(samples)
                repeat(samples) { put(0x80.toByte()) }
            }.array()
        }
    }
}
