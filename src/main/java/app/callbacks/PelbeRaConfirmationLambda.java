/*
 * Supplies two composable bodies for PelbeRaConfirmationActivity, chosen by variant. Variant 0
 * opens a content dialog whose content is a remembered variant 1 instance over the same activity.
 * Variant 1 remembers a navigation controller and draws a Surface whose content is a
 * ComposeContentLambda holding the activity and that controller. Both take the composer and the
 * changed-bit integer, and skip their work when the composer reports nothing to recompose.
 */
package app.callbacks;

import app.common.LocalProvidersHolder;

import app.navigation.NavigationController;
import app.navigation.ScopeKey;

import app.attachment2.ComposeContentLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.welletra.ComposeUtils;

import app.dispatch10.MessageComposablesKt;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import fr.ixvator.features.p2pshippingincident.receptionconfirmation.PelbeRaConfirmationActivity;

import kotlin.jvm.functions.Function2;

public final class PelbeRaConfirmationLambda implements Function2 {
    // Selects which composable body this instance runs.
    public final int variant;
    /**
     * Handed unchanged to the nested variant 1 lambda and to the Surface content, so both work on
     * this same activity.
     */
    public final PelbeRaConfirmationActivity activity;

    public PelbeRaConfirmationLambda(PelbeRaConfirmationActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // nestedVariant is the variant handed to the nested lambda, so variant 0 wraps a variant 1
        // instance inside the dialog.
        int nestedVariant = 1;
        Unit unit = Unit.INSTANCE;
        PelbeRaConfirmationActivity pelbeRaConfirmationActivity = this.activity;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int i3 = PelbeRaConfirmationActivity.Companion;
                // The low two bits equal 2 when the caller reports no change, e.g. 6 & 3 = 2 gives
                // false and lets shouldExecute skip; 0 or 1 give true.
                boolean hasSkippableComposer = (intValue & 3) != 2;
                int flags = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(hasSkippableComposer, flags)) {
                    // Remembering the nested lambda keeps one composable wrapper across
                    // recompositions, updated with the freshly built variant 1 block.
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(-1954515932, true, new PelbeRaConfirmationLambda(pelbeRaConfirmationActivity, nestedVariant), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    // Skipping keeps the previously emitted dialog as it was for this pass.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                int i4 = PelbeRaConfirmationActivity.Companion;
                boolean hasSkippableComposer2 = (intValue2 & 3) != 2;
                int i5 = intValue2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(hasSkippableComposer2, i5)) {
                    // Remembered at this point in the composition, so recomposition reuses the
                    // same controller, which is handed to the content lambda below.
                    NavigationController rememberNavController = LocalProvidersHolder.rememberNavController(new ScopeKey[0], composerImpl2);
                    ComposeUtils.Surface(null, null, 0L, 0L, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(-727122080, true, new ComposeContentLambda(4, pelbeRaConfirmationActivity, rememberNavController), composerImpl2, 54), composerImpl2, 1572864, 63);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
