/*
 * Turns ConnectivityManager callbacks for networks with internet capability into a deduplicated
 * flow of online state. Each collector registers its own callback, which keeps the set of
 * currently available networks. The flow also sends a first value read from the active network,
 * and it unregisters the callback when collection ends. The flow runs on the IO dispatcher and is
 * conflated, so slow collectors get only the latest value. Repeated equal values are then dropped.
 */
package fr.ixvator.common.android.network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import com.fenlelia.libraries.logger.logger
import fr.ixvator.libraries.dispatchers.Dispatcher

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn

@Singleton
internal class NetworkConnectivityObserverImpl
@Inject constructor(
    private val connectivityManager: ConnectivityManager,

    @Dispatcher(type = Dispatcher.Type.IO)
    private val io: CoroutineDispatcher
) : NetworkConnectivityObserver {

    override fun isOnline(): Flow<Boolean> = callbackFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {

            // Each collector's callback has its own set. onLost reports online while any other
            // network remains, so losing wifi with cellular still available sends true.
            private val networks = mutableSetOf<Network>()

            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                networks += network
                trySend(true)
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                networks -= network
                trySend(networks.isNotEmpty())
            }
        }

        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        // Guards unregisterNetworkCallback, which throws for a callback that was never registered.
        var isCallbackRegistered = false

        runCatching {
            logger.breadcrumb("NetworkConnectivityObserver", "Registered new request $request")
            connectivityManager.registerNetworkCallback(request, callback)
            isCallbackRegistered = true
        }.onFailure(logger::report)

        // This is sent even if registration failed, so collectors still get a first value.
        // distinctUntilChanged drops it when onAvailable already sent the same value.
        trySend(connectivityManager.isCurrentlyConnected())

        awaitClose {
            if (isCallbackRegistered) {
                connectivityManager.unregisterNetworkCallback(callback)
            }
        }
    }
        .flowOn(io)
        .conflate()
        .distinctUntilChanged()

    private fun ConnectivityManager.isCurrentlyConnected(): Boolean {
        val activeNetwork = activeNetwork ?: return false
        val capabilities = getNetworkCapabilities(activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
