/*
 * Guesses whether the app runs in an emulator by matching build properties against marker strings
 * typical of emulator images. Any one match returns true.
 */
package com.galravex.lib.util

import android.os.Build

object EmulatorUtils {
    /**
     * 是否模拟器：依据系统构建信息中模拟器镜像常见的标志
     */
    @JvmStatic
    fun isEmulator(): Boolean {
        // The brand and device prefix tests only count together; each other test is enough on its
        // own.
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || Build.PRODUCT.contains("sdk_gphone") || "google_sdk" == Build.PRODUCT || "sdk" == Build.PRODUCT
                || Build.HARDWARE == "goldfish" || Build.HARDWARE == "ranchu" || Build.HARDWARE.contains("vbox86")
    }
}
