/*
 * Checks that ConnectivityChecker decides "online" from the capabilities Robolectric's shadow
 * ConnectivityManager holds for the active network, not from its transport type. The one test
 * replaces those capabilities three times on the same network and reads isOnline after each
 * change. The assertions only hold if isOnline reads the current capabilities on every access.
 */
package app.network4

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class ConnectivityCheckerTest {

    @Test
    fun `online only when the active network can reach the internet`() {
        // The checker is given the shadowed system service, so capabilities set through
        // shadowOf(manager) are the ones it sees.
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val checker = ConnectivityChecker(manager)
        val network = manager.activeNetwork

        // A Wi-Fi transport without the internet capability must still read as offline.
        val wifiOnly = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifiOnly).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(manager).setNetworkCapabilities(network, wifiOnly)
        assertFalse(checker.isOnline)

        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(network, internet)
        assertTrue(checker.isOnline)

        // Null capabilities also read as offline.
        shadowOf(manager).setNetworkCapabilities(network, null)
        assertFalse(checker.isOnline)
    }
}
