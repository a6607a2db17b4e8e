package fr.ixvator.features.dashboardproads.ui.details;

import app.valderia.ValdeRiaMarker;
import adoptions.status.BeldeVikAdsUi;

/**
 * Restart callback that picks one of four section composables by variant. All of them get the same
 * arguments, and changed is not stored.
 */
public final class ItemContentLambda implements he0.n_2 {
    public final int $variant;
    public final ValdeRiaMarker $stats;
    public final int $value;
    public final he0.k_2 $visible;
    public final BeldeVikAdsUi $overview;
    public final Y0.r_2 $style;

    public ItemContentLambda(ValdeRiaMarker stats, int value, he0.k_2 visible, BeldeVikAdsUi overview, Y0.r_2 style, int changed, int variant) {
        $variant = variant;
        $stats = stats;
        $value = value;
        $visible = visible;
        $overview = overview;
        $style = style;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Variant 0 draws TotalMessagesSection, 1 draws StatsCardSection, 2 draws StatsRowSection,
        // and any other value draws StatsGridSection.
        switch ($variant) {
            case 0:
                {
                    L0.l composer = (L0.l) composerArg;
                    ((Integer) changedArg).getClass();
                    // Each branch passes a fixed flag value of 1 and ignores the incoming flags.
                    int updatedFlags = L0.w_2.z(1);
                    DashboardObrarexDetailsKt.TotalMessagesSection($stats, this.$value, $visible, $overview, $style, composer, updatedFlags);
                    break;
                }
            case 1:
                {
                    L0.l composer = (L0.l) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedFlags = L0.w_2.z(1);
                    DashboardObrarexDetailsKt.StatsCardSection($stats, this.$value, $visible, $overview, $style, composer, updatedFlags);
                    break;
                }
            case 2:
                {
                    L0.l composer = (L0.l) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedFlags = L0.w_2.z(1);
                    DashboardObrarexDetailsKt.StatsRowSection($stats, this.$value, $visible, $overview, $style, composer, updatedFlags);
                    break;
                }
            default:
                {
                    L0.l composer = (L0.l) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedFlags = L0.w_2.z(1);
                    DashboardObrarexDetailsKt.StatsGridSection($stats, this.$value, $visible, $overview, $style, composer, updatedFlags);
                    break;
                }
        }
        return Qd0.A_2.a;
    }
}
