/*
 * Strips spaces from text typed or pasted into an EditText by installing a single InputFilter,
 * which replaces any filters already set on it.
 */
package com.galravex.lib.util.deviceutils

import android.text.InputFilter
import android.widget.EditText

object GMEditTextUtil {
    //限制EditText控件输入空格
    fun setEditTextInhibitInputSpace(editText: EditText) {
        val filter = InputFilter { source, start, end, dest, dstart, dend ->
            if (source.contains(' ')) return@InputFilter source.toString().replace(" ", "")
            // Returning null keeps the inserted text unchanged.
            null
        }
        editText.filters = arrayOf(filter)
    }
}
