package com.ralveza.speak.ui.view

import android.widget.ImageView

/**
 * Reads headBar.rightIconRes at call time and shows it on the ImageView.
 */
class RightIconSetter(private val headBar: HeadBar) : (ImageView) -> Unit {
    override fun invoke(tv: ImageView) {
        tv.setImageResource(headBar.rightIconRes)
    }
}
