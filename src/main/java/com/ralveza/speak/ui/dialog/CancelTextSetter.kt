/*
 * Writes a fixed label into a TextView; it is MessageDialog's default negative-button initializer.
 */
package com.ralveza.speak.ui.dialog

import android.widget.TextView

val CancelTextSetter = { textView: TextView ->
    textView.text = "取消"
}
