/*
 * A captured composable call over a ButtonScope that draws either the default price layout or a
 * separating dot, chosen by kind.
 */
package app.results2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import foundation.ButtonScope;

import kotlin.jvm.functions.Function2;

public final class IconComposableLambda implements Function2 {
    public final int kind;
    public final ButtonScope icon;
    public final int changed;

    public IconComposableLambda(ButtonScope icon, int changed, int kind) {
        this.kind = kind;
        this.icon = icon;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // Kind 0 selects DefaultPriceLayout, and 1 or any other value selects SeparatedDot. Both
        // receive changed with its lowest bit set, so 2 becomes 3.
        switch (this.kind) {
            case 0:
                PriceComposables.DefaultPriceLayout(this.icon, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            default:
                ComposeSections.SeparatedDot(this.icon, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
