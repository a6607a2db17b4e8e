package app.landlord.listing;

import L0.l;
import L0.w_2;

import kotlin.Unit;

import app.compose.ui.Modifier2;
import app.landlord.prospects.ProspectiveTenant;

import he0.n_2;

/**
 * Variant 0 renders the price row and any other value renders the badges; both take the same
 * arguments.
 */
public final class DashboardSectionLambda implements n_2 {
    public final int variant;
    public final int $$changed;
    public final Modifier2 $modifier;
    public final boolean $showTooltip;
    public final ProspectiveTenant $state;

    public DashboardSectionLambda(ProspectiveTenant prospectiveTenant, boolean z, Modifier2 modifier2, int i, int i2) {
        this.variant = i2;
        this.$state = prospectiveTenant;
        this.$showTooltip = z;
        this.$modifier = modifier2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((Integer) obj2).intValue();
                // Setting bit 0 of the captured flags makes the child recompose instead of reusing
                // a skipped result.
                DashboardComposables.renderPriceRow(this.$state, this.$showTooltip, this.$modifier, (l) obj, w_2.z(this.$$changed | 1));
                return Unit.a;
            default:
                ((Integer) obj2).intValue();
                DashboardComposables.renderBadges(this.$state, this.$showTooltip, this.$modifier, (l) obj, w_2.z(this.$$changed | 1));
                return Unit.a;
        }
    }
}
