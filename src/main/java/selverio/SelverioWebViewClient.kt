package selverio

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The payment page's client: the page ends by sending the web view to the app's return address
 * ("example-connect://buy", given with the buy request) with the payment's status; a paid status
 * finishes the purchase, any other status or a page that fails to load fails it.
 */
class SelverioWebViewClient : WebViewClient() {
    private var finished: () -> Unit = {}
    private var failed: () -> Unit = {}

    fun onLoadFinished(action: () -> Unit) {
        finished = action
    }

    fun onLoadFailed(action: () -> Unit) {
        failed = action
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url
        if (url.scheme != "example-connect" || url.host != "buy") return false
        if (url.getQueryParameter("status") == "paid") finished() else failed()
        return true
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        if (request.isForMainFrame) failed()
    }
}
