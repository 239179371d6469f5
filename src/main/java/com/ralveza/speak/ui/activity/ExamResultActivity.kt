/*
 * Shows the result of a speaking exam chosen by a history id passed in the launching intent.
 * initView asks the view model to load that result, then fills three word lists and a colored
 * read-aloud text each time examResult emits. Four audio player views each get a record path from
 * that same result. pauseOtherPlayers walks the shared audioPlayers list so that only one player
 * keeps playing. Launcher starts the screen with the id as an extra.
 */
package com.ralveza.speak.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import binding.config.DataBindingConfig
import com.ahzy.base.arch.BaseViewModel
import com.google.gson.Gson
import com.ralveza.speak.BR
import com.ralveza.speak.R
import com.ralveza.speak.databinding.ActivityExamResultBinding
import com.ralveza.speak.entity.ExamResultItem
import com.ralveza.speak.ui.adapter.ExamResultItemAdapter
import com.ralveza.speak.ui.adapter.PointTalkAdapter
import com.ralveza.speak.ui.base.BaseActivity
import com.ralveza.speak.ui.view.AudioPlayer
import com.ralveza.speak.ui.view.RecyclerViewDivider
import com.ralveza.speak.viewmodel.ExamResultViewModel
import logging.i
import org.koin.androidx.viewmodel.ext.android.viewModel
import navigation.ActivityNavigator

class ExamResultActivity : BaseActivity<ActivityExamResultBinding, ExamResultViewModel>() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Koin supplies this instance, and createViewModel hands the same object to the base class.
     */
    private val viewModel by viewModel<ExamResultViewModel>()
    private val singleToneAdapter by lazy { ExamResultItemAdapter() }
    private val polyphonicAdapter by lazy { ExamResultItemAdapter() }
    private val pointTalkAdapter by lazy { PointTalkAdapter() }
    /**
     * The list is held as a Lazy and is not delegated, so every access goes through value, which
     * creates the list on first use; initView fills it.
     */
    private val audioPlayers = lazy { mutableListOf<AudioPlayer>() }
    /**
     * Falls back to -1 when the extra is absent, and the value is passed to the view model
     * unchecked.
     */
    private val historyId by lazy { intent.getLongExtra("historyId", -1) }

    override fun createConfig(): DataBindingConfig {
        // 页面布局与数据绑定变量
        return DataBindingConfig(this, com.ahzy.base.arch.ActivityHost(this), R.layout.activity_exam_result, BR.viewModel)
    }

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun shouldShowAd(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 设置生命周期所有者
        getBinding().lifecycleOwner = this
        // 设置点击事件监听器
        getBinding().onClickListener = this
        // 设置 ViewModel 到布局文件
        getBinding().viewModel = baseViewModel()
        // 两个协程串行需要在一个block中，等加载完成之后才显示结果
        baseViewModel().coroutinesLoadAndShowExamResult(historyId)
        getBinding().apSingleTone.setLifecycle(lifecycle)

        // 为 RecyclerView 添加自定义分割线
        val dividerColor = resources?.getColor(R.color.black) ?: Color.GRAY
        // A single decoration object is added to both the single-tone and polyphonic lists.
        val rvDivider = RecyclerViewDivider(1, dividerColor, false)
        // 设置单音数据
        getBinding().rvSingleTone.apply {
            addItemDecoration(rvDivider) // 分割线
            adapter = singleToneAdapter // 设置适配器
        }
        // 设置多音数据
        getBinding().rvPolyphonic.apply {
            addItemDecoration(rvDivider) // 分割线
            adapter = polyphonicAdapter
        }
        // 设置要点表达数据
        getBinding().rvPointTalk.apply {
            adapter = pointTalkAdapter
        }

        // 设置生命周期监听
        getBinding().apSingleTone.setLifecycle(lifecycle)
        getBinding().apPolyphonic.setLifecycle(lifecycle)
        getBinding().apRead.setLifecycle(lifecycle)
        getBinding().apPointTalk.setLifecycle(lifecycle)
        // 将所有播放器添加到列表中
        audioPlayers.value.add(getBinding().apSingleTone)
        // The order of the list does not affect pausing, since every entry except the one passed
        // in is handled the same way.
        audioPlayers.value.add(getBinding().apPolyphonic)
        audioPlayers.value.add(getBinding().apRead)
        audioPlayers.value.add(getBinding().apPointTalk)
        // 设置播放按钮点击事件监听器
        getBinding().apSingleTone.onPlayClickListener = PlaySingleToneAudio(this)
        getBinding().apPolyphonic.onPlayClickListener = PlayPolyphonicAudio(this)
        getBinding().apRead.onPlayClickListener = PlayReadAudio(this)
        getBinding().apPointTalk.onPlayClickListener = PlayPointTalkAudio(this)
        // Runs on each emission, so a later result replaces all list contents, the read text and
        // the audio paths set by an earlier one.
        baseViewModel().examResult.observe(this) { result ->
            i(Gson().toJson(result))
            // 设置单音数据
            singleToneAdapter.setList(result.singleTone.wordList)

            // 设置多音数据
            polyphonicAdapter.setList(result.polyphonic.wordList)

            // 设置要点表达数据（取每个词的原文）
            pointTalkAdapter.setList(result.pointTalk.wordList.map { it.original })

            // 设置朗读数据
            setReadText(result.read)
            // 设置音频文件路径
            getBinding().apSingleTone.setAudioPath(result.singleTone.recordPath)
            // Each player is paired with the record path of its own section of the same result.
            getBinding().apPolyphonic.setAudioPath(result.polyphonic.recordPath)
            getBinding().apRead.setAudioPath(result.read.recordPath)
            getBinding().apPointTalk.setAudioPath(result.pointTalk.recordPath)
        }
    }

    private fun setReadText(readItem: ExamResultItem) {
        i("setReadText = ${readItem.wordList}")
        // The originals are concatenated with no separator, so the text length is the sum of their
        // lengths.
        val mainTextWholeText = readItem.wordList.map {
            it.original
        }.joinToString("")
        i("mainText = ${mainTextWholeText}")

        val spannableString = SpannableString(mainTextWholeText)
        // The span for item i covers only character i of the joined text. For example, with
        // originals "a", "b", "c" and only the second marked incorrect, index 1 ("b") turns red
        // while 0 and 2 stay black.
        for (i in 0 until readItem.wordList.size) {
            val colorSpan = if (readItem.wordList[i].isCorrect) {
                // 读对
                ForegroundColorSpan(Color.BLACK)
            } else {
                // 读错
                ForegroundColorSpan(Color.RED)
            }
            spannableString.setSpan(colorSpan, i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // The span colors are applied together with the text in a single assignment.
        getBinding().tvRead.text = spannableString
    }

    fun back(v: View) {
        finish()
    }

    /** The play listeners (PlaySingleToneAudio, ...) pause the other three through this. */
    fun pauseOtherPlayers(exceptPlay: AudioPlayer) = pauseOtherPlayersExcept(this, exceptPlay)

    /**
     * 暂停其他音频播放器的播放。
     *
     * 该函数遍历所有音频播放器列表，对不是当前传入的播放器：如果正在播放则暂停，
     * 并更新其播放图标。
     *
     * @param activity ExamResultActivity 当前的考试结果活动，用于访问音频播放器列表。
     * @param exceptPlay 当前正在播放的音频播放器，该播放器将保持播放状态不变。
     */
    private fun pauseOtherPlayersExcept(activity: ExamResultActivity, exceptPlay: AudioPlayer) {
        // If this runs before initView has added the players, the list is empty and nothing
        // happens.
        for (player in activity.audioPlayers.value) {
            if (player != exceptPlay) {
                // A player whose mediaPlayer is null is not paused, but its icon is still
                // refreshed below.
                if (player.mediaPlayer?.isPlaying == true) {
                    player.mediaPlayer?.pause()
                    i("暂停")
                }
                // This refresh runs for every other player, whether or not it was playing.
                player.updatePlayIcon()
            }
        }
    }

    object Launcher {
        fun start(activity: Any, historyId: Long) {
            ActivityNavigator(activity).apply {
                // Under standard Android rules, an existing instance in the task has the
                // activities above it cleared and receives this intent instead of being created
                // again.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtra("historyId", historyId)
            }.startActivity(ExamResultActivity::class.java, null)
        }
    }

}
