/*
 * A Function2 that draws ReviewContent.RatingScore from a captured scale and Modifier, using the
 * Composer passed as its first argument. The second argument is unboxed, but its value is not
 * used, so the changed flags come only from changedFlags.
 */
package app.compose.content3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import app.ui.support.ReviewContent;

public final class ScaledContentLambda implements Function2 {
    public final Modifier content;
    public final double scale;
    /**
     * Set once at construction; invoke ORs in 1 before updateChangedFlags, so a captured 6 reaches
     * RatingScore as 7.
     */
    public final int changedFlags;

    public ScaledContentLambda(double scale, Modifier content, int changedFlags) {
        this.scale = scale;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p0 must be a Composer and p1 a non-null Integer, or the cast or the unboxing throws.
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // Sets the low bit on the captured flags before passing them through RecomposeScopeImplKt.z, so that bit
        // always reaches the callee.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ReviewContent.RatingScore(this.scale, this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
