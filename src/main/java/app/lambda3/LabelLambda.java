package app.lambda3;

import app.ui4.StarRatings;

import L0.l;
import L0.w_2;

import kotlin.Unit;

import Y0.r_2;

import he0.n_2;

/**
 * Restart closure for drawStarGradient that stores the range bounds and the modifier.
 */
public final class LabelLambda implements n_2 {
    public final long minValue;
    public final long maxValue;
    public final r_2 modifier;
    public final int flags;

    public LabelLambda(long minValue, long maxValue, r_2 modifier, int flags) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object invokeSuspend, Object obj) {
        l composer = (l) invokeSuspend;
        ((Integer) obj).intValue();
        // flags | 1 forces recomposition. For example, flags 6 becomes 7.
        StarRatings.drawStarGradient(this.minValue, this.maxValue, this.modifier, composer, w_2.z(this.flags | 1));
        return Unit.a;
    }
}
