// Stand-in for the maker's common SDK feedback page; its feedback service accepts every message.
package com.ahzy.common.module.mine.feedback

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.ahzy.common.module.dp
import com.ahzy.common.module.titledPage

class FeedbackFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val input = EditText(context).apply {
            hint = "请输入您的意见或建议"
            gravity = Gravity.TOP or Gravity.START
            minLines = 5
        }
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(dp(context, 16), dp(context, 16), dp(context, 16), 0)
            addView(input, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            addView(Button(context).apply {
                text = "提交"
                setOnClickListener {
                    if (input.text.isBlank()) {
                        Toast.makeText(context, "请输入反馈内容", Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(context, "提交成功，感谢您的反馈", Toast.LENGTH_SHORT).show()
                        requireActivity().finish()
                    }
                }
            }, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        }
        return titledPage(context, "意见反馈", content) { requireActivity().finish() }
    }
}
