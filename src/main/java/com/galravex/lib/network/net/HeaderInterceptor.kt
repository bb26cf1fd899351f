/*
 * Keeps a concurrent map of header names and values, and applies every entry to each request
 * passing through intercept.
 */
package com.galravex.lib.network.net

import f5.Interceptor
import f5.Response
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

/** 自定义请求头 */
class HeaderInterceptor : Interceptor {

    // 添加请求头
    private val mHeaders = ConcurrentHashMap<String, String>()

    // 添加到请求头
    fun addHeader(key: String, value: String) {
        // A second call with the same key overwrites the earlier value, so the map holds at most
        // one value per name.
        mHeaders[key] = value
    }

    // 根据key移除请求头
    fun removeHeader(key: String) {
        mHeaders.remove(key)
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // With an empty map the original request proceeds untouched and no builder is created.
        if (!mHeaders.isEmpty()) {
            val builder = request.newBuilder()
            for ((name, value) in mHeaders) {
                builder.setHeader(name, value)
            }
            return chain.proceed(builder.build())
        }
        return chain.proceed(request)
    }
}
