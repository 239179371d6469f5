/*
 * When playback completes, logs it, resets the seek bar to position 0 and refreshes the player's
 * play icon.
 */
package com.ralveza.speak.ui.view

import android.media.MediaPlayer
import logging.Logger

class CompletionListener(val player: AudioPlayer) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        Logger.log("播放完成")
        player.binding.sbProgress.progress = 0
        player.updatePlayIcon()
        player.binding.sbProgress.progress = 0
    }
}
