/*
 * When invoked as a function, sets the ImageView's image to the head bar's backIconRes.
 */
package com.ralveza.speak.ui.view

import android.widget.ImageView

class BackIconSetter(val headBar: HeadBar) : (ImageView) -> Unit {
    override fun invoke(imageView: ImageView) {
        imageView.setImageResource(headBar.backIconRes)
    }
}
