/*
 * Drives the splash screen's privacy dialog through agree, disagree, its two links and a later
 * launch with the agreement already stored. A final test checks that MainActivity's tab bar and
 * pager follow each other in both directions. The agreement is read back through SpUtils under the
 * key "sp_is_agreement", which the dialog paths are expected to set or leave unset.
 */
package com.ralveza.speak.start

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.text.Spanned
import android.text.style.ClickableSpan
import androidx.fragment.app.Fragment
import com.ralveza.speak.AppTest
import com.ralveza.speak.R
import com.ralveza.speak.ui.activity.MainActivity
import com.ralveza.speak.ui.activity.SplashActivity
import com.ralveza.speak.ui.fragment.HistoryFragment
import com.ralveza.speak.ui.fragment.MineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import prefs.SpUtils

class StartTest : AppTest() {


    /**
     * setup() drives the activity through create, start and resume. idle() runs after that, before
     * any test looks for the dialog.
     */
    private fun launch(): SplashActivity = Robolectric.buildActivity(SplashActivity::class.java).setup().get().also { idle() }

    @Test
    fun agreeStoresFlagAndOpensMainScreen() {
        val splash = launch()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.btn_submit)!!.performClick()
        idle()

        assertFalse(dialog.isShowing)
        assertTrue(SpUtils.getPreferences(splash).getBoolean("sp_is_agreement", false))
        // nextStartedActivity takes the intent off Robolectric's queue, so each started activity
        // can be read only once.
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun dialogLinksOpenAgreementAndPrivacyPages() {
        val splash = launch()
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_message)!!
        // The assertion below expects exactly two clickable spans, agreement first and privacy
        // second.
        val links = (message.text as Spanned).getSpans(0, message.text.length, ClickableSpan::class.java)
        val urls = links.map { link ->
            link.onClick(message)
            // Each link's onClick must start an activity with a "url" extra. Popping that intent
            // here leaves the queue empty for the next link.
            shadowOf(splash).nextStartedActivity.getStringExtra("url")
        }
        assertEquals(listOf("file:///android_asset/agreement.html", "file:///android_asset/privacy.html"), urls)
    }

    @Test
    fun disagreeClosesTheApp() {
        val splash = launch()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_disagree)!!.performClick()
        idle()

        assertTrue(splash.isFinishing)
        // Null means the disagree path started no activity at all.
        assertNull(shadowOf(splash).nextStartedActivity)
        assertFalse(SpUtils.getPreferences(splash).getBoolean("sp_is_agreement", false))
    }

    @Test
    fun laterLaunchSkipsDialog() {
        // commit() writes the flag before the splash is built, so the splash sees that the user
        // has already agreed.
        SpUtils.put(RuntimeEnvironment.getApplication(), "sp_is_agreement", true).commit()
        val splash = launch()

        // Robolectric resets its dialog record between tests, so null means no dialog was shown
        // during this launch.
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun mainScreenTabsShowTheirPages() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val binding = main.getBinding()
        assertEquals(3, binding.ctlTab.tabCount)

        // Filters out pages the pager has created but not brought to the front, keeping the one
        // that is both resumed and visible.
        fun shownPage(): Fragment = main.supportFragmentManager.fragments.first { it.isResumed && it.view?.isShown == true }

        (binding.ctlTab.getChildAt(0) as ViewGroup).getChildAt(2).performClick()
        idle()
        // Clicking the third tab's view must move the pager to item 2.
        assertEquals(2, binding.vpMain.currentItem)
        assertTrue(shownPage() is MineFragment)

        // The reverse direction: moving the pager must select the matching tab.
        binding.vpMain.currentItem = 1
        idle()
        assertEquals(1, binding.ctlTab.currentTab)
        assertTrue(shownPage() is HistoryFragment)
    }
}
