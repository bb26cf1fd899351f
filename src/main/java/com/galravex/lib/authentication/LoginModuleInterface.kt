/*
 * Contract for a login module: init with a type, logout, user id and name lookups, and optional
 * no-op lifecycle hooks.
 */
package com.galravex.lib.authentication

import android.app.Activity
import android.content.Context

interface LoginModuleInterface {
    fun loginModuleInit(context: Context, type: Int)
    fun logout()
    fun getUserId(): String
    fun getUserUserName(): String?
    fun onResume(activity: Activity) {}
    fun onPause() {}
}
