// Stand-in for the BannerViewPager library: the adapter of a banner's pages.
package com.zhpan.bannerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseBannerAdapter<T> : RecyclerView.Adapter<BaseViewHolder<T>>() {

    internal val data = mutableListOf<T>()

    /** The layout of one page. */
    abstract fun c(): Int

    /** Binds one item to its page. */
    abstract fun a(holder: BaseViewHolder<T>, data: T)

    /** Creates the holder for an inflated page. */
    abstract fun b(itemView: View, parent: ViewGroup): BaseViewHolder<T>

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
        val itemView = LayoutInflater.from(parent.context).inflate(c(), parent, false)
        // ViewPager2 requires every page to fill the pager.
        itemView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return b(itemView, parent)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        a(holder, data[position])
    }
}
