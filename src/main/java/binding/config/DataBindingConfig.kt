package binding.config

import androidx.fragment.app.FragmentActivity
import com.ahzy.base.arch.ActivityHost

/**
 * A page's data-binding layout and the variable its view model binds to.
 */
class DataBindingConfig(
    val activity: FragmentActivity,
    val host: ActivityHost,
    val layoutId: Int,
    val variableId: Int
)
