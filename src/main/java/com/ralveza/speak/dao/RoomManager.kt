/*
 * Declares the Room database that stores ExamResult rows at schema version 1, with
 * ExamResultConverters handling column types and examResultDao giving access.
 */
package com.ralveza.speak.dao

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.ralveza.speak.entity.ExamResult
import app.db.ExamResultConverters
import app.db.ExamResultDao

@TypeConverters(ExamResultConverters::class) // 添加转换器
@Database(entities = [ExamResult::class], version = 1, exportSchema = true)//exportSchema 会生成数据库schema文件，默认生成
abstract class RoomManager : RoomDatabase() {
    abstract fun examResultDao(): ExamResultDao

    companion object {
        /**
         * Volatile makes a written instance visible to all threads at once.
         */
        @Volatile
        var instance: RoomManager? = null
    }
}
