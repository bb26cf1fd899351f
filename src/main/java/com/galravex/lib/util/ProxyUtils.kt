package com.galravex.lib.util

import android.content.Context

object ProxyUtils {

    /**
     * The id of the app's string resource with this name (0 when there is none).
     */
    @JvmStatic
    fun getString(context: Context, name: String): Int {
        // Returns the id, not the text; pass it to getString to read it.
        return context.resources.getIdentifier(name, "string", context.packageName)
    }
}
