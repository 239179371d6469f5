// Stand-in for the TAI speech evaluation SDK: an error the evaluation answers with.
package com.tencent.taisdk

class TAIError(@JvmField val code: Int, @JvmField val desc: String, @JvmField val requestId: String = "")
