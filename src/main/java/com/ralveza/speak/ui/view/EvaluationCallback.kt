/*
 * Turns a speech engine's final evaluation into an ExamResultItem for the RecordLayout's listener.
 * Streaming data, end-of-speech and volume events are ignored, so only the final result and errors
 * reach the listener. The layout's step picks how words are built: kept as single words, paired,
 * single words with punctuation put back, or taken from the reference text. The score comes
 * straight from the engine, and layout.audioPath goes along with the words.
 */
package com.ralveza.speak.ui.view

import codec.ExamJsonCodec
import com.ralveza.speak.entity.ExamResultItem
import com.ralveza.speak.entity.Word
import com.tencent.taisdk.TAIError
import com.tencent.taisdk.TAIOralEvaluationData
import com.tencent.taisdk.TAIOralEvaluationListener
import com.tencent.taisdk.TAIOralEvaluationRet

class EvaluationCallback(private val layout: RecordLayout) : TAIOralEvaluationListener {
    override fun onEvaluationData(
        taiOralEvaluationData: TAIOralEvaluationData,
        taiOralEvaluationRet: TAIOralEvaluationRet
    ) {
    }

    override fun onEndOfSpeech(isTimeOut: Boolean) {
    }

    override fun onVolumeChanged(i: Int) {
    }

    override fun onEvaluationError(
        taiOralEvaluationData: TAIOralEvaluationData,
        taiError: TAIError
    ) {
        // The engine error is converted by ExamJsonCodec and dropped when no listener is set.
        layout.listener?.onError(ExamJsonCodec.convertError(taiError))
    }

    /**
     * Only the first sentence's words are used. step chooses the grouping, and a word
     * counts as correct at pronAccuracy 60 or above.
     */
    override fun onFinalEvaluationData(
        taiOralEvaluationData: TAIOralEvaluationData,
        taiOralEvaluationRet: TAIOralEvaluationRet
    ) {
        val score = taiOralEvaluationRet.suggestedScore
        val words = taiOralEvaluationRet.sentenceInfoSet[0].words
        val rWords = mutableListOf<Word>()
        when (layout.step) {
            1 -> {
                for (word in words) {
                    // Entries whose text is "*" are left out of the result.
                    if (word.word != "*") {
                        rWords.add(
                            Word(
                                word.word,
                                word.pronAccuracy >= 60,
                                word.pronAccuracy,
                                word.pronFluency
                            )
                        )
                    }
                }
            }
            2 -> {
                var index = 0
                for (word in words) {
                    // The post-increment makes the pair start at indexes 0, 2, 4 and so on, and
                    // the guard needs a following word. Five words a to e give "ab" and "cd", and
                    // "e" is dropped. "*" entries are not filtered in this step.
                    if (index++ % 2 == 0) {
                        if (index - 1 < words.size - 1) {
                            val next = words[index]
                            // Correctness uses the pair's average, so accuracies 50 and 70 average
                            // 60 and count as correct. The stored accuracy and fluency are the
                            // first word's only.
                            rWords.add(
                                Word(
                                    word.word + next.word,
                                    (word.pronAccuracy + next.pronAccuracy) / 2 >= 60,
                                    word.pronAccuracy,
                                    word.pronFluency
                                )
                            )
                        }
                    }
                }
            }
            3 -> {
                for (word in words) {
                    if (word.word != "*") {
                        rWords.add(
                            Word(
                                word.word,
                                word.pronAccuracy >= 60,
                                word.pronAccuracy,
                                word.pronFluency
                            )
                        )
                    }
                }

                if (words.isNotEmpty()) {
                    val punctuations = mutableMapOf<Int, String>()
                    val regex = "\\p{P}".toRegex()
                    // 先找出所有的标点
                    layout.param.refText.replace("\\s+".toRegex(), "").toCharArray().indices.forEach {
                        if (regex.matches(layout.param.refText.replace("\\s+".toRegex(), "").toCharArray()[it].toString())) {
                            punctuations[it] = layout.param.refText.replace("\\s+".toRegex(), "").toCharArray()[it].toString()
                        }
                    }

                    // 按原文位置插回标点
                    punctuations.forEach {
                        // The map keeps insertion order, so punctuation is inserted by ascending
                        // position. With "你好，世界。" and words 你 好 世 界, "，" goes in at 2 and "。" at
                        // 5, the end. This relies on each kept word covering one character.
                        rWords.add(it.key, Word(it.value, true, 1.0, 1.0))
                    }
                }
            }
            4 -> {
                // The engine's words are ignored here. Each "#"-separated piece of the reference
                // text is marked correct with scores of 1.0. Any step other than 1 to 4 sends an
                // empty word list.
                for (word in layout.param.refText.split("#")) {
                    rWords.add(Word(word, true, 1.0, 1.0))
                }
            }
        }
        layout.listener?.onResult(ExamResultItem(score, rWords, layout.audioPath))
    }
}
