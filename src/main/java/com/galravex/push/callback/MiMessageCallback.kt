/*
 * Receives Xiaomi push events as three separate hooks: notification clicked, notification arrived,
 * and pass-through message.
 */
package com.galravex.push.callback

import com.xiaomi.mipush.sdk.MiPushMessage

/**
 *    desc   : 小米推送透传消息回调
 */
interface MiMessageCallback {
    fun onHandleMiNotificationMessageClicked(miPushMessage: MiPushMessage)
    fun onHandleMiNotificationMessageArrived(miPushMessage: MiPushMessage)
    fun onHandleMiThroughMessage(miPushMessage: MiPushMessage)
}
