/*
 * On click, shows a toast if the player has no MediaPlayer yet; otherwise calls the player's
 * onPlayClickListener and then refreshes the play icon, so the icon reflects the state that call
 * leaves.
 */
package com.ralveza.speak.ui.view

import android.view.View
import logging.Logger
import toast.ToastHelper

class PlayClickListener(val player: AudioPlayer) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (player.mediaPlayer == null) {
            Logger.log(" mediaPlayer == null")
            ToastHelper.show(player.context, "未找到录音，无法播放")
        } else {
            player.onPlayClickListener()
            player.updatePlayIcon()
        }
    }
}
