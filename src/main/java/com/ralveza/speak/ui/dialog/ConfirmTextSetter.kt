/*
 * Writes a fixed label into a TextView; it is MessageDialog's default positive-button initializer.
 */
package com.ralveza.speak.ui.dialog

import android.widget.TextView

val ConfirmTextSetter = { textView: TextView ->
    textView.text = "确定"
}
