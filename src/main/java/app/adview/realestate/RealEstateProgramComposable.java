package app.adview.realestate;

import L0.l;
import L0.w_2;

import Qd0.A_2;

import Y0.r_2;

import fr.ixvator.libraries.adviewshared.verticals.realestate.RealEstateProgramState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda that redraws the real estate program with the captured state, callback and
 * modifier.
 */
public final class RealEstateProgramComposable implements Function2 {
    public final int variant;
    public final RealEstateProgramState state;
    public final Function1 callback;
    public final r_2 modifier;
    public final int changed;

    public RealEstateProgramComposable(RealEstateProgramState realEstateProgramState, Function1 callback, r_2 modifier, int changed, int variant) {
        this.variant = variant;
        this.state = realEstateProgramState;
        this.callback = callback;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        l composer = (l) p1;
        switch (this.variant) {
            case 0:
                // Bit 0 forced into the changed flags makes the restarted call recompose rather
                // than skip; both variants are identical.
                RealEstateProgramKt.RealEstateProgram(this.state, this.callback, this.modifier, composer, w_2.z(this.changed | 1));
                break;
            default:
                RealEstateProgramKt.RealEstateProgram(this.state, this.callback, this.modifier, composer, w_2.z(this.changed | 1));
                break;
        }
        return A_2.a;
    }
}
