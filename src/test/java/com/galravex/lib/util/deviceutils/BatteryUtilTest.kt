/*
 * Checks that the battery temperature in the device info follows ACTION_BATTERY_CHANGED broadcasts
 * while the battery receiver is registered, and stops changing once it is unregistered. The helper
 * sends a sticky broadcast and then idles the main looper, so the receiver has run before the next
 * read.
 */
package com.galravex.lib.util.deviceutils

import android.app.Application
import android.content.Intent
import android.os.BatteryManager
import com.galravex.lib.SDKContextHolder
import com.galravex.lib.constant.DeviceInfoConstant
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BatteryUtilTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The extra is in tenths of a degree, so 312 is expected to read as "31.2".
     */
    private fun battery(tenthsOfDegree: Int) {
        @Suppress("DEPRECATION")
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, tenthsOfDegree))
        shadowOf(app.mainLooper).idle()
    }

    private fun temperature() = DeviceInfoConstant.getDeviceInfoV2(app)["battery_temp"]

    @Test
    fun temperatureFollowsBatteryBroadcastsUntilUnregistered() {
        SDKContextHolder.setApplicationContext(app)
        // Cleared so the test starts with no receiver left over from an earlier test.
        DeviceInfoConstant.batteryUtil = null // as in a new process
        // Sent before registering: a sticky broadcast is delivered on registration, which is why
        // the first read already shows 31.2.
        battery(312)
        DeviceInfoConstant.initBatteryUtil(app)
        assertEquals("31.2", temperature())

        battery(355)
        assertEquals("35.5", temperature())

        DeviceInfoConstant.unRegisterBatteryUtil()
        // After unregistering, 400 never reaches the helper, so the last value, 35.5, stays.
        battery(400)
        assertEquals("35.5", temperature())
    }
}
