/*
 * A CtaUiState variant that carries one showCBPayment flag and has value semantics, so equals
 * compares only that flag and two instances with the same flag are equal.
 */
package adview.cta;

public final class P2pVehicleSecurePayment extends CtaUiState {
    public final boolean showCBPayment;

    public P2pVehicleSecurePayment(boolean showCBPayment) {
        this.showCBPayment = showCBPayment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof P2pVehicleSecurePayment p2pVehicleSecurePayment) {
                if (showCBPayment == p2pVehicleSecurePayment.showCBPayment) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes in the fixed constant that toString reports as textId; the product by 31 wraps
        // silently in int arithmetic.
        return Boolean.hashCode(this.showCBPayment) + (Integer.hashCode(2132083823) * 31);
    }

    @Override
    public final String toString() {
        return "P2PVehicleSecurePayment(textId=2132083823, showCBPayment=" + showCBPayment + ")";
    }
}
