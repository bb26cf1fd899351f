package tools

import com.eltevio.trading.R
import com.eltevio.trading.TradingApplication
import com.galravex.lib.GMSDKUtil
import com.galravex.lib.SDKContextHolder
import com.galravex.lib.constant.DeviceInfoConstant
import com.galravex.lib.constant.SDKConstant
import com.galravex.lib.network.net.DomainUtil
import com.galravex.lib.network.net.HttpConstant
import com.galravex.lib.network.net.HttpRequestHelper
import com.galravex.lib.oaid.OaidHelper
import com.galravex.lib.privacy.PrivacyRequest
import com.galravex.lib.util.PrivacyInfoCallBack
import com.galravex.lib.util.log.GMLogUtils
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import wechat.WxApiProvider

/**
 * The SDK start that waits for the privacy agreement: contexts, init parameters, device info,
 * OAID, the WeChat API and the privacy protocol request.
 */
object SdkInitializer {
    fun init() {
        val app = TradingApplication.getInstance()
        SDKContextHolder.setApplicationContext(app)
        SDKContextHolder.setSDKContext(app)
        // The request below needs the domains, which AppInitTask may not have set yet.
        if (HttpConstant.baseURL == null) {
            DomainUtil.domainConfig()
        }
        // Defaults are loaded before getInitParameter reads them. A missing entry leaves the ids
        // as they were.
        GMSDKUtil.getDefaultInitParams()
        GMSDKUtil.getInitParameter(SDKConstant.DEFAULT_APP_ID)?.let {
            SDKConstant.MAIN_APP_ID = it.appId
            HttpConstant.SDK_APPID = it.appId
            HttpConstant.SDK_SHA1Key = it.appKey
            HttpConstant.SDK_CHANNEL_ID = it.channel
        }
        HttpConstant.SDK_PACK_NAME = app.packageName
        // The user agent goes to the client's header interceptor, which init() makes.
        HttpRequestHelper.init()
        DeviceInfoConstant.initDeviceInfo(app)
        DeviceInfoConstant.getDeviceId(app)
        DeviceInfoConstant.initBatteryUtil(app)
        DeviceInfoConstant.initCPUUtil()
        OaidHelper.getInstance().loadLibrary()
        // The OAID arrives through the callback and is only logged here.
        OaidHelper.getInstance().getOaid { oaid -> GMLogUtils.sdkLog("oaid:$oaid") }
        // Set after device info and the OAID lookup have started. Tests read this flag as the sign
        // that the SDK started.
        GMSDKUtil.inited = true

        val wxAppId = app.getString(R.string.wx_app_id)
        // The WeChat API is created only after consent.
        WxApiProvider.api = WXAPIFactory.createWXAPI(app, wxAppId, true)
        WxApiProvider.api.registerApp(wxAppId)

        val privacyRequest = PrivacyRequest()
        privacyRequest.setCallBack(PrivacyInfoCallBack())
        // Sent last, once the domains, ids and user agent are in place.
        privacyRequest.sendPostRequest()
    }
}
