package fr.ixvator.features.dashboardproads.ui.details;

import quaveza.DeleteAdAction;

/**
 * Composable restart callback that calls ProDetailsSheet again with the captured arguments. Every
 * variant makes the same call.
 */
public final class FillContentLambda implements he0.n_2 {
    public final int $variant;
    public final DeleteAdAction $filteredSections;
    public final boolean $$default;
    public final he0.k_2 $style;
    public final he0.a_2 $visible;
    public final int $$changed;

    public FillContentLambda(DeleteAdAction filteredSections, boolean isDefault, he0.k_2 style, he0.a_2 visible, int changed, int variant) {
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
                    L0.l composer = (L0.l) composerArg;
                    ((Integer) changedArg).intValue();
                    // The low bit is set on the captured flags so the restarted call is not
                    // skipped.
                    int updatedFlags = L0.w_2.z($$changed | 1);
                    DashboardObrarexDetailsKt.ProDetailsSheet($filteredSections, $$default, $style, $visible, composer, updatedFlags);
                    break;
                }
            default:
                {
                    L0.l composer = (L0.l) composerArg;
                    ((Integer) changedArg).intValue();
                    int updatedFlags = L0.w_2.z($$changed | 1);
                    DashboardObrarexDetailsKt.ProDetailsSheet($filteredSections, $$default, $style, $visible, composer, updatedFlags);
                    break;
                }
        }
        return Qd0.A_2.a;
    }
}
