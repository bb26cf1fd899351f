/*
 * Keeps one shared last-posting timestamp and reports whether the current time still falls within
 * a two-minute window after it.
 */
package org.cocos2dx.cpp

class GMFastClickUtil {

    companion object {

        /**
         * 2 * 60 * 1000 = 120000 milliseconds, compared against differences of
         * System.currentTimeMillis values.
         */
        private const val MIN_POST_DATA_DELAY_TIME_YD = 2 * 60 * 1000
        private var lastYDPostDataTime: Long = 0L

        fun getLastYDPostDataTime() = lastYDPostDataTime

        fun setLastYDPostDataTime(lastTime: Long) {
            lastYDPostDataTime = lastTime
        }

        fun isYDFastPostData(): Boolean {
            val currentTime = System.currentTimeMillis()
            // Inclusive bound: 120000 ms after the stored time still returns true; while the
            // stored time is 0, the difference is huge, so this returns false.
            return currentTime - getLastYDPostDataTime() <= MIN_POST_DATA_DELAY_TIME_YD
        }
    }
}
