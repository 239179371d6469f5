package app.privacy

import android.view.View
import com.ahzy.common.AhzyApplication
import com.ahzy.common.module.AgreementAcceptedTask
import com.ahzy.common.module.AhzySplashActivity
import prefs.SpUtils

class AgreeClickListener(
    val dialog: PrivacyPolicyDialog,
    val holder: AgreeCallback
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The dialog closes first. The cast below throws if holder.activity is not an
        // AhzySplashActivity.
        dialog.dismiss()
        val activity = holder.activity as AhzySplashActivity //获取绑定的activity，直接转换为自己的
        // apply() writes asynchronously. The flag is set in memory before the accepted task is
        // launched.
        SpUtils.getPreferences(activity).edit().putBoolean("sp_is_agreement", true).apply()
        (activity.application as AhzyApplication).launch(AgreementAcceptedTask(activity, null))
    }
}
