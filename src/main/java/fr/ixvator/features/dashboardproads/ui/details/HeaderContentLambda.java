package fr.ixvator.features.dashboardproads.ui.details;

import app.competitors.CompetitorsResult;

/**
 * Restart callback for ListOrEmpty with a default modifier. Both branches make the same call, and
 * the changed argument is not stored.
 */
public final class HeaderContentLambda implements he0.n_2 {
    public final int $variant;
    public final CompetitorsResult $competitors;
    public final he0.k_2 $modifier;

    public HeaderContentLambda(CompetitorsResult competitorsResult, he0.k_2 function1, int changed, int variant) {
        this.$variant = variant;
        this.$competitors = competitorsResult;
        this.$modifier = function1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.$variant;
        L0.l composer = (L0.l) composerArg;
        ((Integer) changedArg).getClass();
        switch (variant) {
            case 0:
                {
                    int updatedFlags = L0.w_2.z(7);
                    DashboardObrarexDetailsKt.ListOrEmpty($competitors, this.$modifier, Y0.o_2.b, composer, updatedFlags);
                    break;
                }
            default:
                {
                    int updatedFlags = L0.w_2.z(7);
                    DashboardObrarexDetailsKt.ListOrEmpty($competitors, this.$modifier, Y0.o_2.b, composer, updatedFlags);
                    break;
                }
        }
        return Qd0.A_2.a;
    }
}
