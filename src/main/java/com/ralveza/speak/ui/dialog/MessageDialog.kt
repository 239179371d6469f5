package com.ralveza.speak.ui.dialog

import android.view.View
import android.widget.TextView
import com.ralveza.speak.databinding.DialogMessageBinding
import com.ralveza.speak.ui.base.BaseDialog

/**
 * MessageDialog shows a title, a content text and positive/negative buttons.
 * The texts are set by the initializer lambdas; the positive click runs a callback.
 */
class MessageDialog : BaseDialog<DialogMessageBinding>() {

    /**
     * A null initializer leaves the view unchanged
     */
    val titleInitializer: ((TextView) -> Unit)? = TitleTextSetter

    /**
     * A var, so callers can swap in their own content text before showing.
     */
    var contentInitializer: ((TextView) -> Unit)? = ContentTextSetter

    val positiveInitializer: ((TextView) -> Unit)? = ConfirmTextSetter

    val negativeInitializer: ((TextView) -> Unit)? = CancelTextSetter

    /**
     * Runs before any automatic dismissal. When null, a positive click does nothing else.
     */
    var onPositiveClick: (() -> Unit)? = null

    /** Whether a positive click also closes the dialog, shortly after its callback. */
    val autoDismiss = true

    override fun initView() {
        titleInitializer?.invoke(binding.tvTitle)

        contentInitializer?.invoke(binding.tvContent)

        positiveInitializer?.invoke(binding.tvPositive)

        negativeInitializer?.invoke(binding.tvNegative)

        // An empty title is hidden. A null titleInitializer leaves the layout's own title text for
        // this check.
        binding.tvTitle.visibility = if (binding.tvTitle.text.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }

    }

    override fun bindListeners() {
        binding.tvPositive.setOnClickListener(MessageDialogPositiveClickListener(this))

        binding.tvNegative.setOnClickListener { dismiss() }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
