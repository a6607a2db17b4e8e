/*
 * Abstract base for purchase options: each supplies a label and a secure-payment flag.
 */
package adaction;

import fr.ixvator.common.android.TextResource;

public abstract class PurchaseOption {
    public abstract boolean getShowSecurePayment();

    public abstract TextResource getLabel();
}
