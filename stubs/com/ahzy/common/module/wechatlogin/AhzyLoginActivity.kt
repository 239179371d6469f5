// Stand-in for the maker's common SDK sign-in (WeChat, QQ): a screen with one button per channel
// that signs in a local user (AccountHelper); the launchers open it for a result and run the
// caller's callback once someone is signed in.
package com.ahzy.common.module.wechatlogin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ahzy.common.AccountHelper
import com.ahzy.common.data.bean.LoginChannel
import com.ahzy.common.module.dp
import com.ahzy.common.module.titledPage
import java.util.concurrent.atomic.AtomicInteger

open class AhzyLoginActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        @Suppress("DEPRECATION")
        val names = intent.extras?.get(EXTRA_CHANNELS) as? List<*>
        val channels = LoginChannel.values().filter { names == null || it.name in names }
        val content = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(dp(context, 24), dp(context, 48), dp(context, 24), 0)
            addView(TextView(context).apply {
                text = "登录后即可开通会员"
                gravity = Gravity.CENTER
            })
            for (channel in channels) {
                addView(Button(context).apply {
                    text = "${channel.label}登录"
                    setOnClickListener { login(channel) }
                }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    .apply { topMargin = dp(context, 16) })
            }
        }
        setContentView(titledPage(this, "登录", content) { finish() })
    }

    private fun login(channel: LoginChannel) {
        AccountHelper.login(this, channel)
        Toast.makeText(this, "登录成功", Toast.LENGTH_SHORT).show()
        setResult(Activity.RESULT_OK)
        finish()
    }

    /** Registers the login screen's result with the registry when its owner is created. */
    class LoginResultLauncherLifecycleObserver(private val registry: ActivityResultRegistry) : DefaultLifecycleObserver {

        private val key = "ahzy_login_" + nextKey.getAndIncrement()
        private var launcher: ActivityResultLauncher<Intent>? = null
        private var callback: (() -> Unit)? = null

        override fun onCreate(owner: LifecycleOwner) {
            launcher = registry.register(key, owner, ActivityResultContracts.StartActivityForResult()) { result ->
                val pending = callback
                callback = null
                if (result.resultCode == Activity.RESULT_OK) pending?.invoke()
            }
        }

        fun launch(intent: Intent, callback: () -> Unit) {
            this.callback = callback
            checkNotNull(launcher) { "the login observer must observe a lifecycle first" }.launch(intent)
        }
    }

    object LoginLauncher {
        fun login(observer: LoginResultLauncherLifecycleObserver, context: Context, callback: () -> Unit, requestCode: Int) =
            startLogin(observer, context, callback, requestCode)
    }

    object Starter {
        fun start(observer: LoginResultLauncherLifecycleObserver, context: Context, callback: () -> Unit, requestCode: Int) =
            startLogin(observer, context, callback, requestCode)
    }

    companion object {
        /** The names of the LoginChannels the screen offers; all when absent. */
        const val EXTRA_CHANNELS = "login_channel_list"
        private val nextKey = AtomicInteger()

        /** Runs callback at once when someone is signed in, else after the login screen signs someone in. */
        fun startLogin(observer: LoginResultLauncherLifecycleObserver, context: Context, callback: () -> Unit, requestCode: Int = 0) {
            if (AccountHelper.isLoggedIn(context)) {
                callback()
            } else {
                observer.launch(Intent(context, AhzyLoginActivity::class.java).putExtra("request_code", requestCode), callback)
            }
        }
    }
}
