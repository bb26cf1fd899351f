package com.galravex.login

import android.content.Context
import com.galravex.lib.authentication.LoginModuleInterface
import java.util.concurrent.atomic.AtomicInteger

/** The optional login module, as the SDK finds it by class name in a test. */
class LoginModuleService : LoginModuleInterface {
    override fun loginModuleInit(context: Context, type: Int) {
        // Kept in the companion so tests can see whether init reached this class.
        initType = type
    }

    fun getUserId(context: Context): String = "user-$initType"

    override fun getUserId(): String = "user-$initType"

    override fun getUserUserName(): String? = null

    override fun logout() {
        logouts.incrementAndGet()
    }

    companion object {
        /**
         * Static, so it survives between tests. Tests set it to -1 before checking it.
         */
        var initType = -1
        val logouts = AtomicInteger()
    }
}
