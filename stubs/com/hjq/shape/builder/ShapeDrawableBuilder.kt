// Stand-in for the ShapeView library: builds a view's rounded, filled and stroked background.
package com.hjq.shape.builder

import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import com.ahzy.common.R

/**
 * Builds the background from one radius, fill and stroke in the layout attributes; gradients,
 * per-corner radii and state colours, which the ShapeView library supports, are ignored here.
 */
class ShapeDrawableBuilder(private val view: View, attrs: AttributeSet?) {

    private var radius = 0f
    private var solidColor: Int? = null
    private var strokeColor: Int? = null
    private var strokeWidth = 0

    init {
        val array = view.context.obtainStyledAttributes(attrs, R.styleable.ShapeDrawable)
        radius = array.getDimension(R.styleable.ShapeDrawable_shape_radius, 0f)
        if (array.hasValue(R.styleable.ShapeDrawable_shape_solidColor)) {
            solidColor = array.getColor(R.styleable.ShapeDrawable_shape_solidColor, 0)
        }
        if (array.hasValue(R.styleable.ShapeDrawable_shape_strokeColor)) {
            strokeColor = array.getColor(R.styleable.ShapeDrawable_shape_strokeColor, 0)
        }
        strokeWidth = array.getDimensionPixelSize(R.styleable.ShapeDrawable_shape_strokeWidth, 0)
        val styled = array.indexCount > 0
        array.recycle()
        // Views without shape attributes keep the background their layout gave them.
        if (styled) intoBackground()
    }

    fun setRadius(radius: Float): ShapeDrawableBuilder = apply { this.radius = radius }

    fun setSolidColor(color: Int): ShapeDrawableBuilder = apply { solidColor = color }

    fun intoBackground() {
        view.background = GradientDrawable().apply {
            cornerRadius = radius
            solidColor?.let { setColor(it) }
            strokeColor?.let { setStroke(strokeWidth, it) }
        }
    }
}
