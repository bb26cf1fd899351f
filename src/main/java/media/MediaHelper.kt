/*
 * Serves two flows for the page. Picking asks PermissionX for camera and storage permissions, with
 * an explanation dialog built in code. Only when all are granted does it start MediaPickerActivity
 * for a result under the caller's request code, so the answer reaches the caller's
 * onActivityResult. Uploading runs on a new thread: it checks the video's length, PUTs the file,
 * then reports true or false to the page on the main thread.
 */
package media

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.eltevio.trading.R
import com.eltevio.trading.widget.SDCardPermissionDialog
import com.permissionx.guolindev.PermissionX
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Picks images or videos for the web page (camera or gallery, after the storage permission) and
 * uploads a video to a signed URL.
 */
object MediaHelper {

    fun pickImages(activity: FragmentActivity, max: Int, requestCode: Int) {
        pick(activity, max, requestCode, false)
    }

    fun pickVideos(activity: FragmentActivity, max: Int, requestCode: Int) {
        pick(activity, max, requestCode, true)
    }

    /** The page's bridge calls come on the WebView's thread; PermissionX and its dialog need the main one. */
    private fun pick(activity: FragmentActivity, max: Int, requestCode: Int, video: Boolean) = activity.runOnUiThread {
        PermissionX.init(activity)
            .permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(permissionDialog(activity, deniedList))
            }
            .request { allGranted, _, _ ->
                if (allGranted) {
                    // When any permission is refused nothing is started, so the caller gets no
                    // result at all.
                    val intent = Intent(activity, MediaPickerActivity::class.java)
                    intent.putExtra(MediaPickerActivity.EXTRA_MAX, max)
                    intent.putExtra(MediaPickerActivity.EXTRA_VIDEO, video)
                    activity.startActivityForResult(intent, requestCode)
                }
            }
    }

    private fun permissionDialog(activity: Activity, permissions: List<String>): SDCardPermissionDialog {
        val positive = Button(activity).apply { setText(R.string.permission_allow) }
        val negative = Button(activity).apply { setText(R.string.permission_refuse) }
        // 20 dp in pixels: density 2.0 gives 40 px, and toInt truncates, so 1.5 gives 30.
        val padding = (20 * activity.resources.displayMetrics.density).toInt()
        val content = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            setPadding(padding, padding, padding, padding)
            addView(TextView(activity).apply { setText(R.string.permission_sdcard_text) })
            addView(positive)
            addView(negative)
        }
        // The same button views are placed in the layout and handed to SDCardPermissionDialog
        // together with the denied permissions.
        return SDCardPermissionDialog(activity, positive, negative, permissions).apply { setContentView(content) }
    }

    /**
     * Refuses a video longer than maxMillis, else PUTs it to the signed URL; the page hears the
     * outcome through getUploadVideoStatus.
     */
    fun uploadVideo(file: File, signedUrl: String, maxMillis: Int, webView: WebView) {
        val handler = Handler(Looper.getMainLooper())
        Thread {
            // && short-circuits, so a video over maxMillis is never sent: 61000 ms against 60000
            // gives false without a request. duration gives 0 when the length can't be read, so
            // such a file passes and is uploaded.
            val ok = duration(file) <= maxMillis && put(file, signedUrl)
            // WebView calls belong on the main thread, hence the main-looper handler; the page
            // receives getUploadVideoStatus(true) or (false).
            handler.post { webView.evaluateJavascript("javascript:getUploadVideoStatus($ok)", null) }
        }.start()
    }

    private fun duration(file: File): Long {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(file.path)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
        } catch (e: Exception) {
            0L
        } finally {
            retriever.release()
        }
    }

    private fun put(file: File, signedUrl: String): Boolean {
        return try {
            val conn = URL(signedUrl).openConnection() as HttpURLConnection
            conn.requestMethod = "PUT"
            conn.doOutput = true
            // Fixed-length streaming sends the file size as Content-Length and streams the file
            // instead of buffering it whole.
            conn.setFixedLengthStreamingMode(file.length())
            conn.outputStream.use { out -> file.inputStream().use { it.copyTo(out) } }
            val code = conn.responseCode
            conn.disconnect()
            // Any 2xx counts as sent; other statuses and any thrown exception give false.
            code in 200..299
        } catch (e: Exception) {
            false
        }
    }
}
