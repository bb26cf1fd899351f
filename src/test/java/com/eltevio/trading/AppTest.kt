/*
 * Tests app start-up under Robolectric against a local server. Before each test they wait for the
 * start work to set the SDK's context, point HttpConstant.baseURL at the server and clear the
 * SDK's inited flag; afterwards they clear the preferences and close the server. The tests cover
 * the consent gate, SDK setup and its first request, the app-stop broadcast, the splash screen and
 * its ad window, the WeChat login answer and double-tap filtering. The file-level suppression lets
 * the tests reach members that are otherwise not visible to them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.eltevio.trading

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import click.ClickUtils
import com.blankj.utilcode.util.SPUtils
import com.eltevio.trading.activity.TradingH5ContentActivity
import com.eltevio.trading.activity.TradingH5IMActivity
import com.eltevio.trading.activity.TradingSplashActivity
import com.eltevio.trading.base.BaseActivity
import com.eltevio.trading.wxapi.WXEntryActivity
import com.galravex.lib.GMSDKUtil
import com.galravex.lib.SDKContextHolder
import com.galravex.lib.constant.DeviceInfoConstant
import com.galravex.lib.constant.SDKConstant
import com.galravex.lib.network.net.HttpConstant
import com.galravex.lib.network.net.HttpRequestHelper
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.xiaomi.mipush.sdk.MiPushMessage
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tools.SdkInitializer

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val app get() = RuntimeEnvironment.getApplication() as TradingApplication
    /**
     * Serves the decoded PNG bytes for /ad.png and an empty 404 for /missing.png; every other path
     * gets 200 with LocalServer.OK_JSON.
     */
    private val server = LocalServer { r -> if (r.path == "/ad.png") 200 to PNG else if (r.path == "/missing.png") 404 to ByteArray(0) else 200 to LocalServer.OK_JSON }

    @Before
    fun awaitStart() {
        // AppInitTask (on its thread) sets the domains, then the SDK's context: wait for it, then aim the SDK here
        awaitMain("AppInitTask") { runCatching { SDKContextHolder.getApplicationContext() }.getOrNull() === app }
        HttpConstant.baseURL = server.url
        // Cleared so each test's own steps decide the flag; SdkInitializer.init sets it to true.
        GMSDKUtil.inited = false
    }

    @After
    fun stop() {
        SPUtils.getInstance().clear() // utilcode keeps its preferences object across tests
        server.close()
    }

    /**
     * Skips recorded requests until one has this path; generateSequence ends when take returns
     * null, and first then throws NoSuchElementException.
     */
    private fun awaitRequest(path: String) = generateSequence { server.take() }.first { it.path == path }

    @Test
    fun startWithoutAgreementLeavesTheSdkAlone() {
        // A second onCreate after the runner's own, so inited and the request list show only what
        // this call did.
        app.onCreate()
        assertFalse(GMSDKUtil.inited)
        assertTrue(server.requests.isEmpty())
    }

    @Test
    fun startWithAgreementStartsTheSdk() {
        SPUtils.getInstance().put("SP_KEY_AGREEMENT_PRIVACY", true)
        app.onCreate()
        assertTrue(GMSDKUtil.inited)
        awaitRequest("/api/user/protocol")
    }

    @Test
    fun sdkStartLoadsInitParamsDeviceInfoAndUserAgent() {
        HttpRequestHelper.release() // as in a new process: no client, no device info yet
        DeviceInfoConstant.isInitDeviceInfo = false
        SdkInitializer.init()
        // getInitParameter for the default app id is expected to yield the app_id, app_key and
        // channel_id resources, followed by the package name.
        assertEquals(listOf(R.string.app_id, R.string.app_key, R.string.channel_id).map { app.getString(it) } + app.packageName,
            listOf(HttpConstant.SDK_APPID, HttpConstant.SDK_SHA1Key, HttpConstant.SDK_CHANNEL_ID, HttpConstant.SDK_PACK_NAME))

        val info = DeviceInfoConstant.getDeviceInfo()
        // Key order is compared too, so the device info map must keep insertion order.
        assertEquals(
            listOf("type", "model", "id1", "id2", "id3", "os", "width", "height", "lang", "id", "net_type", "mac", "oaid_ver", "ua"),
            info.keys.toList()
        )
        val width = app.resources.displayMetrics.widthPixels
        assertEquals(listOf("android", "${Build.BRAND}:${Build.MODEL}", "$width", Build.VERSION.RELEASE), listOf(info["type"], info["model"], info["width"], info["os"]))
        assertTrue(DeviceInfoConstant.ID.isNotEmpty() && info["id"] == DeviceInfoConstant.ID)
        val figures = DeviceInfoConstant.getDeviceInfoV2(app)
        assertEquals(listOf<Any?>("android", width), listOf(figures["type"], figures["width"]))
        assertTrue((figures["battery_temp"] as String).isNotEmpty() && (figures["cpu_usage"] as String).isNotEmpty())

        val userAgent = awaitRequest("/api/user/protocol").header("User-Agent")
        // The header is URL-encoded, so it is decoded before the sdk and app parts are looked for;
        // the raw header must equal SDKConstant.USER_AGENT.
        assertTrue(URLDecoder.decode(userAgent, "UTF-8").contains(" sdk/1.4.1 app/"))
        assertEquals(SDKConstant.USER_AGENT, userAgent)
    }

    @Test
    fun appStopBroadcastsTheVisitTime() {
        val times = mutableListOf<String>()
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { times.add(intent.getStringExtra("KEY_APP_VISIT_TIME")!!) }
        }, IntentFilter("ACTION_BROADCAST_APP_STOP"))
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        // Getting to CREATED may itself broadcast, so the looper is idled and times cleared; only
        // the resume-to-stop pair below then counts.
        process.currentState = Lifecycle.State.CREATED
        shadowOf(Looper.getMainLooper()).idle()
        times.clear()
        val before = System.currentTimeMillis()
        process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        // Each visit time must fall between 0 and the time measured around the pair, so 23 ms
        // elapsed allows 0 to 23.
        Thread.sleep(20)
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        val elapsed = System.currentTimeMillis() - before
        awaitMain("app-stop broadcast") { times.isNotEmpty() }
        times.forEach { assertTrue("$it of $elapsed", it.toLong() in 0..elapsed) }
    }

    private fun splash(intent: Intent = Intent()) =
        Robolectric.buildActivity(TradingSplashActivity::class.java, intent).setup().get()

    private fun View.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun firstRunShowsTheDefaultBackgroundAndTheDialogWhoseAgreeGoesOn() {
        // Both push forms are stored under SP_KEY_PUSH_NOTIFY_MSG: a MiPushMessage under
        // key_message, then a string under data, which replaces it.
        splash(Intent().putExtra("key_message", MiPushMessage().apply { content = "{\"msg\":2}" }))
        assertEquals("{\"msg\":2}", SPUtils.getInstance().getString("SP_KEY_PUSH_NOTIFY_MSG"))
        val activity = splash(Intent().putExtra("data", "{\"msg\":1}"))
        assertEquals("{\"msg\":1}", SPUtils.getInstance().getString("SP_KEY_PUSH_NOTIFY_MSG"))
        val root = activity.window.decorView
        assertTrue(root.shown(R.id.defaultBgGroup))
        assertFalse(root.shown(R.id.configSplashIv))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // Exactly one clickable span is expected in the dialog's text, and clicking it must open
        // TradingH5ContentActivity with the privacy URL.
        val text = (dialog.findViewById<android.view.ViewGroup>(androidx.appcompat.R.id.custom)!!.getChildAt(0) as TextView).text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(dialog.window!!.decorView)
        val policy = shadowOf(activity).nextStartedActivity
        assertEquals(TradingH5ContentActivity::class.java.name to HttpConstant.user_privacy, policy.component!!.className to policy.getStringExtra("KEY_URL"))
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(SPUtils.getInstance().getBoolean("SP_KEY_AGREEMENT_PRIVACY"))
        assertTrue(GMSDKUtil.inited)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(TradingH5IMActivity::class.java.name, next.component!!.className)
        assertEquals(app.getString(R.string.home_page_url), next.getStringExtra("KEY_URL"))
        assertTrue(activity.isFinishing)
        awaitRequest("/api/user/protocol")
    }

    @Test
    fun refusingTheDialogCloses() {
        val activity = splash()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        assertFalse(GMSDKUtil.inited)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun returningUserGoesStraightOn() {
        SPUtils.getInstance().put("SP_KEY_AGREEMENT_PRIVACY", true)
        val activity = splash()
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(TradingH5IMActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    /**
     * Stores an ad whose image is on the local server and whose window runs fromHours to toHours
     * around now, in local yyyy-MM-dd HH:mm. -1 and 1 give a window from an hour ago to an hour
     * ahead; -3 and -2 give one that ended two hours ago.
     */
    private fun adConfig(image: String, fromHours: Int, toHours: Int) {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
        val now = System.currentTimeMillis()
        fun at(hours: Int) = format.format(Date(now + hours * 3_600_000L))
        SPUtils.getInstance().put("SP_KEY_AD_CONFIG",
            """{"setupImg":"${server.url}/$image","setupImgStartTime":"${at(fromHours)}","setupImgEndTime":"${at(toHours)}"}""")
    }

    @Test
    fun adInsideItsWindowIsShownAndFallsBackWhenItFails() {
        adConfig("ad.png", -1, 1)
        val shown = splash().window.decorView
        assertTrue(shown.shown(R.id.configSplashIv))
        assertFalse(shown.shown(R.id.defaultBgGroup))
        // The image arrives later, so the test waits for the drawable rather than checking at
        // once.
        awaitMain("ad image") { shown.findViewById<android.widget.ImageView>(R.id.configSplashIv).drawable != null }

        adConfig("missing.png", -1, 1)
        val failed = splash().window.decorView
        awaitMain("fallback") { failed.shown(R.id.defaultBgGroup) }
        assertFalse(failed.shown(R.id.configSplashIv))
    }

    @Test
    fun adOutsideItsWindowIsNotShown() {
        adConfig("ad.png", -3, -2)
        val root = splash().window.decorView
        assertTrue(root.shown(R.id.defaultBgGroup))
        assertFalse(root.shown(R.id.configSplashIv))
        // An empty request list shows an ad outside its window is not even fetched.
        assertTrue(server.requests.isEmpty())
    }

    /**
     * Sends a SendAuth response with this error code through MMessageActV2, then runs
     * WXEntryActivity from the intent that started.
     */
    private fun wechatAnswer(errCode: Int): WXEntryActivity {
        // WeChat answers through the SDK's own channel, which the SDK checks on arrival
        val bundle = Bundle()
        SendAuth.Resp().apply { this.errCode = errCode; code = "WX_CODE" }.toBundle(bundle)
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token")
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName; targetClassName = WXEntryActivity::class.java.name
            // The content names the app's wx_app_id, the id SdkInitializer registers.
            content = "weixin://sendresp?appid=" + app.getString(R.string.wx_app_id); this.bundle = bundle
        })
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup().get()
    }

    @Test
    fun wechatLoginAnswerIsBroadcastAndErrorsAreNot() {
        SPUtils.getInstance().put("SP_KEY_AGREEMENT_PRIVACY", true)
        // init creates and registers the WeChat API that WxApiProvider holds.
        SdkInitializer.init()
        val codes = mutableListOf<String?>()
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { codes.add(intent.getStringExtra("KEY_WX_CODE")) }
        }, IntentFilter("ACTION_BROADCAST_WX_LOGIN"))
        assertTrue(wechatAnswer(0).isFinishing)
        awaitMain("login broadcast") { codes == listOf("WX_CODE") }
        // errCode -2 must not broadcast; idling flushes anything pending before the list is
        // checked again.
        assertTrue(wechatAnswer(-2).isFinishing)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("WX_CODE"), codes)
    }

    @Test
    fun doubleTapWithin500msIsHandledOnce() {
        var handled = 0
        val activity = object : BaseActivity() { override fun onViewClick(v: View?) { handled++ } }
        // With lastClickTime reset the first click counts; the second, right after, falls within
        // 500 ms and is dropped.
        ClickUtils.lastClickTime = 0
        activity.onClick(null)
        activity.onClick(null)
        assertEquals(1, handled)
    }

    companion object {
        private val PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==")
    }
}
