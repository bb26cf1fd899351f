/*
 * A WebView that applies the same setup from every constructor. JavaScript, DOM and database
 * storage are on, caching is default and mixed content is blocked. Its client forwards
 * page-finished, request errors and HTTP errors to an optional PageLoadListener, while SSL
 * certificate errors cancel the load. Callers assign pageLoadListener after construction, and
 * until then these callbacks reach only the base client.
 */
package com.eltevio.trading.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Handler
import android.util.AttributeSet
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

class CommonWebView : WebView {

    /**
     * Never assigned in this class; reading it before a caller sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mContext: Activity
    var progressDialog: LoadingDialog? = null
    lateinit var mHandler: Handler
    var pageLoadListener: PageLoadListener? = null
    var needShowLoading = true

    constructor(context: Context) : super(context) {
        setupWebView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupWebView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView() {
        settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            databaseEnabled = true
            setAppCacheEnabled(true)
            cacheMode = WebSettings.LOAD_DEFAULT
            blockNetworkImage = false
            // Blocks HTTP subresources inside HTTPS pages.
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }

        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                pageLoadListener?.onPageFinished(view, url)
            }

            // Only calls super, so the listener hears nothing when a page starts.
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                pageLoadListener?.onError(view, request, error)
            }

            override fun onReceivedHttpError(view: WebView, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                super.onReceivedHttpError(view, request, errorResponse)
                pageLoadListener?.onHttpError(view, request, errorResponse)
            }

            // This older overload only calls super, so the listener sees errors only through the
            // request-based onReceivedError above.
            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(view, errorCode, description, failingUrl)
            }

            //证书校验失败时取消加载
            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                handler.cancel()
            }
        }

        // Handler() with no argument binds to the Looper of the thread running the constructor.
        mHandler = Handler()
    }

    /**
     * Implemented by the host. Each method gets the WebView plus the client callback's arguments,
     * with nulls passed through unchanged.
     */
    interface PageLoadListener {
        fun onPageFinished(view: WebView, url: String?)
        fun onError(view: WebView, req: WebResourceRequest?, error: WebResourceError?)
        fun onHttpError(view: WebView, req: WebResourceRequest?, rsp: WebResourceResponse?)
    }
}
