/*
 * Shows each string in an item_point_talk row together with a one-based number derived from its
 * position in the list.
 */
package com.ralveza.speak.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralveza.speak.R
import com.ralveza.speak.databinding.ItemPointTalkBinding

class PointTalkAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<ItemPointTalkBinding>>(R.layout.item_point_talk) {

    override fun convert(holder: BaseDataBindingHolder<ItemPointTalkBinding>, item: String) {
        val binding = holder.dataBinding
        binding?.apply {
            data = item
            // The position is found by looking the string up in the data, so a repeated string
            // shows the number of its first occurrence; position 0 shows "1".
            index = getItemPosition(item).plus(1).toString()
        }
    }
}
