/*
 * Launches the app. If the "sp_is_agreement" preference is true, it starts the SDK's
 * AgreementAcceptedTask; otherwise it shows the privacy policy dialog with an AgreeCallback. The
 * main screen is MainActivity.
 */
package com.ralveza.speak.ui.activity

import android.os.Bundle
import app.privacy.AgreeCallback
import app.privacy.PrivacyPolicyDialog
import com.ahzy.common.AhzyApplication
import com.ahzy.common.module.AgreementAcceptedTask
import com.ahzy.common.module.AhzySplashActivity
import prefs.SpUtils

/**
 * The launcher: asks for consent on first launch, then goes on to the main screen.
 */
class SplashActivity : AhzySplashActivity() {

    override fun getMainActivityClass() = MainActivity::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key reads as false, so a first launch shows the dialog.
        if (SpUtils.getPreferences(this).getBoolean("sp_is_agreement", false)) {
            (application as AhzyApplication).launch(AgreementAcceptedTask(this, null))
        } else {
            PrivacyPolicyDialog(this, AgreeCallback(this)).show()
        }
    }
}
