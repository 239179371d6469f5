package com.ralveza.speak.ui.dialog

import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.view.animation.LinearInterpolator
import com.ralveza.speak.databinding.DialogLoadingBinding
import com.ralveza.speak.ui.base.BaseDialog

/**
 * LoadingDialog displays an indefinitely spinning indicator.
 */
class LoadingDialog : BaseDialog<DialogLoadingBinding>() {
    var spinAnimator: ObjectAnimator? = null

    override fun initView() {
        // Set up indefinite spinning animation
        spinAnimator = ObjectAnimator.ofFloat(binding.ivLoading, "rotation", 0f, 360f).apply {
            // One full turn every 1000 ms. The linear interpolator keeps the speed even across
            // each restart, so there is no pause.
            duration = 1000
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
            start()
        }
    }

    override fun bindListeners() {
        // No listeners required for loading dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // End the spinning animation if it is running
        spinAnimator?.let { animator ->
            if (animator.isStarted) {
                // Ending the infinite animator stops it updating the view after the dialog is
                // gone.
                animator.end()
            }
        }
    }
}
