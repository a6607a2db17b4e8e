/*
 * Event that reports how many selected ads are unavailable, compared by value. Two instances with
 * the same count are equal and have the same hash, and toString prints the count; for example, a
 * count of 3 prints OnUnavailableSelectedAdsDetected(count=3).
 */
package app.ads.grid;


public final class OnUnavailableSelectedAdsDetected implements AdsEvent {
    /** Number of unavailable selected ads. */
    public final int count;

    public OnUnavailableSelectedAdsDetected(int count) {
        this.count = count;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false rather than
        // throwing.
        if (!(other instanceof OnUnavailableSelectedAdsDetected)) {
            return false;
        }
        OnUnavailableSelectedAdsDetected onUnavailableSelectedAdsDetected = (OnUnavailableSelectedAdsDetected) other;
        return this.count == onUnavailableSelectedAdsDetected.count;
    }

    /**
     * Hashes only count, which keeps it consistent with equals.
     */
    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return "OnUnavailableSelectedAdsDetected(count=" + this.count + ")";
    }
}
