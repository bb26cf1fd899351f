/*
 * Stand-in for the one-tap login SDK's logger: writes to the Android log.
 */
package com.netease.nis.basesdk;

import android.util.Log;

public final class Logger {
    public static final String TAG = "QuickLogin";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
