// Stand-in for the ShapeView library: FrameLayout whose background is drawn by a ShapeDrawableBuilder.
package com.hjq.shape.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.hjq.shape.builder.ShapeDrawableBuilder

class ShapeFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    val shapeDrawableBuilder = ShapeDrawableBuilder(this, attrs)
}
