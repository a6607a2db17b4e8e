package compose.lambdas;

import L0.l;
import L0.w_2;

import Qd0.A_2;

import Y0.r_2;

import app.ui4.RepresentativeFormComposables;

import app.results2.ComposeSections;

import he0.n_2;

/**
 * Composable invoker that renders one of three sections with the same two flags and modifier; kind
 * 0 and 1 pass changed value 1, any other kind passes 7.
 */
public final class FlagInvoker implements n_2 {
    public final int kind;
    public final boolean enabledFlag;
    public final boolean visibleFlag;
    public final r_2 modifier;

    public FlagInvoker(boolean z, boolean z2, r_2 modifier, int i, int i2) {
        this.kind = i2;
        this.enabledFlag = z;
        this.visibleFlag = z2;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        l composer = (l) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                int updateChangedFlags = w_2.z(1);
                LandingContentKt.renderVisibility(this.enabledFlag, this.visibleFlag, this.modifier, composer, updateChangedFlags);
                break;
            case 1:
                int updateChangedFlags2 = w_2.z(1);
                RepresentativeFormComposables.DocumentStatusSection(this.enabledFlag, this.visibleFlag, this.modifier, composer, updateChangedFlags2);
                break;
            default:
                // Passes 7 rather than 1, so this section gets different change flags from the
                // other two.
                int updateChangedFlags3 = w_2.z(7);
                ComposeSections.ToggleContentCard(this.enabledFlag, this.visibleFlag, this.modifier, composer, updateChangedFlags3);
                break;
        }
        return A_2.a;
    }
}
