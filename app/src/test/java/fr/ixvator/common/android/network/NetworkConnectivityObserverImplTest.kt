package fr.ixvator.common.android.network

import android.net.ConnectivityManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

@RunWith(RobolectricTestRunner::class)
class NetworkConnectivityObserverImplTest {

    @Test
    fun `online while any network is available, offline once the last one is lost`() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, null)
        val values = mutableListOf<Boolean>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { NetworkConnectivityObserverImpl(manager, Dispatchers.Unconfined).isOnline().collect { values += it } }
        val callback = shadowOf(manager).networkCallbacks.single()
        val wifi = ShadowNetwork.newInstance(1)
        val mobile = ShadowNetwork.newInstance(2)

        callback.onAvailable(wifi)
        callback.onAvailable(mobile)
        callback.onLost(wifi)
        assertEquals(listOf(false, true), values)

        callback.onLost(mobile)
        assertEquals(listOf(false, true, false), values)
        scope.cancel()
    }
}
