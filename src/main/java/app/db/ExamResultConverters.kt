/*
 * Room type converter that parses a stored JSON string into an ExamResultItem through the shared
 * Moshi instance, throwing if parsing yields null.
 */
package app.db

import androidx.room.TypeConverter
import com.ralveza.speak.entity.ExamResultItem
import codec.ExamJsonCodec

class ExamResultConverters {

    companion object {
        @TypeConverter
        @JvmStatic
        fun fromJson(str: String): ExamResultItem {
            val adapter = ExamJsonCodec.moshi.adapter(ExamResultItem::class.java)
            return adapter.fromJson(str)!!
        }
    }
}
