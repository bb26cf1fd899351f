/*
 * Drives SDKPushManager through Huawei and Xiaomi push setup, picking the maker with ShadowBuild's
 * manufacturer. Each test points the push base URL at a LocalServer and resets the manager's
 * static fields, because the configuration, tokens, alias and init flags all live there and would
 * leak between tests. Device records reach the server as JSON posts, which nextUpload takes in
 * order and assertRecord checks field by field. Results of tag and account commands are read from
 * the GMSDK log tag, refusals from the latest toast, and tests idle the main looper first wherever
 * a result comes back through it.
 */
package com.galravex.push

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Looper
import com.eltevio.trading.LocalServer
import com.galravex.lib.SDKContextHolder
import com.galravex.lib.network.net.DomainUtil
import com.galravex.lib.network.net.HttpConstant
import com.galravex.lib.network.net.HttpRequestHelper
import com.galravex.push.callback.HwMessageCallback
import com.galravex.push.callback.MiMessageCallback
import com.galravex.push.receiver.MiMessageReceiver
import com.galravex.push.service.HwPushService
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.push.RemoteMessage
import com.xiaomi.mipush.sdk.MiPushMessage
import org.json.JSONObject
import org.junit.After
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
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** Push registration per maker, reported to a push server on 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SDKPushManagerTest {

    private lateinit var server: LocalServer
    private lateinit var activity: Activity
    /**
     * A getter, so each use reads the application Robolectric set up for the current test.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // SDK_DOMAIN is set before domainConfig runs, and baseURL_push is overwritten only after
        // it, so this order matters.
        HttpConstant.SDK_DOMAIN = "0"
        DomainUtil.domainConfig() // every host set, as the SDK start does
        server = LocalServer()
        // Overrides the push host that domainConfig just set, so uploads go to the local server.
        HttpConstant.baseURL_push = server.url
        SDKContextHolder.setApplicationContext(context)
        activity = Robolectric.buildActivity(Activity::class.java).get()
        SDKPushManager.apply {
            // Everything the manager keeps between calls is cleared, since it is static and each
            // test expects a fresh state.
            currentDeviceType = ""; hwAppId = ""; miAppId = ""; miAppKey = ""; SDK_APP_ID = ""
            currentDeviceToken = null; currentDeviceRegId = null; currentAlias = null; currentGroupName = null
            hwInitSuccess = false; xiaoMiInitSuccess = false
            hwMessageCallback = null; miMessageCallback = null
        }
    }

    @After
    fun tearDown() {
        server.close()
        // The shared HTTP helper is released so the next test starts without it.
        HttpRequestHelper.release()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The next device record the push server got. */
    private fun nextUpload(): JSONObject {
        // Takes the next request the server received; records come back in the order the manager
        // sent them.
        val request = server.take()
        assertEquals("/api/push/device/register", request.path)
        return JSONObject(request.text)
    }

    private fun assertRecord(body: JSONObject, code: String, type: Int, alias: String?, group: String?, appId: String) {
        assertEquals(code, body.getString("deviceCode"))
        assertEquals(type, body.getInt("type"))
        // optString with a null fallback returns null when the key is absent, so an expected null
        // means the field must be left out of the body.
        assertEquals(alias, body.optString("alias", null))
        assertEquals(group, body.optString("groupName", null))
        assertEquals(appId, body.getString("appid"))
    }

    @Test
    fun huaweiInitReportsTokenWithHeldAliasAndGroup() {
        ShadowBuild.setManufacturer("HUAWEI")
        SDKPushManager.setHuaWeiPushConfigure("hw-app", null)
        SDKPushManager.setAliasAndGroupName("alias1", "group1")
        // Alias and group set before init send nothing, because there is no token yet to send them
        // with.
        assertTrue(server.requests.isEmpty())

        SDKPushManager.initSDKPush("10001", "key", activity)

        // The same app id yields the same token, so the test can work out the device code the
        // manager should have sent.
        val token = HmsInstanceId.getInstance(context).getToken("hw-app", "HCM")
        // Huawei records carry type 11, Xiaomi ones 10, along with the SDK app id passed to
        // initSDKPush.
        assertRecord(nextUpload(), token, 11, "alias1", "group1", "10001")
        assertEquals(token, SDKPushManager.currentDeviceToken)

        // With the token known, a new alias goes straight out, without the unset group name.
        SDKPushManager.setAliasAndGroupName("alias2", null)
        assertRecord(nextUpload(), token, 11, "alias2", null, "10001")
        // hwInitSuccess is set only once the Huawei init has gone through.
        assertTrue(SDKPushManager.hwInitSuccess)
    }

    @Test
    fun xiaomiRegisterResultReachesReceiverAndServer() {
        ShadowBuild.setManufacturer("Xiaomi")
        SDKPushManager.setXiaoMiPushConfigure("mi-app", "mi-key", RecordingMiCallback())
        SDKPushManager.setAliasAndGroupName(null, "group1")

        SDKPushManager.initSDKPush("10002", "key", activity)
        assertTrue(SDKPushManager.xiaoMiInitSuccess)
        idle() // the service's register result reaches the manifest's MiMessageReceiver

        // The receiver stored the regId while the looper ran, so it must be present before the
        // record is checked.
        val regId = SDKPushManager.currentDeviceRegId!!
        assertRecord(nextUpload(), regId, 10, null, "group1", "10002")

        // A second init is skipped.
        SDKPushManager.initSDKPush("10002", "key", activity)
        idle()
        // poll returns null if nothing arrives within 300 ms, which shows the repeated init
        // uploaded nothing.
        assertNull(server.requests.poll(300, TimeUnit.MILLISECONDS))
    }

    @Test
    fun initRefusals() {
        ShadowBuild.setManufacturer("HUAWEI")
        // An empty appId or appKey is refused before anything is stored, so SDK_APP_ID stays
        // empty.
        SDKPushManager.initSDKPush("", "key", activity)
        assertEquals("appId不可为空", ShadowToast.getTextOfLatestToast())
        SDKPushManager.initSDKPush("10001", "", activity)
        assertEquals("appKey不可为空", ShadowToast.getTextOfLatestToast())
        assertEquals("", SDKPushManager.SDK_APP_ID)

        // With both present, the SDK app id is stored first, and only then does the missing Huawei
        // app id stop the maker's init.
        SDKPushManager.initSDKPush("10001", "key", activity)
        assertEquals("华为appId不可为空", ShadowToast.getTextOfLatestToast())
        assertEquals("10001", SDKPushManager.SDK_APP_ID)
        assertFalse(SDKPushManager.hwInitSuccess)

        ShadowBuild.setManufacturer("Xiaomi")
        // Only the Xiaomi app id is set, so the missing app key refuses init.
        SDKPushManager.miAppId = "mi-app"
        SDKPushManager.initSDKPush("10002", "key", activity)
        assertEquals("小米appId或appKey不可为空", ShadowToast.getTextOfLatestToast())
        assertFalse(SDKPushManager.xiaoMiInitSuccess)
        idle()
        // None of the refused inits may upload a record.
        assertNull(server.requests.poll(300, TimeUnit.MILLISECONDS))
    }

    @Test
    fun hwPushServiceReportsNewTokenAndPassesMessages() {
        SDKPushManager.SDK_APP_ID = "10001"
        SDKPushManager.currentAlias = "alias1"
        val service = Robolectric.buildService(HwPushService::class.java).create().get()
        // An empty token gets no upload, so the next record the server sees is for new-token.
        service.onNewToken("", Bundle()) // skipped
        service.onNewToken("new-token", Bundle())
        // The alias preset on the manager goes with the token, and the unset group is left out.
        assertRecord(nextUpload(), "new-token", 11, "alias1", null, "10001")

        val received = mutableListOf<RemoteMessage?>()
        SDKPushManager.hwMessageCallback = object : HwMessageCallback {
            override fun onHandleHwMessage(remoteMessage: RemoteMessage?) {
                received.add(remoteMessage)
            }
        }
        val message = RemoteMessage(Bundle().apply { putString("data", """{"k":"v"}""") })
        service.onMessageReceived(message)
        // A null message is passed on to the callback too, not dropped.
        service.onMessageReceived(null)
        assertEquals(listOf(message, null), received)
    }

    /** What the SDK's result handlers logged since the last call. */
    private fun results(): List<String> = ShadowLog.getLogsForTag("GMSDK").map { it.msg }.also { ShadowLog.clear() }

    @Test
    fun tagsAndAccountsGoToTheMakersService() {
        ShadowBuild.setManufacturer("HUAWEI")
        SDKPushManager.setMessagePushTag("news", activity)
        SDKPushManager.setMessagePushAccount("user1", activity)
        // A topic containing a space and "!" is refused as invalid, and its failure is logged in
        // call order among the successes.
        SDKPushManager.setMessagePushTag("bad tag!", activity)
        SDKPushManager.cancelMessagePushTag("news", activity)
        idle()
        assertEquals(
            listOf("华为 subscribe topic successfully", "华为 subscribe account successfully",
                "华为 subscribe topic failed, the return value is invalid topic: bad tag!", "华为 unsubscribe topic successfully"),
            results()
        )

        // Setting the device type directly sends the following calls down the Xiaomi path without
        // a new init.
        SDKPushManager.currentDeviceType = "Xiaomi"
        SDKPushManager.setMessagePushTag("news", activity)
        // A blank account still goes to the service, and it is the one command that comes back
        // with resultCode 1.
        SDKPushManager.setMessagePushAccount(" ", activity)
        SDKPushManager.cancelMessagePushAccount("user1", activity)
        idle() // the command results reach the manifest's MiMessageReceiver
        assertEquals(
            listOf("command={subscribe-topic}, resultCode={0}, commandArguments={[news]}",
                "command={set-account}, resultCode={1}, commandArguments={[ ]}",
                "command={unset-account}, resultCode={0}, commandArguments={[user1]}").map { "onCommandResult:$it" },
            results()
        )
    }

    @Test
    fun xiaomiMessagesReachTheSetCallbacks() {
        val receiver = MiMessageReceiver()
        SDKPushManager.miMessageCallback = null // a fresh process: none set yet
        // With no callback set, an arriving message must be dropped without throwing.
        receiver.onNotificationMessageArrived(context, MiPushMessage())
        val callback = RecordingMiCallback()
        SDKPushManager.setXiaoMiPushConfigure("mi-app", "mi-key", callback)
        val arrived = MiPushMessage()
        val clicked = MiPushMessage()
        val through = MiPushMessage()
        receiver.onNotificationMessageArrived(context, arrived)
        receiver.onNotificationMessageClicked(context, clicked)
        receiver.onReceivePassThroughMessage(context, through)
        // single() also checks that each callback got exactly one message, so the message sent
        // before the callback was set is never replayed.
        assertSame(arrived, callback.arrived.single())
        assertSame(clicked, callback.clicked.single())
        assertSame(through, callback.through.single())
    }

    /**
     * Keeps each kind of Xiaomi message in its own list, so a test can tell which handler received
     * which message.
     */
    private class RecordingMiCallback : MiMessageCallback {
        val arrived = mutableListOf<MiPushMessage>()
        val clicked = mutableListOf<MiPushMessage>()
        val through = mutableListOf<MiPushMessage>()
        override fun onHandleMiNotificationMessageClicked(miPushMessage: MiPushMessage) {
            clicked.add(miPushMessage)
        }
        override fun onHandleMiNotificationMessageArrived(miPushMessage: MiPushMessage) {
            arrived.add(miPushMessage)
        }
        override fun onHandleMiThroughMessage(miPushMessage: MiPushMessage) {
            through.add(miPushMessage)
        }
    }
}
