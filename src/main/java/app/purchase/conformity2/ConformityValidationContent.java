/*
 * Builds the conformity validation screen as two nested Compose lambdas that share one activity.
 * Variant 0 shows a content dialog whose body is a variant 1 instance. Any other variant gets a
 * controller value from D0_2.i with an empty S_2 array. It then draws a surface whose content is a
 * ScreenContentLambda of kind 14 holding the activity and that controller. Both levels skip their
 * group when the changed bitmask and the composer allow it.
 */
package app.purchase.conformity2;

import Bg.D0_2;

import F4.E_2;
import F4.S_2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.dispatch10.MessageComposablesKt;
import app.welletra.ComposeUtils;
import app.rentals.ui.ScreenContentLambda;

import fr.ixvator.features.lanmetra.conformityvalidation.LanmeTraConformityValidationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConformityValidationContent implements Function2 {
    // 0 wraps the screen in the theme, any other value renders the surface with the screen
    public final int variant;
    public final LanmeTraConformityValidationActivity activity;

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        LanmeTraConformityValidationActivity current = activity;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changed;
                    int stable = LanmeTraConformityValidationActivity.stable;
                    // Only (changed & 3) == 2 makes shouldRun false, for example changed 2 or 6.
                    // shouldExecute then decides, together with bit 0, whether the body runs or
                    // the group is skipped.
                    boolean shouldRun = (intValue & 3) != 2;
                    int flags = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, flags)) {
                        // The dialog body is remembered under a fixed key, so the same wrapper
                        // survives recompositions instead of being rebuilt each time.
                        MessageComposablesKt.ShowContentDialog(false, false,
                                ComposableLambdaKt.rememberComposableLambda(-794541068, true, new ConformityValidationContent(current, 1), composerImpl, 54), composerImpl, 384, 3);
                    } else {
                        // Skipping keeps the dialog emitted by the previous composition.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changed;
                    int stable = LanmeTraConformityValidationActivity.stable;
                    boolean shouldRun = (intValue & 3) != 2;
                    int flags = 1 & intValue;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, flags)) {
                        // The value comes from D0_2.i with an empty S_2 array and the composer. It
                        // is then handed to the screen content lambda together with the activity.
                        E_2 controller = D0_2.i(new S_2[0], composerImpl);
                        // Surface gets mostly default arguments; only its content lambda carries
                        // screen state.
                        ComposeUtils.Surface(null, null, 0L, 0L, 0.0F, null,
                                ComposableLambdaKt.rememberComposableLambda(1323262264, true, new ScreenContentLambda(14, current, controller), composerImpl, 54), composerImpl,
                                1572864, 63);
                    } else {
                        // Skipping leaves the previously emitted surface and screen in place.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    public ConformityValidationContent(LanmeTraConformityValidationActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }
}
