/*
 * Shows each string in an item_single_tone row, switching text colour every ten items to mark
 * groups.
 */
package com.ralveza.speak.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralveza.speak.R
import com.ralveza.speak.databinding.ItemSingleToneBinding

class SingleToneAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<ItemSingleToneBinding>>(R.layout.item_single_tone) {

    override fun convert(holder: BaseDataBindingHolder<ItemSingleToneBinding>, item: String) {
        val binding = holder.dataBinding
        binding?.apply {
            data = item
            tvSingleTone.setTextColor(
                tvSingleTone.context.getColor(
                    when (getItemPosition(item) / 10 % 2 == 0) {
                        true -> R.color.black
                        else -> R.color.secondary_text
                    }
                )
            )
        }
    }
}
