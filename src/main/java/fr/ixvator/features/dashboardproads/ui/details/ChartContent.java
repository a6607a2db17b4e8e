package fr.ixvator.features.dashboardproads.ui.details;

import adoptions.status.BeldeVikAdsUi;

/**
 * Case 0 draws ProAdCard with flags seeded from 7, and the default draws ActiveStatusCard seeded
 * from 1. The seeds are kept per callee.
 */
public final class ChartContent implements he0.n_2 {
    public final /* synthetic */ Y0.r_2 f$2;
    public final /* synthetic */ BeldeVikAdsUi f$0;
    public final /* synthetic */ he0.k_2 f$1;
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ ChartContent(BeldeVikAdsUi beldeVikAdsUi, he0.k_2 function1, Y0.r_2 modifier2, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = beldeVikAdsUi;
        this.f$1 = function1;
        this.f$2 = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                L0.l composer = (L0.l) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags = L0.w_2.z(7);
                DashboardObrarexDetailsKt.ProAdCard(this.f$0, this.f$1, this.f$2, composer, iUpdateChangedFlags);
                return Qd0.A_2.a;
            default:
                L0.l composer2 = (L0.l) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags2 = L0.w_2.z(1);
                DashboardObrarexDetailsKt.ActiveStatusCard(this.f$0, this.f$1, this.f$2, composer2, iUpdateChangedFlags2);
                return Qd0.A_2.a;
        }
    }
}
