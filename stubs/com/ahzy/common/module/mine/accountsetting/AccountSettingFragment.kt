// Stand-in for the maker's common SDK account settings: the signed-in user and signing out.
package com.ahzy.common.module.mine.accountsetting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.ahzy.common.AccountHelper
import com.ahzy.common.module.dp
import com.ahzy.common.module.titledPage

class AccountSettingFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(dp(context, 24), dp(context, 24), dp(context, 24), 0)
            addView(TextView(context).apply { text = "当前账号：" + AccountHelper.getUser(context)?.nickName.orEmpty() })
            addView(Button(context).apply {
                text = "退出登录"
                setOnClickListener {
                    AccountHelper.logout(context)
                    Toast.makeText(context, "已退出登录", Toast.LENGTH_SHORT).show()
                    requireActivity().finish()
                }
            }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                .apply { topMargin = dp(context, 24) })
        }
        return titledPage(context, "账号设置", content) { requireActivity().finish() }
    }
}
