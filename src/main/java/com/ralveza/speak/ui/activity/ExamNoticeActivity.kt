/*
 * Shows the exam notice page. Its click handlers take the tapped View: back finishes the activity,
 * and start opens ExamPreviewActivity.
 */
package com.ralveza.speak.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ralveza.speak.databinding.ActivityExamNoticeBinding
import com.ralveza.speak.ui.base.BaseActivity
import com.ralveza.speak.viewmodel.ExamNoticeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 考试注意事项: back closes the page, start opens the exam preview.
 */
class ExamNoticeActivity : BaseActivity<ActivityExamNoticeBinding, ExamNoticeViewModel>() {

    private val noticeViewModel: ExamNoticeViewModel by viewModel()

    override fun getViewModel() = noticeViewModel

    override fun initView(savedInstanceState: Bundle?) {
        // The binding's onClickListener variable is this activity, so the layout reaches back and
        // start through it.
        binding.onClickListener = this
    }

    fun back(view: View) {
        finish()
    }

    fun start(view: View) {
        // This page is not finished here, so leaving the preview returns to the notice.
        startActivity(Intent(this, ExamPreviewActivity::class.java))
    }
}
