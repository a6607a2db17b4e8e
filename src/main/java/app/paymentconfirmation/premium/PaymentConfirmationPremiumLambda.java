/*
 * Supplies the composable content for PaymentConfirmationPremiumFragment and a SplitPaymentOrder,
 * chosen by variant. Variant 0 wraps a content dialog whose body is a remembered copy of this
 * class with variant 1 and the same fragment and order. Every other variant renders
 * BoostOptionsUi.SplitPaymentScreen. That branch reads a legal text from the fragment's arguments.
 * It also remembers two callbacks that call the fragment's exitAndSendEvent and onBackClicked
 * methods, keyed only on the fragment instance.
 */
package app.paymentconfirmation.premium;

import android.os.BaseBundle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.dispatch10.MessageComposablesKt;
import app.ui4.BoostOptionsUi;
import app.theme2.ScreenActionInvoker;
import fr.ixvator.features.paymentconfirmation.ui.verticals.premium.PaymentConfirmationPremiumFragment;
import fr.ixvator.libraries.paymentcore.model.SplitPaymentOrder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import reflect.ComposeFunction0;

public final class PaymentConfirmationPremiumLambda implements Function2 {
    public final int variant;
    public final SplitPaymentOrder order;
    public final PaymentConfirmationPremiumFragment fragment;

    public PaymentConfirmationPremiumLambda(PaymentConfirmationPremiumFragment paymentConfirmationPremiumFragment, SplitPaymentOrder splitPaymentOrder, int variant) {
        this.variant = variant;
        this.fragment = paymentConfirmationPremiumFragment;
        this.order = splitPaymentOrder;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        switch (this.variant) {
            case 0:
                // A value of 2 in the low two bits is the only one that can let the composer skip,
                // and bit 0 is passed as the force flag.
                boolean dialogChanged = (intValue & 3) != 2;
                int dialogForce = intValue & 1;
                ComposerImpl dialogComposer = (ComposerImpl) composer;
                if (dialogComposer.shouldExecute(dialogChanged, dialogForce)) {
                    // Variant 1 falls to the default branch, so the dialog hosts the split-payment
                    // screen.
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(387255927, true, new PaymentConfirmationPremiumLambda(this.fragment, this.order, 1), dialogComposer, 54), dialogComposer, 384, 3);
                } else {
                    // Skipping still moves past the group to keep slot positions aligned.
                    dialogComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                boolean contentChanged = (intValue & 3) != 2;
                int contentForce = intValue & 1;
                ComposerImpl contentComposer = (ComposerImpl) composer;
                if (contentComposer.shouldExecute(contentChanged, contentForce)) {
                    PaymentConfirmationPremiumFragment paymentConfirmationPremiumFragment = this.fragment;
                    BaseBundle arguments = paymentConfirmationPremiumFragment.getArguments();
                    // Null when the fragment has no arguments or the key is absent, and
                    // SplitPaymentScreen then receives null.
                    String legalText = arguments != null ? arguments.getString("legal_text-arg") : null;
                    boolean exitChanged = contentComposer.changedInstance(paymentConfirmationPremiumFragment);
                    Object exitRemembered = contentComposer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (exitChanged || exitRemembered == empty) {
                        // The invoker names its target method by name and JVM descriptor, where
                        // ()V means no arguments and no result.
                        exitRemembered = new ScreenActionInvoker(0, paymentConfirmationPremiumFragment, PaymentConfirmationPremiumFragment.class, "exitAndSendEvent", "exitAndSendEvent()V", 0, 23);
                        contentComposer.updateRememberedValue(exitRemembered);
                    }
                    ComposeFunction0 exitAction = (ComposeFunction0) exitRemembered;
                    // Read in the same slot order on every composition, and rebuilt only for a new
                    // fragment instance or an empty slot.
                    boolean backChanged = contentComposer.changedInstance(paymentConfirmationPremiumFragment);
                    Object backRemembered = contentComposer.rememberedValue();
                    if (backChanged || backRemembered == empty) {
                        backRemembered = new ScreenActionInvoker(0, paymentConfirmationPremiumFragment, PaymentConfirmationPremiumFragment.class, "onBackClicked", "onBackClicked()V", 0, 24);
                        contentComposer.updateRememberedValue(backRemembered);
                    }
                    // The order is passed in directly and is not a remember key, so the callbacks
                    // are not rebuilt when it changes.
                    BoostOptionsUi.SplitPaymentScreen(this.order, (Function0) exitAction, (Function0) ((ComposeFunction0) backRemembered), null, legalText, contentComposer, 0);
                } else {
                    contentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
