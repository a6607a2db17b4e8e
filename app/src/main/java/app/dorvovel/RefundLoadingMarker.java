/*
 * Holds one shared VehicleAdsEvent instance with no fields, built in the static initializer so
 * every use gets the same object.
 */
package app.dorvovel;

public final class RefundLoadingMarker implements VehicleAdsEvent {
    public static final RefundLoadingMarker instance;

    static {
        RefundLoadingMarker refundLoadingMarker = new RefundLoadingMarker();
        instance = refundLoadingMarker;
    }
}
