package com.galravex.lib.network.net

import com.galravex.lib.network.net.bean.ResponseBean
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** One request as the local server saw it. */
class Recorded(val method: String, val path: String, val query: String?, val headers: Headers, val body: ByteArray) {
    val text get() = String(body, Charsets.UTF_8)
    fun header(name: String): String? = headers.getFirst(name)
    fun form(raw: String? = text): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        val (k, v) = it.split('=', limit = 2)
        URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
    }
}

/** An HTTP server on 127.0.0.1 that records requests and answers with [reply]. */
class LocalServer {
    @Volatile var reply: (Recorded) -> Pair<Int, String> = { 200 to """{"code":200,"msg":"ok"}""" }
    val requests = LinkedBlockingQueue<Recorded>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            val r = Recorded(ex.requestMethod, ex.requestURI.rawPath, ex.requestURI.rawQuery, ex.requestHeaders, ex.requestBody.readBytes())
            requests.add(r)
            val (code, body) = reply(r)
            val bytes = body.toByteArray()
            ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            if (bytes.isNotEmpty()) ex.responseBody.write(bytes)
            ex.close()
        }
        start()
    }
    val url = "http://127.0.0.1:${server.address.port}"
    fun take(): Recorded = requests.poll(5, TimeUnit.SECONDS).also { assertNotNull("no request reached $url", it) }!!
    fun stop() = server.stop(0)
}

/** A request on the given base URL and path. */
class TestRequest(private val path: String, private val base: () -> String = { HttpConstant.baseURL }) : AbsBaseRequest() {
    override fun setBaseUrl() = base()
    override fun setUrl() = path
}

/** Records what the request hands its callback; subclass it with a concrete T. */
open class Recorder<T> : AbsBaseRequest.CallBack<T>() {
    private val done = CountDownLatch(1)
    @Volatile var success: Any? = null
    @Volatile var defeat: ResponseBean<*>? = null
    override fun onRequestSuccess(data: T) {
        success = data
        done.countDown()
    }
    override fun onRequestDefeat(errorBean: ResponseBean<*>?) {
        defeat = errorBean
        done.countDown()
    }
    fun await() = apply { assertTrue("no callback", done.await(5, TimeUnit.SECONDS)) }
}
