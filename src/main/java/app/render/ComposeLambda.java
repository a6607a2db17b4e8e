/*
 * Adapts one of three composable calls to the two-argument function shape Compose uses for content
 * lambdas, with kind choosing the target. invoke casts its first argument to a Composer, checks
 * that the second is an Integer, then forwards the stored label, source function and modifier.
 * Kind 0 reaches BrandRatingSection, kind 1 reaches SurfaceTextField and any other kind reaches
 * ChipItem.
 */
package app.render;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import app.ui4.ActionComposables;

import tortenia.ui.field.SurfaceTextFieldKt;

import app.chart.DetailsScreenKt;

public final class ComposeLambda implements Function2 {
    public final int kind;
    public final int sizeCode;
    public final String label;
    public final Function1 source;
    public final Modifier param;

    /**
     * Always gives kind 0; the last parameter is not stored.
     */
    public ComposeLambda(int sizeCode, String label, Function1 source, Modifier param, int ignored) {
        this.kind = 0;
        this.sizeCode = sizeCode;
        this.label = label;
        this.source = source;
        this.param = param;
    }

    @Override
    public final Object invoke(Object s, Object o2) {
        switch (kind) {
            case 0: {
                // Casting o2 to Integer and calling getClass throws if the second argument is null
                // or not an Integer; its value is otherwise unused.
                Composer composer = (Composer) s;
                ((Integer) o2).getClass();
                // Here sizeCode is passed as a data argument and the changed flags are the fixed
                // value 3073.
                ActionComposables.BrandRatingSection(sizeCode, label, source, param, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                break;
            }

            case 1: {
                Composer composer = (Composer) s;
                ((Integer) o2).getClass();
                // In this case sizeCode acts as the changed mask; OR-ing 1 sets bit 0 before
                // updateChangedFlags, so 6 becomes 7.
                SurfaceTextFieldKt.SurfaceTextField(RecomposeScopeImplKt.updateChangedFlags(sizeCode | 1), composer, param, source, label);
                break;
            }

            default: {
                Composer composer = (Composer) s;
                ((Integer) o2).getClass();
                // Uses the same flag handling and argument order as the SurfaceTextField case.
                DetailsScreenKt.ChipItem(RecomposeScopeImplKt.updateChangedFlags(sizeCode | 1), composer, param, source, label);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Takes kind explicitly, so this constructor can reach any of the three targets.
     */
    public ComposeLambda(String label, Function1 source, Modifier param, int sizeCode, int kind) {
        this.kind = kind;
        this.label = label;
        this.source = source;
        this.param = param;
        this.sizeCode = sizeCode;
    }
}
