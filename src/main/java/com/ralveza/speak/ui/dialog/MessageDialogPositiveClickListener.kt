/*
 * Runs MessageDialog's onPositiveClick callback. Then, if autoDismiss is set, it launches
 * dismissDelayCoroutine with 300L in the dialog's lifecycleScope, which cancels the coroutine when
 * that lifecycle ends.
 */
package com.ralveza.speak.ui.dialog

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ralveza.speak.ui.base.dismissDelayCoroutine
import kotlinx.coroutines.launch

class MessageDialogPositiveClickListener(private val dialog: MessageDialog) : View.OnClickListener {

    override fun onClick(v: View) {

        dialog.onPositiveClick?.invoke()

        if (dialog.autoDismiss) {
            dialog.lifecycleScope.launch(block = dismissDelayCoroutine(300L, dialog))
        }

    }
}
