package app.db

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import com.ralveza.speak.dao.RoomManager
import com.ralveza.speak.entity.ExamResult
import codec.ExamJsonCodec

class ExamResultInsertAdapter(
    val database: ExamResultDaoImpl,
    p2: RoomManager
):EntityInsertionAdapter<Any>(p2){

    override fun createQuery(): String {
        // nullif turns an id of 0 into NULL, so SQLite assigns the key. For example, id 0 is
        // stored under a new rowid, while id 7 is stored as 7. With OR ABORT, a constraint
        // conflict fails this insert.
        return "INSERT OR ABORT INTO `exam_result` (`score`,`time`,`paperName`,`singleTone`,`polyphonic`,`read`,`pointTalk`,`createTime`,`id`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))"
    }

    /**
     * Parameter indexes 1 to 9 must follow the column order in createQuery.
     */
    override fun bind(p1: SupportSQLiteStatement, p2: Any) {
        val examResult = p2 as ExamResult
        p1.bindDouble(1, examResult.score.toDouble())
        if (examResult.time == null) {
            p1.bindNull(2)
        } else {
            p1.bindString(2, examResult.time)
        }
        if (examResult.paperName == null) {
            p1.bindNull(3)
        } else {
            p1.bindString(3, examResult.paperName)
        }
        // When the codec returns null, the column is stored as NULL rather than as text.
        val single = ExamJsonCodec.toJson(examResult.singleTone)
        if (single == null) {
            p1.bindNull(4)
        } else {
            p1.bindString(4, single)
        }
        val polyphonic = ExamJsonCodec.toJson(examResult.polyphonic)
        if (polyphonic == null) {
            p1.bindNull(5)
        } else {
            p1.bindString(5, polyphonic)
        }
        val read = ExamJsonCodec.toJson(examResult.read)
        if (read == null) {
            p1.bindNull(6)
        } else {
            p1.bindString(6, read)
        }
        val pointTalk = ExamJsonCodec.toJson(examResult.pointTalk)
        if (pointTalk == null) {
            p1.bindNull(7)
        } else {
            p1.bindString(7, pointTalk)
        }
        p1.bindLong(8, examResult.createTime)
        p1.bindLong(9, examResult.id)
    }
}
