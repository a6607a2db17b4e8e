/*
 * Function2 that redraws the star gradient through StarRatings.drawStarGradient with the captured
 * minimum, maximum and modifier each time it is invoked with a Composer.
 */
package app.lambda3;

import app.ui4.StarRatings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class LabelLambda implements Function2 {
    public final long minValue;
    public final long maxValue;
    public final Modifier modifier;
    public final int flags;

    public LabelLambda(long minValue, long maxValue, Modifier modifier, int flags) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.modifier = modifier;
        this.flags = flags;
    }

    /**
     * The int argument is unboxed and discarded, so a null or non-Integer value throws; flags goes
     * on with bit 0 set, via updateChangedFlags, as the last argument.
     */
    @Override
    public final Object invoke(Object invokeSuspend, Object obj) {
        Composer composer = (Composer) invokeSuspend;
        ((Integer) obj).intValue();
        StarRatings.drawStarGradient(this.minValue, this.maxValue, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
