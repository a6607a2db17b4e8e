/*
 * Forwards three Hf0.h_2 values, an AdStatType and a modifier to
 * DashboardObrarexDetailsKt.DetailsSection whenever it is invoked with a Composer. Both switch
 * branches build the same flags and make the same call, so $r8$classId does not change the output.
 * The captured fields are copied into locals once per invoke, before the switch.
 */
package fr.ixvator.features.dashboardproads.ui.details;

import app.valderia.AdStatType;

public final class FilterContent implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ Hf0.h_2 f$0;
    public final /* synthetic */ Hf0.h_2 f$1;
    public final /* synthetic */ Hf0.h_2 f$2;
    public final /* synthetic */ AdStatType f$3;
    public final /* synthetic */ androidx.compose.ui.Modifier f$4;
    public final /* synthetic */ int $r8$classId;

    /**
     * The three h_2 values keep their argument order in f$0 to f$2, and DetailsSection receives
     * them in that order as its first three parameters. Swapping them here swaps them there.
     */
    public /* synthetic */ FilterContent(Hf0.h_2 metricMap, Hf0.h_2 metricMap2, Hf0.h_2 metricMap3, AdStatType adStatType, androidx.compose.ui.Modifier modifier, int i, int classId) {
        this.$r8$classId = classId;
        this.f$0 = metricMap;
        this.f$1 = metricMap2;
        this.f$2 = metricMap3;
        this.f$3 = adStatType;
        this.f$4 = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Hf0.h_2 metricMap = this.f$0;
        Hf0.h_2 metricMap2 = this.f$1;
        Hf0.h_2 metricMap3 = this.f$2;
        AdStatType adStatType = this.f$3;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        switch (this.$r8$classId) {
            case 0:
                // 3072 | 1 equals 3073. The caller's changed value is read and dropped, so only
                // this constant feeds updateChangedFlags.
                int iUpdateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3072 | 1);
                DashboardObrarexDetailsKt.DetailsSection(metricMap, metricMap2, metricMap3, adStatType, this.f$4, composer, iUpdateChangedFlags);
                return kotlin.Unit.INSTANCE;
            default:
                int iUpdateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3072 | 1);
                DashboardObrarexDetailsKt.DetailsSection(metricMap, metricMap2, metricMap3, adStatType, this.f$4, composer, iUpdateChangedFlags2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
