package com.ralveza.speak.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.ahzy.base.arch.BaseViewModel
import com.ralveza.speak.databinding.ActivityExamBinding
import com.ralveza.speak.entity.ExamPaper
import com.ralveza.speak.ui.adapter.PointTalkAdapter
import com.ralveza.speak.ui.adapter.PolyphonicAdapter
import com.ralveza.speak.ui.adapter.SingleToneAdapter
import com.ralveza.speak.ui.base.BaseActivity
import com.ralveza.speak.ui.dialog.MessageDialog
import com.ralveza.speak.ui.view.RecordLayout
import com.ralveza.speak.ui.view.RecyclerViewDivider
import com.ralveza.speak.viewmodel.MandarinExamViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ExamActivity : BaseActivity<ActivityExamBinding, MandarinExamViewModel>() {

    private val viewModel by viewModel<MandarinExamViewModel>()
    /**
     * Read on first use in initView; the cast throws if the "mandarinPaper" extra is missing or is
     * not an ExamPaper.
     */
    private val paper by lazy { intent.getSerializableExtra("mandarinPaper") as ExamPaper }
    private val singleToneAdapter by lazy { SingleToneAdapter() }
    private val polyphonicAdapter by lazy { PolyphonicAdapter() }
    private val pointTalkAdapter by lazy { PointTalkAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        binding.lifecycleOwner = this
        binding.onClickListener = this
        binding.viewModel = viewModel
        // The paper must be set before nextStep so that the first step has data.
        viewModel.paper.value = paper
        viewModel.nextStep()

        // Falls back to gray when resources is null; the same divider is shared by both lists.
        val divider = RecyclerViewDivider(1,
            resources?.getColor(com.bytedance.sdk.openadsdk.R.color.black) ?: android.graphics.Color.GRAY,
            false)
        binding.rvSingleTone.addItemDecoration(divider)
        binding.rvSingleTone.adapter = singleToneAdapter
        binding.rvPolyphonic.addItemDecoration(divider)
        binding.rvPolyphonic.adapter = polyphonicAdapter
        binding.rvPointTalk.adapter = pointTalkAdapter

        binding.rlRecord.lifecycle = lifecycle
        binding.rlRecord.listener = object : RecordLayout.RecordListener {
            override fun onStartRecord() {
            }

            override fun onStopRecord(filePath: String, duration: Long) {
                viewModel.onRecord(filePath, duration)
            }
        }

        // Once isFirst turns true, the same paper is handed to the result screen and this one
        // closes.
        viewModel.isFirst.observe(this, Observer {
            if (it) {
                StatusHandler.launchActivity(ExamResultActivity::class.java) {
                    putExtra("mandarinPaper", paper)
                }
                finish()
            }
        })

        viewModel.step.observe(this, Observer {
            when (it) {
                // Each branch matches both the plain step number and its named constant.
                1,
                ExamConstant.SINGLE_TONE -> {
                    binding.rvSingleTone.scrollToPosition(0)
                    // Throws if singleTones is empty; the first item fills the header.
                    val first = viewModel.singleTones[0]
                    binding.dataLayout.tvTone.text = first.tone
                    binding.dataLayout.tvWord.text = first.test.replace("{0}", first.current)
                    // The name is unique per step start, e.g. "step_1.1234.aac" for step 1 at
                    // millisecond 1234.
                    binding.rlRecord.mLastFilePath = "step_$it.${System.currentTimeMillis()}.aac"
                }

                2,
                ExamConstant.POLYPHONIC -> {
                    binding.rvPolyphonic.scrollToPosition(0)
                    binding.rlRecord.mLastFilePath = "step_$it.${System.currentTimeMillis()}.aac"
                }

                3,
                ExamConstant.WITHDRAWAL ->  binding.rlRecord.mLastFilePath = IRecordPop.FINISH_PATH
                4,
                ExamConstant.CONTINUOUS_CLASS -> {
                    binding.rvPointTalk.scrollToPosition(0)
                    val current = viewModel.pointTalks[0]
                    binding.dataLayout.tvTone.text = current.tone
                    binding.dataLayout.tvWord.text = current.test.replace("{0}", current.current)
                    binding.rlRecord.mLastFilePath = "step_$it.${System.currentTimeMillis()}.aac"
                }
            }
        })
    }

    /**
     * A system back press goes through the same exit check as the back icon.
     */
    override fun onBackPressed() {
        back(binding.ivBack)
    }

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    fun back(view: View) {
        // Only an explicit false asks for confirmation; true or null closes at once.
        if (viewModel.isFirst.value == false) {
            MessageDialog().apply {
                onContentInitialize = {
                    text = "是否确定要退出测试"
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
