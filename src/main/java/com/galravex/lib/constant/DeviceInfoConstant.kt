/*
 * Caches device facts in mutable global fields and turns them into ordered parameter maps.
 * initDeviceInfo fills most fields once. getDeviceId, initBatteryUtil and initCPUUtil fill the ID
 * and the two helpers lazily. Both map builders read these fields, so calling them first yields
 * blanks or zeros. They re-read the network type on every call. The fields have no
 * synchronization.
 */
package com.galravex.lib.constant

import android.content.Context
import com.galravex.lib.GMSDKUtil
import com.galravex.lib.SDKContextHolder
import com.galravex.lib.network.net.HttpConstant
import com.galravex.lib.oaid.OAIDConstants
import com.galravex.lib.util.deviceutils.BatteryUtil
import com.galravex.lib.util.deviceutils.GMDeviceUtils
import com.galravex.lib.util.deviceutils.GMNetworkUtils
import com.galravex.lib.util.deviceutils.GMScreenUtils
import com.galravex.lib.util.deviceutils.MacUtil
import com.galravex.lib.util.deviceutils.SystemInfoUtils
import com.galravex.lib.util.deviceutils.SystemManager
import java.io.UnsupportedEncodingException

object DeviceInfoConstant {
    var CPUUtil: com.galravex.lib.util.deviceutils.CPUUtil? = null
    var ID = ""
    var ANDROID_ID = ""
    var IMEI = ""
    var DEVICE_MODEL = ""
    var DEVICE_SYSTEM_VERSION = ""
    var DEVICE_SYSTEM_LANGUAGE = ""
    var SCREEN_WIDTH = ""
    var SCREEN_HEIGHT = ""
    var NETWORK_TYPE = ""
    var CPU_ABI = ""
    var HARMONY_SYSTEM_VERSION = ""
    var TOTAL_RAM = 0
    var TOTAL_STORAGE = 0L
    var HARMONY = false
    var MAC_ADDERSS = ""
    var ROOT = false
    var isInitDeviceInfo = false
    var batteryUtil: com.galravex.lib.util.deviceutils.BatteryUtil? = null

    @JvmStatic
    @Throws(UnsupportedEncodingException::class)
    fun initDeviceInfo(context: Context) {
        // The flag is set only after the last step, so if any step throws, the next call redoes
        // every step.
        if (isInitDeviceInfo) {
            return
        }
        // For example, brand "X" and model "Y" give "X:Y".
        DEVICE_MODEL =
            SystemManager.getDeviceBrand() + ":" + SystemManager.getSystemModel()
        NETWORK_TYPE = GMNetworkUtils.getNetworkType(context)
        GMSDKUtil.setUserAgent()
        DEVICE_SYSTEM_LANGUAGE = SystemManager.getSystemLanguage()
        SCREEN_HEIGHT =
            GMScreenUtils.getAppScreenHeight(context).toString()
        SCREEN_WIDTH =
            GMScreenUtils.getAppScreenWidth(context).toString()
        DEVICE_SYSTEM_VERSION = SystemManager.getSystemVersion()
        ANDROID_ID = GMDeviceUtils.getAndroidID(context)
        IMEI = GMDeviceUtils.getImei(context)
        // Copies the IMEI into HttpConstant once; later changes to either field are not
        // propagated.
        HttpConstant.IMEI = IMEI
        CPU_ABI = GMDeviceUtils.getABIs()
        // Truncated to Int, while total storage stays a Long.
        TOTAL_RAM = GMDeviceUtils.getTotalRAM(context).toInt()
        TOTAL_STORAGE = GMDeviceUtils.getTotalStorage(context)
        ROOT = GMDeviceUtils.isDeviceRooted()
        HARMONY = SystemManager.isHarmonyOs()
        HARMONY_SYSTEM_VERSION = SystemManager.getHarmonyVersion()
        MAC_ADDERSS = MacUtil.getMac()
        isInitDeviceInfo = true
    }

    /**
     * Fetches only while ID is blank, so the first non-blank value holds for the process; the
     * result is written to ID, not returned.
     */
    fun getDeviceId(context: Context) {
        if (ID.isBlank()) {
            ID = SystemInfoUtils.getDeviceId(context)
        }
    }

    @JvmStatic
    fun initBatteryUtil(context: Context) {
        // Creates the helper once. unRegisterBatteryUtil keeps the reference, so a later call
        // reuses the unregistered instance.
        if (batteryUtil == null)
            batteryUtil = BatteryUtil(context)
    }

    @JvmStatic
    fun unRegisterBatteryUtil() {
        if (batteryUtil != null) {
            batteryUtil?.unRegister()
        }
    }

    @JvmStatic
    fun initCPUUtil() {
        if (CPUUtil == null) {
            CPUUtil = com.galravex.lib.util.deviceutils.CPUUtil()
        }
    }

    @JvmStatic
    fun getDeviceInfo(): MutableMap<String, Any?> {
        // A linked map keeps insertion order, so keys come out in the order written here.
        val parameterMap = linkedMapOf<String, Any?>()
        parameterMap["type"] = "android" //类型
        parameterMap["model"] = DEVICE_MODEL //设备名 品牌:型号
        parameterMap["id1"] = IMEI //IMEI
        parameterMap["id2"] = ANDROID_ID //androidId
        // If OAID is null, the template yields the text "null".
        parameterMap["id3"] = "${OAIDConstants.OAID}" //OAID
        parameterMap["os"] = DEVICE_SYSTEM_VERSION //系统版本号
        parameterMap["width"] = SCREEN_WIDTH //屏幕宽度
        parameterMap["height"] = SCREEN_HEIGHT //屏幕高度
        parameterMap["lang"] = DEVICE_SYSTEM_LANGUAGE //系统语言
        parameterMap["id"] = ID  //唯一标识
        // The value is written back to NETWORK_TYPE, so it can differ from the one cached at init.
        val net_type = GMNetworkUtils.getNetworkType(SDKContextHolder.getApplicationContext())
        NETWORK_TYPE = net_type
        parameterMap["net_type"] = net_type
        parameterMap["mac"] = MAC_ADDERSS
        parameterMap["oaid_ver"] = "${OAIDConstants.OAID_VERSION}"
        parameterMap["ua"] = SDKConstant.USER_AGENT
        return parameterMap
    }

    @JvmStatic
    fun getDeviceInfoV2(context: Context): MutableMap<String, Any?> {
        val parameterMap = linkedMapOf<String, Any?>()
        // HARMONY is false until initDeviceInfo runs, so these default to the Android values.
        parameterMap["type"] = if (HARMONY) "harmony" else "android" //类型
        parameterMap["model"] = DEVICE_MODEL //设备名 品牌:型号
        parameterMap["os"] = if (HARMONY) HARMONY_SYSTEM_VERSION else DEVICE_SYSTEM_VERSION //系统版本号
        // Sizes are cached as strings and parsed back here. A blank or non-numeric value becomes
        // 0: "" gives 0 and "1080" gives 1080.
        parameterMap["width"] = SCREEN_WIDTH.toIntOrNull() ?: 0 //屏幕宽度
        parameterMap["height"] = SCREEN_HEIGHT.toIntOrNull() ?: 0 //屏幕高度
        parameterMap["lang"] = DEVICE_SYSTEM_LANGUAGE //系统语言
        parameterMap["id"] = ID  //唯一标识
        val net_type = GMNetworkUtils.getNetworkType(SDKContextHolder.getApplicationContext())
        NETWORK_TYPE = net_type
        parameterMap["net_type"] = net_type
        parameterMap["cpu_abi"] = CPU_ABI
        parameterMap["ram"] = TOTAL_RAM
        // Available RAM and storage are read live on each call, unlike the totals cached at init.
        parameterMap["avail_ram"] = GMDeviceUtils.getAvailRAM(context).toInt()
        parameterMap["storage"] = TOTAL_STORAGE
        parameterMap["avail_storage"] = GMDeviceUtils.getAvailStorage(context)
        parameterMap["root"] = if (ROOT) 1 else 0
        // Both become empty strings when their helper was never created or returns null.
        parameterMap["battery_temp"] = batteryUtil?.getTemperature()?.toString() ?: ""
        parameterMap["cpu_usage"] = CPUUtil?.getCPUUsage()?.toString() ?: ""
        return parameterMap
    }
}
