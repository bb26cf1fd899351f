package com.eltevio.trading.utils

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import java.net.URL

/**
 * Loads an image from a URL off the main thread and shows it; a failure goes to the listener.
 */
object ImageLoader {

    interface Listener {
        fun onLoadFailed()
    }

    fun loadImage(url: String, context: Context, imageView: ImageView, listener: Listener?) {
        // Created on the calling thread and bound to the main looper, so the result is posted back
        // to the main thread.
        val handler = Handler(Looper.getMainLooper())
        Thread {
            val bitmap = try {
                // decodeStream returns null for data it cannot decode, which is reported the same
                // way as a network error.
                URL(url).openStream().use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                null
            }
            // The view may only be touched on the main thread.
            handler.post {
                if (bitmap != null) {
                    imageView.setImageBitmap(bitmap)
                } else {
                    listener?.onLoadFailed()
                }
            }
        }.start()
    }
}
