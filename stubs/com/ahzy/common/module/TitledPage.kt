// Stand-in for the maker's common SDK page frame: a title bar with a back label over the content.
package com.ahzy.common.module

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

internal fun dp(context: Context, value: Int) = (value * context.resources.displayMetrics.density).toInt()

internal fun titledPage(context: Context, title: String, content: View, onBack: () -> Unit): View =
    LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        setBackgroundColor(Color.WHITE)
        val bar = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL }
        val back = TextView(context).apply {
            text = "返回"
            setTextColor(0xFF333333.toInt())
            setPadding(dp(context, 16), 0, dp(context, 16), 0)
            gravity = Gravity.CENTER
            setOnClickListener { onBack() }
        }
        bar.addView(back, LinearLayout.LayoutParams(dp(context, 72), LinearLayout.LayoutParams.MATCH_PARENT))
        bar.addView(TextView(context).apply {
            text = title
            textSize = 18f
            setTextColor(Color.BLACK)
            gravity = Gravity.CENTER
        }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
        // As wide as the back label, so the title stays centred.
        bar.addView(View(context), LinearLayout.LayoutParams(dp(context, 72), 0))
        addView(bar, LinearLayout.LayoutParams.MATCH_PARENT, dp(context, 48))
        addView(content, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
    }
