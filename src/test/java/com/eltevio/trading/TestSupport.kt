package com.eltevio.trading

import android.os.Looper
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import org.robolectric.Shadows.shadowOf

/** One request the local server got. */
class Received(val method: String, val path: String, val body: ByteArray)

/** A local HTTP server on 127.0.0.1 (port 0) recording requests; [answer] gives status and body per path. */
class LocalServer(private val answer: (String) -> Pair<Int, ByteArray> = { 200 to OK_JSON }) : AutoCloseable {
    val requests = LinkedBlockingQueue<Received>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            requests.add(Received(ex.requestMethod, ex.requestURI.path, ex.requestBody.readBytes()))
            val (code, bytes) = answer(ex.requestURI.path)
            ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        start()
    }
    val url get() = "http://127.0.0.1:${server.address.port}"
    override fun close() = server.stop(0)

    companion object {
        val OK_JSON = """{"code":200,"msg":"ok","data":{"privacy_agree":"1"}}""".toByteArray()
    }
}

/** Runs the main looper until [cond] holds (work from other threads posts back to it), at most ~5 s. */
fun awaitMain(what: String, cond: () -> Boolean) {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (cond()) return
        Thread.sleep(10)
    }
    throw AssertionError("timed out waiting for $what")
}
