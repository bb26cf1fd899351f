/*
 * Sends requests through AbsBaseRequest subclasses to two LocalServers standing in for the main
 * and reserve hosts, then checks the recorded wire data. The checks cover form and query signing,
 * x-996sdk signing of JSON bodies, multipart bodies, protobuf log uploads with their LOG
 * authorization, header merging, failover, and how answers reach a Recorder callback. setUp points
 * every HttpConstant base URL at the servers and fills the SDK constants the signatures use, and
 * tearDown resets the static helper state and stops both servers. Each test takes requests with
 * take(), which pumps the main looper while the network work runs on other threads.
 */
package com.galravex.lib.network.net

import android.app.Application
import com.eltevio.trading.LocalServer
import com.eltevio.trading.Recorded
import com.eltevio.trading.awaitMain
import com.galravex.lib.GMSDKUtil
import com.galravex.lib.SDKContextHolder
import com.galravex.lib.bean.Logstores
import com.galravex.lib.constant.SDKConstant
import com.galravex.lib.game.CheckGameChanelRequest
import com.galravex.lib.network.net.bean.ResponseBean
import com.galravex.lib.privacy.PrivacyRequest
import com.galravex.lib.util.PrivacyInfoCallBack
import com.galravex.login.LoginModuleService
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** Signed requests through AbsBaseRequest and f5, failover, the privacy request and domain sets, against servers on 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkRequestTest {
    private lateinit var main: LocalServer
    private lateinit var reserve: LocalServer

    /**
     * Mutable fields with defaults and a no-argument constructor let the response parser fill an
     * Item from the data object.
     */
    class Item {
        var name: String? = null
        var count = 0
    }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        SDKContextHolder.setApplicationContext(app)
        SDKContextHolder.setSDKContext(app)
        // The domain must be set before domainConfig, which writes baseURL, reserveBaseURL and
        // user_privacy. The lines after it then replace the URLs with the local servers.
        HttpConstant.SDK_DOMAIN = "0"
        DomainUtil.domainConfig()
        main = LocalServer()
        reserve = LocalServer()
        HttpConstant.baseURL = main.url
        HttpConstant.reserveBaseURL = reserve.url
        HttpConstant.statisticsUrl = main.url
        HttpConstant.statisticsBackUpUrl = reserve.url
        // These values feed the log-upload check: the logstore name is in the path, the key id and
        // secret in Authorization, and the token in its header.
        SDKConstant.ALIYUN_LOGSTORE = "sdk-store"
        SDKConstant.ALIYUN_ACCESS_KEY_ID = "key-id"
        SDKConstant.ALIYUN_ACCESS_KEY_SECRET = "key-secret"
        SDKConstant.ALIYUN_SECURITY_TOKEN = "token"
        // The app id and key are the ones assertSigned and assertXSign recompute with.
        HttpConstant.SDK_APPID = "10001"
        HttpConstant.SDK_SHA1Key = "sha1-key"
        SDKConstant.DEFAULT_APP_ID = ""
        GMSDKUtil.getDefaultInitParams()
        // Set after getDefaultInitParams, so that call cannot leave a different value behind.
        SDKConstant.MAIN_APP_ID = "10001"
    }

    @After
    fun tearDown() {
        // The HTTP helper and inited are static and survive between tests, so they are reset here.
        // runCatching covers servers that a test has already closed.
        HttpRequestHelper.release()
        GMSDKUtil.inited = false
        runCatching { main.close() }
        runCatching { reserve.close() }
    }

    private fun hmacSha1(text: String, key: String): ByteArray = Mac.getInstance("HmacSHA1").run {
        init(SecretKeySpec(key.toByteArray(), "HmacSHA1"))
        doFinal(text.toByteArray())
    }

    /**
     * Gives lowercase hex, two digits per byte. For example, byte -1 becomes ff.
     */
    private fun hex(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }

    private fun md5(bytes: ByteArray) = MessageDigest.getInstance("MD5").digest(bytes)

    /** `sign` is HMAC-SHA1 (SDK_SHA1Key) of the other params sorted by key as k=v&k=v. */
    private fun assertSigned(params: Map<String, String>) {
        // For example, {appid=10001, name=ab, sign=…} is signed as "appid=10001&name=ab", using
        // the decoded values.
        val text = (params - "sign").toSortedMap().entries.joinToString("&") { "${it.key}=${it.value}" }
        assertEquals(hex(hmacSha1(text, "sha1-key")), params["sign"])
    }

    /** x-996sdk-sign is the MD5 of method, path, the sorted x-996sdk headers, body and the app key. */
    private fun assertXSign(r: Recorded, method: String, path: String, signedBody: String) {
        assertEquals("10001", r.header("x-996sdk-appid"))
        val headers = listOf("x-996sdk-algo", "x-996sdk-appid", "x-996sdk-nonce", "x-996sdk-timestamp").map { "$it=${r.header(it)}" }
        // The signed text is newline-joined: method, path, the four headers as name=value in
        // alphabetical order, the body and the key line.
        val text = (listOf(method, path) + headers + signedBody + "key=placeholder-app-key").joinToString("\n")
        assertEquals(hex(md5(text.toByteArray())), r.header("x-996sdk-sign"))
    }

    @Test
    fun signedFormPostAndGet() {
        GMSDKUtil.inited = true
        val post = object : Recorder<ResponseBean<Any>>() {}
        CheckGameChanelRequest().apply { setCallBack(post) }.sendPostRequest(hashMapOf<String, Any>("name" to "a b"))
        val r = main.take()
        assertEquals("POST /api/user/boxPackageCheck", "${r.method} ${r.path}")
        assertTrue(r.header("Content-Type")!!.startsWith("application/x-www-form-urlencoded"))
        val form = r.form()
        assertSigned(form)
        assertEquals("ab", form["name"])
        assertEquals("10001", form["appid"])
        // _device_info is URL-encoded JSON inside an already decoded form value, so it is decoded
        // a second time.
        val deviceInfo = JSONObject(URLDecoder.decode(form["_device_info"], "UTF-8"))
        assertEquals("10001" to "1", deviceInfo.getString("appid") to deviceInfo.getString("channel"))
        assertEquals(200, (post.await().success as ResponseBean<*>).code)

        val get = object : Recorder<ResponseBean<Any>>() {}
        TestRequest("/api/get").apply { setCallBack(get) }.sendGetRequest(hashMapOf<String, Any>("k" to "v/1"))
        val g = main.take()
        // A GET carries its signed parameters only in the query, with an empty body.
        assertEquals(0, g.body.size)
        val query = g.form(g.query)
        assertEquals("GET" to "v/1", g.method to query["k"])
        assertSigned(query)
        get.await()
    }

    @Test
    fun jsonPostSignedWithXSignWithAndWithoutEscapedSlashes() {
        val cb = object : Recorder<ResponseBean<Any>>() {}
        TestRequest("/api/json").apply { setCallBack(cb) }.sendPostJsonRequest(hashMapOf<String, Any>("url" to "https://h.example/p"))
        val r = main.take()
        assertTrue(r.header("Content-Type")!!.startsWith("application/json"))
        val body = JSONObject(r.text)
        assertEquals("https://h.example/p" to "10001", body.getString("url") to body.getString("appid"))
        // JSONObject escapes slashes as \/ in the body as sent, and the x-sign covers that exact
        // text.
        assertTrue(r.text.contains("https:\\/\\/h.example\\/p"))
        assertXSign(r, "POST", "/api/json", r.text)
        cb.await()

        TestRequest("/api/json").sendPostJsonRequestWithDelEscape(hashMapOf<String, Any>("url" to "https://h.example/p"))
        val e = main.take()
        assertTrue(e.text.contains("\\/"))
        // The escaped variant still sends \/ but signs the body with every \/ turned back into /.
        assertXSign(e, "POST", "/api/json", e.text.replace("\\/", "/"))

        TestRequest("/api/json2").sendGetTwoRequest(hashMapOf<String, Any>("q" to "1"))
        val g = main.take()
        assertEquals("GET" to "1", g.method to g.form(g.query)["q"])
    }

    @Test
    fun multipartFilePost() {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "clip.txt").apply { writeText("file-bytes") }
        val cb = object : Recorder<ResponseBean<Any>>() {}
        // A linked map keeps the insertion order, so the parts come as file then title.
        TestRequest("/api/upload").apply { setCallBack(cb) }.sendFilePostRequest(linkedMapOf<String, Any>("file" to file, "title" to "t1"))
        val r = main.take()
        val boundary = r.header("Content-Type")!!.substringAfter("multipart/form-data; boundary=")
        // Splitting on the boundary and trimming leaves each part's headers and content. The empty
        // piece and the closing "--" are dropped.
        val parts = r.text.split("--$boundary").map { it.trim() }.filter { it.isNotEmpty() && it != "--" }
        assertEquals(
            listOf(
                "Content-Disposition: form-data; name=\"file\"; filename=\"clip.txt\"\r\nContent-Type: application/octet-stream\r\n\r\nfile-bytes",
                "Content-Disposition: form-data; name=\"title\"\r\n\r\nt1"
            ), parts
        )
        cb.await()
    }

    @Test
    fun protobufLogUploadSignedForTheLogService() {
        val path = "/logstores/sdk-store/shards/lb"
        val props = hashMapOf<String, Any>("customize_app_id" to "20002", "customize_app_key" to "k2", "level" to "3")
        TestRequest(path) { HttpConstant.statisticsUrl }.sendAliYunPostRequest(hashMapOf<String, Any>("event" to "start", "properities" to props))
        val r = main.take()
        assertEquals("POST $path", "${r.method} ${r.path}")
        assertEquals("application/x-protobuf", r.header("Content-Type"))
        // Two logs are sent: one under the SDK app id 10001 and one under customize_app_id 20002.
        // Their properities keep only level once the customize keys are taken out.
        val logs = Logstores.LogGroup.parseFrom(r.body).logsList.map { log -> log.contentsList.associate { it.key to it.value } }
        assertEquals(listOf("10001", "20002"), logs.map { it["appid"] })
        assertEquals(listOf("start", "start"), logs.map { it["event"] })
        assertEquals(listOf("""{"level":"3"}""", """{"level":"3"}"""), logs.map { it["properities"] })
        // The caller's map still holds customize_app_id after the send.
        assertTrue(props.containsKey("customize_app_id"))

        val bodyMd5 = hex(md5(r.body)).uppercase()
        assertEquals(bodyMd5, r.header("Content-MD5"))
        // The string to sign is the method, the uppercase body MD5, the content type, Date, four
        // x- headers as name:value lines, then the path. It is signed with HMAC-SHA1 under the
        // secret and Base64-encoded after "LOG key-id:".
        val signed = "POST\n$bodyMd5\napplication/x-protobuf\n${r.header("Date")}\n" +
            listOf("x-acs-security-token", "x-log-apiversion", "x-log-bodyrawsize", "x-log-signaturemethod")
                .joinToString("") { "$it:${r.header(it)}\n" } + path
        assertEquals("LOG key-id:" + Base64.getEncoder().encodeToString(hmacSha1(signed, "key-secret")), r.header("Authorization"))
    }

    @Test
    fun headerInterceptorHeadersWinOverTheRequests() {
        HttpRequestHelper.init()
        HttpRequestHelper.addHeader("X-Sdk", "1")
        HttpRequestHelper.addHeader("X-Gone", "1")
        HttpRequestHelper.removeHeader("X-Gone")
        val request = object : AbsBaseRequest() {
            override fun setBaseUrl() = HttpConstant.baseURL
            override fun setUrl() = "/api/h"
            override fun addRequestHeaders() = mapOf("device" to "ios", "X-Own" to "own")
        }
        request.sendPostRequest()
        val r = main.take()
        // The helper's device value "android" overrides the request's "ios", X-Sdk is added, the
        // removed X-Gone is absent, and the request's own X-Own is kept.
        assertEquals(listOf("android", "1", null, "own"), listOf("device", "X-Sdk", "X-Gone", "X-Own").map { r.header(it) })
    }

    @Test
    fun failsOverToTheReserveHostOn5xxOrRefusedConnection() {
        // A 503 from main makes the request repeat on reserve with the same path and query, and
        // the callback gets reserve's 200.
        main.reply = { 503 to ByteArray(0) }
        val cb = object : Recorder<ResponseBean<Any>>() {}
        TestRequest("/api/pay").apply { setCallBack(cb) }.sendGetThreeRequest(hashMapOf<String, Any>("k" to "1"))
        assertEquals("/api/pay", main.take().path)
        val r = reserve.take()
        assertEquals("/api/pay" to "k=1", r.path to r.query)
        assertEquals(200, (cb.await().success as ResponseBean<*>).code)

        // A 404 is reported as a defeat with that code and is not retried, so reserve receives
        // nothing.
        main.reply = { 404 to ByteArray(0) }
        val missing = object : Recorder<ResponseBean<Any>>() {}
        TestRequest("/api/none").apply { setCallBack(missing) }.sendPostRequest()
        assertEquals(404, missing.await().defeat!!.code)
        assertNull(reserve.requests.poll())

        // With main closed, the connection is refused and the request goes to reserve.
        main.close()
        TestRequest("/api/login").sendPostRequest()
        assertEquals("/api/login", reserve.take().path)
        // This log upload, called with false, reaches reserve with "/aliyun" in front of its path.
        TestRequest("/logstores/sdk-store/track") { HttpConstant.statisticsUrl }.sendAliYunPostRequest(hashMapOf<String, Any>("e" to "1"), false)
        assertEquals("/aliyun/logstores/sdk-store/track", reserve.take().path)
    }

    @Test
    fun answersAreParsedIntoTheCallbacksTypeOrReportedAsDefeats() {
        // The escaped "n\/1" in data is parsed into the Item as "n/1".
        main.reply = { 200 to """{"code":200,"msg":"ok","data":{"name":"n\/1","count":2}}""".toByteArray() }
        val parsed = object : Recorder<ResponseBean<Item>>() {}
        TestRequest("/a").apply { setCallBack(parsed) }.sendPostRequest()
        val item = (parsed.await().success as ResponseBean<*>).data as Item
        assertEquals("n/1" to 2, item.name to item.count)

        // An empty 200 body still counts as success with code 200.
        main.reply = { 200 to ByteArray(0) }
        val empty = object : Recorder<ResponseBean<Item>>() {}
        TestRequest("/a").apply { setCallBack(empty) }.sendPostRequest()
        assertEquals(200, (empty.await().success as ResponseBean<*>).code)

        // A body that is not JSON becomes a defeat with code -2.
        main.reply = { 200 to "<html>busy</html>".toByteArray() }
        val unreadable = object : Recorder<ResponseBean<Item>>() {}
        TestRequest("/a").apply { setCallBack(unreadable) }.sendPostRequest()
        assertEquals(-2 to "数据异常", unreadable.await().defeat!!.let { it.code to it.msg })

        LoginModuleService.logouts.set(0)
        // The counter reads 1 after each of the three codes. So 50001 triggers a logout, while
        // 50005 and 40000 leave the count at 1, and all three still reach the callback as defeats.
        for ((code, logouts) in listOf(50001 to 1, 50005 to 1, 40000 to 1)) {
            main.reply = { 200 to """{"code":$code,"msg":"m$code"}""".toByteArray() }
            val cb = object : Recorder<ResponseBean<Any>>() {}
            TestRequest("/a").apply { setCallBack(cb) }.sendPostRequest()
            assertEquals(code to "m$code", cb.await().defeat!!.let { it.code to it.msg })
            assertEquals(logouts, LoginModuleService.logouts.get())
        }

        main.close()
        reserve.close()
        val failed = object : Recorder<ResponseBean<Any>>() {}
        TestRequest("/a").apply { setCallBack(failed) }.sendPostRequest()
        // With both hosts closed, the request ends as a defeat with code -1.
        assertEquals(-1 to "请求失败", failed.await().defeat!!.let { it.code to it.msg })
    }

    @Test
    fun privacyRequestFillsHttpConstant() {
        HttpConstant.SDK_USER_PRIVACY = ""
        main.reply = {
            200 to """{"code":200,"msg":"ok","data":{"protocol":"p","share_list":"s","register_agree":"r","children_privacy":"c","privacy_agree":"u"}}""".toByteArray()
        }
        PrivacyRequest().apply { setCallBack(PrivacyInfoCallBack()) }.sendPostRequest()
        assertEquals("/api/user/protocol", main.take().path)
        // The callback fills HttpConstant on another thread, so the main looper is pumped until
        // the last field is set.
        awaitMain("privacy info") { HttpConstant.SDK_USER_PRIVACY == "u" }
        assertEquals(
            listOf("p", "s", "r", "c", "u"),
            listOf(HttpConstant.protocol, HttpConstant.SDK_SHARE_LIST, HttpConstant.SDK_RESIGN_PRIVACY, HttpConstant.SDK_CHILDREN_PRIVACY, HttpConstant.SDK_USER_PRIVACY)
        )
    }

    @Test
    fun domainConfigPicksTheDomainSet() {
        val sets = mapOf(
            "0" to listOf("https://account.d.example", "https://account.c.example", "https://policy.a.example/Privacy.html?game_id=2"),
            "1" to listOf("https://account.l.example", "https://account.k.example", "https://policy.j.example/Privacy.html?game_id=12"),
            "3" to listOf("https://account.g.example", "https://account.b.example", "https://policy.a.example/Privacy.html?game_id=2")
        )
        // Each domain code selects a fixed base URL, reserve URL and privacy URL. Codes 0 and 3
        // share the privacy URL.
        for ((domain, urls) in sets) {
            HttpConstant.SDK_DOMAIN = domain
            DomainUtil.domainConfig()
            assertEquals(urls, listOf(HttpConstant.baseURL, HttpConstant.reserveBaseURL, HttpConstant.user_privacy))
        }
        // Restores the domain that setUp uses, for any test that runs after this one.
        HttpConstant.SDK_DOMAIN = "0"
    }
}
