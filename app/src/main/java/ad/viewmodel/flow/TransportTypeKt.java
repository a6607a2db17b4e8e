/*
 * Maps each transport type to a fixed sort position, from 0 for Metro to 3 for Tram, so transport
 * lists can be ordered.
 */
package ad.viewmodel.flow;

import app.transport.TransportType;

import kotlin.NoWhenBranchMatchedException;

public final class TransportTypeKt {
    /**
     * Position of the transport type when transports are sorted.
     */
    public static final int sortOrder(final TransportType transportType) {
        // A null type throws NullPointerException at the switch, and any constant other than the
        // four cases throws NoWhenBranchMatchedException instead of returning a position.
        switch (transportType) {
            case Metro:
                return 0;
            case Rer:
                return 1;
            case Train:
                return 2;
            case Tram:
                return 3;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
