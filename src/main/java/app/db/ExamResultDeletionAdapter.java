/*
 * Builds the delete statement for one ExamResult, matching the row by id alone, so every other
 * field of the entity passed in is ignored.
 */
package app.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralveza.speak.dao.RoomManager;
import com.ralveza.speak.entity.ExamResult;

public final class ExamResultDeletionAdapter
  extends EntityDeletionOrUpdateAdapter
{
  public final void bind(SupportSQLiteStatement statement, Object entity)
  {
    // Fills the only placeholder; an entity with id 5 deletes the row whose id is 5.
    statement.bindLong(1, ((ExamResult)entity).getId());
  }
  
  public ExamResultDeletionAdapter(RoomManager database)
  {
    super(database);
  }
  
  public final String createQuery()
  {
    return "DELETE FROM `exam_result` WHERE `id` = ?";
  }
}
