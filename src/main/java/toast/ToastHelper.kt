/*
 * Shows short toasts from a context or from a fragment. The fragment forms use the fragment's
 * context and show nothing when it has none. The named variants all lead to the same plain short
 * toast.
 */
package toast

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * Shows short toasts; a fragment that is no longer attached shows nothing.
 */
object ToastHelper {

    fun show(context: Context, text: CharSequence) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    fun show(fragment: Fragment, text: CharSequence) {
        // context is null once the fragment is detached, so nothing is shown then.
        fragment.context?.let { show(it, text) }
    }

    fun showToast(context: Context, text: CharSequence) = show(context, text)

    fun showInfo(fragment: Fragment, text: CharSequence) = show(fragment, text)

    fun showWarning(fragment: Fragment, text: CharSequence) = show(fragment, text)
}
