/*
 * Two-argument Compose content lambda that renders one of two title composables for a stored
 * Integer, chosen by the variant field, and always returns Unit.
 */
package app.deletion;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.awareness.ui.AwarenessComposables;
import app.ui.compose15.ParcelSummary;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeletionSheetLambda implements Function2 {
    // Selects which composable this lambda renders
    public final int variant;
    public final Integer titleRes;

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        int variant = this.variant;
        Composer composer = (Composer) composerObject;
        switch (variant) {
            case 0:
                {
                    // The changed flags come from z(1) here and z(7) in the other branch, never
                    // from the incoming changed argument, which is ignored.
                    int flags = RecomposeScopeImplKt.z(1);
                    ParcelSummary.ParcelIcon(titleRes, composer, flags);
                    break;
                }
            // Any variant other than 0 lands here, so an unexpected value renders the awareness
            // title instead of failing.
            default:
                {
                    int flags = RecomposeScopeImplKt.z(7);
                    AwarenessComposables.AwarenessTitle(titleRes, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * The first argument is not stored; only variant and the Integer are kept.
     */
    public DeletionSheetLambda(int value, int variant, Integer num) {
        this.variant = variant;
        this.titleRes = num;
    }
}
