/*
 * Supplies two composable bodies for the motors payment confirmation screen, chosen by kind. Kind
 * 0 shows a content dialog whose inner content is a new instance of this class with kind 1 and the
 * same order and fragment. Kind 1 shows the order's actions, wired to the fragment's view model.
 * Both bodies return Unit and skip their group when the composer reports that no work is needed.
 */
package app.payment4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.gardalio.ui.SelectionEventDispatcher;

import app.payment.viewmodel.EventViewModel;

import fr.ixvator.features.paymentconfirmation.ui.verticals.motors.PaymentConfirmationMotorsFragment;
import fr.ixvator.libraries.paymentcore.model.SplitPaymentOrder;

import kotlin.jvm.functions.Function2;

import app.dispatch10.MessageComposablesKt;

import oe0.g_2;

/**
 * Composable content lambdas of the motors payment confirmation fragment.
 */
public final class PaymentMotorsAction implements Function2 {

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
        // Any kind other than 0 runs the state-capture body, so only 0 and 1 are meaningful.
        switch (kind) {
            case 0:
                return invokeContentDialog((Composer) composer, (Integer) changed);
            default:
                return invokeStateCapture((Composer) composer, (Integer) changed);
        }
    }

    private Object invokeStateCapture(Composer composer, int changed) {
        // skipped is true unless the low two bits of changed equal 2, e.g. changed 2 gives skipped
        // false and flag 0; shouldExecute then decides whether to run the body.
        boolean skipped = (changed & 3) != 2;
        int flag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(skipped, flag)) {
            // Capture viewmodel and wrap in SelectionEventDispatcher
            EventViewModel vm = (EventViewModel) fragment.viewModel.getValue();
            // The dispatcher is rebuilt only when the view model instance changed or nothing is
            // remembered yet; otherwise the remembered one is reused, so the handler keeps its
            // identity across recompositions.
            boolean invalid = composerImpl.changedInstance(vm);
            Object rememberedValue = composerImpl.rememberedValue();
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                SelectionEventDispatcher dispatcher = new SelectionEventDispatcher(1, vm, EventViewModel.class,
                        "onNavigationEvent",
                        "onNavigationEvent(Lfr/ixvator/libraries/paymentcore/event/PaymentEvent;)V", 0, 9);
                composerImpl.updateRememberedValue(dispatcher);
                rememberedValue = dispatcher;
            }
            // The remembered dispatcher is cast through g_2 to a one-argument function and passed
            // to showOrderActions as the handler.
            kotlin.jvm.functions.Function1 onTerms = (kotlin.jvm.functions.Function1) (g_2) rememberedValue;
            SplitPaymentComposables.showOrderActions(order, onTerms, null, composerImpl, 0);
        } else {
            // No work is needed, so the composer jumps past this group and leaves its content as
            // it was.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Object invokeContentDialog(Composer composer, int changed) {
        boolean skipped = (changed & 3) != 2;
        int flag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(skipped, flag)) {
            // The dialog's content lambda is remembered by the composer and is this class with
            // kind 1, so the dialog renders the order actions.
            MessageComposablesKt.ShowContentDialog(
                    false, false,
                    ComposableLambdaKt.rememberComposableLambda(1994618874, true, new PaymentMotorsAction(order, fragment, 1), composerImpl, 54),
                    composerImpl, 384, 3);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
