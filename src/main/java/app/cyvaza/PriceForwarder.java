/*
 * Sends a Price straight to a stored negotiation view model: mode 1 submits the amount and any
 * other mode validates it.
 */
package app.cyvaza;

import fr.ixvator.core.Price;
import fr.ixvator.features.cyvaza.ui.transfer.negotiation.TransferNegotiationViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PriceForwarder implements Function1 {

    public final TransferNegotiationViewModel target;

    public PriceForwarder(TransferNegotiationViewModel target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        // Here the cast happens inside each branch; in either branch a non-Price argument throws,
        // and Unit is returned after the call.
        switch (mode) {
            case 1: {
                Price it = (Price) o;
                target.submitAmount(it);
                break;
            }
            default: {
                Price it = (Price) o;
                target.validateAmount(it);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public final int mode;
}
