/*
 * A composable body, called with a composer and a changed-flags Integer, that shows a split
 * payment order in a dialog. With id 0 it calls ShowContentDialog, whose content is a new instance
 * of this class with id 1 that shares the same order and fragment. Any other id renders
 * SplitPaymentSummary for the order, with a callback built from the fragment. Both paths skip
 * their work when the composer reports that nothing changed.
 */
package app.paymentconfirm;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.ui4.PaymentComposables;

import app.param.ActionCallback;

import fr.ixvator.features.paymentconfirmation.ui.verticals.ldv.PaymentConfirmationLdvFragment;
import fr.ixvator.libraries.paymentcore.model.SplitPaymentOrder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.dispatch10.MessageComposablesKt;

public final class SplitPaymentLambda implements Function2 {
    // 0 renders the dialog, any other value renders its content.
    public final int id;
    public final PaymentConfirmationLdvFragment fragment;
    public final SplitPaymentOrder order;

    public SplitPaymentLambda(SplitPaymentOrder splitPaymentOrder, PaymentConfirmationLdvFragment paymentConfirmationLdvFragment, int i) {
        this.id = i;
        this.order = splitPaymentOrder;
        this.fragment = paymentConfirmationLdvFragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.id) {
            case 0:
                ComposerImpl composer = (ComposerImpl) composerArg;
                Integer num = (Integer) changedArg;
                // Bits 0 and 1 of the changed mask decide skipping. With 2, (2 & 3) == 2 and bit 0
                // is clear, so the composer may skip and skipToGroupEnd runs. With 3, (3 & 3) !=
                // 2, so the dialog is composed.
                if (composer.shouldExecute((num.intValue() & 3) != 2, num.intValue() & 1)) {
                    // rememberComposableLambda keeps one lambda per key in this group and swaps in
                    // the block passed each time, so the id-1 instance built here on every call
                    // does not give the dialog a new content identity.
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(978757712, true, new SplitPaymentLambda(this.order, this.fragment, 1), composer, 54), composer, 384, 3);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ComposerImpl composer2 = (ComposerImpl) composerArg;
                Integer num2 = (Integer) changedArg;
                if (composer2.shouldExecute((num2.intValue() & 3) != 2, num2.intValue() & 1)) {
                    PaymentConfirmationLdvFragment paymentConfirmationLdvFragment = this.fragment;
                    boolean changed = composer2.changedInstance(paymentConfirmationLdvFragment);
                    Object remembered = composer2.rememberedValue();
                    // The callback is rebuilt only when the fragment instance changed or the
                    // remembered slot is still empty. Otherwise the cached ActionCallback is
                    // reused, so SplitPaymentSummary gets the same Function1 across
                    // recompositions.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ActionCallback(23, paymentConfirmationLdvFragment);
                        composer2.updateRememberedValue(remembered);
                    }
                    PaymentComposables.SplitPaymentSummary(this.order, (Function1) remembered, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
