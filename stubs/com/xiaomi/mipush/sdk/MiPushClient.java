/*
 * Stand-in for Xiaomi's push SDK (MiPush) MiPushClient: the push service makes one registration
 * id for the app, keeps the app's topics and accounts (in the "mipush_service" preferences, keys
 * "topics" and "accounts"), refuses a blank topic or account with a non-zero result code, and
 * delivers each result as a command message to the app's receiver declared in the manifest for
 * RECEIVE_MESSAGE, as the service does.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class MiPushClient {

    static final String ACTION_RECEIVE_MESSAGE = "com.xiaomi.mipush.RECEIVE_MESSAGE";
    static final String EXTRA_COMMAND = "command_message";
    static final String COMMAND_REGISTER = "register";
    static final long RESULT_INVALID_ARGUMENT = 1L;

    /**
     * This stub makes the registration id on the device and keeps one per app id and key, unlike
     * MiPush, whose registration id is issued by Xiaomi's push servers.
     */
    public static void registerPush(Context context, String appId, String appKey) {
        SharedPreferences store = store(context);
        String key = "regId_" + appId + "_" + appKey;
        String regId;
        synchronized (MiPushClient.class) {
            regId = store.getString(key, null);
            if (regId == null) {
                regId = UUID.randomUUID().toString().replace("-", "");
                store.edit().putString(key, regId).commit();
            }
        }
        deliver(context, COMMAND_REGISTER, regId, 0L);
    }

    public static void subscribe(Context context, String topic, String category) {
        command(context, "subscribe-topic", "topics", topic, true);
    }

    public static void unsubscribe(Context context, String topic, String category) {
        command(context, "unsubscribe-topic", "topics", topic, false);
    }

    public static void setUserAccount(Context context, String account, String category) {
        command(context, "set-account", "accounts", account, true);
    }

    public static void unsetUserAccount(Context context, String account, String category) {
        command(context, "unset-account", "accounts", account, false);
    }

    private static void command(Context context, String command, String set, String value, boolean add) {
        if (value == null || value.trim().isEmpty()) {
            deliver(context, command, value, RESULT_INVALID_ARGUMENT);
            return;
        }
        change(context, set, value, add);
        deliver(context, command, value, 0L);
    }

    private static SharedPreferences store(Context context) {
        return context.getApplicationContext().getSharedPreferences("mipush_service", Context.MODE_PRIVATE);
    }

    private static synchronized void change(Context context, String set, String value, boolean add) {
        SharedPreferences store = store(context);
        Set<String> values = new HashSet<>(store.getStringSet(set, new HashSet<>()));
        if (add) {
            values.add(value);
        } else {
            values.remove(value);
        }
        store.edit().putStringSet(set, values).commit();
    }

    private static void deliver(Context context, String command, String argument, long resultCode) {
        Intent intent = new Intent(ACTION_RECEIVE_MESSAGE).setPackage(context.getPackageName());
        intent.putExtra(EXTRA_COMMAND, new MiPushCommandMessage(command, Collections.singletonList(argument), resultCode));
        context.sendBroadcast(intent);
    }
}
