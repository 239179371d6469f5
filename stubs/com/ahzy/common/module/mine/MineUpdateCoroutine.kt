// Stand-in for the maker's common SDK update check: its update service offers nothing newer.
package com.ahzy.common.module.mine

import android.widget.Toast
import kotlinx.coroutines.CoroutineScope

class MineUpdateCoroutine(
    private val fragment: AhzyMineFragment<*, *>,
    private val onFinish: (() -> Unit)?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.getViewModel() as AhzyMineViewModel).updatePlainText.value = false
        Toast.makeText(fragment.requireContext(), "当前已是最新版本", Toast.LENGTH_SHORT).show()
        onFinish?.invoke()
    }
}
