// Stand-in for the ShapeView library: View whose background is drawn by a ShapeDrawableBuilder.
package com.hjq.shape.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.hjq.shape.builder.ShapeDrawableBuilder

class ShapeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    val shapeDrawableBuilder = ShapeDrawableBuilder(this, attrs)
}
