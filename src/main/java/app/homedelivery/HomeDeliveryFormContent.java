/*
 * Builds the home delivery form screen as three nested Compose lambdas that share one activity.
 * Variant 0 shows a content dialog whose body is a variant 1 instance. Variant 1 draws a surface
 * whose content is a variant 2 instance. Variant 2 renders the delivery address route with a
 * callback that calls the activity's finish(). Each level reads the changed bitmask and skips its
 * group when Compose reports nothing to redo. The remembered finish reference is rebuilt only when
 * the activity instance changes or its slot is still empty.
 */
package app.homedelivery;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.e_2;
import androidx.compose.runtime.ComposerImpl;

import app.dispatch10.MessageComposablesKt;
import app.welletra.ComposeUtils;
import ui.homedelivery.DeliveryAddressComposables;

import fr.ixvator.features.dalbevia.ui.homedelivery.HomeDeliveryFormActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import references.ActivityMethodReference;

public final class HomeDeliveryFormContent implements Function2 {
    // 0 wraps the screen in the theme, 1 adds the surface, any other value renders the form
    public final int variant;
    /**
     * The same activity is passed down to each nested instance, so the innermost level can finish
     * it.
     */
    public final HomeDeliveryFormActivity activity;

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        int variant = this.variant;
        HomeDeliveryFormActivity activity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changed;
                    int stable = HomeDeliveryFormActivity.stable;
                    // Only (changed & 3) == 2 makes shouldRun false. For example, changed 6 gives
                    // 6 & 3 = 2, so the body runs only if shouldExecute still allows it together
                    // with bit 0, while changed 3 gives true.
                    boolean shouldRun = (intValue & 3) != 2;
                    int i = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, i)) {
                        // Wraps the variant 1 instance in a composable lambda remembered under a
                        // fixed key, so the dialog body keeps its identity across recompositions.
                        MessageComposablesKt.ShowContentDialog(false, false,
                                ComposableLambdaKt.rememberComposableLambda(-767861812, true, new HomeDeliveryFormContent(activity, 1), composerImpl, 54), composerImpl, 384, 3);
                    } else {
                        // Nothing needs redrawing, so the composer jumps past this group's content
                        // and keeps what was emitted before.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changed;
                    int stable = HomeDeliveryFormActivity.stable;
                    boolean shouldRun = (intValue & 3) != 2;
                    int i = 1 & intValue;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, i)) {
                        // Surface gets mostly default arguments. Its trailing content is a
                        // remembered variant 2 instance for the same activity.
                        ComposeUtils.Surface(null, null, 0L, 0L, 0.0F, null,
                                ComposableLambdaKt.rememberComposableLambda(126240784, true, new HomeDeliveryFormContent(activity, 2), composerImpl, 54), composerImpl, 1572864, 63);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changed;
                    int stable = HomeDeliveryFormActivity.stable;
                    boolean shouldRun = (intValue & 3) != 2;
                    int i = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, i)) {
                        HomeDeliveryFormActivity current = this.activity;
                        // True when the activity differs from the instance recorded in this slot
                        // at the last composition.
                        boolean activityChanged = composerImpl.changedInstance(current);
                        // Reuse the remembered finish() reference unless the activity changed
                        Object finishReference = composerImpl.rememberedValue();
                        // Composer.Companion.getEmpty() marks an empty slot on first composition, so the reference is
                        // built once and then reused, keeping the callback stable across
                        // recompositions.
                        if (activityChanged || finishReference == Composer.Companion.getEmpty()) {
                            // Function reference bound to current that calls its finish() when
                            // invoked.
                            finishReference = new ActivityMethodReference(0, current, HomeDeliveryFormActivity.class, "finish", "finish()V", 0, 16);
                            composerImpl.updateRememberedValue(finishReference);
                        }
                        // The reference is cast to Function0, so the route can call it with no
                        // arguments to close the activity.
                        DeliveryAddressComposables.DeliveryAddressRoute((Function0) (KFunction) finishReference,
                                e_2.d(Y0.o_2.b, 1.0F), null, composerImpl, 48);
                    } else {
                        // Skipping keeps the route from the previous composition, including the
                        // remembered callback.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    public HomeDeliveryFormContent(HomeDeliveryFormActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }
}
