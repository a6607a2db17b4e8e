/*
 * Event value carrying a request id. Two events are equal exactly when their ids match, and the
 * hash code and string form come from that id alone.
 */
package app.dorvovel;


public final class ShowVehicleAds implements VehicleAdsEvent {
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
        ShowVehicleAds otherEvent = (ShowVehicleAds) other;
        if (requestId != otherEvent.requestId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the 64-bit id into an int, so equal events always share a hash code.
        return Long.hashCode(requestId);
    }

    @Override
    public final String toString() {
        return "ShowVehicleAds(requestId=" + requestId + ")";
    }
}
