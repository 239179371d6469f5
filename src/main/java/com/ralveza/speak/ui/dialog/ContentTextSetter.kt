/*
 * Writes a fixed string into a TextView; it is MessageDialog's default content initializer.
 */
package com.ralveza.speak.ui.dialog

import android.widget.TextView

val ContentTextSetter = { textView: TextView ->
    textView.text = "这是一段内容"
}
