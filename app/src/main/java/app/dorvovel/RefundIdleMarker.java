/*
 * Provides one shared, stateless event object, created once when the class loads.
 */
package app.dorvovel;

public final class RefundIdleMarker implements VehicleAdsEvent {
    public static final RefundIdleMarker instance;

    static {
        RefundIdleMarker refundIdleMarker = new RefundIdleMarker();
        instance = refundIdleMarker;
    }
}
