/*
 * Checks how OaidHelper answers an OAID request under Robolectric in four cases: on an emulator
 * fingerprint, when the MSA helper holds an id but the app has no certificate, and through the
 * self lookup that queries a maker's content provider, with and without that provider. Results
 * reach the test two ways, through the callback that appends to received and through the globals
 * in OAIDConstants and SDKConstant.OAID_ERROR, so the assertions read both. setUp clears all of
 * that shared static state before each test, including the helper singleton, which it resets by
 * reflection.
 */
package com.galravex.lib.oaid

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import com.bun.miitmdid.core.MdidSdkHelper
import com.galravex.lib.SDKContextHolder
import com.galravex.lib.constant.SDKConstant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OaidHelperTest {
    /**
     * Every value handed to the callback, in arrival order, so both the count and the order of
     * answers can be checked.
     */
    private val received = mutableListOf<String?>()
    private val callback = OaidHelper.OAIDCallback { received.add(it) }

    /** The device's own OAID provider, as a vivo phone has it. */
    class VivoIdProvider : ContentProvider() {
        override fun onCreate() = true
        /**
         * Answers every query with a one-row, one-column cursor holding the current companion
         * value, whatever the uri, projection or selection.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf("value")).apply { addRow(arrayOf(value)) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

        companion object {
            /**
             * Kept in the companion because Robolectric creates the provider instance itself, so
             * the test sets the value here before each lookup.
             */
            var value = ""
        }
    }

    @Before
    fun setUp() {
        SDKContextHolder.setApplicationContext(RuntimeEnvironment.getApplication())
        // Nulls the private singleton so getInstance builds a fresh helper, and no helper from an
        // earlier test answers from its own state.
        OaidHelper::class.java.getDeclaredField("oaidInstance").apply { isAccessible = true }.set(null, null)
        OAIDConstants.OAID = ""
        OAIDConstants.OAID_VERSION = ""
        OAIDConstants.isSupportOaid = false
        SDKConstant.OAID_ERROR = ""
        // With null, the MSA helper has no id to give unless a test sets one.
        MdidSdkHelper.deviceOaid = null
    }

    @Test
    fun emulatorAnswersAtOnceWithoutAskingMsa() {
        ShadowBuild.setFingerprint("generic/sdk_gphone_x86/generic_x86:11/RSR1.201013.001/6903271:userdebug/dev-keys")
        OaidHelper.getInstance().getOaid(callback)
        // This second request must never reach its callback: received holds only the first answer,
        // an empty string.
        OaidHelper.getInstance().getOaid { received.add("second") }

        assertEquals(listOf(""), received)
        assertTrue(SDKConstant.OAID_ERROR.startsWith("code:10000"))
        assertEquals("", OAIDConstants.OAID)
    }

    @Test
    fun msaRefusesTheAppWithoutACertificate() {
        // the device has the MSA service and an id, but the app ships no certificate
        MdidSdkHelper.deviceOaid = "7fb3e1a2-55c0-4c1e-9d1a-2f6b8c0d4e11"
        OaidHelper.getInstance().getOaid(callback)

        assertEquals(listOf(""), received) // the caller is answered at once
        assertEquals("", OAIDConstants.OAID)
        // The error text is passed as the assertion message, so a failure shows which code
        // actually came back.
        assertTrue(SDKConstant.OAID_ERROR, SDKConstant.OAID_ERROR.startsWith("code:1008616"))
    }

    @Test
    fun selfLookupReadsTheDeviceProvider() {
        ShadowBuild.setManufacturer("vivo")
        // Registers the provider under the authority the self lookup reads for the vivo maker.
        Robolectric.setupContentProvider(VivoIdProvider::class.java, "com.vivo.vms.IdProvider")
        val helper = OaidHelper.getInstance().apply { setOAIDGotCallback(callback) }

        VivoIdProvider.value = "b1c2d3e4f5a6"
        helper.getSelfOaid()
        assertEquals("b1c2d3e4f5a6", OAIDConstants.OAID)
        assertEquals("NONE", OAIDConstants.OAID_VERSION)
        assertTrue(OAIDConstants.isSupportOaid)

        // This value is expected to be refused: the callback gets an empty string and the error
        // text starts with code:10005.
        VivoIdProvider.value = "0000-0000"
        helper.getSelfOaid()
        assertEquals(listOf("b1c2d3e4f5a6", ""), received)
        assertTrue(SDKConstant.OAID_ERROR.startsWith("code:10005"))
    }

    @Test
    fun selfLookupWithoutProvider() {
        // A preset OAID shows that a failed self lookup hands the stored value to the callback
        // rather than an empty string.
        OAIDConstants.OAID = "kept"
        val helper = OaidHelper.getInstance().apply { setOAIDGotCallback(callback) }

        ShadowBuild.setManufacturer("Acme")
        helper.getSelfOaid()
        assertFalse(OAIDConstants.isSupportOaid)
        assertTrue(SDKConstant.OAID_ERROR.startsWith("code:10001"))

        // vivo is a known maker but no provider is registered in this test, so the failure code
        // differs from the one for an unknown maker.
        ShadowBuild.setManufacturer("vivo")
        helper.getSelfOaid()
        assertTrue(SDKConstant.OAID_ERROR, SDKConstant.OAID_ERROR.startsWith("code:10006"))
        assertEquals(listOf("kept", "kept"), received)
    }
}
