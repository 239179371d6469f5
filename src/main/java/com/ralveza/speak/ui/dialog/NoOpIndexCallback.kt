/*
 * A callback that ignores its index; it is the default for
 * ExamPaperSelectDialog.onPositionSelected.
 */
package com.ralveza.speak.ui.dialog

val NoOpIndexCallback: (Int) -> Unit = { _: Int -> }
