/*
 * Checks LegacyUserAgentUtil's user agent, built from the OS release, the model, a device id, the
 * connectivity, and the app version name and code. Each source is fixed through Robolectric
 * shadows before the util is built. The string is then read twice on wifi and once more after
 * switching to mobile. Semicolons in the model and the version name are stripped so they cannot
 * break the semicolon-separated fields.
 */
package fr.ixvator.network.legacy

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.provider.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class LegacyUserAgentUtilTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Installs a connected active network of the given ConnectivityManager type.
     */
    private fun network(type: Int) {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivityManager).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED),
        )
    }

    @Test
    fun `the user agent lists device, connectivity and app version without semicolons, and is rebuilt when the connectivity changes`() {
        ShadowBuild.setVersionRelease("15")
        ShadowBuild.setModel("Pixel;9")
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        // Semicolons here and in the model exercise the stripping: "5.2;0" becomes "5.20" and
        // "Pixel;9" becomes "Pixel9".
        packageInfo.versionName = "5.2;0"
        @Suppress("DEPRECATION")
        packageInfo.versionCode = 520
        // Reinstalls the edited package info so the package manager returns the new version name
        // and code.
        shadowOf(context.packageManager).installPackage(packageInfo)
        network(ConnectivityManager.TYPE_WIFI)
        val util = LegacyUserAgentUtil(context)

        val onWifi = util.getLegacyApiUserAgent()

        assertEquals("LBC;Android;15;Pixel9;phone;device-1;wifi;5.20;520;-1", onWifi)
        // The second call returns the same instance when nothing changed, so the string is cached,
        // not rebuilt.
        assertSame(onWifi, util.getLegacyApiUserAgent())

        network(ConnectivityManager.TYPE_MOBILE)
        // After switching to a mobile network only the connectivity field changes, from wifi to
        // wwan.
        assertEquals("LBC;Android;15;Pixel9;phone;device-1;wwan;5.20;520;-1", util.getLegacyApiUserAgent())
    }
}
