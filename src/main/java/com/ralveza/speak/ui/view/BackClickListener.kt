/*
 * Finishes the head bar's Activity on click; does nothing if its context isn't one.
 */
package com.ralveza.speak.ui.view

import android.app.Activity
import android.view.View

class BackClickListener(private val headBar: HeadBar) : View.OnClickListener {
    override fun onClick(v: View?) {
        (headBar.context as? Activity)?.finish()
    }
}
