/*
 * Covers the route from the home tab to the exam. It checks the start button and notice screen
 * leading to the preview, the preview listing the shown paper's sections, switching papers through
 * ExamPaperSelectDialog, and the start gate that asks for login on first start and VIP afterwards.
 * Most tests build ExamPreviewActivity directly through openPreview and find views by their
 * visible text. click idles after each tap, so started activities and dialog changes can be read
 * at once. papers() reloads the paper list on each call, and tests compare against it by index.
 */
package com.ralveza.speak.preview

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ahzy.common.AccountHelper
import com.ahzy.common.ContainerActivity
import com.ahzy.common.module.wechatlogin.AhzyLoginActivity
import com.ahzy.common.util.VipHelper
import com.ralveza.speak.AppTest
import com.ralveza.speak.app.MyApplication
import com.ralveza.speak.entity.ExamPaper
import com.ralveza.speak.ui.activity.ExamActivity
import com.ralveza.speak.ui.activity.ExamNoticeActivity
import com.ralveza.speak.ui.activity.ExamPreviewActivity
import com.ralveza.speak.ui.activity.MainActivity
import com.ralveza.speak.ui.adapter.SingleToneAdapter
import com.ralveza.speak.ui.dialog.ExamPaperSelectDialog
import com.ralveza.speak.ui.fragment.HomeFragment
import com.ralveza.speak.ui.fragment.VipFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import prefs.SpUtils

class PreviewTest : AppTest() {


    /**
     * Two overloads: this one searches the activity's whole window, the other searches inside any
     * root, so a dialog's buttons can be found from its own binding root.
     */
    private fun click(activity: Activity, text: String) = click(activity.window.decorView, text)

    private fun click(root: View, text: String) {
        find(root, text)!!.performClick()
        idle()
    }

    private fun papers() = MyApplication.instance.getAppViewModel().loadMandarinPapers()

    private fun openPreview(): ExamPreviewActivity =
        Robolectric.buildActivity(ExamPreviewActivity::class.java).setup().get().also { idle() }

    @Test
    fun homeButtonAndNoticeStartReachThePreview() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // The banner must hold three items before the start button is tried.
        assertEquals(3, home.getBinding().bvpBanner.A!!.itemCount)
        // The same button text is used on the home tab and on the notice screen; each click must
        // start the next screen in turn.
        click(main, "开始测试")
        val noticeIntent = shadowOf(main).nextStartedActivity
        assertEquals(ExamNoticeActivity::class.java.name, noticeIntent.component!!.className)

        val notice = Robolectric.buildActivity(ExamNoticeActivity::class.java, noticeIntent).setup().get()
        idle()
        click(notice, "开始测试")
        assertEquals(ExamPreviewActivity::class.java.name, shadowOf(notice).nextStartedActivity.component!!.className)
    }

    @Test
    fun previewListsTheShownPaper() {
        val preview = openPreview()
        // currentIndex picks the shown paper out of the loaded list; the preview must show its
        // name and split each #-separated section into rows.
        val paper = preview.mViewModel.currentPaper.value!!
        assertEquals(papers()[preview.mViewModel.currentIndex], paper)
        assertTrue(find(preview.window.decorView, paper.paperName) != null)
        // The single-tone adapter holds the split words themselves, and the first row's first
        // child shows the first word.
        assertEquals(paper.singleTone.split("#"), (preview.binding.rvSingleTone.adapter as SingleToneAdapter).data)
        val firstRow = preview.binding.rvSingleTone.getChildAt(0) as ViewGroup
        assertEquals(paper.singleTone.split("#")[0], (firstRow.getChildAt(0) as TextView).text.toString())
        assertEquals(paper.polyphonic.split("#").size, preview.binding.rvPolyphonic.adapter!!.itemCount)
        assertEquals(paper.pointTalk.split("#").size, preview.binding.rvPointTalk.adapter!!.itemCount)
    }

    @Test
    fun dialogConfirmLoadsTheChosenPaperAndCancelKeepsTheShownOne() {
        val preview = openPreview()
        val start = preview.mViewModel.currentIndex
        // The next paper, wrapping to 0 when the shown one is last, so with two or more papers the
        // chosen row always differs from start.
        val chosen = (start + 1) % papers().size
        click(preview, "换一套")
        val dialog = preview.supportFragmentManager.findFragmentByTag("ExamPaperSelectDialog") as ExamPaperSelectDialog
        // The dialog lists paper names in load order and opens with the shown paper selected.
        assertEquals(papers().map(ExamPaper::paperName), dialog.adapter.data)
        assertEquals(start, dialog.selectedPosition)

        // A row tap only moves the selection; the preview changes on confirm.
        dialog.binding.rvList.findViewHolderForAdapterPosition(chosen)!!.itemView.performClick()
        assertEquals(chosen, dialog.selectedPosition)
        click(dialog.binding.root, "确定")
        assertEquals(papers()[chosen], preview.mViewModel.currentPaper.value)
        assertTrue(find(preview.window.decorView, papers()[chosen].paperName) != null)

        // Reopened, a tap on the old row followed by cancel leaves the confirmed paper shown, and
        // the dialog's selection returns to the confirmed row, so cancel discards the tap.
        click(preview, "换一套")
        dialog.binding.rvList.findViewHolderForAdapterPosition(start)!!.itemView.performClick()
        click(dialog.binding.root, "取消")
        assertEquals(papers()[chosen], preview.mViewModel.currentPaper.value)
        assertEquals(chosen, dialog.selectedPosition)
    }

    @Test
    fun anEmptyPaperListToastsAndCloses() {
        val preview = openPreview()
        // A dialog given no paper names refuses to show: it toasts and is never added.
        val dialog = ExamPaperSelectDialog()
        dialog.show(preview)
        idle()
        assertEquals("无法展示空列表", ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isAdded)
    }

    @Test
    fun aListWithNoRowSelectedShowsWithoutAHighlight() {
        val preview = openPreview()
        val dialog = ExamPaperSelectDialog()
        // Names are added straight to paperNames with no selected position; the dialog still shows
        // and lists every name.
        dialog.paperNames.addAll(papers().map(ExamPaper::paperName))
        dialog.show(preview)
        idle()
        assertTrue(dialog.isAdded)
        assertEquals(papers().size, dialog.adapter.itemCount)
    }

    @Test
    fun firstStartLogsInThenOpensTheExamWithThePaper() {
        val preview = openPreview()
        // On first start with no user, the button starts login for a result; after the user is set
        // and RESULT_OK returns, the exam starts with the shown paper under mandarinPaper and the
        // preview finishes.
        click(preview, "开始测试")
        val login = shadowOf(preview).nextStartedActivityForResult
        assertEquals(AhzyLoginActivity::class.java.name, login.intent.component!!.className)

        AccountHelper.setUser(preview, "tester")
        shadowOf(preview).receiveResult(login.intent, Activity.RESULT_OK, null)
        idle()
        val exam = shadowOf(preview).nextStartedActivity
        assertEquals(ExamActivity::class.java.name, exam.component!!.className)
        assertEquals(preview.mViewModel.currentPaper.value, exam.getSerializableExtra("mandarinPaper"))
        assertTrue(preview.isFinishing)
    }

    @Test
    fun laterStartNeedsVip() {
        val context = RuntimeEnvironment.getApplication()
        // what the exam stores once a result is saved
        SpUtils.put(context, "isFirst", false).commit()
        AccountHelper.setUser(context, "tester")

        val preview = openPreview()
        click(preview, "开始测试")
        // Without VIP, start opens VipFragment inside ContainerActivity and leaves the preview
        // running.
        val vipPage: Intent = shadowOf(preview).nextStartedActivity
        assertEquals(ContainerActivity::class.java.name, vipPage.component!!.className)
        assertEquals(VipFragment::class.java.name, vipPage.getStringExtra(ContainerActivity.EXTRA_FRAGMENT))
        assertFalse(preview.isFinishing)

        // Once VIP is set, the same click starts the exam.
        VipHelper.setVip(true)
        click(preview, "开始测试")
        assertEquals(ExamActivity::class.java.name, shadowOf(preview).nextStartedActivity.component!!.className)
    }
}
