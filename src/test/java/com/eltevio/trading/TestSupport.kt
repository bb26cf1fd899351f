package com.eltevio.trading

import android.os.Looper
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.LinkedBlockingQueue
import org.robolectric.Shadows.shadowOf

/** One request as the local server saw it. */
class Recorded(val method: String, val path: String, val query: String?, val headers: Headers, val body: ByteArray) {
    val text get() = String(body, Charsets.UTF_8)
    fun header(name: String): String? = headers.getFirst(name)
    fun form(raw: String? = text): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        val (k, v) = it.split('=', limit = 2)
        URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
    }
}

/** An HTTP server on 127.0.0.1 (port 0) that records requests and answers each with [reply]'s status and body. */
class LocalServer(@Volatile var reply: (Recorded) -> Pair<Int, ByteArray> = { 200 to OK_JSON }) : AutoCloseable {
    val requests = LinkedBlockingQueue<Recorded>()
    // Port 0 lets the system pick a free port, so several servers can run at once; url reads back
    // the port it chose.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            val r = Recorded(ex.requestMethod, ex.requestURI.rawPath, ex.requestURI.rawQuery, ex.requestHeaders, ex.requestBody.readBytes())
            requests.add(r)
            val (code, bytes) = reply(r)
            // A length of -1 means no body, while 0 would mean a chunked body of unknown length.
            // An empty reply therefore sends no body at all.
            ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        start()
    }
    val url = "http://127.0.0.1:${server.address.port}"

    /** The next request that arrives. */
    fun take(): Recorded {
        // This idles the main looper rather than blocking on the queue, so callbacks posted there
        // can run while the server thread answers.
        awaitMain("a request to $url") { requests.isNotEmpty() }
        return requests.poll()!!
    }

    override fun close() = server.stop(0)

    companion object {
        val OK_JSON = """{"code":200,"msg":"ok"}""".toByteArray()
    }
}

/** Runs the main looper until [cond] holds (work from other threads posts back to it), at most ~5 s. */
fun awaitMain(what: String, cond: () -> Boolean) {
    // 500 rounds with a 10 ms sleep give the ~5 s limit. The looper is idled before each check, so
    // the last posted task is seen.
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (cond()) return
        Thread.sleep(10)
    }
    throw AssertionError("timed out waiting for $what")
}
