/*
 * Builds the buyer-refund UI for LanmeTraIncidentBuyerRefundActivity as three nested composable
 * steps chosen by variant. Variant 0 shows a content dialog whose body is variant 1, and variant 1
 * draws a Surface whose body is variant 2. Any other variant renders DradeRixBuyerRefundScreen
 * with callbacks bound to the activity. Each step creates the next one as a new instance sharing
 * the same activity, and each first checks the changed flags so it can skip its group.
 */
package p2p.elronix;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.welletra.ComposeUtils;

import app.booking.ui.ActionFunction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.reflect.ComposeFunction0;

import app.dispatch10.MessageComposablesKt;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.Modifier;

import app.elronix.ui.DradeRixBuyerRefundScreenKt;

import fr.ixvator.features.p2ppurchaseincident.elronix.LanmeTraIncidentBuyerRefundActivity;

/**
 * Acts as a Compose content lambda: invoke receives the Composer and the boxed changed flags and
 * returns Unit on every path.
 */
public final class BuyerRefundContentLambda implements Function2 {

    /**
     * Selects which nesting step invoke draws; 0 and 1 are wrappers and any other value reaches
     * the screen itself.
     */
    public final int variant;
    public final LanmeTraIncidentBuyerRefundActivity activity;

    public BuyerRefundContentLambda(LanmeTraIncidentBuyerRefundActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        LanmeTraIncidentBuyerRefundActivity activity = this.activity;
        Unit unit = Unit.INSTANCE;
        // Stays false, so the first shouldExecute argument is just whether the low two bits
        // differ from 2.
        boolean z = false;
        Composer composer = (Composer) composerArg;
        switch (variant) {
            case 0:
                int intValue = (Integer) changedArg;
                int i1 = LanmeTraIncidentBuyerRefundActivity.ZERO;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // For changed 2 the low bits equal 2, so the first argument is false and the
                // composer may skip; for changed 0 or 1 it is true and the body runs.
                if (composerImpl.shouldExecute((intValue & 3) != 2 ? true : z, intValue & 1)) {
                    // The inner step is passed through rememberComposableLambda under a fixed key,
                    // so the composer holds one lambda for this slot across recompositions.
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(1165958650, true, new BuyerRefundContentLambda(activity, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            case 1:
                int intValue2 = (Integer) changedArg;
                int i2 = LanmeTraIncidentBuyerRefundActivity.ZERO;
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                if (composerImpl2.shouldExecute((intValue2 & 3) != 2 ? true : z, 1 & intValue2)) {
                    // The same pattern one level down: the Surface gets default arguments and its
                    // content is the variant 2 step.
                    ComposeUtils.Surface(null, null, 0L, 0L, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(223885374, true, new BuyerRefundContentLambda(activity, 2), composerImpl2, 54), composerImpl2, 1572864, 63);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                break;
            default:
                int intValue3 = (Integer) changedArg;
                int i3 = LanmeTraIncidentBuyerRefundActivity.ZERO;
                ComposerImpl composerImpl3 = (ComposerImpl) composer;
                if (composerImpl3.shouldExecute((intValue3 & 3) != 2 ? true : z, intValue3 & 1)) {
                    // Three callbacks sit in consecutive remembered slots, and each is rebuilt
                    // only when the activity instance changed or the slot is still empty. The
                    // three reads must stay in this order because slots are matched by position.
                    LanmeTraIncidentBuyerRefundActivity activity2 = this.activity;
                    boolean changed = composerImpl3.changed(activity2);
                    Object rememberedValue = composerImpl3.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new ActionFunction(0, activity2, LanmeTraIncidentBuyerRefundActivity.class, "onClose", "onClose()V", 0, 27);
                        composerImpl3.updateRememberedValue(rememberedValue);
                    }
                    // Both this callback and the next one point at the activity's onClose, while
                    // the third binds onRefreshAndClose.
                    Function0 function0 = (Function0) (ComposeFunction0) rememberedValue;
                    boolean changed2 = composerImpl3.changed(activity2);
                    Object rememberedValue2 = composerImpl3.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new ActionFunction(0, activity2, LanmeTraIncidentBuyerRefundActivity.class, "onClose", "onClose()V", 0, 28);
                        composerImpl3.updateRememberedValue(rememberedValue2);
                    }
                    Function0 function02 = (Function0) (ComposeFunction0) rememberedValue2;
                    boolean changed3 = composerImpl3.changed(activity2);
                    Object rememberedValue3 = composerImpl3.rememberedValue();
                    if (changed3 || rememberedValue3 == empty) {
                        rememberedValue3 = new ActionFunction(0, activity2, LanmeTraIncidentBuyerRefundActivity.class, "onRefreshAndClose", "onRefreshAndClose()V", 0, 29);
                        composerImpl3.updateRememberedValue(rememberedValue3);
                    }
                    // The screen fills all available size and receives the two onClose callbacks
                    // followed by onRefreshAndClose, in that parameter order.
                    DradeRixBuyerRefundScreenKt.DradeRixBuyerRefundScreen(function0, function02, (Function0) (ComposeFunction0) rememberedValue3, SizeKt.fillMaxSize(Modifier.Companion, 1.0f), null, composerImpl3, 3072);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                break;
        }
        return unit;
    }
}
