package com.galravex.lib.authentication

import android.content.Context
import f5.xq_2.sh_2 as HttpURLListener

/**
 * Contract for an optional APM module; getURLHttpListener may return null when no listener is
 * offered.
 */
interface ApmModuleInterface {
    fun apmModulePreInit()
    fun apmModuleInit(context: Context, channelId: Int, testNar: Int, deUrl: Int)
    fun getURLHttpListener(): HttpURLListener?
    fun setApmOptions(key: String, value: String)
}
