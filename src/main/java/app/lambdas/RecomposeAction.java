/*
 * Composable lambda that redraws an ImmutableList through one of four functions chosen by other: 0
 * CriteriaList, 1 showTags, 2 InfoLines, and anything else renderColorCircles. Every branch passes
 * the stored changed value OR'd with 1 through updateChangedFlags.
 */
package app.lambdas;

import kotlin.Unit;
import app.postconfirmation.DorsaVexContent;
import app.obrarex.variants2.VariantComposables;
import app.ui4.MapComposables;

public final class RecomposeAction implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke; the two-argument constructor fixes it at 2.
     */
    public final int other;
    public final int changed;
    public final kotlinx.collections.immutable.ImmutableList token;

    /**
     * Fixes other at 2, so invoke always calls InfoLines.
     */
    public RecomposeAction(int changed, kotlinx.collections.immutable.ImmutableList token) {
        this.other = 2;
        this.token = token;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.other) {
            // Cases 0 and 1 unbox the Integer while case 2 and the default call getClass; either
            // way a null argument throws NullPointerException, and the value itself is discarded.
            case 0:
                ((Integer) obj2).intValue();
                // For example, changed 2 reaches updateChangedFlags as 3.
                BadgeUiKt.CriteriaList(this.token, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                MapComposables.showTags(this.token, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).getClass();
                DorsaVexContent.InfoLines(this.token, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                VariantComposables.renderColorCircles(this.token, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Parameter order differs from the two-argument constructor: the list comes first, then
     * changed, then the branch selector.
     */
    public RecomposeAction(kotlinx.collections.immutable.ImmutableList token, int changed, int other) {
        this.token = token;
        this.changed = changed;
        this.other = other;
    }
}
