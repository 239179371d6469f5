/*
 * Shows a preview of an exam paper and leads into the exam. Setup binds three lists, asks the view
 * model to load a paper, and refills every list whenever currentPaper changes. Layout-bound click
 * handlers start the exam, possibly after login and a VIP check. They can also switch papers
 * through a reused dialog or close the screen.
 */
package com.ralveza.speak.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.ahzy.common.AccountHelper
import com.ahzy.common.module.wechatlogin.AhzyLoginActivity
import com.ralveza.speak.R
import com.ralveza.speak.app.MyApplication
import com.ralveza.speak.databinding.ActivityExamPreviewBinding
import com.ralveza.speak.ui.adapter.PointTalkAdapter
import com.ralveza.speak.ui.adapter.PolyphonicAdapter
import com.ralveza.speak.ui.adapter.SingleToneAdapter
import com.ralveza.speak.ui.base.BaseActivity
import com.ralveza.speak.ui.dialog.ExamPaperSelectDialog
import com.ralveza.speak.ui.fragment.VipFragment
import com.ralveza.speak.ui.view.RecyclerViewDivider
import com.ralveza.speak.viewmodel.ExamPreviewViewModel
import logging.Logger
import navigation.ActivityNavigator
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastHelper

class ExamPreviewActivity : BaseActivity<ActivityExamPreviewBinding, ExamPreviewViewModel>() {

    private val previewViewModel: ExamPreviewViewModel by viewModel()
    private var examPaperSelectDialog: ExamPaperSelectDialog? = null

    private val singleToneAdapter by lazy { SingleToneAdapter() }
    private val polyphonicAdapter by lazy { PolyphonicAdapter() }
    private val pointTalkAdapter by lazy { PointTalkAdapter() }

    // 新建 loginObserver
    private val loginObserver by lazy { AhzyLoginActivity.LoginResultLauncherLifecycleObserver(activityResultRegistry) }

    override fun isTitleBarEnabled() = false
    override fun getViewModel() = previewViewModel

    override fun initView(savedInstanceState: Bundle?) {
        binding.lifecycleOwner = this
        binding.onClickListener = this
        binding.viewModel = mViewModel

        // Registered during setup, so loginObserver is attached to the lifecycle before any click
        // can hand it to the login launcher in start.
        lifecycle.addObserver(loginObserver)

        // falls back to gray when resources are unavailable
        val divider = RecyclerViewDivider(
            1,
            resources?.getColor(R.color.black) ?: Color.GRAY,
            false
        )
        binding.rvSingleTone.addItemDecoration(divider)
        binding.rvSingleTone.adapter = singleToneAdapter
        binding.rvPolyphonic.addItemDecoration(divider)
        binding.rvPolyphonic.adapter = polyphonicAdapter
        // Only the point-talk list is left without the divider.
        binding.rvPointTalk.adapter = pointTalkAdapter
        mViewModel.loadPaper(-1)

        // LiveData delivers the latest value once this observer becomes active, so a paper loaded
        // before this line still fills the lists.
        mViewModel.currentPaper.observe(this) { paper ->
            binding.nscRoot.scrollTo(0, 0)
            // Each field is one '#'-separated string: "a#b#c" becomes three rows. An empty field
            // still gives one empty row.
            singleToneAdapter.setList(paper.singleTone.split("#"))
            polyphonicAdapter.setList(paper.polyphonic.split("#"))
            pointTalkAdapter.setList(paper.pointTalk.split("#"))
            Logger.log("试卷 = ${paper.paperName}")
        }
    }

    fun start(view: View) {
        // Without a paper there is nothing to pass to ExamActivity, so the user is told and
        // nothing else happens.
        if (mViewModel.currentPaper.value == null) {
            ToastHelper.showToast(this, "未获取到试卷数据，请退出重试")
            return
        }

        // When lazyUtil is true, the user must log in first, and the next step runs in the login
        // callback; lazyUtil throws if its value is still null.
        if (mViewModel.lazyUtil.value!!) {
            AhzyLoginActivity.LoginLauncher.login(
                loginObserver,
                this,
                {
                    // On first launch the exam starts after login with no VIP check. Otherwise a
                    // non-VIP user is sent to VipFragment and stays on this screen.
                    if (!mViewModel.isFirstLaunch) {
                        if (!AccountHelper.isVip(this)) {
                            ActivityNavigator(this).startFragment(VipFragment::class.java)
                        } else {
                            startExamActivity()
                        }
                    } else {
                        startExamActivity()
                    }
                },
                28
            )
        } else {
            startExamActivity()
        }
    }

    fun switchExam(view: View) {
        // The dialog is built once and reused, so the names and the starting selection are read only on the
        // first call.
        if (examPaperSelectDialog == null) {
            examPaperSelectDialog = ExamPaperSelectDialog().also { dialog ->
                val names = ArrayList<String>()
                // Names are added in the order loadMandarinPapers returns them, and the dialog's
                // positions follow that order.
                for (paper in MyApplication.instance.getAppViewModel().loadMandarinPapers()) {
                    names.add(paper.paperName)
                }

                dialog.paperNames.addAll(names)
                dialog.selectedPosition = mViewModel.currentIndex

                // Selection handling is delegated to ExamPaperSelectHandler, which receives this
                // activity and the dialog.
                dialog.onPositionSelected = ExamPaperSelectHandler(this, dialog)
            }
        }

        examPaperSelectDialog?.show(this)
    }

    fun startExamActivity() {
        // The value is asserted non-null. start checks it first, but the login callback reads it
        // later, after login completes.
        val currentPaper = mViewModel.currentPaper.value!!
        ActivityNavigator(this).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra("mandarinPaper", currentPaper)
            startActivity(ExamActivity::class.java, null)
        }
        // This preview is closed, so going back from the exam does not return to it.
        finish()
    }

    fun back(view: View) {
        finish()
    }
}
