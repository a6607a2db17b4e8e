package categoryfilter;

import L0.l;
import L0.w_2;

import Qd0.A_2;

import Y0.r_2;

import he0.n_2;

import app.ui.layout2.u_2;

/**
 * Composable callback: kind 0 draws the gradient background, any other value the reversed one.
 */
public final class LayoutLambda implements n_2 {
    public final u_2 state;
    public final r_2 modifier;
    public final int changed;
    public final int kind;

    public LayoutLambda(u_2 listState, r_2 modifier2, int i, int i2) {
        this.kind = i2;
        this.state = listState;
        this.modifier = modifier2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int i = this.kind;
        l composer = (l) p0;
        switch (i) {
            case 0:
                // The low bit is forced on the stored changed flags.
                int z = w_2.z(this.changed | 1);
                CategoryFilterKt.GradientBackground(this.state, this.modifier, composer, z);
                return A_2.a;
            default:
                int z2 = w_2.z(this.changed | 1);
                CategoryFilterKt.ReversedGradientBackground(this.state, this.modifier, composer, z2);
                return A_2.a;
        }
    }
}
