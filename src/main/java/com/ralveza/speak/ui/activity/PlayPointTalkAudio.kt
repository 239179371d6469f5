/*
 * Asks the activity to pause players other than apPointTalk, then toggles apPointTalk's playback.
 */
package com.ralveza.speak.ui.activity

class PlayPointTalkAudio(private val activity: ExamResultActivity) : () -> Unit {
    override fun invoke() {
        activity.pauseOtherPlayers(activity.binding.apPointTalk)
        activity.binding.apPointTalk.togglePlayback()
    }
}
