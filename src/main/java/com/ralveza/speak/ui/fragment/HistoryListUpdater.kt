package com.ralveza.speak.ui.fragment

/**
 * 更新历史记录列表函数
 */
class HistoryListUpdater(private val fragment: HistoryFragment) : (List<ExamHistoryVo>) -> Unit {
    override fun invoke(list: List<ExamHistoryVo>) {
        // toMutableList makes a new list, so the adapter never holds the caller's list.
        fragment.examHistoryAdapter.value.l(list.toMutableList())
    }
}
