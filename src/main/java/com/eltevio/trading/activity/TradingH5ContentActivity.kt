/*
 * Shows one web page in mWebView, loading the URL passed as the KEY_URL extra, and exposes a
 * JavaScript object named TradingAppSubPageJs through which the page can close this activity.
 */
package com.eltevio.trading.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.JavascriptInterface
import com.eltevio.trading.R
import com.eltevio.trading.base.BaseActivity
import kotlinx.android.synthetic.main.activity_trading_h5_content.*

internal class TradingH5ContentActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trading_h5_content)
        mWebView.addJavascriptInterface(PageJsBridge(), "TradingAppSubPageJs")

        val url = intent.getStringExtra("KEY_URL")
        // A null or empty extra leaves the WebView blank, and the `!!` below is reached only after
        // this check.
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url!!)
        }
    }

    inner class PageJsBridge {
        /**
         * WebView calls this from its own background thread, not the UI thread.
         */
        @JavascriptInterface
        fun closeCurrentPage() {
            finish()
        }
    }

    // No view ids are handled, so clicks do nothing here.
    override fun onViewClick(view: View?) {
        view?.apply {
            when(id) {
            }
        }
    }
}
