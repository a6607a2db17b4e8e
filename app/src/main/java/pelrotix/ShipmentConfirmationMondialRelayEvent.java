/*
 * Screen event that holds a purchase id and a shipping type; isPro is not stored and is always
 * reported as false. equals, hashCode and toString are all derived from the two fields.
 */
package pelrotix;


/**
 * Encapsulates data about P2P shipment confirmation screen.
 */
public final class ShipmentConfirmationMondialRelayEvent extends ScreenEvent {
    /**
     * Both fields must be non-null, because equals and hashCode call methods on them.
     */
    public final String purchaseId;
    public final String shippingType;

    public ShipmentConfirmationMondialRelayEvent(String purchaseId, String shippingType) {
        this.purchaseId = purchaseId;
        this.shippingType = shippingType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShipmentConfirmationMondialRelayEvent) {
                ShipmentConfirmationMondialRelayEvent shipmentConfirmationMondialRelayEvent = (ShipmentConfirmationMondialRelayEvent) obj;
                // Equal only when both purchaseId and shippingType match; the same instance
                // returns true before any field is read.
                if (this.purchaseId.equals(shipmentConfirmationMondialRelayEvent.purchaseId) && this.shippingType.equals(shipmentConfirmationMondialRelayEvent.shippingType)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With h as the purchaseId hash and s as the shippingType hash, the result is
        // (h*31+1237)*31+s. Here 1237 is Boolean.hashCode(false), standing for the fixed isPro
        // value.
        int hash = (this.purchaseId.hashCode() * 31 + Boolean.hashCode(false)) * 31;
        return this.shippingType.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return ("ShowShipmentConfirmationMondialRelayScreenEvent(purchaseId=" + this.purchaseId + ", isPro=false, shippingType=" + this.shippingType + ")");
    }
}
