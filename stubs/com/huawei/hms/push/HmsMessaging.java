/*
 * Stand-in for Huawei's push SDK (HMS Core Push Kit) HmsMessaging: the push service keeps the
 * app's topic subscriptions (in the "hms_push_service" preferences, key "topics") and reports
 * each subscribe or unsubscribe through the returned task; a topic name outside the service's
 * character set fails the task.
 */
package com.huawei.hms.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

import p3.PushTask;

public class HmsMessaging {

    private static final Pattern TOPIC = Pattern.compile("[\\u4e00-\\u9fa5\\w\\-_.~%]{1,900}");

    private final Context context;

    private HmsMessaging(Context context) {
        this.context = context.getApplicationContext();
    }

    public static HmsMessaging getInstance(Context context) {
        return new HmsMessaging(context);
    }

    /**
     * Returns a PushTask, where the real method returns a Task<Void>.
     */
    public PushTask subscribe(String topic) {
        return change(topic, true);
    }

    public PushTask unsubscribe(String topic) {
        return change(topic, false);
    }

    private PushTask change(String topic, boolean add) {
        PushTask task = new PushTask();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (topic == null || !TOPIC.matcher(topic).matches()) {
                task.setResult(new IllegalArgumentException("invalid topic: " + topic));
                return;
            }
            SharedPreferences store = context.getSharedPreferences("hms_push_service", Context.MODE_PRIVATE);
            Set<String> topics = new HashSet<>(store.getStringSet("topics", new HashSet<>()));
            if (add) {
                topics.add(topic);
            } else {
                topics.remove(topic);
            }
            store.edit().putStringSet("topics", topics).commit();
            task.setResult(null);
        });
        return task;
    }
}
