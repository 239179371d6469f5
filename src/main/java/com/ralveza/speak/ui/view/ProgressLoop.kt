/*
 * Polls once per second, without end, and while the MediaPlayer is playing copies its current
 * position to the seek bar on the main thread; it stops only when its coroutine is cancelled.
 */
package com.ralveza.speak.ui.view

import logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun progressLoop(player: AudioPlayer) {
    delay(1000L)
    while (true) {
        player.mediaPlayer?.takeIf { it.isPlaying }?.let {
            // The seek bar is a view, so it is updated on Dispatchers.Main, not on the caller's
            // dispatcher.
            withContext(Dispatchers.Main) {
                val currentPosition = player.mediaPlayer?.currentPosition ?: 0
                player.binding.sbProgress.progress = currentPosition
                Logger.log(" binding.sbProgress.progress = " + player.binding.sbProgress.progress)
            }
        }
        delay(1000L)
    }
}
