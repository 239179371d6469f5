/*
 * When invoked, copies the head bar's title into the given TextView.
 */
package com.ralveza.speak.ui.view

import android.widget.TextView

class TitleSetter(val headBar: HeadBar) : (TextView) -> Unit {
    override fun invoke(tv: TextView) {
        tv.text = headBar.title
    }
}
