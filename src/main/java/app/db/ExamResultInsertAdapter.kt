/*
 * Room insertion adapter that writes an ExamResult into the exam_result table. createQuery
 * supplies the SQL, and bind fills its nine placeholders from the entity, storing the four item
 * fields as JSON text produced by ExamJsonCodec.
 */
package app.db

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import com.ralveza.speak.dao.RoomManager
import com.ralveza.speak.entity.ExamResult
import codec.ExamJsonCodec

class ExamResultInsertAdapter(
    val dao: ExamResultDaoImpl,
    database: RoomManager
):EntityInsertionAdapter<Any>(database){

    override fun createQuery(): String {
        // nullif(?, 0) turns an id of 0 into NULL when inserting, and INSERT OR ABORT makes a
        // conflicting row fail the statement.
        return "INSERT OR ABORT INTO `exam_result` (`score`,`time`,`paperName`,`singleTone`,`polyphonic`,`read`,`pointTalk`,`createTime`,`id`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))"
    }

    override fun bind(stmt: SupportSQLiteStatement, entity: Any) {
        // This unchecked cast throws ClassCastException if anything other than an ExamResult is
        // passed.
        val examResult = entity as ExamResult
        stmt.bindDouble(1, examResult.score)
        if (examResult.time == null) {
            stmt.bindNull(2)
        } else {
            stmt.bindString(2, examResult.time)
        }
        if (examResult.paperName == null) {
            stmt.bindNull(3)
        } else {
            stmt.bindString(3, examResult.paperName)
        }
        // Placeholder indexes must follow the column order in createQuery; a null JSON result is
        // stored as SQL NULL.
        val single = ExamJsonCodec.toJson(examResult.singleTone)
        if (single == null) {
            stmt.bindNull(4)
        } else {
            stmt.bindString(4, single)
        }
        val polyphonic = ExamJsonCodec.toJson(examResult.polyphonic)
        if (polyphonic == null) {
            stmt.bindNull(5)
        } else {
            stmt.bindString(5, polyphonic)
        }
        val read = ExamJsonCodec.toJson(examResult.read)
        if (read == null) {
            stmt.bindNull(6)
        } else {
            stmt.bindString(6, read)
        }
        val pointTalk = ExamJsonCodec.toJson(examResult.pointTalk)
        if (pointTalk == null) {
            stmt.bindNull(7)
        } else {
            stmt.bindString(7, pointTalk)
        }
        stmt.bindLong(8, examResult.createTime)
        stmt.bindLong(9, examResult.id)
    }
}
