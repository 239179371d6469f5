/*
 * Runs exam result database operations on the IO dispatcher. Every call gets its DAO through
 * getDao, which builds the Room database on the RoomManager singleton the first time and reuses it
 * after that. Delete and insert give the coroutine's continuation directly to the DAO methods that
 * take it.
 */
package com.ralveza.speak.repository

import androidx.room.Room
import com.ralveza.speak.app.MyApplication
import com.ralveza.speak.dao.RoomManager
import com.ralveza.speak.entity.ExamResult
import app.db.ExamResultDao
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExamResultRepository() {
    // Lazily creates the shared database on first access
    private fun getDao(): ExamResultDao {
        // One thread at a time, so two first calls build one database.
        synchronized(RoomManager) {
            if (RoomManager.instance == null) {
                RoomManager.instance = Room.databaseBuilder(
                    MyApplication.getContext(), RoomManager::class.java,"speak_db"
                ).build()
            }
        }
        // The !! relies on the block above having set instance when it was null.
        return RoomManager.instance!!.examResultDao()
    }

    suspend fun delete(examResult: ExamResult) = withContext(Dispatchers.IO){
        // The lambda returns whatever the DAO call returns, so that value is what this suspension
        // point produces.
        suspendCoroutineUninterceptedOrReturn<Unit> { getDao().delete(examResult, it) }
    }

    suspend fun insert(examResult: ExamResult) = withContext(Dispatchers.IO) {
        return@withContext suspendCoroutineUninterceptedOrReturn<Long> { getDao().insert(examResult, it) }
    }

    suspend fun getAllResults() = withContext(Dispatchers.IO) { getDao().getAll() }

    suspend fun getResultById(id: Long) = withContext(Dispatchers.IO) { getDao().findById(id) }
}
