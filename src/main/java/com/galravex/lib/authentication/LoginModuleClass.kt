/*
 * Reaches a login service class by name through reflection, so callers still run when that class
 * is absent. loginClass() must run first; otherwise both calls do nothing or return an empty
 * string.
 */
package com.galravex.lib.authentication

import android.content.Context
import com.galravex.lib.SDKContextHolder
import java.lang.reflect.InvocationTargetException

object LoginModuleClass {

    private var loginClass: Class<*>? = null

    /**
     * Loads the login module service class when it is present.
     */
    fun loginClass() {
        try {
            // Any failure here, including a missing class, is swallowed and leaves loginClass
            // null.
            loginClass = Class.forName("com.galravex.login.LoginModuleService")
        } catch (e: Throwable) {
        }
    }

    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun loginModuleInit(type: Int) {
        loginClass?.let {
            it.getMethod(
                "loginModuleInit",
                Context::class.java,
                Int::class.java
            )?.invoke(it.newInstance(), SDKContextHolder.getContext(), type)
        }
    }

    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun getUserId(): String {
        // Returns "" only when the class was not loaded; a loaded class lacking the method throws
        // NoSuchMethodException. Each call builds a fresh instance through the no-argument
        // constructor.
        return loginClass?.let {
            it.getMethod(
                "getUserId",
                Context::class.java
            )?.invoke(it.newInstance(), SDKContextHolder.getContext()) as String
        } ?: ""
    }
}
