package codec

import com.ralveza.speak.entity.ExamResultItem
import com.squareup.moshi.Moshi
import com.tencent.taisdk.TAIError
import json.FallbackAdapterFactory

/**
 * JSON for the ExamResultItem columns of exam_result, and the text of an evaluation error.
 */
object ExamJsonCodec {

    @JvmField
    val moshi: Moshi = Moshi.Builder().add(FallbackAdapterFactory()).build()

    @JvmStatic
    fun toJson(item: ExamResultItem?): String? =
        item?.let { moshi.adapter(ExamResultItem::class.java).toJson(it) }

    fun convertError(error: TAIError): String = "评测失败(${error.code})：${error.desc}"
}
