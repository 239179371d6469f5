package navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.ahzy.common.ContainerActivity

/**
 * Starts a page from an activity, a fragment or a context: an activity by its class, or a
 * fragment shown in the SDK's [ContainerActivity]. The extras put here go into the intent, and
 * into the fragment's arguments. A requestCode of 0 or more starts the page for a result.
 */
class ActivityNavigator(private val host: Any) {
    var flags = 0
    var requestCode = -1
    private val extras = Bundle()

    private val context: Context
        get() = when (host) {
            is Fragment -> host.requireContext()
            is Context -> host
            else -> throw IllegalArgumentException("cannot start a page from $host")
        }

    fun put(key: String, value: Any?) = apply { extras.putAll(bundleOf(key to value)) }

    fun putExtra(key: String, value: Any?) = put(key, value)

    fun putExtras(key: String, value: Any?) = put(key, value)

    /**
     * Takes keys and values in turn: key, value, key, value, ...
     */
    fun putArgs(args: Array<Any?>) = apply {
        for (index in 0 until args.size - 1 step 2) {
            put(args[index] as String, args[index + 1])
        }
    }

    fun startActivity(cls: Class<*>, options: Bundle?) {
        val intent = Intent(context, cls).addFlags(flags).putExtras(extras)
        when {
            requestCode >= 0 && host is Fragment -> host.startActivityForResult(intent, requestCode, options)
            requestCode >= 0 && host is Activity -> host.startActivityForResult(intent, requestCode, options)
            else -> {
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent, options)
            }
        }
    }

    fun startFragment(cls: Class<out Fragment>) {
        put(ContainerActivity.EXTRA_FRAGMENT, cls.name)
        startActivity(ContainerActivity::class.java, null)
    }
}
