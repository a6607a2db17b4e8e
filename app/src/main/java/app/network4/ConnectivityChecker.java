/*
 * Reports online status from Android's ConnectivityManager. It looks up the active network and
 * reads that network's capabilities, and it answers true only when those capabilities exist and
 * include internet access.
 */
package app.network4;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class ConnectivityChecker implements NetworkChecker {
    /**
     * Supplied by the caller and kept for the object's lifetime; every isOnline call queries it
     * afresh, so results follow the current network.
     */
    public final ConnectivityManager connectivityManager;

    public ConnectivityChecker(ConnectivityManager connectivityManager) {
        super();
        this.connectivityManager = connectivityManager;
    }

    @Override
    public final boolean isOnline() {
        ConnectivityManager cm = connectivityManager;
        Network network = cm.getActiveNetwork();
        NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
        // 12 is NetworkCapabilities.NET_CAPABILITY_INTERNET
        if (capabilities == null) {
            return false;
        } else if (capabilities.hasCapability(12)) {
            return true;
        } else {
            return false;
        }
    }
}
