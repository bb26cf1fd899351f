/*
 * Each call both measures and resets the baseline, so the first call covers the time since
 * construction.
 */
package com.galravex.lib.util.deviceutils

import android.os.Process
import android.os.SystemClock

/**
 * 本应用进程的 CPU 占用率：两次调用之间进程占用的 CPU 时间占全部核心时间的百分比
 */
class CPUUtil {
    private var lastCpuTime = Process.getElapsedCpuTime()
    private var lastTime = SystemClock.elapsedRealtime()

    fun getCPUUsage(): Float {
        val cpuTime = Process.getElapsedCpuTime()
        val time = SystemClock.elapsedRealtime()
        val cores = Runtime.getRuntime().availableProcessors()
        // E.g. 400 ms of CPU over 1000 ms on 4 cores gives 10. No elapsed time gives 0.
        val usage = if (time > lastTime) (cpuTime - lastCpuTime) * 100f / ((time - lastTime) * cores) else 0f
        lastCpuTime = cpuTime
        lastTime = time
        return usage
    }
}
