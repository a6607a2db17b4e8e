/*
 * Function2 that redraws a gradient background for the stored state and modifier using the
 * Composer from its first argument. Kind 0 calls GradientBackground, and any other kind calls
 * ReversedGradientBackground. Both return Unit.
 */
package categoryfilter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import app.ui.layout2.u_2;

public final class LayoutLambda implements Function2 {
    public final u_2 state;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public LayoutLambda(u_2 listState, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.state = listState;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int i = this.kind;
        Composer composer = (Composer) p0;
        switch (i) {
            case 0:
                // OR-ing 1 into changed sets its lowest bit before updateChangedFlags. For
                // example, changed 6 becomes 7, and an odd value stays the same.
                CategoryFilterKt.GradientBackground(this.state, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                CategoryFilterKt.ReversedGradientBackground(this.state, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
