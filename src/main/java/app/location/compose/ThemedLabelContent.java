/*
 * Replays one of two row composables with the captured ButtonScope and label. Variant 0 calls
 * ComposeScreens.renderInfoRow, and any other variant calls PriceComposables.renderPriceRow. Both
 * branches OR the captured mask with 1 and run it through updateChangedFlags before the call.
 */
package app.location.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.results2.PriceComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import layout.ButtonScope;

public final class ThemedLabelContent implements Function2 {
    // Selects which composable this lambda renders.
    public final int variant;
    public final ButtonScope $theme;
    public final String $label;
    /**
     * Mask from the original call; a stored 4, for example, reaches updateChangedFlags as 5.
     */
    public final int $$changed;

    public ThemedLabelContent(ButtonScope theme, String label, int changed, int variant) {
        this.variant = variant;
        this.$theme = theme;
        this.$label = label;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int variant = this.variant;
        Composer composer = (Composer) composerObject;
        // Only 0 selects the info row; 1 and every other value, negatives included, pick the price
        // row.
        switch (variant) {
            case 0:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    ComposeScreens.renderInfoRow(this.$theme, this.$label, composer, changed);
                    break;
                }
            default:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    PriceComposables.renderPriceRow(this.$theme, this.$label, composer, changed);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
