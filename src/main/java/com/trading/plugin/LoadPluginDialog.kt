/*
 * A Dialog subclass, constructible only within itself or subclasses, that overrides onCreate.
 */
package com.trading.plugin

import android.app.Dialog
import android.os.Bundle

class LoadPluginDialog protected constructor() : Dialog(null) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        throw NullPointerException()
    }
}
