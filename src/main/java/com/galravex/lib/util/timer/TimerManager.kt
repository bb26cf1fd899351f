package com.galravex.lib.util.timer

import android.os.Handler
import android.os.Message
import java.util.Timer
import java.util.TimerTask

class TimerManager(
    var mDelay: Long = 0L,
    var mPeriod: Long = 0L,
    var mHandler: Handler? = null,
    var mType: Int = 0
) {

    private var mTime = 0   //时间
    private var mTimer: Timer? = null
    private var mTimerTask: TimerTask? = null

    fun setData(
        mDelay: Long = 0L,
        mPeriod: Long = 0L,
        mHandler: Handler? = null,
        mType: Int = 0
    ) {
        this.mDelay = mDelay
        this.mPeriod = mPeriod
        this.mHandler = mHandler
        this.mType = mType
        startTimer()
    }

    fun startTimer() {
        // A zero period or missing handler leaves any running timer untouched, so setData with a
        // zero period does not stop an earlier timer.
        if (mPeriod == 0L || mHandler == null) return
        stopTimer()
        mTime = 0
        mTimer = Timer()
        mTimerTask = object : TimerTask() {
            override fun run() {
                // Runs on the Timer thread, so each run posts to mHandler rather than touching
                // callers directly.
                mTime++
                val msg = Message()
                msg.what = 0
                msg.arg1 = mType
                mHandler?.sendMessage(msg)
                // every 60 ticks an extra message with what = 1 is sent
                if (mTime >= 60) {
                    mTime = 0
                    val msg1 = Message()
                    msg1.what = 1
                    msg1.arg1 = mType
                    mHandler?.sendMessage(msg1)
                }
            }
        }
        // Timer.schedule throws IllegalArgumentException if mPeriod is negative.
        mTimer!!.schedule(mTimerTask, mDelay, mPeriod)
    }

    fun stopTimer() {
        if (mTimer != null) {
            // A cancelled Timer cannot be rescheduled, so startTimer always builds a new one.
            mTimer!!.cancel()
            mTimer!!.purge()
        }
        if (mTimerTask != null) {
            mTimerTask!!.cancel()
        }
    }
}
