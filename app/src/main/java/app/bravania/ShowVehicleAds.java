/*
 * An immutable SummaryEvent that carries a request id. Equality and hashing depend only on that
 * id, so two instances with the same id count as the same event in comparisons, hash maps and
 * sets.
 */
package app.bravania;


public final class ShowVehicleAds implements SummaryEvent {
    public final long requestId;

    public ShowVehicleAds(long requestId) {
        this.requestId = requestId;
    }

    @Override
    public final boolean equals(Object other) {
        // The identity check returns early when an instance is compared with itself, so the field
        // comparison is skipped.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowVehicleAds)) {
            return false;
        }
        ShowVehicleAds showVehicleAds = (ShowVehicleAds) other;
        return this.requestId == showVehicleAds.requestId;
    }

    @Override
    public final int hashCode() {
        // The hash comes from requestId alone, which matches equals, so equal events always share
        // a hash code.
        return Long.hashCode(this.requestId);
    }

    @Override
    public final String toString() {
        return "ShowVehicleAds(requestId=" + this.requestId + ")";
    }
}
