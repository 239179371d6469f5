package com.ralveza.speak

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ahzy.common.util.VipHelper
import com.ralveza.speak.dao.RoomManager
import org.junit.After
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Each test boots MyApplication, which starts Koin, and may open the database or set VIP: all are
 * reset after the test.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @After
    fun stopKoinAfterTest() {
        stopKoin()
        RoomManager.instance?.close()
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
