/*
 * Holds process-wide SDK settings in one singleton: a fixed version name and log tag, mutable
 * strings for app ids, log-service credentials, user agent and OAID error, init flags for each
 * subsystem, and switches for logging, customer-service orientation, sandbox payment and build
 * environment.
 */
package com.galravex.lib.constant

import com.galravex.lib.bean.AccessAppInfo

object SDKConstant {

    const val VERSION_NAME = "1.4.1"
    const val SDK_TAG = "SDKConfigure"
    /**
     * isTesting compares this value with "check", so while it stays "product" isTesting is false.
     */
    val BUILD_ENVIRONMENT = "product"

    var MAIN_APP_ID = ""
    var DEFAULT_APP_ID = ""
    var ALIYUN_SECURITY_TOKEN = ""
    var ALIYUN_ACCESS_KEY_ID = ""
    var ALIYUN_ACCESS_KEY_SECRET = ""
    var ALIYUN_PROJECT = ""
    var ALIYUN_LOGSTORE = ""
    var ALIYUN_LOGSTORE_APM = ""
    var ALIYUN_ENDPOINT = ""
    var ALIYUN_EXPIRATION = ""
    var USER_AGENT = ""
    var OAID_ERROR = ""


    /**
     * 是否初始化第三方基础sdk
     */
    var IS_INIT_TRIPARTITE = false

    /**
     * 是否初始化统计
     */
    var IS_INIT_STATISTICS = false

    /**
     * 是否初始化登录
     */
    var IS_INIT_LOGIN = false

    /**
     * 是否初始化支付
     */
    var IS_INIT_PAY = false

    /**
     * 接入应用信息结构对象
     */
    var accessAppInfo: AccessAppInfo? = null

    /**
     * 开启SDK日志打印
     */
    var isOpenLog = false

    /**
     * 游戏客服Activity方向
     */
    var gameCustomerServiceCurrentPortrait = false

    /**
     * 下次是否走沙盒支付
     */
    var PAY_SANDBOX = 0

    /**
     * 是否是测试环境
     */
    val isTesting: Boolean
        get() = "check" == BUILD_ENVIRONMENT
}
