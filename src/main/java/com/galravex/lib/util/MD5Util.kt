package com.galravex.lib.util

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object MD5Util {

    /**
     * HMAC-SHA1 of the UTF-8 text with the key, as lowercase hex.
     */
    @JvmStatic
    fun hmacSha1Encrypt(text: String?, key: String): String {
        val mac = Mac.getInstance("HmacSHA1")
        mac.init(SecretKeySpec(key.toByteArray(Charsets.UTF_8), "HmacSHA1"))
        // Null text is signed as the empty string.
        val digest = mac.doFinal((text ?: "").toByteArray(Charsets.UTF_8))
        // Two hex digits per byte of a 20-byte digest, so the result is always 40 characters.
        return digest.joinToString("") { "%02x".format(it) }
    }
}
