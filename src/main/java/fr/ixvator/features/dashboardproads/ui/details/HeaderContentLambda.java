/*
 * Replays DashboardObrarexDetailsKt.ListOrEmpty with the captured competitors result and function,
 * the fixed third argument Y0.o_2.b, and flags from updateChangedFlags(7). The two branches for
 * $variant are identical. The incoming changed value is only checked to be a non-null Integer.
 */
package fr.ixvator.features.dashboardproads.ui.details;

import app.competitors.CompetitorsResult;

public final class HeaderContentLambda implements kotlin.jvm.functions.Function2 {
    public final int $variant;
    public final CompetitorsResult $competitors;
    public final kotlin.jvm.functions.Function1 $modifier;

    /**
     * The variant selects the switch branch in invoke, and both branches make the same call.
     */
    public HeaderContentLambda(CompetitorsResult competitorsResult, kotlin.jvm.functions.Function1 function1, int changed, int variant) {
        this.$variant = variant;
        this.$competitors = competitorsResult;
        this.$modifier = function1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.$variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (variant) {
            case 0:
                {
                    // The constant 7 sets the three lowest flag bits, where the sibling lambdas
                    // start from 1.
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                    DashboardObrarexDetailsKt.ListOrEmpty($competitors, this.$modifier, Y0.o_2.b, composer, updatedFlags);
                    break;
                }
            default:
                {
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                    DashboardObrarexDetailsKt.ListOrEmpty($competitors, this.$modifier, Y0.o_2.b, composer, updatedFlags);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
