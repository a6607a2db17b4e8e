/*
 * Function2 that, when invoked with a Composer and an int, redraws the star icon through
 * StarRatings.drawStarIcon using the count, value and modifier captured at construction.
 */
package app.lambda3;

import app.ui4.StarRatings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class IconLambda implements Function2 {
    public final long value;
    public final Modifier modifier;
    public final int changedFlags;
    public final int count;

    public IconLambda(int changedFlags, int count, long value, Modifier modifier) {
        this.value = value;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.count = count;
    }

    /**
     * The second argument is unboxed and discarded, so it must be a non-null Integer; the flags
     * passed on are changedFlags with bit 0 set, run through updateChangedFlags.
     */
    @Override
    public final Object invoke(Object invokeSuspend, Object obj) {
        Composer composer = (Composer) invokeSuspend;
        ((Integer) obj).intValue();
        StarRatings.drawStarIcon(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.count, this.value, composer, this.modifier);
        return Unit.INSTANCE;
    }
}
