/*
 * Reads the display size in pixels from the context's resources at call time.
 */
package com.galravex.lib.util.deviceutils

import android.content.Context

object GMScreenUtils {
    //应用可用区域的宽度(px)
    fun getAppScreenWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }

    //应用可用区域的高度(px)
    fun getAppScreenHeight(context: Context): Int {
        return context.resources.displayMetrics.heightPixels
    }
}
