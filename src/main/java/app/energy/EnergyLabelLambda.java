/*
 * Function object that composes one energy label for a report type and modifier. Variant 0 shows
 * an EnergyRatingBadge and any other variant an EnergyRatingScale, both given the same composer
 * and flags. It returns Unit to fit the two-argument function interface.
 */
package app.energy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import app.energyviews.EnergyRatingBadge;
import app.energyviews.EnergyRatingScale;

import kotlin.jvm.functions.Function2;

public final class EnergyLabelLambda implements Function2 {
    /**
     * Selects what invoke draws: 0 means the badge, every other value the scale.
     */
    public final int variant;
    public final EnergyReportType reportType;
    public final Modifier modifier;

    public EnergyLabelLambda(EnergyReportType energyReportType, Modifier modifier, int i, int variant) {
        this.variant = variant;
        this.reportType = energyReportType;
        this.modifier = modifier;
    }

    @Override // he0.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                EnergyRatingBadge.show(this.reportType, this.modifier, composer, updatedFlags);
                break;
            }
            default: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                EnergyRatingScale.show(this.reportType, this.modifier, composer, updatedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
