/*
 * Zero-argument callback that, when invoked, hands its stored PaymentMethod to the stored
 * one-argument action and returns Unit. The branch number picks a switch case, but both cases make
 * the same call.
 */
package app.payment.actions;

import kotlin.Unit;

import fr.ixvator.features.selectpaymentmethod.split.model.PaymentMethod;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PaymentMethodAction implements Function0 {
    public final int branch;
    public final Function1 action;
    public final PaymentMethod paymentMethod;

    public PaymentMethodAction(Function1 action, PaymentMethod paymentMethod, int branch) {
        this.branch = branch;
        this.action = action;
        this.paymentMethod = paymentMethod;
    }

    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                action.invoke(paymentMethod);
                return Unit.INSTANCE;
            default:
                action.invoke(paymentMethod);
                return Unit.INSTANCE;
        }
    }
}
