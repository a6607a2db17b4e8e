/*
 * Draws the payment confirmation UI as a Compose content lambda that takes a composer and changed
 * flags. Variant 0 opens a content dialog whose body is a remembered copy of this class with
 * variant 1. Any other variant renders the confirmation content from the fragment's view model and
 * legal text, filling the maximum size. Both branches return Unit.
 */
package app.paymentconfirmation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import android.os.BaseBundle;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;

import app.dispatch10.MessageComposablesKt;

import fr.ixvator.payment.inapp.confirmation.PaymentConfirmationFragment;
import fr.ixvator.features.paymentconfirmation.ui.PaymentConfirmationScreenKt;
import fr.ixvator.features.paymentconfirmation.ui.PaymentConfirmationViewModel;

import kotlin.jvm.functions.Function2;

public final class PaymentConfirmationContent implements Function2 {
    public final int variant;
    public final PaymentConfirmationFragment fragment;

    public PaymentConfirmationContent(PaymentConfirmationFragment paymentConfirmationFragment, int variant) {
        this.variant = variant;
        this.fragment = paymentConfirmationFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // A value of 2 in the low two bits marks the parameters as unchanged, which lets
                // the composer skip this group; bit 0 is handed on to shouldExecute as well.
                boolean shouldRun = (flags & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, flags & 1)) {
                    // The dialog body is built with the same fragment and variant 1, so the nested
                    // lambda runs the default branch below.
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(178812575, true, new PaymentConfirmationContent(this.fragment, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    // When skipping, the composer jumps past this group and keeps what it emitted
                    // before.
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int flags2 = (Integer) obj2;
                boolean shouldRun2 = (flags2 & 3) != 2;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(shouldRun2, flags2 & 1)) {
                    FillElement fillElement = SizeKt.FillWholeMaxSize;
                    PaymentConfirmationFragment paymentConfirmationFragment = this.fragment;
                    // The view model is read from the fragment's viewModel holder each time this
                    // branch executes.
                    PaymentConfirmationViewModel viewModel = (PaymentConfirmationViewModel) paymentConfirmationFragment.viewModel.getValue();
                    BaseBundle arguments = paymentConfirmationFragment.getArguments();
                    // Without an arguments bundle the legal text is null; otherwise it is the
                    // string under extra:legal_text, which is itself null when that key is absent.
                    PaymentConfirmationScreenKt.PaymentConfirmationContent(viewModel, arguments != null ? arguments.getString("extra:legal_text") : null, fillElement, composerImpl2, 384);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
