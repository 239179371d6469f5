// Stand-in for the TAI speech evaluation SDK: the scores of one evaluated recording.
package com.tencent.taisdk

class TAIOralEvaluationRet(
    @JvmField val suggestedScore: Double,
    @JvmField val sentenceInfoSet: List<TAIOralEvaluationSentenceInfo>
)

class TAIOralEvaluationSentenceInfo(@JvmField val words: List<TAIOralEvaluationWord>)

class TAIOralEvaluationWord(@JvmField val word: String, @JvmField val pronAccuracy: Double, @JvmField val pronFluency: Double)
