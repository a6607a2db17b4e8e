/*
 * Holds the arguments of one DashboardObrarexDetailsKt.ProDetailsSheet call and replays it when
 * invoked with a composer. Both switch branches are identical. Each checks that the second
 * argument is an Integer, then passes the stored changed flags with bit 0 set through
 * updateChangedFlags, so $variant does not change the outcome.
 */
package fr.ixvator.features.dashboardproads.ui.details;

import quaveza.DeleteAdAction;

public final class FillContentLambda implements kotlin.jvm.functions.Function2 {
    public final int $variant;
    public final DeleteAdAction $filteredSections;
    public final boolean $$default;
    public final kotlin.jvm.functions.Function1 $style;
    public final kotlin.jvm.functions.Function0 $visible;
    /**
     * Flags captured at construction. invoke reuses these instead of the flags passed to it.
     */
    public final int $$changed;

    public FillContentLambda(DeleteAdAction filteredSections, boolean isDefault, kotlin.jvm.functions.Function1 style, kotlin.jvm.functions.Function0 visible, int changed, int variant) {
        $variant = variant;
        $filteredSections = filteredSections;
        $$default = isDefault;
        $style = style;
        $visible = visible;
        $$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch ($variant) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // OR-ing 1 sets the lowest bit before conversion, so a stored 4 becomes 5 and
                    // a stored 5 stays 5.
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                    DashboardObrarexDetailsKt.ProDetailsSheet($filteredSections, $$default, $style, $visible, composer, updatedFlags);
                    break;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                    DashboardObrarexDetailsKt.ProDetailsSheet($filteredSections, $$default, $style, $visible, composer, updatedFlags);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
