/*
 * Checks NetworkConnectivityObserverImpl against the Robolectric ConnectivityManager and against a
 * manager that refuses registration. The first test collects isOnline and feeds the registered
 * callback by hand. Its expected values show that the observer starts offline, stays online while
 * any network is left and emits only on a change. The second test swaps in a reporting Logger to
 * see the refusal reported while the flow still gives the current state.
 */
package fr.ixvator.common.android.network

import android.net.ConnectivityManager
import android.net.IConnectivityManager
import android.net.NetworkRequest
import com.fenlelia.libraries.logger.Logger
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
        // Removing the active network's capabilities makes the observer's starting value false.
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, null)
        val values = mutableListOf<Boolean>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        // Collection runs on the unconfined dispatcher, so the callback is registered before
        // launch returns and the next line can fetch it.
        scope.launch { NetworkConnectivityObserverImpl(manager, Dispatchers.Unconfined).isOnline().collect { values += it } }
        val callback = shadowOf(manager).networkCallbacks.single()
        // Two distinct networks; the ids 1 and 2 only need to differ.
        val wifi = ShadowNetwork.newInstance(1)
        val mobile = ShadowNetwork.newInstance(2)

        callback.onAvailable(wifi)
        callback.onAvailable(mobile)
        callback.onLost(wifi)
        // Losing wifi while mobile remains keeps the state online, and the second network's
        // repeated true is not emitted again.
        assertEquals(listOf(false, true), values)

        callback.onLost(mobile)
        assertEquals(listOf(false, true, false), values)
        // Cancelling stops the collection started above.
        scope.cancel()
    }

    @Test
    fun `a refused registration is reported and the current state is still given`() {
        val reported = mutableListOf<Throwable>()
        // getAndSet installs this logger globally and returns the previous one, which the finally
        // block puts back.
        val saved = Logger.getAndSet(object : Logger {
            override fun log(priority: Logger.Priority, tag: String, message: String) = Unit
            override fun isLoggable(priority: Logger.Priority) = false
            override fun breadcrumb(scope: String, message: String) = Unit
            override fun customKeys(builder: (Logger.CustomKeysBuilder) -> Unit) = Unit
            override fun report(throwable: Throwable) { reported += throwable }
        })
        // The proxy is needed only to construct a ConnectivityManager subclass, and it answers
        // null to any call.
        val service = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IConnectivityManager::class.java)) { _, _, _ -> null } as IConnectivityManager
        val refusing = object : ConnectivityManager(RuntimeEnvironment.getApplication(), service) {
            override fun registerNetworkCallback(request: NetworkRequest, networkCallback: NetworkCallback) =
                throw SecurityException("too many callbacks")
        }
        try {
            // The first value is false, the offline state, even though no callback could be
            // registered.
            assertEquals(false, runBlocking { NetworkConnectivityObserverImpl(refusing, Dispatchers.Unconfined).isOnline().first() })
            assertTrue(reported.single() is SecurityException)
        } finally {
            Logger.getAndSet(saved)
        }
    }
}
