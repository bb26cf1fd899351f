/*
 * Subclasses the AndroidX FileProvider, inheriting all its behavior unchanged.
 */
package com.eltevio.trading.utils

import androidx.core.content.FileProvider

class TradingAppFileProvider : FileProvider() {
}
