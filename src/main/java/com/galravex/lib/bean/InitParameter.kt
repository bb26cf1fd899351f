/*
 * Holds initialization settings as strings, flags and a period. The second constructor sets every
 * field, and its trailing arguments default to false or 0.
 */
package com.galravex.lib.bean

class InitParameter {
    var appId = ""          //游戏id
    var appKey = ""         //签名
    var channel = ""        //渠道号
    var isAuthSuc = false   //是否报名制
    var isReportDeviceLogin = false
    var isMain = false
    /**
     * Stays 0 unless supplied; this class fixes no unit for it.
     */
    var durationPeriod = 0

    constructor()

    constructor(
        appId: String,
        appKey: String,
        channel: String,
        isAuthSuc: Boolean = false,
        isReportDeviceLogin: Boolean = false,
        isMain: Boolean = false,
        durationPeriod: Int = 0
    ) {
        this.appId = appId
        this.appKey = appKey
        this.channel = channel
        this.isAuthSuc = isAuthSuc
        this.isReportDeviceLogin = isReportDeviceLogin
        this.isMain = isMain
        this.durationPeriod = durationPeriod
    }
}
