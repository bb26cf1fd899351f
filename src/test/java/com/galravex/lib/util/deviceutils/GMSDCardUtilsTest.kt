/*
 * Covers the local files GMSDCardUtils keeps: the encrypted list of games, the login record, and
 * the device id, which is stored in two places. Both SDK context holders are set before each test
 * because the utilities read the context from them. Game saves run on threads of their own, so
 * runJoined waits for every thread that appeared during the block before the test reads the list
 * back.
 */
package com.galravex.lib.util.deviceutils

import android.app.Application
import android.os.Build
import android.os.Environment
import com.galravex.lib.SDKContextHolder
import com.galravex.lib.constant.DeviceInfoConstant
import com.galravex.lib.network.net.HttpConstant
import com.galravex.lib.util.EncryptUtils
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GMSDCardUtilsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        SDKContextHolder.setApplicationContext(app)
        SDKContextHolder.setSDKContext(app)
    }

    /** Runs [block] and waits for the threads it started. */
    private fun runJoined(block: () -> Unit) {
        // Threads alive before the block; any thread found afterwards but not in this set is
        // treated as started by the block.
        val before = Thread.getAllStackTraces().keys
        block()
        (Thread.getAllStackTraces().keys - before).forEach { it.join(5000) }
    }

    private fun savedGames(): List<String> {
        val text = GMSDCardUtils.getGameInfoFromLocal()
        // The stored text must not show the field name in plain form, so it is only read through
        // decrypt.
        assertFalse(text.contains("packageName"))
        val array = JSONArray(EncryptUtils.decrypt("YOUR_KEY", text))
        // Each entry becomes package/gameId, such as com.eltevio.trading/101, so the count and
        // order of saved games compare as plain strings.
        return (0 until array.length()).map { array.getJSONObject(it).run { getString("packageName") + "/" + getString("gameId") } }
    }

    @Test
    fun gameInfoIsWrittenOncePerGameAndReadBackDecrypted() {
        HttpConstant.SDK_PACK_NAME = "com.eltevio.trading"
        HttpConstant.SDK_GAME_ID = "101"
        // With nothing saved yet, the reader returns an empty string.
        assertEquals("", GMSDCardUtils.getGameInfoFromLocal())

        runJoined { GMSDCardUtils.saveGameInfoToLocal() }
        // Saving the same package and game id twice leaves a single entry.
        runJoined { GMSDCardUtils.saveGameInfoToLocal() }
        assertEquals(listOf("com.eltevio.trading/101"), savedGames())

        HttpConstant.SDK_GAME_ID = "102"
        // A new game id is appended after the existing entry instead of replacing it.
        runJoined { GMSDCardUtils.saveGameInfoToLocal() }
        assertEquals(listOf("com.eltevio.trading/101", "com.eltevio.trading/102"), savedGames())
    }

    @Test
    fun loginInfoIsSavedAndReadBack() {
        assertEquals("", GMSDCardUtils.getLoginInfoFromLocal())
        GMSDCardUtils.saveLoginInfoToLocal("{\"token\":\"t1\"}")
        // The second save replaces the first record.
        GMSDCardUtils.saveLoginInfoToLocal("{\"token\":\"t2\"}")
        assertEquals("{\"token\":\"t2\"}", GMSDCardUtils.getLoginInfoFromLocal())

        // below Android 11 it goes to shared storage, where it is kept encrypted
        val sdk = Build.VERSION.SDK_INT
        // Forces SDK_INT to Q (API 29) to take the older-storage path, and the finally block
        // restores the real level for the other tests.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.Q)
        try {
            GMSDCardUtils.saveLoginInfoToLocal("{\"token\":\"t3\"}")
            @Suppress("DEPRECATION")
            assertFalse(File(Environment.getExternalStorageDirectory(), "gmSDKLogin/box_info.txt").readText().contains("t3"))
            assertEquals("{\"token\":\"t3\"}", GMSDCardUtils.getLoginInfoFromLocal())
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }

    /** The device id as the SDK start gets it in a new process. */
    private fun startId(): String {
        // Clearing the cached ID makes getDeviceId look the id up again, as on a fresh start.
        DeviceInfoConstant.ID = ""
        DeviceInfoConstant.getDeviceId(app)
        return DeviceInfoConstant.ID
    }

    @Test
    fun deviceIdIsMadeOnceAndReadBack() {
        @Suppress("DEPRECATION")
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).mkdirs()
        val id = startId()
        assertTrue(id.isNotBlank())
        // The id just made is also persisted, so the local reader returns the same value.
        assertEquals(id, GMSDCardUtils.getDeviceIdFromLocal(app))
        assertEquals(id, startId())

        // the app's own copy lost (a reinstall): the public copy brings the same id back
        File(app.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "gmSDK.txt").delete()
        assertEquals(id, startId())
        assertEquals(id, GMSDCardUtils.getDeviceIdFromLocal(app))

        // no copy anywhere: a new one is made
        File(app.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "gmSDK.txt").delete()
        @Suppress("DEPRECATION")
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "gmSDK.txt").delete()
        assertNotEquals(id, startId())
    }
}
