/*
 * Sets up the process-wide application object. It stores itself in the companion singleton and
 * initializes the utility library. The SDK starts only when the privacy-agreement flag is already
 * stored as true, and AppInitTask runs on a separate thread. A process lifecycle observer records
 * the time of each ON_RESUME and, on ON_STOP, sends a local broadcast carrying how long the app
 * was in the foreground.
 */
package com.eltevio.trading

import android.app.Application
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.eltevio.trading.bean.AdConfigBean
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import startup.AppInitTask
import tools.SdkInitializer

class TradingApplication : Application() {
    /**
     * Millisecond timestamp of the most recent process ON_RESUME; ON_STOP subtracts it to get the
     * visit length.
     */
    var resumeTime: Long = 0
    var adConfig: AdConfigBean? = null

    override fun onCreate() {
        super.onCreate()
        // Assigned first so getInstance() already works for the observer registered below and for
        // anything started from here.
        tradingApplication = this
        Utils.init(this)
        if (SPUtils.getInstance().getBoolean("SP_KEY_AGREEMENT_PRIVACY", false)) {
            SdkInitializer.init()
        }
        Thread(AppInitTask(this)).start()
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when(event) {
                    Lifecycle.Event.ON_RESUME -> {
                        resumeTime = System.currentTimeMillis()
                    }
                    Lifecycle.Event.ON_STOP -> {
                        val currentTime = System.currentTimeMillis()
                        // For example, resuming at 1000000 and stopping at 1045000 gives 45000 ms,
                        // which is sent as the string "45000".
                        val visitTime = currentTime - resumeTime

                        val intent = Intent()
                        intent.putExtra("KEY_APP_VISIT_TIME", visitTime.toString())
                        intent.action = "ACTION_BROADCAST_APP_STOP"
                        LocalBroadcastManager.getInstance(getInstance()).sendBroadcast(intent)
                    }
                    else -> {}
                }
            }
        })
    }

    companion object {
        //应用单例
        lateinit var tradingApplication: TradingApplication
        /**
         * The field is lateinit, so calling this before onCreate has run throws
         * UninitializedPropertyAccessException.
         */
        fun getInstance(): TradingApplication = tradingApplication
    }
}
