/*
 * When invoked as a function, sets the ImageView's image to the head bar's rightIconRes.
 */
package com.ralveza.speak.ui.view

import android.widget.ImageView

class RightIconSetter(private val headBar: HeadBar) : (ImageView) -> Unit {
    override fun invoke(imageView: ImageView) {
        imageView.setImageResource(headBar.rightIconRes)
    }
}
