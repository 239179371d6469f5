package com.ralveza.speak.ui.base

import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 延时关闭对话框的协程体
 */
fun dismissDelayCoroutine(delayTime: Long, dialog: BaseDialog<out ViewBinding>): suspend CoroutineScope.() -> Unit = {
    delay(delayTime)
    dialog.dismiss()
}
