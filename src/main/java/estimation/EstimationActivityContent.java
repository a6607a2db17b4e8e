/*
 * Composable body for an activity's content, in two variants. Variant 0 shows a content dialog
 * whose content is a new instance of this class with variant 1. Variant 1 renders
 * PaymentConfirmationScreen with a FillElement modifier. Its only callback is a remembered bound
 * reference to the activity's finish method.
 */
package estimation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.e_2;

import app.dispatch10.MessageComposablesKt;

import fr.ixvator.features.garnotec.ui.GarnoTecActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import paymentconfirmation.ui.compose.PaymentConfirmationScreensKt;

import references.NoArgReference;

public final class EstimationActivityContent implements Function2 {
    /**
     * 0 selects the dialog wrapper, and every other value renders the screen.
     */
    public final int variant;
    /**
     * Receiver of the finish reference; that reference is rebuilt whenever a different instance is
     * seen here.
     */
    public final GarnoTecActivity activity;

    public EstimationActivityContent(GarnoTecActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Wraps variant 1 as the dialog content
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When the changed flags report no change and the composer agrees, the dialog is
                // left as it was composed before.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The inner lambda is kept under a fixed key by rememberComposableLambda, so
                    // building a new variant-1 instance on each run only refreshes the stored
                    // block.
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(1358546331, true, new EstimationActivityContent(this.activity, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Shows the screen, closing it finishes the activity
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                // Same skip test as variant 0; when it declines, the screen is kept unchanged.
                if (composerImpl2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    FillElement fillElement = e_2.c;
                    GarnoTecActivity activity = this.activity;
                    boolean activityChanged = composerImpl2.changedInstance(activity);
                    Object finishReference = composerImpl2.rememberedValue();
                    // On first composition the slot is empty, so a reference is created. After
                    // that it is reused unless a different activity instance arrives, which keeps
                    // the callback's identity stable for the screen.
                    if (activityChanged || finishReference == Composer.Companion.getEmpty()) {
                        // The descriptor finish()V means no arguments and a void return, bound to
                        // this activity instance.
                        finishReference = new NoArgReference(0, activity, GarnoTecActivity.class, "finish", "finish()V", 0, 19);
                        composerImpl2.updateRememberedValue(finishReference);
                    }
                    PaymentConfirmationScreensKt.PaymentConfirmationScreen((Function0) ((KFunction) finishReference), fillElement, null, composerImpl2, 48);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
