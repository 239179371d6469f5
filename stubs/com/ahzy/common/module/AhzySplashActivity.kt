// Stand-in for the maker's common SDK splash: a plain screen that leads on to the app's main
// screen once the user agreement is accepted (see AgreementAcceptedTask).
package com.ahzy.common.module

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity

abstract class AhzySplashActivity : AppCompatActivity() {

    /** The screen the splash leads on to. */
    abstract fun getMainActivityClass(): Class<out Activity>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        setContentView(FrameLayout(this))
    }

    /** Opens the main screen and closes the splash. */
    open fun goMain() {
        startActivity(Intent(this, getMainActivityClass()))
        finish()
    }
}
