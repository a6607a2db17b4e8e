package app.lambda3;

import app.ui4.StarRatings;

import L0.l;
import L0.w_2;

import kotlin.Unit;

import Y0.r_2;

import he0.n_2;

/**
 * Restart closure for drawStarIcon. Note the constructor's argument order differs from the field
 * order.
 */
public final class IconLambda implements n_2 {
    public final long value;
    public final r_2 modifier;
    public final int changedFlags;
    public final int count;

    public IconLambda(int changedFlags, int count, long value, r_2 modifier) {
        this.value = value;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.count = count;
    }

    @Override
    public final Object invoke(Object invokeSuspend, Object obj) {
        l composer = (l) invokeSuspend;
        ((Integer) obj).intValue();
        // Arguments are reordered to match drawStarIcon. Setting the low bit forces the redraw.
        StarRatings.drawStarIcon(w_2.z(this.changedFlags | 1), this.count, this.value, composer, this.modifier);
        return Unit.a;
    }
}
