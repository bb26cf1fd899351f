/*
 * Tracks battery temperature. Construction registers a receiver for battery-change broadcasts and
 * reads the sticky value at once; each later broadcast overwrites the stored temperature, and
 * getTemperature returns the latest. Callers must call unRegister when done, or the receiver stays
 * registered with the passed context.
 */
package com.galravex.lib.util.deviceutils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

/**
 * 创建时注册电量变化广播，记下电池温度；不再需要时 unRegister
 */
class BatteryUtil(private val context: Context) {
    //电池温度(摄氏度)，未收到广播前为 0
    private var temperature = 0f

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            update(intent)
        }
    }

    init {
        //电量变化是粘性广播，注册时即返回最近一次的值
        update(context.registerReceiver(receiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED)))
    }

    private fun update(intent: Intent?) {
        if (intent != null && intent.hasExtra(BatteryManager.EXTRA_TEMPERATURE)) {
            //广播中的温度单位为 0.1 摄氏度
            temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f
        }
    }

    fun getTemperature(): Float = temperature

    fun unRegister() {
        try {
            context.unregisterReceiver(receiver)
        } catch (e: IllegalArgumentException) {
            //已注销
        }
    }
}
