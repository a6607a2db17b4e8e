/*
 * Turns a stored scope, weight and Compose change flags into a Function2. Given a Composer, it
 * draws a horizontal spacer when kind is nonzero and a vertical one when kind is zero.
 */
package compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.ui2.ComposeUtils;

public final class ComposeLambda implements Function2 {
    public final int kind;
    public final Object target;
    public final float weight;
    public final int changed;

    public ComposeLambda(Object target, float weight, int changed, int kind) {
        this.kind = kind;
        this.target = target;
        this.weight = weight;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // target must have the type that kind implies, l0.F0_2 for nonzero and l0.B_2 for zero, or
        // the cast throws ClassCastException.
        if (this.kind != 0) {
            l0.F0_2 scope = (l0.F0_2) this.target;
            Composer composer = (Composer) p1;
            ((Integer) p2).intValue();
            ComposeUtils.HorizontalSpacer(scope, this.weight, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        } else {
            l0.B_2 scope = (l0.B_2) this.target;
            Composer composer = (Composer) p1;
            ((Integer) p2).intValue();
            ComposeUtils.VerticalSpacer(scope, this.weight, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        }

        return Unit.INSTANCE;
    }
}
