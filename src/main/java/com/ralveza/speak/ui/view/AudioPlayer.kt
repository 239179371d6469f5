/*
 * Compact audio player view: a play button and seek bar inflated into a FrameLayout, backed by one
 * MediaPlayer. setAudioPath prepares the player synchronously and wires the button, seek bar and
 * player listeners. togglePlayback switches between start and pause, then refreshes the icon and
 * seek bar state. Registering through setLifecycle lets the owner's pause stop playback and its
 * destroy release the player.
 */
package com.ralveza.speak.ui.view

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.ralveza.speak.R
import com.ralveza.speak.databinding.LayoutAudioPlayerBinding
import kotlinx.coroutines.Job
import logging.Logger

/**
 * 音频播放器组件
 *
 */
class AudioPlayer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DefaultLifecycleObserver {

    val binding: LayoutAudioPlayerBinding

    var mediaPlayer: MediaPlayer? = null
    var progressJob: Job? = null

    var onPlayClickListener: (() -> Unit) = {}  // 可选播放事件回调

    init {
        binding = LayoutAudioPlayerBinding.inflate(LayoutInflater.from(context), this, true)
        // Dragging stays off until playback starts; updatePlayIcon enables it only while playing.
        binding.sbProgress.isEnabled = false
    }

    /**
     * 设置音频路径，并初始化播放器
     */
    fun setAudioPath(path: String) {
        // prepare() runs synchronously and throws for a bad path or unreadable file; on failure
        // mediaPlayer stays null, so play only toasts, and seek and icon updates do nothing; the
        // failed player is released.
        val player = MediaPlayer()
        // Covers both setDataSource and prepare, so a failure in either one takes the failure
        // branch.
        runCatching {
            mediaPlayer = player.apply {
                setDataSource(path)
                prepare()
            }
        }.onFailure {
            player.release()
            mediaPlayer = null
            Logger.log("createMediaPlayer  ${it.message}")
        }

        // Listeners are attached only to a player that prepared successfully.
        if (mediaPlayer != null) {
            mediaPlayer?.let {
                it.setOnPreparedListener(PreparedListener(this))
            }
            // On completion the seek bar is rewound and the icon returns to play.
            mediaPlayer?.let {
                it.setOnCompletionListener(CompletionListener(this))
            }
        }

        // 播放 / 暂停
        binding.ivPlay.setOnClickListener(PlayClickListener(this))

        // 手动拖动进度
        binding.sbProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The fromUser check ignores progress set from code, and progress goes straight to
                // seekTo, which takes milliseconds.
                if (fromUser) mediaPlayer?.seekTo(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    /**
     * 播放或暂停音频
     */
    fun togglePlayback() {
        // With no player, the check is false and start() is skipped by the safe call, leaving
        // nothing to update.
        if (mediaPlayer?.isPlaying == true) {
            mediaPlayer?.pause()
        } else {
            mediaPlayer?.start()
        }
        updatePlayIcon()
    }

    /**
     * 更新播放按钮图标
     */
    fun updatePlayIcon() {
        // The icon and the seek bar both follow isPlaying: after pausing, the play icon shows and
        // dragging is disabled.
        mediaPlayer?.let {
            binding.ivPlay.setImageResource(
                if (it.isPlaying) R.drawable.ic_player_pause else R.drawable.ic_player_play
            )
            binding.sbProgress.isEnabled = it.isPlaying
        }
    }

    /**
     * LifecycleObserver 回调：生命周期
     */
    override fun onCreate(owner: LifecycleOwner) = Unit

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Pausing first lets the icon reset before the player is released.
        mediaPlayer?.takeIf { it.isPlaying }?.let {
            it.pause()
            updatePlayIcon()
        }
        mediaPlayer?.release()
        // progressJob stays null when no recording was ever prepared.
        progressJob?.cancel()
    }

    /**
     * Playback is paused when the owner pauses; onResume does nothing, so it stays paused until
     * the user plays again.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        mediaPlayer?.takeIf { it.isPlaying }?.let {
            it.pause()
            updatePlayIcon()
        }
    }

    override fun onResume(owner: LifecycleOwner) = Unit

    override fun onStart(owner: LifecycleOwner) = Unit

    override fun onStop(owner: LifecycleOwner) = Unit

    /**
     * 设置生命周期绑定
     */
    fun setLifecycle(lifecycle: Lifecycle) {
        // Without this registration, the onPause and onDestroy callbacks never run.
        lifecycle.addObserver(this)
    }

}
