/*
 * Once the MediaPlayer is prepared, shows the total length as mm:ss, enables the seek bar with its
 * max set to the length in milliseconds, and starts the once-per-second progress loop.
 */
package com.ralveza.speak.ui.view

import android.media.MediaPlayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class PreparedListener(val player: AudioPlayer) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer?) {
        // A missing MediaPlayer counts as 0, which leaves the seek bar with max 0.
        val totalDuration = player.mediaPlayer?.duration ?: 0

        // For example, 220000 ms is 220 s, which is 3 minutes and 40 seconds.
        val minutes: Int = totalDuration / 1000 / 60  // 分钟
        val seconds: Int = totalDuration / 1000 % 60  // 秒
        val timeText = String.format("%02d:%02d", minutes, seconds) // 例如 03:40
        with(player.binding) {
            tvTime.text = timeText
            sbProgress.isEnabled = true
            sbProgress.max = totalDuration
            sbProgress.progress = 0
        }
        player.updatePlayIcon()
        // 初始化并开始更新进度条
        if (player.progressJob == null) {
            player.progressJob = MainScope().launch(Dispatchers.IO) {
                progressLoop(player)
            }
        }
        player.progressJob?.start()
    }
}
