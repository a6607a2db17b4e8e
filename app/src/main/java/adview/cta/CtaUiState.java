/*
 * An empty abstract base class that CtaLoading and P2pVehicleSecurePayment extend.
 */
package adview.cta;

public abstract class CtaUiState {
}
