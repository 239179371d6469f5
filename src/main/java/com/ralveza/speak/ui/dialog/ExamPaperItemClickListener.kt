/*
 * Moves an ExamPaperSelectDialog's highlight to the clicked row, then refreshes both the new and
 * the previous row so that ListAdapter.convert recolors them.
 */
package com.ralveza.speak.ui.dialog

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class ExamPaperItemClickListener(
    private val dialog: ExamPaperSelectDialog
) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // This is captured before it is overwritten so that the old row can lose its highlight.
        val previousPosition = dialog.selectedPosition
        dialog.selectedPosition = position

        dialog.adapter.apply {

            notifyItemChanged(dialog.selectedPosition)

            notifyItemChanged(previousPosition)

        }
    }
}
