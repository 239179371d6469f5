package com.ralveza.speak.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db.ExamResultDao;
import app.db.ExamResultDaoImpl;

/**
 * Room finds this class by name (RoomManager + "_Impl") when the database is built; it creates
 * the exam_result table and hands out the one ExamResultDaoImpl.
 */
public final class RoomManager_Impl
  extends RoomManager
{
  private volatile ExamResultDao examResultDao;
  
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config)
  {
    RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1)
    {
      public void createAllTables(SupportSQLiteDatabase db)
      {
        // The columns ExamResultInsertAdapter binds; a NULL id is given the next key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `exam_result` (`score` REAL NOT NULL, `time` TEXT NOT NULL, `paperName` TEXT NOT NULL, `singleTone` TEXT NOT NULL, `polyphonic` TEXT NOT NULL, `read` TEXT NOT NULL, `pointTalk` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
      }
      
      public void dropAllTables(SupportSQLiteDatabase db)
      {
        db.execSQL("DROP TABLE IF EXISTS `exam_result`");
        if (mCallbacks != null)
        {
          for (RoomDatabase.Callback callback : mCallbacks)
          {
            callback.onDestructiveMigration(db);
          }
        }
      }
      
      public void onCreate(SupportSQLiteDatabase db)
      {
        if (mCallbacks != null)
        {
          for (RoomDatabase.Callback callback : mCallbacks)
          {
            callback.onCreate(db);
          }
        }
      }
      
      public void onOpen(SupportSQLiteDatabase db)
      {
        // The open database is what queries and the invalidation tracker run on.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null)
        {
          for (RoomDatabase.Callback callback : mCallbacks)
          {
            callback.onOpen(db);
          }
        }
      }
    };
    // The identity hash is stored in room_master_table and checked on every later open.
    RoomOpenHelper callback = new RoomOpenHelper(config, delegate, "exam_result_v1");
    return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build());
  }
  
  protected InvalidationTracker createInvalidationTracker()
  {
    return new InvalidationTracker(this, "exam_result");
  }
  
  public void clearAllTables()
  {
    assertNotMainThread();
    SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
    beginTransaction();
    try
    {
      db.execSQL("DELETE FROM `exam_result`");
      setTransactionSuccessful();
    }
    finally
    {
      endTransaction();
    }
  }
  
  public ExamResultDao examResultDao()
  {
    // Created once, on first use.
    if (this.examResultDao == null)
    {
      synchronized (this)
      {
        if (this.examResultDao == null)
        {
          this.examResultDao = new ExamResultDaoImpl(this);
        }
      }
    }
    return this.examResultDao;
  }
}
