/*
 * Room table row for one finished exam, holding a score, time, paper name and one ExamResultItem
 * per section; createTime defaults to when the object is built.
 */
package com.ralveza.speak.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "exam_result")
data class ExamResult(
    @ColumnInfo(name = "score") val score: Double,
    @ColumnInfo(name = "time") val time: String,
    @ColumnInfo(name = "paperName") val paperName: String,
    @ColumnInfo(name = "singleTone") val singleTone: ExamResultItem,
    @ColumnInfo(name = "polyphonic") val polyphonic: ExamResultItem,
    @ColumnInfo(name = "read") val read: ExamResultItem,
    @ColumnInfo(name = "pointTalk") val pointTalk: ExamResultItem,
    @ColumnInfo(name = "createTime") val createTime: Long = System.currentTimeMillis()
) {
    /**
     * Zero lets Room assign the id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
