/*
 * Robolectric tests that start CmccLoginActivity alone and check how it rebuilds the carrier's
 * login page from the shared LoginUiHelper settings. setUp fills the static fields the carrier
 * page reads while it is created, and it puts this test's config and token listener into the
 * singleton. Each test changes config before start() because the activity reads it during
 * creation. The config's click listener appends (type, id) pairs to clicks, and the token listener
 * appends messages to errors. page() finds carrier views by child index, so it depends on the
 * order GenLoginAuthActivity adds them.
 */
package com.netease.nis.quicklogin.ui

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.VideoView
import com.cmic.gen.sdk.view.GenLoginAuthActivity
import com.eltevio.trading.R
import com.netease.nis.basesdk.Logger
import com.netease.nis.quicklogin.helper.UnifyUiConfig
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener
import com.netease.nis.quicklogin.utils.LoginUiHelper
import com.netease.nis.quicklogin.view.GifView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import uihelpers.UiStrings
import java.time.Duration

/** The screen alone, in its carrier host, without the app's start-up. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CmccLoginActivityTest {
    private val app: Context = RuntimeEnvironment.getApplication()
    /**
     * Collects the messages handed to the token listener; the missing-layout test expects exactly
     * one.
     */
    private val errors = mutableListOf<String>()
    /**
     * Keeps taps in the order they happen, because tests compare the whole list.
     */
    private val clicks = mutableListOf<Pair<Int, Int>>()
    /**
     * JUnit makes a new test instance for each test, so every test starts from a fresh config with
     * default values.
     */
    private val config = UnifyUiConfig().apply {
        clickEventListener = UnifyUiConfig.ClickEventListener { type, id -> clicks += type to id }
    }

    /** What the SDKs set before the carrier starts its page: the masked number, the body layout, the config. */
    @Before
    fun setUp() {
        GenLoginAuthActivity.securityPhone = "138****0000"
        // A non-zero id makes the carrier page inflate this layout as its fourth child;
        // missingBodyLayoutIsReportedAndCloses sets it to 0.
        GenLoginAuthActivity.authLayoutResID = R.layout.yd_quick_login_body
        // The helper is a singleton shared by all tests, so each setUp must overwrite all three
        // fields.
        LoginUiHelper.getInstance().uiConfig = config
        LoginUiHelper.getInstance().loginListener = QuickLoginTokenListener { _, msg -> errors += msg }
        LoginUiHelper.getInstance().bizKey = "biz"
    }

    /**
     * setup() runs create through resume, so any config change made after this call is not seen by
     * the activity.
     */
    private fun start() = Robolectric.buildActivity(CmccLoginActivity::class.java).setup().get()

    /** The carrier's page: number row, terms row, login button group, then the body layout. */
    private fun page(a: Activity) = a.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup

    /**
     * Converts with the activity's display metrics; at density 2, for example, 60 dip gives 120.0.
     */
    private fun px(unit: Int, v: Int) = TypedValue.applyDimension(unit, v.toFloat(), app.resources.displayMetrics)
    /**
     * Rounds half up by adding 0.5 before truncating; 25 dp at density 1.5 is 37.5, which gives
     * 38.
     */
    private fun dp(v: Int) = (px(TypedValue.COMPLEX_UNIT_DIP, v) + 0.5f).toInt()
    /**
     * Throws ClassCastException if the view's parent is not a RelativeLayout.
     */
    private fun params(v: View) = v.layoutParams as RelativeLayout.LayoutParams

    /**
     * The type picks the parent, as the assertions on nav, body and root show: 0 body, 1
     * navigation bar, 2 root.
     */
    private fun holder(v: View, type: Int, listener: UnifyUiConfig.CustomViewListener? = null) =
        LoginUiHelper.CustomViewHolder().also { it.view = v; it.type = type; it.listener = listener }

    @Test
    fun configStylesCarrierPageAndHidesCarrierViews() {
        val nav = TextView(app)
        val body = TextView(app)
        val root = TextView(app)
        val tapped = mutableListOf<Pair<Context, View>>()
        // Filled by MaskNumberListener, to show the listener gets the same number the view shows.
        var masked: String? = null
        config.apply {
            navHeight = 60; navTitle = "Sign in"; navTitleColor = Color.RED; navTitleSize = 20; isNavTitleBold = true
            logoWidth = 50; logoTopYOffset = 10
            sloganColor = Color.BLUE; maskNumberSize = 30; maskNumberXOffset = 40
            loginBtnText = "Go"; loginBtnWidth = 200; loginBtnBottomYOffset = 80
            protocolText = "User terms"; privacyMarginRight = 12
            isLandscape = true
            maskNumberListener = UnifyUiConfig.MaskNumberListener { _, number -> masked = number }
            // Only the root holder has a listener, so only the root tap is recorded later.
            customViewHolders = arrayListOf(holder(nav, 1), holder(body, 0), holder(root, 2) { c, v -> tapped += c to v })
        }
        val a = start()

        assertEquals(dp(60), a.navLayout.layoutParams.height)
        val title = a.findViewById<TextView>(R.id.yd_tv_navigation)
        assertEquals("Sign in", title.text.toString())
        assertEquals(Color.RED, title.currentTextColor)
        // Sizes are floats after conversion, so they are compared with a small tolerance.
        assertEquals(px(TypedValue.COMPLEX_UNIT_SP, 20), title.textSize, 0.01f)
        // Typeface caches its default styles, which lets assertSame work for a bold title.
        assertSame(Typeface.defaultFromStyle(Typeface.BOLD), title.typeface)
        val logo: View = a.findViewById(R.id.yd_iv_logo)
        // logoHeight is left at 0, so the expected 70 dp height comes from the screen's own
        // default.
        assertEquals(listOf(dp(50), dp(70), dp(10)), params(logo).run { listOf(width, height, topMargin) })
        assertEquals(RelativeLayout.TRUE, params(logo).rules[RelativeLayout.CENTER_HORIZONTAL])
        assertEquals(UiStrings.SLOGAN, a.sloganView.text.toString())
        assertEquals(Color.BLUE, a.sloganView.currentTextColor)

        // the carrier's number moves to yd_et_number; its number row, terms row and button are hidden
        assertEquals("138****0000", a.numberView.text.toString())
        assertEquals("138****0000", masked)
        assertEquals(px(TypedValue.COMPLEX_UNIT_SP, 30), a.numberView.textSize, 0.01f)
        assertEquals(dp(40), params(a.numberView).leftMargin)
        // termsRow is child 1, its FrameLayout is child 0, and the carrier's CheckBox is inside
        // that frame.
        val carrierBox = ((page(a).getChildAt(1) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as CheckBox
        assertTrue(carrierBox.isChecked)
        // Only the carrier's first three children are hidden; the inflated body layout at index 3
        // stays visible.
        assertEquals(listOf(View.GONE, View.GONE, View.GONE), (0..2).map { page(a).getChildAt(it).visibility })

        assertEquals("Go", a.loginButton.text.toString())
        assertEquals(dp(200), a.loginButton.layoutParams.width)
        assertEquals(dp(80), params(a.loginButton).bottomMargin)
        // The button is anchored to the parent's bottom, so loginBtnBottomYOffset becomes its
        // bottom margin.
        assertEquals(RelativeLayout.TRUE, params(a.loginButton).rules[RelativeLayout.ALIGN_PARENT_BOTTOM])
        val privacy = a.privacyView.text.toString()
        // The text itself is the failure message; the configured protocol name appears wrapped in
        // 《》.
        assertTrue(privacy, privacy.contains(UiStrings.CARRIER_TERMS) && privacy.contains("《User terms》"))
        assertEquals(dp(12), (a.privacyView.layoutParams as ViewGroup.MarginLayoutParams).rightMargin)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, a.requestedOrientation)

        assertSame(a.navLayout, nav.parent)
        assertSame(a.bodyLayout, body.parent)
        assertSame(a.rootLayout, root.parent)
        // body has no listener, so only the root tap reaches tapped, and it arrives with the
        // application context rather than the activity.
        root.performClick()
        body.performClick()
        assertEquals(listOf<Pair<Context, View>>(a.applicationContext to root), tapped)
    }

    @Test
    fun gifOrElseVideoBackgroundGoesBehindThePage() {
        // Plain colour drawables make it possible to check by identity that these exact objects
        // were used.
        val gif = ColorDrawable(Color.MAGENTA)
        val loading = ColorDrawable(Color.DKGRAY)
        val shadow = View(app)
        config.apply {
            backgroundGifDrawable = gif
            backgroundVideo = "file:///android_asset/bg.mp4"; backgroundVideoImageDrawable = loading; backgroundShadow = shadow
        }
        // Both a GIF and a video are configured, but the GIF takes over and no player is created.
        val withGif = start()
        assertSame(gif, (withGif.rootLayout.getChildAt(0) as GifView).drawable)
        assertNull(withGif.playerView)
        assertFalse(withGif.rootLayout.fitsSystemWindows)

        // This reuses the same config; with the GIF removed, the video path is taken on the next
        // start.
        config.backgroundGifDrawable = null
        val withVideo = start()
        val player = withVideo.playerView
        // The player sits at index 0 and the shadow at index 1, so the shadow is drawn above the
        // video.
        assertEquals(listOf<View>(player, shadow), (0..1).map { withVideo.rootLayout.getChildAt(it) })
        assertEquals("file:///android_asset/bg.mp4", shadowOf(player as VideoView).videoURIString)
        assertSame(loading, player.background)
    }

    @Test
    fun loginTapReachesCarrierButtonOnlyWhenPrivacyChecked() {
        val checked = ColorDrawable(Color.GREEN)
        val unchecked = ColorDrawable(Color.GRAY)
        config.checkedImageDrawable = checked
        config.unCheckedImageNameDrawable = unchecked
        val a = start()
        var carrierTaps = 0
        (page(a).getChildAt(2) as ViewGroup).getChildAt(0).setOnClickListener { carrierTaps++ }
        // isPrivacyState defaults to false, so the box starts with the unchecked drawable.
        assertSame(unchecked, a.privacyCheckBox.background)

        a.loginButton.performClick()
        // While the box is unchecked, the tap does not reach the carrier button and a toast is
        // shown instead.
        assertEquals(0, carrierTaps)
        assertEquals(UiStrings.PRIVACY_UNCHECKED, ShadowToast.getTextOfLatestToast())

        // Ticking the box in code also reports a click, 2 to 1.
        LoginUiHelper.getInstance().uiCallback.setPrivacyChecked(true)
        assertSame(checked, a.privacyCheckBox.background)
        // Idling the looper for a second lets the button's tap filter reset before the second tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the button drops a tap within a second
        a.loginButton.performClick()
        assertEquals(1, carrierTaps)
        a.privacyCheckBox.performClick()
        assertSame(unchecked, a.privacyCheckBox.background)
        // The id is the box state after the tap: unchecked login tap 3 to 0, ticked in code 2 to
        // 1, checked login tap 3 to 1, box tapped off 2 to 0.
        assertEquals(listOf(3 to 0, 2 to 1, 3 to 1, 2 to 0), clicks)
    }

    @Test
    fun backKeyIsKeptWhenConfigSaysSoAndBackIconCloses() {
        config.backPressedAvailable = false
        val a = start()
        // Both the down and the up event are sent, so the back key stays ignored whichever of the
        // two the activity handles.
        a.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        a.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertFalse(a.isFinishing)

        // The navigation back icon still closes the page and reports type 1, even though the back
        // key is ignored.
        a.findViewById<View>(R.id.yd_iv_navigation).performClick()
        assertTrue(a.isFinishing)
        assertEquals(listOf(1 to 0), clicks)
    }

    @Test
    fun closesWithoutConfig() {
        // With no config, the activity finishes straight away.
        LoginUiHelper.getInstance().uiConfig = null
        assertTrue(start().isFinishing)
    }

    @Test
    fun missingBodyLayoutIsReportedAndCloses() {
        // With id 0 the carrier page inflates no body, so the activity cannot find its own views.
        GenLoginAuthActivity.authLayoutResID = 0
        val a = start()
        assertEquals(1, errors.size)
        // The failure is logged through Logger with error code -3.
        assertTrue(ShadowLog.getLogsForTag(Logger.TAG).any { it.msg.startsWith("error report -3") })
        assertTrue(a.isFinishing)
        // After the failure the activity's static login listener is cleared.
        assertNull(CmccLoginActivity.loginListener)
    }
}
