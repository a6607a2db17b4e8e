/*
 * Checks the semicolon-separated string built by UserAgentProvider. The test puts an ANDROID_ID
 * that contains a semicolon and an active Wi-Fi network into Robolectric's shadows. It splits the
 * result on ';' and checks each field by its position. It then switches the active network's
 * capabilities to cellular and builds a new string.
 */
package fr.ixvator.common.android.network

import android.Manifest
import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class UserAgentProviderTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Builds a new provider on each call, so a later call sees whatever network capabilities the
     * shadows hold at that moment. The string is split on ';', so a stray separator inside one
     * field would shift every later index.
     */
    private fun fields() = UserAgentProvider(app).get().split(";")

    @Test
    fun `the user agent lists the brand, system, device, connectivity and version, without stray separators`() {
        // The semicolon in this id is what the test depends on. Expecting "abcd" at index 5 shows
        // that the ';' is removed from the id and does not split it into an extra field.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "ab;cd")
        // Granted before the provider reads the connectivity service, which needs
        // ACCESS_NETWORK_STATE.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val wifi = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)

        val fields = fields()

        // There are ten fields in all. Only the first seven and the last one are checked; the two
        // in between are not.
        assertEquals(10, fields.size)
        assertEquals(
            listOf(app.getString(fr.ixvator.common.android.R.string.commonandroid_user_agent_brand), "Android", Build.VERSION.RELEASE, Build.MODEL, "phone", "abcd", "wifi"),
            fields.take(7)
        )
        assertEquals("0", fields.last())

        val cellular = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, cellular)
        // Index 6 is the connectivity field, and cellular transport is written as "wwan".
        assertEquals("wwan", fields()[6])
    }
}
