/*
 * Asks the activity to pause players other than apRead, then toggles apRead's playback.
 */
package com.ralveza.speak.ui.activity

class PlayReadAudio(private val activity: ExamResultActivity) : () -> Unit {
    override fun invoke() {
        activity.pauseOtherPlayers(activity.binding.apRead)
        activity.binding.apRead.togglePlayback()
    }
}
