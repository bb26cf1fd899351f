package com.galravex.lib.util

import android.widget.Toast
import com.galravex.lib.SDKContextHolder

/**
 * SDK toasts, shown with the SDK's application context.
 */
object GMToastUtils {

    fun showLength(msg: String) {
        // Must be called on a thread with a Looper. The application context avoids holding an
        // activity.
        Toast.makeText(SDKContextHolder.getApplicationContext(), msg, Toast.LENGTH_LONG).show()
    }
}
