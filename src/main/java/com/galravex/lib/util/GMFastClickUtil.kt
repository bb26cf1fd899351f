/*
 * Debounces repeated actions with time windows. Each check compares System.currentTimeMillis()
 * with a timestamp kept in the companion, and each kind of action has its own timestamp, so the
 * state is shared across the whole process. The click, activity-start and login getters store the
 * current time on every read, so reading one of them counts as the event. The post-data getter
 * only reads its timestamp.
 */
package com.galravex.lib.util

class GMFastClickUtil {
    companion object {
        private var lastClickTime: Long = 0
        var lastYDPostDataTime: Long = 0
        private var lastLoginTime: Long = 0
        private var lastStartActivityTime: Long = 0
        private const val MIN_DELAY_TIME_ACTIVITY = 800
        private const val MIN_LOGIN_DELAY_TIME = 1000
        private const val MIN_CLICK_DELAY_TIME = 500
        private const val MIN_POST_DATA_DELAY_TIME_YD = 2 * 60 * 1000
        // 判断点击事件时间间隔
        val isFastClick: Boolean
            get() {
                var flag = false;
                val curClickTime = System.currentTimeMillis()
                // Example: the last read was at 1000 ms and this one is at 1400 ms, so 400 <= 500
                // gives true. The time is stored even when true is returned, so taps every 400 ms
                // stay blocked until a gap of more than 500 ms.
                if ((curClickTime - lastClickTime) <= MIN_CLICK_DELAY_TIME) {
                    flag = true
                }
                lastClickTime = curClickTime
                return flag;
            }

        //启动Activity点击间隔
        val isFastStartActivity: Boolean
            get() {
                var flag = false;
                val curClickTime = System.currentTimeMillis()
                if ((curClickTime - lastStartActivityTime) <= MIN_DELAY_TIME_ACTIVITY) {
                    flag = true
                }
                lastStartActivityTime = curClickTime
                return flag;
            }
        //判断登录间隔 1秒
        val isFastLogin: Boolean
            get() {
                var flag = false;
                val curClickTime = System.currentTimeMillis()
                if ((curClickTime - lastLoginTime) <= MIN_LOGIN_DELAY_TIME) {
                    flag = true
                }
                lastLoginTime = curClickTime
                return flag;
            }

         /**
          * This getter never writes lastYDPostDataTime, which is public and stays 0 unless it is
          * assigned outside this getter. The window is 120000 ms, which is two minutes.
          */
         val isYDFastPostData: Boolean
            get() {
                val curClickTime = System.currentTimeMillis()
               return (curClickTime - lastYDPostDataTime) <= MIN_POST_DATA_DELAY_TIME_YD
            }
    }
}
