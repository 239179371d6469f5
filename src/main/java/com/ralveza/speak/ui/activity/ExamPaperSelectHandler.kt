package com.ralveza.speak.ui.activity

import com.ralveza.speak.ui.dialog.ExamPaperSelectDialog

/**
 * Gets the dialog's answer: a position loads that paper, -1 (cancel) keeps the shown one and puts
 * the highlight back on it.
 */
class ExamPaperSelectHandler(
    private val activity: ExamPreviewActivity,
    private val dialog: ExamPaperSelectDialog
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        if (position == -1) {
            dialog.selectedPosition = activity.mViewModel.currentIndex
        } else {
            activity.mViewModel.currentIndex = position
            activity.mViewModel.loadPaper(position)
        }
    }
}
