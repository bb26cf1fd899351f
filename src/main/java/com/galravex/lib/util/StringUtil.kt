/*
 * Collapses a string to the first occurrence of each character, e.g. "a-b-a" becomes "a-b".
 */
package com.galravex.lib.util

object StringUtil {
    /**
     * 去掉重复字符，每个字符只留首次出现的一个；null 为空串。
     * 全由 0 和 - 组成的 OAID 会得到 "0"、"0-" 或 ""
     */
    @JvmStatic
    fun filter(str: String?): String {
        if (str == null) {
            return ""
        }
        val sb = StringBuilder()
        for (c in str) {
            // indexOf scans the builder on every character, so cost grows with length times the
            // number of distinct characters.
            if (sb.indexOf(c.toString()) < 0) {
                sb.append(c)
            }
        }
        return sb.toString()
    }
}
