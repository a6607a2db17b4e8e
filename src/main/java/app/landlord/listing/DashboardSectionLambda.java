/*
 * Replays one of two dashboard row composables with fixed arguments. Variant 0 calls
 * renderPriceRow and any other variant calls renderBadges. Each gets the captured tenant, tooltip
 * flag and Modifier, plus the Composer handed in.
 */
package app.landlord.listing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;
import app.landlord.prospects.ProspectiveTenant;

import kotlin.jvm.functions.Function2;

public final class DashboardSectionLambda implements Function2 {
    /**
     * Chooses the target in invoke: 0 for the price row, anything else, such as 1, for the badges.
     */
    public final int variant;
    public final int $$changed;
    public final Modifier $modifier;
    public final boolean $showTooltip;
    public final ProspectiveTenant $state;

    public DashboardSectionLambda(ProspectiveTenant prospectiveTenant, boolean showTooltip, Modifier modifier, int i, int variant) {
        this.variant = variant;
        this.$state = prospectiveTenant;
        this.$showTooltip = showTooltip;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((Integer) obj2).intValue();
                // The stored changed flags get their lowest bit set before going through
                // updateChangedFlags; for a $$changed of 6, that passes 7.
                DashboardComposables.renderPriceRow(this.$state, this.$showTooltip, this.$modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                DashboardComposables.renderBadges(this.$state, this.$showTooltip, this.$modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
