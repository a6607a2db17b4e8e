package app.dralatra;

import L0.l;

import L0.w_2;

import Y0.r_2;

import fr.ixvator.features.dralatra.ui.premium.UpsellState;

import fr.ixvator.features.dralatra.ui.premium.UpsellScreenKt;

import he0.a_2;

import he0.n_2;

import kotlin.Unit;

/**
 * classId selects the branch, but both branches call UpsellScreen the same way.
 */
public final class UpsellStateContent implements n_2 {
    public final int classId;
    public final a_2 modifier;
    public final a_2 content;
    public final a_2 state;
    public final UpsellState upsellState;
    public final r_2 screenModifier;

    /**
     * The constructor takes a flags argument i but never stores it, so the fixed value 24577 is
     * used in its place.
     */
    public UpsellStateContent(UpsellState upsellState, a_2 function0, a_2 function02, a_2 function03, r_2 modifier2, int i, int i2) {
        this.classId = i2;
        this.upsellState = upsellState;
        this.state = function0;
        this.content = function02;
        this.modifier = function03;
        this.screenModifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                l composer = (l) obj;
                ((Integer) obj2).intValue();
                // The constant flags are passed with their lowest bit set, the same shape as a
                // forced re-run.
                int z = w_2.z(24577);
                UpsellScreenKt.UpsellScreen(this.upsellState, this.state, this.content, this.modifier, this.screenModifier, composer, z);
                return Unit.a;
            default:
                l composer2 = (l) obj;
                ((Integer) obj2).intValue();
                int z2 = w_2.z(24577);
                UpsellScreenKt.UpsellScreen(this.upsellState, this.state, this.content, this.modifier, this.screenModifier, composer2, z2);
                return Unit.a;
        }
    }
}
