/*
 * Process-wide SDK state: a map of InitParameter per appId, version info and User-Agent setup.
 * getDefaultInitParams reads the app_id, app_key and channel_id strings through ProxyUtils and
 * stores them once, until DEFAULT_APP_ID is set. setUserAgent builds the header from the
 * application context held by SDKContextHolder and registers it with HttpRequestHelper.
 */
package com.galravex.lib

import android.webkit.WebSettings
import com.galravex.lib.bean.InitParameter
import com.galravex.lib.constant.DeviceInfoConstant
import com.galravex.lib.constant.SDKConstant
import com.galravex.lib.network.net.HttpRequestHelper
import com.galravex.lib.util.ProxyUtils
import com.galravex.lib.util.deviceutils.GMAppVersionUtils
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.LinkedHashMap

object GMSDKUtil {

    private const val TAG = "GMSDKUtil"

    /**
     * sdk-初始化相关参数
     */
    var initParameterMap: MutableMap<String, InitParameter>? = null

    var inited = false

    //true：使用SDK安全模块，当前为默认
    var USE_SECURITY_MODULE = true

    /*
    * 获取sdk版本号
    * */
    val sDKVersionCode: Int
        /*获取sdk版本号*/
        get() = 20250815

    val sDKVersionName: String
        /* 获取sdk版本名称*/
        get() = SDKConstant.VERSION_NAME

    /**
     * 获取appId、appKey、channelId到常量中
     */
    @JvmStatic
    fun getDefaultInitParams() {
        // A non-blank DEFAULT_APP_ID marks defaults as already stored, so later calls return at
        // once.
        if (SDKConstant.DEFAULT_APP_ID.isNotBlank()) {
            return
        }
        // Any exception, such as a context not yet set, is swallowed and nothing is stored.
        // DEFAULT_APP_ID stays unset, so the next call tries again.
        try {
            val context = SDKContextHolder.getApplicationContext()
            val appId = context.getString(ProxyUtils.getString(context, "app_id"))
            val appKey = context.getString(ProxyUtils.getString(context, "app_key"))
            val channelId = context.getString(ProxyUtils.getString(context, "channel_id"))
            // Flags from an earlier entry for this appId carry over. With no earlier entry a first
            // run stores (appId, key, channel, false, false, false, 0).
            val sdkInitParams = getInitParameter(appId)
            putInitParameter(
                appId, InitParameter(
                    appId, appKey, channelId,
                    sdkInitParams?.isAuthSuc ?: false,
                    sdkInitParams?.isReportDeviceLogin ?: false,
                    sdkInitParams?.isMain ?: false,
                    sdkInitParams?.durationPeriod ?: 0
                )
            )
            SDKConstant.DEFAULT_APP_ID = appId
        } catch (e: Exception) {
        }
    }

    /*获取对应appId的sdk初始化参数*/
    @JvmStatic
    fun getInitParameter(brokerId: String?): InitParameter? {
        // A null key or a map not yet created gives null; the map is not created here.
        return if (brokerId == null || initParameterMap == null) {
            null
        } else initParameterMap!![brokerId]
    }

    /**
     * 以appId存储sdk初始化参数
     */
    @JvmStatic
    fun putInitParameter(appId: String, initParameter: InitParameter) {
        // The map is created lazily on first put; LinkedHashMap keeps insertion order, and putting
        // the same appId again replaces its entry.
        if (initParameterMap == null) {
            initParameterMap = LinkedHashMap()
        }
        initParameterMap!![appId] = initParameter
    }

    /*移除对应appId的sdk初始化参数*/
    @JvmStatic
    fun removeInitParameter(brokerId: String?) {
        if (brokerId == null) {
            return
        }
        if (initParameterMap != null) {
            val remove = initParameterMap!!.remove(brokerId)
        }
    }

    //设置ua
    @Throws(UnsupportedEncodingException::class)
    fun setUserAgent() {
        // For a 996Box host the stored USER_AGENT is reused as it is, without being rebuilt.
        if (SDKConstant.accessAppInfo != null
            && SDKConstant.accessAppInfo!!.is996Box()
        ) {
            HttpRequestHelper.addHeader("User-Agent", SDKConstant.USER_AGENT)
            return
        }
        var UA: String
        val encodeName: String
        val context = SDKContextHolder.getApplicationContext()
        UA = WebSettings.getDefaultUserAgent(context)
        UA = "$UA sdk/${SDKConstant.VERSION_NAME}"
        UA = "$UA app/${GMAppVersionUtils.getVersionName(context)}"
        UA = "$UA net/${DeviceInfoConstant.NETWORK_TYPE}"
        encodeName = StandardCharsets.UTF_8.name()
        // The whole string is URL-encoded as UTF-8, so spaces become + and slashes %2F; e.g. "ua
        // sdk/1" becomes "ua+sdk%2F1".
        UA = URLEncoder.encode(UA, encodeName)
        SDKConstant.USER_AGENT = UA
        HttpRequestHelper.addHeader("User-Agent", SDKConstant.USER_AGENT)
    }
}
