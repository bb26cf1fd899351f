/*
 * Stand-in for Xiaomi's push SDK (MiPush) MiPushMessage: a push message (notification or
 * pass-through) handed to the app's receiver; the app only passes it on.
 */
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

public class MiPushMessage implements Serializable {
    // the message text, as the push service fills it in
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
