/*
 * Re-invokes one of four listing composables with the state and modifier it captured. Variant 0
 * calls ListingBody, 1 calls ListingInfo, 2 calls ListingSummary, and any other value calls
 * ListingDetails. Before each call it sets bit 0 of the saved change flags and passes them through
 * updateChangedFlags. The integer argument is checked only for null and is otherwise unused.
 */
package adview.tortenia;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {
    /**
     * Chooses the target composable; values above 2 fall to ListingDetails.
     */
    public final int variant;
    /**
     * Change flags saved from the original call and reused on every re-invocation.
     */
    public final int changed;
    public final Modifier modifier;
    public final EltaVanState state;

    public ScreenLambda(EltaVanState eltaVanState, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.changed = changed;
        this.modifier = modifier;
        this.state = eltaVanState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.variant) {
            case 0:
                // ORing in 1 sets bit 0 regardless of the saved value. For example, saved flags of
                // 6 become 7 before updateChangedFlags.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ListingComposablesKt.ListingBody(this.state, this.modifier, composer, updateChangedFlags);
                break;
            case 1:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ListingComposablesKt.ListingInfo(this.state, this.modifier, composer, updateChangedFlags2);
                break;
            case 2:
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ListingComposablesKt.ListingSummary(this.state, this.modifier, composer, updateChangedFlags3);
                break;
            default:
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ListingComposablesKt.ListingDetails(this.state, this.modifier, composer, updateChangedFlags4);
                break;
        }
        return Unit.INSTANCE;
    }
}
