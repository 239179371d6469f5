/*
 * Image view that clips its drawing to a rounded outline once setRoundCorner is called; the radius
 * goes to RoundCornerOutlineProvider.
 */
package com.ralveza.speak.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import outline.RoundCornerOutlineProvider

class CornerImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    /**
     * 设置所有角圆角
     */
    fun setRoundCorner(radius: Int) {
        // An outline alone only shapes the shadow; clipToOutline makes the drawn content follow
        // it.
        clipToOutline = true
        outlineProvider = RoundCornerOutlineProvider(radius)
    }
}
