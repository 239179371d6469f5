// Stand-in for the ShapeView library: AppCompatTextView whose background is drawn by a ShapeDrawableBuilder.
package com.hjq.shape.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.hjq.shape.builder.ShapeDrawableBuilder

class ShapeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    val shapeDrawableBuilder = ShapeDrawableBuilder(this, attrs)
}
