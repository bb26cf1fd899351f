/*
 * Classifies the active connection into one label using the deprecated NetworkInfo API.
 */
package com.galravex.lib.util.deviceutils

import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager

object GMNetworkUtils {
    /**
     * 当前网络类型: WIFI、5G、4G、3G、2G，其它连接为 UNKNOWN，未连接为 NONE
     */
    @Suppress("DEPRECATION")
    fun getNetworkType(context: Context): String {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val info = manager?.activeNetworkInfo
        // No active network and a network not yet connected both give NONE.
        if (info == null || !info.isConnected) {
            return "NONE"
        }
        // Ethernet is reported as WIFI too.
        if (info.type == ConnectivityManager.TYPE_WIFI || info.type == ConnectivityManager.TYPE_ETHERNET) {
            return "WIFI"
        }
        // Any other non-mobile type, such as Bluetooth, returns UNKNOWN before the subtype is
        // read.
        if (info.type != ConnectivityManager.TYPE_MOBILE) {
            return "UNKNOWN"
        }
        // Only for mobile does subtype hold the radio technology. IWLAN, cellular service carried
        // over Wi-Fi, counts as 4G, and any subtype not listed gives UNKNOWN.
        return when (info.subtype) {
            TelephonyManager.NETWORK_TYPE_NR -> "5G"
            TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_IWLAN -> "4G"
            TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0,
            TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_EVDO_B,
            TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA,
            TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_HSPAP,
            TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_TD_SCDMA -> "3G"
            TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE,
            TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT,
            TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_GSM -> "2G"
            else -> "UNKNOWN"
        }
    }
}
