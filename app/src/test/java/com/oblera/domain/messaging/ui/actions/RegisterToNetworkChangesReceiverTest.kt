/*
 * Registers a real NetworkChangeReceiver with its intent filter through
 * RegisterToNetworkChangesReceiver, then sends connectivity broadcasts while the shadow
 * ConnectivityManager reports different active networks. IsNetworkAvailable's change stream and
 * status stream are both expected to see false then true, and nothing from the broadcast sent
 * after unregistering. The last assertion checks that Robolectric's list of registered receivers
 * no longer holds a NetworkChangeReceiver.
 */
package com.oblera.domain.messaging.ui.actions

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import org.robolectric.RuntimeEnvironment
import com.oblera.domain.messaging.ui.broadcast.receiver.NetworkChangeReceiver
import com.oblera.domain.messaging.ui.broadcast.receiver.provideIntentFilter
import com.oblera.domain.messaging.ui.utils.IsNetworkAvailable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

/**
 * The connectivity broadcast and the NetworkInfo APIs used here are deprecated.
 */
@Suppress("DEPRECATION")
@RunWith(RobolectricTestRunner::class)
class RegisterToNetworkChangesReceiverTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun registeredReceiverReportsConnectivityBroadcastsUntilUnregistered() {
        val isNetworkAvailable = IsNetworkAvailable()
        // Both streams are subscribed before registration, so every value emitted from the first
        // broadcast onward is captured.
        val changes = isNetworkAvailable.listenChanges().test()
        val status = isNetworkAvailable.listenStatus().test()
        val register = RegisterToNetworkChangesReceiver(NetworkChangeReceiver(isNetworkAvailable), provideIntentFilter())
        val connectivity = shadowOf(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)

        register.register(context)
        connectivity.setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, false)
        )
        broadcast()
        connectivity.setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true)
        )
        broadcast()
        register.unregister(context)
        // A null network would mean no connection, but the receiver is already unregistered, so no
        // third value is expected.
        connectivity.setActiveNetworkInfo(null)
        broadcast()

        changes.assertValues(false, true)
        status.assertValues(false, true)
        assertEquals(0, shadowOf(context as android.app.Application).registeredReceivers.count { it.broadcastReceiver is NetworkChangeReceiver })
    }

    private fun broadcast() {
        // Robolectric delivers registered broadcasts on the main looper, so idling it runs
        // onReceive before the next network state is set.
        context.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }
}
