// Stand-in for the ShapeView library: AppCompatButton whose background is drawn by a ShapeDrawableBuilder.
package com.hjq.shape.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.hjq.shape.builder.ShapeDrawableBuilder

class ShapeButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatButton(context, attrs) {

    val shapeDrawableBuilder = ShapeDrawableBuilder(this, attrs)
}
