/*
 * Runs one recorded exam from an ExamPaper passed in the launching intent. The paper goes to
 * MandarinExamViewModel, and nextStep is called once to begin. Each step value the view model
 * emits fills the matching list and prepares RecordLayout with that section's text. Each recorder
 * result goes back through onRecord. When resultSaved turns true, the result screen opens with
 * savedId and this screen finishes.
 */
package com.ralveza.speak.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.ralveza.speak.R
import com.ahzy.base.arch.BaseViewModel
import com.ralveza.speak.databinding.ActivityExamBinding
import com.ralveza.speak.entity.ExamPaper
import com.ralveza.speak.entity.ExamResultItem
import com.ralveza.speak.ui.adapter.PointTalkAdapter
import com.ralveza.speak.ui.adapter.PolyphonicAdapter
import com.ralveza.speak.ui.adapter.SingleToneAdapter
import com.ralveza.speak.ui.base.BaseActivity
import com.ralveza.speak.ui.dialog.MessageDialog
import com.ralveza.speak.ui.view.RecordLayout
import com.ralveza.speak.ui.view.RecyclerViewDivider
import com.ralveza.speak.viewmodel.MandarinExamViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastHelper

class ExamActivity : BaseActivity<ActivityExamBinding, MandarinExamViewModel>() {

    /**
     * The same Koin-provided instance is returned by createViewModel and bound to the layout, so
     * the base class, binding and observers share one view model.
     */
    private val viewModel by viewModel<MandarinExamViewModel>()
    /**
     * The launching intent must carry an ExamPaper under "mandarinPaper"; the cast runs on first
     * access, in initView.
     */
    private val paper by lazy { intent.getSerializableExtra("mandarinPaper") as ExamPaper }
    private val singleToneAdapter by lazy { SingleToneAdapter() }
    private val polyphonicAdapter by lazy { PolyphonicAdapter() }
    private val pointTalkAdapter by lazy { PointTalkAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        binding.lifecycleOwner = this
        binding.onClickListener = this
        binding.viewModel = viewModel
        // The paper is stored before nextStep is called, so the view model already holds it when
        // it picks the first step.
        viewModel.paper.value = paper
        viewModel.nextStep()

        // One divider instance is shared by the single-tone and polyphonic lists; the point-talk
        // list gets none. If resources is null, gray is used instead of black.
        val divider = RecyclerViewDivider(1,
            resources?.getColor(R.color.black) ?: android.graphics.Color.GRAY,
            false)
        binding.rvSingleTone.addItemDecoration(divider)
        binding.rvSingleTone.adapter = singleToneAdapter
        binding.rvPolyphonic.addItemDecoration(divider)
        binding.rvPolyphonic.adapter = polyphonicAdapter
        binding.rvPointTalk.adapter = pointTalkAdapter

        binding.rlRecord.setLifecycle(lifecycle)
        binding.rlRecord.listener = object : RecordLayout.RecordListener {
            override fun onStarted() {
            }

            override fun onResult(result: ExamResultItem) {
                viewModel.onRecord(result)
            }

            override fun onStopped() {
            }

            // Recorder errors are only shown as a toast; the step does not change here.
            override fun onError(error: String) = ToastHelper.show(this@ExamActivity, error)

            override fun onPrepared() {
            }
        }

        // Once resultSaved turns true (the result is saved), the result screen opens on the saved row
        // and this one closes.
        viewModel.resultSaved.observe(this, Observer {
            if (it) {
                ExamResultActivity.Launcher.start(this, viewModel.savedId)
                finish()
            }
        })

        // Sections are split on "#", so "a#b#c" gives three rows. Step 3 only prepares the
        // recorder with the whole read text. Values other than 1 to 4 change nothing.
        viewModel.step.observe(this, Observer {
            when (it) {
                // Each step fills its section from the paper, as the preview does, and prepares the
                // recorder with the section's text and time.
                1 -> {
                    binding.rvSingleTone.scrollToPosition(0)
                    singleToneAdapter.setList(paper.singleTone.split("#"))
                    binding.rlRecord.prepareEvaluation(it, viewModel.duration, paper.singleTone)
                }

                2 -> {
                    binding.rvPolyphonic.scrollToPosition(0)
                    polyphonicAdapter.setList(paper.polyphonic.split("#"))
                    binding.rlRecord.prepareEvaluation(it, viewModel.duration, paper.polyphonic)
                }

                3 -> binding.rlRecord.prepareEvaluation(it, viewModel.duration, paper.read)
                4 -> {
                    binding.rvPointTalk.scrollToPosition(0)
                    pointTalkAdapter.setList(paper.pointTalk.split("#"))
                    binding.rlRecord.prepareEvaluation(it, viewModel.duration, paper.pointTalk)
                }
            }
        })
    }

    /**
     * The system back key goes through the same confirmation as the back icon.
     */
    override fun onBackPressed() {
        back(binding.ivBack)
    }

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    fun back(view: View) {
        // Only an explicit false shows the dialog; if resultSaved has no value yet, the screen
        // closes at once.
        if (viewModel.resultSaved.value == false) {
            MessageDialog().apply {
                // The dialog asks the user to confirm leaving the test; only the positive button
                // finishes the activity.
                contentInitializer = {
                    it.text = "是否确定要退出测试"
                }
                onPositiveClick = {
                    finish()
                }
            }.show(this@ExamActivity)
        } else {
            finish()
        }
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }
}
