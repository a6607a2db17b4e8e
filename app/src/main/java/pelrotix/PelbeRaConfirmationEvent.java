/*
 * Screen event that carries only a purchase id; isPro and shippingType are not stored but appear
 * as fixed text in toString and as fixed terms in hashCode.
 */
package pelrotix;

/**
 * Encapsulates data about P2P parcel reception confirmation screen.
 */
public final class PelbeRaConfirmationEvent extends ScreenEvent {
    /**
     * Must be non-null, because equals and hashCode call methods on it.
     */
    public final String purchaseId;

    public PelbeRaConfirmationEvent(String purchaseId) {
        this.purchaseId = purchaseId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PelbeRaConfirmationEvent) {
                PelbeRaConfirmationEvent pelbeRaConfirmationEvent = (PelbeRaConfirmationEvent) obj;
                if (this.purchaseId.equals(pelbeRaConfirmationEvent.purchaseId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Adds Boolean.hashCode(false), which is 1237, and a constant to the scaled purchaseId
        // hash, so equal purchaseIds give equal hashes, as equals requires.
        int hash = this.purchaseId.hashCode() * 31;
        // isPro and shippingType are fixed values
        return (Boolean.hashCode(false) + hash) * 31 + 401964435;
    }

    @Override
    public final String toString() {
        return ("ShowPelbeRaConfirmationWithMondialRelayScreenEvent(purchaseId=" + this.purchaseId + ", isPro=false, shippingType=pickup_drop_off_point)");
    }
}
