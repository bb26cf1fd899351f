/*
 * Stand-in for the one-tap login SDK's error reporter. With no monitoring service to send to, a
 * report is written to the Android log.
 */
package com.netease.nis.quicklogin.utils;

import android.util.Log;

import com.netease.nis.basesdk.Logger;

public final class LoginErrorReporter {
    private static final LoginErrorReporter INSTANCE = new LoginErrorReporter();

    public static LoginErrorReporter getInstance() {
        return INSTANCE;
    }

    public void report(int code, String msg) {
        Log.e(Logger.TAG, "error report " + code + ": " + msg);
    }

    /** Drops what was gathered for the next report; the stand-in gathers nothing. */
    public void clear() {
    }
}
