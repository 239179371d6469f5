// Stand-in for the maker's common SDK web page: shows the "url" (or "html") argument in a WebView,
// under a title bar with the "title" argument unless need_toolbar is false.
package com.ahzy.common.module.web

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.ahzy.common.ContainerActivity
import com.ahzy.common.module.titledPage

class WebPageFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = arguments ?: Bundle()
        val webView = WebView(requireContext()).apply {
            // Links open in the page itself; a set callback sees them first.
            webViewClient = callback ?: WebViewClient()
            val html = args.getString("html")
            if (html != null) loadDataWithBaseURL(null, html, "text/html", "utf-8", null) else loadUrl(args.getString("url").orEmpty())
        }
        val page = if (args.getBoolean("need_toolbar", true)) {
            titledPage(requireContext(), args.getString("title").orEmpty(), webView) { requireActivity().finish() }
        } else {
            webView
        }
        page.fitsSystemWindows = args.getBoolean("need_status_bar", false)
        return page
    }

    object WebPageNavigator {
        fun start(context: Context, url: String, title: String, needClose: Boolean, closeColor: Int?, needToolbar: Boolean, needStatusBar: Boolean) {
            context.startActivity(
                ContainerActivity.newIntent(context, WebPageFragment::class.java)
                    .putExtra("url", url)
                    .putExtra("title", title)
                    .putExtra("need_close", needClose)
                    .putExtra("need_toolbar", needToolbar)
                    .putExtra("need_status_bar", needStatusBar)
                    .apply { if (closeColor != null) putExtra("close_color", closeColor) }
            )
        }
    }

    object Launcher {
        fun start(fragment: Fragment, url: String, title: String) {
            WebPageNavigator.start(fragment.requireContext(), url, title, false, null, true, true)
        }
    }

    companion object {
        private var callback: WebViewClient? = null

        /** The client that the pages opened next use for their links and loading. */
        fun setCallback(callback: WebViewClient?) {
            this.callback = callback
        }
    }
}
