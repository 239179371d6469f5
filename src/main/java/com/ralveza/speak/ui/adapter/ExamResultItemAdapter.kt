/*
 * Shows each Word's original text in an item_single_tone row, colouring the text by whether the
 * word was marked correct.
 */
package com.ralveza.speak.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralveza.speak.R
import com.ralveza.speak.databinding.ItemSingleToneBinding
import com.ralveza.speak.entity.Word

class ExamResultItemAdapter : BaseQuickAdapter<Word, BaseDataBindingHolder<ItemSingleToneBinding>>(R.layout.item_single_tone) {

    override fun convert(holder: BaseDataBindingHolder<ItemSingleToneBinding>, item: Word) {
        val binding = holder.dataBinding
        binding?.apply {
            data = item.original
            // Only isCorrect exactly true gives black; any other value falls to the else branch
            // and gives the error colour.
            tvSingleTone.setTextColor(
                when (item.isCorrect) {
                    true -> rlRoot.context.resources.getColor(R.color.black)
                    else -> rlRoot.context.resources.getColor(R.color.design_default_color_error)
                }
            )
        }
    }
}
