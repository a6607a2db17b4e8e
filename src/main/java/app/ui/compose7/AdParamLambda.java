/*
 * Draws one AdParam with a stored Modifier when Compose invokes it with a Composer. The stored
 * variant picks the target composable: 0 draws a summary, 1 an energy rating row, and any other
 * value an attribute item. Every branch makes exactly one call and then returns Unit.
 */
package app.ui.compose7;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import app.ui.compose15.EnergyRatingKt;
import app.ui.support.AdAttributes;
import app.ui.support.AdDetailViews;
import fr.ixvator.core.ad.AdParam;

/** Composable lambda drawing an ad parameter in the form chosen by {@link #variant}. */
public final class AdParamLambda implements Function2 {
    public final int variant;
    public final AdParam adParam;
    public final Modifier modifier;

    public AdParamLambda(AdParam adParam, Modifier modifier, int i, int variant) {
        this.variant = variant;
        this.adParam = adParam;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int variant = this.variant;
        Composer composer = (Composer) o1;
        switch (variant) {
            case 0:
                {
                    // updateChangedFlags(1) passes flags with only the lowest bit set, the bit
                    // AdViewServicesLambda reads as forced (changed & 1), so the target recomposes
                    // instead of skipping.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    AdDetailViews.AdParamSummary(adParam, this.modifier, composer, changed);
                    break;
                }
            case 1:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    EnergyRatingKt.EnergyRatingRow(adParam, this.modifier, composer, changed);
                    break;
                }
            // Any variant other than 0 and 1, including negative values, draws the attribute item,
            // so no variant value is left unhandled.
            default:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    AdAttributes.AdParamItem(adParam, this.modifier, composer, changed);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
