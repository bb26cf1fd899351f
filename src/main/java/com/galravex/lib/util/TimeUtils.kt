/*
 * Formats and compares wall-clock times held as strings, mostly in the yyyy-MM-dd HH:mm:ss
 * pattern. Every call creates its own SimpleDateFormat, so no formatter instance is shared between
 * threads.
 */
package com.galravex.lib.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtils {
    //获取当前时间
    @JvmStatic
    val currentTime: String
        get() {
            // 获取当前时间的毫秒数
            val millis = System.currentTimeMillis()
            //pattern:  参数为时间的格式代码  :完整时间 yyyy-MM-dd HH:mm:ss;年月日 yyyy-MM-dd
            val bartDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            return bartDateFormat.format(millis)
        }

    /**
     * 将毫秒转化为指定格式的日期
     *
     * @param timeMillis 毫秒
     * @param pattern 日期格式,例如yyyyMMdd HH:mm:ss
     * @return 日期的字符串
     */
    @JvmStatic
    fun timeMillToDate(timeMillis: Long, pattern: String): String {
        // The pattern is supplied by the caller. For example, yyyyMMdd HH:mm:ss gives an
        // eight-digit date, a space, then the time.
        val date = Date(timeMillis)
        val bartDateFormat = SimpleDateFormat(pattern)
        return bartDateFormat.format(date)
    }

    @JvmStatic
    fun comparisonDate(endTime: String): Boolean {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        var isMoreThan: Boolean
        try {
            // Formatting the current time and parsing it back drops the milliseconds, so both
            // dates are compared at whole-second precision. Equal seconds give false.
            val d1 = sdf.parse(sdf.format(System.currentTimeMillis()))
            val d2 = sdf.parse(endTime)
            // 当前时间是否晚于endTime
            isMoreThan = d1!!.compareTo(d2) > 0
        } catch (e: Exception) {
            e.stackTrace
            // Any parse failure, such as endTime not matching the pattern, makes the result false.
            isMoreThan = false
        }
        return isMoreThan
    }

    // 一天或一天以内
    @JvmStatic
    @Throws(ParseException::class)
    fun judgmentDate(time: String?, token_refresh : String?): Boolean {
        var isTrue = false
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // A bad format throws ParseException to the caller here, unlike comparisonDate.
        val date = sdf.parse(time)
        val date2 = sdf.parse(token_refresh)
        val diffMillis: Long = date2.time - date.time
        // Example: a token_refresh 30 hours after time gives 30 > 24, so false, while 24 hours
        // exactly gives true. A token_refresh earlier than time gives a negative difference, so
        // false.
        if (diffMillis >= 0) {
            val hours: Double = diffMillis * 1.0 / (1000 * 60 * 60)
            isTrue = hours <= 24
        }
        return isTrue
    }
}
