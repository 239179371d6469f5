// Stand-in for the ShapeView library: LinearLayout whose background is drawn by a ShapeDrawableBuilder.
package com.hjq.shape.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.hjq.shape.builder.ShapeDrawableBuilder

class ShapeLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    val shapeDrawableBuilder = ShapeDrawableBuilder(this, attrs)
}
