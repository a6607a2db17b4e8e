/*
 * Renders the payment confirmation screen for a split payment order in two nested levels chosen by
 * mode. Mode 0 opens a content dialog whose body is a remembered mode-1 instance carrying the same
 * fragment and order. Mode 1 remembers two callbacks bound to the fragment, go-home and back, and
 * passes them with the order to PaymentConfirmationScreen. Both modes skip their body when the
 * composer reports nothing to redo.
 */
package paymentconfirmation.ui.common;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.dispatch10.MessageComposablesKt;

import app.payment.PaymentConfirmationScreens;

import app.ui.disclaimer.FeedbackCallback;

import fr.ixvator.features.paymentconfirmation.ui.verticals.common.PaymentConfirmationDefaultFragment;
import fr.ixvator.libraries.paymentcore.model.SplitPaymentOrder;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaymentConfirmationContent implements Function2 {
    public final int mode;
    public final PaymentConfirmationDefaultFragment fragment;
    public final SplitPaymentOrder order;

    public PaymentConfirmationContent(PaymentConfirmationDefaultFragment paymentConfirmationDefaultFragment, SplitPaymentOrder splitPaymentOrder, int n) {
        this.mode = n;
        this.fragment = paymentConfirmationDefaultFragment;
        this.order = splitPaymentOrder;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.mode;
        Composer composer = (Composer)object;
        // The changed int is unboxed once, before the switch, and both branches test its two low
        // bits.
        int changed = (Integer)object2;
        switch (n) {
            case 0: {
                // A value whose two low bits are exactly 2, for example changed = 6, gives false
                // here, letting shouldExecute skip to the group end.
                boolean bl = (changed & 3) != 2;
                int n2 = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(bl, n2)) {
                    // The nested lambda is remembered under a fixed key, so recompositions reuse
                    // one mode-1 instance for this fragment and order.
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(-225510811, true, new PaymentConfirmationContent(this.fragment, this.order, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean bl = (changed & 3) != 2;
                int n2 = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(bl, n2)) {
                    PaymentConfirmationDefaultFragment fragment = this.fragment;
                    boolean fragmentChanged = composerImpl.changedInstance(fragment);
                    Object goToHome = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // The go-home callback is rebuilt only on first composition (empty slot) or
                    // when the fragment instance changes.
                    if (fragmentChanged || goToHome == empty) {
                        FeedbackCallback feedbackCallback = new FeedbackCallback(0, fragment, PaymentConfirmationDefaultFragment.class, "goToHome",
                                "goToHome()V", 0, 17);
                        composerImpl.updateRememberedValue(feedbackCallback);
                        goToHome = feedbackCallback;
                    }
                    // Each remembered value needs its own change check, because the composer pairs
                    // every check with the next slot it reads; this keeps the back callback's slot
                    // consistent across compositions.
                    boolean fragmentChangedAgain = composerImpl.changedInstance(fragment);
                    Object onBackClicked = composerImpl.rememberedValue();
                    if (fragmentChangedAgain || onBackClicked == empty) {
                        // Built like the go-home callback but bound to onBackClicked, so each
                        // callback keeps its own remembered slot, reused until the fragment
                        // changes.
                        onBackClicked = new FeedbackCallback(0, fragment, PaymentConfirmationDefaultFragment.class, "onBackClicked",
                                "onBackClicked()V", 0, 18);
                        composerImpl.updateRememberedValue(onBackClicked);
                    }
                    Function0 onBackAction = (Function0)onBackClicked;
                    Function0 goToHomeAction = (Function0)goToHome;
                    // The back action goes before the go-home action in the argument order, so
                    // swapping the two locals would swap the screen's behaviour.
                    PaymentConfirmationScreens.PaymentConfirmationScreen(this.order, onBackAction, goToHomeAction, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
