package com.galravex.lib.authentication

/**
 * The optional modules, found by class name so the SDK runs without them; null when a module is
 * absent.
 */
object SDKServiceUtil {

    private const val LOGIN_SERVICE = "com.galravex.login.LoginModuleService"
    private const val APM_SERVICE = "com.galravex.apm.ApmModuleService"

    /**
     * A class that exists but does not implement the interface also gives null, through as?.
     */
    @JvmStatic
    fun getLoginService(): LoginModuleInterface? = load(LOGIN_SERVICE) as? LoginModuleInterface

    @JvmStatic
    fun getApmService(): ApmModuleInterface? = load(APM_SERVICE) as? ApmModuleInterface

    /**
     * Throwable rather than Exception, because a missing or broken class can surface as an Error;
     * each call makes a new instance.
     */
    private fun load(className: String): Any? {
        return try {
            Class.forName(className).newInstance()
        } catch (e: Throwable) {
            null
        }
    }
}
