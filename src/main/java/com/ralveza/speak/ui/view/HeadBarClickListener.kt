/*
 * Click listener for the head bar whose clicks have no effect.
 */
package com.ralveza.speak.ui.view

import android.view.View

class HeadBarClickListener(private val headBar: HeadBar) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 右侧按钮点击不做处理
    }
}
