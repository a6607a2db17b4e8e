/*
 * Forwards a Price from the negotiation UI to the activity's view model, submitting it in mode 1
 * or validating it in any other mode.
 */
package app.cyvaza;

import fr.ixvator.core.Price;
import fr.ixvator.features.cyvaza.ui.transfer.negotiation.TransferNegotiationActivity;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PriceCallback implements Function1 {

    public final TransferNegotiationActivity activity;

    public PriceCallback(TransferNegotiationActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        // The cast runs before the switch, so a non-Price argument throws in either mode; the view
        // model is fetched from the activity again on every call.
        Price it = (Price) o;
        switch (mode) {
            case 1: {
                int flags = TransferNegotiationActivity.stableFlags;
                activity.getViewModel().submitAmount(it);
                return Unit.INSTANCE;
            }
            default: {
                int flags = TransferNegotiationActivity.stableFlags;
                activity.getViewModel().validateAmount(it);
                return Unit.INSTANCE;
            }
        }
    }

    public final int mode;
}
