package com.ralveza.speak

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.DefaultTaskExecutor
import com.ahzy.common.util.VipHelper
import com.ralveza.speak.dao.RoomManager
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.atomic.AtomicInteger

/**
 * Each test boots MyApplication, which starts Koin, and may open the database or set VIP: all are
 * reset after the test. Room's queries run on the arch IO executor: the close waits for them, since
 * closing while a query thread opens the database leaves both waiting on each other.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    private val roomWork = AtomicInteger()

    @Before
    fun countRoomWork() {
        ArchTaskExecutor.getInstance().setDelegate(object : DefaultTaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) {
                roomWork.incrementAndGet()
                super.executeOnDiskIO { try { runnable.run() } finally { roomWork.decrementAndGet() } }
            }
        })
    }

    @After
    fun stopKoinAfterTest() {
        stopKoin()
        val end = System.currentTimeMillis() + 10_000
        while (roomWork.get() > 0 && System.currentTimeMillis() < end) Thread.sleep(10)
        RoomManager.instance?.close()
        ArchTaskExecutor.getInstance().setDelegate(null)
        RoomManager.instance = null
        VipHelper.setVip(false)
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The shown view of [root] whose text is [text]. */
    fun find(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text && root.isShown -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }
}
