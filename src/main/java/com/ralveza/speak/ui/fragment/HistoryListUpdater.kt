/*
 * Replaces the history fragment's adapter contents with each list it receives, copied into a
 * mutable list.
 */
package com.ralveza.speak.ui.fragment

import com.ralveza.speak.entity.ExamResult

/**
 * 更新历史记录列表函数
 */
class HistoryListUpdater(private val fragment: HistoryFragment) : (List<ExamResult>) -> Unit {
    override fun invoke(list: List<ExamResult>) {
        fragment.examHistoryAdapter.setList(list.toMutableList())
    }
}
