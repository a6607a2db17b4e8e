/*
 * Stateless value whose instances are all equal, hash alike and print both flags as false.
 */
package app.bidder;

public final class BidderState {
    @Override
    public final boolean equals(final Object o) {
        return this == o || o instanceof BidderState;
    }

    @Override
    public final int hashCode() {
        // Always 1237 * 31 + 1237 = 39584.
        return Boolean.hashCode(false) * 31 + Boolean.hashCode(false);
    }

    @Override
    public final String toString() {
        return "BidderState(isCriteoSdkInitialized=false, isAmazonSdkInitialized=false)";
    }
}
