package com.eltevio.trading.utils

/**
 * The name handed to the page with an image: the picked file's name with the JPEG data's extension.
 */
object FileNameFormatter {
    fun format(name: String): String {
        // A name with no dot is kept whole: "photo" gives "photo.jpg", and "a.b.png" gives
        // "a.b.jpg".
        return name.substringBeforeLast('.') + ".jpg"
    }
}
