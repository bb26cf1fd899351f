/*
 * Hosts a web chat page and connects it to native media pickers. The page calls methods on the
 * TradingAppIMPageJs object, which open image or video pickers under distinct request codes.
 * onActivityResult reads the chosen paths from the selectItems extra. Each image is then
 * compressed and Base64-encoded on the IO dispatcher and passed to the page's getImageCallback.
 * The first video is handed to MediaHelper.uploadVideo with the URL and duration limit saved by
 * the earlier bridge call. Coroutines run on the main dispatcher under job, which onDestroy
 * cancels, and the back key is routed to the page.
 */
package com.eltevio.trading.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import androidx.core.app.NotificationManagerCompat
import com.eltevio.trading.R
import com.eltevio.trading.base.BaseActivity
import com.eltevio.trading.utils.FileNameFormatter
import com.blankj.utilcode.util.ToastUtils
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.android.synthetic.main.activity_trading_h5_im.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import media.MediaHelper
import org.json.JSONObject
import tools.BitmapCompressor

internal class TradingH5IMActivity : BaseActivity(), CoroutineScope {
    private val TAG = "TradingH5IMActivity"
    /**
     * These request codes are how onActivityResult tells the three pickers apart, so they must
     * stay distinct.
     */
    private val REQUEST_SINGLE_IMAGE = 110
    private val REQUEST_MULTI_IMAGE = 111
    private val REQUEST_VIDEO = 112

    //选取视频的参数
    private var maxVideoMillis = 0
    /**
     * This and maxVideoMillis are written by uploadVideoToAliYun before the video picker opens and
     * read when REQUEST_VIDEO returns; they keep the last accepted values.
     */
    private var uploadUrl = ""

    /**
     * Parent of every coroutine started by imageToBase64; cancelling it in onDestroy stops pending
     * encodes from calling into the destroyed WebView.
     */
    var job: Job = Job()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trading_h5_im)
        mWebView.addJavascriptInterface(IMJsBridge(), "TradingAppIMPageJs")

        val url = intent.getStringExtra("KEY_URL")
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url!!)
        }
    }

    inner class IMJsBridge {
        //拍照或从相册选取单张图片 with H5
        @JavascriptInterface
        fun getAlbumImage() {
            // Picks at most one image; its result is handled by the REQUEST_SINGLE_IMAGE branch,
            // which uses only the first path.
            MediaHelper.pickImages(this@TradingH5IMActivity,1,REQUEST_SINGLE_IMAGE)
        }
        //拍照或从相册选取多张图片 with H5
        @JavascriptInterface
        fun getMultipleAlbumImage(multiSelectMaxCount: Int) {
            // The page's count is passed to the picker unchanged.
            MediaHelper.pickImages(this@TradingH5IMActivity,multiSelectMaxCount,REQUEST_MULTI_IMAGE)
        }

        //选取视频 & 上传给H5 & 上传
        @JavascriptInterface
        fun uploadVideoToAliYun(singleVideoTimeMillis: Int, signedUrlStr: String) {
            // Both checks must pass: an empty URL or a duration of 0 shows a toast, opens no
            // picker and leaves the saved values unchanged.
            if(!TextUtils.isEmpty(signedUrlStr) && singleVideoTimeMillis >= 1) {
                uploadUrl = signedUrlStr
                maxVideoMillis = singleVideoTimeMillis
            MediaHelper.pickVideos(this@TradingH5IMActivity,1,REQUEST_VIDEO)
            }else {
                ToastUtils.showShort("上传视频参数异常")
            }
        }

        @JavascriptInterface
        fun gotoNotifySet() {
            val context: Context = this@TradingH5IMActivity//传入Context
            try {
                val intent = Intent()
                //连接到应用程序信息页面或系统设置页面
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // From API 26 the app's notification settings screen is opened by package
                    // extra; older versions open the app details screen through a package: URI.
                    intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                } else {
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    intent.data = Uri.fromParts("package", context.packageName, null)
                }
                // Failures such as no activity handling the intent are caught and only printed.
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JavascriptInterface
        fun notificationsEnabled(): Boolean {
            // Returned synchronously to the calling page script.
            return NotificationManagerCompat.from(this@TradingH5IMActivity).areNotificationsEnabled()
        }

        @JavascriptInterface
        fun getAppVersionName(): String {
            // Returns a fixed literal rather than reading it from the package.
            return "v1.7.5.1"
        }

        @JavascriptInterface
        fun closeCurrentPage() {
            finish()
        }
    }

    override fun onViewClick(view: View?) {
        view?.apply {
            when(id) {
            }
        }
    }

    /**
     * Starts on the main dispatcher and decodes and compresses on Dispatchers.IO. An empty path or
     * a failed decode makes the block yield null, so the launch returns without calling the page.
     */
    fun imageToBase64(filePath: String) {
        launch {
            val base64 = withContext(Dispatchers.IO) {
                var b: Bitmap? = null
                if (!TextUtils.isEmpty(filePath)) {
                    b = BitmapFactory.decodeFile(filePath)
                }
                // NO_WRAP keeps the output on one line, and the Base64 alphabet has no quote
                // characters, so it fits inside the single-quoted JS literal below.
                b?.let { String(Base64.encode(BitmapCompressor.compress(it, 1048576, true), Base64.NO_WRAP)) }
            } ?: return@launch
            Log.d(TAG,base64)
            // The path and file name are passed through JSONObject.quote so they become valid JS
            // string literals in the getImageCallback call.
            val fileName = FileNameFormatter.format(File(filePath).name)
            //使用JavaScript回调：图片地址/base64/fileName
            mWebView.evaluateJavascript("javascript:getImageCallback(${JSONObject.quote(filePath)},'$base64',${JSONObject.quote(fileName)})",null)
        }
    }

    /**
     * Main plus job: results resume on the UI thread, where evaluateJavascript must run.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Among non-OK results, only REQUEST_VIDEO tells the page anything
        // (getUploadVideoStatus(false)); a cancelled image pick produces no callback.
        if(resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_SINGLE_IMAGE) {
                if(data != null) {
                    //接收参数
                    val obj = data.getSerializableExtra("selectItems")
                    var paths: List<String>? = null
                    // Any extra that is not an ArrayList leaves paths null, so nothing is sent.
                    if (obj is ArrayList<*>) {
                        paths = obj as ArrayList<String>
                    }

                    if (paths != null && paths.isNotEmpty()) {
                        // Only the first selected path is used.
                        var path = paths[0]
                        Log.d(TAG,path)
                        imageToBase64(path)
                    }

                }
            } else if (requestCode == REQUEST_MULTI_IMAGE) {
                if(data != null) {
                    //接收参数
                    val obj = data.getSerializableExtra("selectItems")
                    var paths: List<String>? = null
                    if (obj is ArrayList<*>) {
                        paths = obj as ArrayList<String>
                    }

                    if (paths != null && paths.isNotEmpty()) {
                        Log.d(TAG,"共选择${paths.size}张")
                        // Each image starts its own coroutine on the IO pool, so the page's
                        // callbacks may arrive in any order.
                        paths.forEach {
                            imageToBase64(it)
                        }
                    }
                }

            } else if (requestCode == REQUEST_VIDEO) {
                if(data != null) {
                    //接收视频参数
                    val obj = data.getSerializableExtra("selectItems")
                    var paths: List<String>? = null
                    if (obj is ArrayList<*>) {
                        paths = obj as ArrayList<String>
                    }

                    if (paths != null && paths.isNotEmpty()) {
                        // Uses the URL and duration saved by uploadVideoToAliYun; MediaHelper
                        // receives mWebView, so it can report back to the page itself.
                        var path = File(paths[0])
                        //2.上传
                        MediaHelper.uploadVideo(path, uploadUrl,maxVideoMillis, mWebView)
                    }

                }
            }
        } else {

            if (requestCode == REQUEST_VIDEO) {
                mWebView.evaluateJavascript("javascript:getUploadVideoStatus(false)",null)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels every unfinished imageToBase64 coroutine.
        job.cancel()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Consumes the back key so it never finishes the activity; the page handles going back and
        // can call closeCurrentPage to leave.
        if (keyCode === KeyEvent.KEYCODE_BACK) {
            mWebView.evaluateJavascript("javascript:webviewWindowGoBack()",null)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
