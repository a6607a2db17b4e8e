package fr.ixvator.features.dashboardproads.ui.details;

import quaveza.QuaveZaState;

/**
 * Composable restart callback that calls ProDetailsDialog again with the captured arguments. Both
 * switch branches do the same work.
 */
public final class RenreRenLambda implements he0.n_2 {
    public final int $variant;
    public final QuaveZaState $filteredSections;
    public final boolean $$default;
    public final he0.k_2 $style;
    public final he0.a_2 $dismiss;
    public final int $$changed;

    public RenreRenLambda(QuaveZaState filteredSections, boolean isDefault, he0.k_2 style, he0.a_2 dismiss, int changed, int variant) {
        $variant = variant;
        $filteredSections = filteredSections;
        $$default = isDefault;
        $style = style;
        $dismiss = dismiss;
        $$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any variant value other than 0 takes the default branch, which makes the same call as
        // case 0.
        switch ($variant) {
            case 0:
                {
                    L0.l composer = (L0.l) composerArg;
                    ((Integer) changedArg).intValue();
                    // The low bit is forced on in the captured changed flags before they are
                    // passed on, so the call is redone rather than skipped.
                    int updatedFlags = L0.w_2.z($$changed | 1);
                    DashboardObrarexDetailsKt.ProDetailsDialog($filteredSections, $$default, $style, $dismiss, composer, updatedFlags);
                    break;
                }
            default:
                {
                    L0.l composer = (L0.l) composerArg;
                    ((Integer) changedArg).intValue();
                    int updatedFlags = L0.w_2.z($$changed | 1);
                    DashboardObrarexDetailsKt.ProDetailsDialog($filteredSections, $$default, $style, $dismiss, composer, updatedFlags);
                    break;
                }
        }
        return Qd0.A_2.a;
    }
}
