/*
 * Contract for an APM module: pre-init, init with context and integer settings, an optional HTTP
 * listener, and options.
 */
package com.galravex.lib.authentication

import android.content.Context
import f5.HttpURLMonitor

interface ApmModuleInterface {
    fun apmModulePreInit()
    fun apmModuleInit(context: Context, channelId: Int, testNar: Int, deUrl: Int)
    fun getURLHttpListener(): HttpURLMonitor.HttpURLListener?
    fun setApmOptions(key: String, value: String)
}
