/*
 * Immutable event carrying one on/off flag. Two instances are equal exactly when their flags
 * match, and the hash is taken from that same flag, so equal events always hash alike.
 */
package app.dynamicform2;

public final class FreeDeliveryToggleEvent implements Event2 {
    public final boolean isEnabled;

    public FreeDeliveryToggleEvent(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FreeDeliveryToggleEvent)) {
            return false;
        }
        return this.isEnabled == ((FreeDeliveryToggleEvent) obj).isEnabled;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isEnabled);
    }

    public final String toString() {
        return "ProShippingToggleFreeCustomDelivery(isEnabled=" + this.isEnabled + ")";
    }
}
