package com.ralveza.speak.ui.adapter

import android.view.View
import android.view.ViewGroup
import com.ralveza.speak.R
import com.ralveza.speak.databinding.ItemHomeBannerBinding
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class HomeBannerAdapter : BaseBannerAdapter<Int>() {

    // Layout used for each banner page
    override fun c(): Int {
        return R.layout.item_home_banner
    }

    // Binds a banner image resource to the page
    override fun a(holder: BaseViewHolder<Int>, data: Int) {
        // Any other holder type is skipped, so its page shows no image.
        if (holder is ViewBindingViewHolder) {
            holder.binding.run {
                ivBanner.setImageResource(data)
                // The corner radius is reapplied on every bind, alongside the image.
                ivBanner.setRoundCorner(16)
            }
        }
    }

    // Creates the holder for an inflated banner page
    override fun b(itemView: View, parent: ViewGroup): BaseViewHolder<Int> {
        // The page view arrives already inflated, so bind() is used here rather than inflate().
        return ViewBindingViewHolder(ItemHomeBannerBinding.bind(itemView))
    }
}
