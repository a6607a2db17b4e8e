/*
 * Function2 that redraws the rating bar through StarRatings.drawRatingBar from the captured
 * modifier, fraction, count, time and duration whenever it is invoked with a Composer.
 */
package app.lambda3;

import app.ui4.StarRatings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ProgressLambda implements Function2 {
    public final long timeMillis;
    public final long durationMillis;
    public final double fraction;
    public final int count;
    public final Modifier modifier;
    public final int changed;
    public final int mask;

    /**
     * Arguments arrive in the order drawRatingBar takes them, except that the Composer is slotted
     * in after durationMillis at call time.
     */
    public ProgressLambda(Modifier modifier, double fraction, int count, long timeMillis, long durationMillis, int mask, int changed) {
        this.modifier = modifier;
        this.fraction = fraction;
        this.count = count;
        this.timeMillis = timeMillis;
        this.durationMillis = durationMillis;
        this.mask = mask;
        this.changed = changed;
    }

    /**
     * The int argument is unboxed and discarded; mask gets bit 0 set and passes through
     * updateChangedFlags, while changed is forwarded untouched as the final argument.
     */
    @Override
    public final Object invoke(Object invokeSuspend, Object obj) {
        Composer composer = (Composer) invokeSuspend;
        ((Integer) obj).intValue();
        StarRatings.drawRatingBar(this.modifier, this.fraction, this.count, this.timeMillis, this.durationMillis, composer, RecomposeScopeImplKt.updateChangedFlags(this.mask | 1), this.changed);
        return Unit.INSTANCE;
    }
}
