package app.lambda3;

import app.ui4.StarRatings;

import L0.l;
import L0.w_2;

import kotlin.Unit;

import Y0.r_2;

import he0.n_2;

/**
 * Restart closure for drawRatingBar that keeps every argument of the first call.
 */
public final class ProgressLambda implements n_2 {
    public final long timeMillis;
    public final long durationMillis;
    public final double fraction;
    public final int count;
    public final r_2 modifier;
    public final int changed;
    public final int mask;

    public ProgressLambda(r_2 modifier, double fraction, int count, long timeMillis, long durationMillis, int mask, int changed) {
        this.modifier = modifier;
        this.fraction = fraction;
        this.count = count;
        this.timeMillis = timeMillis;
        this.durationMillis = durationMillis;
        this.mask = mask;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object invokeSuspend, Object obj) {
        l composer = (l) invokeSuspend;
        ((Integer) obj).intValue();
        // ORing 1 into mask forces a recompose; changed is passed through unmodified as the second
        // flag word.
        StarRatings.drawRatingBar(this.modifier, this.fraction, this.count, this.timeMillis, this.durationMillis, composer, w_2.z(this.mask | 1), this.changed);
        return Unit.a;
    }
}
