/*
 * Replays either SearchLocationScreensKt.ToggleRow or ButtonComposables.RentControlButton with the
 * enabled flag, click callback, composable content and modifier captured at construction. The two
 * constructors take the same four values in different orders, and that order alone fixes the
 * variant: content before modifier gives 0, modifier before content gives 1.
 */
package app.location.compose;

import app.banner2.ButtonComposables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleRowContent implements Function2 {
    // Selects which composable this lambda renders.
    public final int variant;
    public final boolean $enabled;
    public final Function0 $onClick;
    public final ComposableLambda $content;
    public final Modifier $modifier;

    public ToggleRowContent(boolean enabled, Function0 onClick, ComposableLambda content, Modifier modifier, int changed) {
        this.variant = 0;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$content = content;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Only the constructors set the variant, and only to 0 or 1, so the default branch serves
        // just instances built by the second constructor.
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    // Each branch uses a fixed constant mask, 385 here and 3073 below, instead of
                    // a captured value. The callee receives the mask and the Composer first and
                    // the enabled flag last.
                    SearchLocationScreensKt.ToggleRow(RecomposeScopeImplKt.updateChangedFlags(385), composer, this.$content, this.$modifier, this.$onClick, this.$enabled);
                    break;
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    ButtonComposables.RentControlButton(RecomposeScopeImplKt.updateChangedFlags(3073), composer, this.$content, this.$modifier, this.$onClick, this.$enabled);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    public ToggleRowContent(boolean enabled, Function0 onClick, Modifier modifier, ComposableLambda content, int changed) {
        this.variant = 1;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$content = content;
    }
}
