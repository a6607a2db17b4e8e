/*
 * Composes the split payment screen for a payment confirmation fragment in two stages chosen by
 * index. Index 0 shows a content dialog whose body is a remembered composable lambda built from a
 * new BdcContentLambda with index 1. That inner lambda, reached for any index other than 0,
 * remembers a back action bound to the fragment's onBackClicked and a callback dispatcher on the
 * fragment. It then hands both, with the order, to SplitPaymentScreen.
 */
package app.payment.confirmation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.references.FunctionReferenceAdapter;
import app.callbacks.CallbackDispatcher;
import app.dispatch10.MessageComposablesKt;
import app.ui.compose15.BundleMappers;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import fr.ixvator.features.paymentconfirmation.ui.verticals.bdc.PaymentConfirmationBdcFragment;
import fr.ixvator.libraries.paymentcore.model.SplitPaymentOrder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.reflect.ComposeFunction0;

public final class BdcContentLambda implements Function2 {
    public final SplitPaymentOrder order;
    public final PaymentConfirmationBdcFragment fragment;
    public final int index;

    public BdcContentLambda(PaymentConfirmationBdcFragment paymentConfirmationBdcFragment, SplitPaymentOrder splitPaymentOrder, int index) {
        this.index = index;
        this.fragment = paymentConfirmationBdcFragment;
        this.order = splitPaymentOrder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                ComposerImpl composer = (ComposerImpl) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The inner lambda is constructed on every execution, but
                    // rememberComposableLambda keeps one instance for this call site and updates
                    // it, so the dialog keeps the same content object across recompositions.
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(-1234887827, true, new BdcContentLambda(this.fragment, this.order, 1), composer, 54), composer, 384, 3);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ComposerImpl composer2 = (ComposerImpl) obj;
                int flags2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((flags2 & 3) != 2, flags2 & 1)) {
                    PaymentConfirmationBdcFragment paymentConfirmationBdcFragment = this.fragment;
                    // Each remembered value uses its own slot, so changedInstance is called again
                    // before the second one; both are rebuilt only when the fragment instance
                    // changes or nothing was stored.
                    boolean fragmentChanged = composer2.changedInstance(paymentConfirmationBdcFragment);
                    Object backAction = composer2.rememberedValue();
                    if (fragmentChanged || backAction == Composer.Companion.getEmpty()) {
                        // A function reference to the fragment's onBackClicked method, wrapped so
                        // it can serve as the screen's Function0 back action.
                        FunctionReferenceAdapter functionReferenceAdapter = new FunctionReferenceAdapter(0, paymentConfirmationBdcFragment, PaymentConfirmationBdcFragment.class, "onBackClicked", "onBackClicked()V", 0, 18);
                        composer2.updateRememberedValue(functionReferenceAdapter);
                        backAction = functionReferenceAdapter;
                    }
                    Function0 composeFunction0 = (Function0) (ComposeFunction0) backAction;
                    boolean fragmentChanged2 = composer2.changedInstance(paymentConfirmationBdcFragment);
                    Object callback = composer2.rememberedValue();
                    if (fragmentChanged2 || callback == Composer.Companion.getEmpty()) {
                        callback = new CallbackDispatcher(25, paymentConfirmationBdcFragment);
                        composer2.updateRememberedValue(callback);
                    }
                    // Passes flags 0 rather than forwarding flags2 to the screen.
                    BundleMappers.SplitPaymentScreen(this.order, composeFunction0, (Function1) callback, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
