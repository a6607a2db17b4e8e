/*
 * Function2 that re-runs ColorComposables.ColorItem for a stored color and modifier when Compose
 * invokes it with a Composer and an integer; both kinds make the identical call.
 */
package app.composables2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import fr.ixvator.libraries.searchfilterscompose.filters.Color;
import fr.ixvator.libraries.searchfilters.filters.ColorComposables;

public final class ColorFilterLambda implements Function2 {

    public final int kind;

    public final Color color;

    public final Modifier modifier;

    public final int changed;

    public ColorFilterLambda(Color color, Modifier modifier2, int changed, int kind) {
        this.kind = kind;
        this.color = color;
        this.modifier = modifier2;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 and every other kind take the same path, so kind has no effect on the result.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The integer argument is only null-checked through getClass; the saved changed
                // flags get their lowest bit set before updateChangedFlags, as Compose restart
                // lambdas do.
                ColorComposables.ColorItem(this.color, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ColorComposables.ColorItem(this.color, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
