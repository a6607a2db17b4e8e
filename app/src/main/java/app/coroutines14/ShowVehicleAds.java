/*
 * VehicleAdsState value that carries a request id and has value semantics. Two instances are equal
 * exactly when their requestId fields match, and hashCode and toString are built from that same
 * id.
 */
package app.coroutines14;


public final class ShowVehicleAds implements VehicleAdsState {
    public final long requestId;

    public ShowVehicleAds(long requestId) {
        this.requestId = requestId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowVehicleAds)) {
            return false;
        }
        return this.requestId == ((ShowVehicleAds) other).requestId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.requestId);
    }

    @Override
    public final String toString() {
        // For example, requestId 7 prints as ShowVehicleAds(requestId=7).
        return "ShowVehicleAds(requestId=" + this.requestId + ")";
    }
}
