// Stand-in for the maker's common SDK page host: shows the one fragment its intent names, with the
// intent's extras as the fragment's arguments.
package com.ahzy.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

class ContainerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every page brings its own title bar.
        supportActionBar?.hide()
        if (savedInstanceState == null) {
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, intent.getStringExtra(EXTRA_FRAGMENT)!!)
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commit()
        }
    }

    companion object {
        const val EXTRA_FRAGMENT = "fragment_class"

        /** An intent that shows the fragment; put its arguments as extras. */
        @JvmStatic
        fun newIntent(context: Context, fragmentClass: Class<out Fragment>): Intent =
            Intent(context, ContainerActivity::class.java).putExtra(EXTRA_FRAGMENT, fragmentClass.name).apply {
                if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
    }
}
