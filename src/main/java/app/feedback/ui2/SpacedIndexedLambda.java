package app.feedback.ui2;

import L0.l;
import L0.w_2;

import Qd0.A_2;

import Y0.r_2;

import he0.n_2;

/**
 * Like SpacedLambda but with the index stored instead of fixed at 5.
 */
public final class SpacedIndexedLambda implements n_2 {
    public final float spacing;
    public final r_2 modifier;
    public final int index;
    public final int changed;
    public final int mask;

    public SpacedIndexedLambda(float f, r_2 modifier, int index, int changed, int mask) {
        this.spacing = f;
        this.modifier = modifier;
        this.index = index;
        this.changed = changed;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        l composer = (l) first;
        A_2 unit = A_2.a;
        // Bit 0 is set on the stored changed flags before they are passed to w_2.z, as in
        // SpacedLambda.
        FeedbackBreakdownComposables.renderScoreValue(this.spacing, this.modifier, this.index, composer, w_2.z(this.changed | 1), this.mask);
        return unit;
    }
}
