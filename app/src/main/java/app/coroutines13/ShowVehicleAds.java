/*
 * A value event under VehicleAdsEvent that carries one request id. Two instances are equal exactly
 * when their ids match, and the hash and string forms depend on the id alone.
 */
package app.coroutines13;


public final class ShowVehicleAds extends VehicleAdsEvent {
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
        ShowVehicleAds that = (ShowVehicleAds) other;
        return this.requestId == that.requestId;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits together with XOR.
        return Long.hashCode(this.requestId);
    }

    @Override
    public final String toString() {
        return "ShowVehicleAds(requestId=" + this.requestId + ")";
    }
}
