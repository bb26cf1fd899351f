/*
 * Reads this app's version name from the package manager.
 */
package com.galravex.lib.util.deviceutils

import android.content.Context
import android.content.pm.PackageManager

object GMAppVersionUtils {
    //获取应用版本名，取不到时为空串
    @JvmStatic
    fun getVersionName(context: Context): String {
        return try {
            // A missing versionName is also turned into an empty string.
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }
}
