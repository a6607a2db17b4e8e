/*
 * Compose content lambda for a PaymentErrorFragment that dispatches on kind. With kind 0 it opens
 * a content dialog whose body is a second instance of this class with kind 1. With kind 1 it draws
 * an error view with a retry callback bound to the same fragment. Both paths use the same skip
 * test on the changed bitmask and return Unit.
 */
package actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.e_2;

import app.dispatch10.MessageComposablesKt;
import app.ui.support.DateTimeBridge;

import fr.ixvator.payment.inapp.error.PaymentErrorFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaymentErrorContent implements Function2 {
    public final int kind;
    public final PaymentErrorFragment fragment;

    public PaymentErrorContent(PaymentErrorFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int kind = this.kind;
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        switch (kind) {
            case 0: {
                // The low two bits of changed equal 2 only when inputs are reported unchanged. For
                // example, changed = 2 gives false and lets the composer skip, while changed = 0
                // or 3 gives true and makes this group compose.
                boolean notSkipped = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(notSkipped, forceFlag)) {
                    // The dialog body is wrapped in rememberComposableLambda under a fixed key.
                    // Recompositions therefore keep one lambda holder and only update the block it
                    // runs.
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(1235636697, true, new PaymentErrorContent(this.fragment, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    // Inputs are unchanged and skipping is allowed, so the group's earlier output
                    // is kept as it is.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean notSkipped2 = (changed & 3) != 2;
                int forceFlag2 = changed & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                if (composerImpl2.shouldExecute(notSkipped2, forceFlag2)) {
                    PaymentErrorFragment fragment = this.fragment;
                    boolean fragmentChanged = composerImpl2.changedInstance(fragment);
                    Object rememberedValue = composerImpl2.rememberedValue();
                    // Recreate the retry callback only when the fragment changed or nothing is remembered yet
                    if (fragmentChanged || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new PaymentErrorCallback(0, fragment);
                        composerImpl2.updateRememberedValue(rememberedValue);
                    }
                    // The remembered value is either the callback just stored or one stored by an
                    // earlier composition for the same fragment, so the cast to Function0 holds.
                    Function0 onRetry = (Function0) rememberedValue;
                    DateTimeBridge.ErrorWithRetry(48, composerImpl2, e_2.c, onRetry);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
