package app.feedback.ui2;

import L0.l;
import L0.w_2;

import kotlin.Unit;

import Y0.r_2;

import he0.n_2;

/**
 * Renders a score value with the count fixed at 5, passing the stored flags with bit 0 set.
 */
public final class SpacedLambda implements n_2 {
    public final float spacing;
    public final r_2 modifier;
    public final int count;
    public final int mask;

    public SpacedLambda(float f, r_2 modifier, int count, int mask) {
        this.spacing = f;
        this.modifier = modifier;
        this.count = count;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        l composer = (l) first;
        Unit unit = Unit.a;
        // The count field feeds only the flags argument, never the rendered count.
        FeedbackBreakdownComposables.renderScoreValue(this.spacing, this.modifier, 5, composer, w_2.z(this.count | 1), this.mask);
        return unit;
    }
}
