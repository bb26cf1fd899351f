package com.galravex.lib.util.deviceutils

import android.app.Application
import android.content.Intent
import android.os.BatteryManager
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

    private fun battery(tenthsOfDegree: Int) {
        @Suppress("DEPRECATION")
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, tenthsOfDegree))
        shadowOf(app.mainLooper).idle()
    }

    @Test
    fun temperatureFollowsBatteryBroadcastsUntilUnregistered() {
        battery(312)
        val util = BatteryUtil(app)
        assertEquals(31.2f, util.getTemperature(), 0.001f)

        battery(355)
        assertEquals(35.5f, util.getTemperature(), 0.001f)

        util.unRegister()
        battery(400)
        assertEquals(35.5f, util.getTemperature(), 0.001f)
    }
}
