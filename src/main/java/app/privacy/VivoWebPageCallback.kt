package app.privacy

import android.webkit.WebViewClient

/**
 * The web page callback for the vivo channel: links open inside the page's own web view.
 */
class VivoWebPageCallback : WebViewClient()
