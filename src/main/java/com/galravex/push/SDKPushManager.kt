/*
 * Routes push setup and subscriptions to Huawei HMS push or Xiaomi MiPush, chosen by comparing the
 * device manufacturer string, and uploads the resulting device code with an optional alias and
 * group name through DeviceRegisterRequest. Vendor credentials must be set with
 * setHuaWeiPushConfigure or setXiaoMiPushConfigure before initSDKPush, which otherwise stops with
 * a toast. All state lives in this singleton's mutable fields. An alias or group name given before
 * a Huawei token exists is held and sent when the background token fetch finishes. For any other
 * manufacturer no branch matches, so the vendor calls do nothing.
 */
package com.galravex.push

import android.app.Activity
import android.text.TextUtils

import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.push.HmsMessaging
import com.xiaomi.mipush.sdk.MiPushClient
import com.galravex.lib.GMSDKUtil
import com.galravex.lib.bean.InitParameter
import com.galravex.lib.network.net.AbsBaseRequest
import com.galravex.lib.network.net.bean.ResponseBean
import com.galravex.lib.util.GMToastUtils
import com.galravex.lib.util.deviceutils.GMDeviceUtils
import com.galravex.lib.util.log.GMLogUtils
import com.galravex.push.callback.HwMessageCallback
import com.galravex.push.callback.MiMessageCallback

import p3.PushTask

import request.DeviceRegisterRequest

object SDKPushManager {

    /**
     * Compared exactly, case included, with GMDeviceUtils.getManufacturer().
     */
    private const val device_huawei = "HUAWEI"

    private const val device_xiaomi = "Xiaomi"

    /**
     * Empty until initSDKPush or one of the tag, account or alias methods resolves it on first
     * use.
     */
    var currentDeviceType: String = ""

    var hwMessageCallback: HwMessageCallback? = null

    var miMessageCallback: MiMessageCallback? = null

    /**
     * Starts empty, so initSDKPush refuses Huawei until setHuaWeiPushConfigure has stored an id.
     */
    var hwAppId: String? = ""

    var miAppId: String? = ""

    var miAppKey: String? = ""

    var SDK_APP_ID: String = ""

    /**
     * Written by the Huawei init thread under the object lock; setAliasAndGroupName reads it to
     * decide whether to upload now or hold the values.
     */
    var currentDeviceToken: String? = null

    var currentDeviceRegId: String? = null

    /**
     * Pending alias and group name, kept only while no token or registration id is known.
     */
    var currentAlias: String? = null

    var currentGroupName: String? = null

    /**
     * Set only after getToken returns without an exception, even if the token was empty; an
     * exception leaves it false.
     */
    var hwInitSuccess: Boolean = false

    var xiaoMiInitSuccess: Boolean = false

    /**
     * Sent as the "type" field of the upload request.
     */
    const val deviceTypeXiaoMi = 10

    const val deviceTypeHuaWei = 11

    /**
     * 初始化推送聚合
     */
    fun initSDKPush(
        appId: String,
        appKey: String,
        activity: Activity,
    ) {
        // Once either vendor has reported init, further calls do nothing; a failed Huawei fetch
        // leaves both flags false, so a later call tries again.
        if (hwInitSuccess || xiaoMiInitSuccess) {
            return
        }
        if (TextUtils.isEmpty(appId)) {
            GMToastUtils.showLength("appId不可为空")
            return
        }
        if (TextUtils.isEmpty(appKey)) {
            GMToastUtils.showLength("appKey不可为空")
            return
        }
        SDK_APP_ID = appId
        // SDK_APP_ID and the init parameters are stored before the manufacturer check, so they are
        // set even on devices that match neither vendor.
        GMSDKUtil.putInitParameter(appId, InitParameter(appId, appKey, "", true, true))
        currentDeviceType = GMDeviceUtils.getManufacturer()
        if (currentDeviceType == device_huawei) {
            if (TextUtils.isEmpty(hwAppId)) {
                GMToastUtils.showLength("华为appId不可为空")
                return
            }
            initHwPush(activity)
        } else if (currentDeviceType == device_xiaomi) {
            if (TextUtils.isEmpty(miAppId) || TextUtils.isEmpty(miAppKey)) {
                GMToastUtils.showLength("小米appId或appKey不可为空")
                return
            }
            initXiaoMiPush(activity)
        }
    }

    /**
     * 设置推送标签
     *
     * @param tag 标签名
     * @param activity 上下文
     */
    fun setMessagePushTag(tag: String, activity: Activity) {
        // Resolving the manufacturer here lets tag calls work even if initSDKPush was never
        // called.
        if (TextUtils.isEmpty(currentDeviceType)) {
            currentDeviceType = GMDeviceUtils.getManufacturer()
        }
        if (currentDeviceType == device_huawei) {
            // The Huawei result arrives asynchronously and is only logged; the outcome is not
            // passed to hwMessageCallback.
            HmsMessaging.getInstance(activity).subscribe(tag)
                .addOnCompleteListener {
                    handleSetTagResult(it)
                }
        } else if (currentDeviceType == device_xiaomi) {
            MiPushClient.subscribe(activity, tag, null)
        }
    }

    /**
     * 取消推送标签
     *
     * @param tag 标签名
     * @param activity 上下文
     */
    fun cancelMessagePushTag(tag: String, activity: Activity) {
        if (TextUtils.isEmpty(currentDeviceType)) {
            currentDeviceType = GMDeviceUtils.getManufacturer()
        }
        if (currentDeviceType == device_huawei) {
            HmsMessaging.getInstance(activity).unsubscribe(tag)
                .addOnCompleteListener {
                    handleCancelTagResult(it)
                }
        } else if (currentDeviceType == device_xiaomi) {
            MiPushClient.unsubscribe(activity, tag, null)
        }
    }

    /**
     * 设置推送账号
     *
     * @param account 账号
     * @param activity 上下文
     */
    fun setMessagePushAccount(account: String, activity: Activity) {
        if (TextUtils.isEmpty(currentDeviceType)) {
            currentDeviceType = GMDeviceUtils.getManufacturer()
        }
        if (currentDeviceType == device_huawei) {
            // On Huawei an account is subscribed as a topic, the same call used for tags, while
            // Xiaomi has a dedicated account API.
            HmsMessaging.getInstance(activity).subscribe(account)
                .addOnCompleteListener {
                    handleSetAccountResult(it)
                }
        } else if (currentDeviceType == device_xiaomi) {
            MiPushClient.setUserAccount(activity, account, null)
        }
    }

    /**
     * 取消推送账号
     *
     * @param account 账号
     * @param activity 上下文
     */
    fun cancelMessagePushAccount(account: String, activity: Activity) {
        if (TextUtils.isEmpty(currentDeviceType)) {
            currentDeviceType = GMDeviceUtils.getManufacturer()
        }
        if (currentDeviceType == device_huawei) {
            HmsMessaging.getInstance(activity).unsubscribe(account)
                .addOnCompleteListener {
                    handleCancelAccountResult(it)
                }
        } else if (currentDeviceType == device_xiaomi) {
            MiPushClient.unsetUserAccount(activity, account, null)
        }
    }

    /**
     * 打印华为订阅标签结果
     */
    private fun handleSetTagResult(result: PushTask) {
        // A failed task is expected to carry an exception whose message is logged.
        if (result.isSuccessful()) {
            GMLogUtils.sdkLog("华为 subscribe topic successfully")
        } else {
            GMLogUtils.sdkLog("华为 subscribe topic failed, the return value is " + result.getException().message)
        }
    }

    /**
     * 打印华为取消订阅标签结果
     */
    private fun handleCancelTagResult(result: PushTask) {
        if (result.isSuccessful()) {
            GMLogUtils.sdkLog("华为 unsubscribe topic successfully")
        } else {
            GMLogUtils.sdkLog("华为 unsubscribe topic failed, the return value is " + result.getException().message)
        }
    }

    /**
     * 打印华为设置账号结果
     */
    private fun handleSetAccountResult(result: PushTask) {
        if (result.isSuccessful()) {
            GMLogUtils.sdkLog("华为 subscribe account successfully")
        } else {
            GMLogUtils.sdkLog("华为 subscribe account failed, the return value is " + result.getException().message)
        }
    }

    /**
     * 打印华为取消账号结果
     */
    private fun handleCancelAccountResult(result: PushTask) {
        if (result.isSuccessful()) {
            GMLogUtils.sdkLog("华为 subscribe account successfully")
        } else {
            GMLogUtils.sdkLog("华为 subscribe account failed, the return value is " + result.getException().message)
        }
    }

    /**
     * 设置华为推送配置参数
     *
     * @param appId 华为推送appId
     * @param hwMessageCallback 回调
     */
    fun setHuaWeiPushConfigure(appId: String, hwMessageCallback: HwMessageCallback?) {
        // Only stores the values; initSDKPush reads them later.
        hwAppId = appId
        SDKPushManager.hwMessageCallback = hwMessageCallback
    }

    /**
     * 设置小米推送配置参数
     *
     * @param appId 小米推送appId
     * @param appKey 小米推送appKey
     * @param miMessageCallback 回调
     */
    fun setXiaoMiPushConfigure(appId: String, appKey: String, miMessageCallback: MiMessageCallback) {
        miAppId = appId
        miAppKey = appKey
        SDKPushManager.miMessageCallback = miMessageCallback
    }

    /**
     * 设置别名和组名
     *
     * @param alias 别名
     * @param groupName 组名
     */
    @Synchronized
    fun setAliasAndGroupName(alias: String?, groupName: String?) {
        // Runs under the object monitor, the same lock the Huawei init thread takes, so holding
        // values and reading the token cannot interleave with it.
        if (TextUtils.isEmpty(alias) && TextUtils.isEmpty(groupName)) {
            return
        }
        if (TextUtils.isEmpty(currentDeviceType)) {
            currentDeviceType = GMDeviceUtils.getManufacturer()
        }
        if (currentDeviceType == device_huawei) {
            // With no token yet, each call replaces both pending values. For example, ("a", null)
            // followed by ("", "g") leaves alias "" and group "g", so "a" is dropped.
            if (TextUtils.isEmpty(currentDeviceToken)) {
                currentAlias = alias
                currentGroupName = groupName
            } else {
                // With a token known, the values are uploaded at once and are not kept in
                // currentAlias or currentGroupName.
                sendTokenToServer(currentDeviceToken!!, deviceTypeHuaWei, alias, groupName)
            }
        } else if (currentDeviceType == device_xiaomi) {
            if (TextUtils.isEmpty(currentDeviceRegId)) {
                currentAlias = alias
                currentGroupName = groupName
            } else {
                sendTokenToServer(currentDeviceRegId!!, deviceTypeXiaoMi, alias, groupName)
            }
        }
    }

    /**
     * 初始化华为推送
     */
    private fun initHwPush(activity: Activity) {
        GMLogUtils.sdkLog("initHwPush")
        // getToken blocks, so it runs on a new thread rather than the caller's.
        object : Thread() {
            override fun run() {
                try {
                    val pushToken =
                        HmsInstanceId.getInstance(activity).getToken(hwAppId, "HCM")
                    // An empty token skips the upload, but the init flag below is still set.
                    if (!TextUtils.isEmpty(pushToken)) {
                        // The token is kept even if the upload fails, so a later
                        // setAliasAndGroupName call can send it again with the new alias or group
                        // name. The lock keeps a concurrent setAliasAndGroupName from being lost.
                        synchronized(SDKPushManager) {
                            currentDeviceToken = pushToken
                            sendTokenToServer(
                                pushToken, deviceTypeHuaWei,
                                currentAlias, currentGroupName
                            )
                        }
                    }
                    hwInitSuccess = true
                } catch (e: Exception) {
                    GMLogUtils.sdkLog("initHwPush Exception: $e")
                }
            }
        }.start()
    }

    /**
     * 初始化小米推送
     */
    private fun initXiaoMiPush(activity: Activity) {
        GMLogUtils.sdkLog("initXiaoMiPush")
        // registerPush does not wait for a registration id; the flag is set as soon as the call
        // returns.
        MiPushClient.registerPush(activity, miAppId, miAppKey)
        xiaoMiInitSuccess = true
    }

    /**
     * 上传推送设备唯一id
     *
     * @param deviceCode 唯一id
     * @param type 推送类型
     * @param alias 别名
     * @param groupName 组名
     */
    private fun sendTokenToServer(
        deviceCode: String,
        type: Int,
        alias: String?,
        groupName: String?,
    ) {
        GMLogUtils.sdkLog("sendTokenToServer $deviceCode")
        // An empty device code is logged and no request is made.
        val requestMap: MutableMap<String, Any?> = LinkedHashMap()
        if (TextUtils.isEmpty(deviceCode)) {
            GMLogUtils.sdkLog("sendTokenToServer $deviceCode")
            return
        }
        requestMap["deviceCode"] = deviceCode
        requestMap["type"] = type
        // Empty alias or group name keys are left out of the JSON. Insertion order is deviceCode,
        // type, alias, groupName, appid.
        if (!TextUtils.isEmpty(alias)) {
            requestMap["alias"] = alias!!
        }
        if (!TextUtils.isEmpty(groupName)) {
            requestMap["groupName"] = groupName!!
        }
        // Holds the appId from initSDKPush and stays empty if that was never called.
        requestMap["appid"] = SDK_APP_ID
        val deviceRegisterRequest = DeviceRegisterRequest()
        // Both outcomes are only logged. Nothing is retried here, and the caller is not told the
        // result.
        deviceRegisterRequest.setCallBack(object : AbsBaseRequest.CallBack<ResponseBean<*>>() {
            override fun onRequestSuccess(result: ResponseBean<*>) {
                GMLogUtils.sdkLog("sendTokenToServer onRequestSuccess")
            }

            override fun onRequestDefeat(result: ResponseBean<*>) {
                GMLogUtils.sdkLog("sendTokenToServer onRequestDefeat")
            }
        })
        deviceRegisterRequest.sendPostJsonRequestWithDelEscape(requestMap)
    }
}
