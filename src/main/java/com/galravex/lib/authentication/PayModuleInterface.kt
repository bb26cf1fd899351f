/*
 * Contract for a payment module, initialized with a context and an integer type.
 */
package com.galravex.lib.authentication

import android.content.Context

interface PayModuleInterface {
    fun payModuleInit(context: Context, type: Int)
}
