/*
 * Contract for a security module: initialization and a device identifier lookup.
 */
package com.galravex.lib.authentication

import android.content.Context

interface SecurityModuleInterface {
    fun securityModuleInit(context: Context)
    fun getSMDeviceId():String
}
