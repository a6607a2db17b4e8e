package app.energy;

import L0.l;
import L0.w_2;

import Qd0.A_2;

import Y0.r_2;

import app.energyviews.EnergyRatingBadge;
import app.energyviews.EnergyRatingScale;

import he0.n_2;

/**
 * Variant 0 shows the rating badge, any other value shows the rating scale.
 */
public final class EnergyLabelLambda implements n_2 {
    public final int variant;
    public final EnergyReportType reportType;
    public final r_2 modifier;

    public EnergyLabelLambda(EnergyReportType energyReportType, r_2 modifier, int i, int i2) {
        this.variant = i2;
        this.reportType = energyReportType;
        this.modifier = modifier;
    }

    @Override // he0.n_2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        l composer = (l) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0: {
                // Fixed flag value 7 is forced on each call, so the child always sees the same
                // change flags.
                int updatedFlags = w_2.z(7);
                EnergyRatingBadge.show(this.reportType, this.modifier, composer, updatedFlags);
                break;
            }
            default: {
                int updatedFlags = w_2.z(7);
                EnergyRatingScale.show(this.reportType, this.modifier, composer, updatedFlags);
                break;
            }
        }
        return A_2.a;
    }
}
