/*
 * Shows a bottom popup whose WebView loads the URL given to it. onCreate applies the settings
 * before calling loadUrl, so the first page loads with them in place. show() uses XPopup's default
 * builder options.
 */
package com.solvario.skyeye.view

import android.content.Context
import android.os.Build
import android.webkit.WebSettings
import android.webkit.WebView
import com.solvario.skyeye.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

class WebViewDialog(context: Context, private var url: String) :
    BottomPopupView(context) {

    companion object {

        /**
         * 展示弹框
         */
        fun show(context: Context, url: String) {
            XPopup.Builder(context)
                .asCustom(WebViewDialog(context, url))
                .show()
        }
    }

    override fun onCreate() {
        super.onCreate()
        val webView = findViewById<WebView>(R.id.webView)
        setDefaultWebSettings(webView)
        // The page is loaded in onCreate, so each popup instance fetches it once, when its view is
        // created.
        webView.loadUrl(url)
    }

    private fun setDefaultWebSettings(mWebView: WebView?) {
        // A null view gives null settings, and the safe calls then skip every assignment below.
        val settings = mWebView?.settings
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings?.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        // Together with useWideViewPort, pages follow their viewport meta tag and open zoomed out
        // to fit the screen width.
        settings?.loadWithOverviewMode = true
        settings?.useWideViewPort = true
        settings?.javaScriptEnabled = true
        settings?.domStorageEnabled = true
        settings?.displayZoomControls = false
        settings?.builtInZoomControls = false
        // Fixed at 100 so the system font-size setting does not scale the page text.
        settings?.textZoom = 100
        settings?.allowFileAccess = true
        settings?.loadsImagesAutomatically = true
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_privacy_policy
    }
}
