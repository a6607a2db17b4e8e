/*
 * Checks LBCUserAgentUtil.genericUserAgent the same way, but through the newer connectivity API:
 * the transport type in the active network's capabilities sets the wifi or wwan field. The test
 * does not set the device id, so it reads the id from the string itself and reuses it in the
 * expected values. The value is cached until the transport changes.
 */
package fr.ixvator.network.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class LBCUserAgentUtilTest {

    private val context = RuntimeEnvironment.getApplication()
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Replaces the active network's capabilities with a set holding only this transport.
     */
    private fun useTransport(transport: Int) {
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(transport)
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, capabilities)
    }

    @Test
    fun `the user agent lists the device without separators and is rebuilt when the connectivity changes`() {
        ShadowBuild.setVersionRelease("15")
        ShadowBuild.setModel("Pix;el")
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        packageInfo.versionName = "1.2;3"
        packageInfo.longVersionCode = 42
        shadowOf(context.packageManager).installPackage(packageInfo)
        useTransport(NetworkCapabilities.TRANSPORT_WIFI)
        val util = LBCUserAgentUtil(context)

        val wifi = util.genericUserAgent
        // Field index 5 of the semicolon-split string is the device id.
        val deviceId = wifi.split(";")[5]
        // "Pix;el" becomes "Pixel" and "1.2;3" becomes "1.23"; the code 42 comes from
        // longVersionCode.
        assertEquals("LBC;Android;15;Pixel;phone;$deviceId;wifi;1.23;42;0", wifi)
        assertSame(wifi, util.genericUserAgent)

        useTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
        assertEquals("LBC;Android;15;Pixel;phone;$deviceId;wwan;1.23;42;0", util.genericUserAgent)
    }
}
