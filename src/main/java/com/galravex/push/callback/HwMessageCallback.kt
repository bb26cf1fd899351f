/*
 * Receives Huawei push pass-through messages that the push service forwards here.
 */
package com.galravex.push.callback

import com.huawei.hms.push.RemoteMessage

/**
 *    desc   : 华为推送透传消息回调
 */
interface HwMessageCallback {
    fun onHandleHwMessage(remoteMessage: RemoteMessage?)
}
