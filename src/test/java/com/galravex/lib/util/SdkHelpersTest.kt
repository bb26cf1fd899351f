/*
 * Exercises small static helpers with Robolectric: the click and post-data throttles in two
 * GMFastClickUtil classes, TimerManager's tick messages, an EditText filter that blocks spaces,
 * the TimeUtils date checks, and loading the login module by class name. Most helpers keep their
 * state in statics, so each assertion depends on the calls made before it in the same test. For
 * example, the first read of isFastClick is false and an immediate second read is true.
 */
package com.galravex.lib.util

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.SpannableString
import android.widget.EditText
import com.galravex.lib.SDKContextHolder
import com.galravex.lib.authentication.LoginModuleClass
import com.galravex.lib.util.deviceutils.GMEditTextUtil
import com.galravex.lib.util.timer.TimerManager
import com.galravex.login.LoginModuleService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.cocos2dx.cpp.GMFastClickUtil as CocosFastClickUtil

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SdkHelpersTest {

    @Test
    fun fastClickWindows() {
        // Reading a getter both answers and stamps the current time, so a first read is false and
        // a read right after it is true.
        assertFalse(GMFastClickUtil.isFastClick)
        assertTrue(GMFastClickUtil.isFastClick)
        assertFalse(GMFastClickUtil.isFastLogin)
        assertTrue(GMFastClickUtil.isFastLogin)
        assertFalse(GMFastClickUtil.isFastStartActivity)
        assertTrue(GMFastClickUtil.isFastStartActivity)

        // A last time of 0 lies far in the past, so the throttle does not apply.
        GMFastClickUtil.lastYDPostDataTime = 0
        assertFalse(GMFastClickUtil.isYDFastPostData)
        // 119 seconds ago still counts as too soon, so the post-data window is longer than 119
        // seconds.
        GMFastClickUtil.lastYDPostDataTime = System.currentTimeMillis() - 119_000
        assertTrue(GMFastClickUtil.isYDFastPostData)

        // The Cocos copy works through setter and function calls but is expected to give the same
        // answers.
        CocosFastClickUtil.setLastYDPostDataTime(0)
        assertFalse(CocosFastClickUtil.isYDFastPostData())
        CocosFastClickUtil.setLastYDPostDataTime(System.currentTimeMillis())
        assertTrue(CocosFastClickUtil.isYDFastPostData())
    }

    @Test
    fun timerSendsATickEachPeriodAndAMinuteMessageEvery60Ticks() {
        val messages = mutableListOf<Pair<Int, Int>>()
        // 61 messages: 60 ticks plus the extra message sent after the sixtieth.
        val done = CountDownLatch(61)
        val handler = object : Handler(Looper.getMainLooper()) {
            // Every Handler send path ends in sendMessageAtTime, so overriding it captures each
            // message the timer posts without running it on the looper.
            override fun sendMessageAtTime(msg: Message, uptimeMillis: Long): Boolean {
                // The timer keeps firing until stopTimer, so anything past the 61st message is
                // dropped to keep the expected list exact.
                synchronized(messages) { if (messages.size < 61) messages.add(msg.what to msg.arg1) }
                done.countDown()
                return true
            }
        }
        val timer = TimerManager()
        // The last argument, 7, is expected back as arg1 on every message.
        timer.setData(1L, 1L, handler, 7)
        assertTrue(done.await(10, TimeUnit.SECONDS))
        timer.stopTimer()

        // Expected: what 0 sixty times, then what 1, each carrying arg1 7.
        assertEquals(List(60) { 0 to 7 } + (1 to 7), messages)
    }

    @Test
    fun spaceFilterKeepsSpacesOutOfTheField() {
        val field = EditText(RuntimeEnvironment.getApplication())
        GMEditTextUtil.setEditTextInhibitInputSpace(field)
        field.setText("a b")
        // Appending through the Editable also passes through the filter, so this space is dropped
        // just like the one in setText.
        field.text.append(SpannableString(" "))
        assertEquals("ab", field.text.toString())
    }

    @Test
    fun timeComparisons() {
        // comparisonDate is true for a past time and false for a future time or an unparsable
        // string.
        assertTrue(TimeUtils.comparisonDate("2000-01-01 00:00:00"))
        assertFalse(TimeUtils.comparisonDate("2999-01-01 00:00:00"))
        assertFalse(TimeUtils.comparisonDate("not a date"))

        // judgmentDate holds only when the second time is at most one day after the first: one
        // second more, or a reversed order, gives false.
        assertTrue(TimeUtils.judgmentDate("2024-01-01 00:00:00", "2024-01-02 00:00:00"))
        assertFalse(TimeUtils.judgmentDate("2024-01-01 00:00:00", "2024-01-02 00:00:01"))
        assertFalse(TimeUtils.judgmentDate("2024-01-02 00:00:00", "2024-01-01 00:00:00"))

        assertEquals("2024-01-01", TimeUtils.timeMillToDate(
            java.text.SimpleDateFormat("yyyy-MM-dd").parse("2024-01-01")!!.time, "yyyy-MM-dd"))
    }

    @Test
    fun loginModuleIsReachedByClassNameOnceLoaded() {
        SDKContextHolder.setSDKContext(RuntimeEnvironment.getApplication())
        LoginModuleService.initType = -1
        // Before loginClass runs, this init does not reach LoginModuleService, so initType stays
        // -1.
        LoginModuleClass.loginModuleInit(3)
        assertEquals(-1, LoginModuleService.initType)

        // Once loginClass has loaded the module by name, the same init passes 3 through, and
        // getUserId builds user-3 from it.
        LoginModuleClass.loginClass()
        LoginModuleClass.loginModuleInit(3)
        assertEquals("user-3", LoginModuleClass.getUserId())
    }
}
