/*
 * Wraps a one-argument callback and a split payment order into a no-argument action, so a button
 * can call the callback with that order when pressed.
 */
package app.payment.confirmation;

import kotlin.Unit;

import fr.ixvator.libraries.paymentcore.model.SplitPaymentOrder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SplitPaymentOrderAction implements Function0 {
    public final SplitPaymentOrder order;
    public final Function1 callback;
    public final int index;

    public SplitPaymentOrderAction(Function1 callback, SplitPaymentOrder order, int index) {
        this.index = index;
        this.callback = callback;
        this.order = order;
    }

    @Override
    public final Object invoke() {
        Function1 callback = this.callback;
        SplitPaymentOrder splitPaymentOrder = this.order;
        // Every branch passes the stored order to the callback and returns Unit, so the index the
        // creator picks does not change the result.
        switch (this.index) {
            case 0:
                callback.invoke(splitPaymentOrder);
                return Unit.INSTANCE;
            case 1:
                callback.invoke(splitPaymentOrder);
                return Unit.INSTANCE;
            default:
                callback.invoke(splitPaymentOrder);
                return Unit.INSTANCE;
        }
    }
}
