/*
 * Writes a fixed label into a TextView; it is MessageDialog's default title initializer.
 */
package com.ralveza.speak.ui.dialog

import android.widget.TextView

val TitleTextSetter = { textView: TextView ->
    textView.text = "提示"
}
