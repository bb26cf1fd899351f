/*
 * Writes SDK debug messages under one tag, printing null as text.
 */
package com.galravex.lib.util.log

import android.util.Log

object GMLogUtils {
    private const val TAG = "GMSDK"

    fun sdkLog(msg: String?) {
        Log.d(TAG, msg ?: "null")
    }
}
