/*
 * Dispatches to one of four DashboardObrarexDetailsKt section composables, passing the same
 * captured stats, value, function, overview and modifier to each. Variant 0 selects
 * TotalMessagesSection, 1 selects StatsCardSection, 2 selects StatsRowSection, and any other value
 * selects StatsGridSection. The branch is fixed at construction. Every branch casts the composer,
 * checks that the incoming flags are a non-null Integer, and passes updateChangedFlags(1) instead
 * of those flags. Only the choice of section differs between paths.
 */
package fr.ixvator.features.dashboardproads.ui.details;

import app.valderia.ValdeRiaMarker;
import adoptions.status.BeldeVikAdsUi;

public final class ItemContentLambda implements kotlin.jvm.functions.Function2 {
    public final int $variant;
    public final ValdeRiaMarker $stats;
    /**
     * A plain int handed unchanged to whichever section is called.
     */
    public final int $value;
    public final kotlin.jvm.functions.Function1 $visible;
    public final BeldeVikAdsUi $overview;
    /**
     * Modifier passed straight through as the last data argument of each section.
     */
    public final androidx.compose.ui.Modifier $style;

    public ItemContentLambda(ValdeRiaMarker stats, int value, kotlin.jvm.functions.Function1 visible, BeldeVikAdsUi overview, androidx.compose.ui.Modifier style, int changed, int variant) {
        $variant = variant;
        $stats = stats;
        $value = value;
        $visible = visible;
        $overview = overview;
        $style = style;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Values below 0 or above 2 fall through to the grid section, so variant 7 or -1 renders
        // StatsGridSection.
        switch ($variant) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    DashboardObrarexDetailsKt.TotalMessagesSection($stats, this.$value, $visible, $overview, $style, composer, updatedFlags);
                    break;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    DashboardObrarexDetailsKt.StatsCardSection($stats, this.$value, $visible, $overview, $style, composer, updatedFlags);
                    break;
                }
            case 2:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    DashboardObrarexDetailsKt.StatsRowSection($stats, this.$value, $visible, $overview, $style, composer, updatedFlags);
                    break;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    DashboardObrarexDetailsKt.StatsGridSection($stats, this.$value, $visible, $overview, $style, composer, updatedFlags);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
