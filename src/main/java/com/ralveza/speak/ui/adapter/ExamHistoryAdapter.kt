/*
 * Shows ExamResult records in item_exam_result rows by handing each record to the row's data
 * binding, so the layout's binding expressions decide what is displayed.
 */
package com.ralveza.speak.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralveza.speak.R
import com.ralveza.speak.databinding.ItemExamResultBinding
import com.ralveza.speak.entity.ExamResult

class ExamHistoryAdapter : BaseQuickAdapter<ExamResult, BaseDataBindingHolder<ItemExamResultBinding>>(R.layout.item_exam_result) {

    override fun convert(holder: BaseDataBindingHolder<ItemExamResultBinding>, item: ExamResult) {
        val binding = holder.dataBinding
        // The safe call leaves the row unbound when the holder has no data binding.
        binding?.item = item
    }
}
