package com.ralveza.speak

import com.ralveza.speak.dao.RoomManager
import org.junit.After
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * Each test boots MyApplication, which starts Koin, and may open the database: both are closed
 * again after the test.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @After
    fun stopKoinAfterTest() {
        stopKoin()
        RoomManager.instance?.close()
        RoomManager.instance = null
    }
}
