/*
 * Holds the app id, signing key, channel and SDK signature for login. All four stay empty strings
 * unless the four-argument constructor is used.
 */
package com.galravex.lib.bean

class LoginParameter {
    var appId = ""              //游戏id
    var signKey = ""            //签名
    var channel = ""            //渠道号
    var sdkSign = ""

    constructor(appId: String, signKey: String, channel: String, sdkSign: String) {
        this.appId = appId
        this.signKey = signKey
        this.channel = channel
        this.sdkSign = sdkSign
    }

    constructor()
}
