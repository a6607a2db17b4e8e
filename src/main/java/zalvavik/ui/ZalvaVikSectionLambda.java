package zalvavik.ui;

import L0.w_2;

import Qd0.A_2;

import ralbelia.BralaNoScreens;

/**
 * Kind 0 renders a rating action row, kind 1 an account holidays panel; the constructor chosen
 * sets the kind.
 */
public final class ZalvaVikSectionLambda implements he0.n_2 {
    public final int kind;
    public final int changedFlags;
    public final Y0.r_2 modifier;
    public final he0.a_2 onClick;
    public final T0.e_2 content;

    // The fourth argument is not stored; the panel is invoked with fixed flags.
    public ZalvaVikSectionLambda(Y0.r_2 modifier, he0.a_2 function0, T0.e_2 composableLambda, int i, int i2) {
        this.kind = 1;
        this.modifier = modifier;
        this.onClick = function0;
        this.content = composableLambda;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                L0.l composer = (L0.l) obj;
                ((Integer) obj2).getClass();
                // Setting bit 0 of the flags forces the callee to recompose instead of skipping.
                RatingActionRowKt.RatingActionRow(w_2.z(this.changedFlags | 1), composer, this.content, this.modifier, this.onClick);
                break;
            default:
                L0.l composer2 = (L0.l) obj;
                ((Integer) obj2).getClass();
                // Kind 1 ignores the stored flags here and passes a fixed 385 as its changed
                // value.
                int z = w_2.z(385);
                BralaNoScreens.BralaNoPanel(this.modifier, this.onClick, this.content, composer2, z, this.changedFlags);
                break;
        }
        return A_2.a;
    }

    public ZalvaVikSectionLambda(he0.a_2 function0, Y0.r_2 modifier, T0.e_2 composableLambda, int i) {
        this.kind = 0;
        this.onClick = function0;
        this.modifier = modifier;
        this.content = composableLambda;
        this.changedFlags = i;
    }
}
