/*
 * Encodes a bitmap as JPEG, lowering the quality from 100 in steps of 10. At quality 10 it halves
 * the width and height instead. It stops once the output fits maxBytes or the bitmap can't be
 * halved, and returns the last output even if it is still too large.
 */
package tools

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

/**
 * JPEG-compresses a bitmap into at most maxBytes: the quality goes down first, then the size.
 */
object BitmapCompressor {
    fun compress(bitmap: Bitmap, maxBytes: Int, recycle: Boolean): ByteArray {
        var current = bitmap
        var quality = 100
        var bytes = jpeg(current, quality)
        while (bytes.size > maxBytes) {
            if (quality > 10) {
                quality -= 10
            } else if (current.width > 1 && current.height > 1) {
                val scaled = Bitmap.createScaledBitmap(current, current.width / 2, current.height / 2, true)
                // Scaled copies are recycled when replaced and at the end; the caller's bitmap is
                // recycled only when recycle is true.
                if (current !== bitmap) current.recycle()
                current = scaled
            } else {
                break
            }
            bytes = jpeg(current, quality)
        }
        if (current !== bitmap) current.recycle()
        if (recycle && !bitmap.isRecycled) {
            bitmap.recycle()
        }
        return bytes
    }

    private fun jpeg(bitmap: Bitmap, quality: Int): ByteArray {
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
        return out.toByteArray()
    }
}
