/*
 * Shows the user's past exams in a list and opens the result screen for a tapped one. initView
 * binds the layout to the Koin-supplied HistoryViewModel, attaches the adapter, observes
 * historyList through a HistoryListUpdater and then asks the view model to load. Tapping a row
 * passes that row's id to ExamResultActivity.
 */
package com.ralveza.speak.ui.fragment

import com.ralveza.speak.databinding.FragmentHistoryBinding
import com.ralveza.speak.ui.activity.ExamResultActivity
import com.ralveza.speak.ui.adapter.ExamHistoryAdapter
import com.ralveza.speak.ui.base.BaseFragment
import com.ralveza.speak.viewmodel.HistoryViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class HistoryFragment : BaseFragment<FragmentHistoryBinding, HistoryViewModel>() {

    val historyViewModel: HistoryViewModel by viewModel()
    /**
     * Built on first access, which is in initView, and kept for the fragment's life.
     */
    val examHistoryAdapter: ExamHistoryAdapter by lazy { ExamHistoryAdapter() }

    override fun getViewModel(): HistoryViewModel {
        return historyViewModel
    }

    override fun initView() {
        // The fragment itself is the binding's lifecycle owner, and the layout is bound to
        // historyViewModel, whose averageScore loadHistory fills.
        getBinding().lifecycleOwner = this
        getBinding().viewModel = historyViewModel
        getBinding().rvHistory.adapter = examHistoryAdapter
        // The observer is tied to the fragment's own lifecycle, not viewLifecycleOwner, and is
        // registered before loadHistory starts.
        historyViewModel.historyList.observe(this, HistoryListUpdater(this))
        historyViewModel.loadHistory()
        examHistoryAdapter.setOnItemClickListener { _, _, position ->
            ExamResultActivity.Launcher.start(this, examHistoryAdapter.getItem(position).id)
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
