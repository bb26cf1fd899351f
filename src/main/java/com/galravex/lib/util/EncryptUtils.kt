/*
 * Encrypts UTF-8 text with DES/ECB/PKCS5 and carries the ciphertext as single-line Base64. Each
 * call builds a fresh Cipher from the key.
 */
package com.galravex.lib.util

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec

/**
 * DES 加解密，密钥为 8 个字符；密文为单行 Base64
 */
object EncryptUtils {
    private const val TRANSFORMATION = "DES/ECB/PKCS5Padding"

    fun encrypt(key: String, text: String): String {
        val bytes = cipher(Cipher.ENCRYPT_MODE, key).doFinal(text.toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    fun decrypt(key: String, text: String): String {
        val bytes = cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(text, Base64.NO_WRAP))
        return String(bytes, Charsets.UTF_8)
    }

    private fun cipher(mode: Int, key: String): Cipher {
        // DESKeySpec uses the first 8 bytes of the UTF-8 key and throws when there are fewer.
        // Non-ASCII characters take several bytes each, so such a key reaches 8 bytes with fewer
        // characters.
        val secretKey = SecretKeyFactory.getInstance("DES").generateSecret(DESKeySpec(key.toByteArray(Charsets.UTF_8)))
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(mode, secretKey)
        return cipher
    }
}
