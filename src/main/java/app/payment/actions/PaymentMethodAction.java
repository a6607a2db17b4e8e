package app.payment.actions;

import Qd0.A_2;

import fr.ixvator.features.selectpaymentmethod.split.model.PaymentMethod;

import he0.a_2;
import he0.k_2;

/**
 * No-argument callback that hands the captured payment method to the given action.
 */
public final class PaymentMethodAction implements a_2 {
    public final int branch;
    public final k_2 action;
    public final PaymentMethod paymentMethod;

    public PaymentMethodAction(k_2 action, PaymentMethod paymentMethod, int branch) {
        this.branch = branch;
        this.action = action;
        this.paymentMethod = paymentMethod;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so the branch value does not change the behaviour.
        switch (this.branch) {
            case 0:
                action.invoke(paymentMethod);
                return A_2.a;
            default:
                action.invoke(paymentMethod);
                return A_2.a;
        }
    }
}
