/*
 * A two-argument function that the Compose runtime can call with a Composer and an Integer. Each
 * call forwards the stored pickup-points UI state, snackbar host state and callback to
 * PickupPointsErrorEffect, then returns Unit. The effect is invoked the same way for every value
 * of variant.
 */
package app.lannefen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.snackbar.SnackbarHostState;

import kotlin.Unit;

import fr.ixvator.features.pickupdropoffpointdetailsmap.RenbeLioPointMapUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RenbeLioPointMapContent implements Function2 {

    /**
     * Selects the switch branch in invoke; 0 and every other value make the same call.
     */
    public final int variant;
    public final RenbeLioPointMapUiState state;
    public final SnackbarHostState handler;
    public final Function0 onAction;

    public RenbeLioPointMapContent(RenbeLioPointMapUiState state, SnackbarHostState handler, Function0 onAction, int i, int variant) {
        this.variant = variant;
        this.state = state;
        this.handler = handler;
        this.onAction = onAction;
    }

    /**
     * Casts the first argument to Composer and unboxes the second, so a null or non-Integer second
     * argument throws before the effect runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Passes a fixed constant through updateChangedFlags; the result is the last
                // argument of the effect call.
                int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                LanneFenErrorsKt.PickupPointsErrorEffect(this.state, this.handler, this.onAction, composer, changed);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(49);
                LanneFenErrorsKt.PickupPointsErrorEffect(this.state, this.handler, this.onAction, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
