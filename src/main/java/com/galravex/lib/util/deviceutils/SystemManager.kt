/*
 * Reports system brand, model, language and version, and detects HarmonyOS through reflection.
 */
package com.galravex.lib.util.deviceutils

import android.os.Build
import java.util.Locale

object SystemManager {
    //手机品牌
    fun getDeviceBrand(): String = Build.BRAND

    //手机型号
    fun getSystemModel(): String = Build.MODEL

    //系统语言
    fun getSystemLanguage(): String = Locale.getDefault().language

    //Android系统版本号
    fun getSystemVersion(): String = Build.VERSION.RELEASE

    //是否鸿蒙系统: 鸿蒙的 BuildEx.getOsBrand() 为 "harmony"
    fun isHarmonyOs(): Boolean {
        return try {
            // Reflection lets this run where the Huawei class is absent, and any failure means not
            // HarmonyOS. The brand comparison ignores case.
            val buildEx = Class.forName("com.huawei.system.BuildEx")
            "harmony".equals(buildEx.getMethod("getOsBrand").invoke(null)?.toString(), true)
        } catch (e: Throwable) {
            false
        }
    }

    //鸿蒙系统版本号，非鸿蒙为空串
    fun getHarmonyVersion(): String {
        return try {
            // The hidden SystemProperties.get is called with an empty default, so an unset
            // property also yields an empty string.
            val properties = Class.forName("android.os.SystemProperties")
            properties.getMethod("get", String::class.java, String::class.java)
                .invoke(null, "hw_sc.build.platform.version", "")?.toString() ?: ""
        } catch (e: Throwable) {
            ""
        }
    }
}
