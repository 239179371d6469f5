/*
 * Declares the Room access contract for the exam_result table: a blocking lookup by id, a live
 * list of all rows ordered by createTime descending, and suspend-style insert and delete that hand
 * their result back through the Continuation. Insert yields the new row id, and findById yields
 * null when no row has that id.
 */
package app.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.ralveza.speak.entity.ExamResult;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public abstract interface ExamResultDao
{
  @Delete
  @Nullable
  public abstract Object delete(@NotNull ExamResult examResult, @NotNull Continuation<? super Unit> continuation);
  
  @Query("SELECT * FROM exam_result  WHERE id =:id ")
  @Nullable
  public abstract ExamResult findById(long id);
  
  @NotNull
  @Query("SELECT * FROM exam_result ORDER BY createTime DESC")
  public abstract LiveData<List<ExamResult>> getAll();
  
  @Insert
  @Nullable
  public abstract Object insert(@NotNull ExamResult examResult, @NotNull Continuation<? super Long> continuation);
}
