/*
 * Starts the application the manifest names under Robolectric, then finds the launcher activity
 * from the package's launch intent and runs it through setup. A dialog must be showing afterwards.
 */
package com.eltevio.trading

import android.content.Intent
import android.app.Activity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Starts the application (TradingApplication, from the manifest), then the launcher screen. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    @Suppress("UNCHECKED_CAST")
    fun startsTheAppAndItsLauncherScreen() {
        val app = RuntimeEnvironment.getApplication() as TradingApplication
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, Intent(launch)).setup().get()
        println("Started ${app.javaClass.simpleName}, then ${splash.javaClass.simpleName}")
        // getLatestDialog is null if no dialog was shown, which fails the test with an exception.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
