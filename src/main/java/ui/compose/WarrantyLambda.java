/*
 * Composable callback that re-renders a WarrantyChoicesDisplay with its Modifier, chosen by the
 * mode given to the constructor. Mode 0 calls WarrantyComposables.showWarrantyChoicesDetails;
 * every other mode calls showWarrantyChoices.
 */
package ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import fr.ixvator.core.vehicle.WarrantyChoicesDisplay;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WarrantyLambda implements Function2 {
    public final int $mode;
    public final WarrantyChoicesDisplay $display;
    public final Modifier $modifier;

    public WarrantyLambda(WarrantyChoicesDisplay display, Modifier modifier, int changed, int mode) {
        this.$mode = mode;
        this.$display = display;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int mode = this.$mode;
        // The first argument must be a Composer and the second an Integer, or the casts throw
        // ClassCastException.
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // Both branches pass updateChangedFlags(1) with the same display and modifier, so mode
        // alone picks which composable renders them.
        switch (mode) {
            case 0:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    WarrantyComposables.showWarrantyChoicesDetails(this.$display, this.$modifier, composer, changed);
                    break;
                }
            default:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    WarrantyComposables.showWarrantyChoices(this.$display, this.$modifier, composer, changed);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
