package com.ralveza.speak.ui.fragment

import com.ralveza.speak.databinding.FragmentHistoryBinding
import com.ralveza.speak.ui.adapter.ExamHistoryAdapter
import com.ralveza.speak.ui.base.BaseFragment
import com.ralveza.speak.viewmodel.HistoryViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class HistoryFragment : BaseFragment<FragmentHistoryBinding, HistoryViewModel>() {

    val historyViewModel: HistoryViewModel by viewModel()
    private val examHistoryAdapter: ExamHistoryAdapter by lazy { ExamHistoryAdapter() }

    override fun getViewModel(): HistoryViewModel {
        return historyViewModel
    }

    override fun initView() {
        // The fragment itself is the binding's lifecycle owner, and the layout is bound to
        // sharedViewModel rather than historyViewModel.
        getBinding().lifecycleOwner = this
        getBinding().viewModel = sharedViewModel
        getBinding().rvHistory.adapter = examHistoryAdapter
        // The observer is registered before loadHistory, so the first loaded list reaches the
        // adapter.
        historyViewModel.historyList.observe(this, examHistoryAdapter::updateList)
        historyViewModel.loadHistory()
        examHistoryAdapter.onItemClickListener = { position ->
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
