/*
 * A Dialog subclass with a protected constructor and no added behavior.
 */
package com.eltevio.trading.widget

import android.app.Dialog

class LoadingDialog protected constructor() : Dialog(null) {
}
