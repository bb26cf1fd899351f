/*
 * Stand-in for Xiaomi's push SDK (MiPush) MiPushMessage: a push message (notification or
 * pass-through) handed to the app's receiver; the app only passes it on.
 */
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

public class MiPushMessage implements Serializable {
}
