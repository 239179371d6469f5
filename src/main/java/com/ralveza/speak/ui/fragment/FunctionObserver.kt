package com.ralveza.speak.ui.fragment

import androidx.lifecycle.Observer

/**
 * 通用 Observer 实现类，通过 Lambda 接收 onChanged 回调
 */
class FunctionObserver<T>(private val callback: (T) -> Unit) : Observer<T> {
    /**
     * Every emitted value, including null when T is nullable, goes straight to the lambda.
     */
    override fun onChanged(value: T) {
        callback(value)
    }
}
