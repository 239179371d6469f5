/*
 * Checks stored exam results from database to screen: the repository's insert, lookup,
 * newest-first listing and delete, the result screen's scores, word colours and players, and the
 * history tab's list, average and updates. Each test inserts rows built by result, whose four
 * sections carry fixed words and recording paths and whose createTime orders the lists. Room and
 * the IO dispatcher answer on other threads, so screens and LiveData are read through waitFor,
 * which pumps the main looper until a value appears or five seconds pass. openResult starts the
 * result screen on a row id and waits until its single-tone list has bound both words.
 */
package com.ralveza.speak.results

import android.content.Intent
import android.graphics.Color
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralveza.speak.AppTest
import com.ralveza.speak.entity.ExamResult
import com.ralveza.speak.entity.ExamResultItem
import com.ralveza.speak.entity.Word
import com.ralveza.speak.repository.ExamResultRepository
import com.ralveza.speak.ui.activity.ExamResultActivity
import com.ralveza.speak.ui.activity.MainActivity
import com.ralveza.speak.ui.fragment.HistoryFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

class ResultsTest : AppTest() {

    private val repository = ExamResultRepository()

    /**
     * Every word gets the same two numbers, 80 and 90; only its text and correct flag vary, and
     * those are what the colour checks read.
     */
    private fun item(score: Double, path: String, vararg words: Pair<String, Boolean>) =
        ExamResultItem(score, words.map { Word(it.first, it.second, 80.0, 90.0) }, path)

    /**
     * Only the total score and createTime vary between rows; the newest-first checks rely on
     * createTime, with 2_000 listed before 1_000.
     */
    private fun result(score: Double, createTime: Long) = ExamResult(
        score, "2026-12-16 08:00", "第一套",
        item(91.0, "/rec/single.wav", "八" to true, "坡" to false),
        item(82.5, "/rec/poly.wav", "国家" to true, "苹果" to false),
        item(0.5, "/rec/read.wav", "我" to true, "们" to false, "好" to true),
        item(0.0, "/rec/talk.wav", "我的家乡" to true),
        createTime
    )

    /**
     * Blocks on the repository insert and returns the new row id.
     */
    private fun insert(result: ExamResult): Long = runBlocking { repository.insert(result) }

    /** Idles the main looper until [value] gives non-null (Room and the IO dispatcher answer on other threads). */
    private fun <T> waitFor(value: () -> T?): T {
        // A five-second deadline checked after each poll; once it passes, check throws
        // IllegalStateException with the message timed out.
        val end = System.currentTimeMillis() + 5000
        while (true) {
            idle()
            // Returns the first non-null value, so callers use takeIf to wait for a particular
            // state rather than just any value.
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /**
     * Collects every TextView under a view depth-first in child order; views that are neither text
     * nor groups add nothing.
     */
    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(view: View) = textViews(view).map { it.text.toString() }

    private fun openResult(id: Long) = Robolectric.buildActivity(
        ExamResultActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ExamResultActivity::class.java).putExtra("historyId", id)
    ).setup().also { controller ->
        waitFor<Any> { controller.get().getBinding().rvSingleTone.takeIf { it.childCount == 2 } }
    }

    @Test
    fun daoInsertsFindsListsNewestFirstAndDeletes() {
        val olderId = insert(result(80.0, 1_000))
        val newerId = insert(result(90.0, 2_000))

        val older = runBlocking { repository.getResultById(olderId) }
        // Compares the contents with a newly built value, then the assigned id on its own.
        assertEquals(result(80.0, 1_000), older)
        assertEquals(olderId, older!!.id)

        val all = runBlocking { repository.getAllResults() }
        // An empty observer keeps the LiveData active so Room fills and refreshes its value.
        all.observeForever {}
        assertEquals(listOf(newerId, olderId), waitFor { all.value }.map { it.id })

        runBlocking { repository.delete(older) }
        // takeIf waits for the delete to reach the live list instead of reading the earlier
        // two-row value.
        assertEquals(listOf(newerId), waitFor { all.value?.takeIf { it.size == 1 } }.map { it.id })
    }

    @Test
    fun resultScreenShowsScoresTimeColouredWordsAndTopics() {
        val activity = openResult(insert(result(85.5, 1_000))).get()
        val binding = activity.getBinding()
        // The base binds the view model under the id that createConfig names.
        assertTrue(binding.setVariable(activity.createConfig().variableId, activity.getViewModel()))

        val shown = texts(binding.root)
        // Scores show two decimals, e.g. 85.5 as 85.50, section scores carry a trailing unit, and
        // topics are numbered from 1.
        listOf("85.50", "2026-12-16 08:00", "91.00分", "82.50分", "0.50分", "1.我的家乡").forEach {
            assertTrue("$it in $shown", it in shown)
        }
        // Maps each single-tone word to its text colour: the correct word is black, the wrong one
        // uses the error colour.
        val single = textViews(binding.rvSingleTone).associate { it.text.toString() to it.currentTextColor }
        assertEquals(Color.BLACK, single["八"])
        assertEquals(activity.getColor(com.ralveza.speak.R.color.design_default_color_error), single["坡"])
        assertEquals(2, textViews(binding.rvPolyphonic).size)

        // The reading section is one string joined from its words, with one colour span per
        // character; the second word was marked wrong, so only it is red.
        val read = binding.tvRead.text as Spanned
        assertEquals("我们好", read.toString())
        val colours = (0 until 3).map { read.getSpans(it, it + 1, ForegroundColorSpan::class.java).single().foregroundColor }
        assertEquals(listOf(Color.BLACK, Color.RED, Color.BLACK), colours)

        binding.ivBack.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aMissingResultLeavesTheScreenEmpty() {
        // No row has id 42, so there is nothing to bind; after idling briefly the view model's
        // result is still null.
        val activity = Robolectric.buildActivity(
            ExamResultActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ExamResultActivity::class.java).putExtra("historyId", 42L)
        ).setup().get()
        assertNull(runBlocking { repository.getResultById(42) })
        repeat(20) { idle(); Thread.sleep(10) }
        assertNull(activity.getViewModel().examResult.value)
    }

    @Test
    fun onePlayerPlaysAtATimeAndAMissingRecordingToasts() {
        listOf("/rec/single.wav", "/rec/read.wav").forEach {
            // Gives both paths a 65,000 ms length so the shadow player can prepare them; 65 s
            // shows as 01:05, while talk.wav is left unregistered.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(it), ShadowMediaPlayer.MediaInfo(65_000, 0))
        }
        val controller = openResult(insert(result(85.5, 1_000)))
        val binding = controller.get().getBinding()
        val single = binding.apSingleTone
        val read = binding.apRead
        // The prepared recording shows its length.
        waitFor { single.binding.tvTime.text.toString().takeIf { it == "01:05" } }

        // Starting one player stops the other from playing, and a second click on the playing one
        // stops it, so at most one plays at a time.
        single.binding.ivPlay.performClick()
        assertTrue(single.mediaPlayer!!.isPlaying)
        read.binding.ivPlay.performClick()
        assertTrue(read.mediaPlayer!!.isPlaying)
        assertFalse(single.mediaPlayer!!.isPlaying)
        read.binding.ivPlay.performClick()
        assertFalse(read.mediaPlayer!!.isPlaying)

        // The point-talk recording was never registered, so no player is created and a toast
        // reports the missing recording.
        binding.apPointTalk.binding.ivPlay.performClick()
        assertNull(binding.apPointTalk.mediaPlayer)
        assertEquals("未找到录音，无法播放", ShadowToast.getTextOfLatestToast())
        controller.destroy()
    }

    @Test
    fun historyTabListsNewestFirstWithAverageAndATapOpensTheResult() {
        val olderId = insert(result(80.0, 1_000))
        insert(result(90.0, 2_000))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Index 1 of the pager is the history tab; its fragment only appears after idling, hence
        // waitFor.
        main.getBinding().vpMain.currentItem = 1
        val history = waitFor { main.supportFragmentManager.fragments.firstOrNull { it is HistoryFragment } as HistoryFragment? }
        val list = waitFor { history.getBinding().rvHistory.takeIf { it.childCount == 2 } }

        // The average of 90 and 80 is 85, shown as 85.00; rows come newest first, and each row's
        // last text is its score.
        assertTrue("平均分：85.00" in texts(history.getBinding().root))
        assertEquals(listOf("90.00分", "80.00分"), (0 until 2).map { texts(list.getChildAt(it)).last() })

        // The second row is the older result, so the tap must start the result screen on olderId.
        list.getChildAt(1).performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(ExamResultActivity::class.java.name, opened.component!!.className)
        assertEquals(olderId, opened.getLongExtra("historyId", -1))
    }

    @Test
    fun aClosedHistoryTabIsNoLongerUpdated() {
        insert(result(80.0, 1_000))
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().getBinding().vpMain.currentItem = 1
        val history = waitFor { controller.get().supportFragmentManager.fragments.firstOrNull { it is HistoryFragment } as HistoryFragment? }
        // Keeps the view model past its screen's destruction to see whether it still receives
        // rows.
        val model = history.historyViewModel
        waitFor { model.historyList.value?.takeIf { it.size == 1 } }
        controller.pause().stop().destroy()

        val all = runBlocking { repository.getAllResults() }
        all.observeForever {}
        insert(result(90.0, 2_000))
        // Waits until the database itself reports two rows, then idles longer so any late delivery
        // would have arrived, before checking that the closed tab still holds one.
        waitFor { all.value?.takeIf { it.size == 2 } }
        repeat(30) { idle(); Thread.sleep(10) }
        assertEquals(1, model.historyList.value!!.size)
    }
}
