/*
 * Holds two process-wide Context references set by callers. Each getter throws
 * UninitializedPropertyAccessException before its setter runs, and a later set replaces the
 * earlier value.
 */
package com.galravex.lib

import android.annotation.SuppressLint
import android.content.Context

@SuppressLint("StaticFieldLeak")
object SDKContextHolder {

    private lateinit var applicationContext: Context

    private lateinit var mContext: Context

    @JvmStatic
    fun getApplicationContext(): Context = applicationContext

    @JvmStatic
    fun getContext(): Context = mContext

    @JvmStatic
    fun setApplicationContext(context: Context) {
        applicationContext = context
    }

    @JvmStatic
    fun setSDKContext(context: Context) {
        mContext = context
    }
}
