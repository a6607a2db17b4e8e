/*
 * Tracks the networks that are currently available and reports connectivity to the holder. Every
 * onAvailable reports true, while onLost reports true only if another tracked network remains.
 */
package app.network3

import android.net.ConnectivityManager
import android.net.Network
import connectivity.ConnectivityListener
import connectivity.ConnectivityListenerHolder

class NetworkAvailabilityCallback(
    val listener: ConnectivityListenerHolder
) : ConnectivityManager.NetworkCallback() {

    /**
     * An insertion-ordered set, so a network announced twice is stored once and a single onLost
     * removes it.
     */
    val networks: MutableSet<Network> = linkedSetOf()

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        networks += network
        (listener as ConnectivityListener).onConnectivityChanged(true)
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        networks -= network
        (listener as ConnectivityListener).onConnectivityChanged(networks.isNotEmpty())
    }
}
