package com.galravex.lib.network.net

import com.eltevio.trading.awaitMain
import com.galravex.lib.network.net.bean.ResponseBean

/** A request on the given base URL and path. */
class TestRequest(private val path: String, private val base: () -> String = { HttpConstant.baseURL }) : AbsBaseRequest() {
    // base is read when the request is sent, so it follows later changes to the URL it names.
    override fun setBaseUrl() = base()
    override fun setUrl() = path
}

/** Records what the request hands its callback; subclass it with a concrete T. */
open class Recorder<T> : AbsBaseRequest.CallBack<T>() {
    /**
     * Callbacks can run on another thread. done is set after the value, so await sees both.
     */
    @Volatile private var done = false
    @Volatile var success: Any? = null
    @Volatile var defeat: ResponseBean<*>? = null
    override fun onRequestSuccess(data: T) {
        success = data
        done = true
    }
    override fun onRequestDefeat(errorBean: ResponseBean<*>?) {
        defeat = errorBean
        done = true
    }
    /**
     * It returns the recorder, so a result can be read straight after waiting.
     */
    fun await() = apply { awaitMain("the callback") { done } }
}
