// Stand-in for the TAI speech evaluation SDK: one piece of recorded audio handed to the listener.
package com.tencent.taisdk

class TAIOralEvaluationData(@JvmField val seqId: Int, @JvmField val bEnd: Boolean, @JvmField val audio: ByteArray)
