package app.privacy

import android.app.Activity
import android.view.View

/**
 * 不同意: the dialog closes and the app is left.
 */
class DisagreeClickListener(
    val dialog: PrivacyPolicyDialog,
    val activity: Activity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        activity.finishAffinity()
    }
}
