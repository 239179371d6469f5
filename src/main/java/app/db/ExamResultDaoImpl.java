/*
 * Implements the exam_result DAO by hand against a RoomDatabase. Reads map each cursor row into an
 * ExamResult, turning the four item columns from strings through ExamResultConverters.fromJson and
 * setting the id afterwards. findById runs synchronously on the caller's thread. getAll hands a
 * re-runnable query to Room's invalidation tracker. Insert and delete wrap the insertion and
 * deletion adapters in a transaction and run it through CoroutinesRoom. All of them share the one
 * database, so every write to exam_result can trigger getAll's LiveData to query again.
 */
package app.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.ralveza.speak.dao.RoomManager;
import com.ralveza.speak.entity.ExamResult;
import com.ralveza.speak.entity.ExamResultItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ExamResultDaoImpl
  implements ExamResultDao
{
  public final ExamResultConverters converter = new ExamResultConverters();
  public final ExamResultDeletionAdapter deletionAdapter;
  public final RoomDatabase database;
  public final ExamResultInsertAdapter insertionAdapter;
  
  /**
   * The RoomManager is stored as the RoomDatabase and shared by both adapters, so their statements
   * run against the same database that starts and ends the transactions below.
   */
  public ExamResultDaoImpl(RoomManager roomManager)
  {
    this.database = roomManager;
    this.insertionAdapter = new ExamResultInsertAdapter(this, roomManager);
    this.deletionAdapter = new ExamResultDeletionAdapter(roomManager);
  }
  
  public final ExamResult findById(long id)
  {
    // Room pools these query objects, so each one that is acquired must be released; the single
    // argument slot is filled from id.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM exam_result  WHERE id =? ", 1);
    query.bindLong(1, id);
    RoomDatabase db = this.database;
    // This is a blocking read, so Room throws here if it is called from inside a suspending
    // transaction, where it could deadlock.
    db.assertNotSuspendingTransaction();
    ExamResult examResult = null;
    Cursor cursor = DBUtil.query(db, query, false, null);
    try
    {
      // Columns are looked up by name, so the table's column order does not matter, but a renamed
      // or missing column throws here before any row is read.
      int scoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "score");
      int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
      int paperNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "paperName");
      int singleToneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "singleTone");
      int polyphonicIndex = CursorUtil.getColumnIndexOrThrow(cursor, "polyphonic");
      int readIndex = CursorUtil.getColumnIndexOrThrow(cursor, "read");
      int pointTalkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pointTalk");
      int createTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
      int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      // Only the first row is mapped; with no match the method keeps examResult null and returns
      // null.
      if (cursor.moveToFirst())
      {
        double score = cursor.getDouble(scoreIndex);
        String time = cursor.isNull(timeIndex) ? null : cursor.getString(timeIndex);
        String paperName = cursor.isNull(paperNameIndex) ? null : cursor.getString(paperNameIndex);
        String singleTone = cursor.isNull(singleToneIndex) ? null : cursor.getString(singleToneIndex);
        ExamResultItem singleToneItem = ExamResultConverters.fromJson(singleTone);
        ExamResultItem polyphonicItem = ExamResultConverters.fromJson(cursor.isNull(polyphonicIndex) ? null : cursor.getString(polyphonicIndex));
        ExamResultItem readItem = ExamResultConverters.fromJson(cursor.isNull(readIndex) ? null : cursor.getString(readIndex));
        ExamResultItem pointTalkItem = ExamResultConverters.fromJson(cursor.isNull(pointTalkIndex) ? null : cursor.getString(pointTalkIndex));
        long createTime = cursor.getLong(createTimeIndex);
        examResult = new ExamResult(score, time, paperName, singleToneItem, polyphonicItem, readItem, pointTalkItem, createTime);
        // The id is not a constructor argument, so it is set after construction; without this
        // every result would carry the default id and could not be deleted by id later.
        examResult.setId(cursor.getLong(idIndex));
      }
    }
    finally
    {
      // The cursor is closed and the query released in finally, so both happen even when a column
      // lookup throws.
      cursor.close();
      query.release();
    }
    return examResult;
  }
  
  public final LiveData<List<ExamResult>> getAll()
  {
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM exam_result ORDER BY createTime DESC", 0);
    // The LiveData observes exam_result and reruns call() on each invalidation, so every insert or
    // delete through this DAO produces a fresh list; false means the read is not wrapped in a
    // transaction.
    return this.database.getInvalidationTracker().createLiveData(new String[] { "exam_result" }, false, new Callable<List<ExamResult>>()
    {
      public List<ExamResult> call()
      {
        RoomDatabase db = ExamResultDaoImpl.this.database;
        Cursor cursor = DBUtil.query(db, query, false, null);
        ArrayList<ExamResult> list;
        try
        {
          int scoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "score");
          int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
          int paperNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "paperName");
          int singleToneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "singleTone");
          int polyphonicIndex = CursorUtil.getColumnIndexOrThrow(cursor, "polyphonic");
          int readIndex = CursorUtil.getColumnIndexOrThrow(cursor, "read");
          int pointTalkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pointTalk");
          int createTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
          int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
          // The list is sized to the row count up front, so for five rows no growth is needed;
          // with no rows it stays empty rather than null.
          list = new ArrayList<>(cursor.getCount());
          while (cursor.moveToNext())
          {
            double score = cursor.getDouble(scoreIndex);
            String time = cursor.isNull(timeIndex) ? null : cursor.getString(timeIndex);
            String paperName = cursor.isNull(paperNameIndex) ? null : cursor.getString(paperNameIndex);
            String singleTone = cursor.isNull(singleToneIndex) ? null : cursor.getString(singleToneIndex);
            ExamResultItem singleToneItem = ExamResultConverters.fromJson(singleTone);
            String polyphonic = cursor.isNull(polyphonicIndex) ? null : cursor.getString(polyphonicIndex);
            ExamResultItem polyphonicItem = ExamResultConverters.fromJson(polyphonic);
            String read = cursor.isNull(readIndex) ? null : cursor.getString(readIndex);
            ExamResultItem readItem = ExamResultConverters.fromJson(read);
            String pointTalk = cursor.isNull(pointTalkIndex) ? null : cursor.getString(pointTalkIndex);
            ExamResultItem pointTalkItem = ExamResultConverters.fromJson(pointTalk);
            long createTime = cursor.getLong(createTimeIndex);
            ExamResult examResult = new ExamResult(score, time, paperName, singleToneItem, polyphonicItem, readItem, pointTalkItem, createTime);
            examResult.setId(cursor.getLong(idIndex));
            list.add(examResult);
          }
        }
        finally
        {
          cursor.close();
        }
        return list;
      }
      
      // The query is released only when this callable is finalized, because the same query object
      // is bound once and reused for every rerun of call().
      public final void finalize()
      {
        query.release();
      }
    });
  }
  
  public Object delete(final ExamResult examResult, Continuation<? super Unit> continuation)
  {
    Callable<Unit> deleteCallable = new Callable<Unit>()
    {
      public Unit call()
      {
        // Begin, mark successful, end: if handle throws, setTransactionSuccessful is skipped and
        // endTransaction rolls the delete back.
        ExamResultDaoImpl.this.database.beginTransaction();
        try
        {
          ExamResultDaoImpl.this.deletionAdapter.handle(examResult);
          ExamResultDaoImpl.this.database.setTransactionSuccessful();
          return Unit.INSTANCE;
        }
        finally
        {
          ExamResultDaoImpl.this.database.endTransaction();
        }
      }
    };
    // true asks CoroutinesRoom to run the callable as a transaction, suspending the caller until
    // it finishes and then resuming the Continuation with Unit.
    return CoroutinesRoom.execute(this.database, true, deleteCallable, continuation);
  }
  
  public Object insert(final ExamResult examResult, Continuation<? super Long> continuation)
  {
    Callable<Long> insertCallable = new Callable<Long>()
    {
      public Long call()
      {
        ExamResultDaoImpl.this.database.beginTransaction();
        try
        {
          // The adapter returns the SQLite row id of the new row, which is boxed and handed back
          // through the Continuation as the insert result.
          long rowId = ExamResultDaoImpl.this.insertionAdapter.insertAndReturnId(examResult);
          ExamResultDaoImpl.this.database.setTransactionSuccessful();
          return Long.valueOf(rowId);
        }
        finally
        {
          ExamResultDaoImpl.this.database.endTransaction();
        }
      }
    };
    return CoroutinesRoom.execute(this.database, true, insertCallable, continuation);
  }
}
