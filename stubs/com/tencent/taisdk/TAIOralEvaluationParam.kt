// Stand-in for the TAI speech evaluation SDK: the settings of one evaluation (credentials, modes,
// the reference text and where the recording is saved).
package com.tencent.taisdk

import android.content.Context

class TAIOralEvaluationParam {
    @JvmField var context: Context? = null
    @JvmField var sessionId = ""
    @JvmField var appId = ""
    @JvmField var secretId = ""
    @JvmField var secretKey = ""
    @JvmField var workMode = 0
    @JvmField var evalMode = 0
    @JvmField var storageMode = 0
    @JvmField var fileType = 0
    @JvmField var serverType = 0
    @JvmField var textMode = 0
    @JvmField var scoreCoeff = 1.0
    @JvmField var audioPath = ""
    @JvmField var timeout = 30
    @JvmField var retryTimes = 0
    @JvmField var refText = ""
}
