/*
 * Drives the two H5 web activities under Robolectric, with a LocalServer as the page URL and the
 * upload target. Tests call the page's JavaScript bridge through js on a separate thread, then
 * follow the flow: permission rationale dialog, runtime permission result, MediaPickerActivity
 * started for a result, its camera or gallery intent answered, the picker's result fed back to the
 * IM activity, and the javascript: URLs the activity then evaluates on the WebView. The pick,
 * scripts and awaitMain helpers pump the main looper because work done on other threads posts its
 * results back there. The file-level suppression lets the test use members Kotlin would otherwise
 * reject as invisible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.eltevio.trading

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.NotificationManager
import android.content.ClipData
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.view.KeyEvent
import android.webkit.WebSettings
import android.widget.TextView
import com.eltevio.trading.activity.TradingH5ContentActivity
import com.eltevio.trading.activity.TradingH5IMActivity
import com.eltevio.trading.widget.CommonWebView
import com.eltevio.trading.widget.SDCardPermissionDialog
import java.awt.image.BufferedImage
import java.io.File
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO
import media.MediaPickerActivity
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBitmapFactory
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WebPagesTest {
    /**
     * Read on each use, so it is the application Robolectric set up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * JUnit 4 makes a new instance for each test method, so each test gets its own server on a
     * fresh port. The tests only check pageUrl as the URL handed to the WebView and assert no
     * request for it.
     */
    private val server = LocalServer()
    private val pageUrl = server.url + "/page"

    @After
    fun stop() = server.close()

    /** A page's bridge call as the WebView makes it, on its own thread; then what it posted to the main thread runs. */
    private fun CommonWebView.js(name: String, vararg args: Any?): Any? {
        // The interface name depends on the activity: the IM activity is looked up under its IM
        // name, every other host under the sub-page name.
        val bridge = shadowOf(this).getJavascriptInterface(if (context is TradingH5IMActivity) "TradingAppIMPageJs" else "TradingAppSubPageJs")
        // Matches the bridge method by name only and takes the first match, so the args must fit
        // that method's parameters or invoke throws.
        val call = FutureTask { bridge.javaClass.methods.first { it.name == name }.invoke(bridge, *args) }
        // A separate thread stands in for the WebView's bridge thread, so anything the method
        // posts to the main thread waits until the looper is idled.
        Thread(call, "JavaBridge").start()
        // get throws if the call takes more than 5 s. The idle afterwards runs what the call
        // posted before the bridge's return value reaches the test.
        return call.get(5, TimeUnit.SECONDS).also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /**
     * setup() takes the activity through create, start and resume, so the WebView has its URL from
     * KEY_URL before the test touches it.
     */
    private fun im() = Robolectric.buildActivity(TradingH5IMActivity::class.java,
        Intent(app, TradingH5IMActivity::class.java).putExtra("KEY_URL", pageUrl)).setup().get()

    private val TradingH5IMActivity.web get() = findViewById<CommonWebView>(R.id.mWebView)!!

    /**
     * Granting through the application shadow makes later permission checks pass. Tests that call
     * it before im() never see the rationale dialog.
     */
    private fun grant() = shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /** The picker the page asked for: choose [item] (0 camera, 1 gallery), answer it with [answer]; its result goes back to the page. */
    private fun pick(im: TradingH5IMActivity, item: Int, answer: (Intent) -> Intent?): List<String> {
        // Consumes the activity the page's request started for a result, so a later call sees only
        // activities started after it.
        val request = shadowOf(im).nextStartedActivityForResult
        // Setting up the picker with the same intent shows its chooser, which is the latest dialog
        // on the next line.
        val picker = Robolectric.buildActivity(MediaPickerActivity::class.java, request.intent).setup().get()
        shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).clickOnItem(item)
        // This is the intent the picker sent to the camera or gallery app.
        val sent = shadowOf(picker).nextStartedActivity
        // The answer supplies the data intent. The camera answer returns null because the photo is
        // written to EXTRA_OUTPUT instead.
        shadowOf(picker).receiveResult(sent, Activity.RESULT_OK, answer(sent))
        assertTrue(picker.isFinishing)
        val result = shadowOf(picker).resultIntent
        @Suppress("UNCHECKED_CAST")
        val paths = result.getSerializableExtra("selectItems") as ArrayList<String>
        // Each returned path gets a duration of 3000 ms in the metadata shadow. With a maximum of
        // 10000 the video is accepted; with 2000 it is refused.
        paths.forEach { ShadowMediaMetadataRetriever.addMetadata(it, MediaMetadataRetriever.METADATA_KEY_DURATION, "3000") }
        // Hands the picker's own result code and intent to the IM activity under the original
        // request intent, as the system would.
        shadowOf(im).receiveResult(request.intent, shadowOf(picker).resultCode, result)
        return paths
    }

    /** Every script the page gets until [count] have come (each main-looper task at a time). */
    private fun scripts(im: TradingH5IMActivity, count: Int): List<String> {
        // Tasks run one at a time and the last evaluated script is read after each. A script is
        // recorded only when it differs from the one recorded just before, so an unchanged value
        // is not counted twice.
        val seen = mutableListOf<String>()
        repeat(500) {
            while (!shadowOf(Looper.getMainLooper()).isIdle) {
                shadowOf(Looper.getMainLooper()).runOneTask()
                shadowOf(im.web).lastEvaluatedJavascript?.takeIf { seen.lastOrNull() != it }?.let { seen.add(it) }
            }
            // This can return more than count scripts if several arrive in the same pass.
            if (seen.size >= count) return seen
            // Up to 500 rounds of 10 ms give background work about 5 s to post its scripts.
            Thread.sleep(10)
        }
        throw AssertionError("scripts: $seen")
    }

    /**
     * Whatever the extension, the content is an 8×8 RGB JPEG. For example, g1.png holds JPEG data.
     */
    private fun jpegFile(name: String) = File(app.cacheDir, name).apply { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", this) }

    private fun assertImageCallback(script: String, path: String) {
        // matchEntire requires the whole script to be one getImageCallback call, and the greedy
        // group takes everything up to the final parenthesis.
        val m = Regex("javascript:getImageCallback\\((.+)\\)").matchEntire(script)!!
        // Wrapping the captured text in brackets lets JSONArray parse the comma-separated string
        // literals as one array.
        val args = JSONArray("[" + m.groupValues[1] + "]") // the page's three string arguments
        assertEquals(path, args.getString(0))
        // The second argument must decode from Base64 to between 1 byte and 1 MiB.
        assertTrue(java.util.Base64.getDecoder().decode(args.getString(1)).size in 1..1048576)
        // The third argument is the file's base name with .jpg. For example, g2.png becomes
        // g2.jpg.
        assertEquals(File(path).nameWithoutExtension + ".jpg", args.getString(2))
    }

    @Test
    fun contentPageLoadsItsUrlAndClosesFromThePage() {
        val activity = Robolectric.buildActivity(TradingH5ContentActivity::class.java,
            Intent(app, TradingH5ContentActivity::class.java).putExtra("KEY_URL", pageUrl)).setup().get()
        val web = activity.findViewById<CommonWebView>(R.id.mWebView)!!
        assertEquals(pageUrl, shadowOf(web).lastLoadedUrl)
        // The content page must not allow mixed HTTP and HTTPS content.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.settings.mixedContentMode)
        web.js("closeCurrentPage")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun oneImageFromTheCameraAfterThePermissionDialog() {
        val im = im()
        assertEquals(pageUrl, shadowOf(im.web).lastLoadedUrl)
        // No permission has been granted yet, so the bridge call shows the rationale dialog before
        // anything else.
        im.web.js("getAlbumImage")
        val rationale = ShadowDialog.getLatestDialog() as SDCardPermissionDialog
        assertTrue(rationale.isShowing)
        // Only the positive button leads to the runtime permission request read on the next line.
        rationale.positiveButton.performClick()
        val asked = shadowOf(im).lastRequestedPermission
        grant()
        // An all-zero IntArray means every permission was granted, because PERMISSION_GRANTED is
        // 0.
        im.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        // Runs what the permission result posted, which starts the picker that pick consumes.
        shadowOf(Looper.getMainLooper()).idle()
        val paths = pick(im, 0) { camera ->
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
            // The photo is written to cacheDir under the last path segment of the output URI,
            // where the picker reads it back.
            jpegFile(camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.lastPathSegment!!) // the camera app writes the photo
            null
        }
        assertEquals(1, paths.size)
        assertImageCallback(scripts(im, 1).single(), paths[0])
    }

    @Test
    fun refusedPermissionOpensNoPickerAndTellsThePageNothing() {
        val im = im()
        // Without a prior grant, this call also shows the rationale dialog first.
        im.web.js("getMultipleAlbumImage", 2)
        (ShadowDialog.getLatestDialog() as SDCardPermissionDialog).negativeButton!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After the negative button, no permission request, no picker and no script may follow.
        assertNull(shadowOf(im).lastRequestedPermission)
        assertNull(shadowOf(im).nextStartedActivityForResult)
        assertNull(shadowOf(im.web).lastEvaluatedJavascript)
    }

    @Test
    fun severalImagesFromTheGalleryUpToTheMaximum() {
        grant()
        val im = im()
        im.web.js("getMultipleAlbumImage", 2)
        // Three files are offered against a maximum of 2, so one of them is dropped.
        val files = (1..3).map { jpegFile("g$it.png") }
        files[0].writeText("not an image") // no callback for it, and the page stays
        // With invalid data disallowed, the shadow BitmapFactory fails on the text file, as a
        // device would.
        ShadowBitmapFactory.setAllowInvalidImageData(false) // as a device: it cannot be decoded
        val crashes = mutableListOf<Throwable>() // on a device the app would die of these
        // Exceptions reaching this thread's uncaught handler are collected, and the list must be
        // empty at the end.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes.add(e) }
        val paths = pick(im, 1) { gallery ->
            assertTrue(gallery.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false))
            Intent().apply {
                // The first URI seeds the ClipData, and the other two are added as further items,
                // giving three selections.
                clipData = ClipData.newRawUri("", Uri.fromFile(files[0])).apply { files.drop(1).forEach { addItem(ClipData.Item(Uri.fromFile(it))) } }
            }
        }
        // Two of the three paths come back. paths[0] is the undecodable file, so the only callback
        // is for paths[1].
        assertEquals(2, paths.size)
        // Decoding may finish after the picker returns, so the main looper is pumped until a
        // script arrives.
        awaitMain("the image callback") { shadowOf(im.web).lastEvaluatedJavascript != null }
        assertImageCallback(shadowOf(im.web).lastEvaluatedJavascript!!, paths[1])
        // The handler is cleared before asserting, so a failure here cannot leak into other tests.
        Thread.currentThread().uncaughtExceptionHandler = null
        assertEquals(emptyList<Throwable>(), crashes)
    }

    private fun video(im: TradingH5IMActivity, maxMillis: Int): List<String> {
        grant()
        // The sig query parameter is not in the recorded path, because Recorded keeps the raw path
        // and the query separately.
        im.web.js("uploadVideoToAliYun", maxMillis, server.url + "/upload?sig=1")
        // A 2048-byte file whose bytes count up (0, 1, 2, …) gives the upload body a known content
        // to compare.
        val file = File(app.cacheDir, "v.mp4").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        return pick(im, 1) { Intent().setData(Uri.fromFile(file)) }
    }

    @Test
    fun videoUploadedToTheSignedUrl() {
        val im = im()
        // 3000 ms of metadata against a 10000 ms maximum is accepted, so the upload goes ahead.
        val path = video(im, 10000).single()
        assertEquals("javascript:getUploadVideoStatus(true)", scripts(im, 1).last())
        // The PUT arrives from a network thread, so poll waits up to 5 s for it.
        val put = server.requests.poll(5, TimeUnit.SECONDS)!!
        assertEquals("PUT" to "/upload", put.method to put.path)
        assertArrayEquals(File(path).readBytes(), put.body)
    }

    @Test
    fun videoTooLongOrCancelledIsRefused() {
        val im = im()
        // 3000 ms against a 2000 ms maximum is refused before any upload.
        video(im, 2000)
        assertEquals("javascript:getUploadVideoStatus(false)", scripts(im, 1).last())
        assertTrue(server.requests.isEmpty())

        im.web.js("uploadVideoToAliYun", 10000, server.url + "/upload")
        val request = shadowOf(im).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(MediaPickerActivity::class.java, request.intent).setup().get()
        // Cancelling the chooser makes the picker finish with its result code and no data, which
        // the next lines deliver as a null intent.
        ShadowDialog.getLatestDialog().cancel()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(picker.isFinishing)
        shadowOf(im).receiveResult(request.intent, shadowOf(picker).resultCode, null)
        assertEquals("javascript:getUploadVideoStatus(false)", shadowOf(im.web).lastEvaluatedJavascript)
    }

    @Test
    fun emptyUploadParametersToast() {
        val im = im()
        // A zero duration with an empty URL must show the toast and start no activity.
        im.web.js("uploadVideoToAliYun", 0, "")
        shadowOf(Looper.getMainLooper()).idle()
        // The toast text is read through its message TextView.
        assertEquals("上传视频参数异常", ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message).text)
        assertEquals(null, shadowOf(im).nextStartedActivity)
    }

    @Test
    fun pageBridgeSettingsNotificationsVersionCloseAndBack() {
        val im = im()
        im.web.js("gotoNotifySet")
        val settings = shadowOf(im).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
        assertEquals(app.packageName, settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))
        // The bridge returns the NotificationManager state as a Boolean. The shadow starts with
        // notifications enabled, and the next line turns them off.
        assertEquals(true, im.web.js("notificationsEnabled"))
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        assertEquals(false, im.web.js("notificationsEnabled"))
        // Back is consumed (true) and handed to the page as webviewWindowGoBack(), so the activity
        // stays open until the page closes it.
        assertTrue(im.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        assertEquals("javascript:webviewWindowGoBack()", shadowOf(im.web).lastEvaluatedJavascript)
        assertFalse(im.isFinishing)
        im.web.js("closeCurrentPage")
        assertTrue(im.isFinishing)
    }
}
