/*
 * Stores the arguments of a DashboardObrarexDetailsKt.ProDetailsDialog call built around a
 * QuaveZaState and replays them against the composer given to invoke. Both branches behave the
 * same: they pass the captured changed flags with the lowest bit forced on, so $variant has no
 * effect on the result. It mirrors FillContentLambda, which targets the sheet instead of the
 * dialog.
 */
package fr.ixvator.features.dashboardproads.ui.details;

import quaveza.QuaveZaState;

public final class RenreRenLambda implements kotlin.jvm.functions.Function2 {
    public final int $variant;
    public final QuaveZaState $filteredSections;
    public final boolean $$default;
    public final kotlin.jvm.functions.Function1 $style;
    /**
     * Handed to the dialog untouched; invoke never calls this function itself.
     */
    public final kotlin.jvm.functions.Function0 $dismiss;
    /**
     * Reused on every invocation, while the per-call flags are only type-checked.
     */
    public final int $$changed;

    public RenreRenLambda(QuaveZaState filteredSections, boolean isDefault, kotlin.jvm.functions.Function1 style, kotlin.jvm.functions.Function0 dismiss, int changed, int variant) {
        $variant = variant;
        $filteredSections = filteredSections;
        $$default = isDefault;
        $style = style;
        $dismiss = dismiss;
        $$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch ($variant) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // For example, a stored 0 becomes 1 and a stored 6 becomes 7 before
                    // updateChangedFlags.
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                    DashboardObrarexDetailsKt.ProDetailsDialog($filteredSections, $$default, $style, $dismiss, composer, updatedFlags);
                    break;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                    DashboardObrarexDetailsKt.ProDetailsDialog($filteredSections, $$default, $style, $dismiss, composer, updatedFlags);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
