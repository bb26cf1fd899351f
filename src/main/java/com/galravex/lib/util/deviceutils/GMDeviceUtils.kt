/*
 * Collects device facts: identifiers, ABIs, memory and storage in whole megabytes, a root guess
 * and the manufacturer. Each call queries the system afresh and nothing is cached. The id readers
 * return an empty string rather than null.
 */
package com.galravex.lib.util.deviceutils

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.provider.Settings
import android.telephony.TelephonyManager
import java.io.File

object GMDeviceUtils {
    /**
     * Sizes are divided by 1048576 and truncated, so 1.9 MB reads as 1.
     */
    private const val MB = 1024L * 1024L

    @SuppressLint("HardwareIds")
    fun getAndroidID(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    /**
     * IMEI，需 READ_PHONE_STATE 权限；Android 10 起普通应用读取不到，此时为空串
     */
    @SuppressLint("HardwareIds", "MissingPermission")
    fun getImei(context: Context): String {
        // Any exception, including a missing permission, yields an empty string. Android O and
        // later use imei; older versions use deviceId.
        return try {
            val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) manager.imei else manager.deviceId) ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    //设备支持的 ABI，逗号分隔
    fun getABIs(): String = Build.SUPPORTED_ABIS.joinToString(",")

    //总内存(MB)
    fun getTotalRAM(context: Context): Long = memoryInfo(context).totalMem / MB

    //可用内存(MB)
    fun getAvailRAM(context: Context): Long = memoryInfo(context).availMem / MB

    //内部存储总空间(MB)
    fun getTotalStorage(context: Context): Long = StatFs(Environment.getDataDirectory().path).totalBytes / MB

    //内部存储可用空间(MB)
    fun getAvailStorage(context: Context): Long = StatFs(Environment.getDataDirectory().path).availableBytes / MB

    //是否root: 系统为测试签名，或常见路径下有 su
    fun isDeviceRooted(): Boolean {
        // Build.TAGS may be null, hence the comparison with true.
        if (Build.TAGS?.contains("test-keys") == true) {
            return true
        }
        val paths = arrayOf(
            "/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/", "/system/bin/failsafe/",
            "/data/local/xbin/", "/data/local/bin/", "/data/local/", "/su/bin/"
        )
        // Only the existence of a file named su is checked, e.g. /system/xbin/su.
        return paths.any { File(it + "su").exists() }
    }

    //设备厂商，如 HUAWEI、Xiaomi
    fun getManufacturer(): String = Build.MANUFACTURER

    private fun memoryInfo(context: Context): ActivityManager.MemoryInfo {
        // getMemoryInfo fills the passed object in place.
        val info = ActivityManager.MemoryInfo()
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(info)
        return info
    }
}
