/*
 * Drives the exam screen and its recording widget under Robolectric. It covers four cases: a full
 * four-section run that must end in exactly one stored row and a result screen opened on that
 * row's id, how evaluation callbacks become per-mode word lists, submission by itself when time
 * runs out, and the confirmation asked on back. Each exam test builds ExamActivity from the first
 * loaded paper through startExam. It then pumps the main looper with idle or waitFor, because
 * submitting and saving finish on other threads. Scores set with setScores carry over between
 * tests, so resetScores puts them back after each one.
 */
package com.ralveza.speak.exam

import android.content.Intent
import android.view.View
import com.ralveza.speak.AppTest
import com.ralveza.speak.R
import com.ralveza.speak.app.MyApplication
import com.ralveza.speak.dao.RoomManager
import com.ralveza.speak.entity.ExamResultItem
import com.ralveza.speak.repository.ExamResultRepository
import com.ralveza.speak.ui.activity.ExamActivity
import com.ralveza.speak.ui.activity.ExamResultActivity
import com.ralveza.speak.ui.dialog.MessageDialog
import com.ralveza.speak.ui.view.EvaluationCallback
import com.ralveza.speak.ui.view.RecordLayout
import com.tencent.taisdk.TAIOralEvaluation
import com.tencent.taisdk.TAIOralEvaluationData
import com.tencent.taisdk.TAIOralEvaluationRet
import com.tencent.taisdk.TAIOralEvaluationSentenceInfo
import com.tencent.taisdk.TAIOralEvaluationWord
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class ExamTest : AppTest() {

    /**
     * Runs after every test because the whole-exam test changes the scores once per section;
     * without it the last section's value would carry into whichever test runs next.
     */
    @After
    fun resetScores() = TAIOralEvaluation.setScores(80.0, listOf(80.0), 1.0)


    /** Idles the main looper until [done], for work that ends on another thread. */
    private fun waitFor(done: () -> Boolean) {
        // Polls up to 60 times with a 50 ms sleep between tries, about three seconds in all, then
        // fails through the final assertTrue if the condition still does not hold.
        repeat(60) {
            idle()
            if (done()) return
            Thread.sleep(50)
        }
        assertTrue(done())
    }

    /**
     * A getter, so each use reloads the papers and takes index 0, which is the paper the exam was
     * started with and the one the assertions compare against.
     */
    private val paper get() = MyApplication.instance.getAppViewModel().loadMandarinPapers()[0]

    /** The exam as the preview starts it. */
    private fun startExam(): ExamActivity {
        // The paper travels under the mandarinPaper extra, the same key the preview test reads
        // back from the intent that starts the exam.
        val intent = Intent(MyApplication.getContext(), ExamActivity::class.java).putExtra("mandarinPaper", paper)
        return Robolectric.buildActivity(ExamActivity::class.java, intent).setup().get().also { idle() }
    }

    @Test
    fun wholeExamSavesOneRowAndOpensTheResultOnItsId() {
        val exam = startExam()
        val record = exam.binding.rlRecord
        // Each triple is a section title, the timer text shown on the record layout and the score
        // set before that section is submitted; the saved total checked below, 60, equals (90 + 60
        // + 30) / 3, so the fourth score of 10 does not enter it.
        val sections = listOf(Triple("一、读单音节词", "03:30", 90.0), Triple("二、读多音节词语", "02:30", 60.0),
            Triple("三、朗读短文", "04:00", 30.0), Triple("四、命题说话", "03:00", 10.0))
        for ((title, time, score) in sections) {
            // Both the section title and its timer must be on screen before recording, which
            // proves the previous submit moved the exam on to this section.
            assertTrue(title, find(exam.window.decorView, title) != null && find(record, time) != null)
            TAIOralEvaluation.setScores(score, listOf(80.0), 1.0)
            // The first click starts recording and the submit button inside the layout ends it;
            // idle lets the result be handled before the next section is checked.
            record.performClick()
            record.findViewById<View>(R.id.sb_submit)!!.performClick()
            idle()
        }
        // The single-tone list holds one row per #-separated word of the paper.
        assertEquals(paper.singleTone.split("#").size, exam.binding.rvSingleTone.adapter!!.itemCount)
        // The activity finishes only after the save, which runs off the main thread, so the test
        // polls instead of idling once.
        waitFor { exam.isFinishing }

        val result = shadowOf(exam).nextStartedActivity
        assertEquals(ExamResultActivity::class.java.name, result.component!!.className)
        // -1 is only the fallback when the extra is missing; the real row id is then looked up in
        // the repository.
        val id = result.getLongExtra("historyId", -1)
        val saved = runBlocking { ExamResultRepository().getResultById(id) }!!
        // the fourth section is kept but not scored
        assertEquals(60.0, saved.score, 0.001)
        assertEquals(paper.paperName, saved.paperName)
        // The fourth section's own suggested score of 10 is still stored on pointTalk even though
        // it is left out of the total.
        assertEquals(10.0, saved.pointTalk.suggestedScore, 0.001)
        // Counts rows straight from the exam_result table to prove a whole run inserts one row,
        // not one per section.
        RoomManager.instance!!.query("SELECT COUNT(*) FROM exam_result", null).use {
            assertTrue(it.moveToFirst())
            assertEquals(1, it.getInt(0))
        }
    }

    @Test
    fun evaluationCallbackGroupsWordsByMode() {
        // A bare layout with no activity behind it; the listener only captures the last result so
        // each evaluate call can read it.
        val layout = RecordLayout(MyApplication.getContext())
        var evaluated: ExamResultItem? = null
        layout.listener = object : RecordLayout.RecordListener {
            override fun onStarted() {}
            override fun onStopped() {}
            override fun onResult(result: ExamResultItem) { evaluated = result }
            override fun onError(error: String) {}
            override fun onPrepared() {}
        }
        // Prepares the layout with the mode and reference text, feeds a hand-built result with
        // overall score 75 into the callback, and renders each returned word as its text plus +
        // when correct or - when wrong, e.g. 天+.
        fun evaluate(mode: Int, refText: String, vararg words: Pair<String, Double>): List<String> {
            layout.prepareEvaluation(mode, 210, refText)
            val ret = TAIOralEvaluationRet(75.0, listOf(TAIOralEvaluationSentenceInfo(
                words.map { TAIOralEvaluationWord(it.first, it.second, 1.0) })))
            EvaluationCallback(layout).onFinalEvaluationData(TAIOralEvaluationData(1, true, ByteArray(0)), ret)
            // In every mode the overall 75 becomes the item's suggested score.
            assertEquals(75.0, evaluated!!.suggestedScore, 0.0)
            return evaluated!!.wordList.map { "${it.original}${if (it.isCorrect) "+" else "-"}" }
        }
        // "*" is left out; 60 is correct
        assertEquals(listOf("天+", "地-"), evaluate(1, "天#地", "天" to 60.0, "*" to 0.0, "地" to 59.0))
        // pairs by mean accuracy; an odd last word is dropped
        assertEquals(listOf("学习+", "朋友-"),
            evaluate(2, "学习#朋友#春", "学" to 50.0, "习" to 70.0, "朋" to 40.0, "友" to 70.0, "春" to 90.0))
        // punctuation put back where the text has it
        assertEquals(listOf("清+", "晨+", "，+", "我-", "来+", "。+"),
            evaluate(3, "清晨，我 来。", "清" to 90.0, "晨" to 90.0, "*" to 0.0, "我" to 10.0, "来" to 90.0))
        // the topics themselves
        assertEquals(listOf("我的家乡+", "我喜欢的季节+"), evaluate(4, "我的家乡#我喜欢的季节", "我" to 0.0))
    }

    @Test
    fun timeOutSubmitsByItself() {
        val exam = startExam()
        // Mode 1 again, but with 1 as the second argument instead of the 210 used above; the test
        // then waits for step to reach 2 without pressing submit.
        exam.binding.rlRecord.prepareEvaluation(1, 1, paper.singleTone)
        exam.binding.rlRecord.performClick()
        waitFor { exam.mViewModel.step.value == 2 }
        // The section submitted by itself still holds one word per entry of the paper.
        assertEquals(paper.singleTone.split("#").size, exam.mViewModel.singleTone.wordList.size)
    }

    @Test
    fun backAsksFirstAndConfirmLeaves() {
        val exam = startExam()
        // The back icon raises a MessageDialog found by its tag; after its text is checked, the
        // negative button must leave the exam running.
        exam.binding.ivBack.performClick()
        idle()
        val dialog = exam.supportFragmentManager.findFragmentByTag("MessageDialog") as MessageDialog
        assertEquals("是否确定要退出测试", dialog.binding.tvContent.text.toString())
        dialog.binding.tvNegative.performClick()
        idle()
        assertFalse(exam.isFinishing)

        // System back must raise the same confirmation; the dialog found above is reused, and its
        // positive button then finishes the activity.
        exam.onBackPressed()
        idle()
        dialog.binding.tvPositive.performClick()
        idle()
        assertTrue(exam.isFinishing)
    }
}
