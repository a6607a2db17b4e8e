/*
 * Draws one of two DashboardObrarexDetailsKt cards, both given the same captured ad, callback and
 * modifier: ProAdCard when $r8$classId is 0, and ActiveStatusCard otherwise. The second invoke
 * argument is cast to Number and its value is dropped. Each branch instead passes a fixed value
 * through updateChangedFlags, 7 for the first card and 1 for the second.
 */
package fr.ixvator.features.dashboardproads.ui.details;

import adoptions.status.BeldeVikAdsUi;

public final class ChartContent implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ androidx.compose.ui.Modifier f$2;
    public final /* synthetic */ BeldeVikAdsUi f$0;
    public final /* synthetic */ kotlin.jvm.functions.Function1 f$1;
    public final /* synthetic */ int $r8$classId;

    /**
     * The three captured values are reused on every invoke, and classId alone decides which card
     * is drawn.
     */
    public /* synthetic */ ChartContent(BeldeVikAdsUi beldeVikAdsUi, kotlin.jvm.functions.Function1 function1, androidx.compose.ui.Modifier modifier, int i, int classId) {
        this.$r8$classId = classId;
        this.f$0 = beldeVikAdsUi;
        this.f$1 = function1;
        this.f$2 = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                DashboardObrarexDetailsKt.ProAdCard(this.f$0, this.f$1, this.f$2, composer, iUpdateChangedFlags);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                DashboardObrarexDetailsKt.ActiveStatusCard(this.f$0, this.f$1, this.f$2, composer2, iUpdateChangedFlags2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
