package app.payment4;

import L0.k_2;
import L0.l;
import L0.o_2;

import Qd0.A_2;

import T0.f_2;

import app.gardalio.ui.SelectionEventDispatcher;

import app.payment.viewmodel.EventViewModel;

import fr.ixvator.features.paymentconfirmation.ui.verticals.motors.PaymentConfirmationMotorsFragment;
import fr.ixvator.libraries.paymentcore.model.SplitPaymentOrder;

import he0.n_2;

import app.dispatch10.MessageComposablesKt;

import oe0.g_2;

/**
 * Composable content lambdas of the motors payment confirmation fragment.
 */
public final class PaymentMotorsAction implements n_2 {

    /**
     * Selects the body: 0 shows the content dialog, and any other value renders the order actions.
     */
    public final int kind;
    public final SplitPaymentOrder order;
    public final PaymentConfirmationMotorsFragment fragment;

    public PaymentMotorsAction(SplitPaymentOrder order, PaymentConfirmationMotorsFragment fragment, int kind) {
        this.kind = kind;
        this.order = order;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Both branches share one class; the dialog body builds a kind-1 instance as its inner
        // content.
        switch (kind) {
            case 0:
                return invokeContentDialog((l) composer, (Integer) changed);
            default:
                return invokeStateCapture((l) composer, (Integer) changed);
        }
    }

    private Object invokeStateCapture(l composer, int changed) {
        // The low two bits carry the change state; the value 2 means nothing changed, so the
        // composer may skip this body.
        boolean skipped = (changed & 3) != 2;
        int flag = changed & 1;
        o_2 composerImpl = (o_2) composer;
        if (composerImpl.U(flag, skipped)) {
            // Capture viewmodel and wrap in SelectionEventDispatcher
            EventViewModel vm = (EventViewModel) fragment.viewModel.getValue();
            // The dispatcher is rebuilt only when the view model instance changes or nothing is
            // remembered yet, so recomposition reuses it.
            boolean invalid = composerImpl.i(vm);
            Object rememberedValue = composerImpl.P();
            if (invalid || rememberedValue == k_2.a) {
                SelectionEventDispatcher dispatcher = new SelectionEventDispatcher(1, vm, EventViewModel.class,
                        "onNavigationEvent",
                        "onNavigationEvent(Lfr/ixvator/libraries/paymentcore/event/PaymentEvent;)V", 0, 9);
                composerImpl.p0(dispatcher);
                rememberedValue = dispatcher;
            }
            // The remembered value is either the dispatcher just stored or the same object from an
            // earlier pass, so the cast holds.
            he0.k_2 onTerms = (he0.k_2) (g_2) rememberedValue;
            SplitPaymentComposables.showOrderActions(order, onTerms, null, composerImpl, 0);
        } else {
            // Skipped composition still has to be reported to the composer so its slot table stays
            // aligned.
            composerImpl.X();
        }
        // The unit result is returned whether or not the body ran.
        return A_2.a;
    }

    private Object invokeContentDialog(l composer, int changed) {
        boolean skipped = (changed & 3) != 2;
        int flag = changed & 1;
        o_2 composerImpl = (o_2) composer;
        if (composerImpl.U(flag, skipped)) {
            MessageComposablesKt.ShowContentDialog(
                    false, false,
                    f_2.e(1994618874, new PaymentMotorsAction(order, fragment, 1), composerImpl),
                    composerImpl, 384, 3);
        } else {
            composerImpl.X();
        }
        return A_2.a;
    }
}
