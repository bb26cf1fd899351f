/*
 * Receives Huawei push messages and token refreshes from the HMS service and passes them on. Each
 * incoming message is logged field by field, then handed to the callback held in SDKPushManager if
 * one is set. A new non-empty token is packed into a JSON body with the device type, the app id,
 * and any stored alias and group name. That body is then posted as a device registration.
 */
package com.galravex.push.service

import android.os.Bundle
import android.text.TextUtils
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import com.galravex.lib.util.log.GMLogUtils
import com.galravex.push.SDKPushManager
import request.DeviceRegisterRequest
import callback.DeviceRegisterCallback

/**
 * 华为厂商消息服务
 * 在 onNewToken(token, bundle) 里面能获取到厂商推送的回调 token 值, 并上传到服务器
 */
class HwPushService : HmsMessageService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage?) {
        remoteMessage?.let {
            GMLogUtils.sdkLog(
                "getData: ${it.data}" +
                        "        \n        getFrom: ${it.from}" +
                        "        \n        getTo: ${it.to}" +
                        "        \n        getMessageId: ${it.messageId}" +
                        "\n        getSentTime: ${it.sentTime}" +
                        "           \n        getDataMap: ${it.dataOfMap}" +
                        "\n        getMessageType: ${it.messageType}" +
                        "   \n        getTtl: ${it.ttl}" +
                        "        \n        getToken: ${it.token}")
        }

        // Runs outside the let, so a registered callback is also called when remoteMessage is
        // null.
        SDKPushManager.hwMessageCallback?.onHandleHwMessage(remoteMessage)
    }

    override fun onNewToken(token: String, bundle: Bundle) {
        GMLogUtils.sdkLog("onNewToken---")
        // An empty token sends no registration.
        if (token.length > 0) {
            GMLogUtils.sdkLog("refreshedTokenToServer---")

            var bodyJson = mutableMapOf<String, Any>()
            bodyJson["deviceCode"] = token//上传华为推送的 token
            bodyJson["type"] = SDKPushManager.deviceTypeHuaWei
            //如果设置了别名
            if (!TextUtils.isEmpty(SDKPushManager.currentAlias)) {
                bodyJson["alias"] = SDKPushManager.currentAlias!!
            }
            //如果设置了组名
            if (!TextUtils.isEmpty(SDKPushManager.currentGroupName)) {
                bodyJson["groupName"] = SDKPushManager.currentGroupName!!
            }
            bodyJson["appid"] = SDKPushManager.SDK_APP_ID
            // apply attaches the callback before the request is sent.
            DeviceRegisterRequest().apply {
                setCallBack(DeviceRegisterCallback())
            }.sendPostJsonRequestWithDelEscape(bodyJson)
        }
    }
}
