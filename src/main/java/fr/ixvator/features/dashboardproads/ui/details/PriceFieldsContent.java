/*
 * Forwards four Hf0.h_2 values and a modifier to DashboardObrarexDetailsKt.CallsSection whenever
 * it is invoked with a Composer. Both switch branches make the same call with flags from
 * updateChangedFlags(7), so $r8$classId does not change the output. The int behind the second
 * invoke argument is cast and then ignored.
 */
package fr.ixvator.features.dashboardproads.ui.details;

public final class PriceFieldsContent implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ Hf0.h_2 f$0;
    public final /* synthetic */ Hf0.h_2 f$1;
    public final /* synthetic */ Hf0.h_2 f$2;
    public final /* synthetic */ Hf0.h_2 f$3;
    public final /* synthetic */ androidx.compose.ui.Modifier f$4;
    public final /* synthetic */ int $r8$classId;

    /**
     * The four h_2 values keep their argument order in f$0 to f$3, and CallsSection receives them
     * in that order.
     */
    public /* synthetic */ PriceFieldsContent(Hf0.h_2 metricMap, Hf0.h_2 metricMap2, Hf0.h_2 metricMap3, Hf0.h_2 metricMap4, androidx.compose.ui.Modifier modifier, int i, int classId) {
        this.$r8$classId = classId;
        this.f$0 = metricMap;
        this.f$1 = metricMap2;
        this.f$2 = metricMap3;
        this.f$3 = metricMap4;
        this.f$4 = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Hf0.h_2 metricMap = this.f$0;
        Hf0.h_2 metricMap2 = this.f$1;
        Hf0.h_2 metricMap3 = this.f$2;
        Hf0.h_2 metricMap4 = this.f$3;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (this.$r8$classId) {
            case 0:
                DashboardObrarexDetailsKt.CallsSection(metricMap, metricMap2, metricMap3, metricMap4, this.f$4, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
                return kotlin.Unit.INSTANCE;
            default:
                DashboardObrarexDetailsKt.CallsSection(metricMap, metricMap2, metricMap3, metricMap4, this.f$4, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
                return kotlin.Unit.INSTANCE;
        }
    }
}
