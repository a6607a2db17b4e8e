/*
 * Singleton VehicleBadge for the network expired, blocked or banned conversation string with kind
 * 3; equality and the fixed hash ignore constructor arguments, so every NetworkOption matches
 * NETWORK.
 */
package app.inbox;

import app.adview.titleprice.VehicleBadge;

public final class NetworkOption extends VehicleBadge {
    public static final NetworkOption NETWORK = new NetworkOption(R.string.mpa_conversation_network_expired_blocked_banned, 3);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NetworkOption;
    }

    @Override
    public final int hashCode() {
        return -1911982513;
    }

    @Override
    public final String toString() {
        return "Network";
    }

    public NetworkOption(int resId, int kind) {
        super(resId, kind);
    }
}
