/*
 * In the recording state, a click cancels and clears any active timer job, then calls
 * submitRecording(false); in any other state it only logs.
 */
package com.ralveza.speak.ui.view

import android.view.View
import logging.Logger

class RecordClickListener(val recordLayout: RecordLayout) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (recordLayout.state == RecordLayout.State.recording) {
            val timerJob = recordLayout.timerJob
            if (timerJob != null && timerJob.isActive) {
                timerJob.cancel()
                recordLayout.timerJob = null
            }
            recordLayout.submitRecording(false)
        } else {
            Logger.log("状态错误，无法处理")
        }
    }
}
