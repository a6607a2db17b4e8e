/*
 * Composable content lambda for a QuickReplyDialogFragment, where the variant chooses the body.
 * Variant 0 opens a content dialog whose content is this class again with variant 1. The default
 * branch reads the fragment's view model delegate, casts its value to ConfirmShippingContinuation
 * and passes it to EncryptedCardRequestSerializer.show. Each branch runs only when the composer
 * says so, and otherwise skips its group.
 */
package app.quickreply;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerImpl;
import app.dispatch10.MessageComposablesKt;
import fr.ixvator.features.quickreply.QuickReplyDialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class QuickReplyContent implements Function2 {
    /**
     * 0 is the dialog wrapper; every other value renders the inner content.
     */
    public final int variant;
    public final QuickReplyDialogFragment fragment;

    public QuickReplyContent(QuickReplyDialogFragment quickReplyDialogFragment, int variant) {
        this.variant = variant;
        this.fragment = quickReplyDialogFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        QuickReplyDialogFragment quickReplyDialogFragment = this.fragment;
        boolean parametersChanged = true;
        switch (this.variant) {
            case 0:
                ComposerImpl composer = (ComposerImpl) obj;
                int iIntValue = ((Integer) obj2).intValue();
                // Low two bits equal to 2 clear parametersChanged before shouldExecute; e.g. 6 & 3
                // = 2 clears it, while 7 & 3 = 3 keeps it true.
                if ((iIntValue & 3) == 2) {
                    parametersChanged = false;
                }
                if (composer.shouldExecute(parametersChanged, iIntValue & 1)) {
                    // Nests variant 1 of this class as the dialog content, so the dialog shows the
                    // default branch.
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(1678871129, true, new QuickReplyContent(quickReplyDialogFragment, 1), composer, 54), composer, 384, 3);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                ComposerImpl composer2 = (ComposerImpl) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                if ((iIntValue2 & 3) == 2) {
                    parametersChanged = false;
                }
                if (composer2.shouldExecute(parametersChanged, iIntValue2 & 1)) {
                    // The cast throws ClassCastException if the delegate's value is not a
                    // ConfirmShippingContinuation.
                    EncryptedCardRequestSerializer.show((ConfirmShippingContinuation) quickReplyDialogFragment.viewModelDelegate.getValue(), composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
