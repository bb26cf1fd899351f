package com.galravex.login

import android.content.Context

/** The optional login module, as the SDK finds it by class name in a test. */
class LoginModuleService {
    fun loginModuleInit(context: Context, type: Int) {
        initType = type
    }

    fun getUserId(context: Context): String = "user-$initType"

    companion object {
        var initType = -1
    }
}
