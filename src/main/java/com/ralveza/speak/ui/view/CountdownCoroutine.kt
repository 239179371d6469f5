/*
 * Counts whole seconds for a RecordLayout: once a second it advances elapsedTime and refreshes the
 * timer on the main thread, stopping when no time remains.
 */
package com.ralveza.speak.ui.view

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class CountdownCoroutine(private val layout: RecordLayout) {

    suspend fun countdown() {
        var isFinish = false
        while (!isFinish) {
            delay(1000L)
            withContext(Dispatchers.Main) { isFinish = CountdownTick().tick() }
        }
    }

    inner class CountdownTick {
        fun tick(): Boolean {
            layout.elapsedTime++
            layout.updateTimer()
            // The check runs after each increment, so a totalTime of 3 stops after the third tick,
            // about three seconds in.
            return layout.totalTime - layout.elapsedTime <= 0
        }
    }
}
