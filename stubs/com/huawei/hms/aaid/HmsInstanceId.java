/*
 * Stand-in for Huawei's push SDK (HMS Core Push Kit) HmsInstanceId: the push service makes one
 * token for the app and push app id, keeps it, and hands the same token back on every request.
 */
package com.huawei.hms.aaid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class HmsInstanceId {

    private static final String STORE = "hms_push_service";

    private final Context context;

    private HmsInstanceId(Context context) {
        this.context = context.getApplicationContext();
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context);
    }

    /** Blocking, as the service's own call is; scope is the push scope ("HCM"). */
    public String getToken(String appId, String scope) {
        // This stub never throws, unlike the real getToken, which declares ApiException.
        synchronized (HmsInstanceId.class) { // one token, whichever caller asks first
            SharedPreferences store = context.getSharedPreferences(STORE, Context.MODE_PRIVATE);
            String key = "token_" + appId + "_" + scope;
            String token = store.getString(key, null);
            if (token == null) {
                token = (UUID.randomUUID().toString() + UUID.randomUUID()).replace("-", "");
                store.edit().putString(key, token).commit();
            }
            return token;
        }
    }
}
