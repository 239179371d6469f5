/*
 * Keeps an ItemHomeBannerBinding for a banner page and gives its root view to the banner library's
 * base holder.
 */
package com.ralveza.speak.ui.adapter

import com.ralveza.speak.databinding.ItemHomeBannerBinding
import com.zhpan.bannerview.BaseViewHolder

class ViewBindingViewHolder(val binding: ItemHomeBannerBinding) : BaseViewHolder<Int>(binding.root)
