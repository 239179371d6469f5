/*
 * Shows a bottom-anchored, full-width dialog that lists paperNames in a RecyclerView and
 * highlights the row at selectedPosition. Callers must fill paperNames, and may preset
 * selectedPosition, before initView runs; initView then hands the list to ListAdapter and scrolls
 * to any preselected row. Clicks go through ExamPaperItemClickListener, which updates
 * selectedPosition and refreshes the affected rows. ListAdapter.convert colors each row by
 * comparing its position with selectedPosition.
 */
package com.ralveza.speak.ui.dialog

import android.graphics.Color
import android.view.Gravity
import android.view.WindowManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralveza.speak.R
import com.ralveza.speak.databinding.DialogExamPaperSelectBinding
import com.ralveza.speak.databinding.ItemExamPaperNameBinding
import com.ralveza.speak.ui.base.BaseDialog
import com.ralveza.speak.ui.view.RecyclerViewDivider
import toast.ToastHelper

class ExamPaperSelectDialog : BaseDialog<DialogExamPaperSelectBinding>() {

    val adapter by lazy {
        ListAdapter()
    }

    /**
     * A value of -1 means no row is highlighted; ListAdapter.convert reads this field on every
     * bind.
     */
    var selectedPosition: Int = -1

    val paperNames = ArrayList<String>()

    var onPositionSelected: (Int) -> Unit = NoOpIndexCallback

    override fun initView() {
        binding.lifecycleOwner = this
        binding.setOnClickListener(this)

        // An empty list shows a toast and closes the dialog instead of building the list.
        if (paperNames.isEmpty()) {
            ToastHelper.show(this, "无法展示空列表")
            dismiss()
            return
        }

        // The color falls back to Color.GRAY when the dialog has no attached context.
        val decoration = RecyclerViewDivider(
            1,
            context?.resources?.getColor(R.color.gray_light) ?: Color.GRAY,
            false
        )

        binding.rvList.apply {
            addItemDecoration(decoration)
            adapter = this@ExamPaperSelectDialog.adapter
        }.also {
            adapter.setList(paperNames)

            // -1 (no row selected) is no scroll target.
            if (selectedPosition != -1) it.smoothScrollToPosition(selectedPosition)

        }
    }

    override fun bindListeners() {
        adapter.setOnItemClickListener(ExamPaperItemClickListener(this))
    }

    /**
     * Anchors the dialog window to the bottom edge of the screen.
     */
    override fun applyGravity(layoutParams: WindowManager.LayoutParams) {
        layoutParams.gravity = Gravity.BOTTOM
    }

    override fun applyWrapContentSize(layoutParams: WindowManager.LayoutParams) {
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    inner class ListAdapter :
        BaseQuickAdapter<String, BaseDataBindingHolder<ItemExamPaperNameBinding>>(R.layout.item_exam_paper_name) {

        override fun convert(holder: BaseDataBindingHolder<ItemExamPaperNameBinding>, item: String) {
            holder.dataBinding?.apply {
                name = item

                // The row position is found by looking up the item's value, so duplicate names all
                // share the first match's position.
                val resId = if (getItemPosition(item) == selectedPosition) {
                    R.color.brown_deep
                } else {
                    R.color.back
                }

                tvName.setTextColor(this@ExamPaperSelectDialog.resources.getColor(resId))
            }
        }
    }
}
